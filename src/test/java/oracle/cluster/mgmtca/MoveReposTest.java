/*
 * Tests moving client repositories between two server homes: the home at ORACLE_HOME, driven
 * inside this JVM, and the domain cluster dscb, built once in makeServer and reached only through
 * GridHomes.run. Files pass between the two through directories created beside the home by dir.
 * Each test rebuilds its own home with fresh. The dscb server persists for the whole class, so
 * each test plugs in its own client names (mc1, sa1, mcy). Helpers read properties and text files
 * and check for stored credentials, which the tests use to see that unplug removes state and plug
 * restores it.
 */
package oracle.cluster.mgmtca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.cluster.deployment.GIMRServiceStatus;
import oracle.cluster.mgmtcommon.MgmtClsCred;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtPdbToCluMap;
import oracle.cluster.mgmtcommon.MgmtUser;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.cluster.mgmtcommon.Mgmtjdbc;
import oracle.cluster.util.NotExistsException;
import standin.State;

/**
 * Issue 5: moving repositories. unplugRepos, plugRepos (and createRepos with a cluster info
 * directory) between server homes, converting a standalone cluster and back, preRollback.
 */
public class MoveReposTest
{
  /** A second server (domain) cluster with its repository, shared: each test uses its own clients there. */
  private static File server;

  /**
   * Runs before any test's fresh call. other only needs ORACLE_HOME's parent, so the server can be
   * built first and survives every later fresh.
   */
  @BeforeClass
  public static void makeServer() throws Exception
  {
    // The cluster name dscb is what the test later expects in a manifest written by this server.
    server = GridHomes.other("gridhome-dscb", "cluster.name=dscb");
    // run puts the exit code first, so "0\n" means bin/mgmtca exited with 0.
    assertTrue(GridHomes.run(server, "createGIMRContainer").startsWith("0\n"));
  }

  /** An empty directory beside the home. */
  private static File dir(File home, String name) throws Exception
  {
    // For example, home /t/gridhome with name "move" gives /t/gridhome-move.
    File d = new File(home.getParentFile(), home.getName() + "-" + name);
    if (d.exists())
      try (Stream<Path> s = Files.walk(d.toPath())) {
        // Reverse path order visits children before their parents, so each directory is already
        // empty when it is deleted. The results of delete are ignored.
        s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
      }
    // The directory is recreated empty, so files from an earlier run cannot satisfy the
    // assertions.
    d.mkdirs();
    return d;
  }

  private static Properties props(File f) throws Exception
  {
    Properties p = new Properties();
    try (FileInputStream in = new FileInputStream(f)) {
      // Properties.load reads key=value lines as ISO-8859-1.
      p.load(in);
    }
    return p;
  }

  private static String text(File f) throws Exception
  {
    return new String(Files.readAllBytes(f.toPath()));
  }

  private static boolean hasCredentials(String clientGUID)
  {
    // Looks up the password under this home's cluster GUID as server and the given client GUID.
    // Any MgmtDBException counts as no credentials, while other exceptions propagate.
    try {
      MgmtClsCred.getPassword(MgmtUtil.getClusterGUID(), clientGUID, MgmtUser.PCMRADMIN_USER);
      return true;
    } catch (MgmtDBException e) {
      return false;
    }
  }

  @Test
  public void unplugThenPlugMovesARepositoryToAnotherServer() throws Exception
  {
    File home = GridHomes.fresh("cluster.name=dsca");
    File work = dir(home, "move");
    File info = new File(work, "info");
    info.mkdir();
    GridHomes.execute("createGIMRContainer");
    GridHomes.execute("createRepos", "-member", "mc1", "-clientDataFile", new File(work, "mc1.xml").getPath());
    // The GUID recorded for mc1 at creation. The test later checks that unplug, plug and the
    // manifest all keep it.
    String guid = new MgmtPdbToCluMap().getClusterGUID("mc1");
    assertTrue(hasCredentials(guid));

    // With -clusterInfoDir, the unplug must write cluster.properties, mc1_backup.dfb and
    // mc1_metadata.xml into info. It must also drop mc1's mapping and credentials from this home.
    GridHomes.execute("unplugRepos", "-member", "mc1", "-clusterInfoDir", info.getPath());
    Properties p = props(new File(info, "cluster.properties"));
    assertEquals("mc1", p.getProperty("cluster_name"));
    assertEquals(guid, p.getProperty("cluster_guid"));
    assertTrue(new File(info, "mc1_backup.dfb").isFile() && new File(info, "mc1_metadata.xml").isFile());
    assertFalse(new MgmtPdbToCluMap().getClusterNamesList().contains("mc1"));
    assertFalse(hasCredentials(guid));

    File data = new File(work, "mc1-b.xml");
    // The plug runs on the other server as its own process and reads the same info directory. Its
    // manifest goes to mc1-b.xml.
    assertTrue(GridHomes.run(server, "plugRepos", "-clientDataFile", data.getPath(), "-clusterInfoDir", info.getPath())
        .startsWith("0\n"));
    String query = GridHomes.run(server, "queryRepos");
    // (?s) lets .* cross line breaks. The query must contain a line starting "mc1 <version> <guid>
    // ", so the GUID survived the move.
    assertTrue(query, query.matches("(?s).*\nmc1 \\S+ " + guid + " .*"));
    String manifest = text(data);
    // The new manifest names the new server cluster dscb and still carries mc1's GUID.
    assertTrue(manifest.contains("value=\"dscb\"") && manifest.contains(guid));
  }

