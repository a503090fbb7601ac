/*
 * Checks the patch metadata rules that applysql relies on. putPatch lays a patch XML into a home
 * at sqlpatch/<id>/9<id>/<id>.xml, which PatchUtil.getSqlPatchMap finds. The tests then read the
 * per-action file lists, round-trip a rollback zip through a blob, and decide from registry rows
 * in the repository which patches still have to be applied or rolled back.
 */
package oracle.cluster.mgmtcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.rowset.serial.SerialBlob;

import org.junit.Test;

import oracle.cluster.mgmtca.GridHomes;
import oracle.cluster.mgmtcommon.MgmtCommonConstants.PATCH_ACTION;
import oracle.cluster.mgmtcommon.patching.PatchMetadata;
import oracle.cluster.mgmtcommon.patching.PatchUtil;
import oracle.cluster.mgmtcommon.patching.PatchXMLProcessor;
import oracle.cluster.mgmtcommon.patching.SQLAppPatchHandler;

/**
 * The patching rules that applysql rests on: the file lists of a patch XML, the rollback zip, and
 * which patches are pending against the registry.
 */
public class PatchRulesTest
{
  private static File putPatch(File home, String id) throws Exception
  {
    // The patch lives at sqlpatch/<id>/9<id>; for id 7 that is sqlpatch/7/97/7.xml.
    File dir = new File(home, "sqlpatch/" + id + "/9" + id);
    dir.mkdirs();
    File xml = new File(dir, id + ".xml");
    Files.writeString(xml.toPath(), "<sqlPatch id=\"" + id + "\" type=\"SQL\" description=\"d\" release=\"19.16.0.0.0\">"
        + "<apply><file>a1.sql</file><file>a2.sql</file></apply><rollback><file>r1.sql</file></rollback></sqlPatch>");
    return xml;
  }

  @Test
  public void eachActionReadsItsOwnFilesAndTheRelease() throws Exception
  {
    File xml = putPatch(GridHomes.fresh(), "7");
    SQLAppPatchHandler apply = new SQLAppPatchHandler("7", PATCH_ACTION.apply);
    PatchXMLProcessor.readXMLContent(xml.getPath(), apply);
    // List.copyOf lets the file list be compared in order with a plain List.
    assertEquals(Arrays.asList("a1.sql", "a2.sql"), List.copyOf(apply.getPatchList()));
    SQLAppPatchHandler rollback = new SQLAppPatchHandler("7", PATCH_ACTION.rollback);
    PatchXMLProcessor.readXMLContent(xml.getPath(), rollback);
    assertEquals(Arrays.asList("r1.sql"), List.copyOf(rollback.getPatchList()));
    assertEquals("19.16.0.0.0", rollback.getRelVersion());
    // An XML path that does not exist gives 1291.
    assertEquals("1291", GridHomes.failureOf(() -> PatchXMLProcessor.readXMLContent(xml.getPath() + ".missing", apply)));
  }

  @Test
  public void theRollbackZipBringsBackThePatchThatLeftTheHome() throws Exception
  {
    File home = GridHomes.fresh();
    File xml = putPatch(home, "8");
    PatchMetadata patch = PatchUtil.getSqlPatchMap().get("8");
    assertEquals(xml.getPath(), PatchUtil.getSqlPatchMetadataXMLPath(patch));
    byte[] zip;
    try (FileInputStream in = ZipFileProcessor.getRollbackStream(xml.getPath(), "8")) {
      zip = in.readAllBytes();
    }
    // Removes the whole patch directory, so the home no longer holds patch 8.
    deleteTree(new File(home, "sqlpatch/8"));
    assertTrue(PatchUtil.getSqlPatchMap().isEmpty());

    patch.setRollbackZip(new SerialBlob(zip));
    // Unzipping restores the XML at its old path, yet the map stays empty, as the following
    // comment says.
    ZipFileProcessor.unzipRollbackFile(patch);
    assertTrue(xml.isFile());
    // what came back from the registry is not a patch that the home holds
    assertTrue(PatchUtil.getSqlPatchMap().isEmpty());
  }

