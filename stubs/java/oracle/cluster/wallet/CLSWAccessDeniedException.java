/*
 * Stand-in for the host's CLSWAccessDeniedException (a cluster wallet operation failed). Not the real class: only what the project's code uses.
 */
package oracle.cluster.wallet;

public class CLSWAccessDeniedException extends CLSWException
{
  public CLSWAccessDeniedException(String msg)
  {
    super(msg);
  }

  public CLSWAccessDeniedException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
