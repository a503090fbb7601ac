/*
 * Static helpers for a tool that sets up and queries the cluster's management database (MGMTDB)
 * and its GIMR service. Most methods wrap a clusterware, database-resource or native-system lookup
 * and turn its checked exception into a MgmtDBException carrying a Mgtca message ID. The cluster
 * classification and the GIMR_SERVICE_STATUS key decide whether the repository counts as local or
 * remote, and getPdbNameForCluster and getClusterVersion use that answer to choose how to connect.
 * The remote-run helpers build the tool's path under the CRS home's bin directory and run it on
 * the node hosting MGMTDB. Shared state is limited to the cached OS name and the process-wide
 * trace and java.util.logging settings changed by configureTracing and configureLogHandler.
 */
package oracle.cluster.mgmtcommon;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import oracle.cluster.common.ClusterClassification;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.GIMRComponent;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.deployment.GIMRServiceStatus;
import oracle.cluster.install.InstallException;
import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.cluster.winsecurity.WinSecurityFactory;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRStorage;
import oracle.ops.mgmt.rawdevice.StorageTypeEnum;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/*
 * Utility helper class which contains common operations used by multiple
 * classes in the release.
 */

public class MgmtUtil {

    private static final Logger s_logger = Logger.getLogger(MgmtUtil.class.getName());
    /**
     * File name and directory (next line) that getTempWrapFileLocation joins under the CRS home's
     * base to form the staging path for credential files copied to the MGMTDB node.
     */
    private static final String TEMPWRAPFILE = "temp.xml";
	private static final String MGMTCADIR = "mgmtca";
	private static final String MGMTCA_TRC_FILE = "mgmtca.trc";
	/**
	 * Typed as Object but compared through String.equals in isApplicationCluster, so only a
	 * cluster type exactly equal to "application", case included, matches.
	 */
	private static final Object APPLICATION_CLUSTER_TYPE = "application";
    /**
     * CharSequence so String.replace swaps every occurrence literally rather than as a regex;
     * getTransformedClusterName and getClientClusterNameforPDB use the pair in opposite
     * directions.
     */
    private static final CharSequence HYPHEN = "-";
    private static final CharSequence UNDERSCORE = "_";
	/**
	 * Permission string that configureTracing hands to Trace.setTraceFilePerm after configuring
	 * the trace file.
	 */
	private static String MGMTCA_TRC_FILE_PERM = "0640";
    /**
     * Leading and trailing ".*" make a full match succeed if any single listed character appears
     * anywhere, so "clu_1", "a.b" or "a b" match and are rejected by isValidClusterName, while
     * letters, digits and '-' do not match.
     */
    private static final String CLUSTER_NAME_INVALID_CHARS_REGEX = ".*[_!@%\\^&\\*\\(\\)\\+=\\\\|`~\\[{\\]};:'\\\",<>/\\?\\$#\\.\\s]+.*";
    
    /**
     * Inclusive upper bound: a 63-character name passes, a 64-character name fails.
     */
    private static final Integer CLUSTER_NAME_MAX_SIZE = 63;

	private static final String CHA_LOG_HANDLER_CLASS_NAME = "oracle.cha.util.CHALogHandler";
	private static final String CHA_LOG_HANDLER_NEWINSTANCE_METHOD_NAME = "newInstance";
    private static final String DATABASE_READABLE_BYTE_PREFIX = "KMGPTE";
    private static final String BYTE_PREFIX = "B";
    
    private static final String OS_NAME = "os.name";
    private static final String OS_WINDOWS = "Windows";
    
    /**
     * Lazily filled from the os.name property by getOS and reused afterwards.
     */
    private static String m_OS;
    
    /**
     * Returns true only in a development environment whose ORA_NODE_EMULATION is set to "true" in
     * any case; an unset variable defaults to "FALSE" and any other text such as "yes" parses as
     * false. When true, isMgmtdbOnCurrentNode and getMgmtDBNodeName act as if MGMTDB ran on this
     * host.
     */
    private static boolean checkEmulatedNodeEnv() {
    	if(Utils.isDevelopmentEnv()) {
    		boolean emulated_node_flag =   Boolean.valueOf((null != System.getenv("ORA_NODE_EMULATION")) ? System.getenv("ORA_NODE_EMULATION") : "FALSE");
    		Trace.out(8,"Emulated node flag is " + emulated_node_flag);
    		return emulated_node_flag;
    	}
    	else
    		return false;
    }
    
    /**
     * The first call reads os.name and stores it in m_OS; later calls return the stored value
     * without reading the property again.
     */
    public static String getOS() {
    	if (m_OS == null) {
    		m_OS = System.getProperty(OS_NAME);
    	    Trace.out(8,"OS is " + m_OS);
    	}
    	
    	return m_OS;
    }
	
	/**
	 * Prefix test, so any os.name starting with "Windows" counts; it decides whether
	 * retrievePassword prompts at all.
	 */
	public static boolean isWindows() {
		return getOS().startsWith(OS_WINDOWS);
	}
    
    /**
     * Maps each database user constant to its GIMR component one to one; any user without a case
     * here throws DB_NOUSER, and a null user fails in the switch with a NullPointerException.
     */
    public static GIMRComponent getGIMRComp(MgmtUser user) throws MgmtDBException {
    	switch (user) {
		case PCMRADMIN_USER:	
			return GIMRComponent.PCMRADMIN;
		case PCMRPATCH_USER:
			return GIMRComponent.PCMRPATCH;
			
		case CHA_USER:
			return GIMRComponent.CHA;
		case CHM_USER:
			return GIMRComponent.CHM;
		case CALOG_USER:
			return GIMRComponent.CALOG;
		case QOS_USER:
			return GIMRComponent.QOS;
		default:
			throw new MgmtDBException(MgtcaMsgID.DB_NOUSER, MessageBundleList.FacilityList.Mgtca);
		}
    }
    
    /**
     * Compares the text against the ASM and FS enum values: "ASM"-style storage gives the disk
     * group constant, file system storage the NFS destination, anything else throws
     * GIMR_INVALID_STORAGE_TYPE. The argument must not be null because equals is called on it.
     */
    public static String getDiskLocationIP(String storageType) throws MgmtDBException {
    	if ( storageType.equals(StorageTypeEnum.ASM.getValue())) {	
    		return MgmtCommonConstants.ASM_DISKGROUP;
    	}
    	else if (storageType.equals(StorageTypeEnum.FS.getValue())) {   	
    		return MgmtCommonConstants.NFS_FILE_DESTINATION;
    	}
    	else {
    		throw new MgmtDBException(MgtcaMsgID.GIMR_INVALID_STORAGE_TYPE, MessageBundleList.FacilityList.Mgtca); 
    	}    		
    }
    
    /**
     * Both a failed module lookup and a missing resource are reported the same way, as DB_CONN.
     */
    public static String getMgmtDBHome()  throws MgmtDBException {
    	try {
	    	DatabaseFactory dbFactory = DatabaseFactory.getInstance();
	        MgmtDatabase database = dbFactory.getMgmtDatabase();
	        String oracleHome = database.getOracleHome();
	        Trace.out(8,"GIMR Home is : "+oracleHome);
	        
	        return oracleHome;
    	} catch (SoftwareModuleException | NotExistsException e) {
    		throw new MgmtDBException(MgtcaMsgID.DB_CONN, MessageBundleList.FacilityList.Mgtca);
    	}
    }
    
    /**
     * Tries TEMP, then TMP, then java.io.tmpdir, treating an empty variable as unset; for example
     * TEMP="" with TMP set uses TMP. Returns the absolute form of the first usable value, or null
     * when all three are missing or empty.
     */
    private static String getTempDirectory() {
       String tempDir;
       if ( (tempDir = System.getenv("TEMP")) == null || tempDir.equals("")) {
          if ( (tempDir = System.getenv("TMP")) == null || tempDir.equals("")) {
             tempDir = System.getProperty("java.io.tmpdir");
          }
       }
      if ( tempDir == null || tempDir.isEmpty() ) {
         return null;
      }
      return new File(tempDir).getAbsolutePath(); 
   }

