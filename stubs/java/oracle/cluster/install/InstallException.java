/*
 * Stand-in for the host's InstallException (an installation query failed). Not the real class: only what the project's code uses.
 */
package oracle.cluster.install;

import oracle.cluster.common.CommonBaseException;

public class InstallException extends CommonBaseException
{
  public InstallException(String msg)
  {
    super(msg);
  }

  public InstallException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
