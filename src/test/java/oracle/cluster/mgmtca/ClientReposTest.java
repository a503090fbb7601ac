package oracle.cluster.mgmtca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.cluster.deployment.GIMRServiceStatus;
import oracle.cluster.mgmtcommon.MgmtClsCred;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtManifestFile;
import oracle.cluster.mgmtcommon.MgmtManifestFileProperties;
import oracle.cluster.mgmtcommon.MgmtPdbToCluMap;
import oracle.cluster.mgmtcommon.MgmtUser;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.cluster.mgmtcommon.Mgmtjdbc;
import standin.State;

/**
 * Issue 4: client clusters. The server (domain cluster dom4) runs in this JVM on target/gridhome,
 * with the client repository mc1 made once for the class and never changed by a test; a test that
 * deploys, changes or removes a client makes its own. A client cluster is a home of its own
 * beside it, made with the name and GUID its client data file carries, that runs bin/mgmtca as a
 * process, as its user would.
 */
public class ClientReposTest
{
  /**
   * The client data file for mc1, written once by server() and shared read-only by the tests.
   */
  private static File mc1;

  @BeforeClass
  public static void server() throws Exception
  {
    GridHomes.fresh("cluster.name=dom4");
    GridHomes.execute("createGIMRContainer");
    mc1 = new File(State.home(), "mc1.xml");
    // The tests below check the reserve count of 3 and the growth of 0.5; the exit code of this
    // call is not checked here.
    GridHomes.execute("createRepos", "-clientDataFile", mc1.getPath(), "-member", "mc1", "-version", "19.16.0.0.0",
        "-reserveNumRepositories", "3", "-reposGrowthPercentage", "0.5");
  }

  @Test
  public void createReposRecordsTheClientStoresItsCredentialsAndWritesTheDataFile() throws Exception
  {
    String guid = MgmtManifestFile.getClientClusterGUID(mc1.getPath());
    MgmtPdbToCluMap map = new MgmtPdbToCluMap();
    assertEquals(guid, map.getClusterGUID("mc1"));
    assertEquals("19.16.0.0.0", map.getClusterVersion("mc1"));
    // The three values are joined into one string so a single assertion reports them all: a new
    // member cluster that is neither deployed nor marked deleted.
    assertEquals("MEMBER_CLUSTER NO NO", map.getClusterClassification("mc1") + " " + map.getDeployedFlag("mc1")
        + " " + map.getMarkDeletedFlag("mc1"));
    String pdb = map.getPdbName("mc1");
    // The data file's service name is the PDB that the server assigned to mc1.
    assertEquals(pdb, property(mc1, MgmtManifestFileProperties.SERVICE_NAME));
    assertEquals("false", property(mc1, MgmtManifestFileProperties.MANIFEST_FILE_EXPIRED));
    // the file's PCMRADMIN password logs on through the SCAN, and so does the one the server keeps
    assertTrue(MgmtManifestFile.validateManifestFile(mc1.getPath()));
    // The server's store keys the password by the server GUID and the client GUID.
    logon(pdb, MgmtUser.PCMRADMIN_USER, MgmtClsCred.getPassword(MgmtUtil.getClusterGUID(), guid,
        MgmtUser.PCMRADMIN_USER));
    // the growth and reserve taken for the repository
    Mgmtjdbc j = new Mgmtjdbc();
    j.connect();
    try {
      // Whatever the arguments, the test expects the 0.5 that was given as -reposGrowthPercentage.
      assertEquals(0.5, j.getResourceScaleFactor(0.2, 0.8, 0.8), 0.0);
      // Likewise, the test expects the 3 that was given as -reserveNumRepositories.
      assertEquals(3, j.getPDBResizeUnit(1, 5, 5));
    } finally {
      j.disconnect();
    }
  }

