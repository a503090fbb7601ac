/*
 * Stand-in for the host's CHA (the CHA resource ora.chad). Not the real class: only what the
 * project's code uses. State: resource.ora.chad.enabled and resource.ora.chad.state
 * (ONLINE/OFFLINE); a disabled resource does not start.
 */
package oracle.cluster.cha;

import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import standin.State;

public class CHA
{
  static final String KEY = "resource.ora.chad.";

  CHA()
  {
  }

  public boolean isEnabled() throws CHAException
  {
    return State.is(KEY + "enabled");
  }

  public boolean isRunning() throws CHAException
  {
    return "ONLINE".equals(State.get(KEY + "state"));
  }

  public void enable() throws AlreadyEnabledException, CHAException
  {
    if (isEnabled())
      throw new AlreadyEnabledException("resource ora.chad is already enabled");
    State.set(KEY + "enabled", "true");
  }

  public void start() throws AlreadyRunningException, CHAException
  {
    if (isRunning())
      throw new AlreadyRunningException("resource ora.chad is already running");
    if (!isEnabled())
      throw new CHAException("resource ora.chad is disabled and cannot be started");
    State.set(KEY + "state", "ONLINE");
  }

  public void stop(boolean force) throws AlreadyStoppedException, CHAException
  {
    if (!isRunning())
      throw new AlreadyStoppedException("resource ora.chad is not running");
    State.set(KEY + "state", "OFFLINE");
  }
}
