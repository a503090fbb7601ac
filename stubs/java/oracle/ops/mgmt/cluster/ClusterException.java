/*
 * Stand-in for the host's ClusterException (a cluster command failed). Not the real class: only what the project's code uses.
 */
package oracle.ops.mgmt.cluster;

import oracle.cluster.common.CommonBaseException;

public class ClusterException extends CommonBaseException
{
  public ClusterException(String msg)
  {
    super(msg);
  }

  public ClusterException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
