/*
 * Stand-in for the host's CompositeOperationException (a cluster resource operation's outcome). Not the real class: only what the project's code uses.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;

public class CompositeOperationException extends CommonBaseException
{
  public CompositeOperationException(String msg)
  {
    super(msg);
  }

  public CompositeOperationException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
