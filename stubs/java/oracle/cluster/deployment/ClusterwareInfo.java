/*
 * Stand-in for the host's ClusterwareInfo (clusterware configuration queries). Not the real class:
 * only what the project's code uses. Answers from the grid home's cluster state.
 */
package oracle.cluster.deployment;

import java.io.File;

import oracle.cluster.common.ClusterClassification;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import standin.State;

public class ClusterwareInfo
{
  private static final String GIMR_SERVICE_STATUS = "ocr.SYSTEM.CLUSTER_PROPERTIES.GIMR_SERVICE_STATUS";

  public ClusterwareInfo()
  {
  }

  public String getClusterName(String crsHome) throws InstallException
  {
    return need("cluster.name");
  }

  public String getClusterGUID() throws InstallException
  {
    return need("cluster.guid");
  }

  public String getClusterType() throws InstallException
  {
    return need("cluster.type");
  }

  public ClusterClassification getClusterClassification() throws InstallException
  {
    try
    {
      return ClusterClassification.valueOf(need("cluster.classification"));
    }
    catch (IllegalArgumentException e)
    {
      throw new InstallException("unknown cluster classification " + State.get("cluster.classification"), e);
    }
  }

  /** The node where the MGMTDB resource runs, or is placed. */
  public String getMgmtDBNodeName() throws InstallException
  {
    return need("mgmtdb.node");
  }

  public String getCRSHomeOracleBase(Version version) throws InstallException
  {
    return need("oracle.base");
  }

  /** What binDir/oraversion -compositeVersion prints. */
  public String getCompositeVersion(String binDir) throws InstallException
  {
    String tool = binDir + File.separator + "oraversion";
    if (!new File(tool).canExecute())
      throw new InstallException("cannot run " + tool);
    State.Result r = State.run(null, new String[] {tool, "-compositeVersion"}, null, null);
    if (r.exit != 0 || r.out.isEmpty())
      throw new InstallException(tool + " failed with exit code " + r.exit + ": " + String.join(" ", r.err));
    return r.out.get(0).trim();
  }

  /** The GIMR_SERVICE_STATUS registry key; missing is NotExistsException. */
  public GIMRServiceStatus getGIMRServiceStatus(boolean fromRegistry) throws NotExistsException, InstallException
  {
    String v = State.get(GIMR_SERVICE_STATUS);
    if (v == null)
      throw new NotExistsException("registry key SYSTEM.CLUSTER_PROPERTIES.GIMR_SERVICE_STATUS does not exist");
    try
    {
      return GIMRServiceStatus.valueOf(v);
    }
    catch (IllegalArgumentException e)
    {
      throw new InstallException("invalid GIMR_SERVICE_STATUS value " + v, e);
    }
  }

  private static String need(String key) throws InstallException
  {
    String v = State.get(key);
    if (v == null || v.isEmpty())
      throw new InstallException(key + " is not set in the cluster state");
    return v;
  }
}
