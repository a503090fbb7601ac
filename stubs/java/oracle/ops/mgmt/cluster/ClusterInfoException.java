/*
 * Stand-in for the host's ClusterInfoException (cluster information could not be read). Not the real class: only what the project's code uses.
 */
package oracle.ops.mgmt.cluster;

import oracle.cluster.common.CommonBaseException;

public class ClusterInfoException extends CommonBaseException
{
  public ClusterInfoException(String msg)
  {
    super(msg);
  }

  public ClusterInfoException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
