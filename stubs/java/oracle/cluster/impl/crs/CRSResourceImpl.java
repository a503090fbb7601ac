/*
 * Stand-in for the host's CRSResourceImpl (a cluster resource). Not the real class: only what the
 * project's code uses. State: resource.NAME.enabled (true/false) and resource.NAME.state
 * (ONLINE/OFFLINE); a disabled resource does not start.
 */
package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import standin.State;

public class CRSResourceImpl implements CRSResource
{
  private final String m_key;
  private final String m_name;

  CRSResourceImpl(String name)
  {
    m_name = name;
    m_key = "resource." + name + ".";
  }

  public void enable() throws AlreadyEnabledException, CRSException
  {
    if (State.is(m_key + "enabled"))
      throw new AlreadyEnabledException("resource " + m_name + " is already enabled");
    State.set(m_key + "enabled", "true");
  }

  public void disable() throws AlreadyDisabledException, CRSException
  {
    if (!State.is(m_key + "enabled"))
      throw new AlreadyDisabledException("resource " + m_name + " is already disabled");
    State.set(m_key + "enabled", "false");
  }

  public void start() throws AlreadyRunningException, CRSException
  {
    if ("ONLINE".equals(State.get(m_key + "state")))
      throw new AlreadyRunningException("resource " + m_name + " is already running");
    if (!State.is(m_key + "enabled"))
      throw new CRSException("resource " + m_name + " is disabled and cannot be started");
    State.set(m_key + "state", "ONLINE");
  }

  public void stop(boolean force) throws AlreadyStoppedException, CRSException
  {
    if (!"ONLINE".equals(State.get(m_key + "state")))
      throw new AlreadyStoppedException("resource " + m_name + " is not running");
    State.set(m_key + "state", "OFFLINE");
  }
}
