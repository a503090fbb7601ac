/*
 * Tests the commands that set up and maintain a server repository, all against one shared
 * repository built in the @BeforeClass method on the ORACLE_HOME home. The tests change passwords,
 * account locks, schemas and parameters of that repository, and JUnit fixes no order among them.
 * Each test therefore sets up the state it checks (for example, locking a user first) and restores
 * anything later logins depend on. Tests that need a home of their own build one with
 * GridHomes.other and drive it through GridHomes.run. The helpers run SQL as SYS in the server
 * PDB, read stored passwords, and try a client-style logon through SCAN, which returns null or an
 * error code.
 */
package oracle.cluster.mgmtca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.cluster.mgmtcommon.MgmtClsCred;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtPdbToCluMap;
import oracle.cluster.mgmtcommon.MgmtUser;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.cluster.mgmtcommon.Mgmtjdbc;
import standin.State;

/**
 * Issue 3: the commands that set up and keep the server's repository, each followed by the state
 * the next command reads. One repository (a domain cluster with the client clusters mc1 and mc2) is made
 * for the class; jobs that need a home of their own run bin/mgmtca on another home.
 */
public class ServerReposTest
{
  @BeforeClass
  public static void repository() throws Exception
  {
    // Runs once for the class. mc1 and mc2 are the two clients that the queryRepos tests expect to
    // find.
    GridHomes.fresh();
    GridHomes.execute("createGIMRContainer");
    File data = new File(State.home(), "mc1.xml");
    GridHomes.execute("createRepos", "-member", "mc1", "-clientDataFile", data.getPath());
    GridHomes.execute("createRepos", "-member", "mc2", "-clientDataFile", new File(State.home(), "mc2.xml").getPath());
  }

  @Test
  public void createGIMRContainerCreatesTheDatabaseAndDeploysTheServer() throws Exception
  {
    assertTrue(MgmtUtil.isMgmtdbRunning());
    MgmtPdbToCluMap map = new MgmtPdbToCluMap();
    String name = MgmtUtil.getClusterName();
    assertEquals("YES", map.getDeployedFlag(name));
    assertEquals("DOMAIN_CLUSTER", map.getClusterClassification(name));
    // null from logon means the connection was accepted.
    assertNull(logon(MgmtUser.PCMRADMIN_USER, password(MgmtUser.PCMRADMIN_USER)));
  }

  @Test
  public void createGIMRContainerPutsTheDatabaseWhereAskedWithTheParametersGiven() throws Exception
  {
    // the resource says installed but there is no database: it will not start, so dbca makes it anew
    File home = GridHomes.other("t3-storage", "mgmtdb.installed=true");
    // The target directory lies inside the new home, so it is removed with that home on the next
    // rebuild.
    File dir = new File(home, "elsewhere");
    dir.mkdirs();
    String out = GridHomes.run(home, "createGIMRContainer", "-storageDiskLocation", dir.getPath(),
        "-initParams", "processes=432,open_cursors=321");
    assertTrue(out, out.startsWith("0\n"));
    String spfile = new String(Files.readAllBytes(new File(dir, "_MGMTDB/parameterfile/spfile-MGMTDB.ora").toPath()));
    assertTrue(spfile, spfile.contains("*.processes=432") && spfile.contains("*.open_cursors=321"));
    assertTrue(GridHomes.run(home, "queryRepos").contains("DEPLOYED:YES"));
  }

  @Test
  public void createGIMRContainerPutsTheDatabaseOnTheDiskGroupAsked() throws Exception
  {
    // This home is built with ASM storage, so the database goes into the disk group named by
    // -storageDiskGroup.
    File home = GridHomes.other("t3-asm", "storage.type=ASM");
    String out = GridHomes.run(home, "createGIMRContainer", "-storageDiskGroup", "+DATA");
    assertTrue(out, out.startsWith("0\n"));
    // The disk group +DATA must appear under the home as the directory that holds _MGMTDB.
    assertTrue(new File(home, "standin/asm/DATA/_MGMTDB").isDirectory());
    assertTrue(GridHomes.run(home, "queryRepos").contains("DEPLOYED:YES"));
  }

