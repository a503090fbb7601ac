/*
 * Stand-in for the host's WindowsSecurityException (a Windows security query failed). Not the real class: only what the project's code uses.
 */
package oracle.cluster.winsecurity;

import oracle.cluster.common.CommonBaseException;

public class WindowsSecurityException extends CommonBaseException
{
  public WindowsSecurityException(String msg)
  {
    super(msg);
  }

  public WindowsSecurityException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
