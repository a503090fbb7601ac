/*
 * Keeps a server cluster's client clusters and SCAN list on top of the base cluster data, and
 * derives a SCAN name and TCP port string from the first SCAN. getScanName and getScanPort return
 * empty strings until setClusterScans has succeeded, because only that method fills them. A static
 * block reads the use_scan_IP system property once, when the class loads, and traces it.
 */
package oracle.cluster.mgmtcommon;

import java.util.List;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.scan.Scan;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;

public class MgmtServerCluster extends MgmtCluster {

    private static final int MIN_SCANLIST_SIZE = 1;
    private static final int MIN_SCAN_SIZE = 1;
    List<MgmtClientCluster> clientClusters;
    List<Scan> clusterScans;
    String scanName = "";
    String scanPort = "";
    /**
     * Boolean.getBoolean is true only when the system property use_scan_IP equals "true", ignoring
     * case; if it is unset or has any other value, this stays false.
     */
    private static boolean s_useScanIP = false;

    static {
        //boot time scan IP check: if global property use_scan_IP is set, then set it to true
        s_useScanIP = Boolean.getBoolean("use_scan_IP");
        Trace.out (15, "Use Scan IP: "+s_useScanIP);
    }

    public MgmtServerCluster( String clusterName, String clusterGUID,
                       Version clusterVersion)
        throws MgmtDBException
    {
        super(clusterName, clusterGUID, clusterVersion);
    }

    /**
     * @return the clientClusters
     */
    public List<MgmtClientCluster> getClientClusters() {
        return clientClusters;
    }

    /**
     * @param clientclusters the clientClusters to set
     */
    public void setClientClusters(List<MgmtClientCluster> clientclusters) {
        clientClusters = clientclusters;
    }

    /**
     * @return the clusterScans
     */
    public List<Scan> getClusterScans() {
        return clusterScans;
    }

    /**
     * @param clstrscans the clusterScans to set
     */
    public void setClusterScans(List<Scan> clstrscans) throws MgmtDBException {
        // The list is stored before it is checked, so this field keeps the given list even when
        // the method then throws.
        clusterScans = clstrscans;
        // A null or empty list fails with MGMTCA_GETSCAN_FAIL before any SCAN is read.
        if ( (clusterScans == null) || (clusterScans.size() < MIN_SCAN_SIZE)) {
            throw new MgmtDBException (MgtcaMsgID.MGMTCA_GETSCAN_FAIL,MessageBundleList.FacilityList.Mgtca);
        }
        // Only the first SCAN in the list is used; any others are stored but not read here.
        Scan scan = clstrscans.get(0);
        try {
            List<ScanListener> scanListeners = scan.listeners();
            if ((scanListeners == null) ||(scanListeners.size()<MIN_SCANLIST_SIZE))
                throw new MgmtDBException (MgtcaMsgID.MGMTCA_GETSCAN_FAIL, MessageBundleList.FacilityList.Mgtca);
            // The port comes from the first listener's endpoints only.
            Endpoints endpoints = scan.listeners().get(0).getEndpoints();
            if (endpoints == null) {
                throw new MgmtDBException (MgtcaMsgID.MGMTCA_GETSCAN_FAIL, MessageBundleList.FacilityList.Mgtca);
            }
            scanPort = endpoints.getTCPPortStr();
            scanName = scan.getScanName();
        } catch (ScanException | NotExistsException e) {
            e.printStackTrace();
            throw new MgmtDBException (MgtcaMsgID.MGMTCA_GETSCAN_FAIL, MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * @return the scanName
     */
    public String getScanName() throws MgmtDBException {
        return scanName;
    }

    /**
     * @return the scanPort
     */
    public String getScanPort() throws MgmtDBException {
        return scanPort;
    }
}