  @Test
  public void localDeploysTheLocalClusterAgainAndUnlocksTheGridHomeUser() throws Exception
  {
    String name = MgmtUtil.getClusterName();
    // Marks this cluster deleted inside the server PDB. Together with the lock on the next line,
    // this gives -local -unlockRHPSchema both states to undo.
    withJdbc(j -> {
      j.alterContainer(MgmtUtil.getServerClusterPdbName());
      j.markClusterDeleted(MgmtUtil.getClusterGUID());
    });
    sys("ALTER USER " + gi() + " ACCOUNT LOCK");
    assertEquals(0, GridHomes.execute("-local", "-unlockRHPSchema"));
    // The deleted flag must be cleared while the deployed flag stays YES.
    assertEquals("NO", new MgmtPdbToCluMap().getMarkDeletedFlag(name));
    assertEquals("YES", new MgmtPdbToCluMap().getDeployedFlag(name));
    assertNull(logon(MgmtUser.GI_USER, password(MgmtUser.GI_USER)));
  }

  @Test
  public void noArgumentsStoresTheDefaultUsersAndConfiguresCHA() throws Exception
  {
    // Set to false first, so the later true can only come from this run.
    State.set("cha.models.installed", "false");
    sys("ALTER USER CHM ACCOUNT LOCK");
    // CHM is locked beforehand. assertNewPassword then also proves the new password can log on.
    String old = password(MgmtUser.CHM_USER);
    assertEquals(0, GridHomes.execute());
    assertNewPassword(MgmtUser.CHM_USER, old);
    assertTrue(State.is("cha.models.installed"));
  }

  @Test
  public void allusersGivesEveryDefaultUserANewPassword() throws Exception
  {
    // Old passwords are collected in the order getDefaultUsers(true) returns them. The second loop
    // removes from the front, so both calls must list the users in the same order.
    List<String> old = new ArrayList<String>();
    for (MgmtUser u : MgmtUser.getDefaultUsers(true))
      old.add(password(u));
    assertEquals(0, GridHomes.execute("-allusers"));
    for (MgmtUser u : MgmtUser.getDefaultUsers(true))
      assertNewPassword(u, old.remove(0));
  }

  @Test
  public void gridhomeUnlocksTheGridHomeUser() throws Exception
  {
    // Locked first, so the successful logon afterwards shows that -gridhome unlocked the user.
    sys("ALTER USER " + gi() + " ACCOUNT LOCK");
    assertEquals(0, GridHomes.execute("-gridhome"));
    assertNull(logon(MgmtUser.GI_USER, password(MgmtUser.GI_USER)));
  }

  @Test
  public void emTakesItsPasswordFromStandardInput() throws Exception
  {
    InputStream in = System.in;
    // The password line ends with a newline, but the stored password must not include it.
    // System.in is restored in finally.
    System.setIn(new ByteArrayInputStream("Em_secret#1\n".getBytes()));
    try {
      assertEquals(0, GridHomes.execute("-em"));
    } finally {
      System.setIn(in);
    }
    assertEquals("Em_secret#1", password(MgmtUser.EM_USER));
    assertNull(logon(MgmtUser.EM_USER, "Em_secret#1"));
  }

  @Test
  public void setpasswdGivesTheNamedUsersAndThePcmrUsersNewPasswords() throws Exception
  {
    // Only chmos and cha are named. PCMRADMIN must still get a new password, while QOS must keep
    // its old one.
    String chm = password(MgmtUser.CHM_USER), cha = password(MgmtUser.CHA_USER);
    String admin = password(MgmtUser.PCMRADMIN_USER), qos = password(MgmtUser.QOS_USER);
    assertEquals(0, GridHomes.execute("configRepos", "setpasswd", "-user", "chmos,cha"));
    assertNewPassword(MgmtUser.CHM_USER, chm);
    assertNewPassword(MgmtUser.CHA_USER, cha);
    assertNewPassword(MgmtUser.PCMRADMIN_USER, admin);
    assertEquals(qos, password(MgmtUser.QOS_USER));
  }

