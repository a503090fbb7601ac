/*
 * Stand-in for the host's RMANFatalErrorException (an RMAN run failed). Not the real class: only what the project's code uses.
 */
package oracle.sysman.assistants.util.rmanEngine;

public class RMANFatalErrorException extends Exception
{
  public RMANFatalErrorException(String msg)
  {
    super(msg);
  }

  public RMANFatalErrorException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
