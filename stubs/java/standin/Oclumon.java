/*
 * Stand-in program for the host's oclumon (bin/oclumon), not part of the project. Knows the one
 * command that callers run: "oclumon manage -restart gimr_connections", which makes the cluster
 * health monitor drop and reopen its repository connections; the stand-in counts the restarts in
 * the cluster state (chm.gimr.restarts).
 */
package standin;

public final class Oclumon
{
  private Oclumon() {}

  public static void main(String[] args)
  {
    // Any other argument list fails with exit 1 here, while the real oclumon has many more
    // commands.
    if (!String.join(" ", args).equals("manage -restart gimr_connections"))
    {
      System.err.println("Invalid command: oclumon " + String.join(" ", args));
      System.exit(1);
    }
    State.set("chm.gimr.restarts", String.valueOf(Integer.parseInt(State.get("chm.gimr.restarts", "0")) + 1));
    System.out.println("GIMR connections restarted");
  }
}
