/*
 * Runs the repository upgrade steps against real databases, each test in its own fresh grid home.
 * MgmtMigrateOperation needs a fixed order: stop the repository, back it up, then unplug, after
 * which it reports the PDBs, the local PDB, the disk location and the storage type. The recreate
 * path deletes the database, creates a CDB at that location, fills the plug-in status table from
 * getPdbInfo and plugs each PDB whose flag is N from its metadata XML. The other tests run the
 * generated restore script, check how that script uses the homes, check a PDB record round trip
 * and check a failing unplug.
 */
package oracle.cluster.mgmtcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.mgmtca.GridHomes;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * Issue 7: the upgrade calls of the library as the repository upgrade tool makes them: back the
 * stopped repository up, unplug its PDBs, make the database anew where it was and plug them back.
 */
public class UpgradeCallsTest
{
  @Test
  public void backupAndUnplugMoveThePdbsIntoARecreatedDatabase() throws Exception
  {
    File home = GridHomes.fresh();
    GridHomes.execute("createGIMRContainer");
    // Adds a member cluster mc1, so the repository holds a second PDB next to the server's.
    GridHomes.execute("createRepos", "-clientDataFile", new File(home, "mc1.xml").getPath(), "-clusterName", "mc1");
    File bkp = new File(home, "bkp");
    File meta = new File(home, "unplug");
    bkp.mkdirs();
    meta.mkdirs();
    MgmtMigrateOperation op = new MgmtMigrateOperation(null, home.getPath(), "gimrclu");
    // While the repository is running, the backup must be refused with 1212.
    try {
      op.takeRMANNBackup(home.getPath(), bkp.getPath());
      fail("a running repository was backed up");
    } catch (MgmtDBException e) {
      assertEquals("1212", e.getErrorCode());
    }
    DatabaseFactory.getInstance().getMgmtDatabase().stop(true);

    // The backup reports the directory it wrote to.
    assertEquals(bkp.getPath(), op.takeRMANNBackup(home.getPath(), bkp.getPath()));
    op.performUnplug(home.getPath(), meta.getPath(), "19.16.0.0.0");
    // The server PDB comes first and is also the current PDB.
    assertEquals(Arrays.asList("GIMR_DSCREP_10", "GIMR_CLUREP_20"), Arrays.asList(op.getPDBs()));
    assertEquals("GIMR_DSCREP_10", op.getCurrentPDB());
    assertEquals(new File(home, "oradata").getPath(), op.getDiskLocation());
    assertEquals("FS", op.getStorageType());
    // The metadata file is checked only for its opening text and for an entry naming the member
    // PDB; the file content is the assertion message.
    String json = new String(Files.readAllBytes(new File(meta, "PDB_METADATA").toPath()));
    assertTrue(json, json.startsWith("PDBDETAILS : [{") && json.contains("\"Name\": GIMR_CLUREP_20"));

    // The new CDB is created at the location and storage type recorded by the unplug, so the
    // unplugged datafiles are found where they were.
    DBCAUtil.deleteDatabase(home.getPath());
    MgmtUtil.createCDB(new MgmtDatafileLocation(op.getDiskLocation(), op.getStorageType(), true), null, "");
    Mgmtjdbc jdbc = new Mgmtjdbc();
    jdbc.connect();
    jdbc.createPlugInPDBStatus();
    // One status row per unplugged PDB; the N list below finds them, so getPdbInfo must report
    // them as not plugged.
    for (MgmtPDBVO vo : op.getPdbInfo())
      jdbc.insertPDBPlugInData(vo.getName(), vo.getClsName(), vo.getSize(), vo.getClassification(), vo.getPlugged());
    // Each PDB is plugged from meta/<name>.xml, the file the unplug wrote. It must be opened and
    // then marked, since marking removes it from the N list.
    for (String pdb : jdbc.getPdbList("N")) {
      jdbc.plugPDB(pdb, meta + "/" + pdb + ".xml");
      jdbc.openPDB(pdb);
      jdbc.markPDBPlugged(pdb);
    }
    assertTrue(jdbc.getPdbList("N").isEmpty());
    assertEquals("GIMR_DSCREP_10", jdbc.getLocalPdbFromPluginTable());
    // Truncating removes every row, so the Y list is empty as well.
    jdbc.truncatePlugInPDBStatus();
    assertTrue(jdbc.getPdbList("Y").isEmpty());
    // Inside the plugged member PDB, mc1 still maps to it, which shows its data came back.
    jdbc.alterContainer("GIMR_CLUREP_20");
    assertEquals("GIMR_CLUREP_20", jdbc.getPDBNameForCluster("mc1"));
    jdbc.disconnect();
  }

