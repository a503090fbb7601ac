/*
 * Checks, against one repository built once for the whole class, the rules that the management
 * library's repository jobs depend on: cluster property bits, PDB naming, user locking, clamping
 * of resize parameters, parameter files and session cleanup. Every database step goes through sys,
 * which opens a SYS session and always closes it. query builds on sys to turn the first column of
 * a result into a comma list, and failure builds on it to capture an MgmtDBException's error code.
 * The tests share that one repository, so changes a test makes, such as locked users, parameter
 * rows or the processes value, remain for whichever test runs next.
 */
package oracle.cluster.mgmtcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.cluster.common.ClusterClassification;
import oracle.cluster.mgmtca.GridHomes;
import oracle.cluster.mgmtcommon.initparams.PropertiesHelper;

/**
 * Issue 3: the rules the server's repository jobs rest on: the property bits of a cluster's
 * record, the PDB name sequence, which users are unlocked, the resize parameters and the
 * parameter files. One repository of a domain cluster serves the class.
 */
public class ServerRulesTest
{
  /**
   * The body of one database step: it gets the library's JDBC helper and its open connection and
   * may throw anything, so a lambda can mix SQL with library calls without catching.
   */
  private interface Use
  {
    void run(Mgmtjdbc j, Connection c) throws Exception;
  }

  /**
   * Runs once before all tests; every test works on the repository that the createGIMRContainer
   * action builds in a fresh grid home.
   */
  @BeforeClass
  public static void repository() throws Exception
  {
    GridHomes.fresh();
    GridHomes.execute("createGIMRContainer");
  }

  /** Runs use on a SYS connection, in the server PDB when inPdb, else in the root. */
  private static void sys(boolean inPdb, Use use) throws Exception
  {
    Mgmtjdbc j = new Mgmtjdbc();
    Connection c = j.connect();
    try {
      if (inPdb)
        j.alterContainer(MgmtUtil.getServerClusterPdbName());
      use.run(j, c);
    } finally {
      // In finally, so a failed assertion or a thrown error inside use still ends the session; the
      // session-count test relies on no helper leaving one open.
      j.disconnect();
    }
  }

  /**
   * Binds args as strings to parameters 1..n and returns the first column of every row joined with
   * commas, for example "A,B" for two rows, or "" when there are no rows.
   */
  private static String query(boolean inPdb, String sql, String... args) throws Exception
  {
    StringBuilder sb = new StringBuilder();
    sys(inPdb, (j, c) -> {
      try (PreparedStatement ps = c.prepareStatement(sql)) {
        for (int i = 0; i < args.length; i++)
          ps.setString(i + 1, args[i]);
        // execute is false for DML such as DELETE, so those statements return "" and need no
        // result handling.
        if (ps.execute())
          try (ResultSet rs = ps.getResultSet()) {
            while (rs.next())
              sb.append(sb.length() == 0 ? "" : ",").append(rs.getString(1));
          }
      }
    });
    return sb.toString();
  }

  /**
   * Runs call on a root session and returns the code of the MgmtDBException it throws; any other
   * exception passes through, and a call that throws nothing fails the test.
   */
  private static String failure(Use call) throws Exception
  {
    try {
      sys(false, call);
    } catch (MgmtDBException e) {
      return e.getErrorCode();
    }
    fail("no failure");
    // fail has already thrown an AssertionError; this line exists only so the method compiles.
    return null;
  }

  @Test
  public void propertyBitsAreSetOnceAndAClassificationMovesToAnother() throws Exception
  {
    String guid = MgmtUtil.getClusterGUID();
    String props = "SELECT PROPERTIES FROM PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT WHERE CLUSTER_GUID = ?";
    assertEquals("5", query(true, props, guid)); // deployed, domain services cluster
    // Setting the same class and deployed flag again must leave the value at 5, so each bit is set
    // at most once and never added twice.
    sys(true, (j, c) -> {
      j.setClusterClassProp(guid, ClusterClassification.DOMAIN_CLUSTER);
      j.markClusterDeployed(guid);
    });
    assertEquals("5", query(true, props, guid));
    // Two deletions raise the value only once, from 5 to 7.
    sys(true, (j, c) -> {
      j.markClusterDeleted(guid);
      j.markClusterDeleted(guid);
    });
    assertEquals("7", query(true, props, guid));
    // Read as one bit per flag, 7 loses the 4 of DOMAIN_CLUSTER and gains the 8 of MEMBER_CLUSTER:
    // 7 - 4 + 8 = 11.
    sys(true, (j, c) -> j.updateClusterClassProp(guid, ClusterClassification.DOMAIN_CLUSTER, ClusterClassification.MEMBER_CLUSTER));
    assertEquals("11", query(true, props, guid));
    // Reads the same record back through MgmtPdbToCluMap as names and flags, checking that the
    // bits decode to the member class with both flags set.
    MgmtPdbToCluMap map = new MgmtPdbToCluMap();
    String name = MgmtUtil.getClusterName();
    assertEquals("MEMBER_CLUSTER YES YES", map.getClusterClassification(name) + " " + map.getDeployedFlag(name)
        + " " + map.getMarkDeletedFlag(name));
  }

