package oracle.cluster.mgmtcommon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;

/**
 * Handle PDB to cluster register
 *
 */
public class MgmtPdbToCluMap {
    public enum ClusterProperties {

        PDB_NAME,
        CLUSTER_NAME, CLUSTER_GUID, CLUSTER_VERSION, DEPLOYED,
        MARKED_FOR_DELETION, OPEN_MODE, RESTRICTED,
        CLUSTER_CLASSIFICATION, ACTIVE_SESSIONS
    }

    private Map<String, Map<ClusterProperties, String>> m_pdbMap = new HashMap<String, Map<ClusterProperties, String>>();
    private boolean pdbToCluMapViewExists = false;

    private Mgmtjdbc m_jdbc;

    /**
     * populate PDBName to cluster map.
     */
    public MgmtPdbToCluMap() throws MgmtDBException {
        Trace.out(8, "New MgmtcaPdbToCluMap instance");
        m_jdbc = new Mgmtjdbc();
        // The map is read once here and the connection is closed even on failure; the getters
        // never query the database.
        try {
            m_jdbc.connect();
            buildPDBMap(true);
        } finally {
            m_jdbc.disconnect();
        }
    }

    /**
     * populate PDBName to cluster map.
     */
    public MgmtPdbToCluMap(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster)
            throws MgmtDBException {
        Trace.out(8, "New MgmtcaPdbToCluMap instance");
        m_jdbc = new Mgmtjdbc();
        // Connects as PCMRADMIN with that user's stored password and loads the map with
        // isServerCluster false.
        MgmtUser user = MgmtUser.PCMRADMIN_USER;
        try {
            m_jdbc.connect(serverCluster, clientCluster, user,
                    MgmtClsCred.getPassword(serverCluster,
                            clientCluster, user));
            buildPDBMap(false);
        } finally {
            m_jdbc.disconnect();
        }
    }

    /**
     * Loads the cluster properties map if the cluster repository
     * properties view exists.
     *
     * @throws MgmtDBException
     */
    private void buildPDBMap(boolean isServerCluster) throws MgmtDBException {
        // If the view is missing, the map stays empty and the flag stays false, so every
        // per-cluster getter throws 1101.
        if (m_jdbc.cluRepPropsViewExists()) {
            pdbToCluMapViewExists = true;
            m_pdbMap = m_jdbc.getCluRepPropsMap(isServerCluster);
            Trace.out(8, "rows " + m_pdbMap.size());
        }
    }

    /**
     * Tells whether the cluster repository properties view was found.
     *
     * @return true if the PDB to cluster map view exists, false otherwise.
     */
    public boolean pdbToCluMapViewExists() throws MgmtDBException {
        // Reflects the state at construction; it is not re-queried.
        return pdbToCluMapViewExists;
    }

