/*
 * Stand-in for the host's CLSWNotExistException (a cluster wallet operation failed). Not the real class: only what the project's code uses.
 */
package oracle.cluster.wallet;

public class CLSWNotExistException extends CLSWException
{
  public CLSWNotExistException(String msg)
  {
    super(msg);
  }

  public CLSWNotExistException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
