package oracle.cluster.mgmtcommon;

import java.util.List;

import oracle.clscred.Cred;
import oracle.clscred.CredAttribute;
import oracle.clscred.CredDom;
import oracle.clscred.CredException;
import oracle.clscred.CredFlags;
import oracle.clscred.CredSet;
import oracle.clscred.CredType;
import oracle.clscred.UserPass;
import oracle.clscred.impl.CredNative;
import oracle.cluster.deployment.GIMRServiceStatus;
import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.mgmtcommon.clients.MgmtClientsHelper;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class represents functions that communicate with the Cluster Credentials
 * API. Use this class when you need to get a credential.
 */
public class MgmtClsCred {

    /**
     * Staging subdomain under GIMR, created during import and deleted once the server cluster
     * attributes have been read.
     */
    private static final String GIMR_IMPORT_DOMAIN = "IMPORTDOMAIN";
    private static final String GIMR_DOMAIN_NAME = "GIMR";

    private static final String GIMR_TEMPORARY_DOMAIN = "SELF"; // subdomain name under GIMR.

    
    
    // Attributes under temporary Domain for local user credential
    private static final String GIMR_CRED_SCANNAME_ATTR = "SCAN_NAME";
    private static final String GIMR_CRED_SCANPORT_ATTR = "SCAN_PORT";
    private static final String GIMR_CRED_PDBSERVICE_ATTR = "SERVICE_NAME";
    private static final String GIMR_CRED_PDB_NAME_ATTR = "PDB_NAME";


    private static final String GIMR_CRED_SERVERCLUSTER_ATTR = "SERVER_CLUSTER";
    private static final String GIMR_CRED_SERVERCLUSTERNAME_ATTR = "SERVER_CLUSTER_NAME";

    private static final String GIMR_CRED_CLUSTER_GUID_ATTR = "CLUSTER_GUID";
    private static final String GIMR_CRED_SERVERCLUSTERGUID_ATTR = "SERVER_CLUSTER_GUID";
    public static final String GIMR_CRED_SERVERCLUSTERVERSION_ATTR = "SERVER_CLUSTER_VERSION";

    private static final String GIMR_CRED_DOMAIN_CLUSTER_NAME_ATTR = "DOMAIN_CLUSTER_NAME";
    private static final String GIMR_CRED_MEMBER_CLUSTER_NAME_ATTR = "MEMBER_CLUSTER_NAME";

    private static final String CRED_GROUP_PERM = "group_perm";
    /**
     * Group read permission, given to the SELF domain.
     */
    private static final String GROUP_PROCR_READ = "group::r--";
    /**
     * No group permission, given to other clusters' domains and to other users' domains.
     */
    private static final String GROUP_PROCR_NONE = "group::---";
    
    /**
     * Handles cached across the private getters. They form a chain from root to GIMR, SELF, server
     * cluster and client cluster, and terminate() flushes, closes and nulls them all.
     */
    private static Cred m_cred;
    private static CredDom m_rootDom;
    private static CredDom m_mgmtdbDom;
    private static CredDom m_selfDom;
    private static CredDom m_serverDom;
    private static CredDom m_clientDom;

     
    /**
     * Get the credential manager to use in functions of this class.
     * @return The GIMR domain.
     * @throws MgmtDBException Thrown when the domain is not valid.
     */
    