    /**
     * Obtains a Map containing all cluster properties for a particular cluster.
     *
     * @param clusterName name of the cluster
     * @return a map of properties for the given cluster
     * @throws MgmtDBException when no record exists for the cluster
     */
    public Map<ClusterProperties, String> getClusterMap(String clusterName)
            throws MgmtDBException {
        // Lookups upper-case the cluster name, so only upper-case keys in the map can match.
        Map<ClusterProperties, String> clusterMap = m_pdbMap.get(clusterName.toUpperCase());
        if (clusterMap != null) {
            return clusterMap;
        } else {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * Checks for the existence of a cluster name record.
     *
     * @param clusterName name of the cluster
     * @return true if the record exists, false otherwise
     */
    public boolean clusterRecordExists(String clusterName) throws MgmtDBException {
        // Throws nothing for an unknown cluster, unlike the per-cluster getters, which throw 1101.
        return m_pdbMap.containsKey(clusterName.toUpperCase());
    }

    /**
     * Gets the cluster name when searched by associated PDB name.
     *
     * @param pdbName name of some PDB on the cluster
     * @return String corresponding name of the cluster, empty if not found
     */
    public String getClusterName(String pdbName) throws MgmtDBException {
        // PDB names are compared exactly and case-sensitively, unlike cluster names. Every row
        // must carry a PDB_NAME or this throws NullPointerException. The first matching row in
        // HashMap order wins.
        for (Map<ClusterProperties, String> row : m_pdbMap.values()) {
            if (row.get(ClusterProperties.PDB_NAME).equals(pdbName)) {
                return row.get(ClusterProperties.CLUSTER_NAME);
            }
        }
        return "";
    }

    /**
     * Gets the cluster GUID.
     *
     * @param clusterName name of the cluster
     * @return String containing the GUID of the cluster
     * @throws MgmtDBException when no record exists for the cluster
     */
    public String getClusterGUID(String clusterName) throws MgmtDBException {
        return getClusterMap(clusterName.toUpperCase()).get(ClusterProperties.CLUSTER_GUID);
    }

    /**
     * Gets the cluster version.
     *
     * @param clusterName name of the cluster
     * @return String containing the cluster version
     * @throws MgmtDBException when no record exists for the cluster
     */
    public String getClusterVersion(String clusterName) throws MgmtDBException {
        return getClusterMap(clusterName.toUpperCase()).get(ClusterProperties.CLUSTER_VERSION);
    }

    /**
     * Gets the PDB name.
     *
     * @param clusterName name of the cluster
     * @return String containing the PDB name
     * @throws MgmtDBException when no record exists for the cluster
     */
    public String getPdbName(String clusterName) throws MgmtDBException {
        return getClusterMap(clusterName.toUpperCase()).get(ClusterProperties.PDB_NAME);
    }

    /**
     * Gets the deployed flag which indicates whether a cluster has been
     * configured.
     *
     * @param clusterName name of the cluster
     * @return String containing the deployed status
     */
    public String getDeployedFlag(String clusterName) throws MgmtDBException {
        return getClusterMap(clusterName.toUpperCase()).get(ClusterProperties.DEPLOYED);
    }

    /**
     * Gets the "marked for deletion" flag which indicates whether a cluster is
     * marked for deletion.
     *
     * @param clusterName name of the cluster
     * @return String containing the marked for deletion status
     */
    public String getMarkDeletedFlag(String clusterName) throws MgmtDBException {
        return getClusterMap(clusterName.toUpperCase()).get(ClusterProperties.MARKED_FOR_DELETION);
    }

    /**
     * Gets the open mode
     *
     * @param clusterName name of the cluster
     * @return a string indicating the open mode
     */
    public String getOpenMode(String clusterName) throws MgmtDBException {
        return getClusterMap(clusterName.toUpperCase()).get(ClusterProperties.OPEN_MODE);
    }

    /**
     * Gets the restricted flags
     *
     * @param clusterName name of the cluster
     * @return restricted flag information
     */
    public String getRestricted(String clusterName) throws MgmtDBException {
        return getClusterMap(clusterName.toUpperCase()).get(ClusterProperties.RESTRICTED);
    }

    /**
     * Gets the cluster classification
     *
     * @param clusterName name of the cluster
     * @return classification information
     */
    public String getClusterClassification(String clusterName) throws MgmtDBException {
        return getClusterMap(clusterName.toUpperCase()).get(ClusterProperties.CLUSTER_CLASSIFICATION);
    }

    /**
     * Gets the active sessions
     *
     * @param clusterName name of the cluster
     * @return active session information
     */
    public String getActiveSessions(String clusterName) throws MgmtDBException {
        return getClusterMap(clusterName.toUpperCase()).get(ClusterProperties.ACTIVE_SESSIONS);
    }

    /**
     * Gets list of cluster names
     *
     * @return list of cluster names
     */
    public List<String> getClusterNamesList() throws MgmtDBException {
        // One entry per row, in HashMap order, which is not guaranteed to be stable. A row without
        // the property contributes null.
        List<String> clusterNames = new ArrayList<String>();
        for (Map<ClusterProperties, String> row : m_pdbMap.values()) {
            clusterNames.add(row.get(ClusterProperties.CLUSTER_NAME));
        }
        return clusterNames;
    }

    /**
     * Gets list of PDB names
     *
     * @return list of PDB names
     */
    public List<String> getPDBNamesList() throws MgmtDBException {
        // Same order and null rule as getClusterNamesList.
        List<String> pdbNames = new ArrayList<String>();
        for (Map<ClusterProperties, String> row : m_pdbMap.values()) {
            pdbNames.add(row.get(ClusterProperties.PDB_NAME));
        }
        return pdbNames;
    }

    /**
     * Gets list of cluster GUIDs
     *
     * @return list of cluster GUIDs
     */
    public List<String> getClusterGUIDsList() throws MgmtDBException {
        // Same order and null rule as getClusterNamesList.
        List<String> clusterGUIDs = new ArrayList<String>();
        for (Map<ClusterProperties, String> row : m_pdbMap.values()) {
            clusterGUIDs.add(row.get(ClusterProperties.CLUSTER_GUID));
        }
        return clusterGUIDs;
    }
}
