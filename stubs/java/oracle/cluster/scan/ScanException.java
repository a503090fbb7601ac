/*
 * Stand-in for the host's ScanException (a SCAN operation failed). Not the real class: only what the project's code uses.
 */
package oracle.cluster.scan;

import oracle.cluster.common.CommonBaseException;

public class ScanException extends CommonBaseException
{
  public ScanException(String msg)
  {
    super(msg);
  }

  public ScanException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
