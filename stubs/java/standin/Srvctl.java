/*
 * Stand-in program for the host's srvctl (bin/srvctl), not part of the project. Knows the
 * commands that callers run: "srvctl config rhpserver [-S 1]" prints the attributes of the gold
 * image server resource ora.rhpserver, kept in the cluster state as resource.ora.rhpserver.NAME,
 * as name={value} pairs on one line; without the resource it fails with PRCR-1001. "srvctl stop
 * mgmtdb" stops the repository database (PRCC-1016 when it is not running), "srvctl modify mgmtdb
 * -spfile F" sets its spfile, "srvctl enable|disable mgmtdb" sets mgmtdb.enabled.
 */
package standin;

public final class Srvctl
{
  private Srvctl() {}

  public static void main(String[] args) throws Exception
  {
    if (args.length >= 2 && args[1].equals("mgmtdb"))
      System.exit(mgmtdb(args));
    // Apart from the mgmtdb commands, only config rhpserver is known; the real srvctl takes many
    // other verbs and resources.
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

  private static int mgmtdb(String[] args) throws Exception
  {
    // There is no start case here, so srvctl start mgmtdb, which the real srvctl supports, ends in
    // PRKO-2002.
    switch (args[0])
    {
      case "stop":
        if (!State.is("mgmtdb.running"))
        {
          System.out.println("PRCC-1016 : -MGMTDB was already stopped");
          return 2;
        }
        DbAdmin.shutdown(State.home());
        return 0;
      case "modify":
        // Only -spfile is taken, while the real srvctl modify mgmtdb accepts further options.
        if (args.length == 4 && args[2].equals("-spfile"))
        {
          State.set("mgmtdb.spfile", args[3]);
          return 0;
        }
        break;
      case "enable":
      case "disable":
        State.set("mgmtdb.enabled", String.valueOf(args[0].equals("enable")));
        return 0;
      default:
        break;
    }
    System.err.println("PRKO-2002 : Invalid command line option: " + String.join(" ", args));
    return 1;
  }
}
