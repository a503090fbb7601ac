/*
 * Stand-in for the host's Utils (environment queries). Not the real class: only what the
 * project's code uses.
 */
package oracle.ops.util;

import standin.State;

public class Utils
{
  /** A development environment has its work area in T_WORK (where the code finds mdbseed). */
  public static boolean isDevelopmentEnv()
  {
    String t = System.getenv("T_WORK");
    return t != null && !t.isEmpty();
  }

  /** An installation test run: env.lrg=true in the cluster state. */
  public static boolean isHasInstallLRGEnv()
  {
    return State.is("env.lrg");
  }

  /** The host name of this node: here, the node this process runs as. */
  public static String getLocalHost() throws java.net.UnknownHostException
  {
    String n = State.localNode();
    if (n == null)
      throw new java.net.UnknownHostException("the local node is not known");
    return n;
  }
}
