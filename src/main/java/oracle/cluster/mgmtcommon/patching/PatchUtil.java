/*
 * Lists the SQL patches in the CRS home by walking sqlpatch two levels deep, first by patch id and
 * then by unique id. Each unique-id directory whose patch XML exists is parsed with
 * SQLAppPatchHandler, and its type and description go into the result. A directory that has a
 * sibling zip is skipped. getSqlPatchMetadataXMLPath builds the XML path from PATCH_XML_NAME, and
 * getPatchXMLContent returns a file's text as UTF-8.
 */
package oracle.cluster.mgmtcommon.patching;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.mgmtcommon.MgmtCommonConstants;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;

/**
 * The SQL patches that the grid home holds. A patch with id I and unique id U lives in
 * sqlpatch/I/U/ under the CRS home, with its patch XML I.xml there (PATCH_XML_NAME).
 */
public class PatchUtil
{
    /**
     * The patches of the CRS home, by patch id.
     */
    public static Map<String, PatchMetadata> getSqlPatchMap() throws MgmtDBException
    {
        // A TreeMap keeps the result ordered by patch id string.
        Map<String, PatchMetadata> patches = new TreeMap<String, PatchMetadata>();
        File[] ids = new File(MgmtUtil.getCrsHome(), "sqlpatch").listFiles(File::isDirectory);
        // listFiles returns null when sqlpatch is missing or not a directory; that case yields an
        // empty map, not an error.
        if (ids == null) {
            return patches;
        }
        for (File id : ids) {
            File[] uids = id.listFiles(File::isDirectory);
            for (File uid : uids == null ? new File[0] : uids) {
                // Files that a rollback brought back from the registry (ZipFileProcessor leaves
                // the zip U.zip beside them) are not a patch that the home holds.
                if (new File(id, uid.getName() + ".zip").exists()) {
                    continue;
                }
                // This object exists only so getSqlPatchMetadataXMLPath can build the XML path;
                // the entry that is stored is created again below with the parsed type and
                // description.
                PatchMetadata metadata = new PatchMetadata(id.getName(), uid.getName(), false, null, null);
                String xml = getSqlPatchMetadataXMLPath(metadata);
                if (new File(xml).isFile()) {
                    // The apply action makes the handler collect the apply files, but only the
                    // type and description from the sqlPatch element are used here.
                    SQLAppPatchHandler handler = new SQLAppPatchHandler(id.getName(), MgmtCommonConstants.PATCH_ACTION.apply);
                    PatchXMLProcessor.readXMLContent(xml, handler);
                    // Entries are keyed by patch id, so when one id has several unique-id
                    // directories with an XML, the last one listed replaces the others; listFiles
                    // guarantees no order.
                    patches.put(id.getName(), new PatchMetadata(id.getName(), uid.getName(), false,
                            handler.getPatchType(), handler.getDescription()));
                }
            }
        }
        Trace.out(8, "SQL patches in the home: " + patches.keySet());
        return patches;
    }

    public static String getSqlPatchMetadataXMLPath(PatchMetadata metadata) throws MgmtDBException
    {
        // The format receives patch id, unique id and patch id, in that order, and the result is
        // appended directly to the CRS home string with no separator added here.
        return MgmtUtil.getCrsHome() + String.format(MgmtCommonConstants.PATCH_XML_NAME,
                metadata.getPatchId(), metadata.getFileIdentifier(), metadata.getPatchId());
    }

    public static String getPatchXMLContent(String patchXMLLocation) throws MgmtDBException
    {
        try {
            // The whole file is read into memory and decoded as UTF-8; an I/O failure is traced
            // and rethrown as the XML parse failure message.
            return new String(Files.readAllBytes(Paths.get(patchXMLLocation)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Trace.out(15, "Unable to read " + patchXMLLocation + ": " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_XML_FILE_PARSE_FAILURE, patchXMLLocation, e, MessageBundleList.FacilityList.Mgtca);
        }
    }
}
