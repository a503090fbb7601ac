/*
 * Stand-in for the host's ClusterEventsException (a cluster event could not be published). Not the real class: only what the project's code uses.
 */
package oracle.clsce;

public class ClusterEventsException extends Exception
{
  public ClusterEventsException(String msg)
  {
    super(msg);
  }

  public ClusterEventsException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
