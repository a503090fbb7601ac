/*
 * Stand-in for the host's MgmtDBConnection (connect strings to the repository database for a
 * cluster's component). Not the real class: only what the project uses.
 */
package oracle.cluster.database;

public interface MgmtDBConnection
{
  /** A JDBC URL to the cluster's repository for the component. */
  String getConnectString(GIMRComponent component, boolean isOCI, boolean isSecured) throws DatabaseException;
}
