/*
 * Stand-in program for the host's datapatch (OPatch/datapatch), not part of the project. Two
 * forms, as the callers run them:
 *
 * datapatch -db SID -pdbs P[,Q...]: brings each PDB to the release of the home's database and
 * opens it READ WRITE, no longer restricted.
 *
 * datapatch -app -pdbs P [-bypass_install R:ids...A:ids...], PCMRPATCH's password on standard
 * input: as PCMRPATCH in PDB P, applies each SQL patch the home holds (sqlpatch/, read with the
 * project's patching classes) whose newest row in PCMRADMIN.GIMR_APP_PATCH_REGISTRY is not a
 * successful apply: a registry row (apply, BEGIN) is written, the patch's apply files run through
 * the script runner (log under ORACLE_BASE/cfgtoollogs/sqlpatch/), then the row is marked SUCCESS.
 * A patch named in the A: part of -bypass_install is recorded without running its files. The
 * first patch whose SQL fails stays BEGIN and ends the run with exit code 1.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.mgmtcommon.MgmtCommonConstants;
import oracle.cluster.mgmtcommon.patching.PatchMetadata;
import oracle.cluster.mgmtcommon.patching.PatchUtil;
import oracle.cluster.mgmtcommon.patching.PatchXMLProcessor;
import oracle.cluster.mgmtcommon.patching.SQLAppPatchHandler;
import oracle.dbtools.raptor.newscriptrunner.ISQLCommand;
import oracle.dbtools.raptor.newscriptrunner.ScriptParser;
import oracle.dbtools.raptor.newscriptrunner.ScriptRunner;
import oracle.dbtools.raptor.newscriptrunner.ScriptRunnerContext;

public final class Datapatch
{
  private static final String NEWEST =
      "SELECT P.PATCH_ID, P.ACTION, P.STATUS FROM PCMRADMIN.GIMR_APP_PATCH_REGISTRY P WHERE P.ACTION_TIME ="
          + " (SELECT MAX(ACTION_TIME) FROM PCMRADMIN.GIMR_APP_PATCH_REGISTRY Q WHERE Q.PATCH_ID = P.PATCH_ID)";
  private static final String INSERT =
      "INSERT INTO PCMRADMIN.GIMR_APP_PATCH_REGISTRY (PATCH_ID, UNIQUE_PATCH_ID, PATCH_TYPE, ACTION, STATUS,"
          + " DESCRIPTION, ACTION_TIME, INSTALL_ID, LOGFILE, PATCH_DESCRIPTOR)"
          + " VALUES (?, ?, ?, 'apply', 'BEGIN', ?, CURRENT_TIMESTAMP, ?, ?, XMLType(?))";
  private static final String SUCCESS =
      "UPDATE PCMRADMIN.GIMR_APP_PATCH_REGISTRY SET STATUS = 'SUCCESS' WHERE PATCH_ID = ? AND INSTALL_ID = ?";

  private Datapatch() {}

  public static void main(String[] args)
  {
    List<String> a = Arrays.asList(args);
    int pdbs = a.indexOf("-pdbs");
    if (pdbs < 0 || pdbs + 1 >= args.length || !(a.contains("-db") || a.contains("-app")))
    {
      System.err.println("usage: datapatch -db SID -pdbs PDB[,PDB...] | -app -pdbs PDB [-bypass_install LIST]");
      System.exit(1);
    }
    try
    {
      if (a.contains("-db"))
        for (String p : args[pdbs + 1].split(","))
          database(p.trim());
      else
      {
        int b = a.indexOf("-bypass_install");
        String bypass = b >= 0 && b + 1 < args.length ? args[b + 1] : "";
        String password = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).readLine();
        if (!application(args[pdbs + 1], password, bypass))
          System.exit(1);
      }
      System.out.println("SQL Patching tool complete");
    }
    catch (Exception e)
    {
      System.out.println("Error: " + e.getMessage());
      System.exit(1);
    }
  }

  private static void database(String pdb) throws Exception
  {
    Mgmtdb db = Mgmtdb.of(State.home());
    try (Connection c = db.connectSys(pdb))
    {
      String name = db.find(pdb);
      String release = db.release(Mgmtdb.ROOT);
      System.out.println("Patching PDB " + name + " from release " + db.release(name) + " to " + release);
      db.setRelease(name, release);
      if ("MOUNTED".equals(db.con(name, "mode")))
        db.open(name, "READ WRITE", false);
    }
  }

  private static boolean application(String pdb, String password, String bypass) throws Exception
  {
    Set<String> skip = new HashSet<String>();
    int at = bypass.indexOf("A:");
    if (at >= 0)
      for (String id : bypass.substring(at + 2).split("[,:]"))
        if (!id.isEmpty())
          skip.add(id);
    Map<String, PatchMetadata> patches = PatchUtil.getSqlPatchMap();
    try (Connection c = Mgmtdb.of(State.home()).connectService("PCMRPATCH", password, pdb))
    {
      try (PreparedStatement ps = c.prepareStatement(NEWEST); ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          if ("apply".equals(rs.getString(2)) && "SUCCESS".equals(rs.getString(3)))
            patches.remove(rs.getString(1));
      }
      File logDir = new File(State.get("oracle.base"), "cfgtoollogs/sqlpatch");
      logDir.mkdirs();
      for (PatchMetadata m : patches.values())
      {
        String xml = PatchUtil.getSqlPatchMetadataXMLPath(m);
        SQLAppPatchHandler handler = new SQLAppPatchHandler(m.getPatchId(), MgmtCommonConstants.PATCH_ACTION.apply);
        PatchXMLProcessor.readXMLContent(xml, handler);
        String installId = String.valueOf(System.currentTimeMillis() % 1000000);
        File log = new File(logDir, m.getPatchId() + "_apply_" + installId + ".log");
        try (PreparedStatement ps = c.prepareStatement(INSERT))
        {
          Object[] v = {m.getPatchId(), m.getPatchUID(), m.getType(), m.getDescription(), Integer.valueOf(installId),
              log.getPath(), PatchUtil.getPatchXMLContent(xml)};
          for (int i = 0; i < v.length; i++)
            ps.setObject(i + 1, v[i]);
          ps.executeUpdate();
        }
        System.out.println("Applying patch " + m.getPatchId() + "/" + m.getPatchUID() + " to " + pdb);
        if (!skip.contains(m.getPatchId()))
          for (String f : handler.getPatchList())
            if (!run(c, new File(State.home(), f), log))
            {
              System.out.println("Patch " + m.getPatchId() + " failed in " + f + ", see " + log);
              return false;
            }
        try (PreparedStatement ps = c.prepareStatement(SUCCESS))
        {
          ps.setString(1, m.getPatchId());
          ps.setInt(2, Integer.parseInt(installId));
          ps.executeUpdate();
        }
      }
    }
    return true;
  }

  /** Runs one SQL file through the script runner; false when a statement failed. */
  private static boolean run(Connection c, File script, File log) throws Exception
  {
    ScriptRunnerContext ctx = new ScriptRunnerContext();
    ctx.setCurrentConnection(c);
    ScriptRunner sr = new ScriptRunner(c, null, ctx);
    boolean ok = true;
    try (OutputStream out = new FileOutputStream(log, true);
         InputStreamReader in = new InputStreamReader(new FileInputStream(script), StandardCharsets.UTF_8))
    {
      sr.setOut(out);
      ScriptParser parser = new ScriptParser(in);
      ISQLCommand cmd;
      while ((cmd = parser.next()) != null)
      {
        sr.run(cmd);
        ok &= !Boolean.TRUE.equals(ctx.getProperty("sqldev.error"));
      }
    }
    return ok;
  }
}
