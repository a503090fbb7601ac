/*
 * Stores user passwords as secrets in a CLSW wallet of type MGMTDB. createWallet must run first,
 * since setSecret and terminate both use the CLSW instance it gets and initializes. terminate
 * releases that instance and clears the field, so a later createWallet initializes a new one. Each
 * method turns CLSW exceptions into MgmtDBException with fixed message IDs, and the general
 * CLSWException is caught last.
 */
package oracle.cluster.mgmtcommon;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.wallet.CLSW;
import oracle.cluster.wallet.CLSWAccessDeniedException;
import oracle.cluster.wallet.CLSWAliasNotExistException;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.CLSWNotExistException;
import oracle.ops.mgmt.trace.Trace;

/**
 *  This class is used for all wallet operations
 *
 */
public class MgmtWallet
{
    /**
     * Null until createWallet runs, and set back to null by a successful terminate.
     */
    private  CLSW m_CHMWallet = null;
    /**
     * Static, so every instance uses the same wallet type and name.
     */
    private static String s_wtype = "MGMTDB";
    private static String s_wname = "";

    /**
     * Creates and opens the  CHM wallet.
     * @return   true if the wallet exists or was opened successfully
     * @throws    MgmtDBException     Exception
     */
    public boolean createWallet () throws MgmtDBException {
        try {
            // The instance is fetched and initialized only on the first call, or on the first call
            // after terminate.
            if (m_CHMWallet == null)
            {
                m_CHMWallet = CLSW.getInstance();
                m_CHMWallet.initializeCLSW ();
                Trace.out(8,"Wallet created");
            }
            // An existing wallet is not opened again, and true is returned. Both paths return
            // true, and any failure throws instead of returning false.
            if (m_CHMWallet.isWalletExists(s_wtype, s_wname))
            {
                return true;
            }
            m_CHMWallet.openWallet(s_wtype,s_wname);
            return true;
        }
        catch (CLSWAccessDeniedException ce) {
            // Access denied maps to WLT_ACCS, a missing alias to WLT_NOEXT, a missing wallet to
            // CLSW_FAIL, and any other CLSW error to CRS_DOWN.
            throw new MgmtDBException (MgtcaMsgID.WLT_ACCS, ce);
        }
        catch (CLSWAliasNotExistException ce) {
            throw new MgmtDBException (MgtcaMsgID.WLT_NOEXT, ce);
        }
        catch (CLSWNotExistException ce) {
            throw new MgmtDBException (MgtcaMsgID.CLSW_FAIL, ce);
        }
        catch (CLSWException ce) {
            throw new MgmtDBException (MgtcaMsgID.CRS_DOWN, ce);
        }
         
    }
    /**
     * Sets the credentials in wallet for a specified  cluster
     * @param cred      Management Credentials
     * @throws MgmtDBException   Exception
     */

    public void setSecret( MgmtCredentials cred) throws MgmtDBException
    {
        // Calls addUser with the credential's user name and password characters, using the wallet
        // that createWallet set up.
        addUser(cred.getUserName(), cred.getPass());
    }

    /*
    *   Add user and  password to  the wallet.
     */
    private void addUser(String user, char[] password) throws MgmtDBException  {

        try {
            // The password characters are turned into a String, because the wallet call takes a
            // String secret.
            m_CHMWallet.setSecret(s_wtype, s_wname, user, new String (password));
        }
        catch (CLSWAccessDeniedException ce) {
            throw new MgmtDBException (MgtcaMsgID.WLT_ACCS, ce);
        }
        catch (CLSWAliasNotExistException ce) {
            throw new MgmtDBException (MgtcaMsgID.WLT_NOEXT, ce);
        }
        catch (CLSWNotExistException ce) {
            throw new MgmtDBException (MgtcaMsgID.CLSW_FAIL, ce);
        }
        catch (CLSWException ce) {
            throw new MgmtDBException (MgtcaMsgID.CRS_DOWN, ce);
        }

    }

    /**
     * Terminates and closes the CHM wallet.
     * @throws MgmtDBException   Exception
     */
    public void terminate()

    throws MgmtDBException
    {
        try {
            // The field is cleared only after terminateCLSW returns normally; if it throws, the
            // old instance stays in place.
            m_CHMWallet.terminateCLSW();
            m_CHMWallet=null;
            Trace.out(8,"Wallet closed");
        }
        catch (CLSWAccessDeniedException ce) {
            throw new MgmtDBException (MgtcaMsgID.WLT_ACCS, ce);
        }
        catch (CLSWAliasNotExistException ce) {
            throw new MgmtDBException (MgtcaMsgID.WLT_NOEXT, ce);
        }
        catch (CLSWNotExistException ce) {
            throw new MgmtDBException (MgtcaMsgID.CLSW_FAIL, ce);
        }
        catch (CLSWException ce) {
            throw new MgmtDBException (MgtcaMsgID.CRS_DOWN, ce);
        }
    }


}
