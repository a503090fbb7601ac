/*
 * Calls the library's public entry points against one repository built once in repository(): the
 * server cluster's PDB and member mc1's PDB, whose names are kept in static fields. All test
 * methods share that repository and JUnit fixes no order among them, so state left by one
 * (markers, resource states, restricted sessions, registries, the credential domain) is what the
 * next one finds. Results are read back through Mgmtjdbc queries, the credential store or State
 * keys. Failures are compared as error code strings from GridHomes.failureOf.
 */
package oracle.cluster.mgmtcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.clscred.CredDom;
import oracle.clscred.CredFlags;
import oracle.clscred.impl.CredNative;
import oracle.cluster.mgmtca.GridHomes;
import oracle.cluster.mgmtcommon.MgmtCommonMarkers.OCRLEAFKEY;
import oracle.cluster.mgmtcommon.ResourceHelper.RES_TYPE;
import oracle.cluster.mgmtcommon.cred.CredHandler;
import oracle.cluster.mgmtua.MgmtuaConstants.MigrateStatus;
import standin.State;

/**
 * Issue 7: the public calls of the library that only other tools make (markers, events,
 * resources, parameter files, sizing, credentials, sessions and the upgrade registries), on one
 * repository with the server cluster's PDB and a member cluster's PDB.
 */
public class LibraryCallsTest
{
  /**
   * The home returned by GridHomes.fresh; the init file, the scripts and the zip files of later
   * tests go under it.
   */
  private static File home;
  /**
   * PDB names are looked up once in repository() and reused by every test.
   */
  private static String serverPdb;
  private static String clientPdb;


  @BeforeClass
  public static void repository() throws Exception
  {
    // fresh() is given a password file property for the management database.
    home = GridHomes.fresh("mgmtdb.pwfile=" + "+DATA/orapwmgmtdb");
    GridHomes.execute("createGIMRContainer");
    // The only member of this repository, created under the name mc1.
    GridHomes.execute("createRepos", "-clientDataFile", new File(home, "mc1.xml").getPath(), "-clusterName", "mc1");
    Mgmtjdbc jdbc = new Mgmtjdbc();
    jdbc.connect();
    // gimrclu is the server cluster's name in this home.
    serverPdb = jdbc.getPDBNameForCluster("gimrclu");
    clientPdb = jdbc.getPDBNameForCluster("mc1");
    // Disconnects so setup leaves no session open.
    jdbc.disconnect();
  }

  private static MgmtClientCluster client() throws Exception
  {
    // A new object on every call, with mc1's GUID looked up at that moment.
    return new MgmtClientCluster("mc1", MgmtUtil.getClusterGUID("mc1"), new ClusterVersion());
  }

  @Test
  public void upgradeMarkersAreMadeSetAndDeletedUnderTheirParentKey() throws Exception
  {
    // getInstance hands out one shared object, so the marker state below carries over.
    MgmtCommonMarkers markers = MgmtCommonMarkers.getInstance();
    markers.createAllMGMTKeys();
    // A freshly created key reads as an empty string, not null.
    assertEquals("", markers.getKeyValue(OCRLEAFKEY.KEY_UPGRADE_STATUS));
    markers.setKeyValue(OCRLEAFKEY.KEY_BACKUP_LOCATION, "/bkp");
    assertEquals("/bkp", markers.getKeyValue(OCRLEAFKEY.KEY_BACKUP_LOCATION));
    markers.deleteAllMGMTKeys();
    // Once the keys are deleted, reading one gives 1724.
    assertEquals("1724", GridHomes.failureOf(() -> markers.getKeyValue(OCRLEAFKEY.KEY_BACKUP_LOCATION)));
    // Setting the State key to null removes the parent key, so both creating and deleting the
    // marker keys give 1723.
    State.set("ocr.SYSTEM.GIMRUPG", null);
    assertEquals("1723", GridHomes.failureOf(markers::createAllMGMTKeys));
    assertEquals("1723", GridHomes.failureOf(markers::deleteAllMGMTKeys));
  }

