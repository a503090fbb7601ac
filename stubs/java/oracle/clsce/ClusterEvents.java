/*
 * Stand-in for the host's ClusterEvents (the cluster event service a program publishes to).
 * Not the real interface: only what the project's code calls.
 */
package oracle.clsce;

public interface ClusterEvents
{
  /** Publishes evt; timeout is in milliseconds (0: no wait). */
  void publish(Event evt, int timeout) throws ClusterEventsException;
}
