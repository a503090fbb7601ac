/*
 * Stand-in for the host's NodeAppsFactory (node applications: the management listener). Not the
 * real class: only what the project's code uses. The listener is the resource ora.MGMTLSNR
 * (resource.ora.MGMTLSNR.* keys).
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.ops.mgmt.cluster.Version;
import standin.State;

public class NodeAppsFactory
{
  private static final String LSNR = "resource.ora.MGMTLSNR.";

  private NodeAppsFactory()
  {
  }

  public static NodeAppsFactory getInstance() throws SoftwareModuleException
  {
    if (State.home() == null || !State.file("cluster.properties").isFile())
      throw new SoftwareModuleException("no grid home: ORACLE_HOME is unset or holds no cluster state");
    return new NodeAppsFactory();
  }

  /** Registers the management listener, enabled and not yet running. */
  public void createMgmtListener(Version version, boolean force) throws AlreadyExistsException, SoftwareModuleException
  {
    if (State.get(LSNR + "state") != null)
      throw new AlreadyExistsException("the management listener ora.MGMTLSNR already exists");
    State.set(LSNR + "enabled", "true");
    State.set(LSNR + "state", "OFFLINE");
  }
}