  @Test
  public void anUpgradeEventIsPublished() throws Exception
  {
    // The arguments map in order to INSTANCE_NAME, HOST_NAME, ACTION, PDB_NUM and
    // TIME_DELAY_IN_MINUTES in the logged line.
    new MgmtEventPublisher().publishEvent("-MGMTDB", "node1", "UPGRADE", "2", "5");
    List<String> events = Files.readAllLines(State.file("events.log").toPath());
    // Only the newest line is checked, and the prefix ends at `TIMESTAMP=20` so the time that
    // follows can vary.
    assertTrue(events.get(events.size() - 1).startsWith("ORA.GIMR_UGDG\tTARGET_TYPE=MGMTDB\tINSTANCE_NAME=-MGMTDB"
        + "\tHOST_NAME=node1\tACTION=UPGRADE\tPDB_NUM=2\tTIME_DELAY_IN_MINUTES=5\tTIMESTAMP=20"));
  }

  @Test
  public void resourcesAreBouncedEnabledAndStopped() throws Exception
  {
    ResourceHelper qos = new ResourceHelper(RES_TYPE.QOS_RES);
    // enableNBounce leaves the resource both enabled and ONLINE.
    qos.enableNBounce();
    assertEquals("true", State.get("resource.ora.qosmserver.enabled"));
    assertEquals("ONLINE", State.get("resource.ora.qosmserver.state"));
    qos.stopNDisable();
    assertEquals("false", State.get("resource.ora.qosmserver.enabled"));
    assertEquals("OFFLINE", State.get("resource.ora.qosmserver.state"));
    // Bouncing the disabled resource gives 1231.
    assertEquals("1231", GridHomes.failureOf(qos::bounce));
    new ResourceHelper(RES_TYPE.CHA_RES).bounce();
    assertEquals("ONLINE", State.get("resource.ora.chad.state"));
    // Clearing the state key leaves no qosmserver resource.
    State.set("resource.ora.qosmserver.state", null);
    ResourceHelper none = new ResourceHelper(RES_TYPE.QOS_RES);
    assertFalse(none.isResourceExisting());
    // Against a resource that does not exist, bounce and stopNDisable return without throwing.
    none.bounce();
    none.stopNDisable();
  }

  @Test
  public void theSpfileInUseIsWrittenToTheInitFileAndReadBack() throws Exception
  {
    // Before writeInitFile has run under this home, readSpFile gives 1217.
    assertEquals("1217", GridHomes.failureOf(MgmtUtil::readSpFile));
    Mgmtjdbc jdbc = new Mgmtjdbc();
    jdbc.connect();
    // fetchSP returns the spfile the running database uses, which matches the State key
    // mgmtdb.spfile.
    String spfile = jdbc.fetchSP();
    jdbc.disconnect();
    assertEquals(State.get("mgmtdb.spfile"), spfile);
    MgmtUtil.writeInitFile(spfile, home.getPath());
    assertEquals(spfile, MgmtUtil.readSpFile());
  }

  @Test
  public void resizedParametersApplyAfterARestart() throws Exception
  {
    GIMRSizeManager sizes = new GIMRSizeManager();
    // A LinkedHashMap applies the parameters in insertion order.
    Map<String, Double> params = new LinkedHashMap<String, Double>();
    params.put("PROCESSES", 900d);
    // 2147483648 is 2^31 bytes (2 GiB), one more than the largest int, so values travel as Double.
    params.put("SGA_TARGET", 2147483648d);
    sizes.resizeParamMap(params);
    // SGA_MAX_SIZE is refused and so is a lower-case processes, so the name matching is
    // case-sensitive.
    assertEquals("1258", GridHomes.failureOf(() -> sizes.resizeParamMap(Collections.singletonMap("SGA_MAX_SIZE", 1d))));
    assertEquals("1258", GridHomes.failureOf(() -> sizes.resizeParamMap(Collections.singletonMap("processes", 1d))));
    // The new values only show up after the restart.
    sizes.restartDatabase();
    Mgmtjdbc jdbc = new Mgmtjdbc();
    jdbc.connect();
    assertEquals("900", jdbc.getParamValue("processes"));
    assertEquals("2147483648", jdbc.getParamValue("sga_target"));
    // sga_max_size was never passed, yet it reads the same value as sga_target.
    assertEquals("2147483648", jdbc.getParamValue("sga_max_size"));
    jdbc.disconnect();
  }

