/*
 * Holds shared format templates and key names: file name patterns that each take one %s, property
 * keys for cluster information, and the header and column lines for query output.
 */
package oracle.cluster.mgmtca;

public class MgmtcaConstants {
    public static final String DEFAULT_PDB_BACKUP = "%s_backup.dfb";
    public static final String DEFAULT_PDB_METADATA = "%s_metadata.xml";
    public static final String DEFAULT_CLUSTERINFO_PROPS = "cluster.properties";

    public enum ClusterInfoProps {
     CLUSTER_NAME("cluster_name"),
     CLUSTER_GUID("cluster_guid"),
     CLUSTER_TYPE("cluster_type"),
     CLUSTER_VERSION("cluster_version"),
     PDB_BACKUP_NAME("pdb_backup_name"),
     PDB_METADATADA_NAME("pdb_metadata_name");

     private String m_key;
     ClusterInfoProps(String key) {
         m_key  = key;
     }

     public String key() {
         return m_key;
     }
    }

    public enum QueryReposOutput {
        LEGACY("The client clusters for the Server Cluster %s are:", "CLUSTER-NAME VERSION GUID ACTIVE-SESSIONS DEPLOYED DECONFIGURED"),
        /**
         * Must stay declared after LEGACY, because its column line is built from LEGACY's during
         * initialization. Its header takes ten %s arguments.
         */
        SERVER("Cluster %s (VERSION:%s, GUID:%s, ACTIVE-SESSIONS:%s, DEPLOYED:%s, DECONFIGURED:%s, SCAN NAME:%s, SCAN PORT:%s, CLUSTER CLASSIFICATION:%s) has %s Client Clusters", LEGACY.columns() + " CLUSTER-CLASSIFICATION"),
        /**
         * Reuses SERVER's column line, and its header takes four arguments.
         */
        CLIENT("Cluster NAME:%s, VERSION:%s, GUID:%s, CLASSIFICATION:%s has Client Cluster:", SERVER.columns());
        private String m_header;
        private String m_columns;

        QueryReposOutput(String header, String columns) {
            m_header = header;
            m_columns = columns;
        }
        
        /**
         * Package-private, so only code in this package can read the templates.
         */
        String header() {
            return m_header;
        }

        String columns() {
            return m_columns;
        }
    }

}
