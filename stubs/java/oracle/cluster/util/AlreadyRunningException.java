/*
 * Stand-in for the host's AlreadyRunningException (a cluster resource operation's outcome). Not the real class: only what the project's code uses.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;

public class AlreadyRunningException extends CommonBaseException
{
  public AlreadyRunningException(String msg)
  {
    super(msg);
  }

  public AlreadyRunningException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
