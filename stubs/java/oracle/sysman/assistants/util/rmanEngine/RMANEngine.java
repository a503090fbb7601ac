/*
 * Stand-in for the host's RMANEngine (runs RMAN commands on the database of a home).
 * Not the real class: only what the project's code calls. The commands of a script (each ended
 * by ";") are carried out on the repository database stand-in through standin.DbAdmin: BACKUP
 * DATABASE and BACKUP CURRENT CONTROLFILE write to the FORMAT given (else into the backup
 * destination), RESTORE CONTROLFILE FROM and RESTORE DATABASE bring such a backup back, STARTUP
 * and ALTER DATABASE OPEN; CONNECT, SET and CONFIGURE are accepted.
 */
package oracle.sysman.assistants.util.rmanEngine;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;
import standin.DbAdmin;

public class RMANEngine
{
  private static final Pattern QUOTED = Pattern.compile("'([^']*)'");
  private final String home;
  private final String dest;

  /** For the database of home; dest is the default backup directory. */
  public RMANEngine(String home, String dest) throws RMANFatalErrorException
  {
    if (home == null || !new File(home).isDirectory())
      throw new RMANFatalErrorException("RMAN-04005: error from target database: no Oracle home " + home);
    this.home = home;
    this.dest = dest;
  }

  public void executeRman(String script) throws RMANFatalErrorException
  {
    for (String command : script.split(";"))
    {
      String c = command.trim().replaceAll("\\s+", " ");
      String u = c.toUpperCase();
      if (u.isEmpty() || u.startsWith("CONNECT") || u.startsWith("SET ") || u.startsWith("CONFIGURE "))
        continue;
      if (u.equals("EXIT"))
        return;
      Trace.out(8, "RMAN stand-in: " + c);
      try
      {
        Matcher m = QUOTED.matcher(c);
        String file = m.find() ? m.group(1) : null;
        if (u.startsWith("BACKUP ") && u.contains(" DATABASE"))
          DbAdmin.backupDatabase(home, target(file));
        else if (u.startsWith("BACKUP ") && u.contains(" CURRENT CONTROLFILE"))
          DbAdmin.backupControlfile(home, target(file));
        else if (u.startsWith("RESTORE CONTROLFILE FROM ") && file != null)
          DbAdmin.restoreControlfile(home, new File(file));
        else if (u.equals("RESTORE DATABASE"))
          DbAdmin.restoreDatabase(home);
        else if (u.startsWith("STARTUP"))
          DbAdmin.startup(home, u.substring("STARTUP".length()));
        else if (u.matches("ALTER DATABASE OPEN( RESETLOGS)?"))
          DbAdmin.open(home);
        else
          throw new RMANFatalErrorException("RMAN-00558: error encountered while parsing input commands: " + c);
      }
      catch (SQLException | IOException | IllegalStateException e)
      {
        throw new RMANFatalErrorException("RMAN-03002: failure of " + c + ": " + e.getMessage(), e);
      }
    }
  }

  /** The file a FORMAT names (%U: a unique name), else one in the backup destination. */
  private File target(String format) throws RMANFatalErrorException
  {
    String f = format != null ? format : dest == null ? null : dest + File.separator + "%U";
    if (f == null)
      throw new RMANFatalErrorException("RMAN-06002: no backup destination given");
    return new File(f.replace("%U", Long.toHexString(System.nanoTime()) + "_1_1"));
  }

  /** Ends the RMAN session. */
  public void done()
  {
    Trace.out(8, "RMAN stand-in session ended");
  }
}