  @Test
  public void theRestoreScriptOfTheBackupBringsTheRepositoryBackAsItWas() throws Exception
  {
    File home = GridHomes.fresh();
    GridHomes.execute("createGIMRContainer");
    DatabaseFactory.getInstance().getMgmtDatabase().stop(true);
    File bkp = new File(home, "bkp");
    File meta = new File(home, "unplug");
    bkp.mkdirs();
    meta.mkdirs();
    MgmtMigrateOperation op = new MgmtMigrateOperation(null, home.getPath(), "gimrclu");
    op.takeRMANNBackup(home.getPath(), bkp.getPath());
    Mgmtjdbc jdbc = new Mgmtjdbc();
    jdbc.connect();
    jdbc.alterContainer("GIMR_DSCREP_10");
    // Written after the backup, so the restore must remove it; the check at the end proves the
    // database returned to the backup state.
    jdbc.insertOrUpdateGimrParams("T7_AFTER_BACKUP", "1", "NUMBER", false);
    jdbc.disconnect();
    op.performUnplug(home.getPath(), meta.getPath(), "19.16.0.0.0");

    // The script's name is the backup prefix -MGMTDB followed by _restore.sh. Merging stderr into
    // stdout lets a single read collect all output.
    Process restore = new ProcessBuilder("sh", new File(bkp, "-MGMTDB_restore.sh").getPath())
        .redirectErrorStream(true).start();
    // Reading all output before waitFor keeps the script from blocking on a full pipe; the output
    // is then the message of each assertion.
    String out = new String(restore.getInputStream().readAllBytes());
    assertEquals(out, 0, restore.waitFor());
    jdbc.connect();
    assertEquals(out, Arrays.asList("PDB$SEED", "GIMR_DSCREP_10"), jdbc.getPdbNames());
    assertTrue(jdbc.isPDBOpenNonRestricted("GIMR_DSCREP_10"));
    assertTrue(jdbc.fetchSP(), jdbc.fetchSP().contains("gimrspfile"));
    jdbc.alterContainer("GIMR_DSCREP_10");
    assertEquals("GIMR_DSCREP_10", jdbc.getPDBNameForCluster("gimrclu"));
    assertTrue(jdbc.fetchSingleColumn("SELECT PARAM_NAME FROM GIMR_PDB_PARAMS_TBL WHERE PARAM_NAME LIKE 'T7%'", "1101")
        .isEmpty());
    jdbc.disconnect();
  }

  @Test
  public void theRestoreScriptRunsEachHomesToolsWithThatHomeAndPdbRecordsReadBack() throws Exception
  {
    File dir = Files.createTempDirectory(new File("target").toPath(), "restore").toFile();
    // Writes a restore script in which the old home and the grid home appear as two different
    // paths.
    new RMANScript("-MGMTDB", dir.getPath()).generateMainRestoreScript("/old", "/grid", "shut.sql", "sp.sql",
        "spfile", "open.sql", "rman.cmd", OsUtilsBase.getOsUtils());
    String home = null;
    // Every ORACLE_HOME= line sets the current home up to its first ';', and every later line that
    // runs a tool from a bin directory must use that home. For example, /old/bin/sqlplus after
    // ORACLE_HOME=/old; passes. A tool line before any ORACLE_HOME= line fails because home is
    // still null, and an ORACLE_HOME= line without ';' throws.
    for (String line : Files.readAllLines(new File(dir, "-MGMTDB_restore.sh").toPath())) {
      if (line.startsWith("ORACLE_HOME="))
        home = line.substring("ORACLE_HOME=".length(), line.indexOf(';'));
      else if (line.contains("/bin/"))
        assertEquals(line, line.substring(0, line.indexOf("/bin/")), home);
    }

    Map<String, String> pdb = new LinkedHashMap<String, String>();
    pdb.put("Name", "GIMR_CLUREP_20");
    pdb.put("IsPlugged", "N");
    // toString and parse must round-trip the record; the LinkedHashMap keeps the fields in the
    // order they were put.
    MgmtPDBVO read = MgmtPDBVO.parse(new MgmtPDBVO(pdb).toString());
    assertEquals("GIMR_CLUREP_20", read.getName());
    assertEquals("N", read.getPlugged());
  }

  @Test
  public void anUnplugThatCannotWriteThePdbMetadataFails() throws Exception
  {
    File home = GridHomes.fresh();
    GridHomes.execute("createGIMRContainer");
    DatabaseFactory.getInstance().getMgmtDatabase().stop(true);
    File bkp = new File(home, "bkp");
    File meta = new File(home, "unplug");
    bkp.mkdirs();
    // a directory stands where the PDB's metadata file is to be written
    assertTrue(new File(meta, "GIMR_DSCREP_10.xml").mkdirs());
    MgmtMigrateOperation op = new MgmtMigrateOperation(null, home.getPath(), "gimrclu");
    // The backup comes first, as the unplug requires; the unplug then fails with 1139 because it
    // cannot write the metadata file.
    op.takeRMANNBackup(home.getPath(), bkp.getPath());
    assertEquals("1139", GridHomes.failureOf(() -> op.performUnplug(home.getPath(), meta.getPath(), "19.16.0.0.0")));
  }
}
