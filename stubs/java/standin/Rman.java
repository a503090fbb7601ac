/*
 * Stand-in program for the host's RMAN (bin/rman), not part of the project: "rman @FILE" runs the
 * commands of FILE on the repository database of ORACLE_HOME through the RMAN stand-in RMANEngine,
 * and exits with 1 when one fails.
 */
package standin;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.sysman.assistants.util.rmanEngine.RMANEngine;

public final class Rman
{
  private Rman() {}

  public static void main(String[] args) throws Exception
  {
    String script = null;
    for (String a : args)
      if (a.startsWith("@"))
        script = a.substring(1);
    // Without an @FILE argument this stub exits with 1, while real RMAN starts its interactive
    // prompt; other arguments such as a target connection are ignored.
    if (script == null)
    {
      System.err.println("RMAN-00558: only \"rman @FILE\" is known here");
      System.exit(1);
    }
    try
    {
      new RMANEngine(State.home(), null)
          .executeRman(new String(Files.readAllBytes(new File(script).toPath()), StandardCharsets.UTF_8));
    }
    catch (Exception e)
    {
      System.out.println(e.getMessage());
      System.exit(1);
    }
  }
}
