/*
 * Stand-in for the host's OCRException (a cluster registry (OCR) operation failed). Not the real class: only what the project's code uses.
 */
package oracle.ops.mgmt.rawdevice;

import oracle.cluster.common.CommonBaseException;

public class OCRException extends CommonBaseException
{
  public OCRException(String msg)
  {
    super(msg);
  }

  public OCRException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
