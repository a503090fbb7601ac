/*
 * Stand-in for the host's MgmtDBConnectionImpl (connect strings to the repository database). Not
 * the real class: only what the project uses. The service (the cluster's PDB) and, for a remote
 * service, the SCAN name and port are those kept in the credential store for the cluster, under
 * the server cluster of the store's SELF domain. On the server itself the address is the
 * management listener on the MGMTDB node (port resource.ora.MGMTLSNR.port, default 1525). Every
 * component reaches the same service, over plain thin connections.
 */
package oracle.cluster.impl.database;

import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.GIMRComponent;
import oracle.cluster.database.MgmtDBConnection;
import oracle.cluster.mgmtcommon.MgmtClsCred;
import oracle.cluster.mgmtcommon.MgmtDBException;
import standin.Mgmtdb;
import standin.State;

public class MgmtDBConnectionImpl implements MgmtDBConnection
{
  private final String m_clusterGUID;
  private final boolean m_isServer;

  public MgmtDBConnectionImpl(String clusterGUID, boolean isServer)
  {
    m_clusterGUID = clusterGUID;
    m_isServer = isServer;
  }

  @Override
  public String getConnectString(GIMRComponent component, boolean isOCI, boolean isSecured) throws DatabaseException
  {
    try
    {
      String server = MgmtClsCred.getServerClusterGUIDFromDom();
      String service = MgmtClsCred.getServiceName(server, m_clusterGUID);
      if (m_isServer)
        return "jdbc:oracle:thin:@//" + Mgmtdb.mgmtListener(State.home()) + "/" + service;
      return "jdbc:oracle:thin:@//" + MgmtClsCred.getScanName(server, m_clusterGUID) + ":"
          + MgmtClsCred.getScanPort(server, m_clusterGUID) + "/" + service;
    }
    catch (MgmtDBException e)
    {
      throw new DatabaseException("no connect data for cluster " + m_clusterGUID + ": " + e.getMessage(), e);
    }
  }
}
