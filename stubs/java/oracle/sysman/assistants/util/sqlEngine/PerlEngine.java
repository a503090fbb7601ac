/*
 * Stand-in for the host's PerlEngine (runs a database Perl script, such as catctl.pl, on the
 * database of a home). Not the real class: only what the project's code calls. The one script
 * known is rdbms/admin/catctl.pl with catupgrd.sql ("-c 'PDB ...'" names the PDBs): the upgrade is
 * carried out on the repository database stand-in by standin.DbAdmin, its lines go to the first
 * log file.
 */
package oracle.sysman.assistants.util.sqlEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import standin.DbAdmin;

public class PerlEngine
{
  private final OracleHome home;

  /** sid names the instance; a home has one (its MGMTDB). */
  public PerlEngine(String sid, OracleHome home)
  {
    this.home = home;
  }

  /** args: the script, then its arguments; secretArgs are not needed here. */
  public void execute(String[] args, String[] logFiles, String[] secretArgs) throws IOException
  {
    Trace.out(8, "perl stand-in: " + Arrays.asList(args));
    if (!new File(args[0]).isFile())
      throw new IOException("Can't open perl script \"" + args[0] + "\": No such file or directory");
    if (!new File(args[0]).getName().equals("catctl.pl") || !args[args.length - 1].startsWith("catupgrd"))
      throw new IOException("perl stand-in: only catctl.pl ... catupgrd.sql is known, not " + Arrays.asList(args));
    List<String> pdbs = new ArrayList<String>();
    for (int i = 1; i < args.length - 1; i++)
      if (args[i].equals("-c"))
        pdbs.addAll(Arrays.asList(args[++i].trim().split("\\s+")));
    try (PrintStream log = new PrintStream(new FileOutputStream(logFiles[0], true), true, "UTF-8"))
    {
      DbAdmin.upgrade(home.toString(), pdbs, log);
    }
    catch (SQLException | IllegalStateException e)
    {
      throw new IOException("catctl.pl failed: " + e.getMessage(), e);
    }
  }
}