  @Test
  public void theNextPdbNameSkipsNumbersTakenUnderEitherPrefix() throws Exception
  {
    sys(false, (j, c) -> {
      // The sequence starts at 10, the server PDB's number. The first name skips it although its
      // prefix differs, and the second skips 20, now taken under the other prefix, so the names
      // step by 10 across both prefixes.
      j.createSEQ("10");
      assertEquals("GIMR_CLUREP_20", j.getPDBNameFromSeq(false)); // 10 is the server's GIMR_DSCREP_10
      assertEquals("GIMR_DSCREP_30", j.getPDBNameFromSeq(true));
    });
  }

  @Test
  public void usersToUnlockAreTheOpenOnesNamedAndLockedUsersThePcmrAndChaOnes() throws Exception
  {
    assertEquals(MgmtUser.PCMRADMIN_USER, MgmtUser.getDefaultUsers(true).get(0));
    assertFalse(MgmtUser.getDefaultUsers(false).contains(MgmtUser.PCMRADMIN_USER));
    sys(true, (j, c) -> {
      // These locks are not undone and stay in place for later tests.
      c.createStatement().execute("ALTER USER CHA ACCOUNT LOCK");
      c.createStatement().execute("ALTER USER CHM ACCOUNT LOCK");
      // names are LIKE patterns; EMUSER is locked since the repository was made
      assertEquals("[PCMRADMIN, PCMRPATCH, QOS]", new TreeSet<String>(j.getUsersToUnlock(
          Arrays.asList("CHA", "CHM", "EMUSER", "PCMR%", "QOS"), MgmtUtil.getServerClusterPdbName())).toString());
      // Only CHA is listed, although CHM was locked too.
      assertEquals("[CHA]", j.getLockedUsers().toString());
    });
  }

  @Test
  public void resizeQueriesGiveTheStoredValueWithinTheBoundsElseTheDefault() throws Exception
  {
    String delete = "DELETE FROM GIMR_GLOBAL_PARAMS_TBL WHERE PARAM_NAME = ?";
    sys(false, (j, c) -> {
      // Each pair is the stored value and the expected result of getPDBResizeUnit(1, 4, 5): 0 is
      // below 1 and 6 is above 5, so both give 4, while 1 is on the bound and is kept. The stored
      // value also serves as the assertion message.
      for (String[] v : new String[][] {{"0", "4"}, {"6", "4"}, {"1", "1"}}) {
        j.insertOrUpdateGimrParams("DEFAULT_RESIZE_PDB_UNIT", v[0], "NUMBER", true);
        assertEquals(v[0], Integer.parseInt(v[1]), j.getPDBResizeUnit(1, 4, 5));
      }
      // The same with bounds 0.2 and 0.8 and default 0.5: 0.1 and 0.9 give 0.5, and 0.2 is kept
      // because the bound counts as inside.
      for (String[] v : new String[][] {{"0.1", "0.5"}, {"0.9", "0.5"}, {"0.2", "0.2"}}) {
        j.insertOrUpdateGimrParams("DEFAULT_RESOURCE_SCALE_FACTOR", v[0], "NUMBER", true);
        assertEquals(v[0], Double.parseDouble(v[1]), j.getResourceScaleFactor(0.2, 0.5, 0.8), 0.0);
      }
    });
    // a missing parameter gives the default (while the table holds another)
    query(false, delete, "DEFAULT_RESIZE_PDB_UNIT");
    sys(false, (j, c) -> assertEquals(4, j.getPDBResizeUnit(1, 4, 5)));
    // Putting the unit back to 5 keeps the table non-empty while the missing scale factor is
    // checked; the scale factor row stays deleted after this test.
    sys(false, (j, c) -> j.insertOrUpdateGimrParams("DEFAULT_RESIZE_PDB_UNIT", "5", "NUMBER", true));
    query(false, delete, "DEFAULT_RESOURCE_SCALE_FACTOR");
    sys(false, (j, c) -> assertEquals(0.5, j.getResourceScaleFactor(0.2, 0.5, 0.8), 0.0));
  }