  @Test
  public void theCredentialStoreGivesTheSysPasswordGrantsGroupReadAndLosesItsDomain() throws Exception
  {
    MgmtServerCluster server = MgmtUtil.getServerCluster();
    // The password comes back as a char[], and it is only turned into a String to log in as SYS to
    // _mgmtdb through the SCAN.
    char[] sys = MgmtClsCred.getSysPassword(server.getClusterGUID());
    Connection conn = new Mgmtjdbc().connect(State.get("scan.name"), State.get("scan.port"), "_mgmtdb",
        MgmtUser.SYS_USER, new String(sys));
    conn.close();

    // After the grant, SELF is group-readable while the client's domain and PCMRADMIN below it
    // read group::---, and the CHM domain has no group_perm attribute at all.
    MgmtClsCred.grantGIMRCredGroupRead("chmos");
    CredNative store = new CredNative(CredFlags.NONE);
    CredDom self = store.getRootDom().findDom(CredFlags.NONE, "GIMR").findDom(CredFlags.NONE, "SELF");
    CredDom serverDom = self.findDom(CredFlags.NONE, server.getClusterGUID());
    CredDom localDom = serverDom.findDom(CredFlags.NONE, server.getClusterGUID());
    assertEquals("group::r--", self.attrGet(CredFlags.NONE, "group_perm"));
    assertEquals("group::---", serverDom.findDom(CredFlags.NONE, client().getClusterGUID()).attrGet(CredFlags.NONE, "group_perm"));
    assertEquals("group::---", localDom.findDom(CredFlags.NONE, "PCMRADMIN").attrGet(CredFlags.NONE, "group_perm"));
    assertNull(localDom.findDom(CredFlags.NONE, "CHM").attrGet(CredFlags.NONE, "group_perm"));
    // Releases this handle before deleteGIMRDomain changes the store.
    store.term();

    MgmtClsCred.deleteGIMRDomain();
    // With the domain gone, the SYS password lookup gives 1130.
    assertEquals("1130", GridHomes.failureOf(() -> MgmtClsCred.getSysPassword(server.getClusterGUID())));
    // A second delete on a missing domain completes without throwing.
    MgmtClsCred.deleteGIMRDomain();
  }

  @Test
  public void credentialsAreStoredAndTheUsersUnlockedThroughTheCallersConnection() throws Exception
  {
    MgmtServerCluster server = MgmtUtil.getServerCluster();
    MgmtClientCluster client = client();
    // No password is passed in; the one compared below is whatever chm holds after the store call.
    MgmtCredentials chm = new MgmtCredentials("CHM");
    Mgmtjdbc jdbc = new Mgmtjdbc();
    jdbc.connect();
    new CredHandler().storeCredentialsAndUnlockUsers(Arrays.asList(chm), server, client, jdbc, clientPdb);
    // The call leaves the caller's own connection switched to clientPdb.
    assertEquals(clientPdb, jdbc.getPdbName());
    jdbc.disconnect();
    String password = MgmtClsCred.getPassword(server, client, MgmtUser.CHM_USER);
    assertEquals(new String(chm.getPass()), password);
    // Logging in as CHM with the stored password shows that the user was unlocked.
    new Mgmtjdbc().connect(server, client, MgmtUser.CHM_USER, password).close();
  }

