package oracle.cluster.mgmtcommon;

import java.io.File;
import java.util.Arrays;
import java.util.stream.Stream;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.install.commons.util.Application;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/** Utility class to invoke DBCA commands supporting different operations. It has  
 *  methods to create, delete, plug and unplug MGMT PDB. All the code specific to DBCA is encapsulated in this class.
 * 
 */
public class DBCAUtil
{
    /** DBCA executable
     */
    private static final String DBCA                = File.separator + "bin" + File.separator + "dbca";

    /** Path were mdbseed file is located in the development environment.
     */
    private static final String MDBSEED_TEST_PATH   = System.getenv("T_WORK") + File.separator + "mdbseed";
    
    /** Default MgmtDB seed backup file name.
     */
    private static final String DEFAULT_BACKUP_FILE    = "%s/assistants/dbca/templates/pdbseed.dfb";
    
    /** Default MgmtDB seed metadata file name.
     */
    private static final String DEFAULT_METADATA_FILE  = "%s/assistants/dbca/templates/pdbseed.xml";
    private static final String INIT_PARAM_STR  = "-initParams";
       
    /**
     * Each template is split on single spaces into separate arguments, so no substituted value may
     * contain a space.
     */
    private enum DBCAArgs
    {
    	CREATE_REPOS("-silent -createPluggableDatabase -sourceDB -MGMTDB -pdbName %s -createPDBFrom DEFAULT -autoGeneratePasswords -internalSkipGIHomeCheck -skipDBExistencecheck"),
    	REMOVE_REPOS("-silent -deletePluggableDatabase -sourceDB -MGMTDB -pdbName %s -skipDBExistencecheck"),
    	/**
    	 * Placeholders are filled in order: PDB name, backup file, metadata file.
    	 */
    	PLUG_REPOS("-silent -createPluggableDatabase -sourceDB -MGMTDB -pdbName %s -createPDBFrom RMANBACKUP -pdbBackupFile %s -pdbMetadataFile %s -skipDBExistencecheck"),
    	UNPLUG_REPOS("-silent -unplugDatabase -sourceDB -MGMTDB -pdbName %s -archiveType RMAN -PDBBackUpfile %s -PDBMetadataFile %s -skipDBExistencecheck"),
    	DELETE_DATABASE("-deleteDatabase -sourceDB -MGMTDB -silent -skipDBExistencecheck"),
    	/**
    	 * Placeholders are filled in order: template path, storage type, disk location for that
    	 * storage type, file location, datafile jar location.
    	 */
    	CREATE_DATABASE("-silent -createDatabase -createAsContainerDatabase true -templateName %s -sid -MGMTDB -gdbName _mgmtdb -storageType %s %s %s -datafileJarLocation %s -characterset AL32UTF8 -autoGeneratePasswords -skipUserTemplateCheck -oui_internal");

        private String m_args = "";

        DBCAArgs(String args)
        {
            m_args = args;
        }

        private String args()
        {
            return m_args;
        }
    }
    
    /** Creates a MGMTDB pluggable database.
     * @param pdbName
     * @param pdbBackUpFile
     * @param pdbMetadataFile 
     * 
     * @throw MgmtDBException if an error occurs executing DBCA.
     */
    public static void createRepos(String pdbName, String pdbBackUpFile, String pdbMetadataFile) throws MgmtDBException
    {
        // Build the argument list for DBCA.
        String pathToFile = Utils.isDevelopmentEnv() ? 
                                        MDBSEED_TEST_PATH : MgmtUtil.getMgmtDBHome();
        if (pdbBackUpFile.equals("") )
        	pdbBackUpFile = String.format(DEFAULT_BACKUP_FILE, pathToFile);
        if (pdbMetadataFile.equals("") )
        	pdbMetadataFile = String.format(DEFAULT_METADATA_FILE, pathToFile);
        // Only the PDB name is substituted; the backup and metadata file arguments do not appear
        // in this command.
        String createReposArgs = String.format(DBCAArgs.CREATE_REPOS.args(), pdbName);

        // The PDB operations run on the MgmtDB node, while createDatabase runs on the local node.
        String node = MgmtUtil.getMgmtDBNodeName();
        invokeDBCA(createReposArgs.split(" "),
                   node,
                   MgtcaMsgID.MGMTCA_CREATEREPOS_ERROR,
                   null,
                   MessageBundleList.FacilityList.Mgtca, null, null);
    }
    