  @Test
  public void createReposRefusesNamesVersionsAndFilesItCannotTake() throws Exception
  {
    String file = new File(State.home(), "t4-refused.xml").getPath();
    // MC1 and DOM4 differ from the existing names mc1 and dom4 only in case; each later call
    // changes one argument and expects its own error code.
    assertEquals("1149", GridHomes.failure("createRepos", "-clientDataFile", file, "-member", "MC1").getErrorCode());
    assertEquals("1178", GridHomes.failure("createRepos", "-clientDataFile", file, "-member", "DOM4").getErrorCode());
    assertEquals("1190", GridHomes.failure("createRepos", "-clientDataFile", file, "-member", "mc.2").getErrorCode());
    assertEquals("1198", GridHomes.failure("createRepos", "-clientDataFile", file, "-member", "mc2", "-version",
        "12.1.0.2.0").getErrorCode());
    assertEquals("1222", GridHomes.failure("createRepos", "-clientDataFile", file, "-member", "mc2", "-version",
        "19.17.0.0.0").getErrorCode());
    assertEquals("1257", GridHomes.failure("createRepos", "-clientDataFile", file, "-member", "mc2",
        "-reposGrowthPercentage", "0.9").getErrorCode());
    assertEquals("1333", GridHomes.failure("createRepos", "-clientDataFile", file.replace(".xml", ".txt"),
        "-member", "mc2").getErrorCode());
    assertFalse(new MgmtPdbToCluMap().clusterRecordExists("mc2"));
  }

  @Test
  public void exportCredWritesTheSameCredentialsAndProperties() throws Exception
  {
    File again = new File(State.home(), "t4-mc1-again.xml");
    assertEquals(0, GridHomes.execute("configRepos", "exportCred", "-clientDataFile", again.getPath(), "-member",
        "mc1"));
    // Compares the listed properties, which leave out the password; the password is checked below
    // by validating the new file instead.
    for (MgmtManifestFileProperties p : new MgmtManifestFileProperties[] {MgmtManifestFileProperties.MEMBER_CLUSTER_NAME,
        MgmtManifestFileProperties.MEMBER_CLUSTER_GUID, MgmtManifestFileProperties.MEMBER_CLUSTER_VERSION,
        MgmtManifestFileProperties.DOMAIN_CLUSTER_NAME, MgmtManifestFileProperties.DOMAIN_CLUSTER_GUID,
        MgmtManifestFileProperties.SCAN_NAME, MgmtManifestFileProperties.SCAN_PORT,
        MgmtManifestFileProperties.SERVICE_NAME, MgmtManifestFileProperties.VERSION})
      assertEquals(p.name(), property(mc1, p), property(again, p));
    // its PCMRADMIN password is the one that logs on
    assertTrue(MgmtManifestFile.validateManifestFile(again.getPath()));
  }

  @Test
  public void queryReposOnTheServerListsTheClient() throws Exception
  {
    // Newlines on both sides make the row match only as a whole line of the output.
    String row = "\nmc1 19.16.0.0.0 " + MgmtManifestFile.getClientClusterGUID(mc1.getPath()) + " 0 NO NO MEMBER_CLUSTER\n";
    String all = GridHomes.stdout("queryRepos");
    assertTrue(all, all.contains(row));
    String one = GridHomes.stdout("queryRepos", "-member", "mc1");
    assertTrue(one, one.contains(row));
  }

  @Test
  public void aMemberClusterDeploysItsSchemaThroughTheServerAndQueriesItsRecord() throws Exception
  {
    File data = repos("mcd", "-member");
    File client = home(data, "MEMBER_CLUSTER");
    ok(GridHomes.run(client, "createRepos", "-clientDataFile", data.getPath()));
    // Creating the repository from the client marks the data file expired and sets the server's
    // deployed flag for mcd to YES.
    assertTrue(MgmtManifestFile.isManifestFileExpired(data.getPath()));
    assertEquals("YES", new MgmtPdbToCluMap().getDeployedFlag("mcd"));
    String out = GridHomes.run(client, "queryRepos");
    // Output from the client starts with exit code 0 and then the server's name, version and GUID;
    // the row for mcd shows 1 and YES where the mc1 row shows 0 and NO.
    assertTrue(out, out.startsWith("0\nCluster NAME:dom4, VERSION:19.16.0.0.0, GUID:" + MgmtUtil.getClusterGUID()));
    assertTrue(out, out.contains("\nmcd 19.16.0.0.0 " + MgmtManifestFile.getClientClusterGUID(data.getPath())
        + " 1 YES NO MEMBER_CLUSTER\n"));
  }

