/*
 * Stand-in for the host's SRVMContextException (a cluster resource operation's outcome). Not the real class: only what the project's code uses.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;

public class SRVMContextException extends CommonBaseException
{
  public SRVMContextException(String msg)
  {
    super(msg);
  }

  public SRVMContextException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
