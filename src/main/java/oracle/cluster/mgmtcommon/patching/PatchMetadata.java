/*
 * Describes one SQL patch, either found in the home or read from the registry. The id, unique id,
 * origin, type and description are fixed at construction. The action and rollback Blob are filled
 * in later through setters and stay null until then. The unique id also serves as the file
 * identifier that names the patch's directory and zip.
 */
package oracle.cluster.mgmtcommon.patching;

import java.sql.Blob;

import oracle.cluster.mgmtcommon.MgmtCommonConstants;

/**
 * One SQL patch: held by the grid home under sqlpatch/, or recorded in the repository's patch
 * registry, and what is to be done with it.
 */
public class PatchMetadata
{
    private final String m_patchId;
    private final String m_patchUID;
    private final boolean m_inRegistry;
    private final String m_type;
    private final String m_description;
    /**
     * Null until setPatchAction is called; the constructor never sets it.
     */
    private MgmtCommonConstants.PATCH_ACTION m_patchAction;
    /**
     * Null until setRollbackZip is called; getRollbackFiles returns this same Blob.
     */
    private Blob m_rollbackZip;

    /**
     * @param inRegistry true for a patch read from the registry, false for one found in the home
     */
    public PatchMetadata(String patchId, String patchUID, boolean inRegistry, String type, String description)
    {
        m_patchId = patchId;
        m_patchUID = patchUID;
        m_inRegistry = inRegistry;
        m_type = type;
        m_description = description;
    }

    public String getPatchId()
    {
        return m_patchId;
    }

    public String getPatchUID()
    {
        return m_patchUID;
    }

    public String getType()
    {
        return m_type;
    }

    public String getDescription()
    {
        return m_description;
    }

    public MgmtCommonConstants.PATCH_ACTION getPatchAction()
    {
        return m_patchAction;
    }

    public void setPatchAction(MgmtCommonConstants.PATCH_ACTION patchAction)
    {
        m_patchAction = patchAction;
    }

    /**
     * The zipped patch directory that the apply stored in the registry.
     */
    public Blob getRollbackFiles()
    {
        return m_rollbackZip;
    }

    public void setRollbackZip(Blob rollbackZip)
    {
        m_rollbackZip = rollbackZip;
    }

    /**
     * Name of the patch directory under sqlpatch/<patch id>/, which is also the name of its zip.
     */
    public String getFileIdentifier()
    {
        // Same value as getPatchUID, so the directory and zip names always follow the unique id.
        return m_patchUID;
    }

    @Override
    public String toString()
    {
        // For example, patch 1001 with unique id 2001 from the registry prints "1001/2001
        // (registry)"; a patch from the home prints just "1001/2001".
        return m_patchId + "/" + m_patchUID + (m_inRegistry ? " (registry)" : "");
    }
}
