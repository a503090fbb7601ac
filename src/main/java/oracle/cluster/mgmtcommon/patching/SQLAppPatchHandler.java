/*
 * SAX handler for one patch XML, configured with a patch id and an action. startElement records
 * the sqlPatch attributes and opens the section whose element name equals the action's enum name.
 * Inside that section, each file element starts a text buffer; characters fills it, and endElement
 * trims it and adds it to an ordered set. After parsing, the getters return the collected file
 * list, release, type and description.
 */
package oracle.cluster.mgmtcommon.patching;

import java.util.LinkedHashSet;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import oracle.cluster.mgmtcommon.MgmtCommonConstants;

/**
 * Reads a patch XML:
 * <pre>
 * &lt;sqlPatch id="I" type="SQL" description="…" release="19.16.0.0.0"&gt;
 *   &lt;apply&gt;&lt;file&gt;sqlpatch/I/U/apply.sql&lt;/file&gt;…&lt;/apply&gt;
 *   &lt;rollback&gt;&lt;file&gt;rollback.sql&lt;/file&gt;…&lt;/rollback&gt;
 * &lt;/sqlPatch&gt;
 * </pre>
 * and keeps, in order, the files of the section that matches the action. File names are relative
 * to the CRS home; one that is not there is taken from the patch's rollback_files/&lt;release&gt;.
 */
public class SQLAppPatchHandler extends DefaultHandler
{
    private final String m_patchId;
    private final MgmtCommonConstants.PATCH_ACTION m_action;
    /**
     * A LinkedHashSet keeps the files in document order and drops a repeated file name.
     */
    private final Set<String> m_patchList = new LinkedHashSet<String>();
    private String m_relVersion;
    private String m_patchType;
    private String m_description;
    private boolean m_inSection;
    /**
     * Non-null only from the start of a file element inside the section until its end; SAX can
     * deliver the text in several chunks, so the chunks are appended.
     */
    private StringBuilder m_text;

    public SQLAppPatchHandler(String patchId, MgmtCommonConstants.PATCH_ACTION action)
    {
        m_patchId = patchId;
        m_action = action;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attrs)
    {
        if (qName.equals("sqlPatch")) {
            // Attributes.getValue returns null for a missing attribute, so these fields can stay
            // null.
            m_relVersion = attrs.getValue("release");
            m_patchType = attrs.getValue("type");
            m_description = attrs.getValue("description");
        } else if (qName.equals(m_action.name())) {
            m_inSection = true;
        } else if (m_inSection && qName.equals("file")) {
            m_text = new StringBuilder();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
    {
        // Text outside a collected file element, such as whitespace between elements, is dropped.
        if (m_text != null) {
            m_text.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
    {
        if (qName.equals(m_action.name())) {
            m_inSection = false;
        } else if (m_text != null && qName.equals("file")) {
            // Trimming removes surrounding whitespace, so a file element containing "
            // rollback.sql\n" is stored as "rollback.sql".
            m_patchList.add(m_text.toString().trim());
            m_text = null;
        }
    }

    public Set<String> getPatchList()
    {
        return m_patchList;
    }

    public String getRelVersion()
    {
        return m_relVersion;
    }

    String getPatchType()
    {
        return m_patchType;
    }

    String getDescription()
    {
        return m_description;
    }

    @Override
    public String toString()
    {
        return m_patchId + " " + m_action + " " + m_patchList;
    }
}
