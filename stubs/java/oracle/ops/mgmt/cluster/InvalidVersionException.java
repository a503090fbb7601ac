/*
 * Stand-in for the host's InvalidVersionException (a version string is not valid). Not the real class: only what the project's code uses.
 */
package oracle.ops.mgmt.cluster;

import oracle.cluster.common.CommonBaseException;

public class InvalidVersionException extends CommonBaseException
{
  public InvalidVersionException(String msg)
  {
    super(msg);
  }

  public InvalidVersionException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
