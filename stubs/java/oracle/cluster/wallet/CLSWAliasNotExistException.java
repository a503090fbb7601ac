/*
 * Stand-in for the host's CLSWAliasNotExistException (a cluster wallet operation failed). Not the real class: only what the project's code uses.
 */
package oracle.cluster.wallet;

public class CLSWAliasNotExistException extends CLSWException
{
  public CLSWAliasNotExistException(String msg)
  {
    super(msg);
  }

  public CLSWAliasNotExistException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
