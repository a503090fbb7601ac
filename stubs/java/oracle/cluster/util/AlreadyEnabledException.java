/*
 * Stand-in for the host's AlreadyEnabledException (a cluster resource operation's outcome). Not the real class: only what the project's code uses.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;

public class AlreadyEnabledException extends CommonBaseException
{
  public AlreadyEnabledException(String msg)
  {
    super(msg);
  }

  public AlreadyEnabledException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
