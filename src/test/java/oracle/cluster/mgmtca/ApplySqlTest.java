/*
 * These JUnit tests run applysql through GridHomes against a grid home that holds one hand-written
 * patch, then check the effect by looking for the patch's table. putPatch builds patch 1001 with
 * unique id 2001: its apply script creates PCMRPATCH.P1001, and its rollback script under
 * rollback_files drops that table. The cases are a local repository, a member cluster where
 * applysql changes nothing, a standalone cluster whose repository is on another server with a
 * rollback after the patch is removed, and datapatch output larger than a pipe holds.
 */
package oracle.cluster.mgmtca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import oracle.cluster.mgmtcommon.ClusterVersion;
import oracle.cluster.mgmtcommon.MgmtClientCluster;
import oracle.cluster.mgmtcommon.MgmtClsCred;
import oracle.cluster.mgmtcommon.MgmtServerCluster;
import oracle.cluster.mgmtcommon.MgmtUser;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.cluster.mgmtcommon.Mgmtjdbc;
import oracle.cluster.mgmtcommon.patching.PatchMetadata;
import oracle.cluster.mgmtcommon.patching.PatchUtil;
import standin.State;

/**
 * Issue 6: applysql applies the SQL patches of the grid home, on the server through datapatch and
 * on a cluster with a remote repository through the script runner, and rolls back a patch that
 * left the home.
 */
public class ApplySqlTest
{
  /** Puts patch 1001 into the home: its apply SQL makes a table, its rollback SQL drops it. */
  static File putPatch(File home) throws Exception
  {
    // Follows the sqlpatch/<id>/<unique id> layout that PatchUtil.getSqlPatchMap scans.
    File dir = new File(home, "sqlpatch/1001/2001");
    File rollback = new File(dir, "rollback_files/19.16.0.0.0");
    rollback.mkdirs();
    // The apply file is named relative to the CRS home, the rollback file by its bare name, and
    // the release attribute matches the rollback_files directory name.
    Files.writeString(new File(dir, "1001.xml").toPath(),
        "<sqlPatch id=\"1001\" type=\"SQL\" description=\"test patch\" release=\"19.16.0.0.0\">"
        + "<apply><file>sqlpatch/1001/2001/apply.sql</file></apply>"
        + "<rollback><file>rollback.sql</file></rollback></sqlPatch>");
    Files.writeString(new File(dir, "apply.sql").toPath(), "CREATE TABLE PCMRPATCH.P1001 (X INTEGER);\n");
    Files.writeString(new File(rollback, "rollback.sql").toPath(), "DROP TABLE PCMRPATCH.P1001;\n");
    // Returns sqlpatch/1001, so deleting it removes every trace of the patch id from the home.
    return dir.getParentFile();
  }

  /** Whether the patch's table is there, seen in the cluster's PDB. */
  private static boolean patched(Connection conn) throws SQLException
  {
    try (ResultSet rs = conn.createStatement().executeQuery(
        "SELECT COUNT(*) FROM ALL_TABLES WHERE OWNER = 'PCMRPATCH' AND TABLE_NAME = 'P1001'")) {
      rs.next();
      // COUNT(*) always returns exactly one row; a value of 1 means the table exists.
      return rs.getInt(1) == 1;
    }
  }

  @Test
  public void onTheServerDatapatchAppliesAPatchOnce() throws Exception
  {
    File home = GridHomes.fresh();
    GridHomes.execute("createGIMRContainer");
    putPatch(home);
    assertEquals(0, GridHomes.execute("applysql"));

    Mgmtjdbc jdbc = new Mgmtjdbc();
    Connection conn = jdbc.connect();
    // The session switches to the PDB before the check because the patch's table is created there.
    jdbc.alterContainer(jdbc.getPdbName());
    assertTrue(patched(conn));
    // After one applysql the test expects this list to be empty, and a second applysql must still
    // exit 0.
    List<PatchMetadata> pending = jdbc.getAppliedPatches(PatchUtil.getSqlPatchMap());
    assertTrue(pending.isEmpty());
    jdbc.disconnect();
    assertEquals(0, GridHomes.execute("applysql"));
  }