  @Test
  public void setpasswdAllusersAndAnUnknownUser() throws Exception
  {
    String qos = password(MgmtUser.QOS_USER);
    assertEquals(0, GridHomes.execute("configRepos", "setpasswd", "-allusers"));
    assertNewPassword(MgmtUser.QOS_USER, qos);
    // one unknown name stores nothing
    String chm = password(MgmtUser.CHM_USER);
    // chmos is valid but nobody is not, and the whole request must fail. The next line checks that
    // CHM kept its password.
    assertEquals("1117", GridHomes.failure("configRepos", "setpasswd", "-user", "chmos,nobody").getErrorCode());
    assertEquals(chm, password(MgmtUser.CHM_USER));
  }

  @Test
  public void resetReposDropsTheGridHomeSchemaAndLocksItsUser() throws Exception
  {
    // Runs first, so the grid home user is open with its stored password before its schema gets a
    // table.
    GridHomes.execute("-gridhome");
    sys("CREATE TABLE " + gi() + ".T3_KEPT(A INTEGER)");
    assertEquals(0, GridHomes.execute("resetRepos", "-user", "gridhome"));
    // sys returns one row per owned table, so an empty list means the schema holds no tables.
    assertTrue(sys("SELECT TABLE_NAME FROM DBA_TABLES WHERE OWNER = ?", gi()).isEmpty());
    // The list's toString gives "[LOCKED]" only when there is exactly one row with that value.
    assertEquals("[LOCKED]", sys("SELECT ACCOUNT_STATUS FROM DBA_USERS WHERE USERNAME = ?", gi()).toString());
    assertEquals("1005", logon(MgmtUser.GI_USER, password(MgmtUser.GI_USER)));
  }

  @Test
  public void migrateRHPSchemaMakesTheNewSchemaTheGridHomeSchema() throws Exception
  {
    // After the migration, the parameter table must name T3RHP, and T3RHP must be open and hold
    // RESOURCE. A source user that does not exist must be refused.
    assertEquals(0, GridHomes.execute("migrateRHPSchema", "-from", gi(), "-to", "T3RHP"));
    assertEquals("[T3RHP]", sys("SELECT PARAM_VALUE FROM GIMR_PDB_PARAMS_TBL WHERE PARAM_NAME = ?", "GHSUSERSCHEMANAME").toString());
    assertEquals("[OPEN]", sys("SELECT ACCOUNT_STATUS FROM DBA_USERS WHERE USERNAME = ?", "T3RHP").toString());
    assertTrue(sys("SELECT GRANTED_ROLE FROM DBA_ROLE_PRIVS WHERE GRANTEE = ?", "T3RHP").contains("RESOURCE"));
    assertEquals("1140", GridHomes.failure("migrateRHPSchema", "-from", "NOSUCHUSER", "-to", "T3RHP2").getErrorCode());
  }

  @Test
  public void renameClusterRenamesTheRepositoryOfAStandaloneCluster() throws Exception
  {
    File home = GridHomes.other("t3-rename", "cluster.classification=STANDALONE_CLUSTER", "cluster.name=oldclu");
    assertTrue(GridHomes.run(home, "createGIMRContainer").startsWith("0\n"));
    // -preCheck must not rename anything, so queryRepos still shows oldclu.
    assertTrue(GridHomes.run(home, "renameCluster", "-preCheck", "-newClusterName", "newclu").startsWith("0\n"));
    assertTrue(GridHomes.run(home, "queryRepos").contains("Cluster oldclu ("));
    assertTrue(GridHomes.run(home, "renameCluster", "-newClusterName", "newclu").startsWith("0\n"));
    // the cluster itself takes the new name, as the cluster's rename does
    File props = new File(home, "standin/cluster.properties");
    // Rewrites the cluster name in the home's cluster.properties, so the next queryRepos reads
    // newclu as the cluster's name.
    Files.write(props.toPath(), new String(Files.readAllBytes(props.toPath())).replace("cluster.name=oldclu", "cluster.name=newclu").getBytes());
    assertTrue(GridHomes.run(home, "queryRepos").contains("Cluster newclu (VERSION"));
    // a domain cluster is refused
    assertEquals("1116", GridHomes.failure("renameCluster", "-preCheck", "-newClusterName", "x").getErrorCode());
  }

