/*
 * Stand-in for the host's ClusterInfo (cluster node information). Not the real class: only what
 * the project's code uses.
 */
package oracle.ops.mgmt.cluster;

import standin.State;

public class ClusterInfo
{
  public ClusterInfo(String crsHome)
  {
  }

  /** The node this process runs on (STANDIN_NODE when set). */
  public String getLocalNodeName() throws ClusterInfoException
  {
    String n = State.localNode();
    if (n == null)
      throw new ClusterInfoException("the local node is not known");
    return n;
  }
}