  @Test
  public void aMemberClusterPatchesNothing() throws Exception
  {
    File home = GridHomes.fresh("cluster.classification=MEMBER_CLUSTER",
        "ocr.SYSTEM.CLUSTER_PROPERTIES.GIMR_SERVICE_STATUS=REMOTE");
    putPatch(home);
    assertEquals(0, GridHomes.execute("applysql"));
    // With no extra argument applysql exits 0; with the extra argument it must fail with error
    // 1116.
    assertEquals("1116", GridHomes.failure("applysql", "extra").getErrorCode());
  }

  @Test
  public void aRemoteRepositoryIsPatchedAndRolledBackThroughTheScriptRunner() throws Exception
  {
    // A separate home acts as the server: it creates its container and a repository for cluster
    // sa1, and writes the client data file sa1.xml.
    File server = GridHomes.other("server");
    File data = new File(server, "sa1.xml");
    assertTrue(GridHomes.run(server, "createGIMRContainer").startsWith("0\n"));
    assertTrue(GridHomes.run(server, "createRepos", "-clientDataFile", data.getPath(), "-clusterName", "sa1")
        .startsWith("0\n"));
    // The GUID is taken from output of the form cluster_guid={...} and reused so this test's home
    // matches the record on the server.
    Matcher guid = Pattern.compile("cluster_guid=\\{(\\w+)\\}")
        .matcher(GridHomes.run(server, "queryClusterGUID", "-manifest", data.getPath()));
    assertTrue(guid.find());
    // This test's own home becomes the client cluster sa1, with the server's GUID, no local
    // repository and a remote GIMR service.
    File home = GridHomes.fresh("cluster.name=sa1", "cluster.guid=" + guid.group(1),
        "cluster.classification=STANDALONE_CLUSTER", "mgmtdb.configured=false",
        "ocr.SYSTEM.CLUSTER_PROPERTIES.GIMR_SERVICE_STATUS=REMOTE");
    assertEquals(0, GridHomes.execute("createRepos", "-clientDataFile", data.getPath()));

    File patch = putPatch(home);
    assertEquals(0, GridHomes.execute("applysql"));
    // connected as applysql connects on a cluster with a remote repository
    MgmtServerCluster serverCluster = MgmtUtil.getServerCluster();
    MgmtClientCluster cluster = new MgmtClientCluster("sa1", guid.group(1), new ClusterVersion());
    Mgmtjdbc jdbc = new Mgmtjdbc();
    Connection conn = jdbc.connect(serverCluster, cluster, MgmtUser.PCMRPATCH_USER,
        MgmtClsCred.getPassword(serverCluster, cluster, MgmtUser.PCMRPATCH_USER));
    assertTrue(patched(conn));

    // the patch leaves the home: its rollback files come back from the registry and run
    State.run(null, new String[] {"rm", "-rf", patch.getPath()}, null, null);
    assertEquals(0, GridHomes.execute("applysql"));
    assertTrue(!patched(conn));
    assertTrue(jdbc.getAppliedPatches(PatchUtil.getSqlPatchMap()).isEmpty());
    jdbc.disconnect();
  }

  /**
   * The timeout makes the test fail instead of hanging if applysql blocks on a full output pipe.
   */
  @Test(timeout = 120000)
  public void datapatchWritingMoreThanAPipeHoldsIsReadToItsEnd() throws Exception
  {
    File home = GridHomes.fresh();
    GridHomes.execute("createGIMRContainer");
    Files.writeString(new File(home, "OPatch/datapatch").toPath(), "#!/bin/sh\nseq 1 100000\n");
    assertTrue(GridHomes.stdout("applysql").contains("\n100000\n"));
  }
}