  @Test
  public void unplugAndPlugWithBackupFilesAndTheirRefusals() throws Exception
  {
    File home = GridHomes.fresh("cluster.name=dsca");
    File work = dir(home, "files");
    String bkp = new File(work, "b.dfb").getPath();
    String meta = new File(work, "m.xml").getPath();
    GridHomes.execute("createGIMRContainer");
    GridHomes.execute("createRepos", "-member", "mc1", "-clientDataFile", new File(work, "mc1.xml").getPath());
    String guid = new MgmtPdbToCluMap().getClusterGUID("mc1");

    // dsca is the name this home's own cluster was built with, so here the member named is the
    // server cluster itself.
    assertEquals("1152", GridHomes.failure("unplugRepos", "-member", "dsca", "-pdbBackupFile", bkp,
        "-pdbMetadataFile", meta).getErrorCode());
    // mc9 was never created on this home.
    assertEquals("1150", GridHomes.failure("unplugRepos", "-member", "mc9", "-pdbBackupFile", bkp,
        "-pdbMetadataFile", meta).getErrorCode());
    // the member cluster holds a session in its repository
    Mgmtjdbc session = new Mgmtjdbc();
    // Connects as PCMRADMIN to mc1's repository with its stored password. The session stays open
    // through the next two refusals.
    session.connect(MgmtUtil.getClusterGUID(), guid, MgmtUser.PCMRADMIN_USER,
        MgmtClsCred.getPassword(MgmtUtil.getClusterGUID(), guid, MgmtUser.PCMRADMIN_USER));
    assertEquals("1153", GridHomes.failure("unplugRepos", "-member", "mc1", "-pdbBackupFile", bkp,
        "-pdbMetadataFile", meta).getErrorCode());
    // Even with -force, server version 19.15.0.0.0 must be refused, while 21.3.0.0.0 on the next
    // call is accepted.
    assertEquals("1222", GridHomes.failure("unplugRepos", "-member", "mc1", "-pdbBackupFile", bkp,
        "-pdbMetadataFile", meta, "-serverVersion", "19.15.0.0.0", "-force").getErrorCode());
    GridHomes.execute("unplugRepos", "-member", "mc1", "-pdbBackupFile", bkp, "-pdbMetadataFile", meta,
        "-serverVersion", "21.3.0.0.0", "-force");
    try {
      // Any MgmtDBException from the disconnect is swallowed, so the test continues either way.
      session.disconnect();
    } catch (MgmtDBException e) {
      // the unplug ended it
    }
    // Without -clusterInfoDir, cluster.properties must appear in work, the directory that also
    // holds the backup and metadata files.
    assertEquals("mc1", props(new File(work, "cluster.properties")).getProperty("cluster_name"));
    assertFalse(new MgmtPdbToCluMap().getClusterNamesList().contains("mc1"));

    String data = new File(work, "mc1-back.xml").getPath();
    // The files hold mc1, but the plug names mc2.
    assertEquals("1190", GridHomes.failure("plugRepos", "-clientDataFile", data, "-member", "mc2",
        "-pdbBackupFile", bkp, "-pdbMetadataFile", meta).getErrorCode());
    // work holds cluster.properties beside b.dfb and m.xml, not the mc1_backup.dfb and
    // mc1_metadata.xml names that an unplug into an info directory writes.
    assertEquals("1337", GridHomes.failure("plugRepos", "-clientDataFile", new File(work, "in.xml").getPath(),
        "-clusterInfoDir", work.getPath()).getErrorCode());
    // Plugging back under the original name must restore the same GUID and the credentials, and
    // write the GUID into the new data file.
    GridHomes.execute("plugRepos", "-clientDataFile", data, "-member", "mc1", "-pdbBackupFile", bkp,
        "-pdbMetadataFile", meta);
    assertEquals(guid, new MgmtPdbToCluMap().getClusterGUID("mc1"));
    assertTrue(hasCredentials(guid));
    assertTrue(text(new File(data)).contains(guid));
  }