  @Test
  public void theRepositoryGrowsWhenTheClientsReachAMultipleOfTheUnitAndTheRestartAppliesIt() throws Exception
  {
    String processes = "SELECT VALUE FROM V$PARAMETER WHERE NAME = 'processes'";
    int before = Integer.parseInt(query(false, processes));
    // With 4 clients and a unit of 5 nothing changes.
    new GIMRSizeManager().resizeGIMRIfRequired(4, "5", "0.5", false);
    assertEquals(before, Integer.parseInt(query(false, processes)));
    // 5 clients reach the unit, so processes grows by the factor 0.5: for example 300 becomes 450.
    // Reading V$PARAMETER right afterwards requires that the call has already applied the value.
    new GIMRSizeManager().resizeGIMRIfRequired(5, "5", "0.5", false);
    assertEquals(Math.round(before * 1.5), Integer.parseInt(query(false, processes)));
    // Each of these calls has a missing or non-numeric unit or factor, and each must fail with the
    // same code; the lambda ignores j and c, since GIMRSizeManager does its own database work.
    assertEquals("1257", failure((j, c) -> new GIMRSizeManager().resizeGIMRIfRequired(5, "6", null, false)));
    assertEquals("1257", failure((j, c) -> new GIMRSizeManager().resizeGIMRIfRequired(5, null, "0.1", false)));
    assertEquals("1257", failure((j, c) -> new GIMRSizeManager().resizeGIMRIfRequired(5, "two", null, false)));
  }

  @Test
  public void parameterFilesGiveEachNameItsTypeAndValue() throws Exception
  {
    Map<String, PropertiesHelper.InitParam> global = PropertiesHelper.getParametersMap("globalparams.properties");
    // Comparing toString also checks the order in which the map returns the names.
    assertEquals("[DEFAULT_RESIZE_PDB_UNIT, DEFAULT_RESOURCE_SCALE_FACTOR]", global.keySet().toString());
    PropertiesHelper.InitParam unit = global.get("DEFAULT_RESIZE_PDB_UNIT");
    assertEquals("NUMBER:5", unit.getType() + ":" + unit.getValue());
    assertEquals(global.keySet(), PropertiesHelper.getParametersMap("globalparamstest.properties").keySet());
    for (String f : new String[] {"pdbparams_local.properties", "pdbparams_member.properties", "pdbparamstest.properties"}) {
      PropertiesHelper.InitParam ghs = PropertiesHelper.getParametersMap(f).get("GHSUSERSCHEMANAME");
      // Each file must declare the schema name as a STRING with an empty value; the file name is
      // the assertion message.
      assertEquals(f, "STRING:", ghs.getType() + ":" + ghs.getValue());
    }
    // A missing file is reported as an MgmtDBException and not as an I/O error.
    assertEquals("1211", failure((j, c) -> PropertiesHelper.getParametersMap("nosuch.properties")));
    // an empty value is the grid home user's name in the PDB
    assertEquals(MgmtUser.GI_USER.getDatabaseUsername(),
        query(true, "SELECT PARAM_VALUE FROM GIMR_PDB_PARAMS_TBL WHERE PARAM_NAME = ?", "GHSUSERSCHEMANAME"));
  }

  @Test
  public void aResizeByNameEndsItsSessionAlsoWhenANameIsRefused() throws Exception
  {
    String sessions = "SELECT COUNT(*) FROM V$SESSION";
    // Both counts are taken through query, so each includes its own open session and the two
    // cancel out.
    String before = query(false, sessions);
    new GIMRSizeManager().resizeParamMap(Collections.singletonMap("OPEN_CURSORS", 400d));
    // The refused name must still end the session the call opened, or the count would grow.
    assertEquals("1258", failure((j, c) -> new GIMRSizeManager().resizeParamMap(Collections.singletonMap("NOSUCH", 1d))));
    assertEquals(before, query(false, sessions));
  }
}