	/**
	 * Asks the Windows security layer, built for the given home with the temporary directory from
	 * getTempDirectory, whether that home at the current Version needs a service user password.
	 * Any WindowsSecurityException becomes WINDOWS_SECURED_HOME_FAILURE.
	 */
	private static boolean isServiceUserPasswordRequired(String oracleHome)
			throws MgmtDBException {
		WinSecurityFactory winSecurityFactory = null;
		try {
			winSecurityFactory = WinSecurityFactory.getInstance(oracleHome,
					MgmtUtil.getTempDirectory());

			Trace.out(8,
					"Checking whether service user password is required");
			boolean securedHomeFlag = winSecurityFactory.getHome(oracleHome,
					new Version()).isServiceUserPasswordRequired();
			Trace.out(8, "secured home flag " + securedHomeFlag);
			return securedHomeFlag;
		} catch (WindowsSecurityException e) {
			Trace.out(15,
					"Security Exception while checking service user password is required");
			throw new MgmtDBException(MgtcaMsgID.WINDOWS_SECURED_HOME_FAILURE,
					MessageBundleList.FacilityList.Mgtca);

		}
	}
	
	/**
	 * Returns null without prompting unless the OS is Windows and the home needs a service user
	 * password; the isWindows test runs first, so the security check is skipped elsewhere. With a
	 * console the password is read unechoed and a null or empty reply throws; without one a single
	 * line is read from standard input, where end of input throws but an empty line yields an
	 * empty array.
	 */
	public static char[] retrievePassword(String orahome) throws MgmtDBException{
		char[] input = null;
		if(MgmtUtil.isWindows() && MgmtUtil.isServiceUserPasswordRequired(orahome)) {
			try{		
				Trace.out(8,"Sending password prompt");
				System.out.println(MgmtCommonConstants.PROMPT);
			Trace.out(8,"retrieving password");
				if(System.console() != null) {
					input = System.console().readPassword();
					if(input == null || new String(input).isEmpty()){
						throw new MgmtDBException(MgtcaMsgID.WINDOWS_SECURED_PASSWORD_FAILURE, MessageBundleList.FacilityList.Mgtca);
					}						
				}
				else {
					BufferedReader br = new BufferedReader(new InputStreamReader(System.in), 30);
					String line = br.readLine();
					// at the end of the input no password was given
					if (line == null) {
						throw new MgmtDBException(MgtcaMsgID.WINDOWS_SECURED_PASSWORD_FAILURE, MessageBundleList.FacilityList.Mgtca);
					}
					input=line.toCharArray();
					br.close();				
				}
			Trace.out(8,"password is retrieved");		
			}
			catch(IOException e){
			Trace.out(15,"IO exception while fetching password" + e.getMessage());
				throw new MgmtDBException(MgtcaMsgID.WINDOWS_SECURED_PASSWORD_FAILURE, MessageBundleList.FacilityList.Mgtca);
			}
		}
		return input;
	}

	/**
	 * Same as the eight-argument form with no extra environment.
	 */
	public static String[] runExtCmd(String[] cmd,String node, MessageBundleList.FacilityList facility, String error,Object[] args, String state,char[] passwd) throws MgmtDBException{
		return MgmtUtil.runExtCmd(cmd, node, facility, error, args, state, passwd, null);
	}

	/**
	 * Runs cmd on the given node, wrapping a non-null password as a one-element String array for
	 * RuntimeExec. A failure inside runCommand is only recorded, and the exit value and output are
	 * still read afterwards. Exit codes 0 and 6 both count as success and return the output lines.
	 * Any other code throws the given error ID, with args as message parameters when non-null, and
	 * with the output lines as cause when there are any, else the recorded exception, else no
	 * cause.
	 */
	public static String[] runExtCmd(String[] cmd,String node, MessageBundleList.FacilityList facility, String error,Object[] args, String state,char[] passwd, String[] env) throws MgmtDBException{
		String[] outputs = null;
		Exception exception = null;
		RuntimeExec runtimeExec = null;
		String[] pwdArray = null;
		if(passwd != null){
			pwdArray = new String[] {new String(passwd)};
		}
		runtimeExec = new RuntimeExec(node, cmd, pwdArray, env);
		try {
			Trace.out(8,"Invoking command " + String.join(" ", cmd) + " on the node " + node);
			runtimeExec.runCommand();
			Trace.out(8,"Invoked command " + String.join(" ", cmd) + " on the node " + node);
		} catch (Exception ce) {
			Trace.out(15,"An error occurred while executing command on the node " + node);
			Trace.out(15,"Exception Message: " + ce.getMessage());
			exception = ce;
		}
		int exitCode = runtimeExec.getExitValue();
		Trace.out(8,"EXIT value " + exitCode);
		
		outputs = runtimeExec.getOutput();
		for(String output : outputs){
			Trace.out(8,"output trace "+output);
		}
		
		if (! (exitCode == 0 || exitCode == 6)) {
			Trace.out(15,"Throwing fatal error ");
			// Output takes precedence over a recorded exception as the cause; two lines "a" and
			// "b" become an Exception whose message is "[a, b]".
			if (outputs.length > 0) {
				exception = new Exception(Arrays.toString(outputs));
			}
			
			if (exception != null) {
				if (null == args) {
					throw new MgmtDBException(error,exception,facility);
				} else {
					throw new MgmtDBException(error,args,exception,facility);
				}
			} else {
				if (null == args) {
					throw new MgmtDBException(error,facility);
				} else {
					throw new MgmtDBException(error,args,facility);
				}
			}	
		}
		Trace.out(8,"No issue while executing command. exitCode is " + exitCode);
		return outputs;
	}


    /**
     * The loop body either creates the database and breaks or throws, so only the first storage
     * location is examined: it is used when its free space exceeds the MGMTDB requirement,
     * otherwise GIMR_NO_ENOUGH_FREE_SPACE names it. An empty location list does nothing. The home
     * comes from the ORACLE_HOME environment variable, and OCR or install failures become
     * GIMR_NO_DATAFILE.
     */
    public static void createCDB(final MgmtDatafileLocation fileLocations, final char[] passwd, final String initParams) throws MgmtDBException {
    	try {
			final OCRStorage ocrStorage = new OCRStorage();
			Trace.out(8,"Storage Location : " + Arrays.toString(fileLocations.getStorageLocation().toArray()) + ", Strorage Type : " + fileLocations.getStorageType());
			for (final String fileLocation : fileLocations.getStorageLocation()) {
				Trace.out(8,"fileLocation is "+fileLocation);
				String oraHome = System.getenv("ORACLE_HOME");
				if( ocrStorage.getFreeSpace(fileLocation , fileLocations.getStorageType()) > ocrStorage.getMgmtDBRequiredSpace()) {
					DBCAUtil.createDatabase(fileLocation, oraHome, fileLocations.getStorageType().getValue(),passwd,buildInitParams(initParams));
					break;
				} else {
					throw new MgmtDBException(MgtcaMsgID.GIMR_NO_ENOUGH_FREE_SPACE, fileLocation, MessageBundleList.FacilityList.Mgtca);
				}
			}
		} catch (OCRException |  InstallException  e) {
			Trace.out(8,"Unable to fetch MGMTDB Datafile location");
			throw new MgmtDBException(MgtcaMsgID.GIMR_NO_DATAFILE, MessageBundleList.FacilityList.Mgtca);
		} 
    }
    
    /**
     * Splits on ',' then '=' and keeps only entries with exactly one '='; the COMPATIBILITY key is
     * added with the current Version when absent. For "a=1,b,c=2=3,a=4" the result holds a=4 and
     * the compatibility entry, because "b" and "c=2=3" are dropped and a later duplicate key wins.
     * An empty string yields only the compatibility entry; the order of the joined output follows
     * the HashMap, not the input.
     */
    private static String buildInitParams(String initParams) throws MgmtDBException {
    	final Map<String, String> initParamMap = new HashMap<>();
    	for (final String initParamCheck : initParams.split(",")) {
    		final String[] initParamSubStr = initParamCheck.split("=");
    		if(initParamSubStr.length == 2) {
    			initParamMap.put(initParamSubStr[0], initParamSubStr[1]);
    		}
		}
    	
    	if(!initParamMap.containsKey(MgmtCommonConstants.COMPATIBILITY)) {
    		initParamMap.put(MgmtCommonConstants.COMPATIBILITY, new Version().toString());
    	}
    	
    	return initParamMap.entrySet().stream().map(e->e.getKey()+"="+e.getValue()).collect(Collectors.joining(","));
    }
    