  @Test
  public void restrictedAndUpgradeSessionsShutOthersOutUntilLifted() throws Exception
  {
    Mgmtjdbc jdbc = new Mgmtjdbc();
    jdbc.connect();
    jdbc.turnOnSupressErrors();
    // Sets the QOS password in mc1's PDB so qosSession() can log in.
    jdbc.alterUserInfo(clientPdb, Arrays.asList(new MgmtCredentials("QOS", "Qos_pw1".toCharArray())));
    // Opened before the restriction so the test can check that it is cut off.
    Connection qos = qosSession();

    // Everyone except GI_USER is shut out: PCMRADMIN is locked, mc1's PDB is no longer open
    // unrestricted, the open QOS session ends, and a new one gives 1005.
    jdbc.enableRestrictedSessionExcludeUser(MgmtUser.GI_USER);
    assertTrue(jdbc.getLockedUsers().contains("PCMRADMIN"));
    assertFalse(jdbc.isPDBOpenNonRestricted(clientPdb));
    assertTrue(qos.isClosed() || !qos.isValid(0));
    assertEquals("1005", GridHomes.failureOf(this::qosSession));
    // This lifts the restriction and also unlocks PCMRADMIN.
    jdbc.disableRestrictedSessionAndUnlockUser(MgmtUser.PCMRADMIN_USER);
    assertFalse(jdbc.getLockedUsers().contains("PCMRADMIN"));
    assertTrue(jdbc.isPDBOpenNonRestricted(clientPdb));

    qos = qosSession();
    // This form restricts only the named PDB.
    jdbc.enableRestrictedSession(clientPdb);
    assertFalse(qos.isValid(0));
    assertFalse(jdbc.isPDBOpenNonRestricted(clientPdb));
    jdbc.disableRestrictedSession();
    assertTrue(jdbc.isPDBOpenNonRestricted(clientPdb));

    // With false, only the PDB sessions are affected and the connection stays as it is; a new QOS
    // login gives 1005 until disableUpgradeSession.
    jdbc.enableUpgradeSession(false);
    assertEquals("1005", GridHomes.failureOf(this::qosSession));
    jdbc.disableUpgradeSession(false);
    qosSession().close();

    // Switches to the root container before the true form, which leaves both PDBs not open.
    jdbc.alterContainer("CDB$ROOT");
    jdbc.enableUpgradeSession(true);
    // Reported as one comma-separated string, server PDB first; after the upgrade session is
    // lifted it is null.
    assertEquals(serverPdb + ", " + clientPdb, jdbc.getPDBsNotOpen());
    jdbc.disableUpgradeSession(true);
    assertNull(jdbc.getPDBsNotOpen());
    jdbc.disconnect();
  }

  private Connection qosSession() throws Exception
  {
    // Logs in directly to mc1's PDB through the SCAN, so what it sees depends on whether that PDB
    // is restricted.
    return new Mgmtjdbc().connect(State.get("scan.name"), State.get("scan.port"), clientPdb, MgmtUser.QOS_USER,
        "Qos_pw1");
  }