  @Test
  public void queryReposListsTheServerAndItsClients() throws Exception
  {
    String out = GridHomes.stdout("queryRepos");
    // The header must carry the cluster name, VERSION:19.16.0.0.0 and the cluster GUID, in that
    // order.
    assertTrue(out, out.startsWith("Cluster " + MgmtUtil.getClusterName() + " (VERSION:19.16.0.0.0, GUID:" + MgmtUtil.getClusterGUID()));
    assertTrue(out, out.contains("DEPLOYED:YES, DECONFIGURED:NO") && out.contains("has 2 Client Clusters"));
    assertTrue(out, out.contains("\nmc1 19.16.0.0.0 ") && out.contains(" NO NO MEMBER_CLUSTER"));
    // a member named: only that member
    out = GridHomes.stdout("queryRepos", "-member", "mc2");
    assertTrue(out, out.contains("has 1 Client Clusters") && out.contains("\nmc2 ") && !out.contains("\nmc1 "));
  }

  @Test
  public void queryReposLegacyListsOnlyTheClients() throws Exception
  {
    String out = GridHomes.stdout("queryRepos", "-legacy");
    assertTrue(out, out.startsWith("The client clusters for the Server Cluster " + MgmtUtil.getClusterName() + " are:"));
    // After trimming, the output must end with " NO NO". Unlike the default format, the last
    // client line has no classification after those flags.
    assertTrue(out, out.contains("\nmc1 19.16.0.0.0 ") && out.trim().endsWith(" NO NO"));
  }

  @Test
  public void queryReposJsonDescribesServerAndClients() throws Exception
  {
    // All whitespace is removed so the checks ignore JSON layout. The names compared contain no
    // spaces.
    String out = GridHomes.stdout("queryRepos", "-json").replaceAll("\\s+", "");
    assertTrue(out, out.contains("\"cluster_name\":\"" + MgmtUtil.getClusterName() + "\""));
    assertTrue(out, out.contains("\"client_cluster_count\":2") && out.contains("\"exit_code\":0"));
    assertTrue(out, out.contains("\"client_clusters\":[{") && out.contains("\"cluster_name\":\"mc1\""));
    out = GridHomes.stdout("queryRepos", "-json", "-member", "mc1").replaceAll("\\s+", "");
    assertTrue(out, out.contains("\"cluster_name\":\"mc1\"") && !out.contains("\"cluster_name\":\"mc2\""));
  }

  @Test
  public void checkGIMRConnectionConnectsBothWaysAndFailsOnAStalePassword() throws Exception
  {
    String out = GridHomes.stdout("checkGIMRConnection");
    // Both messages 1309 and 1307 must appear in the output.
    assertTrue(out, out.contains("MGTCA-1309") && out.contains("MGTCA-1307"));
    // Changes PCMRADMIN's password in the database only, so the stored password no longer matches.
    sys("ALTER USER PCMRADMIN IDENTIFIED BY \"Changed_behind_1\"");
    try {
      assertEquals("1005", GridHomes.failure("checkGIMRConnection").getErrorCode());
    } finally {
      // setpasswd brings the stored and database passwords back together even when the assertion
      // fails, because later tests log in as PCMRADMIN.
      GridHomes.execute("configRepos", "setpasswd", "-user", "pcmradmin");
    }
  }

  @Test
  public void generatePfileWritesTheParametersOfTheSpfile() throws Exception
  {
    // The value 345 is set in the database first. The pfile can then only contain it if it was
    // written from the current spfile.
    withJdbc(j -> j.changeParamValue("OPEN_CURSORS", "345"));
    File pfile = new File(State.home(), "t3-init.ora");
    assertEquals(0, GridHomes.execute("configRepos", "generatePfileFromSPfile", "-pfile", pfile.getPath()));
    String text = new String(Files.readAllBytes(pfile.toPath()));
    assertTrue(text, text.contains("*.open_cursors=345") && text.contains("*.control_files="));
  }