    /**
     * Standalone clusters get the SC template and domain clusters the DSC template, both under
     * TEMPLATE_PATH; any other classification throws INVALID_LOCAL_CLUSTER_COMMAND.
     */
    public static String getTemplateName() throws MgmtDBException {
    	final ClusterClassification cluClass = getCurrentClusterClassification();    	
    	
    	if (cluClass.equals(ClusterClassification.STANDALONE_CLUSTER)) {
    		return MgmtCommonConstants.TEMPLATE_PATH + File.separator + MgmtCommonConstants.MGMTDB_SC_TEMPLATE_NAME;
    	} else if (cluClass.equals(ClusterClassification.DOMAIN_CLUSTER)) {
    		return MgmtCommonConstants.TEMPLATE_PATH + File.separator + MgmtCommonConstants.MGMTDB_DSC_TEMPLATE_NAME;
    	} else {
    		throw new MgmtDBException(MgtcaMsgID.INVALID_LOCAL_CLUSTER_COMMAND, MessageBundleList.FacilityList.Mgtca);
    	}
    }
    
    /**
     * Both node names are looked up before the emulation check, so a lookup failure throws even
     * when emulation would have answered true. Otherwise the result is a case-sensitive equality
     * of the local node name with the MGMTDB node name, false if the local name is null.
     */
    public static boolean isMgmtdbOnCurrentNode() throws MgmtDBException {
    	String mgmtdbNode = null;
		String local_node = null;
		try {
    		ClusterwareInfo crsInfo = new ClusterwareInfo();
	    	mgmtdbNode = crsInfo.getMgmtDBNodeName();
	    	local_node = getLocalNodeName();
	    	Trace.out(8,"Management DB is running on " + mgmtdbNode +". Local node is " + local_node);
	    	if(checkEmulatedNodeEnv() == true)
				return true;
    	} catch (InstallException ie) {
    		Trace.out(15,"Exception thrown while checking for MGMTDB node name");
    		throw new MgmtDBException(MgtcaMsgID.DB_LOCATEDB_INTERNALERROR, ie, MessageBundleList.FacilityList.Mgtca);
    	}
		return(local_node != null && local_node.equals(mgmtdbNode));
    }
    
    /**
     * Wraps the CRS home lookup; a UtilException becomes CONFIG_INTERNALERROR_CRSHOME.
     */
    public static String getCrsHome() throws MgmtDBException {
    	String crsHome="";
    	try{
    		Util util = new Util();
    		crsHome = util.getCRSHome();
    	} catch (UtilException ue) {
    		throw new MgmtDBException(MgtcaMsgID.CONFIG_INTERNALERROR_CRSHOME,ue,MessageBundleList.FacilityList.Mgtca);
    	}
    	return crsHome;
    }
    
    /**
     * Asks the clusterware for the base directory of the CRS home at the current Version; used by
     * getTempWrapFileLocation.
     */
    public static String getCrsHomeOracleBase() throws MgmtDBException {
    	String oracleBaseLocation="";
    	
    	try {
    		ClusterwareInfo crsInfo = new ClusterwareInfo();
    		oracleBaseLocation = crsInfo.getCRSHomeOracleBase(new Version());
    	} catch (InstallException ie) {
    		throw new MgmtDBException(MgtcaMsgID.CONFIG_INTERNALERROR_ORABASE,ie,MessageBundleList.FacilityList.Mgtca);
    	}
    	return oracleBaseLocation;
    }
    
    /**
     * Looks up the local node name through cluster information opened on the CRS home from
     * getCrsHome.
     */
    public static String getLocalNodeName() throws MgmtDBException {
    	String local_node = null;
    	try {
    		ClusterInfo clusterInfo = new ClusterInfo(MgmtUtil.getCrsHome());
    		local_node = clusterInfo.getLocalNodeName();
    		
    	} catch (ClusterInfoException e) {
    		Trace.out(15,"Exception thrown while checking for MGMTDB node name");
    		throw new MgmtDBException(MgtcaMsgID.DB_LOCATEDB_INTERNALERROR, e, MessageBundleList.FacilityList.Mgtca);
    	}
    	return local_node;
    }

    /**
     * Instance method, unlike the rest of the class, so it needs an object; true only when the
     * identifier path exists and is a regular file, not a directory.
     */
    public boolean isExadataEnv() {
    	java.nio.file.Path filePath = Paths.get(MgmtCommonConstants.EXADATA_IDENTIFIER_FILE);
    	return Files.isRegularFile(filePath);
    }

    /**
     * Runs on the node the clusterware reports for MGMTDB.
     */
    public static void runCommandOnMgmtdbNode(String[] args) throws MgmtDBException {
    	runCommandOnMgmtdbNode(args,null);
    }

    /**
     * When nodeName is null the MGMTDB node is asked from the clusterware. The executable is
     * bin/<dir name> under the CRS home, with ".bat" appended on non-Unix systems, and runs with
     * ORACLE_HOME set to the CRS home. On success each output line is printed to standard output;
     * a false status or non-zero OS error code throws DB_REMOTEEXEC_INTERNALERROR naming the node.
     */
    public static void runCommandOnMgmtdbNode(String[] args,String nodeName) throws MgmtDBException {
    	String mgmtdbNode = nodeName;
    	NativeResult result=null;
    	String[] env = new String[1];
    	String mgmtExecPath = null;
    	int EM_COMMAND_LENGTH = 1;
    	String crsHome=null;
    	Map<String, CommandResult> resultMap = null;

    	try {
        	if(mgmtdbNode == null) {
    			ClusterwareInfo crsInfo = new ClusterwareInfo();
    			mgmtdbNode = crsInfo.getMgmtDBNodeName();
        	}
    		
        	crsHome = getCrsHome();
    		Trace.out(15,"Invoking command on the node on which MGMTDB is running");
    		NativeSystem nativeSystem = new SystemFactory().CreateSystem();
    		result=new NativeResult();
    		if(new SystemFactory().CreateSystem().isUnixSystem()) {
    			mgmtExecPath = crsHome + File.separator + "bin" + File.separator + MgmtDBModule.getDirName();
    		}
    		else{
    			mgmtExecPath = crsHome+File.separator+"bin"+File.separator+MgmtDBModule.getDirName()+".bat";
    		}
    		env[0] = "ORACLE_HOME=" + crsHome;
    		Trace.out(8,"Path to the Executable:"+mgmtExecPath);
    		// A single-argument list holding the em-user option is refused here; this check comes
    		// after the node and home lookups, so their failures surface first.
    		if(args.length == EM_COMMAND_LENGTH && args[0].equals(MgmtCommonConstants.CMDLINE_EMUSER)){
    			Trace.out(15,"mgmtca -em can only be run on the node where mgmtdb is running");
    			throw new MgmtDBException(MgtcaMsgID.DB_NOTSAMENODE, MessageBundleList.FacilityList.Mgtca);
    		}
             nativeSystem.runRemoteExecCmd(mgmtExecPath, args,env, mgmtdbNode,result,false);

    		// handle error in command execution.
    		if (result != null) {
    			Trace.out(8,"result of command execution " + ", Status " + result.getStatus() + ", Error Code " + result.getOSErrCode());
    			if (result.getStatus() ==false || result.getOSErrCode() !=0) {
    				Trace.out(15, "error in remote node execution");
    				throw new MgmtDBException(MgtcaMsgID.DB_REMOTEEXEC_INTERNALERROR , mgmtdbNode, MessageBundleList.FacilityList.Mgtca);
    			} else if(result.getResultString() != null) {
					for (final String resultOutputLine : result.getResultString()) {
						System.out.println(resultOutputLine);
					}
    			}
    		}
    		Trace.out(8,"Invoked command on the node on which MGMTDB is running");
    	} catch (InstallException ie) {
    		Trace.out(15,"An error occurred while trying to find the location of the node where MGMTDB is running");
    		throw new MgmtDBException(MgtcaMsgID.DB_LOCATEDB_ERROR, ie, MessageBundleList.FacilityList.Mgtca);
    	}
    }

