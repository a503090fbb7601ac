/*
 * Stand-in for the host's MgmtDBInstance (the MGMTDB instance). Not the real class: only what the
 * project's code uses. State: the mgmtdb.* keys (see DatabaseFactory).
 */
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import standin.State;

public class MgmtDBInstance
{
  MgmtDBInstance()
  {
  }

  public boolean isRunning() throws SoftwareModuleException, NotExistsException
  {
    return State.is("mgmtdb.running");
  }

  public boolean isInstalled() throws SoftwareModuleException, NotExistsException
  {
    return State.is("mgmtdb.installed");
  }

  public boolean isConfigured() throws SoftwareModuleException, NotExistsException
  {
    return State.is("mgmtdb.configured");
  }

  /** The instance's SID. */
  public String getUserAssignedName() throws SoftwareModuleException, NotExistsException
  {
    return State.get("mgmtdb.sid");
  }

  /** The node the instance runs on; null when it is not running. */
  public Node node()
  {
    return State.is("mgmtdb.running") ? new Node(State.get("mgmtdb.node")) : null;
  }

  /** Starts the instance on its node (mgmtdb.node), or on this node when none is set. */
  public void start() throws AlreadyRunningException, SoftwareModuleException, NotExistsException
  {
    startOn(State.get("mgmtdb.node", State.localNode()));
  }

  static void startOn(String node) throws AlreadyRunningException, SoftwareModuleException
  {
    if (!State.is("mgmtdb.configured"))
      throw new DatabaseException("resource ora.mgmtdb does not exist");
    if (State.is("mgmtdb.running"))
      throw new AlreadyRunningException("resource ora.mgmtdb is already running on " + State.get("mgmtdb.node"));
    if (!State.is("mgmtdb.installed"))
      throw new DatabaseException("cannot start ora.mgmtdb on " + node + ": the database has not been created");
    try
    {
      standin.Mgmtdb.of(State.home()).startup(); // reads the spfile: parameters set for a restart apply
    }
    catch (IllegalStateException e)
    {
      throw new DatabaseException("cannot start ora.mgmtdb on " + node + ": " + e.getMessage(), e);
    }
    State.set("mgmtdb.node", node);
    State.set("mgmtdb.running", "true");
  }
}
