/*
 * Stand-in for the host's CommonBaseException (base of the cluster software's checked exceptions). Not the real class: only what the project's code uses.
 */
package oracle.cluster.common;

public class CommonBaseException extends Exception
{
  public CommonBaseException(String msg)
  {
    super(msg);
  }

  public CommonBaseException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
