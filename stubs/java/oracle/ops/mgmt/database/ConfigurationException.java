/*
 * Stand-in for the host's ConfigurationException (configuration could not be read). Not the real class: only what the project's code uses.
 */
package oracle.ops.mgmt.database;

import oracle.cluster.common.CommonBaseException;

public class ConfigurationException extends CommonBaseException
{
  public ConfigurationException(String msg)
  {
    super(msg);
  }

  public ConfigurationException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