    public static void createRepos(String pdbName) throws MgmtDBException
    {
       // Empty strings select the default seed files under the MgmtDB home, or under the mdbseed
       // directory in the development environment.
       createRepos(pdbName, "", "");
    }
    
    /** Deletes the MGMTDB 
     * 
     * 
     * @throw MgmtDBException if an error occurs executing DBCA.
     */
    public static void deleteDatabase(String oraHome) throws MgmtDBException
    {
        // Do the delete.
    	String deleteDBArgs = String.format(DBCAArgs.DELETE_DATABASE.args());
        invokeDBCA(deleteDBArgs.split(" "),
                   MgmtUtil.getMgmtDBNodeName(),
                   MgtcaMsgID.DELETE_GIMR_ISSUE,
                   oraHome,
                   MessageBundleList.FacilityList.Mgtca, null, null);
    }
    
    /** Create the MGMTDB 
     * 
     * @param fileLocation
     * @param oraHome
     * @param storageType
     * @param pwd
     * @param initParams
     * @throw MgmtDBException if an error occurs executing DBCA.
     */
    public static void createDatabase(String fileLocation, String oraHome, String storageType, char[] pwd, String initParams) throws MgmtDBException
    {
    	String createDBArgs = String.format(DBCAArgs.CREATE_DATABASE.args(), oraHome + MgmtUtil.getTemplateName(), storageType, MgmtUtil.getDiskLocationIP(storageType), fileLocation, oraHome + MgmtCommonConstants.MGMTDB_DBCA_TEMPLATE_PATH);
        // initParams is appended as one token after -initParams, so it must not contain spaces or
        // it is split into separate arguments.
        if((initParams != null) && (!"".equals(initParams))) 
    	{
    		createDBArgs = createDBArgs.concat(" " + INIT_PARAM_STR.concat(" " + initParams));
    		Trace.out(8, "create container CLI " + createDBArgs);
    	}
    	
        // This is the only caller that passes a password. A null oraHome is never passed here, so
        // the given home supplies the executable.
        invokeDBCA(createDBArgs.split(" "),
                    MgmtUtil.getLocalNodeName(),
                   MgtcaMsgID.CREATE_GIMR_ISSUE,
                   oraHome,
                   MessageBundleList.FacilityList.Mgtca, null, pwd);
    }
 
    /** Removes a MGMTDB pluggable database.
     * 
     * @param pdbName
     * 
     * @throw MgmtDBException if an error occurs executing DBCA.
     */
    public static void removeRepos(String pdbName) throws MgmtDBException
    {
        // Build the argument list for DBCA.
    	String removeReposArgs = String.format(DBCAArgs.REMOVE_REPOS.args(), pdbName);

        // Do the removal.
        invokeDBCA(removeReposArgs.split(" "),
                   MgmtUtil.getMgmtDBNodeName(),
                   MgtcaMsgID.MGMTCA_REMOVEREPOS_ERROR,
                   null,
                   MessageBundleList.FacilityList.Mgtca, null, null);
    }

    /**Plugs a database into MGMTDB per-node CDB.
     * 
     * @param pdbName
     * @param pdbBackUpFile
     * @param pdbMetadataFile
     * 
     * @throw MgmtDBException if an error occurs executing DBCA.
     */
    public static void plugRepos(String pdbName, String pdbBackUpFile, String pdbMetadataFile) throws MgmtDBException
    {
        // Build the argument list for DBCA.
    	String plugReposArgs = String.format(DBCAArgs.PLUG_REPOS.args(), pdbName, pdbBackUpFile, pdbMetadataFile);
        // Do the plugging
        invokeDBCA(plugReposArgs.split(" "),
                   MgmtUtil.getMgmtDBNodeName(),
                   MgtcaMsgID.MGMTCA_PLUGREPOS_ERROR,
                   null,
                   MessageBundleList.FacilityList.Mgtca, String.format(MgmtCommonConstants.PLUG_PDB_MSG, pdbName.toUpperCase()), null);
    }