  @Test
  public void importCredLetsTheClientConnectThroughTheScan() throws Exception
  {
    File export = new File(State.home(), "t4-mc1-import.xml");
    GridHomes.execute("configRepos", "exportCred", "-clientDataFile", export.getPath(), "-member", "mc1");
    File client = home(mc1, "MEMBER_CLUSTER");
    // Before the import the client has no credentials, so checkGIMRConnection exits 1; after the
    // import it exits 0 and reports MGTCA-1307.
    String out = GridHomes.run(client, "checkGIMRConnection");
    assertTrue(out, out.startsWith("1\n"));
    ok(GridHomes.run(client, "configRepos", "importCred", "-clientDataFile", export.getPath()));
    out = GridHomes.run(client, "checkGIMRConnection");
    assertTrue(out, out.startsWith("0\n") && out.contains("MGTCA-1307"));
  }

  @Test
  public void aStandaloneClusterDeploysWithDeploySchemaOnceAndItsServiceTurnsRemote() throws Exception
  {
    File data = repos("sad", "-clusterName");
    File client = home(data, "STANDALONE_CLUSTER");
    ok(GridHomes.run(client, "configRepos", "deploySchema", "-clientDataFile", data.getPath()));
    // The client's GIMR service status is read from the client home's state, not the server's.
    assertEquals(GIMRServiceStatus.REMOTE, inStore(client, () -> MgmtUtil.getGIMRServiceStatus()));
    MgmtPdbToCluMap map = new MgmtPdbToCluMap();
    assertEquals("STANDALONE_CLUSTER YES", map.getClusterClassification("sad") + " " + map.getDeployedFlag("sad"));
    String out = GridHomes.run(client, "configRepos", "deploySchema", "-clientDataFile", data.getPath());
    // A second deploySchema for the same cluster must fail with MGTCA-1179.
    assertTrue(out, out.startsWith("1\n") && out.contains("MGTCA-1179"));
  }

  @Test
  public void setpasswdOnAClientChangesThePasswordOnTheServerAndInTheClientStore() throws Exception
  {
    File data = repos("mcp", "-member");
    File client = home(data, "MEMBER_CLUSTER");
    ok(GridHomes.run(client, "createRepos", "-clientDataFile", data.getPath()));
    // The Callable reads the password only when called, so each call sees the store that
    // standin.home selects at that moment.
    Callable<String> chm = password(data, MgmtUser.CHM_USER);
    String old = inStore(client, chm);
    ok(GridHomes.run(client, "configRepos", "setpasswd", "-user", "chmos"));
    String now = inStore(client, chm);
    assertNotEquals(old, now);
    String pdb = new MgmtPdbToCluMap().getPdbName("mcp");
    // The new password must log on; the old one must then be rejected with 1005.
    logon(pdb, MgmtUser.CHM_USER, now);
    try {
      logon(pdb, MgmtUser.CHM_USER, old);
      fail("the old password still logs on");
    } catch (MgmtDBException e) {
      assertEquals("1005", e.getErrorCode());
    }
  }

  @Test
  public void queryClusterGUIDPrintsTheGUIDOfTheDataFile() throws Exception
  {
    // State.home() is the server's home, where the data files are written.
    File server = new File(State.home());
    String out = GridHomes.run(server, "queryClusterGUID", "-manifest", mc1.getPath());
    // The whole output is compared: exit code 0, then one result line carrying the GUID in braces.
    assertEquals("0\n#@=result[0]:cluster_guid={" + MgmtManifestFile.getClientClusterGUID(mc1.getPath()) + "}\n", out);
    // The capture keeps the prefix and the replacement drops the word characters after it, so
    // value="<guid>" becomes value="" and the GUID is removed.
    File blank = edited(mc1, "t4-noguid.xml", "(\"MEMBER_CLUSTER_GUID\" value=\")\\w+", "$1");
    out = GridHomes.run(server, "queryClusterGUID", "-manifest", blank.getPath());
    assertTrue(out, out.startsWith("1\n") && out.contains("MGTCA-1164"));
    // This file was never written, so the command fails with MGTCA-1131.
    out = GridHomes.run(server, "queryClusterGUID", "-manifest", new File(State.home(), "t4-none.xml").getPath());
    assertTrue(out, out.startsWith("1\n") && out.contains("MGTCA-1131"));
  }

