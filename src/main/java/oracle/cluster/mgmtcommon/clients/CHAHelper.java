/*
 * Prepares the CHA resource during management setup. On clusters that are not application clusters
 * it first installs the default models by calling a static method in the CHA client jar through
 * reflection. It then creates the CHA resource and, only when both steps succeed, enables and
 * restarts it. The static factory field is set by createCHA and read by enableAndStartCHA, so
 * creation must come before starting; configureCHA keeps that order through short-circuit
 * evaluation. A missing CHA class or an unsupported platform makes the whole step a traced no-op,
 * while failures inside model installation, creation or start surface as MgmtDBException with
 * distinct message ids.
 */
package oracle.cluster.mgmtcommon.clients;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;

/*
 * Helper class to load the default CHA models and start the CHA resource.
 */
public class CHAHelper {
    /**
     * The class is looked up by name at run time, so this code has no compile-time dependency on
     * the CHA client jar; when the class is absent, loadFteModels reports CHA as unsupported.
     */
    private static final String CHA_IMPORT_ACTION_CLASS_NAME = "oracle.cha.client.ImportAction";
    private static final String CHA_INSTALL_MODELS_METHOD_NAME = "installGoldModels";
    /**
     * Assigned only by createCHA; enableAndStartCHA dereferences it, so it must not be called
     * before createCHA has returned.
     */
    private static CHAFactory s_chaFactory = null;

    /**
     * Load the Fte models if supported, create the CHA resource, then enable
     * and start it. Skipped on application clusters.
     * 
     * @throws MgmtDBException
     */
    public static void configureCHA() throws MgmtDBException {
        // Application clusters skip all three steps, including model installation.
        if (!MgmtUtil.isApplicationCluster()) {
            boolean isCHASupported = loadFteModels();
            // Short-circuit order: createCHA runs only when model installation returned true, and
            // enableAndStartCHA runs only when createCHA returned true, which also guarantees that
            // s_chaFactory has been assigned.
            if (isCHASupported && createCHA()) {
                enableAndStartCHA();
            }
        } else {
            Trace.out(8, "Skipping CHA configuration");
        }
    }

    /**
     * Call the appropriate method in CHA jar to import default Fte models to
     * repository
     *
     * @throws MgmtDBException
     */
    public static boolean loadFteModels() throws MgmtDBException {
        Trace.out(8, "loading Fte Models");
        // The Linux s390 port is rejected before any reflection is attempted, so the CHA classes
        // are never loaded there and the method returns false.
        if ((System.getProperty("os.name").equals("Linux"))
                && (System.getProperty("os.arch").startsWith("s390"))) {
            Trace.out(8, "CHA is not supported on this port.");
            return false;
        }
        try {
            Class<?> importActionClass = Class
                    .forName(CHA_IMPORT_ACTION_CLASS_NAME);
            Method installModelsMethod = importActionClass
                    .getMethod(CHA_INSTALL_MODELS_METHOD_NAME);
            Trace.out(8, "Invoking method for model installation");
            // A null target works because the method is looked up as a static, no-argument method;
            // any exception it throws arrives wrapped in InvocationTargetException.
            installModelsMethod.invoke(null);
            Trace.out(8, "Model installation succeeded");
            return true;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            Trace.out(15, e.getCause().getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_DEPLOY_SCHEMAFAIL, e.getCause().getMessage(),
                    MessageBundleList.FacilityList.Mgtca);
        } catch (ClassNotFoundException | NoSuchMethodException
                | SecurityException | IllegalAccessException
                | IllegalArgumentException e) {
            Trace.out(8, "CHA is not supported on this port.");
            return false;
        }
    }

    /**
     * Enable the CHA resource and (re)start it
     * 
     * @throws MgmtDBException
     */
    private static void enableAndStartCHA() throws MgmtDBException {
        try {
            CHA chaObj = s_chaFactory.getCHA();
            // Each Already* exception below is only traced, so a state change between a check and
            // the matching call does not fail the operation.
            if (!chaObj.isEnabled()) {
                try {
                    chaObj.enable();
                    Trace.out(8, "Successfully enabled CHA resource");
                } catch (AlreadyEnabledException e) {
                    Trace.out(8, "CHA resource already enabled");
                }
            }
            // Stopping a running resource first means the start below always runs against a
            // stopped resource, so the resource is restarted rather than left as it was.
            if (chaObj.isRunning()) {
                /*
                 * Stop the running CHA resource so it can be started again
                 */
                try {
                    chaObj.stop(false);
                    Trace.out(8, "Successfully stopped CHA resource");
                } catch (AlreadyStoppedException e) {
                    Trace.out(8, "CHA resource already stopped");
                }
            }
            try {
                chaObj.start();
                Trace.out(8, "Successfully started CHA resource");
            } catch (AlreadyRunningException e) {
                Trace.out(8, "CHA resource already running");
            }
        } catch (NotExistsException | SoftwareModuleException e) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CHA_STARTFAIL, e.getMessage(),
                    MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * Create the CHA resource
     *
     * @throws MgmtDBException
     */
    private static boolean createCHA() throws MgmtDBException {
        // The utility is built before anything else so the alert log can be written if an existing
        // resource later cannot be retrieved; failing to construct it aborts creation.
        Util has_util = null;
        boolean isCHACreated = false;
        try {
            has_util = new Util();
        } catch (UtilException u) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CHA_CREATEFAIL, u.getMessage(),
                    MessageBundleList.FacilityList.Mgtca);
        }
        try {
            // Assigns the shared factory used later by enableAndStartCHA; a failure here is
            // reported with a get-failure id and without the underlying message.
            s_chaFactory = CHAFactory.getInstance();
        } catch (SoftwareModuleException e) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CHA_GETFAIL,
                    MessageBundleList.FacilityList.Mgtca);
        }
        try {
            s_chaFactory.createCHA(new Version(), false);
            isCHACreated = true;
            Trace.out(8, "createCHA successful");
        } catch (AlreadyExistsException ae) {
            Trace.out(8, "CHA resource already exists");
            /*
             * The resource already exists; make sure it can be retrieved.
             */
            try {
                s_chaFactory.getCHA();
                isCHACreated = true;
            } catch (NotExistsException ne) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_CHA_CREATEFAIL, ne.getMessage(),
                        MessageBundleList.FacilityList.Mgtca);
            } catch (CHAException ch) {
                try {
                    has_util.writeToAlertLog(1160, ch.getMessage());
                } catch (UtilException u) {
                    Trace.out(15,
                            "Error writing to alert log " + ch.getMessage());
                }
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_CHA_CREATEFAIL, ch.getMessage(),
                        MessageBundleList.FacilityList.Mgtca);
            }
        } catch (CHAException ch) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CHA_CREATEFAIL, ch.getMessage(),
                    MessageBundleList.FacilityList.Mgtca);
        }
        // Every path that reaches this return has set the flag to true; failures throw instead.
        return isCHACreated;
    }
}
