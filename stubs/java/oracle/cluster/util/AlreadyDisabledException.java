/*
 * Stand-in for the host's AlreadyDisabledException (a cluster resource operation's outcome). Not the real class: only what the project's code uses.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;

public class AlreadyDisabledException extends CommonBaseException
{
  public AlreadyDisabledException(String msg)
  {
    super(msg);
  }

  public AlreadyDisabledException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
