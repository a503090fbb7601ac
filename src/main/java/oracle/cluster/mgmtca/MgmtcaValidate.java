/*
 * Runs as a command-line check of a manifest file. main requires a path argument, passes it to
 * validateManifestFile and turns the outcome into an exit status. Validation refuses to run as the
 * root user and checks that the file exists, is readable and is not owned by root. It then hands
 * the content check to MgmtManifestFile.
 */
package oracle.cluster.mgmtca;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.mgmtcommon.MgmtCommonConstants;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtDBModule;
import oracle.cluster.mgmtcommon.MgmtManifestFile;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.ops.mgmt.trace.Trace;

public class MgmtcaValidate {
    private static final int MGMTCA_VALIDATE_ARGS_NUM = 1;
    
    static {
        // Loads the module under the Mgmtca module and facility names once, when the class is
        // loaded and before main runs.
        MgmtDBModule.loadModule(Mgmtca.MODULE_NAME, Mgmtca.FACILITY_NAME);
    }

    public static void main(String args[]) {
        try {
            if (args == null || args.length < MGMTCA_VALIDATE_ARGS_NUM) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_VALIDATE_ERROR);
            }
            // Exit status 0 follows any return from validation, whatever boolean it returns.
            validateManifestFile(args[0]);
            System.exit(0);
        } catch (MgmtDBException se) {
            // The localized message goes to standard output. The trace receives the message of
            // every exception in the cause chain, walked until getCause returns null.
            Trace.out(15, se.getMessage());
            System.out.println(se.getLocalizedMessage(Locale.getDefault()));
            Throwable th = se;
            while (th != null) {
              Trace.out(15, th.getLocalizedMessage(), new Object[]{th});
              th = th.getCause();
            }
            System.exit(1);
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
    }
    
    /**
     * Throws MgmtDBException for each failed check; a normal return passes back MgmtManifestFile's
     * result.
     */
    public static boolean validateManifestFile(String manifestFile) throws MgmtDBException {
        String user = MgmtUtil.getOSUserName();
        if (user.equals(MgmtCommonConstants.OS_USER_ROOT)) {
            throw new MgmtDBException(MgtcaMsgID.ROOT_ERROR);
        }
        if (manifestFile == null) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_VALIDATE_ERROR);
        }

        try {
            Path f = Paths.get(manifestFile);
            if (!f.toFile().exists()) {
                Trace.out(15, "Manifest file " + manifestFile + " does not exist");
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_WRAPFILE_DOESNOTEXIST);
            } else if (Files.getOwner(f).toString().equalsIgnoreCase(MgmtCommonConstants.OS_USER_ROOT) || !Files.isReadable(f)) {
                Trace.out(15, "Manifest file " + manifestFile + " is owned by root or does not have read permissions.");
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_VALIDATEWRAPFILE_FAIL);
            }
        } catch (IOException e) {
            Trace.out(15, e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_VALIDATE_ERROR);
        }

        return MgmtManifestFile.validateManifestFile(manifestFile);
    }      
}
