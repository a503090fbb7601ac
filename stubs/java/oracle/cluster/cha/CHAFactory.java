/*
 * Stand-in for the host's CHAFactory (factory of the CHA resource). Not the real class: only what
 * the project's code uses. The CHA resource is ora.chad (resource.ora.chad.* keys).
 */
package oracle.cluster.cha;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import standin.State;

public class CHAFactory
{
  private CHAFactory()
  {
  }

  public static CHAFactory getInstance() throws SoftwareModuleException
  {
    if (State.home() == null || !State.file("cluster.properties").isFile())
      throw new SoftwareModuleException("no grid home: ORACLE_HOME is unset or holds no cluster state");
    return new CHAFactory();
  }

  /** Registers the CHA resource, disabled and not running. */
  public CHA createCHA(Version version, boolean force) throws AlreadyExistsException, CHAException
  {
    if (State.get(CHA.KEY + "state") != null)
      throw new AlreadyExistsException("resource ora.chad already exists");
    State.set(CHA.KEY + "enabled", "false");
    State.set(CHA.KEY + "state", "OFFLINE");
    return new CHA();
  }

  public CHA getCHA() throws NotExistsException, CHAException
  {
    if (State.get(CHA.KEY + "state") == null)
      throw new NotExistsException("resource ora.chad does not exist");
    return new CHA();
  }
}