  @Test
  public void pendingPatchesFollowTheNewestRegistryRow() throws Exception
  {
    File home = GridHomes.fresh();
    GridHomes.execute("createGIMRContainer");
    putPatch(home, "1");
    putPatch(home, "2");
    putPatch(home, "3");
    Mgmtjdbc jdbc = new Mgmtjdbc();
    jdbc.connect();
    // The patch registry is created inside the repository's PDB, so the container is switched
    // first.
    jdbc.alterContainer(jdbc.getPdbName());
    jdbc.createPatchRegistryTable();
    Map<String, PatchMetadata> held = PatchUtil.getSqlPatchMap();
    // 1 applied, 2 begun only, 4 applied but gone from the home, 5 rolled back and gone
    applied(jdbc, held.get("1"));
    jdbc.insertAppRegistry(held.get("2"), "log", "<x/>", "1");
    PatchMetadata gone = new PatchMetadata("4", "94", false, "SQL", "d");
    applied(jdbc, gone);
    PatchMetadata rolledBack = new PatchMetadata("5", "95", false, "SQL", "d");
    jdbc.insertAppRegistry(rolledBack, "log", "<x/>", "1");
    jdbc.setPatchCompletedInAppRegistry("5");

    Map<String, PATCH_ACTION> pending = new HashMap<String, PATCH_ACTION>();
    // Only patches needing action come back: 2 (begun, never completed) and 3 (held but never
    // registered) are to be applied, and 4 (completed but not held) is to be rolled back. Patch 1
    // is applied and held, and patch 5 has left the home after a completed row with "1", so
    // neither appears.
    for (PatchMetadata m : jdbc.getAppliedPatches(held)) {
      pending.put(m.getPatchId(), m.getPatchAction());
    }
    jdbc.disconnect();
    Map<String, PATCH_ACTION> expected = new HashMap<String, PATCH_ACTION>();
    expected.put("2", PATCH_ACTION.apply);
    expected.put("3", PATCH_ACTION.apply);
    expected.put("4", PATCH_ACTION.rollback);
    assertEquals(expected, pending);
  }

  private static void applied(Mgmtjdbc jdbc, PatchMetadata m) throws Exception
  {
    // An empty temp file serves as the zip stream.
    File zip = File.createTempFile("patch", ".zip");
    try (FileInputStream in = new FileInputStream(zip)) {
      jdbc.insertAppRegistry(m, "log", "<x/>", in, "1");
    }
    jdbc.setPatchCompletedInAppRegistry(m.getPatchId());
  }


  private static void deleteTree(File f)
  {
    // listFiles returns null for a plain file; children are deleted first so each directory is
    // empty when it is deleted.
    File[] children = f.listFiles();
    if (children != null) {
      for (File c : children) {
        deleteTree(c);
      }
    }
    f.delete();
  }

  @Test
  public void aRollbackRetriedAfterAFailedOneStillGetsTheZipOfTheApply() throws Exception
  {
    GridHomes.fresh();
    GridHomes.execute("createGIMRContainer");
    Mgmtjdbc jdbc = new Mgmtjdbc();
    jdbc.connect();
    jdbc.alterContainer(jdbc.getPdbName());
    jdbc.createPatchRegistryTable();
    // 6 applied, gone from the home, and its first rollback begun but not completed
    PatchMetadata gone = new PatchMetadata("6", "96", false, "SQL", "d");
    File zip = File.createTempFile("patch", ".zip");
    Files.writeString(zip.toPath(), "zip of 6");
    try (FileInputStream in = new FileInputStream(zip)) {
      jdbc.insertAppRegistry(gone, "log", "<x/>", in, "1");
    }
    jdbc.setPatchCompletedInAppRegistry("6");
    // Spaces the two rows of patch 6 apart so the begun rollback row is the newer.
    Thread.sleep(50);
    jdbc.insertAppRegistry(gone, "log", "<x/>", "2");

    // With nothing held, the newest row for 6 is an incomplete rollback, and its zip must still
    // come from the older apply row.
    List<PatchMetadata> pending = jdbc.getAppliedPatches(new HashMap<String, PatchMetadata>());
    assertEquals(1, pending.size());
    assertEquals(PATCH_ACTION.rollback, pending.get(0).getPatchAction());
    assertEquals("zip of 6", new String(pending.get(0).getRollbackFiles().getBinaryStream().readAllBytes()));
    jdbc.disconnect();
  }
}