  @Test
  public void aDataFileIsValidatedByItsPasswordAndVersion() throws Exception
  {
    String out = GridHomes.stdout("validateClusterManifestFile", "-manifest", mc1.getPath());
    assertTrue(out, out.contains("MGTCA-1169"));
    File badPassword = edited(mc1, "t4-badpw.xml", "(password=\")[^\"]+", "$1Wrong_pass_1");
    // A wrong password gives 1161 with a cause of 1005.
    assertEquals("1161 1005", codes(GridHomes.failure("validateClusterManifestFile", "-manifest",
        badPassword.getPath())));
    // The lookbehind changes only the leading 19 of the member version to 18; the result is 1161
    // with a cause of 1161.
    File oldVersion = edited(mc1, "t4-oldver.xml", "(?<=\"MEMBER_CLUSTER_VERSION\" value=\")19", "18");
    assertEquals("1161 1161", codes(GridHomes.failure("validateClusterManifestFile", "-manifest",
        oldVersion.getPath())));
    // and mgmtcavalidate, as a user runs it
    assertEquals("0\n", validate(mc1));
    out = validate(new File(State.home(), "t4-none.xml"));
    assertTrue(out, out.startsWith("1\n") && out.contains("MGTCA-1131"));
  }

  @Test
  public void deconfigReposOnTheClientLetsTheServerRemoveTheRepository() throws Exception
  {
    File data = repos("mcx", "-member");
    File client = home(data, "MEMBER_CLUSTER");
    ok(GridHomes.run(client, "createRepos", "-clientDataFile", data.getPath()));
    // Running deconfigRepos on the server fails with 1250 while the client is in this state.
    assertEquals("1250", GridHomes.failure("deconfigRepos").getErrorCode());
    Callable<String> admin = password(data, MgmtUser.PCMRADMIN_USER);
    // Reads the password once to confirm the client's store holds it before deconfigRepos; the
    // read throws if it is missing.
    inStore(client, admin);

    ok(GridHomes.run(client, "deconfigRepos"));
    MgmtPdbToCluMap map = new MgmtPdbToCluMap();
    // After deconfig from the client, mcx is both deployed and marked deleted; its PDB stays until
    // removeRepos runs.
    assertEquals("YES YES", map.getDeployedFlag("mcx") + " " + map.getMarkDeletedFlag("mcx"));
    assertGone("the server domain in the client's store", () -> inStore(client, admin));

    String pdb = map.getPdbName("mcx");
    assertEquals(0, GridHomes.execute("removeRepos", "-member", "mcx"));
    assertFalse(pdbs().contains(pdb));
    // Without inStore, admin reads the server's own store, which must no longer hold the client's
    // entry.
    assertGone("the client domain in the server's store", admin);
  }

  // ------------------------------------------------------------------ helpers

  /** createRepos on the server for NAME (option -member or -clusterName); its client data file. */
  private static File repos(String name, String option) throws MgmtDBException
  {
    // The data file lives in the server's home; the exit code of createRepos is not checked.
    File data = new File(State.home(), "t4-" + name + ".xml");
    GridHomes.execute("createRepos", "-clientDataFile", data.getPath(), option, name);
    return data;
  }

  /** The client cluster's own home, with the name and GUID that its client data file carries. */
  private static File home(File data, String classification) throws Exception
  {
    String name = property(data, MgmtManifestFileProperties.MEMBER_CLUSTER_NAME);
    // The client home carries the data file's name and GUID and has no local repository.
    return GridHomes.other("t4-" + name, "cluster.name=" + name,
        "cluster.guid=" + MgmtManifestFile.getClientClusterGUID(data.getPath()),
        "cluster.classification=" + classification, "mgmtdb.configured=false");
  }

  private static String property(File data, MgmtManifestFileProperties p) throws Exception
  {
    return MgmtManifestFile.getPropertyFromCredFile(MgmtManifestFile.GIMR_CREDFILE_SECTION_NAME, data.getPath(), p);
  }

  /** Reads the USER password kept for the client of DATA by the server (dom4) in a store. */
  private static Callable<String> password(File data, MgmtUser user) throws Exception
  {
    String server = MgmtUtil.getClusterGUID();
    String client = MgmtManifestFile.getClientClusterGUID(data.getPath());
    // The GUIDs are fixed here, when password is called; only the store lookup waits until the
    // Callable runs.
    return () -> MgmtClsCred.getPassword(server, client, user);
  }

