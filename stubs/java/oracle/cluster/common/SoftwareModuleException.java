/*
 * Stand-in for the host's SoftwareModuleException (a cluster software module could not be loaded or used). Not the real class: only what the project's code uses.
 */
package oracle.cluster.common;

public class SoftwareModuleException extends CommonBaseException
{
  public SoftwareModuleException(String msg)
  {
    super(msg);
  }

  public SoftwareModuleException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
