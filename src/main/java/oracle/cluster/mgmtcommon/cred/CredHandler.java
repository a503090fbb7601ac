/*
 * Writes cluster credentials to the credential store, and also to the MGMTDB wallet when running
 * as a local service, then unlocks the matching database users and sets their passwords in the
 * right pluggable database. Connections either come from the caller or from getMgmtConnect.
 * getMgmtConnect uses the local MGMTDB when it is configured and otherwise logs in as the
 * PCMRADMIN user with a password fetched from the credential store. In each method that alters
 * users, the credentials are stored first. Connections opened here are closed in finally blocks,
 * while connections supplied by the caller are left open.
 */
package oracle.cluster.mgmtcommon.cred;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.mgmtcommon.MgmtClientCluster;
import oracle.cluster.mgmtcommon.MgmtClsCred;
import oracle.cluster.mgmtcommon.MgmtCredentials;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtServerCluster;
import oracle.cluster.mgmtcommon.MgmtUser;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.cluster.mgmtcommon.MgmtWallet;
import oracle.cluster.mgmtcommon.Mgmtjdbc;
import oracle.ops.mgmt.trace.Trace;

/**
 * Handler to manage the storage of credentials into both the MGMTDB wallet and
 * the credential store.
 */
public class CredHandler {
    /**
     * Without a local MGMTDB, the connection targets the given server and client clusters, so both
     * arguments must be valid for the password lookup.
     */
    private Mgmtjdbc getMgmtConnect(MgmtServerCluster serverCluster,
            MgmtClientCluster clientCluster) throws MgmtDBException {
        Mgmtjdbc jdbc = new Mgmtjdbc();
        if (MgmtUtil.isMgmtdbConfigured()) {
            jdbc.connect();
        } else {
            String password = MgmtClsCred.getPassword(serverCluster,
                    clientCluster, MgmtUser.PCMRADMIN_USER);
            jdbc.connect(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER,
                    password);
        }
        return jdbc;
    }

    /**
     * The caller owns jdbc; it is used here but never disconnected.
     */
    public void storeCredentialsAndUnlockUsers(List<MgmtCredentials> credList,
            MgmtServerCluster serverCluster, MgmtClientCluster clientCluster,
            Mgmtjdbc jdbc, String pdbName) throws MgmtDBException {
        try {
            /* Store the credentials in the wallet and the cred store */
            Trace.out(8, "Storing password to Cred Store");
            storeCredentials(credList, clientCluster, serverCluster);

            Trace.out(8, "Unlocking user at the pdb " + pdbName);
            // Switching containers first makes the container-less unlockUsers call below apply to
            // this PDB; later statements on the same connection also run there.
            jdbc.alterContainer(pdbName);
            unlockUsers(credList, jdbc);
        } catch (MgmtDBException se) {
            // The exception is traced and rethrown unchanged, so the caller still sees the
            // original message id.
            se.printStackTrace();
            Trace.out(15, "Exception occurred while unlocking users for the MGMTDB");
            throw se;
        }
    }