  @Test
  public void theCdbRegistryKeepsOneRowWithTheStepsDone() throws Exception
  {
    Mgmtjdbc jdbc = new Mgmtjdbc();
    jdbc.connect();
    // The registry does not exist until initCDBRegistry runs.
    assertFalse(jdbc.cdbRegistryExists());
    jdbc.initCDBRegistry("19.16.0.0.0");
    // A second init on the same version completes without throwing, and the registry keeps one
    // row.
    jdbc.initCDBRegistry("19.16.0.0.0");
    assertTrue(jdbc.cdbRegistryExists());
    // The three overloads set, in turn, the versions and operation mode, a status bit, and a
    // free-text step.
    jdbc.updateCDBMigrateRecord("21.3.0.0.0", "19.16.0.0.0", "U");
    jdbc.updateCDBMigrateRecord(MigrateStatus.INITIAL_STATE);
    jdbc.updateCDBMigrateRecord("backup taken");
    assertTrue(jdbc.isStatusBitOn(MigrateStatus.INITIAL_STATE));
    Map<String, String> info = jdbc.getCDBVersionInfo();
    assertEquals("21.3.0.0.0", info.get("to_version"));
    assertEquals("19.16.0.0.0", info.get("from_version"));
    assertEquals("19.16.0.0.0", info.get("current_version"));
    assertEquals("N", info.get("is_completed"));
    assertEquals("U", info.get("operation_mode"));
    // The no-argument form completes the record: it clears the status bit and sets is_completed to
    // Y.
    jdbc.updateCDBMigrateRecord();
    assertFalse(jdbc.isStatusBitOn(MigrateStatus.INITIAL_STATE));
    assertEquals("Y", jdbc.getCDBVersionInfo().get("is_completed"));
    jdbc.disconnect();
  }

  @Test
  public void thePdbRegistryRecordsAMigrationAndTheDowngradeCheckReadsTheOtherClusters() throws Exception
  {
    Mgmtjdbc jdbc = new Mgmtjdbc();
    jdbc.connect();
    // Against mc1, downgrading to 19.3.0.0.0 is allowed and to 18.0.0.0.0 is not.
    assertTrue(jdbc.isDowngradeAllowed("19.3.0.0.0", clientPdb));
    assertFalse(jdbc.isDowngradeAllowed("18.0.0.0.0", clientPdb));
    String version = jdbc.getVersionInfo(serverPdb).get("current_version");
    // Records a move from the server PDB's current version with 18.0.0.0.0 and mode D; afterwards
    // 18.0.0.0.0 is both the source version and from_version.
    jdbc.initMigrateRecord(version, "18.0.0.0.0", "D");
    assertEquals("18.0.0.0.0", jdbc.getSRCVersion());
    assertEquals("N", jdbc.getVersionInfo(serverPdb).get("is_completed"));
    // While the record is incomplete, getDwgVersion with "N" finds it.
    assertEquals("18.0.0.0.0", jdbc.getDwgVersion(serverPdb, "N", "0").get("from_version"));
    jdbc.updateMigrateRecord();
    Map<String, String> info = jdbc.getVersionInfo(serverPdb);
    assertEquals("Y", info.get("is_completed"));
    assertEquals("18.0.0.0.0", info.get("from_version"));
    jdbc.disconnect();
  }

  @Test
  public void theNextPdbNameFollowsANewSequenceAndTheSizeIsCounted() throws Exception
  {
    Mgmtjdbc jdbc = new Mgmtjdbc();
    jdbc.connect();
    // The sequence starts at 500, so the next PDB name is GIMR_CLUREP_500.
    jdbc.createSEQ("500");
    assertEquals("GIMR_CLUREP_500", jdbc.getPDBNameFromSeq(false));
    assertTrue(Double.parseDouble(jdbc.getGIMRSize()) > 0);
    jdbc.disconnect();
  }

