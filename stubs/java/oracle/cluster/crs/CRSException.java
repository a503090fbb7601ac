/*
 * Stand-in for the host's CRSException (a CRS resource operation failed). Not the real class: only what the project's code uses.
 */
package oracle.cluster.crs;

import oracle.cluster.common.CommonBaseException;

public class CRSException extends CommonBaseException
{
  public CRSException(String msg)
  {
    super(msg);
  }

  public CRSException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