    /** Plugs out a database from MGMTDB per-node CDB.
     * 
     * @param pdbName
     * 
     * @throw MgmtDBException if an error occurs executing DBCA.
     */
    public static void unplugRepos(String pdbName, String pdbBackUpFile, String pdbMetadataFile) throws MgmtDBException
    {
    	// A null home makes invokeDBCA fall back to the MgmtDB home.
    	unplugRepos( pdbName, pdbBackUpFile, pdbMetadataFile, null);
    }

    /** Plugs out a database from MGMTDB per-node CDB.
     * 
     * @param pdbName
     * 
     * @throw MgmtDBException if an error occurs executing DBCA.
     */
    public static void unplugRepos(String pdbName, String pdbBackUpFile, String pdbMetadataFile, String oraHome) throws MgmtDBException
    {
    	String unplugReposArgs = String.format(DBCAArgs.UNPLUG_REPOS.args(), pdbName, pdbBackUpFile, pdbMetadataFile);
        // Do the unplugging
        invokeDBCA(unplugReposArgs.split(" "),
        		MgmtUtil.getMgmtDBNodeName(),
                   MgtcaMsgID.MGMTCA_UNPLUGREPOS_ERROR,
                   oraHome,
                   MessageBundleList.FacilityList.Mgtca, null, null);
    }
    
    
    /** Will Create a RuntimeExec object to execute DBCA a certain node
     * 
     * @param args
     * @param node
     * @param errorKey
     * 
     * @throw MgmtDBException if DBCA does not finish successfully.
     */
    public static void invokeDBCA(String args[], String node, String errorKey, String oraHome, MessageBundleList.FacilityList facility, String refMsg, char[] passwd) throws MgmtDBException{
    	String giHome = oraHome;
    	// A null oraHome means the MgmtDB home; any other value is used as given.
    	if(oraHome == null){
    		giHome = MgmtUtil.getMgmtDBHome();
    	}
    	
    	String dbcaExecPath = giHome + DBCA;
        // On systems other than Unix the batch script is run, e.g. home + "/bin/dbca.bat".
        if (!MgmtUtil.isUnixSystem()) dbcaExecPath+= ".bat";
    	
    	Trace.out(8, "Invoking DBCA on the node " + node);
    	Trace.out(8, "Executing " + dbcaExecPath + " " +  Arrays.toString(args));

    	// The executable is put first, so {"-silent", "-createPluggableDatabase", ...} becomes
    	// {home + "/bin/dbca", "-silent", ...}.
    	String[] combinedCommand = Stream.of(
    			new String[][] {{dbcaExecPath}, args}).flatMap(Stream::of).toArray(String[]::new);

    	RuntimeExec runtimeExec = null;
    	// The password goes to RuntimeExec in its own array rather than in the command, so it is
    	// not in the argument list traced above.
    	if( passwd != null){
    		runtimeExec = new RuntimeExec(node, combinedCommand, new String[]{new String(passwd)}, null);	 
    	}
    	else{
    		runtimeExec = new RuntimeExec(node, combinedCommand, null, null); 
    	}
    		
    	// A failure of runCommand is only traced; the exit value read below decides whether an
    	// exception is thrown.
    	try{
    		runtimeExec.runCommand();
    		Trace.out(8, "Invoked DBCA on the node " + node);
    	}catch(Exception ce){
    		Trace.out(15, "An error occurred while executing DBCA on the node " + node);
    		Trace.out(15, "ClusterException Message: " + ce.getMessage());
    	}

    	int exitCode = runtimeExec.getExitValue();
    	// Success and success with warnings are both accepted; any other exit code throws with the
    	// caller's error key and facility.
    	if(exitCode != Application.CommonExitStatus.SUCCESS.getIntValue() && exitCode != Application.CommonExitStatus.SUCCESS_WITH_WARNINGS.getIntValue() ){
    		Trace.out(15, "Throwing DBCA error");
    		throw new MgmtDBException(errorKey, facility);
    	}
    	else{
    		Trace.out(8, "No issue while executing DBCA. exitCode is " + exitCode);
    	}
    }
}