  @Test
  public void aStandaloneClusterMovesItsRepositoryToADomainAndBack() throws Exception
  {
    // A standalone cluster whose repository status starts as LOCAL, so the later assertions can
    // see it change and return.
    File home = GridHomes.fresh("cluster.name=sa1", "cluster.classification=STANDALONE_CLUSTER",
        "ocr.SYSTEM.CLUSTER_PROPERTIES.GIMR_SERVICE_STATUS=LOCAL");
    File info = dir(home, "convert");
    GridHomes.execute("createGIMRContainer");
    String guid = MgmtUtil.getClusterGUID();
    // The counter is read before the unplug, defaulting to 0 when unset.
    int restarts = Integer.parseInt(State.get("chm.gimr.restarts", "0"));

    // -local unplugs the cluster's own repository. The status must become NOT_CONFIGURED, and
    // cluster.properties must record STANDALONE_CLUSTER.
    GridHomes.execute("unplugRepos", "-local", "-clusterInfoDir", info.getPath());
    assertEquals(GIMRServiceStatus.NOT_CONFIGURED, MgmtUtil.getGIMRServiceStatus());
    assertEquals("STANDALONE_CLUSTER", props(new File(info, "cluster.properties")).getProperty("cluster_type"));
    assertTrue(new File(info, "sa1_backup.dfb").isFile());

    // createRepos with a cluster info directory plugs it into a domain cluster, as a member cluster
    String out = GridHomes.run(server, "createRepos", "-clientDataFile", new File(info.getParentFile(), "sa1.xml")
        .getPath(), "-member", "sa1", "-guid", guid, "-clusterInfoDir", info.getPath());
    assertTrue(out, out.startsWith("0\n"));
    String query = GridHomes.run(server, "queryRepos");
    assertTrue(query, query.matches("(?s).*\nsa1 \\S+ " + guid + " .* MEMBER_CLUSTER\n.*"));

    // and back
    GridHomes.execute("plugRepos", "-local", "-clusterInfoDir", info.getPath());
    assertEquals(GIMRServiceStatus.LOCAL, MgmtUtil.getGIMRServiceStatus());
    assertEquals("STANDALONE_CLUSTER", new MgmtPdbToCluMap().getClusterClassification("sa1"));
    assertEquals(MgmtUtil.getServerClusterPdbName(), new MgmtPdbToCluMap().getPdbName("sa1"));
    // Across the unplug and the plug together, the counter must have grown by at least 2.
    assertTrue(Integer.parseInt(State.get("chm.gimr.restarts")) >= restarts + 2);
  }

  @Test
  public void preRollbackBeforeRemoteRepositoriesDeconfiguresTheClient() throws Exception
  {
    // The data file sits beside the server home, so both the server process and this JVM use the
    // same path.
    File data = new File(server.getParentFile(), "gridhome-dscb-mcy.xml");
    assertTrue(GridHomes.run(server, "createRepos", "-member", "mcy", "-clientDataFile", data.getPath())
        .startsWith("0\n"));
    // Extracts the GUID from the manifest. For example, a line with "MEMBER_CLUSTER_GUID"
    // value="ab12" yields "ab12". If nothing matches, replaceAll returns the whole text unchanged.
    String guid = text(data).replaceAll("(?s).*\"MEMBER_CLUSTER_GUID\" value=\"(\\w+)\".*", "$1");
    // The new home is a member cluster with that GUID, no local repository, and status REMOTE.
    GridHomes.fresh("cluster.name=mcy", "cluster.classification=MEMBER_CLUSTER", "cluster.guid=" + guid,
        "mgmtdb.configured=false", "ocr.SYSTEM.CLUSTER_PROPERTIES.GIMR_SERVICE_STATUS=REMOTE");
    // Only the data file is given, with no -member, so the client is configured from the manifest.
    GridHomes.execute("createRepos", "-clientDataFile", data.getPath());
    // Kept as a string and compared as a string, so an unset counter and "0" compare equal.
    String restarts = State.get("chm.gimr.restarts", "0");

    // Rolling back to 19.15.0.0.0 must leave the status at REMOTE and the counter unchanged.
    GridHomes.execute("preRollback", "-toVersion", "19.15.0.0.0");
    assertEquals(GIMRServiceStatus.REMOTE, MgmtUtil.getGIMRServiceStatus());
    assertEquals(restarts, State.get("chm.gimr.restarts", "0"));
    // "19.x" is not a version of dotted numbers like the others, and it must be refused.
    assertEquals("1009", GridHomes.failure("preRollback", "-toVersion", "19.x").getErrorCode());

    GridHomes.execute("preRollback", "-toVersion", "19.13.0.0.0");
    try {
      // The test passes only when getGIMRServiceStatus throws NotExistsException. If it returns,
      // fail throws an AssertionError, which the catch does not take.
      fail("status key left: " + MgmtUtil.getGIMRServiceStatus());
    } catch (NotExistsException e) {
      // deleted
    }
    assertTrue(Integer.parseInt(State.get("chm.gimr.restarts")) > Integer.parseInt(restarts));
    String query = GridHomes.run(server, "queryRepos");
    // After the rollback, the server's line for mcy must still show the GUID, followed by a number
    // and then YES YES.
    assertTrue(query, query.matches("(?s).*\nmcy \\S+ " + guid + " \\d+ YES YES .*"));
  }
}
