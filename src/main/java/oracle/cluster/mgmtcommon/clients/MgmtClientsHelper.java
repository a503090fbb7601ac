/*
 * Stops the CHA and QOS resources, remembers which ones it actually stopped, and later restarts
 * only those before telling oclumon to reopen its GIMR connections. The constructor builds the two
 * resource helpers and an inner command helper. The stop and start methods share the two flag
 * fields, so stopAllRunningClients must run on the same instance before startAllStoppedClients;
 * otherwise only the oclumon restart happens. Each individual failure is traced and swallowed, so
 * one client failing does not block the others.
 */
package oracle.cluster.mgmtcommon.clients;

import java.nio.file.Paths;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.cluster.mgmtcommon.ResourceHelper;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;

public class MgmtClientsHelper {
    private ResourceHelper chaHelper;
    private ResourceHelper qosHelper;
    private CHMResouceHelper chmHelper;
    /**
     * Set only when stopNDisableIfRunning returns true; if that call throws, the flag keeps its
     * previous value.
     */
    private boolean chaStopped = false;
    private boolean qosStopped = false;

    /**
     * Non-static inner class, created by the enclosing constructor; oclumonPath is resolved from
     * the CRS home when the instance is built.
     */
    public class CHMResouceHelper {
        private String oclumonPath = Paths
                .get(MgmtUtil.getCrsHome(), "bin", "oclumon").toString();
        private static final String RESTART_GIMR_ARGS = "manage -restart gimr_connections";

        public CHMResouceHelper() throws MgmtDBException {
        }

        public void restartGIMRConnections() throws MgmtDBException {
            Trace.out(8, "Restarting oclumon gimr connections");
            // The joined string is split on single spaces into the argument array: the oclumon
            // path followed by "manage", "-restart" and "gimr_connections".
            String[] cmd = new StringBuilder().append(oclumonPath).append(" ")
                    .append(RESTART_GIMR_ARGS).toString().split(" ");
            MgmtUtil.runExtCmd(cmd, MgmtUtil.getLocalNodeName(),
                    MessageBundleList.FacilityList.Mgtca, MgtcaMsgID.GIMR_INTERNAL_ERROR, null, null,
                    null);
            Trace.out(8, "oclumon gimr connections restarted");
        }
    }

    public MgmtClientsHelper() throws MgmtDBException {
        chaHelper = new ResourceHelper(ResourceHelper.RES_TYPE.CHA_RES);
        qosHelper = new ResourceHelper(ResourceHelper.RES_TYPE.QOS_RES);
        chmHelper = new CHMResouceHelper();
    }

    public void stopAllRunningClients() {
        try {
            chaStopped = chaHelper.stopNDisableIfRunning();
        } catch (Exception e) {
            Trace.out(15, "Failed to stop CHA " + e.getMessage());
        }
        try {
            qosStopped = qosHelper.stopNDisableIfRunning();
        } catch (Exception e) {
            Trace.out(15, "Failed to stop QOS " + e.getMessage());
        }
    }

    /**
     * Restarts only the resources this instance stopped earlier; the oclumon connection restart at
     * the end runs regardless of the flags.
     */
    public void startAllStoppedClients() throws MgmtDBException {
        if (chaStopped) {
            try {
                Trace.out(8,
                        "CHA was previously stopped by mgmtca, attempting to start it");
                chaHelper.enableNStart();
                Trace.out(8, "CHA successfully started");
            } catch (Exception e) {
                Trace.out(15, "Failed to start CHA " + e.getMessage());
            }
        }
        if (qosStopped) {
            try {
                Trace.out(8,
                        "QOS was previously stopped by mgmtca, attempting to start it");
                qosHelper.enableNStart();
                Trace.out(8, "QOS successfully started");
            } catch (Exception e) {
                Trace.out(15, "Failed to start QOS " + e.getMessage());
            }
        }
        try {
            chmHelper.restartGIMRConnections();
        } catch (Exception e) {
            Trace.out(15,
                    "Failed to restart oclumon GIMR connections " + e.getMessage());
        }
    }

    /**
     * Stop and start run on the same instance, so the flags set by the first call decide what the
     * second call restarts.
     */
    public void bounceClients() throws MgmtDBException {
        Trace.out(8, "Bouncing running clients");
        stopAllRunningClients();
        startAllStoppedClients();
    }

}