    /**
     * Runs the tool on the MGMTDB node. A credential file named in args is staged at the fixed
     * path from getTempWrapFileLocation, and that args element is rewritten to the staged path.
     * Install errors become DB_LOCATEDB_ERROR. A ClusterException from copying or running becomes
     * DB_REMOTEEXEC_ERROR, with the node name looked up again through getMgmtDBNodeName, and in
     * that case the copy back and remote removal below do not happen.
     */
    public static void runCredCommandonMgmtdbNode(String [] args) throws MgmtDBException {
    	String mgmtdbNode=null;
    	ClusterCmd cmd = null;
    	String[] env = new String[1];
    	String mgmtcaExecPath = null;
    	String crsHome=null;
    	
    	try {
    		
    		ClusterwareInfo crsInfo = new ClusterwareInfo();
    		mgmtdbNode = crsInfo.getMgmtDBNodeName();
        	crsHome = getCrsHome();
    		Trace.out(15,"Invoking Mgmtca on the node on which MGMTDB is running");
    		cmd = new ClusterCmd();
    		if(new SystemFactory().CreateSystem().isUnixSystem()) {
    			mgmtcaExecPath = crsHome + File.separator + "bin" + File.separator + MgmtDBModule.getDirName();
    		}
    		else{
    			mgmtcaExecPath = crsHome+File.separator+"bin"+File.separator+MgmtDBModule.getDirName()+".bat";
    		}
    		env[0] = "ORACLE_HOME=" + crsHome;
    		Trace.out(15,"Path to the Mgmtca Executable:"+mgmtcaExecPath);
    		String wrapFileLocation = "";
    		String tempWrapFileLocation = getTempWrapFileLocation();
    		int i=0;
    		// Only the first "-wrap", "-manifest" or "-clientDataFile" is handled, and a value must follow it. That
    		// element of the caller's args array is overwritten with the temporary path.
    		while(i<args.length){
    			String arg = args[i];
    			if(arg.equals(MgmtCommonConstants.CMDLINE_WRAPFILE_OPTION) || arg.equals(MgmtCommonConstants.CMDLINE_MANIFESTFILE_OPTION)
    					|| arg.equals(MgmtCommonConstants.CMDLINE_CLIENTDF_OPTION)){
    				// The local copy is made only if the named file exists, but the argument is
    				// rewritten either way.
    				File wrapFile = new File(args[i+1]);
    				wrapFileLocation = args[i+1];
    				if(wrapFile.exists()){
    		    		Trace.out(8,"Copying credential filefrom "+ wrapFileLocation + " on "+ MgmtUtil.getLocalNodeName() + " to " + tempWrapFileLocation + " on " + mgmtdbNode);
    					cmd.copyFileBetweenNodes(MgmtUtil.getLocalNodeName(), wrapFileLocation, mgmtdbNode, tempWrapFileLocation);
    		    		Trace.out(8,"Copied credential filefrom "+ wrapFileLocation + " on "+ MgmtUtil.getLocalNodeName() + " to " + tempWrapFileLocation + " on " + mgmtdbNode);
    				}
    				args[i+1] = tempWrapFileLocation; 
    				break;
    			}
    			++i;
    		}
    		
    		Trace.out(8, "Executing command " + Arrays.toString(args) + " on " + mgmtdbNode);
    		cmd.runCmd(mgmtcaExecPath, args, env, new String[]{mgmtdbNode});
    		Trace.out(15,"Invoked Mgmtca on the node on which MGMTDB is running");
    		// When a file was named, the temporary file is copied back over the original local
    		// path after the run, so changes the remote command made reach the caller. Only then
    		// is the remote copy removed.
    		if (!wrapFileLocation.isEmpty()) {
    			cmd.copyFileBetweenNodes(mgmtdbNode, tempWrapFileLocation, getLocalNodeName(), wrapFileLocation);
    			cmd.removeFileFromNode(mgmtdbNode, tempWrapFileLocation);
    		}
    	} catch (InstallException ie) {
    		ie.printStackTrace();
    		Trace.out(15,"An error occurred while trying to find the location of the node where MGMTDB is running");
    		throw new MgmtDBException(MgtcaMsgID.DB_LOCATEDB_ERROR, ie, MessageBundleList.FacilityList.Mgtca);
    	}
    	catch(ClusterException e){
    		
    		String message = e.getMessage() ;
    		e.printStackTrace();
    		Trace.out(15,"An error occurred while executing Mgmtca on the node where MGMTDB is running: " + message);
    		throw new MgmtDBException(MgtcaMsgID.DB_REMOTEEXEC_ERROR,getMgmtDBNodeName(),e,MessageBundleList.FacilityList.Mgtca);
    		
    	}        	
    }
    
    /**
     * Builds the trace file path by joining the log directory and trace file name directly,
     * creating the directory if missing; the result of mkdirs is not checked. The returned value
     * is what Trace.configure reported. The context init and cluster name call follow; the name is
     * discarded, and only a failure matters, raised as CONFIG_INTERNALERROR_CRSHOME.
     */
    public static boolean configureTracing(String oracleBaseLocation) throws MgmtDBException {
		boolean ret = false;
    	String trace_file = MgmtDBModule.getLogDir(oracleBaseLocation) + MgmtDBModule.getTraceFileName();
    	
    	File mgmtDir = new File(MgmtDBModule.getLogDir(oracleBaseLocation));
    	if (!mgmtDir.exists())
    		mgmtDir.mkdirs(); 
      	Trace.traceEnabled(true);
    	ret = Trace.configure(false,false,true,true,trace_file,true,true);
		Trace.setTraceFilePerm(MGMTCA_TRC_FILE_PERM);
   		Trace.setTraceLevel(8);
    	Trace.JNITraceEnabled(true);
    	Trace.nativeCRSTraceEnabled(true);
    	Trace.nativeCSSTraceEnabled(false);
    	Trace.nativeTraceEnabled(true);
    	Trace.setMaxLogOutputSize(100);
    	Trace.setMaxLogOutputFiles(10);
    	
		try{
			SRVMContext srvmCtx = SRVMContext.getInstance();
			srvmCtx.init(true);
			
			ClusterUtil util = new ClusterUtil();
			util.getClusterName(); 
	
    	} catch(SRVMContextException |ClusterUtilException e ){
    		throw new MgmtDBException(MgtcaMsgID.CONFIG_INTERNALERROR_CRSHOME,e, MessageBundleList.FacilityList.Mgtca);
    	}
    	
		Trace.out(8, "Tracing configured for " + MgmtDBModule.getDirName());
    	return ret;
    }
    
	/**
	 * Replaces every handler on the root java.util.logging logger with one GIMRLogHandler at INFO,
	 * affecting all loggers in the process that pass records to the root. Any exception is only
	 * traced, and the method returns true in every case.
	 */
	public static boolean configureLogHandler(String oracleBaseLocation) throws MgmtDBException {
		try {
			Logger rootLogger = Logger.getLogger("");
			Handler logHandler = new GIMRLogHandler();
			
			//Add log handler
			Handler[] handlers = rootLogger.getHandlers();
			 
			for (Handler handler : handlers) {
				rootLogger.removeHandler(handler);
			}
			
			rootLogger.addHandler(logHandler);

			// set the log levels for logger and the log handler
			rootLogger.setLevel(Level.INFO);
			logHandler.setLevel(Level.INFO);
			
			rootLogger.info("MgmtUtil.configureTracing: log handler setup done");
        }
		catch (Exception e ){
			Trace.out(15,"java logger not configured for "+ MgmtDBModule.getDirName());
		}
		Trace.out(8, "Logging configured for " + MgmtDBModule.getDirName());
		return true;
	}
	
    
    /**
     * Starts the MGMTDB instance; an instance that is already running counts as success, while a
     * missing resource becomes MGMTDB_CDB_NOT_EXISTING.
     */
    public static void startMgmtDB() throws MgmtDBException {
		try {
		    	final DatabaseFactory dbFact = DatabaseFactory.getInstance();
			final MgmtDatabase mgmtDB = dbFact.getMgmtDatabase();
			final MgmtDBInstance mgmtDBInst = mgmtDB.getDBInstance();
			mgmtDBInst.start();
		} catch (SoftwareModuleException sme) {
			Trace.out(8,"An error occurred while trying to find the state of the MGMTDB");
			throw new MgmtDBException(MgtcaMsgID.DB_GETMGMTDBSTATE_INTERNALERROR, sme, MessageBundleList.FacilityList.Mgtca);
		} catch (NotExistsException nee) {
			Trace.out(8,"Resource ora.mgmtdb does not exist");
			throw new MgmtDBException(MgtcaMsgID.MGMTDB_CDB_NOT_EXISTING, nee, MessageBundleList.FacilityList.Mgtca);
		} catch (AlreadyRunningException e) {
			Trace.out(8,"Resource ora.mgmtdb already running");
		}
	}
    
