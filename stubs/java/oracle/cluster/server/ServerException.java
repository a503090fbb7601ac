/*
 * Stand-in for the host's ServerException (a node query failed). Not the real class: only what the project's code uses.
 */
package oracle.cluster.server;

import oracle.cluster.common.CommonBaseException;

public class ServerException extends CommonBaseException
{
  public ServerException(String msg)
  {
    super(msg);
  }

  public ServerException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