  /** READ fails: what it reads is gone. */
  private static void assertGone(String what, Callable<?> read) throws Exception
  {
    try {
      // fail throws AssertionError, which the catch below does not take, so only a MgmtDBException
      // from the read counts as the entry being gone.
      fail(what + " is still there: " + read.call());
    } catch (MgmtDBException e) {
      // gone; the store's domains that the failed read left open are closed
      try {
        // Any MgmtDBException from this call is ignored.
        MgmtClsCred.getServerClusterName();
      } catch (MgmtDBException closed) {
        // closed
      }
    }
  }

  /** Runs READ on the state of another home (the stand-ins follow the property standin.home). */
  private static <T> T inStore(File home, Callable<T> read) throws Exception
  {
    // The property is cleared in finally, even if the read throws, rather than restored to a
    // previous value, so it assumes none was set before.
    System.setProperty("standin.home", home.getPath());
    try {
      return read.call();
    } finally {
      System.clearProperty("standin.home");
    }
  }

  private static void logon(String pdb, MgmtUser user, String password) throws MgmtDBException
  {
    Mgmtjdbc j = new Mgmtjdbc();
    try {
      j.connect(State.get("scan.name"), State.get("scan.port"), pdb, user, password);
    } finally {
      j.disconnect();
    }
  }

  private static List<String> pdbs() throws MgmtDBException
  {
    Mgmtjdbc j = new Mgmtjdbc();
    try {
      j.connect();
      return j.getPdbNames();
    } finally {
      j.disconnect();
    }
  }

  /** A copy of DATA named NAME, with REGEX replaced. */
  private static File edited(File data, String name, String regex, String replacement) throws Exception
  {
    File f = new File(State.home(), name);
    String text = new String(Files.readAllBytes(data.toPath()));
    // replaceFirst changes only the first match; assertNotEquals makes sure the regex matched, so
    // a test never runs on an unchanged copy.
    String changed = text.replaceFirst(regex, replacement);
    assertNotEquals(text, changed);
    Files.write(f.toPath(), changed.getBytes());
    return f;
  }

  /** bin/mgmtcavalidate FILE on the server's home: its exit code, then its output. */
  private static String validate(File file) throws Exception
  {
    // The relative path resolves against the JVM's working directory; stderr is merged into
    // stdout.
    ProcessBuilder pb = new ProcessBuilder("bin/mgmtcavalidate", file.getPath()).redirectErrorStream(true);
    Process p = pb.start();
    // The output is read to its end before waitFor, so a process with a lot of output cannot block
    // on a full pipe.
    String out = new String(p.getInputStream().readAllBytes());
    // The exit code comes first, then the output, in the same shape as GridHomes.run results so
    // prefixes like "0\n" can be checked.
    return p.waitFor() + "\n" + out;
  }

  /** The error code of E and of its cause. */
  private static String codes(MgmtDBException e)
  {
    // The cause is cast to MgmtDBException so its own code can be read; for example, a bad
    // password gives "1161 1005".
    return e.getErrorCode() + " " + ((MgmtDBException) e.getCause()).getErrorCode();
  }

  private static void ok(String out)
  {
    // The output is passed as the failure message so a failing run shows what mgmtca printed.
    assertTrue(out, out.startsWith("0\n"));
  }

  @Test
  public void aDeploySchemaThatFailsStartsTheClientsItStoppedAgain() throws Exception
  {
    File data = repos("sdf", "-clusterName");
    File client = home(data, "MEMBER_CLUSTER");
    // The chad resource on the client must be ONLINE before the deploySchema, which fails here
    // with MGTCA-1255, and ONLINE again after it.
    assertEquals("ONLINE", inStore(client, () -> State.get("resource.ora.chad.state")));
    String out = GridHomes.run(client, "configRepos", "deploySchema", "-clientDataFile", data.getPath());
    assertTrue(out, out.startsWith("1\n") && out.contains("MGTCA-1255"));
    assertEquals("ONLINE", inStore(client, () -> State.get("resource.ora.chad.state")));
  }
}