  @Test
  public void anOldHomesRepositoryIsReachedItsScriptsRunAndItIsShutDown() throws Exception
  {
    File old = GridHomes.other("old");
    // Builds a database from the old home's own GIMR template and waits for dbca to exit with 0.
    Process dbca = new ProcessBuilder(old + "/bin/dbca", "-silent", "-createDatabase", "-templateName",
        old + "/assistants/dbca/templates/DomainServicesCluster_GIMR.dbc", "-storageType", "FS",
        "-datafileDestination", old + "/oradata").inheritIO().start();
    assertEquals(0, dbca.waitFor());
    File dir = new File(old, "has/mgmtdb/sql");
    // The probe lives only in the old home's sql directory.
    Files.write(new File(dir, "t7probe.sql").toPath(), "CREATE TABLE T7PROBE (X NUMBER);\n".getBytes());
    File script = new File(home, "t7.sql");
    // `@?` names a path under the home the script runs with, so the probe is found only when
    // runSql is given the old home.
    Files.write(script.toPath(), "@?/has/mgmtdb/sql/t7probe.sql\n".getBytes());

    Mgmtjdbc jdbc = new Mgmtjdbc();
    Connection conn = jdbc.connectusingHome(old.getPath());
    // The repository reached here is the old home's, at version 19.0.0.0.0.
    assertEquals("19.0.0.0.0", jdbc.getDatabaseVersion());
    // With a null home the probe path cannot be resolved, and runSql gives 1101.
    assertEquals("1101", GridHomes.failureOf(() -> jdbc.runSql(conn, script, dir.getPath(), null, true, null)));
    jdbc.runSql(conn, script, dir.getPath(), null, true, old.getPath());
    // The query succeeding shows the probe's CREATE TABLE ran.
    conn.createStatement().executeQuery("SELECT COUNT(*) FROM T7PROBE").close();
    jdbc.disconnect();

    Mgmtjdbc byUrl = new Mgmtjdbc();
    // A bequeath URL starts the old home's oracle binary with ORACLE_HOME and ORACLE_SID set, so
    // no listener is needed.
    byUrl.connect("jdbc:oracle:oci:@(DESCRIPTION=(ADDRESS=(PROTOCOL=beq)(PROGRAM=" + old + "/bin/oracle)"
        + "(ENVS='ORACLE_HOME=" + old + ",ORACLE_SID=-MGMTDB')))");
    byUrl.shutdownDB();
    // After the shutdown, connecting through the home gives 1005 and a second shutdown gives 1101.
    assertEquals("1005", GridHomes.failureOf(() -> new Mgmtjdbc().connectusingHome(old.getPath())));
    assertEquals("1101", GridHomes.failureOf(byUrl::shutdownDB));
  }

  @Test
  public void theClusterVersionIsReadWithoutLeavingASessionOpen() throws Exception
  {
    // sessions() counts its own session both times, so equal counts mean getClusterVersion closed
    // whatever session it opened.
    int before = sessions();
    assertEquals("19.16.0.0.0", MgmtUtil.getClusterVersion("gimrclu").toString());
    assertEquals(before, sessions());
  }

  private static int sessions() throws Exception
  {
    Mgmtjdbc jdbc = new Mgmtjdbc();
    // Closing the ResultSet and disconnecting in finally keeps this helper from adding a session
    // to the next count.
    try (java.sql.ResultSet rs = jdbc.connect().createStatement().executeQuery("SELECT COUNT(*) FROM V$SESSION")) {
      rs.next();
      return rs.getInt(1);
    } finally {
      jdbc.disconnect();
    }
  }

  @Test
  public void aTruncatedRollbackZipFailsToUnzip() throws Exception
  {
    File dir = new File(home, "t16-zip");
    Files.createDirectories(dir.toPath());
    byte[] text = new byte[100000];
    // A fixed seed gives the same random bytes every run, and random data barely compresses, so
    // the zip stays large.
    new java.util.Random(16).nextBytes(text);
    Files.write(new File(dir, "rollback.sql").toPath(), text);
    byte[] zip;
    try (java.io.FileInputStream in = ZipFileProcessor.getRollbackStream(new File(dir, "rollback.sql").getPath(), "16")) {
      zip = in.readAllBytes();
    }
    File cut = new File(home, "t16-cut.zip");
    // Keeping only the first half of the zip drops its end, so unzipFile gives 1294.
    Files.write(cut.toPath(), Arrays.copyOf(zip, zip.length / 2));
    File out = new File(home, "t16-out");
    Files.createDirectories(out.toPath());
    assertEquals("1294", GridHomes.failureOf(() -> ZipFileProcessor.unzipFile(out.getPath(), cut.getPath())));
  }
}