    /**
     * A missing MGMTDB resource means not running and gives false, whereas a module lookup failure
     * throws.
     */
    public static boolean isMgmtdbRunning() throws MgmtDBException {
		try {
			final DatabaseFactory dbFact = DatabaseFactory.getInstance();
			final MgmtDatabase mgmtDB = dbFact.getMgmtDatabase(); 
			final MgmtDBInstance mgmtDBInst = mgmtDB.getDBInstance();
			if (mgmtDBInst.isRunning()) {
				return true;
			} else {
				return false; //Exiting mgmtca program as DB is not running.
			}
		} catch (SoftwareModuleException sme) {
			Trace.out(8,"An error occurred while trying to find the state of the MGMTDB");
			throw new MgmtDBException(MgtcaMsgID.DB_GETMGMTDBSTATE_INTERNALERROR, sme, MessageBundleList.FacilityList.Mgtca);
		} catch (NotExistsException nee) {
			Trace.out(8,"Resource ora.mgmtdb does not exist");
			return false;
		}
	}
    
    /**
     * Asks the database resource itself, not its instance as isMgmtdbEnabled does; a missing
     * resource gives false. Unlike its neighbours, the failure exception here is built without a
     * facility.
     */
    public static boolean isMgmtdbConfigured() throws MgmtDBException {
		try {
			final DatabaseFactory dbFact = DatabaseFactory.getInstance();
			final MgmtDatabase mgmtDB = dbFact.getMgmtDatabase(); 
			if (mgmtDB.isConfigured()) {
				return true;
			} else {
				Trace.out(8, "MGMTDB not configured"); 
				return false;
			}
		} catch (SoftwareModuleException sme) {
			Trace.out(15,"An error occurred while trying to find the state of the MGMTDB");
			throw new MgmtDBException(MgtcaMsgID.DB_GETMGMTDBSTATE_INTERNALERROR, sme);
		} catch (NotExistsException nee) {
			Trace.out(8,"Resource Mgmtdb does not exist");
			return false;
		}
	}
	
    /**
     * A missing resource gives false rather than an error.
     */
    public static boolean isMgmtdbInstalled() throws MgmtDBException {
		try {
			final DatabaseFactory dbFact = DatabaseFactory.getInstance();
			final MgmtDatabase mgmtDB = dbFact.getMgmtDatabase();
			final MgmtDBInstance mgmtDBInst = mgmtDB.getDBInstance();
			if (mgmtDBInst.isInstalled()) {
				return true;
			} else {
				return false;
			}
		} catch (SoftwareModuleException sme) {
			Trace.out(15,"An error occurred while trying to find the state of the MGMTDB");
			throw new MgmtDBException(MgtcaMsgID.DB_GETMGMTDBSTATE_INTERNALERROR, sme, MessageBundleList.FacilityList.Mgtca);
		} catch (NotExistsException nee) {
			Trace.out(8,"Exiting mgmtca as the resource Mgmtdb does not exist");
			return false;
		}
	}

	/**
	 * Sets the PDB and service names on the MGMTDB resource and returns true; a null database, a
	 * lookup failure and a missing resource all throw DB_GETMGMTDBSTATE_INTERNALERROR.
	 */
	public static boolean setDefaultPDBServiceNames(String pdbName, String serviceName) throws MgmtDBException {
		try {
			final DatabaseFactory dbFact = DatabaseFactory.getInstance();
			final MgmtDatabase mgmtDB = dbFact.getMgmtDatabase();
			
			if (mgmtDB == null) {
				throw new MgmtDBException(MgtcaMsgID.DB_GETMGMTDBSTATE_INTERNALERROR, MessageBundleList.FacilityList.Mgtca);
			}
			mgmtDB.setPDBNames(pdbName, serviceName);
			return true;
		} catch (SoftwareModuleException sme) {
			Trace.out(15,"An error occurred while trying to find the state of the MGMTDB");
			throw new MgmtDBException(MgtcaMsgID.DB_GETMGMTDBSTATE_INTERNALERROR, sme, MessageBundleList.FacilityList.Mgtca);
		} catch (NotExistsException nee) {
			Trace.out(8,"Resource Mgmtdb does not exist");
			throw new MgmtDBException(MgtcaMsgID.DB_GETMGMTDBSTATE_INTERNALERROR, nee, MessageBundleList.FacilityList.Mgtca);
		}
	}
	
	/**
	 * NotExistsException passes through to the caller; isLocalService, isRemoteService and the
	 * isGIMR... checks catch it to handle a missing GIMR_SERVICE_STATUS key.
	 */
	public static GIMRServiceStatus getGIMRServiceStatus() throws NotExistsException, MgmtDBException {
		try {
			final ClusterwareInfo crsInfo = new ClusterwareInfo();
			return crsInfo.getGIMRServiceStatus(true);
		} catch (InstallException e) {
			Trace.out(15,"Failed to retrieve GIMR_SERVICE_STATUS OCR key " + e.getMessage());
			throw new MgmtDBException(MgtcaMsgID.DB_GETMGMTDBSTATE_INTERNALERROR, e, MessageBundleList.FacilityList.Mgtca);
		}				
	}
	
    /**
     * True only for MEMBER_CLUSTER.
     */
    public static boolean isMemberCluster() throws MgmtDBException {
    	boolean isMember = false;
    	final ClusterClassification clusterClass = getCurrentClusterClassification();
    	if (ClusterClassification.MEMBER_CLUSTER == clusterClass) {
        	isMember = true;       		
   		}
    	return isMember;
    }
	
	
	/**
	 * Member clusters give false and domain or other classifications give true. A standalone
	 * cluster needs status LOCAL and a configured MGMTDB; when the status key is missing, isLocal
	 * keeps its earlier true value, so the answer falls back to isMgmtdbConfigured alone.
	 */
	public static boolean isLocalService() throws MgmtDBException {
		boolean isLocal = false;
		final ClusterClassification clusterClass = getCurrentClusterClassification();
		
		isLocal = (ClusterClassification.MEMBER_CLUSTER != clusterClass);
    	if (ClusterClassification.STANDALONE_CLUSTER == clusterClass) {
    		try{        		
    			final GIMRServiceStatus status = getGIMRServiceStatus();
            	isLocal = GIMRServiceStatus.LOCAL == status;    		
    		} catch (NotExistsException e) {
    			Trace.out(8, "GIMR_SERVICE_STATUS key " + " not found");
    		} 
    		isLocal = isLocal && isMgmtdbConfigured();

    	}
    	Trace.out(8,"isLocal: " + isLocal);
    	return isLocal;
	}
	
	/**
	 * Only a standalone cluster with status TO_BE_CONFIGURED gives true; a missing key or any
	 * other classification gives false.
	 */
	public static boolean isGIMRToBeConfigured() throws MgmtDBException {
		boolean isToBeConfigured = false;
		
    	if (MgmtUtil.isStandaloneCluster()) {
    		try{        		
    			GIMRServiceStatus status = MgmtUtil.getGIMRServiceStatus();
            	isToBeConfigured = GIMRServiceStatus.TO_BE_CONFIGURED == status;  		
    		} catch (NotExistsException e) {
    			Trace.out(8, "GIMR_SERVICE_STATUS key " + " not found");
    		} 
    	}
    	Trace.out(8,"isToBeConfigured: " + isToBeConfigured);
    	return isToBeConfigured;
		
	}
	
	/**
	 * Only standalone clusters are checked; every other classification gives false.
	 */
	public static boolean isGIMRNotConfigured() throws MgmtDBException {
		boolean isNotConfigured = false;
		
    	if (MgmtUtil.isStandaloneCluster()) {
    		try{        		
    			GIMRServiceStatus status = MgmtUtil.getGIMRServiceStatus();
            	isNotConfigured = GIMRServiceStatus.NOT_CONFIGURED == status; 		
    		} catch (NotExistsException e) {
    			Trace.out(8, "GIMR_SERVICE_STATUS key " + " not found");
    			// Without the key, fall back to whether MgmtDB is configured
    			isNotConfigured = !isMgmtdbConfigured();   
    		} 
    	}
    	
    	Trace.out(8,"isNotConfigured: " + isNotConfigured);
    	return isNotConfigured;
	}
	
	/**
	 * True only for STANDALONE_CLUSTER.
	 */
	public static boolean isStandaloneCluster() throws MgmtDBException {
    	final ClusterClassification clusClass = getCurrentClusterClassification();
    	
    	return (ClusterClassification.STANDALONE_CLUSTER == clusClass);
	}

