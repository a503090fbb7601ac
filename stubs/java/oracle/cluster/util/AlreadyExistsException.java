/*
 * Stand-in for the host's AlreadyExistsException (a cluster resource operation's outcome). Not the real class: only what the project's code uses.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;

public class AlreadyExistsException extends CommonBaseException
{
  public AlreadyExistsException(String msg)
  {
    super(msg);
  }

  public AlreadyExistsException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
