/*
 * Stand-in for the host's UtilException (a HAS utility query failed). Not the real class: only what the project's code uses.
 */
package oracle.ops.mgmt.has;

import oracle.cluster.common.CommonBaseException;

public class UtilException extends CommonBaseException
{
  public UtilException(String msg)
  {
    super(msg);
  }

  public UtilException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
