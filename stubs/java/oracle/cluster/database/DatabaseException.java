/*
 * Stand-in for the host's DatabaseException (a database resource operation failed). Not the real class: only what the project's code uses.
 */
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;

public class DatabaseException extends SoftwareModuleException
{
  public DatabaseException(String msg)
  {
    super(msg);
  }

  public DatabaseException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
