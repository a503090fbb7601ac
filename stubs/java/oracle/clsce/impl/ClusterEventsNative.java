/*
 * Stand-in for the host's ClusterEventsNative (the native client of the cluster event service).
 * Not the real class: a published event is appended, one line each, to
 * $ORACLE_HOME/standin/events.log, where a test reads it back.
 */
package oracle.clsce.impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import oracle.clsce.ClusterEvents;
import oracle.clsce.ClusterEventsException;
import oracle.clsce.Event;
import oracle.ops.mgmt.trace.Trace;
import standin.State;

public class ClusterEventsNative implements ClusterEvents
{
  public ClusterEventsNative(int flags) throws ClusterEventsException
  {
    if (State.home() == null || !State.file("").isDirectory())
      throw new ClusterEventsException("cluster event service not reachable: no grid home state");
  }

  @Override
  public void publish(Event evt, int timeout) throws ClusterEventsException
  {
    File log = State.file("events.log");
    synchronized (ClusterEventsNative.class)
    {
      try (OutputStream out = new FileOutputStream(log, true))
      {
        out.write((evt + "\n").getBytes(StandardCharsets.UTF_8));
      }
      catch (IOException e)
      {
        throw new ClusterEventsException("cannot publish event to " + log, e);
      }
    }
    Trace.out("published event " + evt);
  }
}
