/*
 * Base record of a cluster's name, GUID and version, all changeable through setters; both identity
 * and the credential domain key come from the GUID.
 */
package oracle.cluster.mgmtcommon;

import oracle.ops.mgmt.cluster.Version;

public abstract class MgmtCluster {
    private String clusterName;
    private String clusterGUID;
    private Version clusterVersion;

    MgmtCluster(String clusterName, String clusterGUID, Version clusterVersion) throws MgmtDBException {
        this.clusterName = clusterName;
        this.clusterGUID = clusterGUID;
        this.clusterVersion = clusterVersion;
    }

    public String getClusterName() {
        return clusterName;
    }
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }
    public String getClusterGUID() {
        return clusterGUID;
    }
    public void setClusterGUID(String clusterGUID) {
        this.clusterGUID = clusterGUID;
    }
    public Version getVersion() {
        return clusterVersion;
    }
    /**
     * Matches on GUID alone, so clusters with different names or versions still compare equal.
     */
    public boolean equals(MgmtCluster o) {
        return clusterGUID.equals(o.clusterGUID);
    }
    public void setVersion(Version clusterVersion) {
        this.clusterVersion = clusterVersion;
    }

    /**
     * Returns the GUID, so calling setClusterGUID also changes this key.
     */
    public String getCredDomainKey() {
        return this.clusterGUID;
    }
}
