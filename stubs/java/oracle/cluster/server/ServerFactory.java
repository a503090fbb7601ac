/*
 * Stand-in for the host's ServerFactory (factory of cluster nodes). Not the real class: only what
 * the project's code uses.
 */
package oracle.cluster.server;

import oracle.ops.mgmt.nodeapps.NodeException;
import standin.State;

public class ServerFactory
{
  private ServerFactory()
  {
  }

  public static ServerFactory getInstance() throws ServerException
  {
    if (State.home() == null || !State.file("cluster.properties").isFile())
      throw new ServerException("no grid home: ORACLE_HOME is unset or holds no cluster state");
    return new ServerFactory();
  }

  /** The node of that name; it must be one of the cluster's nodes. */
  public Node getNode(String name) throws NodeException
  {
    if (!State.list("nodes").contains(name))
      throw new NodeException("node " + name + " is not a node of the cluster");
    return new Node(name);
  }
}