    public void storeCredentialsAndUnlockUsers(List<MgmtCredentials> credList,
            MgmtServerCluster serverCluster, MgmtClientCluster clientCluster)
            throws MgmtDBException {
        Trace.out(8, "Storing password to Cred Store");
        Mgmtjdbc jdbc = null;
        try {
            jdbc = getMgmtConnect(serverCluster, clientCluster);
            // The client cluster must already be registered in MGMTDB; otherwise nothing is stored
            // and a does-not-exist error is thrown.
            if (jdbc.clientExists(clientCluster.getClusterName())) {
                /* Store the credentials and unlock the users in the client's pdb */
                storeCredentials(credList, clientCluster, serverCluster);
                unlockUsers(credList, jdbc, clientCluster.getClusterName());
            } else {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_CLIENT_DOESNOTEXIST,
                        clientCluster.getClusterName());
            }
        } catch (MgmtDBException se) {
            se.printStackTrace();
            Trace.out(15, "Exception occurred while unlocking users for the MGMTDB");
            throw se;
        } finally {
            // The connection opened here is closed on every path, including the does-not-exist
            // case.
            if (jdbc != null) {
                jdbc.disconnect();
            }
        }
    }

    private void storeCredentials(List<MgmtCredentials> credList,
            MgmtClientCluster clientCluster, MgmtServerCluster serverCluster)
            throws MgmtDBException {
        // The wallet is written only for a local service; the credential store is written in every
        // case.
        if (MgmtUtil.isLocalService()) {
            storeCredentialsInWallet(credList, clientCluster.getClusterGUID());
        }
        Trace.out(8, "Storing credentials in the credential store");
        MgmtClsCred.createDomainForClientCluster(clientCluster, serverCluster,
                credList);

        Trace.out(8,
                "Completed the operation of storing credentials in the credential store");
    }

    private void storeCredentialsInWallet(List<MgmtCredentials> credList,
            String clusterGUID) throws MgmtDBException {
        MgmtWallet wallet = new MgmtWallet();
        // If creation reports false, no secret is written and only a trace is left; the credential
        // store step in storeCredentials still runs afterwards.
        if (wallet.createWallet()) {
            Trace.out(8, "MGMTDB Wallet created");
            /* Store username/password in the MGMTDB wallet */
            Trace.out(8, "Adding user/passwd to MGMTDB Wallet");
            Trace.out(8, "ClusterGuid: " + clusterGUID);
            // Each credential becomes one wallet secret; terminate is reached only after all of
            // them have been set.
            for (MgmtCredentials mc : credList) {
                wallet.setSecret(mc);
            }
            wallet.terminate();
            Trace.out(8, "Stored credentials in Wallet");
        } else {
            Trace.out(8, "MGMTDB Wallet was not created");
        }
    }

    /**
     * Unlock users in MDB and set their passwords
     * 
     * @param credList : list of username/password to set
     * @param jdbc
     * @param clusterName : cluster user is being added too
     * @throws MgmtDBException
     */
    private void unlockUsers(List<MgmtCredentials> credList, Mgmtjdbc jdbc,
            String clusterName) throws MgmtDBException {
        // The PDB is resolved before the list is checked. A null PDB fails with DB_PDBFAIL even
        // when credList is empty, while a valid PDB with a null or empty list is a silent no-op.
        String pdbName = jdbc.getPDBNameForCluster(clusterName);
        if ((pdbName != null) && (credList != null) && (!credList.isEmpty())) {
            Trace.out(8, "Unlocking user and setting password for pdb: " + pdbName);
            // unlock users and set pwd
            jdbc.alterUserInfo(pdbName, credList);
        } else if (pdbName == null) {
            Trace.out(15, "Failure in retrieving the name of the pdb");
            throw new MgmtDBException(MgtcaMsgID.DB_PDBFAIL);
        }
    }

    /**
     * Unlock users and set password in the current container
     * 
     * @param credList : list of username/password to set
     * @param jdbc
     * @throws MgmtDBException
     */
    private void unlockUsers(List<MgmtCredentials> credList, Mgmtjdbc jdbc)
            throws MgmtDBException {
        // A null or empty list sends no statement to the database.
        if ((credList != null) && (!credList.isEmpty())) {
            Trace.out(8, "Unlocking user and setting password ");
            jdbc.alterUserInfo(credList);
        }
    }

    public void resetSysPassword(MgmtServerCluster serverCluster,
            MgmtClientCluster clientCluster) throws MgmtDBException {
        // Without the password-file attribute, the SYS password is left unchanged and the case is
        // only traced.
        if (MgmtUtil.isPWFileSet()) {
            MgmtCredentials sysCred = new MgmtCredentials(
                    MgmtUser.SYS_USER.getDatabaseUsername());
            // The new SYS credential is recorded in the credential store, under the server cluster
            // GUID, before the database user is altered.
            MgmtClsCred.setSysCredentials(serverCluster.getClusterGUID(),
                    sysCred);
            // This unconnected instance gives the finally block an object to disconnect if
            // getMgmtConnect throws.
            Mgmtjdbc jdbc = new Mgmtjdbc();
            try {
                jdbc = getMgmtConnect(serverCluster, clientCluster);
                List<MgmtCredentials> credList = new ArrayList<MgmtCredentials>();
                credList.add(sysCred);
                jdbc.alterUserInfo(credList);
            } finally {
                jdbc.disconnect();
            }
        } else {
            Trace.out(8,
                    "Unable to reset sys password as PWFILE attribute is not set.");
        }
    }
}