	/**
	 * Member clusters are always remote. Standalone clusters are remote only with status REMOTE,
	 * and a missing key counts as not remote. Domain and other clusters give false.
	 */
	public static boolean isRemoteService() throws MgmtDBException {
		boolean isRemote = false;
		final ClusterClassification clusterClass = getCurrentClusterClassification();
		if (ClusterClassification.MEMBER_CLUSTER == clusterClass) {
        	isRemote = true;       		
		} else if (ClusterClassification.STANDALONE_CLUSTER == clusterClass) {
			try {
				final GIMRServiceStatus status = getGIMRServiceStatus();
				isRemote = GIMRServiceStatus.REMOTE == status;
			} catch (NotExistsException e) {
				Trace.out(8,"GIMR_SERVICE_STATUS key " + " not found");
			} 
		}
    	Trace.out(8,"isRemote: " + isRemote);        	
    	return isRemote;
	}
	
	/**
	 * A local service uses the default connection; otherwise the PCMRADMIN password is fetched
	 * from the stored credentials for the server and client pair. The PDB name is read only when
	 * the cluster properties view exists and is returned if non-empty. The finally block
	 * disconnects even when connecting failed.
	 */
	public static String getPdbNameForCluster(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster, String clusterName) throws MgmtDBException {
		Mgmtjdbc mgmtjdbc = new Mgmtjdbc();
		try {
			//Connect
			if(isLocalService()) {
				mgmtjdbc.connect();
			} else {
				String password = MgmtClsCred.getPassword(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER);
				mgmtjdbc.connect(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER, password);
			}
			
			//Get the cluster PDB name information
			if (mgmtjdbc.cluRepPropsViewExists()) {
				String pdbName = mgmtjdbc.getPDBNameForCluster(clusterName);
				
				if (!pdbName.equals("")) {
					return pdbName;
				} 
			}
		} finally {
			//Disconnect
			mgmtjdbc.disconnect();
		}
		
		//Otherwise use the cluster name with '-' replaced by '_', in all caps.
		return getTransformedClusterName(clusterName).toUpperCase();
	}
	
    /**
     * Replaces every hyphen with an underscore, so "my-clu-1" becomes "my_clu_1"; case is left
     * alone.
     */
    public static String getTransformedClusterName(final String clusterName) throws MgmtDBException {
    	
    	return clusterName.replace(HYPHEN, UNDERSCORE);
    }
	
	/**
	 * A module lookup failure throws DB_GETMGMTDBSTATE_INTERNALERROR; a missing resource throws
	 * DB_CONN with the lookup's message.
	 */
	public static String getServerClusterPdbName() throws MgmtDBException {
		String pdbName="";
		try{
			final DatabaseFactory dbFact = DatabaseFactory.getInstance();
			pdbName = dbFact.getPDBName();
		}
		catch(SoftwareModuleException e){
			Trace.out(15,"An error occurred while trying to find the state of the MGMTDB");
			throw new MgmtDBException(MgtcaMsgID.DB_GETMGMTDBSTATE_INTERNALERROR, e, MessageBundleList.FacilityList.Mgtca);
		}
		catch(NotExistsException e){
			Trace.out(15,"An error occurred as the resource Mgmtdb does not exist");
			throw new MgmtDBException(MgtcaMsgID.DB_CONN, e.getLocalizedMessage(), MessageBundleList.FacilityList.Mgtca);
		}
		return pdbName;
	}
	
	/*
	 * Returns the cluster name of the local cluster
	 */
	public static String getClusterName() throws MgmtDBException {
		// Asks the clusterware for the cluster name under the CRS home; install errors become
		// CONFIG_INTERNALERROR_CLUSTERNAME.
		String clusterName="";
		String crsHome="";
		ClusterwareInfo clusterInfo=null;
    	try {
			
    		crsHome = getCrsHome();
    		clusterInfo = new ClusterwareInfo();
			clusterName = clusterInfo.getClusterName(crsHome);

		} catch (InstallException ie) {
			throw new MgmtDBException(MgtcaMsgID.CONFIG_INTERNALERROR_CLUSTERNAME, ie, MessageBundleList.FacilityList.Mgtca);
		}
		return clusterName;
	}
	
	/**
	 * Returns null when the clusterware lookup fails instead of throwing.
	 */
	public static String getClusterGUID() {
		try {
			final ClusterwareInfo cInfo = new ClusterwareInfo();
			return cInfo.getClusterGUID();
		} catch (InstallException e) {
			Trace.out(15, "Error in retrieving cluster GUID" + e.getMessage());
		}
		return null;
	}
	
	/*
	 * Retrieve the cluster GUID for the local cluster from the clusterware
	 * and for other clusters from the PDB to cluster map.
	 * 
	 */
	public static String getClusterGUID(String clustername) throws MgmtDBException {

		// Starts as "" and keeps that value if the lookup fails before any assignment; the lookup
		// itself may also yield null. Failures are only traced, so callers get "" or null rather
		// than an exception.
		String clusterGUID="";

		Trace.out(8,"Retrieving GUID for cluster " + clustername);
		
		try {
			// Case-insensitive, so "CLU1" matches a local cluster named "clu1" and goes to the
			// clusterware rather than the PDB map.
			if (MgmtUtil.getClusterName().equalsIgnoreCase(clustername)) {
				final ClusterwareInfo cInfo = new ClusterwareInfo();
				clusterGUID = cInfo.getClusterGUID();
			} else {
				MgmtPdbToCluMap map = new MgmtPdbToCluMap();
				clusterGUID = map.getClusterGUID(clustername);
			}
			
			if (null == clusterGUID) {
				Trace.out(8,"Could not retrieve GUID");
			} else {
				Trace.out(8,"Retrieved GUID for cluster " + clusterGUID);
			}
		} catch (MgmtDBException me) {
			Trace.out(15, "Error in retrieving cluster GUID" + me.getMessage());
		} catch (InstallException e) {
			Trace.out(15, "Error in retrieving cluster GUID" + e.getMessage());
		} 
			
		return clusterGUID;
	}
	
	/**
	 * A non-remote service is served by the local cluster, so its name is the local cluster name;
	 * otherwise the name comes from the stored server credentials.
	 */
	static String getServerClusterName() throws MgmtDBException {
		String serverClusterName="";
		
		if(!isRemoteService()) {
			return getClusterName();
		}
		else {
			serverClusterName = MgmtClsCred.getServerClusterName();
		}
		return serverClusterName;
	}
	
	/**
	 * Mirrors getServerClusterName: the local GUID when not remote, otherwise the GUID from the
	 * credential domain.
	 */
	static String getServerClusterGUID() throws MgmtDBException {

		String serverClusterGUID="";

		if(!isRemoteService()) {
			return getClusterGUID(getClusterName());
		}
		else {
			serverClusterGUID = MgmtClsCred.getServerClusterGUIDFromDom();
		}
	
		return serverClusterGUID;		
	}
	
	/**
	 * Name, GUID and version are fetched one after another; getClusterVersion repeats the server
	 * name and service-status lookups itself.
	 */
	public static MgmtServerCluster getServerCluster() throws MgmtDBException {
		String serverClusterName = getServerClusterName();
		String serverClusterGUID = getServerClusterGUID();
		Version serverClusterVersion = getClusterVersion(serverClusterName);
		return new MgmtServerCluster(serverClusterName, serverClusterGUID, serverClusterVersion);
	}
	
	/**
	 * Each credential carries only the database user name of a default user; isSCList picks which
	 * default set MgmtUser returns.
	 */
	public static List<MgmtCredentials> getDefaultUsersList(boolean isSCList) {
	    List<MgmtCredentials> userList = new ArrayList<MgmtCredentials>();
	    for(MgmtUser u: MgmtUser.getDefaultUsers(isSCList)) {
	      userList.add(new MgmtCredentials(u.getDatabaseUsername()));
	    }
	    return userList;
	  }
	
	/**
	 * Returns the instance's user-assigned name; both lookup failures become
	 * DB_GETMGMTDBSTATE_INTERNALERROR.
	 */
	public static String getInstanceName() throws MgmtDBException {
		try {
	    	final DatabaseFactory dbFact = DatabaseFactory.getInstance();
	    	final MgmtDatabase mgmtDB = dbFact.getMgmtDatabase();
			final MgmtDBInstance mgmtDBInst = mgmtDB.getDBInstance();
	        return mgmtDBInst.getUserAssignedName();
		} catch (SoftwareModuleException | NotExistsException e) {
			Trace.out(15,"An error occurred while trying to find the state of the MGMTDB");
			throw new MgmtDBException(MgtcaMsgID.DB_GETMGMTDBSTATE_INTERNALERROR, e, MessageBundleList.FacilityList.Mgtca);
		} 
	}
	
