/*
 * Client-side cluster record that adds nothing beyond the name, GUID and version held by
 * MgmtCluster.
 */
package oracle.cluster.mgmtcommon;

import oracle.ops.mgmt.cluster.Version;

public class MgmtClientCluster extends MgmtCluster {
	MgmtServerCluster serverCluster;

	public MgmtClientCluster(String clusterName, String clusterGUID, Version clusterVersion) throws MgmtDBException {
		super(clusterName, clusterGUID, clusterVersion);
	}
}
