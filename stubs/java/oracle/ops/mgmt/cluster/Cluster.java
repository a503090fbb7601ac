/*
 * Stand-in for the host's Cluster (cluster-wide queries). Not the real class: only what the
 * project's code uses.
 */
package oracle.ops.mgmt.cluster;

public class Cluster
{
  /** The version of the cluster software in this grid home. */
  public static Version getVersion()
  {
    return new Version();
  }
}
