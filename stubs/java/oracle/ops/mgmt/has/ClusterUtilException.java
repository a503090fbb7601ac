/*
 * Stand-in for the host's ClusterUtilException (a cluster utility query failed). Not the real class: only what the project's code uses.
 */
package oracle.ops.mgmt.has;

import oracle.cluster.common.CommonBaseException;

public class ClusterUtilException extends CommonBaseException
{
  public ClusterUtilException(String msg)
  {
    super(msg);
  }

  public ClusterUtilException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
