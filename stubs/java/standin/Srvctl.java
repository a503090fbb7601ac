/*
 * Stand-in program for the host's srvctl (bin/srvctl), not part of the project. Knows the one
 * command that callers run: "srvctl config rhpserver [-S 1]" prints the attributes of the gold
 * image server resource ora.rhpserver, kept in the cluster state as resource.ora.rhpserver.NAME,
 * as name={value} pairs on one line; without the resource it fails with PRCR-1001.
 */
package standin;

public final class Srvctl
{
  private Srvctl() {}

  public static void main(String[] args)
  {
    if (args.length < 2 || !args[0].equals("config") || !args[1].equals("rhpserver"))
    {
      System.err.println("PRKO-2002 : Invalid command line option: " + String.join(" ", args));
      System.exit(1);
    }
    String prefix = "resource.ora.rhpserver.";
    if (State.keys(prefix).isEmpty())
    {
      System.out.println("PRCR-1001 : Resource ora.rhpserver does not exist");
      System.exit(1);
    }
    StringBuilder sb = new StringBuilder("name={ora.rhpserver}");
    for (String k : State.keys(prefix))
      sb.append(' ').append(k).append("={").append(State.get(prefix + k)).append('}');
    System.out.println(sb);
  }
}
