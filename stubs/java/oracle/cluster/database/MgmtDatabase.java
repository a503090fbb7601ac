/*
 * Stand-in for the host's MgmtDatabase (the MGMTDB resource, ora.mgmtdb). Not the real class: only
 * what the project's code uses. State: the mgmtdb.* keys (see DatabaseFactory).
 */
package oracle.cluster.database;

import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import standin.State;

public class MgmtDatabase extends Database
{
  MgmtDatabase()
  {
  }

  public boolean isConfigured() throws SoftwareModuleException, NotExistsException
  {
    return State.is("mgmtdb.configured");
  }

  public MgmtDBInstance getDBInstance() throws SoftwareModuleException, NotExistsException
  {
    return new MgmtDBInstance();
  }

  public String getOracleHome() throws SoftwareModuleException, NotExistsException
  {
    return State.get("mgmtdb.home", State.home());
  }

  public String getPDBName() throws SoftwareModuleException, NotExistsException
  {
    return State.get("mgmtdb.pdb.name");
  }

  public String getPDBServiceName() throws SoftwareModuleException, NotExistsException
  {
    return State.get("mgmtdb.pdb.service");
  }

  public void setPDBName(String name) throws SoftwareModuleException, NotExistsException
  {
    State.set("mgmtdb.pdb.name", name);
  }

  public void setPDBServiceName(String name) throws SoftwareModuleException, NotExistsException
  {
    State.set("mgmtdb.pdb.service", name);
  }

  public void setPDBNames(String pdbName, String serviceName) throws SoftwareModuleException, NotExistsException
  {
    setPDBName(pdbName);
    setPDBServiceName(serviceName);
  }

  public String getPWFile() throws SoftwareModuleException, NotExistsException
  {
    return State.get("mgmtdb.pwfile");
  }

  /** Starts the database on the first of nodes. */
  public void start(List<Node> nodes)
      throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException
  {
    MgmtDBInstance.startOn(nodes.get(0).getName());
  }

  public void stop(boolean force) throws AlreadyStoppedException, SoftwareModuleException
  {
    if (!State.is("mgmtdb.running"))
      throw new AlreadyStoppedException("resource ora.mgmtdb is not running");
    State.set("mgmtdb.running", "false");
    standin.Mgmtdb.of(State.home()).shutdown();
  }

  /** Removes the resource (the database itself stays); a running one only with force. */
  public void remove(boolean force) throws AlreadyRunningException, DatabaseException
  {
    if (State.is("mgmtdb.running"))
    {
      if (!force)
        throw new AlreadyRunningException("resource ora.mgmtdb is running");
      State.set("mgmtdb.running", "false");
      standin.Mgmtdb.of(State.home()).shutdown();
    }
    State.set("mgmtdb.configured", "false");
  }
}