  @Test
  public void reconfigureStartsTheDatabaseFromTheNewSpfileAndResetsPasswords() throws Exception
  {
    File spfile = new File(State.home(), "t3-spfile.ora");
    String text = new String(Files.readAllBytes(new File(State.get("mgmtdb.spfile")).toPath()));
    // Copies the current spfile with its processes line replaced. For example, "*.processes=300"
    // becomes "*.processes=777".
    Files.write(spfile.toPath(), text.replaceAll("\\*\\.processes=\\d+", "*.processes=777").getBytes());
    String admin = password(MgmtUser.PCMRADMIN_USER);
    assertEquals(0, GridHomes.execute("reconfigure", "-spfile", spfile.getPath()));
    // The database must now report 777 for PROCESSES, and PCMRADMIN must have a new password.
    withJdbc(j -> assertEquals("777", j.getParamValue("PROCESSES")));
    assertNewPassword(MgmtUser.PCMRADMIN_USER, admin);
  }

  // ------------------------------------------------------------------ helpers

  private interface JdbcUse
  {
    /**
     * Lets a lambda throw checked exceptions, which the test code inside withJdbc needs.
     */
    void use(Mgmtjdbc j) throws Exception;
  }

  private static void withJdbc(JdbcUse use) throws Exception
  {
    Mgmtjdbc j = new Mgmtjdbc();
    // Connects without naming a user. disconnect runs in finally, even when the lambda fails.
    j.connect();
    try {
      use.use(j);
    } finally {
      j.disconnect();
    }
  }

  /** Runs a statement as SYS in the server cluster's PDB; a query gives its first column. */
  private static List<String> sys(String sql, String... args) throws Exception
  {
    List<String> rows = new ArrayList<String>();
    Mgmtjdbc j = new Mgmtjdbc();
    Connection c = j.connect();
    // The PDB is switched before the statement is prepared, so names such as DBA_USERS and
    // GIMR_PDB_PARAMS_TBL resolve in the server cluster's PDB.
    j.alterContainer(MgmtUtil.getServerClusterPdbName());
    try (PreparedStatement ps = c.prepareStatement(sql)) {
      for (int i = 0; i < args.length; i++)
        ps.setString(i + 1, args[i]);
      // execute returns false for DDL such as ALTER USER, which leaves the list empty.
      if (ps.execute())
        try (ResultSet rs = ps.getResultSet()) {
          while (rs.next())
            rows.add(rs.getString(1));
        }
    } finally {
      j.disconnect();
    }
    return rows;
  }

  /** The grid home user's database name (read from the home when MgmtUser is first used). */
  private static String gi()
  {
    return MgmtUser.GI_USER.getDatabaseUsername();
  }

  private static String password(MgmtUser user) throws MgmtDBException
  {
    // The cluster GUID is passed both as server and as client, giving the server cluster's own
    // stored password for the user.
    return MgmtClsCred.getPassword(MgmtUtil.getClusterGUID(), MgmtUtil.getClusterGUID(), user);
  }

  /** Connects as the user through SCAN, as a client does: null when it may, else the error code. */
  private static String logon(MgmtUser user, String password) throws MgmtDBException
  {
    String guid = MgmtUtil.getClusterGUID();
    Mgmtjdbc j = new Mgmtjdbc();
    try {
      // The SCAN name, port and service come from the credentials stored for this cluster under
      // its own GUID.
      j.connect(MgmtClsCred.getScanName(guid, guid), MgmtClsCred.getScanPort(guid, guid),
          MgmtClsCred.getServiceName(guid, guid), user, password);
      return null;
    } catch (MgmtDBException e) {
      return e.getErrorCode();
    } finally {
      // Runs even when connect failed and the error code is being returned.
      j.disconnect();
    }
  }

  /** The user's stored password changed and opens a connection; the old one does not. */
  private static void assertNewPassword(MgmtUser user, String old) throws MgmtDBException
  {
    String now = password(user);
    // The stored password must differ from the old one, the new one must log on, and the old one
    // must be rejected with 1005.
    assertNotEquals(user + " keeps its password", old, now);
    assertNull(logon(user, now));
    assertEquals("1005", logon(user, old));
  }

}
