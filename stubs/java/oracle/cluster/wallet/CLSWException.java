/*
 * Stand-in for the host's CLSWException (a cluster wallet operation failed). Not the real class: only what the project's code uses.
 */
package oracle.cluster.wallet;

public class CLSWException extends Exception
{
  public CLSWException(String msg)
  {
    super(msg);
  }

  public CLSWException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