    private static CredDom getGimrDomain() throws MgmtDBException {
        // Check whether a domain exists
        if (m_mgmtdbDom == null) {
            // fetch the domain list
            try {
                // initialize connection to the credential store
                m_cred = new CredNative(CredFlags.NONE);
                Trace.out(8, "Initialized connection to the credential store");

                // get the root domain
                m_rootDom = m_cred.getRootDom();
                if (m_rootDom == null) {
                    throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETROOTDOM_FAIL, MessageBundleList.FacilityList.Mgtca);
                }

                // The GIMR domain is never created here; if it is missing, getSubDomain throws
                // with message 1122.
                m_mgmtdbDom = getSubDomain(m_rootDom, MgmtClsCred.GIMR_DOMAIN_NAME, MgtcaMsgID.MGMTCA_GETROOTDOM_FAIL, false);

            } catch (CredException ce) {
                Trace.out(15, "Error retrieving subdomain " + MgmtClsCred.GIMR_DOMAIN_NAME + " - "
                        + ce.getMessage());
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_CREDSTOREINIT_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
            }
        }
        return m_mgmtdbDom;
    }

    /**
     * Get the SELF domain under the GIMR domain.
     * @return The SELF domain.
     * @throws MgmtDBException Thrown when the domain is not valid.
     */
    private static CredDom getSelfDomain(boolean create) throws MgmtDBException {
        // The create flag only matters on the first call after terminate(). Once SELF is cached,
        // later calls return it even when create is false.
        if (m_selfDom == null) {
            m_selfDom = getSubDomain(getGimrDomain(), MgmtClsCred.GIMR_TEMPORARY_DOMAIN, MgtcaMsgID.MGMTCA_GETSERVERDOM_FAIL, create);
        }

        return m_selfDom;
    }

    /**
     * Get the domain of the server cluster under the SELF domain.
     * @param clusterGUID the clusterGUID of the server-cluster 
     * @return the subDomain
     * @throws MgmtDBException Thrown when the domain is not valid.
     */
    private static CredDom getServerClusterDomain(String clusterGUID, boolean createDomain) throws MgmtDBException {

        // Once cached, this domain is returned for any clusterGUID and createDomain value until
        // terminate() clears it, so one call sequence must use a single server cluster GUID.
        if (m_serverDom == null) {
            m_serverDom = getSubDomain(getSelfDomain(createDomain), clusterGUID, MgtcaMsgID.MGMTCA_GETSERVERDOM_FAIL, createDomain);
        }

        return m_serverDom;
    }

    /**
     * Get the sub domain of the client cluster under the server cluster domain in GIMR.SELF.
     * @param clientClusterGUID the clusterGUID of the client cluster.
     * @return the subDomain
     * @throws MgmtDBException Thrown when the domain is not valid.
     */
    private static CredDom getClientClusterDomain(String serverClusterGUID, String clientClusterGUID, boolean createDomain)
            throws MgmtDBException {

        // Get the domain for the server in the temporary location
        CredDom serverClusterDom = getServerClusterDomain(serverClusterGUID, createDomain);

        // Now, get/create the domain for the client under it.
        if (m_clientDom == null) {
            // The cache ignores both GUIDs. A second call with another client GUID before
            // terminate() still returns the first client's domain.
            m_clientDom = getSubDomain(serverClusterDom, clientClusterGUID, MgtcaMsgID.MGMTCA_GETCLIENTDOM_FAIL, createDomain);
        }

        return m_clientDom;
    }

    /**
     * User domains are not cached, so the caller owns the returned handle.
     */
    private static CredDom getUserDomain(String serverClusterGUID, String clientClusterGUID,
            String userName, boolean createDomain) throws MgmtDBException {

        CredDom clientClusterDom = getClientClusterDomain(serverClusterGUID, clientClusterGUID, createDomain);

        return getSubDomain(clientClusterDom, userName, MgtcaMsgID.MGMTCA_GETUSERDOM_FAIL, createDomain);
    }

    /**
     * If the subdomain is missing and createIfNotFound is false, the given messageID is thrown. A
     * CredException is also mapped to messageID, without the cause attached.
     */
    private static CredDom getSubDomain(CredDom credDom, String subDomainName, String messageID,
            boolean createIfNotFound)
            throws MgmtDBException {
        CredDom subDomain = null;
        try {
            subDomain = credDom.findDom(CredFlags.NONE, subDomainName);
            if (subDomain == null && createIfNotFound) {
                subDomain = credDom.createDom(subDomainName, CredFlags.NONE);
                Trace.out(8, "Created subdomain " + subDomainName);
            }

            if (subDomain == null) {
                throw new MgmtDBException(messageID, MessageBundleList.FacilityList.Mgtca);
            }

            Trace.out(8, "Retrieved subdomain " + subDomainName);
        } catch (CredException ce) {
            Trace.out(15, "Error retrieving subdomain " + subDomainName + " - " + ce.getMessage());
            throw new MgmtDBException(messageID, MessageBundleList.FacilityList.Mgtca);
        }
        return subDomain;
    }

    private static String getAttribute(CredDom credDom, String attName) throws CredException {
        String attValue = credDom.attrGet(CredFlags.NONE, attName);
        Trace.out(8, "getAttribute " + attName + ": " + attValue);
        return attValue;
    }

    private static void setAttribute(CredDom credDom, String attName, String attValue) throws CredException {
        Trace.out(8, "setAttribute " + attName + ": " + attValue);
        credDom.attrSet(CredFlags.NONE, attName, attValue);
    }

    /**
     * Domains close from the deepest level up to the root, each flushed before it is closed, and
     * the connection ends last. Every public method that opens the store calls this in finally.
     * With nothing open it only writes the trace line.
     */
    private static void terminate() throws MgmtDBException {
        try {
            if (m_clientDom != null) {
                m_clientDom.flush();
                m_clientDom.close();
                m_clientDom = null;
            }

            if (m_serverDom != null) {
                m_serverDom.flush();
                m_serverDom.close();
                m_serverDom = null;
            }

            if (m_selfDom != null) {
                m_selfDom.flush();
                m_selfDom.close();
                m_selfDom = null;
            }

            if (m_mgmtdbDom != null) {
                m_mgmtdbDom.flush();
                m_mgmtdbDom.close();
                m_mgmtdbDom = null;
            }

            if (m_rootDom != null) {
                m_rootDom.flush();
                m_rootDom.close();
                m_rootDom = null;
            }

            if (m_cred != null) {
                m_cred.term();
                m_cred = null;
            }
            Trace.out(8, "Terminated connection to the credential store");
        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CREDSTORETERM_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * Import the client cluster credentials into the CRS domain
     * @param clientCluster
     * @param manifestFileLoc
     * @throws MgmtDBException
     */
    public static void importCredentials(MgmtClientCluster clientCluster, String manifestFileLoc) throws MgmtDBException {
        try {
            // check whether the manifest file has expired or not
            if (MgmtManifestFile.isManifestFileExpired(manifestFileLoc)) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_WRAPFILE_EXPIRED, new Object[]{clientCluster.getClusterName(), manifestFileLoc}, MessageBundleList.FacilityList.Mgtca);
            }
            // get the GIMR domain
            CredDom mgmtdbDom = getGimrDomain();
            // get the domain in which the file has to be imported
            CredDom importDom = getSubDomain(mgmtdbDom, GIMR_IMPORT_DOMAIN, MgtcaMsgID.MGMTCA_CREDSTOREIMPORT_FAIL, true);
            // 1. import the contents of the GIMR section of the manifest file into
            // CREDENTIALS.DOMAIN.ROOT.GIMR.IMPORTDOMAIN
            importDom.importFromXMLFileSection(MgmtClsCred.GIMR_DOMAIN_NAME, manifestFileLoc,
                    CredFlags.REPLACEEXISTING);
            // get the domain for the client cluster
            CredDom clientDom = getSubDomain(importDom, clientCluster.getClusterGUID(), MgtcaMsgID.MGMTCA_INVALID_CLIENTCLUSTERNAME, false);
            // find the servercluster guid and get it from there
            String serverClusterName = getAttribute(clientDom, GIMR_CRED_SERVERCLUSTERNAME_ATTR);
            String serverClusterGUID = getAttribute(clientDom, GIMR_CRED_SERVERCLUSTERGUID_ATTR);
            String serverClusterVersion = getAttribute(clientDom, GIMR_CRED_SERVERCLUSTERVERSION_ATTR);
            // delete the imported domain which has been added to GIMR.IMPORTDOMAIN
            importDom.delete(CredFlags.NONE);
            // delete the domain under the old server cluster
            deleteOldDomainIfFound(serverClusterGUID);
            // now create the domain for the server cluster in GIMR.self
            CredDom tempDom = getSelfDomain(true);
            // all attributes must be set to this value.
            setAttribute(tempDom, GIMR_CRED_SERVERCLUSTERNAME_ATTR, serverClusterName);
            setAttribute(tempDom, GIMR_CRED_SERVERCLUSTERGUID_ATTR, serverClusterGUID);
            setAttribute(tempDom, GIMR_CRED_SERVERCLUSTERVERSION_ATTR, serverClusterVersion);
            // now import the manifest file for the client cluster into this domain
            // GIMR.SELF.serverClusterGUID
            // create the domain to hold credentials
            CredDom serverClusterDom = getSubDomain(tempDom, serverClusterGUID, MgtcaMsgID.MGMTCA_GETSERVERDOM_FAIL, true);
            // now set the server-cluster attribute to FALSE
            setAttribute(serverClusterDom, GIMR_CRED_SERVERCLUSTER_ATTR, "FALSE");

            // check whether the clientGUID already exists
            clientDom = serverClusterDom.findDom(CredFlags.NONE, clientCluster.getClusterGUID());
            // The old client domain is removed first, so after the import it holds only what this
            // manifest carries.
            if (clientDom != null) {
                // its exists, so delete it
                clientDom.delete(CredFlags.NONE);
            }
            // The manifest is imported a second time, now under GIMR.SELF.serverClusterGUID. The
            // first import into IMPORTDOMAIN only served to read the server cluster attributes
            // before the target domain was known.
            serverClusterDom.importFromXMLFileSection(MgmtClsCred.GIMR_DOMAIN_NAME, manifestFileLoc,
                    CredFlags.REPLACEEXISTING);
            Trace.out(15, "Imported wrap file " + manifestFileLoc + " for cluster "
                    + clientCluster.getClusterGUID());

            // The switch to REMOTE and the client bounce happen only when the service is not
            // already remote, so repeated imports do not bounce the clients again.
            if (MgmtUtil.isRemoteService() == false) {
                Trace.out(8, "Changing GIMR Service to REMOTE");
                MgmtCommonMarkers.getInstance().setKeyValue(MgmtCommonMarkers.OCRLEAFKEY.KEY_GIMR_SERVICE_STATUS,
                        GIMRServiceStatus.REMOTE.toString());
                // bounce the clients
                MgmtClientsHelper clientsHelper = new MgmtClientsHelper();
                clientsHelper.bounceClients();
            }
        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CREDSTOREIMPORT_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
        } finally {
            // terminate the manager
            terminate();
        }
    }

    /**
     * The client cluster domain must already exist; it is never created for an export.
     */
    public static void exportCredentials(MgmtClientCluster clientCluster, MgmtServerCluster serverCluster, String manifestFileLoc)
            throws MgmtDBException {

        try {
            // get the domain for the client cluster in GIMR.SELF
            CredDom clientClusterDom = getClientClusterDomain(serverCluster.getClusterGUID(),
                    clientCluster.getClusterGUID(), false);
            // export the contents of the client domain to a file
            clientClusterDom.exportToXMLFileAsSection(MgmtClsCred.GIMR_DOMAIN_NAME, manifestFileLoc,
                    CredFlags.REPLACEEXISTING);
        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CREDSTOREEXPORT_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
        } finally {
            // terminate the manager
            terminate();
        }
    }

    public static void deleteOldDomainIfFound(String newServerClusterGUID) throws MgmtDBException {
        try {
            // check whether an existing domain for a different server cluster is found.
            // if so, then delete it.
            CredDom tempDom = getSelfDomain(true);
            String oldServerClusterGUID = getAttribute(tempDom, GIMR_CRED_SERVERCLUSTERGUID_ATTR);
            // Nothing is deleted when no server GUID is recorded, when it is empty, or when it
            // equals the new GUID. An import for the same server cluster keeps its existing
            // domain.
            if ((oldServerClusterGUID != null) && (oldServerClusterGUID.isEmpty() == false)
                    && (oldServerClusterGUID.equals(newServerClusterGUID) == false)) {
                deleteServerDomain(oldServerClusterGUID);
            }
        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CREDSTORE_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }
    }

    /**
     * Deletes the GIMR.SELF subDomain under root.
     * @throws MgmtDBException
     */
    public static void deleteGIMRDomain() throws MgmtDBException {
        try {
            Trace.out(8, "Deleting GIMR." + GIMR_TEMPORARY_DOMAIN + " domain");
            // Passing true creates SELF if it is absent and then deletes it. A MgmtDBException
            // here only arises when the GIMR domain itself cannot be found, and it is traced
            // rather than thrown.
            CredDom tempDom = getSelfDomain(true);
            tempDom.delete(CredFlags.NONE);
            // Cleared so terminate() does not flush or close the deleted SELF domain.
            m_selfDom = null;
        } catch (MgmtDBException mge) {
            Trace.out(8, "GIMR." + GIMR_TEMPORARY_DOMAIN + " domain not found");
        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CREDSTORE_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }
    }

    public static void deleteServerDomain(String clusterGUID) throws MgmtDBException {
        try {
            // A missing SELF domain throws MgmtDBException out of this method. Only a missing
            // server cluster domain is caught below.
            CredDom tempDom = getSelfDomain(false);
            try {
                Trace.out(8, "Deleting domain for cluster GUID " + clusterGUID);
                CredDom serverDom = getSubDomain(tempDom, clusterGUID, MgtcaMsgID.MGMTCA_GETSERVERDOM_FAIL, false);
                serverDom.delete(CredFlags.NONE);
                // Drops any cached server domain, because it may be the one just deleted.
                m_serverDom = null;
            } catch (MgmtDBException md) {
                Trace.out(8, "Domain for " + clusterGUID + " not found.");
                Trace.out(8, md.getMessage());

            }
        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CREDSTORE_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }
    }

    public static void addUserToCredSet(CredDom userDom, MgmtCredentials userCred) throws MgmtDBException {
        try {
            // Any existing USERPASS set is dropped, so the domain keeps exactly one member and
            // getPassword can read it at index 0.
            CredSet userCredSet = userDom.getCredSet(CredFlags.NONE, CredType.USERPASS);
            if (userCredSet != null) {
                userDom.delCredSet(userCredSet);
                Trace.out(8, "Deleted existing Cred Set");
            }
            // need to create the user creds now
            userCredSet = userDom.createCredSet(CredFlags.NONE, CredType.USERPASS);
            UserPass userPassCred = new UserPass.Builder(userCred.getUserName(), new String(userCred.getPass())).build();
            // add the credential to the credset
            userCredSet.addMemberUserPass(userPassCred);
            Trace.out(8, "Added Cred Set for: " + userCred.getUserName());
        } catch (CredException ce) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETUSERCREDSET_FAIL, MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * The user domain is created under the server cluster domain, and both are created if missing.
     */
    public static void setSysCredentials(String serverClusterGUID, MgmtCredentials sysCred) throws MgmtDBException {

        // Stores the SYS user credentials under the server cluster domain.
        try {
            Trace.out(8, "Storing credentials for SYS user in cluster: " + serverClusterGUID);
            CredDom serverClusterDom = getServerClusterDomain(serverClusterGUID, true);
            // get the domain for the user
            CredDom userDom = getSubDomain(serverClusterDom, sysCred.getUserName(), MgtcaMsgID.MGMTCA_GETUSERDOM_FAIL, true);
            // create cred sets in the user domain
            addUserToCredSet(userDom, sysCred);
            Trace.out(8, "Successfully stored credentials for SYS user.");
            // close the user domains
            userDom.close();
        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CREDSTORE_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
        } finally {
            // terminate the manager
            terminate();
        }
    }

    /**
     * The order matters: the old server domain is removed, SELF attributes are written, then the
     * server and client domains, and CLUSTER_GUID is written last, before any user credentials.
     */
    public static void createDomainForClientCluster(MgmtClientCluster clientCluster, MgmtServerCluster serverCluster, List<MgmtCredentials> credList) throws MgmtDBException {

        try {

            String serverClusterGuid = serverCluster.getClusterGUID();

            // check whether an existing domain for a different server cluster is found.
            // if so, then delete it.
            deleteOldDomainIfFound(serverClusterGuid);

            CredDom tempDom = getSelfDomain(true);

            // all attributes must be set to this value.
            setAttribute(tempDom, GIMR_CRED_SERVERCLUSTERNAME_ATTR, serverCluster.getClusterName());
            setAttribute(tempDom, GIMR_CRED_SERVERCLUSTERGUID_ATTR, serverClusterGuid);
            setAttribute(tempDom, GIMR_CRED_SERVERCLUSTERVERSION_ATTR, serverCluster.getVersion().toString());
            // create the domain to hold credentials
            CredDom serverClusterDom = getServerClusterDomain(serverClusterGuid, true);
            // TRUE marks a domain created locally for the server cluster, unlike the FALSE set
            // when credentials are imported.
            setAttribute(serverClusterDom, GIMR_CRED_SERVERCLUSTER_ATTR, "TRUE");

            // create the client cluster domain
            CredDom clientClusterDom = getClientClusterDomain(serverClusterGuid, clientCluster.getClusterGUID(), true);
            // Scan, service and PDB attributes are written only for a local service. getScanPort,
            // getScanName and getServiceName throw when the attribute is null.
            if (MgmtUtil.isLocalService() == true) {
                setAttribute(clientClusterDom, GIMR_CRED_SCANNAME_ATTR, serverCluster.getScanName());
                setAttribute(clientClusterDom, GIMR_CRED_SCANPORT_ATTR, serverCluster.getScanPort());
                String pdbName = MgmtUtil.getPdbNameForCluster(serverCluster, clientCluster, clientCluster.getClusterName());
                setAttribute(clientClusterDom, GIMR_CRED_PDBSERVICE_ATTR, pdbName);

                setAttribute(clientClusterDom, GIMR_CRED_SERVERCLUSTERNAME_ATTR, serverCluster.getClusterName());
                setAttribute(clientClusterDom, GIMR_CRED_SERVERCLUSTERGUID_ATTR, serverCluster.getClusterGUID());
                setAttribute(clientClusterDom, GIMR_CRED_SERVERCLUSTERVERSION_ATTR, serverCluster.getVersion().toString());

                setAttribute(clientClusterDom, GIMR_CRED_DOMAIN_CLUSTER_NAME_ATTR, serverCluster.getClusterName());
                setAttribute(clientClusterDom, GIMR_CRED_MEMBER_CLUSTER_NAME_ATTR, clientCluster.getClusterName());
                setAttribute(clientClusterDom, GIMR_CRED_PDB_NAME_ATTR, pdbName);

            }
            // set the cluster GUID attribute at the end. This is to mark a complete set
            // of credentials for the client cluster.
            setAttribute(clientClusterDom, GIMR_CRED_CLUSTER_GUID_ATTR, clientCluster.getClusterGUID());

            // Each user domain is fetched uncached and closed here. The server and client domains
            // stay cached until terminate().
            for (MgmtCredentials cred : credList) {
                // get the domain for the user
                CredDom userDom = getUserDomain(serverClusterGuid, clientCluster.getClusterGUID(), cred.getUserName(), true);                
                // create cred sets in the user domain
                addUserToCredSet(userDom, cred);                
                // close the user domains
                userDom.close();
            }
            Trace.out(8, "Completed the operation for creating cred sets");

        } catch (CredException ce) {

            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CREDSTORE_FAIL, ce, MessageBundleList.FacilityList.Mgtca);

        } finally {
            // terminate the manager
            terminate();
        }
    }

    /**
     * The client domain must exist; it is not created here.
     */
    public static void removeClientCredentials(MgmtCluster clientCluster, MgmtCluster serverCluster) throws MgmtDBException {
        try {
            CredDom clientClusterDom = getClientClusterDomain(serverCluster.getClusterGUID(), clientCluster.getClusterGUID(), false);
            // delete the client client cluster.
            clientClusterDom.delete(CredFlags.FORCE);
            // Cleared so terminate() does not flush or close a domain that has just been deleted.
            m_clientDom = null;
            Trace.out(8, "Completed the operation for deleting client domain");
        } catch (CredException ce) {

            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CREDSTORE_FAIL, ce, MessageBundleList.FacilityList.Mgtca);

        } finally {
            // terminate the manager
            terminate();
        }
    }

    /**
     * This function returns the password of the user.
     * @param user
     * @return The password of the user
     * @throws MgmtDBException Thrown when the function is unable to return the password.
     */
    public static String getPassword(String serverClusterGUID, String clientClusterGUID,
            MgmtUser user) throws MgmtDBException {
        try {
            // get the domain for the user
            CredDom userDom = getUserDomain(serverClusterGUID, clientClusterGUID, user.getDatabaseUsername(), false);
            // The user domain is not cached; getPassword(userDom) closes the connection it came from.
            return getPassword(userDom);
        } finally {
            // a failed lookup leaves the domains above the missing one cached
            terminate();
        }
    }

    public static String getPassword(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster,
            MgmtUser user) throws MgmtDBException {
        try {
            // get the domain for the user
            CredDom userDom = getUserDomain(serverCluster.getClusterGUID(), clientCluster.getClusterGUID(), user.getDatabaseUsername(), false);
            return getPassword(userDom);
        } finally {
            terminate();
        }
    }

    public static char[] getSysPassword(String serverClusterGUID) throws MgmtDBException {
        try {
            CredDom serverClusterDom = getServerClusterDomain(serverClusterGUID, false);
            // The SYS user domain sits directly under the server cluster domain, where
            // setSysCredentials stores it, not under a client cluster domain.
            CredDom userDom = getSubDomain(serverClusterDom, MgmtUser.SYS_USER.getDatabaseUsername(), MgtcaMsgID.MGMTCA_GETUSERDOM_FAIL, false);
            return getPassword(userDom).toCharArray();
        } finally {
            terminate();
        }
    }

    /**
     * The finally block calls terminate(), which closes every cached domain and the connection. A
     * null password or a missing set gives a MgmtDBException, never a null return.
     */
    public static String getPassword(CredDom userDom) throws MgmtDBException {

        String password = null;
        // now get the passwords here.
        try {
            // get the params for the user
            CredSet userCredSet = userDom.getCredSet(CredFlags.NONE, CredType.USERPASS);
            if (userCredSet != null) {
                // get the password from the user cred set
                password = userCredSet.memberAttrGet(0, CredAttribute.USERPASS);
                if (password == null) {
                    throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETPASSWORD_FAIL, MessageBundleList.FacilityList.Mgtca);
                }
            } else {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETUSERCREDSET_FAIL, MessageBundleList.FacilityList.Mgtca);
            }
        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CREDSTORE_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
        } finally {
            // terminate the manager
            terminate();
        }
        // password is returned
        return password;
    }

    /**
     * A missing attribute gives a MgmtDBException with no message ID.
     */
    public static String getScanPort(String serverClusterGuid, String clientClusterGuid) throws MgmtDBException {
        String scanPort = null;
        try {
            // get the client cluster domain
            CredDom clientClusterDom = getClientClusterDomain(serverClusterGuid, clientClusterGuid, false);            
            scanPort = getAttribute(clientClusterDom, GIMR_CRED_SCANPORT_ATTR);
            if (scanPort == null) {
                throw new MgmtDBException();
            }
        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CREDSTORE_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
        } finally {
            // terminate the manager
            terminate();
        }
        // scan port is returned
        return scanPort;
    }

    public static String getScanName(String serverClusterGuid, String clientClusterGuid) throws MgmtDBException {
        String scanName = null;
        try {
            // get the client cluster domain
            CredDom clientClusterDom = getClientClusterDomain(serverClusterGuid, clientClusterGuid, false);            
            scanName = getAttribute(clientClusterDom, GIMR_CRED_SCANNAME_ATTR);
            if (scanName == null) {
                throw new MgmtDBException();
            }
        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CREDSTORE_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
        } finally {
            // terminate the manager
            terminate();
        }
        // scan name is returned
        return scanName;
    }

    public static String getServiceName(String serverClusterGUID, String clientClusterGUID) throws MgmtDBException {
        String serviceName = null;
        try {
            // get the client cluster domain
            CredDom clientClusterDom = getClientClusterDomain(serverClusterGUID, clientClusterGUID, false);            
            serviceName = getAttribute(clientClusterDom, GIMR_CRED_PDBSERVICE_ATTR);
            if (serviceName == null) {
                throw new MgmtDBException();
            }
        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CREDSTORE_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
        } finally {
            // terminate the manager
            terminate();
        }
        // service name is returned
        return serviceName;
    }
        /**
     * The cluster name for this server cluster taken from .SELF
     * @return 
     * @throws oracle.cluster.mgmtcommon.MgmtDBException
     */
    public static String getServerClusterName() throws MgmtDBException {
        try {

            CredDom tempDom = getSelfDomain(false);
            return getAttribute(tempDom, GIMR_CRED_SERVERCLUSTERNAME_ATTR);

        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETSERVERCLUSTERNAME_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }
    }

    /**
     * The clusterGUID for this server cluster taken from .SELF
     * @return 
     * @throws oracle.cluster.mgmtcommon.MgmtDBException
     */
    public static String getServerClusterGUIDFromDom() throws MgmtDBException {
        try {

            CredDom tempDom = getSelfDomain(false);
            return getAttribute(tempDom, GIMR_CRED_SERVERCLUSTERGUID_ATTR);

        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETGUID_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }
    }
        /**
         * The version is read directly with attrGet, without the trace line that getAttribute
         * writes.
         */
        public static String getServerClusterVersionFromDom() throws MgmtDBException {
        try {

            CredDom tempDom = getSelfDomain(false);
            return tempDom.attrGet(CredFlags.NONE, MgmtClsCred.GIMR_CRED_SERVERCLUSTERVERSION_ATTR);

        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETSERVERDOM_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }
    }
    
        /**
         * The current value is compared with equals before anything is written, so an unchanged
         * name leaves the store untouched.
         */
        private static void updateAttributeIfDifferent(CredDom credDom, String attName, String newAttValue) 
            throws CredException {
        String currentAttValue = getAttribute(credDom, attName);
        if (newAttValue.equals(currentAttValue) == false) {
            Trace.out(8, "Attribute " + attName + " needs to be updated from " + currentAttValue + " to " + newAttValue);
            setAttribute(credDom, attName, newAttValue);
        }
    }

    /**
     * For standalone cluster, update the cluster name if it is changed.
     * @param newClusterName
     * @throws oracle.cluster.mgmtcommon.MgmtDBException
     */
    public static void renameCluster(String newClusterName) throws MgmtDBException {
        try {
            // Update standalone cluster here
            if (MgmtUtil.isStandaloneCluster()) {
                CredDom selfDom = getSelfDomain(false);
                updateAttributeIfDifferent(selfDom, GIMR_CRED_SERVERCLUSTERNAME_ATTR, newClusterName);
                // get the clientClusterGUID
                String currentClusterGUID = MgmtUtil.getClusterGUID(MgmtUtil.getClusterName());
                CredDom clientDom = getClientClusterDomain(currentClusterGUID, currentClusterGUID, false);
                updateAttributeIfDifferent(clientDom, GIMR_CRED_DOMAIN_CLUSTER_NAME_ATTR, newClusterName);
            }
        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_RENAMECLUSTER_FAILED, ce, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }
    }
    
    private static void setGroupPerm(CredDom dom, String groupPerm, String domainName) throws CredException {
        Trace.out(8, "Setting attribute " + CRED_GROUP_PERM + 
                    ":" + groupPerm + " in domain " + domainName);
        dom.attrSet(CredFlags.NONE, CRED_GROUP_PERM, groupPerm);
    }

    /**
     * Setup role separation in the GIMR credentials.
     * The SELF domain gets GROUP_PROCR_READ, the domains of the other clusters
     * under the server domain get GROUP_PROCR_NONE, and the user domains of the
     * current cluster other than the target user's get GROUP_PROCR_NONE.
     *
     * @param targetUser GIMR user whose domain keeps its permissions.
     * @throws MgmtDBException 
     */
    public static void grantGIMRCredGroupRead(String targetUser) throws MgmtDBException {
        // The message module is loaded if needed, so the MgmtDBException messages below can be
        // resolved.
        if (MgmtDBModule.getFacility() == null) {
            MgmtDBModule.loadModule("mgmtca", MessageBundleList.FacilityList.Mgtca.name());
        }
        Trace.out(8, "Enabling role separation in CRS Credentials for user " + targetUser);
        try {
            MgmtPdbToCluMap pdbMap = null;
            if (MgmtUtil.isRemoteService()) {
                MgmtServerCluster server = MgmtUtil.getServerCluster();
                // server cluster version is incorrect, but not necessary
                String clusterName = MgmtUtil.getClusterName();
                MgmtClientCluster client = new MgmtClientCluster(clusterName, MgmtUtil.getClusterGUID(clusterName), new Version());
                pdbMap = new MgmtPdbToCluMap(server, client);
            } else if (MgmtUtil.isLocalService()) {
                pdbMap = new MgmtPdbToCluMap();
            } else {
                Trace.out(15, "GIMR is not configured");
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_GIMR_NOTCONFIGURED);
            }

            // get clientGUID and all the other client domains
            String currentClusterName = MgmtUtil.getClusterName();
            String clientGUID = pdbMap.getClusterGUID(currentClusterName);
            // setup .self dom with procr read, and the other cluster doms with none.
            CredDom selfDom = getSelfDomain(false);
            // Used only to build the domain names written to the trace.
            String selfDomKey = "SYSTEM.CREDENTIALS.DOMAINS.ROOT.GIMR.SELF";
            setGroupPerm(selfDom, MgmtClsCred.GROUP_PROCR_READ, selfDomKey);
            // The server domain is found by the GUID recorded on SELF, not by the server cluster
            // object above.
            String serverGUID = selfDom.attrGet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERGUID_ATTR);
            CredDom serverDom = selfDom.findDom(CredFlags.NONE, serverGUID);
            List<String> clusterList = pdbMap.getClusterNamesList();
            for (String clusterName : clusterList) {
                if (!clusterName.equals(currentClusterName)) {
                    String clusterGUID = pdbMap.getClusterGUID(clusterName);
                    String domainName = selfDomKey + "." + serverGUID + "." + clusterGUID;
                    CredDom dom = serverDom.findDom(CredFlags.NONE, clusterGUID);
                    // a cluster without a credential domain has nothing to restrict
                    if (dom != null) {
                        setGroupPerm(dom, MgmtClsCred.GROUP_PROCR_NONE, domainName);
                    }
                }
            }

            // setup the user doms other than the target user's with none
            CredDom clientDom = serverDom.findDom(CredFlags.NONE, clientGUID);
            for (MgmtUser mgmtUser : MgmtUser.values()) {
                // The MgmtUser name is compared case-insensitively with targetUser, but the domain
                // is looked up by its database user name.
                if (!mgmtUser.toString().equalsIgnoreCase(targetUser)) {
                    String userName = mgmtUser.getDatabaseUsername();
                    CredDom userDom = clientDom == null ? null : clientDom.findDom(CredFlags.NONE, userName);
                    // A missing user domain is only traced, so users without stored credentials
                    // are skipped.
                    if (userDom != null) {
                        String domainName = selfDomKey + "." + serverGUID + "." + clientGUID + "." + userName;
                        setGroupPerm(userDom, MgmtClsCred.GROUP_PROCR_NONE, domainName);
                    } else {
                        Trace.out(8, "User Domain " + userName + " not found.");
                    }
                }
            }
        } catch (CredException ce) {
            Trace.out(15, ce.toString(), new Object[]{ce});
            throw new MgmtDBException(MgtcaMsgID.ORA_ROLESEP_FAIL, targetUser, ce, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }
    }
}
