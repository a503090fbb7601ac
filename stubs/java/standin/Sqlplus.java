/*
 * Stand-in program for the host's SQL*Plus (bin/sqlplus), not part of the project: "sqlplus /nolog
 * @FILE" runs the script FILE, one command a line (a trailing ";" is dropped), on the repository
 * database of ORACLE_HOME through the SQL*Plus stand-in StepSQLPlusEngine: CONNECT / AS SYSDBA,
 * STARTUP [options], SHUTDOWN [mode], EXIT, and SQL statements. As SQL*Plus does without WHENEVER,
 * a failed command prints its error and the script goes on.
 */
package standin;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;

public final class Sqlplus
{
  private Sqlplus() {}

  public static void main(String[] args) throws Exception
  {
    String script = null;
    for (String a : args)
      if (a.startsWith("@"))
        script = a.substring(1);
    // Without an @FILE argument this stub exits with 1, while SQL*Plus started with /nolog alone
    // opens its interactive prompt.
    if (script == null)
    {
      System.err.println("SP2-0306: only \"sqlplus /nolog @FILE\" is known here");
      System.exit(1);
    }
    StepSQLPlusEngine engine = new StepSQLPlusEngine(new OracleHome(State.home()), "-MGMTDB");
    for (String line : Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8))
    {
      // Each line is taken as one whole command, so a statement cannot span lines as it can in
      // SQL*Plus, which reads on until ";" or "/".
      String c = line.trim().replaceAll(";$", "").trim();
      String u = c.toUpperCase();
      if (u.isEmpty() || u.startsWith("REM") || u.startsWith("--"))
        continue;
      if (u.equals("EXIT") || u.equals("QUIT"))
        break;
      System.out.println("SQL> " + c);
      try
      {
        // Only the exact form CONNECT / AS SYSDBA is known; any other CONNECT is passed on as SQL.
        if (u.matches("CONNECT\\s+/\\s+AS\\s+SYSDBA"))
          engine.connect("", "", "SYSDBA");
        else if (u.startsWith("STARTUP"))
          engine.startup(c.substring("STARTUP".length()).trim());
        else if (u.startsWith("SHUTDOWN"))
          engine.shutdown();
        else
          engine.executeSql(c);
      }
      catch (Exception e)
      {
        System.out.println(e.getMessage());
      }
    }
  }
}
