/*
 * Stand-in for the host's CredentialsException (a credentials query failed). Not the real class: only what the project's code uses.
 */
package oracle.cluster.credentials;

import oracle.cluster.common.CommonBaseException;

public class CredentialsException extends CommonBaseException
{
  public CredentialsException(String msg)
  {
    super(msg);
  }

  public CredentialsException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
