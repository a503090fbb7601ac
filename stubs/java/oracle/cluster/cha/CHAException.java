/*
 * Stand-in for the host's CHAException (a CHA resource operation failed). Not the real class: only what the project's code uses.
 */
package oracle.cluster.cha;

import oracle.cluster.common.SoftwareModuleException;

public class CHAException extends SoftwareModuleException
{
  public CHAException(String msg)
  {
    super(msg);
  }

  public CHAException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
