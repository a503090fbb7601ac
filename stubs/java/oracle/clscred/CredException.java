/*
 * Stand-in for the host's CredException (a credential store operation failed). Not the real class: only what the project's code uses.
 */
package oracle.clscred;

public class CredException extends Exception
{
  public CredException(String msg)
  {
    super(msg);
  }

  public CredException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