    /**
     * Checks the instance's configured flag, whereas isMgmtdbConfigured checks the database
     * resource; a missing resource gives false.
     */
    static boolean isMgmtdbEnabled() throws MgmtDBException {
    	try {
			final DatabaseFactory dbFact = DatabaseFactory.getInstance();
			final MgmtDatabase mgmtDB = dbFact.getMgmtDatabase();
			final MgmtDBInstance mgmtDBInst = mgmtDB.getDBInstance();
						
			if (mgmtDBInst.isConfigured()) {
				return true;
			} else {
				return false; //Exiting mgmtca as MGMTDB is not configured under CRS
			}
		} catch (SoftwareModuleException sme) {
			Trace.out(15,"An error occurred while trying to find the state of the MGMTDB");
			throw new MgmtDBException(MgtcaMsgID.DB_GETMGMTDBSTATE_INTERNALERROR, sme, MessageBundleList.FacilityList.Mgtca);
		} catch (NotExistsException nee) {
			Trace.out(8,"Exiting mgmtca as the resource Mgmtdb does not exist");
			return false;
		}
    }
   
	/**
	 * Returns true only when the cluster type equals "application" exactly; install errors become
	 * MGMTCA_INTERNALERROR_CLUSTERTYPE without the cause attached.
	 */
	public static boolean isApplicationCluster() throws MgmtDBException {
		try {
			ClusterwareInfo crsInfo = new ClusterwareInfo();
			if (!crsInfo.getClusterType().equals(APPLICATION_CLUSTER_TYPE)) {
	    		return false;
	    	}
	    } catch (InstallException e) {
	    	throw new MgmtDBException(MgtcaMsgID.MGMTCA_INTERNALERROR_CLUSTERTYPE, MessageBundleList.FacilityList.Mgtca);
	    }

	    return true;
	}
	
	/**
	 * The JVM's user.name property, which may be null if it is not set.
	 */
	public static String getOSUserName() {
		return System.getProperty("user.name");
	}
	
	/**
	 * Reverse of getTransformedClusterName: "MY_CLU" becomes "MY-CLU". Since isValidClusterName
	 * rejects '_', a valid name survives the round trip apart from case.
	 */
	public static String getClientClusterNameforPDB(final String pdbName) {
		
		return pdbName.replace(UNDERSCORE, HYPHEN);
	}

    /**
     * Order matters: when GIMR is not configured or is still to be configured, the current default
     * Version is returned without connecting. A remote service, or MGMTDB on another node, means
     * the server cluster's version comes from the credential domain and a client cluster's version
     * from the repository over a PCMRADMIN connection. Otherwise the local repository is queried.
     * connect runs before each try, so disconnect is only called after a successful connect.
     */
    public static Version getClusterVersion(String clusterName) throws MgmtDBException {
    	String serverClusterName = getServerClusterName();
    	String sVersion=null;
    	if(isGIMRNotConfigured() || isGIMRToBeConfigured() ) 
    		return new Version();
    	if(isRemoteService() || !isMgmtdbOnCurrentNode()) {
    		//If server cluster, get the version from the server cluster credentials.
    		if (clusterName.equals(serverClusterName)) {
    			sVersion = MgmtClsCred.getServerClusterVersionFromDom();
    		} else {//If client cluster, get version from user record using PCMRADMIN user	
	    		Mgmtjdbc mgmtjdbc = new Mgmtjdbc();    		
	    		MgmtServerCluster serverCluster = new MgmtServerCluster(serverClusterName, MgmtUtil.getServerClusterGUID(), new ClusterVersion());
	    		MgmtClientCluster clientCluster = new MgmtClientCluster(clusterName, MgmtUtil.getClusterGUID(clusterName), new ClusterVersion());
	   			
	    		String password = MgmtClsCred.getPassword(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER);
				mgmtjdbc.connect(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER, password);	         
				try {
					sVersion = mgmtjdbc.getVersionForCluster(clusterName);
				} finally {
					mgmtjdbc.disconnect();
				}
    		}
    	} else {//If local cluster, get version from GIMR
    		Mgmtjdbc mgmtjdbc = new Mgmtjdbc();
    		mgmtjdbc.connect();
    		try {
    			sVersion = mgmtjdbc.getVersionForCluster(clusterName); 
    		} finally {
    			mgmtjdbc.disconnect();
    		}
    	}
    	
		return ClusterVersion.getClusterVersion(sVersion);
    }
    
    /**
     * Prints the message with no arguments.
     */
    public static void printMessageString(String key) {
    	printMessageString(key,null);
    }

    /**
     * Uses the facility reported by MgmtDBException and the default locale; with null args the
     * key's fields are printed through getMessageFields, otherwise the message is formatted with
     * args.
     */
    public static void printMessageString(String key,Object[] args) {
    	MessageBundle msgBundle = MessageBundle.getMessageBundle(MgmtDBException.getFacility(),Locale.getDefault());
    	
    	if (null == args) {
	    	System.out.println(msgBundle.getMessageFields(key,true,0));
    	} 
    	else {
	    	System.out.println(msgBundle.getMessage(key,true,args));
    	}
    
    	return;
    }

    /**
     * A null GUID from the generator is only traced and returned as null; only a
     * ClusterUtilException throws MGMTCA_GENERATEGUID_FAIL.
     */
    static String generateClusterGUID() throws MgmtDBException {
		String GUID ="";
		try {
            final ClusterUtil util = new ClusterUtil();
            GUID = util.generateClusterGUID();
            if(GUID != null){
            	Trace.out(8, "Generated GUID : " + GUID);
            }
            else{
            	Trace.out(8, "Error in generating GUID");
            }
			
        } catch (ClusterUtilException e) {
        	 Trace.out(15, e.getMessage());
        	 throw new MgmtDBException(MgtcaMsgID.MGMTCA_GENERATEGUID_FAIL, MessageBundleList.FacilityList.Mgtca);
        }
		return GUID;

	}
    
    /**
     * Builds a new native system on each call rather than caching it.
     */
    public static boolean isUnixSystem() {
		return (new SystemFactory().CreateSystem().isUnixSystem());
		}

    /**
     * The clusterware lookup runs first; with node emulation on, the local host name replaces its
     * answer. Install and host-name failures both become DB_LOCATEDB_INTERNALERROR.
     */
    public static String getMgmtDBNodeName() throws MgmtDBException {
    	String mgmtdbNodeName = "";
    	
    	try {
	    	ClusterwareInfo crsInfo = new ClusterwareInfo();
	    	mgmtdbNodeName = crsInfo.getMgmtDBNodeName();
	    	if(checkEmulatedNodeEnv() == true){
	    		String hostName = Utils.getLocalHost();
	    		Trace.out(8, "host name is " +hostName);
	    		return hostName;
	    	}
		} catch (InstallException | UnknownHostException ie) {
			Trace.out(15,"An error occurred while trying to find the location of the node where MGMTDB is running");
			throw new MgmtDBException(MgtcaMsgID.DB_LOCATEDB_INTERNALERROR, ie, MessageBundleList.FacilityList.Mgtca);
		}
    	return mgmtdbNodeName;		
    }
    
    /**
     * The path is the CRS home string with ORA_FILE appended directly, so any separator has to
     * come from the constant. Only the first line is used, and the pattern's first group is
     * returned. An empty file makes get(0) throw IndexOutOfBoundsException, and a line without a
     * match makes group(1) throw IllegalStateException; neither is converted, since only
     * IOException is caught.
     */
    public static String readSpFile() throws MgmtDBException {
    	final java.nio.file.Path filePath = Paths.get(getCrsHome() + MgmtCommonConstants.ORA_FILE);
    	String spName=null;
    	try {
    		final List<String> txtLst = Files.readAllLines(filePath);
    		final String spFileTxt = txtLst.get(0);
			final Pattern p = Pattern.compile(MgmtCommonConstants.SPFILE_FETCH_STR);
			final Matcher m = p.matcher(spFileTxt);
			m.find();
			spName = m.group(1);
    	} 
    	catch (IOException e) {
    		throw new MgmtDBException(MgtcaMsgID.GIMR_READ_SP_FILE, MessageBundleList.FacilityList.Mgtca);
    	} 
    	
    	return spName;
    }
    	
