/*
 * Stand-in for the host's ClusterUtil (cluster name, nodes, GUID). Not the real class: only what
 * the project's code uses.
 */
package oracle.ops.mgmt.has;

import java.util.List;
import java.util.UUID;

import standin.State;

public class ClusterUtil
{
  public ClusterUtil() throws ClusterUtilException
  {
  }

  public String getClusterName() throws ClusterUtilException
  {
    return need("cluster.name");
  }

  public String getLocalNodeName() throws ClusterUtilException
  {
    String n = State.localNode();
    if (n == null)
      throw new ClusterUtilException("the local node is not known");
    return n;
  }

  /** The cluster's nodes; every configured node is up here. */
  public String[] getActiveNodes() throws ClusterUtilException
  {
    List<String> nodes = State.list("nodes");
    if (nodes.isEmpty())
      throw new ClusterUtilException("the cluster has no nodes");
    return nodes.toArray(new String[0]);
  }

  /** A new cluster GUID: 32 hex digits. */
  public String generateClusterGUID() throws ClusterUtilException
  {
    return UUID.randomUUID().toString().replace("-", "");
  }

  private static String need(String key) throws ClusterUtilException
  {
    String v = State.get(key);
    if (v == null || v.isEmpty())
      throw new ClusterUtilException(key + " is not set in the cluster state");
    return v;
  }
}
