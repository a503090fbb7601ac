/*
 * Stand-in for the host's AlreadyStoppedException (a cluster resource operation's outcome). Not the real class: only what the project's code uses.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;

public class AlreadyStoppedException extends CommonBaseException
{
  public AlreadyStoppedException(String msg)
  {
    super(msg);
  }

  public AlreadyStoppedException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