    /**
     * Writes the single formatted spfile line as UTF-8; Files.write with no options creates the
     * file or truncates an existing one, so any previous content under oldHome is replaced.
     */
    public static void writeInitFile(String spfile, String oldHome) throws MgmtDBException {

    	final String spfiletxt =  String.format(MgmtCommonConstants.SPFILE_SET_STR,spfile);
    	final java.nio.file.Path filePath = Paths.get(oldHome+MgmtCommonConstants.ORA_FILE);
    	final List<String> spList = new ArrayList<String>();
    	spList.add(spfiletxt);
    	
    	try {
    		Files.write(filePath, spList, Charset.forName("UTF-8"));
    	} 
    	catch (IOException e) {
    		throw new MgmtDBException(MgtcaMsgID.GIMR_WRITE_SP_FILE, MessageBundleList.FacilityList.Mgtca);
    	}
    }
 
    /**
     * Resolves to <CRS home base>/<CFGTOOLLOGS>/mgmtca/temp.xml, the same path on every call.
     */
    public static String getTempWrapFileLocation() throws MgmtDBException {
    	return Paths.get(MgmtUtil.getCrsHomeOracleBase(),MgmtCommonConstants.CFGTOOLLOGS,MgmtUtil.MGMTCADIR,MgmtUtil.TEMPWRAPFILE).toString();
    }

    /**
     * All conditions must hold: non-null, non-empty, at most 63 characters, none of the forbidden
     * characters, a letter first, and one byte per character in the default charset. For example
     * "clu-1" passes, "1clu" fails the first-letter test, and "clu_1" fails the regex. A name with
     * a character that encodes to two bytes, such as 'é' under UTF-8, fails the length comparison.
     */
    public static boolean isValidClusterName(String clusterName) {
    	if((clusterName != null) && 
    			!clusterName.equals("") &&
    			clusterName.length() <= CLUSTER_NAME_MAX_SIZE &&
    			!Pattern.matches(CLUSTER_NAME_INVALID_CHARS_REGEX, clusterName) &&
    			Character.isLetter(clusterName.charAt(0)) &&
    			clusterName.length() == clusterName.getBytes().length) {
    		return true;
    	}
		
    	return false;    	 
    }
    
    /**
     * Central lookup used by the classification-based checks; it logs the classification name and
     * turns install errors into DB_LOCATEDB_INTERNALERROR.
     */
    public static ClusterClassification getCurrentClusterClassification() throws MgmtDBException {
    	
		try {
			final ClusterwareInfo crsInfo = new ClusterwareInfo();
	    	final ClusterClassification cluClass = crsInfo.getClusterClassification(); 
	    	Trace.out(8,cluClass.name());
	    	return cluClass; 
		} catch(InstallException e) {
			Trace.out(15, "An error occurred while trying to retrieve the Cluster Classification. ");
			Trace.out(15, e.getMessage());
			throw new MgmtDBException(MgtcaMsgID.DB_LOCATEDB_INTERNALERROR, e, MessageBundleList.FacilityList.Mgtca);
		}
    }
    
    /**
     * Brings both the PDB name and the PDB service name of the MGMTDB resource to currentPDBName,
     * writing each only when it is null, empty or different. Lookup failures are traced and not
     * thrown, so callers cannot tell whether anything was updated.
     */
    public static void registerPDBServices(String currentPDBName) {
    	try {
			final DatabaseFactory dbFactory = DatabaseFactory.getInstance();
			final MgmtDatabase database = dbFactory.getMgmtDatabase();
			final String pdbName = database.getPDBName();
			final String pdbServiceName = database.getPDBServiceName(); 
			Trace.out(8,"ora.mgmtdb PDB name: " + pdbName);
			Trace.out(8,"ora.mgmtdb PDB service: " + pdbServiceName);
			
			if (pdbName == null || pdbName.isEmpty() || !pdbName.equals(currentPDBName)) {
				database.setPDBName(currentPDBName);	
			}	

			if (pdbServiceName == null || pdbServiceName.isEmpty() || !pdbServiceName.equals(currentPDBName)) {
				database.setPDBServiceName(currentPDBName);
			}
		} catch (SoftwareModuleException | NotExistsException e) {
			Trace.out(15,"Failed to retrieve the instance for the ora.mgmtdb" 
					+ " resource. "+ e.getMessage());
		}  	
    }
    
    /**
     * True only when the PWFILE attribute is non-null and non-empty; lookup failures are traced
     * and give false.
     */
    public static boolean isPWFileSet() throws MgmtDBException {
    	try {
			final DatabaseFactory dbFactory = DatabaseFactory.getInstance();
			final MgmtDatabase database = dbFactory.getMgmtDatabase();
			final String pwFile = database.getPWFile();
			Trace.out(8,"ora.mgmtdb" + " attribute PWFILE=" + pwFile);
			return pwFile != null && !pwFile.isEmpty();
		} catch (SoftwareModuleException | NotExistsException e) {
			Trace.out(15,"Error retrieving the PWFILE attribute " + e.getMessage());
		}  	
    	return false;	
    }
    
    /**
     * Node list from cluster utilities; a failure becomes GIMR_INTERNAL_ERROR.
     */
    public static String[] getActiveNodes() throws MgmtDBException {
    	try {
			final ClusterUtil clusterUtil = new ClusterUtil(); 
			return clusterUtil.getActiveNodes();
		} catch (ClusterUtilException e) { 
			throw new MgmtDBException(MgtcaMsgID.GIMR_INTERNAL_ERROR, e, MessageBundleList.FacilityList.Mgtca);
		}
    }
    
    /**
     * Runs srvctl (".bat" on non-Unix) from the CRS home on the local node and looks for is_local
     * in its output. Any MgmtDBException from the run is traced and leaves the result false.
     */
    public static boolean isRHPSCentral() throws MgmtDBException {
		boolean isRHPSCentral = false;
    	final String srvctl = java.nio.file.Paths.get(getCrsHome(), "bin", "srvctl").toString();
    	final String srvctlCmd = isUnixSystem() ? srvctl : srvctl + ".bat";
    	final String args="config rhpserver -S 1";
    	final String localAtt = "is_local";
    	String localValue = "";
    	
    	// The full command string is split on single spaces to form the argument array passed to
    	// runExtCmd.
    	final String command = srvctlCmd + " " + args;
    	Trace.out(8,"Running command: "+command);
		String[] output;
    	
		try {
				output = MgmtUtil.runExtCmd(command.split(" "), getLocalNodeName(), MessageBundleList.FacilityList.Mgtca, MgtcaMsgID.MGMTCA_SRVCTL_FAILURE, new Object[] {args}, null, null);
				
			if (output != null) {
				for(final String out : output) {
					if (out.contains(localAtt)) {
						final int localIndex = out.indexOf(localAtt);
						// The value is the text between the first '{' and the first '}' after
						// is_local, so a line containing "is_local={false}" yields "false" and
						// makes the cluster central. Boolean.valueOf ignores case, and when
						// several lines match, the last one wins.
						final int start = out.indexOf("{", localIndex)+1;
						final int end = out.indexOf("}", localIndex);
						localValue = out.substring(start,end);
						isRHPSCentral = !Boolean.valueOf(localValue);
					}
				}
			}
			
			if (localValue.isEmpty()) {
				Trace.out(8,"rhpserver does not have is_local attribute.");
			} else {
				Trace.out(8,localAtt + "=" + localValue);
			}
		} catch (MgmtDBException e) {
			// Without a cause message only the exception text is traced; otherwise the cause
			// message is traced, and the PRCR-1001 code is reported as the rhpserver resource not
			// existing.
			if (e.getCause() == null || e.getCause().getMessage() == null) {
				Trace.out(8, "Failed to determine whether RHP is configured." + e.getMessage());
			} else {
				final String message = e.getCause().getMessage();
				Trace.out(8,message);
				if(message.contains("PRCR-1001")) {
					Trace.out(8,"Resource rhpserver does not exist.");
				}
			}
				
		}
		
		Trace.out(8,"is RHPS Central " + isRHPSCentral);
    	return isRHPSCentral;
    }
    /**
     * Reads the composite version from the CRS home's bin directory; an install failure is traced
     * and the current default Version string is returned instead.
     */
    public static String getFullVersion() throws MgmtDBException {
    	
    	final String oraversionPath = java.nio.file.Paths.get(getCrsHome(), "bin").toString();
		try {
			final ClusterwareInfo crsInfo = new ClusterwareInfo();
			return crsInfo.getCompositeVersion(oraversionPath);
		} catch (InstallException e) {
			Trace.out(15, "Failed to retrieve full version from " + oraversionPath + ". " + e.getMessage());
		}
    	
    	return new Version().toString();
    }
}
