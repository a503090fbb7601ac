/*
 * Stand-in for the host's NodeException (a node application operation failed). Not the real class: only what the project's code uses.
 */
package oracle.ops.mgmt.nodeapps;

import oracle.cluster.common.CommonBaseException;

public class NodeException extends CommonBaseException
{
  public NodeException(String msg)
  {
    super(msg);
  }

  public NodeException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
