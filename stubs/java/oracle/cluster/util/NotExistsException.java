/*
 * Stand-in for the host's NotExistsException (a cluster resource operation's outcome). Not the real class: only what the project's code uses.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;

public class NotExistsException extends CommonBaseException
{
  public NotExistsException(String msg)
  {
    super(msg);
  }

  public NotExistsException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
