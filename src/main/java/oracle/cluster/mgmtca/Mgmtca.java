/*
 * Implements the repository tool's commands against MGMTDB, a container database that holds one
 * pluggable database (PDB) per cluster. main refuses the root OS user and answers the cluster-GUID
 * query straight from a manifest file. For any other command it builds an instance, whose
 * constructor loads the static SCAN factory, and calls execute. execute reconfigures the MGMTDB
 * resource, forwards the command to the node running MGMTDB, or builds a server or client cluster
 * object and lets MgmtcaCommandLineParser call back into the methods here. Those methods create,
 * plug, unplug, remove, query, patch and rename repositories, most opening their own Mgmtjdbc
 * connection and closing it in finally; several stop the running clients first and restart them in
 * a finally block.
 */
package oracle.cluster.mgmtca;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;

import oracle.cluster.common.ClusterClassification;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.deployment.GIMRServiceStatus;
import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.mgmtcommon.ClusterVersion;
import oracle.cluster.mgmtcommon.DBCAUtil;
import oracle.cluster.mgmtcommon.GIMRSizeManager;
import oracle.cluster.mgmtcommon.MgmtClientCluster;
import oracle.cluster.mgmtcommon.MgmtClsCred;
import oracle.cluster.mgmtcommon.MgmtCluster;
import oracle.cluster.mgmtcommon.MgmtCommonConstants;
import oracle.cluster.mgmtcommon.MgmtCommonMarkers;
import oracle.cluster.mgmtcommon.MgmtCredentials;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtDBModule;
import oracle.cluster.mgmtcommon.MgmtDatafileLocation;
import oracle.cluster.mgmtcommon.MgmtManifestFile;
import oracle.cluster.mgmtcommon.MgmtManifestFileProperties;
import oracle.cluster.mgmtcommon.MgmtMigrateOperation;
import oracle.cluster.mgmtcommon.MgmtPdbToCluMap;
import oracle.cluster.mgmtcommon.MgmtServerCluster;
import oracle.cluster.mgmtcommon.MgmtSqlEngine;
import oracle.cluster.mgmtcommon.MgmtUser;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.cluster.mgmtcommon.Mgmtjdbc;
import oracle.cluster.mgmtcommon.ZipFileProcessor;
import oracle.cluster.mgmtcommon.clients.CHAHelper;
import oracle.cluster.mgmtcommon.clients.MgmtClientsHelper;
import oracle.cluster.mgmtcommon.cred.CredHandler;
import oracle.cluster.mgmtcommon.patching.PatchMetadata;
import oracle.cluster.mgmtcommon.patching.PatchUtil;
import oracle.cluster.mgmtcommon.patching.PatchXMLProcessor;
import oracle.cluster.mgmtcommon.patching.SQLAppPatchHandler;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.rawdevice.StorageTypeEnum;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * Package-private command handler. main makes one instance and passes it to
 * MgmtcaCommandLineParser, which parses the arguments and calls the methods below. The only
 * instance state is credHandler; the SCAN factory is a static field written by every constructor
 * call.
 */
class Mgmtca
{

  /**
   * Short names of repository accounts. PCMRADMIN_USER is formatted into the lock and unlock
   * statements of applyPatch, so it must match the account that those ALTER USER statements
   * address.
   */
  static final String CHM_USER = "CHM";
  static final String GI_USER = "GHSUSER";
  static final String CHA_USER = "CHA";
  static final String EM_USER = "EMUSER";
  static final String DBSNMP_USER = "DBSNMP";
  static final String PCMRADMIN_USER = "PCMRADMIN";
  static final String PCMRPATCH_USER = "PCMRPATCH";
  static final String CALOG_USER = "CALOG";
  static final String QOS_USER = "QOS";
  /**
   * Paths of the launcher script relative to a home directory, one per platform. Each begins with
   * File.separator so it can be appended directly to a home path.
   */
  private final String MGMTCA_RELATIVE_PATH_WINDOWS = File.separator
      + "bin"
      + File.separator + "mgmtca.bat";
  private final String MGMTCA_RELATIVE_PATH_UNIX = File.separator
      + "bin"
      + File.separator + "mgmtca";
  /**
   * Appended as the last two arguments of the datapatch command in applyDataPatch, in this order;
   * the argument string is passed on as it stands.
   */
  private final String DATAPATCH_SKIP_OPERATION = "-bypass_install";
  private final String DATAPATCH_SKIP_ARGUMENT = "R:32916816A:";
  private final String GIUSER_TABLESPACE = "sysgridhomedata";
  private static final boolean MGMTCA_STORE_CREDENTIALS_IN_WALLET = true;
  /**
   * Written by the constructor and read by createGIMR and execute to fetch the cluster's SCANs. It
   * is static, so every instance shares whichever factory was loaded last, and it is null until
   * the first Mgmtca is built.
   */
  static ScanFactory scanFactory =  null;
  /**
   * Exact token count of the query command: the query option, one file option and a file path.
   * runQueryCommand treats shorter argument lists as not being a query at all.
   */
  private static int CMDLINE_QUERYCLUSTERGUID_ARGCOUNT = 3;
  public static final String FACILITY_NAME = "Mgtca";
  public static final String  MODULE_NAME = "mgmtca";
  /**
   * Machine-readable output line of queryClusterGUID. A GUID of abc123 prints as
   * #@=result[0]:cluster_guid={abc123}, with the braces marking where the value starts and ends.
   */
  private static final String queryClusterGUIDOutputTemplate ="#@=result[0]:cluster_guid={%s}";

  static final String CMDLINE_APP = "-app";
  /**
   * Both take one account name through %s. applyPatch locks PCMRADMIN before patching and unlocks
   * it afterwards, or in its finally block when restricting the PDB failed.
   */
  private static final String lockAccount = "ALTER USER %s ACCOUNT LOCK";
  private static final String unLockAccount = "ALTER USER %s ACCOUNT UNLOCK";
  /**
   * Restricted session admits only users holding the restricted session privilege. applyPatch
   * enables it before killing the other sessions and must disable it again on every path.
   */
  private static final String enableRestrictedSession = "ALTER SYSTEM ENABLE RESTRICTED SESSION";
  private static final String disableRestrictedSession = "ALTER SYSTEM DISABLE RESTRICTED SESSION";
  /**
   * Lists every session except those of the user passed through %s and of SYS. With a patch user
   * PCMRPATCH the filter reads USERNAME NOT IN ('PCMRPATCH', 'SYS'). Rows with a null USERNAME are
   * not returned either, since NOT IN yields unknown for null.
   */
  private static final String getSessions = "SELECT SID, SERIAL# FROM V$SESSION WHERE USERNAME NOT IN ('%s', 'SYS')";
  /**
   * Filled with the SID and SERIAL# columns of a getSessions row; SID 45 and serial 1203 give
   * ALTER SYSTEM KILL SESSION '45,1203' IMMEDIATE.
   */
  private static final String killSession = "ALTER SYSTEM KILL SESSION '%s,%s' IMMEDIATE";
  /**
   * Key under which migrateRHPSchema records the new schema name in the PDB's GIMR parameters,
   * stored with type VARCHAR.
   */
  private static final String GHSUSERSCHEMANAME_PARAM = "GHSUSERSCHEMANAME";
  private static final String GLOBAL_PARAMS_TEST_PROP_FILE = "globalparamstest.properties";
  private static final String GLOBAL_PARAMS_PROD_PROP_FILE = "globalparams.properties";
  private static final String PDB_PARAMS_TEST_PROP_FILE = "pdbparamstest.properties";
  /**
   * Path of the datapatch script below a home. applyDataPatch appends it to the CRS home and
   * applySysDataPatch to the MGMTDB home; each adds .bat on Windows.
   */
  private static final String DATAPATCH_BIN = File.separator + "OPatch" + File.separator + "datapatch";
  /**
   * The leading space separates these arguments from the script path when applySysDataPatch
   * concatenates them. The whole string is later split on single spaces, and the trailing space
   * only yields an empty last token, which String.split drops. With PDB name P1 the command ends
   * in -db -MGMTDB -pdbs P1.
   */
  private static final String DATAPATCH_PDB_ARGS = " -db -MGMTDB -pdbs %s ";

  /**
   * Shared by the methods that store and unlock credentials; plugReposForClient and
   * checkUserValidity create their own CredHandler instead.
   */
  private CredHandler credHandler = new CredHandler();
	
  /**
   * Loads the SCAN factory into the static field. A SoftwareModuleException becomes
   * MGMTCA_GETSCAN_FAIL without its cause, so the module's error text is not carried along.
   */
  Mgmtca () throws MgmtDBException
  {
    try {
      scanFactory = ScanFactory.getInstance();
    } catch(SoftwareModuleException sme) {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETSCAN_FAIL);
    }
  }

  /**
   * main
   *
   * @param   args          command line arguments
   */
  public  static void main(String[] args)
  {
    int retval = 0;
    Mgmtca mgmtca = null;
    
    MgmtDBModule.loadModule(MODULE_NAME, FACILITY_NAME);

    MgmtcaCommandLineParser parser = null;


    try 
    {
  	// check for root user
      new Util();
      // The tool refuses to run as the OS root user. This check comes before any argument is
      // examined, help requests included.
      String user = MgmtUtil.getOSUserName();
      if (user.equals(MgmtCommonConstants.OS_USER_ROOT))
      {
        throw new MgmtDBException(MgtcaMsgID.ROOT_ERROR);
      }

      // The cluster-GUID query runs before an instance exists and before tracing is configured, so
      // it needs neither the SCAN factory nor the base directory. main exits 0 when the arguments
      // were a query; runQueryCommand throws when they start with the query option but are
      // malformed.
      if(runQueryCommand(args)) {
        System.exit(0);
      }

      // The parser needs this instance to dispatch commands, so help can only be printed after the
      // constructor has loaded the SCAN factory; a failure there ends the run even for a help
      // request.
      mgmtca = new Mgmtca();
	    parser = new MgmtcaCommandLineParser(mgmtca);

      if(parser.isHelpCommand(args)){
        parser.printHelp(args);
        System.exit(0);
        return;
      }

      // Tracing and logging are set up under the CRS home's base directory only for real commands,
      // after the help and query requests have been answered.
      String crsHome = MgmtUtil.getCrsHome();
      String oracleBaseLocation = MgmtUtil.getCrsHomeOracleBase();

      MgmtUtil.configureTracing(oracleBaseLocation);
      MgmtUtil.configureLogHandler(oracleBaseLocation);

      Trace.out(8, "Running mgmtca");
      Trace.out(8, "CRS Home: " + crsHome);
      Trace.out(8, "Oracle Base: " + oracleBaseLocation);
      Trace.out(8, "Current Version " + MgmtUtil.getFullVersion());
      
      // execute returns 0 whenever it returns normally and reports every failure as an exception.
      // The process exit status is therefore 0, or the 1 set by the handlers below.
      retval = mgmtca.execute(args);
      System.exit(retval);
    } catch (MgmtDBException se)  {
      Trace.out(15, se.getMessage());
      // The first entry is the top-level message in the default locale, and walking the cause
      // chain adds each cause's message. The LinkedHashSet keeps first-seen order and drops
      // repeats, so a message repeated by a wrapping exception is printed only once.
      Set<String> errorSet = new LinkedHashSet <String>();
      errorSet.add(se.getLocalizedMessage(Locale.getDefault()));
      Throwable th = se;
      while (th != null)  {
        Trace.out(8, th.getLocalizedMessage(), new Object[]{th});
        errorSet.add(th.getLocalizedMessage());
        th.printStackTrace();            
        th= th.getCause();             
      }
      for (String s : errorSet) {
        Trace.traceToStdOut(s + "\n");
      }
      System.exit(1);
    } catch (Exception e)  {
      e.printStackTrace();
      System.exit(1);
    } catch (Throwable t)  {
      t.printStackTrace();
      System.exit(1);
    }
  }

  /**
   * Create CDB , PDB and users -> populated during deployment!
   * @param fileLocation - data file location may be non-ASM
   * @param storageType - data file Location storage type {"FILE_SYSTEM_STORAGE", "RAW_DEVICE_STORAGE", "ASM_STORAGE"}
   * @param unlockRHP - unlock RHP user
   * @param initParams - List of comma separated <key=value> pairs which needs to be overridden in MGMTDB spfile creation
   * @return true if successful
   * @throws MgmtDBException
   */
  public boolean createGIMR(String fileLocation, StorageTypeEnum storageType, boolean unlockRHP, String initParams) throws MgmtDBException
  {
    // The management listener is created first on every call. An existing listener shows up as
    // AlreadyExistsException and is accepted, so createGIMR can run again on a node that was
    // partly set up.
    createMGMTLsnr();
    boolean isCreateMgmtDB = true;
    String oraHome = System.getenv("ORACLE_HOME");

    // There are three cases. If MGMTDB is running, nothing is created. If it is installed but
    // stopped, it is started and kept. If it is installed but fails to start, the database is
    // deleted and created anew. When it is not installed at all, isCreateMgmtDB stays true and the
    // CDB is created.
    if (!MgmtUtil.isMgmtdbRunning())
    {
      if (MgmtUtil.isMgmtdbInstalled())
      {
        try
        {
          MgmtUtil.startMgmtDB();
          isCreateMgmtDB = false;
        }
        catch (MgmtDBException e)
        {
          Trace.out(15, "Unable to start MGMTDB although it is installed");
          DBCAUtil.deleteDatabase (oraHome);
        }
      }
      if (isCreateMgmtDB)
      {
        // The CDB is created at the given datafile location and storage type with the password
        // retrieved for ORACLE_HOME; initParams overrides entries in the spfile.
        MgmtUtil.createCDB(new MgmtDatafileLocation(fileLocation, storageType), MgmtUtil.retrievePassword(oraHome), initParams);
      }
    }

    // The local cluster plays both roles for its own repository. The server cluster carries the
    // SCANs, and a client cluster with the same name, GUID and version keys the credentials of the
    // local PDB.
    String clusterName = MgmtUtil.getClusterName();
    //Create the Domain Cluster.
    MgmtServerCluster serverCluster = new MgmtServerCluster(clusterName, MgmtUtil.getClusterGUID(clusterName), MgmtUtil.getClusterVersion(clusterName));
    // The SCANs go with the credentials stored for the cluster, as in execute.
    try {
      serverCluster.setClusterScans(scanFactory.getScans());
    } catch (ScanException e) {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETSCAN_FAIL, e);
    }
    MgmtClientCluster clientCluster = new MgmtClientCluster(clusterName, MgmtUtil.getClusterGUID(clusterName), MgmtUtil.getClusterVersion(clusterName));

    // createGIMR returns true only after the schema is deployed. Every failure is thrown, so it
    // never returns false.
    deploySchemaLocal(serverCluster, clientCluster, unlockRHP);
    
    return true;
  }
  /**
   * Creates MGMTLSNR
   * @throws MgmtDBException
   */
  public void createMGMTLsnr() throws MgmtDBException
  {
    // Any SoftwareModuleException other than AlreadyExistsException becomes MGMTLSNR_CREATE_ISSUE,
    // and the cause is not attached.
    try
    {
      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      Version version = new Version();
      Trace.out(8, "creating mgmt listener");
      naf.createMgmtListener(version, false);
    }
    catch (AlreadyExistsException e)
    {
      Trace.out(8, "Listener already exists");
    }
    catch(SoftwareModuleException e)
    {
      throw new MgmtDBException(MgtcaMsgID.MGMTLSNR_CREATE_ISSUE,  MessageBundleList.FacilityList.Mgtca);
    }
  }

  /**
   * Returns true only after printing the GUID for a well-formed query: the query option, then one
   * of three file options, then an existing file path, with nothing after it. Fewer than three
   * tokens, or a first token other than the query option, returns false so main carries on with
   * normal handling. Once the first token matches, any other shape throws MGMTCA_INVALID_COMMAND.
   */
  private static boolean runQueryCommand(String[] args) throws MgmtDBException
  {
    int count = 0;
    if((args==null) || (args.length <  CMDLINE_QUERYCLUSTERGUID_ARGCOUNT)) {
      return false;
    }

    if(!args[count].equals(MgmtcaCommandLineParser.CMDLINE_QUERYCLUSTERGUID)) {
        return false;
    }
    count++;
    if(count==args.length) {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
    }

    if(!(args[count].equals(MgmtCommonConstants.CMDLINE_WRAPFILE_OPTION)
        || args[count].equals(MgmtCommonConstants.CMDLINE_MANIFESTFILE_OPTION)
        || args[count].equals(MgmtCommonConstants.CMDLINE_CLIENTDF_OPTION))) {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
    }
    count++;
    if(count==args.length) {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
    }

    String wrapFileLoc = args[count];
    count++;
    // A fourth token is rejected, so exactly three tokens are accepted.
    if(count!=args.length) {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
    }

    File wrapFile = new File(wrapFileLoc);
    if(!wrapFile.exists()) {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_WRAPFILE_DOESNOTEXIST);
    }

    queryClusterGUID(wrapFile);
    return true;
  }

  /**
   * Scans every position, not just the first, for either help option. On the first match it prints
   * usage for the whole argument list and returns true.
   */
  boolean printHelpText(String[] args) 
  {
    MgmtcaCommandLineParser parser = null;

    for (String arg : args) 
    {
      if (arg.equals(MgmtcaCommandLineParser.CMDLINE_HELP1) || arg.equals(MgmtcaCommandLineParser.CMDLINE_HELP2) ) 
      {
        parser = new MgmtcaCommandLineParser(this);
	      // print usage text
      	parser.printHelp(args);
        
      	return true;
	    }
    }
    return false;
  }

  /**
   * execute the parsed command
   * @throws MgmtDBException 
   */
  int execute(String[] args) throws MgmtDBException 

  {
    // This parser only classifies the arguments; a fresh parser is built again before the actual
    // parse below.
    MgmtcaCommandLineParser parser = new MgmtcaCommandLineParser(this);
    Trace.out(8, "Command: " + String.join (" ", args));
    // The create-GIMR command does nothing here and reports success.
    if (parser.isCreateGIMR(args)) 
    {
      // GIMR (mgmtdb) already created, just return
      return 0;
    }
    // reconfigure replaces the MGMTDB resource itself, so it runs before the MGMTDB checks below.
    if (args.length > 0 && executeReconfigure(args) == 0)
    {
      // executeReconfigure returns 0 after a reconfiguration, and also when the reconfigure option
      // is followed by something other than the spfile option; either way nothing else runs. It
      // returns -1 when the first token is not the reconfigure option, and the command continues
      // below.
      return 0;
    }

    // A local service means MGMTDB runs in this cluster, so it must be up before any command is
    // run here or forwarded.
    boolean isLocalService = MgmtUtil.isLocalService();

    if (isLocalService && !MgmtUtil.isMgmtdbRunning())
    {
      Trace.out(15, "Exiting mgmtca as the MGMTDB was not up and running");
      throw new MgmtDBException(MgtcaMsgID.DB_MGMTDB_NOTRUNNING);
    }

    // if MGMTDB is not on this node, run the command on the MGMTDB node
    if (isLocalService && !MgmtUtil.isMgmtdbOnCurrentNode() && !parser.isCommandLocal(args))
    { 
      // credential file commands are run through the credential path
      if (parser.isCredFileCommand(args))
      {
        // Credential file commands take their own forwarding path to the MGMTDB node, and all
        // other commands are forwarded as they are. In either case nothing runs locally.
        MgmtUtil.runCredCommandonMgmtdbNode(args);
      }
      else 
      {
        MgmtUtil.runCommandOnMgmtdbNode(args);
      }
    }
    else 
    {
      // Reached when MGMTDB is on this node, when the command is local, or when the repository is
      // a remote service.
      String clusterName = MgmtUtil.getClusterName();
      Trace.out(8, "Local Cluster Name: " + clusterName);
      parser = new MgmtcaCommandLineParser(this);
      MgmtCluster cluster = null;
      // Without a remote service, this cluster hosts the repository and is modelled as the server
      // cluster with its SCANs. An application cluster may have no SCANs, so a failed SCAN lookup
      // stops only the other cluster types.
      if (!MgmtUtil.isRemoteService()) 
      {
        //This is a domain cluster 
        Trace.out(8, "Instantiating MgmtServerCluster for " + clusterName);
        cluster = new MgmtServerCluster(clusterName, MgmtUtil.getClusterGUID(clusterName), MgmtUtil.getClusterVersion(clusterName));
        try 
        {
          ((MgmtServerCluster) cluster).setClusterScans(scanFactory.getScans());
        } 
        catch (ScanException e) 
        {
          if (!MgmtUtil.isApplicationCluster()) {
            Trace.out(15, "Error in retrieving Scan details for the cluster");
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETSCAN_FAIL, e);
          } else {
            Trace.out(8, "Skipping scan configuration for Application Cluster");
          }
        }
      }
      else 
      {
        // This is a remote cluster  
        Trace.out(8, "Instantiating MgmtClientCluster for " + clusterName);
        // With a remote service this cluster is only a client, and its version comes from a
        // default-constructed ClusterVersion rather than a cluster lookup.
        cluster = new MgmtClientCluster(clusterName, MgmtUtil.getClusterGUID(clusterName), new ClusterVersion());
      }
      // The parser validates the command and calls back into a method of this class with the
      // cluster built above.
      parser.parse(args, cluster);
      Trace.out(8, "Successfully invoked mgmtca command");
    }
    return 0;
  }

   /**
   * execute the reconfigure command
   * @throws MgmtDBException 
   */
  int executeReconfigure(String[] args) throws MgmtDBException 
  {
    // Accepts exactly the reconfigure option, the spfile option and a non-blank path. A missing
    // path, a blank path or any extra token throws MGMTCA_INVALID_COMMAND.
    int count = 0;
    String spfile = "";
    
    if(args[count].equals(MgmtcaCommandLineParser.CMDLINE_RECONFIGURE)) 
    {
      count++;
      if(count == args.length) 
      {
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
      }
      if(args[count].equals(MgmtcaCommandLineParser.CMDLINE_SPFILE)) 
      {
        count++;
        if(count == args.length) 
        {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
        }
        // The path is trimmed first, so a token made only of spaces counts as blank.
        spfile = args[count].trim();
        if(spfile.equals("")) 
        {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
        }
        count++;
        if(count!=args.length) 
        {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
        }
      } 
      else 
      {
        return 0;
      }
    }
    else 
    {
      return -1;
    }

    Trace.out(8,"Attempting to reconfigure MGMTDB instance"
      +"using spfile " + spfile);
    
    MgmtDatabase database = null;
    DatabaseFactory dbFactory = null;
    
    try 
    {
      // dbFactory is assigned before the lookup, so it is still set for createMgmtDatabase when
      // the lookup throws NotExistsException. In that case database stays null, the stop and
      // remove are skipped, and a new resource is simply created.
      dbFactory = DatabaseFactory.getInstance();
      database = dbFactory.getMgmtDatabase();
    } 
    catch (NotExistsException nee)
    {
      Trace.out(15, "Ignoring NotExistsException" + nee.getMessage());
    }
    catch (DatabaseException de) 
    {
      de.printStackTrace();
      throw new MgmtDBException(MgtcaMsgID.RECONFIGURE_GETMGMTDB_FAIL,de);
    } 
    catch(SoftwareModuleException sme) 
    {
      sme.printStackTrace();
      throw new MgmtDBException(MgtcaMsgID.RECONFIGURE_GETMGMTDB_FAIL, sme);
    }

    // The existing resource is force-stopped and then force-removed so that a new one can be
    // registered with the new spfile. An already-stopped database, and an AlreadyRunningException
    // during removal, are only traced.
    if(database != null) 
    {
      try 
      {
        database.stop(true);
      } 
      catch(AlreadyStoppedException e) 
      {
        Trace.out(15, "Ignoring AlreadyStoppedException" + e.getMessage());
      } 
      catch(SoftwareModuleException sme) 
      {
        sme.printStackTrace();
        throw new  MgmtDBException(MgtcaMsgID.RECONFIGURE_STOP_MGMTDB, sme);
      }
      Trace.out(8, "Stopped MGMTDB resource");

      try 
      {
        database.remove(true);
      } 
      catch (AlreadyRunningException are) 
      {
        Trace.out(15, "Ignoring AlreadyRunningException" + are.getMessage());
      } 
      catch (DatabaseException de) 
      {
        de.printStackTrace();
        throw new MgmtDBException(MgtcaMsgID.RECONFIGURE_REMOVE_MGMTDB, de);
      }
      Trace.out(8,"Removed existing MGMTDB resource");
    }

    Trace.out(8,"Creating new MGMTDB resource");    

    Database newDatabase = null;

    try 
    {
      // The new resource differs from the old one in the spfile it points to. An
      // AlreadyExistsException here means the resource was not removed above, and it is fatal.
      DatabaseOptionalArgs dbOptionalArgs
            = new DatabaseOptionalArgs();
      dbOptionalArgs.setSPFile(spfile);
      newDatabase = dbFactory.createMgmtDatabase(dbOptionalArgs,
        new Version());
    } catch (AlreadyExistsException e) 
    {
      e.printStackTrace();
      throw new MgmtDBException(MgtcaMsgID.RECONFIGURE_MGMTDB_EXISTS, e);
    } catch (DatabaseException de) 
    {
      de.printStackTrace();
      throw new MgmtDBException(MgtcaMsgID.RECONFIGURE_MGMTDB_CREATE_ERROR, de);
    }

    try 
    {
      // The instance is started only on the local node. The users are then unlocked and their
      // passwords reset through a nested set-password command.
      ClusterUtil clusterUtil = new ClusterUtil();
      String localNode = clusterUtil.getLocalNodeName();
      Trace.out(8,"Starting MGMTDB instance on  "+localNode);
      ArrayList<Node> nodes = new ArrayList<Node>();
      ServerFactory serFactory = ServerFactory.getInstance();
      nodes.add(serFactory.getNode(localNode));
      ((MgmtDatabase)newDatabase).start(nodes);          
      Trace.out(8, "Unlocking users and reseting the password in the wallet and the database");
      unlockUsersAfterReconfiguration();
      Trace.out(8,"Successfully started MGMTDB instance");
    } 
    catch (ClusterUtilException ce) 
    {
      throw new MgmtDBException(MgtcaMsgID.RECONFIGURE_MGMTDB_START_ERROR, ce);
    }
    catch (ServerException se) 
    {
      throw new MgmtDBException(MgtcaMsgID.RECONFIGURE_MGMTDB_START_ERROR, se);
    }
    catch (NodeException ne) 
    {
      throw new MgmtDBException(MgtcaMsgID.RECONFIGURE_MGMTDB_START_ERROR, ne);
    }
    catch(AlreadyRunningException are) 
    {
      Trace.out(15, "Ignoring AlreadyRunningException" + are.getMessage());
    } 
    catch(SoftwareModuleException sme) 
    {
      throw new MgmtDBException(MgtcaMsgID.RECONFIGURE_MGMTDB_START_ERROR, sme);
    }
    catch (CompositeOperationException coe)
    {
      throw new MgmtDBException(MgtcaMsgID.RECONFIGURE_MGMTDB_START_ERROR, coe);
    }
    return 0;
  }

  public void resetGridHomeRepos() throws MgmtDBException
  {
    // Resets the grid home user's repository, then runs the privileges script from the CRS home on
    // the same connection so the grants come after the reset. The connection is closed in finally
    // either way.
    Mgmtjdbc jobj = new Mgmtjdbc();
    try
    {
      Connection conn = jobj.connect();
      jobj.resetRepos(MgmtUser.GI_USER.getDatabaseUsername());

      jobj.runSql(conn,
              new File(MgmtUtil.getCrsHome()+MgmtCommonConstants.CATGHSPRIVS_FILE_LOCATION), null, null);
    }
    finally
    {
      jobj.disconnect();
    }
  }

  /**
   * This function call execute() to unlock users, reset pwd in
   * wallet and generate wallet
   * @throws MgmtDBException
   */
  boolean unlockUsersAfterReconfiguration() throws MgmtDBException
  {
    // Builds a set-password command for the repository users that the database reports as needing
    // unlock, and runs it through execute.
    Mgmtjdbc jobj = new Mgmtjdbc();

    int userCount=0;
    jobj.connect();
    try {

      // A null or empty PDB name means the repository lookup failed, so no users can be queried.
      String pdbName = jobj.getPdbName();

      if((pdbName == null) || pdbName.equals("")){
        Trace.out(15, "Failure in retrieving the name of the pdb");
        throw new MgmtDBException(MgtcaMsgID.DB_PDBFAIL);
      }

      // collect all the users except EMUSER
      List<String> databaseUsers = new ArrayList<String>();

      // Every repository user except EM_USER is a candidate. getUsersToUnlock narrows the list,
      // and a null or empty result returns true without running any command.
      for(MgmtUser u : MgmtUser.values()) 
      {
        if (u!= MgmtUser.EM_USER) 
        {
          databaseUsers.add(u.getDatabaseUsername());
        }
      }
 
      List<String> users = jobj.getUsersToUnlock(databaseUsers, pdbName);
      if(users==null || users.isEmpty()) {
        return true;
      }
    
      // Users are mapped from database names back to MgmtUser names and joined with commas, the
      // last one without a trailing comma: users A and B give A,B. The loop stops one short of the
      // end and the line after it appends the last user, which also covers a single user.
      String mgmtcaArgs[] = new String[3];
      mgmtcaArgs[0] = MgmtcaCommandLineParser.CMDLINE_SETPASSWORD;
      mgmtcaArgs[1] = MgmtcaCommandLineParser.CMDLINE_USER;
      mgmtcaArgs[2] = "";
    
      for(userCount=0;userCount<users.size()-1;userCount++)
      {
        mgmtcaArgs[2] += MgmtUser.getUserFromDatabaseName(users.get(userCount))+",";
      }
      mgmtcaArgs[2] +=MgmtUser.getUserFromDatabaseName(users.get(userCount));
        // The first token is the set-password option, so executeReconfigure returns -1 inside
        // execute and the command takes the normal dispatch path.
        execute(mgmtcaArgs);
      return true;
    } finally {
      jobj.disconnect();
    }
  }

  // Creates a PDB for a client cluster and records the cluster properties
  void createReposForClient(String[] args, MgmtClientCluster clientCluster, MgmtServerCluster serverCluster, 
    String wrapFileLoc, String pdbBackupFilePath, String pdbMetadataFilePath, String clusterInfoDir,
    boolean isRemoteService, String reposReservedUnit, String reposGrowthPercentage) throws MgmtDBException
  {

    // When MGMTDB runs in this cluster but on another node, the command is forwarded over the
    // credential path and nothing below runs here.
    if(MgmtUtil.isLocalService() && !MgmtUtil.isMgmtdbOnCurrentNode()) {
      MgmtUtil.runCredCommandonMgmtdbNode(args);          
    } else {
      String serverClusterName = serverCluster.getClusterName();
      String clientClusterName = clientCluster.getClusterName();
      Trace.out(8, "Adding client cluster " +  clientClusterName);

      // The order of checks is: the server cluster must already have a repository, the two names
      // must differ ignoring case, and the client must not have a repository.
      if(!clientExists(serverClusterName)) {
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_REPOS_NOTFOUND, serverClusterName);  
      }

      if(clientClusterName.equalsIgnoreCase(serverClusterName)) {
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_CLIENT_SERVER_NAME);
      }
      if(clientExists(clientClusterName)) {
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_CLIENT_EXISTS, clientClusterName);
      }
      // A cluster information directory turns creation into a plug of an exported PDB, treated as
      // a cluster conversion. plugReposForClient then derives the backup and metadata paths from
      // that directory.
      if (!clusterInfoDir.isEmpty()) {
        plugReposForClient(args, clientCluster, serverCluster, wrapFileLoc, null, null, true, false, clusterInfoDir);
        return;
      }
      // Client and server versions must be compatible. Without a remote service, the client's
      // version is also checked against the ASM cluster version in the wrap file.
      String serverVersion = serverCluster.getVersion().toString();
      String clientVersion = clientCluster.getVersion().toString();
      ClusterVersion.checkVersionCompatibility(serverVersion, clientVersion);

      if(!isRemoteService) {
        MgmtManifestFile.validateASMClusterVersion(wrapFileLoc, clientVersion);
      }
      // Storage space is checked, and the CDB resized if needed, using the client count from
      // before the new PDB is added.
      GIMRSizeManager sizeMgr = new GIMRSizeManager();
      // Check that enough storage space is available for creating the pdb
      sizeMgr.validateReposSpaceIsAvailable();
      // Check if GIMR CDB needs resizing
      sizeMgr.resizeGIMRIfRequired(getNumClients(), reposReservedUnit, reposGrowthPercentage, false);

      // An empty GUID is taken from the wrap file, which generates one if it has none, and written
      // back into clientCluster so the records and credentials below use it.
      String clientClusterGUID = clientCluster.getClusterGUID();
      if (clientClusterGUID.isEmpty()) {
        clientClusterGUID = MgmtManifestFile.generateOrRetreiveGUID(wrapFileLoc);  
        clientCluster.setClusterGUID(clientClusterGUID);
      }

      Mgmtjdbc jdbc = new Mgmtjdbc();
      try {
        Connection conn = jdbc.connect();
        // prepare the PDB name sequence
        jdbc.runSql(conn, new File(MgmtUtil.getCrsHome()+MgmtCommonConstants.PDB_NEWSEQ_SCRIPT), MgmtUtil.getCrsHome()+MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, null);
        // find next PDB name
        String pdbName = jdbc.getPDBNameFromSeq(false);

        // The new PDB is created under the next name from the sequence, from the given backup and
        // metadata files; the seed script then runs inside it.
        DBCAUtil.createRepos(pdbName, pdbBackupFilePath, pdbMetadataFilePath);
  
        jdbc.alterContainer(pdbName);
        jdbc.runSql(conn, new File(MgmtUtil.getCrsHome()+MgmtCommonConstants.CATSEEDPDB_FILE_LOCATION), MgmtUtil.getCrsHome()+MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, null);

        // Check if Admin option has been granted to system roles
        jdbc.checkAdminOptForRoles();

        // The client's properties are recorded in its own PDB with classification
        // STANDALONE_CLUSTER for a remote service and MEMBER_CLUSTER otherwise. The server
        // cluster's properties are recorded in the server PDB.
        jdbc.insertCluRepPropsRecord(pdbName, clientCluster.getClusterName(), clientCluster.getClusterGUID(), clientCluster.getVersion().toString());
        // Set client cluster classification  
        ClusterClassification cluClass = isRemoteService ? ClusterClassification.STANDALONE_CLUSTER : 
                                                           ClusterClassification.MEMBER_CLUSTER;
        jdbc.setClusterClassProp(clientCluster.getClusterGUID(), cluClass);
        // Set server cluster properties in server PDB
        jdbc.insertCluRepPropsRecord(MgmtUtil.getServerClusterPdbName(), serverCluster.getClusterName(), 
                                     serverCluster.getClusterGUID(), serverCluster.getVersion().toString());
        jdbc.setClusterClassProp(serverCluster.getClusterGUID(), MgmtUtil.getCurrentClusterClassification());
      } finally {
        if (jdbc != null) {
          jdbc.disconnect();
        }
      }
      // Only PCMRADMIN's credentials are stored and unlocked here. All client credentials and
      // connection details are then exported to the wrap file.
      List<MgmtCredentials> credList = new ArrayList<MgmtCredentials>();
      credList.add(new MgmtCredentials(MgmtUser.PCMRADMIN_USER.getDatabaseUsername()));
      credHandler.storeCredentialsAndUnlockUsers(credList, serverCluster, clientCluster);
      exportCredentials(clientCluster, serverCluster, wrapFileLoc); 
    }
  }

  /**
   * Deletes a client cluster's PDB and credentials. Forwarding uses the plain command path, unlike
   * create and plug. The casts below require the parser to pass a MgmtServerCluster and a
   * MgmtClientCluster.
   */
  void removeReposForClient(String[] args, MgmtCluster clientCluster, MgmtCluster serverCluster, boolean force) throws MgmtDBException
  {
    // deleting the repos should be done on the mgmtdb node
    if(!MgmtUtil.isMgmtdbOnCurrentNode()) {
      MgmtUtil.runCommandOnMgmtdbNode(args);
    } else {
      String clientClusterName = clientCluster.getClusterName();
      Trace.out(8, "Removing client cluster " +  clientClusterName);

      // The server cluster's own repository cannot be removed with this command; the names are
      // compared ignoring case.
      if(clientClusterName.equalsIgnoreCase(serverCluster.getClusterName()))
      {
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_LOCAL_REPOS,clientClusterName);
      }

      if(!clientExists(clientClusterName))
      {
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_CLIENT_DOESNOTEXIST_2,clientClusterName);
      }
      if (force) {
        Trace.out(8, "Forcefully deleting a repository for cluster " + clientClusterName);
      } else {
        // Without force, a deployed PDB must first be marked deleted. Deployed YES with
        // marked-deleted NO is refused, while a PDB not flagged as deployed can be removed at
        // once.
        MgmtPdbToCluMap map = new MgmtPdbToCluMap();
        boolean isPDBDeployed = "YES".equals(map.getDeployedFlag(clientClusterName));
        boolean isDeconfigured = "YES".equals(map.getMarkDeletedFlag(clientClusterName));
        if(isPDBDeployed && !isDeconfigured)
        {
          Trace.out(15, "PDB for cluster " + clientClusterName + " is not " +
            "marked for deletion.");
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_REMOVEREPOS_NOTDECONFIG, clientClusterName);
        }
      }
      String pdbName = MgmtUtil.getPdbNameForCluster((MgmtServerCluster) serverCluster,
                                                     (MgmtClientCluster)clientCluster,
                                                     clientClusterName);
      // The PDB is removed before the credentials, so a failed removal leaves the credentials in
      // place for a retry.
      DBCAUtil.removeRepos(pdbName);

      // Delete all Client cluster credentials
      MgmtClsCred.removeClientCredentials(clientCluster, serverCluster);
    }
  }

  /**
   * Plugs an exported client PDB into this MGMTDB, upgrading or patching it to the server's level,
   * then records its cluster properties and stores its users' credentials. With isRollback it
   * passes the flag to the name sequence, skips the space checks and server record updates, and
   * registers services and bounces clients instead of exporting credentials.
   */
  void plugReposForClient(String[] args, MgmtClientCluster clientCluster, MgmtServerCluster serverCluster, 
    String wrapFileLoc, String pdbBackupFile, String pdbMetadataFile, 
    boolean isClusterConversion, boolean isRollback, String clusterInfoDir)
    throws MgmtDBException {

    if(!MgmtUtil.isMgmtdbOnCurrentNode()) {
      MgmtUtil.runCredCommandonMgmtdbNode(args);          
    } else {
      String clusterName = clientCluster.getClusterName();
      if(clientExists(clusterName)) {
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_CLIENT_EXISTS, clusterName);
      } else {
        Path pdbBackupFilePath;
        Path pdbMetadataFilePath;
        // With a directory, the file names follow the default patterns filled with the cluster
        // name. Without one, the directory is the parent of the backup file's absolute path, so
        // the cluster properties file must sit next to the backup.
        if (!clusterInfoDir.isEmpty()) {
          pdbBackupFilePath = Paths.get(clusterInfoDir, String.format(MgmtcaConstants.DEFAULT_PDB_BACKUP, clusterName));
          pdbBackupFile = pdbBackupFilePath.toString();
          pdbMetadataFilePath = Paths.get(clusterInfoDir, String.format(MgmtcaConstants.DEFAULT_PDB_METADATA, clusterName));
          pdbMetadataFile = pdbMetadataFilePath.toString();
        } else {
          pdbBackupFilePath = Paths.get(pdbBackupFile);
          pdbMetadataFilePath = Paths.get(pdbMetadataFile);
          clusterInfoDir = pdbBackupFilePath.toAbsolutePath().getParent().toString();
        }
        validateFileExists(pdbBackupFilePath);
        validateFileExists(pdbMetadataFilePath);
        Path propFile = Paths.get(clusterInfoDir, MgmtcaConstants.DEFAULT_CLUSTERINFO_PROPS);
        Properties prop = getClusterInfoFile(propFile.toString());
        boolean pdbRequiresUpgrade = false;
        boolean incompatibleVersion = false;
        // set when datapatch must bring the PDB to the level of the current cluster
        boolean applyPDBPatches = false;

        try {
          // The version comparison has four outcomes. A higher server major upgrades the PDB.
          // Equal majors with a higher server minor run datapatch. Equal majors and minors need
          // nothing. A lower server minor or major is incompatible. For example, server major 21
          // over client 19 upgrades, and server minor 16 over client minor 14 within one major
          // applies patches.
          String versionProp =  prop.getProperty(MgmtcaConstants.ClusterInfoProps.CLUSTER_VERSION.key());
          Version clientVersion = ClusterVersion.getVersion(versionProp);
          // Keep only the major version
          clientCluster.setVersion(ClusterVersion.getVersion(clientVersion.getMajorVersion()));
          Version serverVersion = ClusterVersion.getVersion(MgmtUtil.getFullVersion());
          int clientMajorVersion = Integer.valueOf(clientVersion.getMajorVersion());
          int serverMajorVersion = Integer.valueOf(serverVersion.getMajorVersion());

          Trace.out(8, "Check version compatibility  server " + serverVersion + " client " + clientVersion);

          if (serverMajorVersion > clientMajorVersion) {
            // the PDB comes from an older major version and requires an upgrade
            pdbRequiresUpgrade = true;
            Trace.out(8, "PDB requires upgrade");
          } else if (serverMajorVersion == clientMajorVersion) {
            int serverMinorV = Integer.valueOf(serverVersion.getMinorVersion());
            int clientMinorV = Integer.valueOf(clientVersion.getMinorVersion());
            if (serverMinorV < clientMinorV) {
              incompatibleVersion = true;
            } else if (serverMinorV > clientMinorV) {
              applyPDBPatches = true;
            }
          } else {
            incompatibleVersion = true;
          }
          if(incompatibleVersion) {
            Trace.out(15, "Versions are not compatible as current PDB needs to be downgraded before plugging into the target Server Cluster");
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INCOMPATIBLE_VERSION, 
              new Object[]{clientVersion.toString(), serverVersion.toString()},
              MessageBundleList.FacilityList.Mgtca);
          }
        } catch (ConfigurationException e){
          // A missing or unparsable version in the cluster properties file surfaces as a
          // ConfigurationException and becomes MGMTCA_PLUGREPOS_ERROR.
          Trace.out(15, "Unable to retrieve cluster version from cluster.properties");
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_PLUGREPOS_ERROR);
        }
        // A rollback skips the space check and the CDB resize.
        if (!isRollback) {
          GIMRSizeManager sizeMgr = new GIMRSizeManager();
          sizeMgr.validateReposSpaceIsAvailable();
          // Check if GIMR CDB needs resizing
          sizeMgr.resizeGIMRIfRequired(getNumClients(), null, null, false);
        }
        
        String pdbName = "";

        List<MgmtCredentials> credList = new ArrayList<MgmtCredentials>();

        Mgmtjdbc jdbc = new Mgmtjdbc();
        try {
          jdbc.connect();
          // The PDB name comes from the name sequence, with isRollback passed on to choose how the
          // name is taken.
          pdbName = jdbc.getPDBNameFromSeq(isRollback);
          DBCAUtil.plugRepos(pdbName, pdbBackupFile, pdbMetadataFile);
          // An upgraded PDB is opened explicitly after the upgrade. IO and SQL failures during the
          // upgrade become MGMTCA_PLUGREPOS_ERROR without their cause.
          if(pdbRequiresUpgrade) {
            Trace.out(8, "Attempting to upgrade PDB");
            String currentOracleBase = MgmtUtil.getCrsHomeOracleBase();
            MgmtMigrateOperation upgOp =
                new MgmtMigrateOperation(currentOracleBase, MgmtUtil.getCrsHome(),
                                         serverCluster.getClusterName());
            try {
              upgOp.upgradePDB(
                  false, MgmtDBModule.getLogDir(currentOracleBase), Arrays.asList(pdbName));
              jdbc.openPDB(pdbName);
            } catch (IOException | SQLException e) {
              Trace.out(15, "Failed to upgrade plugged PDB " + e.getMessage());
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_PLUGREPOS_ERROR);
            }

          } else {
            // applyPDBPatches is set only when the majors are equal and the server minor is
            // higher. The non-restricted open check that follows applies to both the patched and
            // the unpatched PDB.
            if (applyPDBPatches) {
              applySysDataPatch(pdbName);
            } else {
              // pdb and sys have the same version, so no need to apply datapatch
              Trace.out(8, "Skipping datapatch call as PDB and CDB versions are the same");
            }
            // The PDB must not be left in restricted session mode
            if(!jdbc.isPDBOpenNonRestricted(pdbName)) {
              Trace.out(15, "PDB is still in restricted session mode after calling datapatch");
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_PLUGREPOS_ERROR);
            }
          }
          // Update the cluster record in the plugged PDB
          jdbc.alterContainer(pdbName);
          jdbc.updateCluRepPropsRecord(pdbName, clusterName, clientCluster.getVersion().toString());

          // When the client object has no GUID, it is looked up by cluster name and stored back so
          // the following record updates use it.
          String clusterGUID = clientCluster.getClusterGUID();
          if (clusterGUID.isEmpty()) {
            clusterGUID = MgmtUtil.getClusterGUID(clusterName);
            clientCluster.setClusterGUID(clusterGUID);
          }
          // If the operation is a cluster conversion i.e. cluster being plugged was a standalone cluster Update a clusters
          // class from STANDALONE_CLUSTER to MEMBER_CLUSTER
          if(isClusterConversion && !isRollback) {
            jdbc.updateClusterClassProp(clientCluster.getClusterGUID(), ClusterClassification.STANDALONE_CLUSTER,
                                        ClusterClassification.MEMBER_CLUSTER);
          }
          // A server cluster record carried inside the exported PDB is deleted by the client's
          // GUID, so the plugged PDB describes only its own cluster.
          jdbc.deleteServerRecordIfFound(clusterGUID);
          // Outside a rollback, the server cluster's properties are written into the server PDB.
          if (!isRollback) {
            // Ensure that server cluster properties are recorded in server PDB.
            jdbc.insertCluRepPropsRecord(MgmtUtil.getServerClusterPdbName(), serverCluster.getClusterName(), 
                                       serverCluster.getClusterGUID(), serverCluster.getVersion().toString());
            jdbc.setClusterClassProp(serverCluster.getClusterGUID(), MgmtUtil.getCurrentClusterClassification());
          }

          // get users of the plugged PDB
          List<String> userList = jdbc.getPDBUsersList();
          // Each user of the plugged PDB gets a credential entry; the entries are stored after the
          // connection is closed.
          for(String u : userList ) {
            credList.add(new MgmtCredentials(u));
          } 
        } finally {
          jdbc.disconnect();
        }

        //store credentials in wallet
        try {
          // Failing to store or unlock credentials does not fail the plug. The PDB stays plugged,
          // and only a trace line records the failure.
          if ( !credList.isEmpty() ) {
            CredHandler credHandler = new CredHandler();
            credHandler.storeCredentialsAndUnlockUsers(credList, serverCluster, clientCluster);
          }
        } catch (MgmtDBException e) {
          // failure is only traced
          Trace.out(8, "Failed to unlock users. " + e.getMessage());
        }
        
        // A normal plug exports credentials to the wrap file. A rollback instead registers the
        // PDB's services, marks the GIMR service status as LOCAL and bounces the clients so they
        // use the local repository.
        if (!isRollback) {
          exportCredentials(clientCluster, serverCluster, wrapFileLoc);
        } else {
          // For rollback register PDB services, set GIMR_SERVICE_STATUS key and bounce the clients
          MgmtUtil.registerPDBServices(pdbName);
          MgmtCommonMarkers.getInstance().setKeyValue(MgmtCommonMarkers.OCRLEAFKEY.KEY_GIMR_SERVICE_STATUS, GIMRServiceStatus.LOCAL.toString());
          MgmtClientsHelper clientsHelper =  new MgmtClientsHelper();
          clientsHelper.bounceClients();
        }
      }
    }
  }

  /**
   * Writes the cluster properties file that plugReposForClient reads back. The backup and metadata
   * entries hold bare file names, which are resolved later against the file's own directory.
   */
  private void createClusterInfoFile(MgmtClientCluster clientCluster, String clusterInfoDirLoc,
                                     String pdbBackupFileName, String pdbMetadataFileName) throws MgmtDBException {
    Trace.out(8, "Creating metadata file at " + clusterInfoDirLoc);
    Properties properties = new Properties();
    Path path = Paths.get(clusterInfoDirLoc, MgmtcaConstants.DEFAULT_CLUSTERINFO_PROPS);
    try (FileOutputStream fileOut = new FileOutputStream(path.toString())) {
      String clusterName = clientCluster.getClusterName();
      properties.setProperty(MgmtcaConstants.ClusterInfoProps.CLUSTER_NAME.key(), clusterName);
      properties.setProperty(MgmtcaConstants.ClusterInfoProps.CLUSTER_GUID.key(), clientCluster.getClusterGUID());
      properties.setProperty(MgmtcaConstants.ClusterInfoProps.CLUSTER_VERSION.key(), clientCluster.getVersion().toString());
      MgmtPdbToCluMap map = new MgmtPdbToCluMap();
      // The classification is read from the repository, so a missing mapping can throw
      // MgmtDBException. That exception and IO errors both become MGMTCA_CLUSTERINFO_FAIL, naming
      // the file path.
      properties.setProperty(MgmtcaConstants.ClusterInfoProps.CLUSTER_TYPE.key(), map.getClusterClassification(clusterName));
      properties.setProperty(MgmtcaConstants.ClusterInfoProps.PDB_BACKUP_NAME.key(), pdbBackupFileName);
      properties.setProperty(MgmtcaConstants.ClusterInfoProps.PDB_METADATADA_NAME.key(), pdbMetadataFileName);
      // Properties.store writes the comment line and a timestamp line before the entries.
      properties.store(fileOut, "Cluster Information:");
    } catch (IOException | MgmtDBException e) {
      Trace.out(15, "Exception occurred while creating file" + path.toString() + " : " + e.getMessage());
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_CLUSTERINFO_FAIL, path.toString());
    }
  }

  /**
   * Files.exists also returns false when existence cannot be determined, so such a path is
   * reported as not found.
   */
  private void validateFileExists(Path fileLocation) throws MgmtDBException {
    if (!Files.exists(fileLocation)) {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_FILE_NOTFOUND, fileLocation);
    }
  }

  /**
   * Loads the whole file into a new Properties object. A missing or unreadable file becomes
   * MGMTCA_CLUSTERINFO_FAIL, and a missing key later reads as null from getProperty.
   */
  public Properties getClusterInfoFile(String clusterPropFile) throws MgmtDBException {
    try (FileInputStream fileInput = new FileInputStream(clusterPropFile)) {
      Properties properties = new Properties();
      properties.load(fileInput);
      return properties;
    } catch (IOException e) {
      Trace.out(15, "Exception occurred while reading file"
                                                       + clusterPropFile + " : " + e.getMessage());
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_CLUSTERINFO_FAIL, clusterPropFile);
    }
  }

  /**
   * Exports a client cluster's PDB to backup and metadata files, writes the cluster properties
   * file beside them and deletes the client's credentials. For a cluster conversion, the server's
   * own PDB may be unplugged, running clients are stopped around the unplug, and the GIMR service
   * status becomes NOT_CONFIGURED.
   */
  void unplugReposForClient(String[] args, MgmtClientCluster clientCluster, MgmtServerCluster serverCluster, 
    String pdbBackupFile, String pdbMetadataFile, boolean force, boolean isClusterConversion, String serverVersion,
    String clusterInfoDirLoc)
            throws MgmtDBException {

    if(!MgmtUtil.isMgmtdbOnCurrentNode()) {
      MgmtUtil.runCredCommandonMgmtdbNode(args);          
    } else {
      String clusterName = clientCluster.getClusterName();
      // Only a conversion may unplug the server cluster's own repository; the names are compared
      // ignoring case.
      if (!isClusterConversion) {
        if(clusterName.equalsIgnoreCase(serverCluster.getClusterName()))
        {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_LOCAL_CLIENT, serverCluster.getClusterName());
        }
      }

      if(!clientExists(clusterName)) {
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_CLIENT_DOESNOTEXIST, clusterName);
      }

      // A conversion is refused while RHPS central is configured.
      if (isClusterConversion && MgmtUtil.isRHPSCentral()) {
        throw new MgmtDBException(MgtcaMsgID.RHPS_CONFIGURED);
      }

      // Unless forced, any active session in the client's PDB refuses the unplug.
      if(!force && getNumActiveSessions(clientCluster) > 0)
      {
        // active sessions exist and the operation is not forced
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_ACTIVE_SESSION, clusterName);
      }
      // A directory overrides both file arguments with the default names formed from the cluster
      // name.
      if (!clusterInfoDirLoc.isEmpty()) {
        pdbBackupFile = Paths.get(clusterInfoDirLoc, String.format(MgmtcaConstants.DEFAULT_PDB_BACKUP, clusterName)).toString();
        pdbMetadataFile = Paths.get(clusterInfoDirLoc, String.format(MgmtcaConstants.DEFAULT_PDB_METADATA, clusterName)).toString();
      }
      // Set the client version to the current full version and validate it against the target server version
      try {
        // The exported PDB is labelled with this installation's full version. When a target server
        // version is given, a lower target major, or an equal major with a lower minor, is
        // refused: target minor 11 against client minor 14 on major 19 fails, and target major 21
        // passes. A null or empty target skips the check.
        String clientFullVersion = MgmtUtil.getFullVersion(); 
        Version clientVersion = ClusterVersion.getVersion(clientFullVersion);
        clientCluster.setVersion(clientVersion);
        if (serverVersion != null && !serverVersion.isEmpty()) {
          boolean incompatibleVersion = false;
          Version targetServerVersion = ClusterVersion.getVersion(serverVersion);
          Trace.out(8, "Validating compatibility between target server version " +
            serverVersion + " and current client version " + clientFullVersion);

          int serverMajorVersion = Integer.valueOf(targetServerVersion.getMajorVersion());
          int clientMajorVersion = Integer.valueOf(clientVersion.getMajorVersion());

          if (serverMajorVersion < clientMajorVersion) {
            incompatibleVersion = true;
          } else if (serverMajorVersion == clientMajorVersion) {
            int serverMinorV = Integer.valueOf(targetServerVersion.getMinorVersion());
            int clientMinorV = Integer.valueOf(clientVersion.getMinorVersion());
            if (serverMinorV < clientMinorV) {
              incompatibleVersion = true;
            }
            
          }
          if(incompatibleVersion) {
            Trace.out(15, "Versions are not compatible as current PDB needs to be downgraded before plugging into the target Server Cluster");
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INCOMPATIBLE_VERSION, new Object[]{clientVersion.toString(), serverVersion});
          }
        }
        
      } catch(ConfigurationException e)     {
        Trace.out(15, "Invalid server version " + serverVersion);
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_UNPLUGREPOS_ERROR);
      }
      
      // The properties file is written in the backup file's directory and names both files without
      // their directories.
      createClusterInfoFile(clientCluster, Paths.get(pdbBackupFile).toAbsolutePath().getParent().toString(),
                            Paths.get(pdbBackupFile).getFileName().toString(), Paths.get(pdbMetadataFile).getFileName().toString());
      String pdbName = MgmtUtil.getPdbNameForCluster(serverCluster,
                                                     clientCluster,
                                                     clusterName);
      MgmtClientsHelper clientsHelper = null;
      // For a cluster conversion stop all running clients
      if (isClusterConversion) {
        clientsHelper = new MgmtClientsHelper();
        clientsHelper.stopAllRunningClients();
      }
      // The PDB is unplugged before the credentials are removed. For a conversion, the stopped
      // clients are restarted only after the status marker is set.
      DBCAUtil.unplugRepos(pdbName, pdbBackupFile, pdbMetadataFile);

      // Delete the client cluster credentials
      MgmtClsCred.removeClientCredentials(clientCluster, serverCluster);
      // Set GIMR_SERVICE_STATUS key and restart the stopped clients
      if (isClusterConversion) {
        MgmtCommonMarkers.getInstance().setKeyValue(MgmtCommonMarkers.OCRLEAFKEY.KEY_GIMR_SERVICE_STATUS,GIMRServiceStatus.NOT_CONFIGURED.toString());
        clientsHelper.startAllStoppedClients();
      }
    }
  }

  /**
   * Writes the credentials to the wrap file, then adds to the manifest the identity of both
   * clusters, the SCAN endpoint, the client's PDB as service name and the client version, with the
   * manifest marked as not expired.
   */
  public void exportCredentials(MgmtClientCluster clientCluster, MgmtServerCluster serverCluster, String wrapFileLoc) throws MgmtDBException
  {
    //Method for exporting credentials
    MgmtClsCred.exportCredentials(clientCluster, serverCluster, wrapFileLoc);
    Map<MgmtManifestFileProperties,String> propMap = new HashMap<MgmtManifestFileProperties,String>();
    propMap.put(MgmtManifestFileProperties.MEMBER_CLUSTER_GUID, clientCluster.getClusterGUID());
    propMap.put(MgmtManifestFileProperties.MEMBER_CLUSTER_NAME, clientCluster.getClusterName());
    propMap.put(MgmtManifestFileProperties.DOMAIN_CLUSTER_NAME, serverCluster.getClusterName());
    propMap.put(MgmtManifestFileProperties.DOMAIN_CLUSTER_GUID, serverCluster.getClusterGUID());
    propMap.put(MgmtManifestFileProperties.SCAN_NAME, serverCluster.getScanName());
    propMap.put(MgmtManifestFileProperties.SCAN_PORT, serverCluster.getScanPort());
    propMap.put(MgmtManifestFileProperties.SERVICE_NAME, MgmtUtil.getPdbNameForCluster(serverCluster, clientCluster, clientCluster.getClusterName()));
    propMap.put(MgmtManifestFileProperties.MANIFEST_FILE_EXPIRED, String.valueOf(false));
    propMap.put(MgmtManifestFileProperties.MEMBER_CLUSTER_VERSION, clientCluster.getVersion().toString());
    // VERSION holds the version that MgmtManifestFileProperties associates with the
    // member-cluster-version property, not the cluster's own version.
    propMap.put(MgmtManifestFileProperties.VERSION, MgmtManifestFileProperties.MEMBER_CLUSTER_VERSION.version());
    MgmtManifestFile.addPropstoClusterManifestFile(wrapFileLoc, propMap);
  }


  /**
   * Moves the RHP schema into a new schema in the server PDB, records the new name in the GIMR
   * parameters, reapplies privileges, and stores and unlocks the new user's credentials. Nothing
   * happens when MGMTDB is not in CDB mode. Any MgmtDBException is replaced by RHP_MIGRATE_ERROR
   * without its cause.
   */
  public void migrateRHPSchema (String fromRHPSchema, String toRHPSchema, MgmtServerCluster serverCluster) throws MgmtDBException {
    Mgmtjdbc jobj = new Mgmtjdbc();
    try {
      Connection conn =  jobj.connect();
      if(jobj.isMgmtdbInCDBMode()) {
        String pdbName = MgmtUtil.getServerClusterPdbName();   
        Trace.out(8, "Migrating RHP Schema for PDB Name: " + pdbName);
        // The schema is created from the root connection before switching into the PDB, where the
        // parameter update and the privilege script act.
        jobj.createNewSchema(fromRHPSchema, toRHPSchema, pdbName);
        jobj.alterContainer(pdbName);
        jobj.insertOrUpdateGimrParams(GHSUSERSCHEMANAME_PARAM, toRHPSchema, "VARCHAR", false);
 
        jobj.runSql(conn,new File(MgmtUtil.getCrsHome()+MgmtCommonConstants.CATGHSPRIVS_FILE_LOCATION),null,null);
        String clusterName = MgmtUtil.getClusterName();
        String clusterGuid = MgmtUtil.getClusterGUID(clusterName);
        Version clusterVersion = MgmtUtil.getClusterVersion(clusterName);

        MgmtClientCluster clientCluster = new MgmtClientCluster( clusterName, clusterGuid, clusterVersion);
        List<MgmtCredentials> cred = new ArrayList<MgmtCredentials>(); 
        cred.add(new MgmtCredentials(toRHPSchema));
        credHandler.storeCredentialsAndUnlockUsers(cred,serverCluster, clientCluster);
        Trace.out(8, "Unlocked user: " + toRHPSchema);
      }
 
    } catch( MgmtDBException se) {
      Trace.out( 15,"Exception occured while migrating RHP Schema");
      throw new MgmtDBException(MgtcaMsgID.RHP_MIGRATE_ERROR);
    } finally {
      jobj.disconnect();
    }
 
  }

  /**
   * Prints one JSON object for the server cluster, with an entry per client. With no clients,
   * exitCode 1 and the no-clients message are written into the object, but the method returns
   * normally. Active session counts go through Integer.valueOf, so a non-numeric value throws
   * NumberFormatException.
   */
  public void queryReposJson(MgmtServerCluster serverCluster, List<String> clients, MgmtPdbToCluMap pdbMap, boolean isServerCluster)
    throws MgmtDBException  {
      int exitCode = 0;
      String errorMessage = "";
      if (clients.isEmpty()) {
        exitCode = 1;
        errorMessage = MessageBundle.getMessageBundle(FACILITY_NAME, Locale.getDefault())
                                                                .getMessage(MgtcaMsgID.MGMTCA_NO_CLIENTS2, true);
      }
    List<MgmtClusterInfo> clientClusters = new ArrayList<>();
    for (String client : clients) {
      MgmtClusterInfo clusterInfo = new MgmtClusterInfo.Builder()
                .name(client)
                .classification(pdbMap.getClusterClassification(client))
                .version(pdbMap.getClusterVersion(client))
                .guid(pdbMap.getClusterGUID(client))
                .activeSessions(Integer.valueOf(pdbMap.getActiveSessions(client)))
                .openMode(pdbMap.getOpenMode(client))
                .restricted(pdbMap.getRestricted(client))
                .deployed(pdbMap.getDeployedFlag(client))
                .deconfigured(pdbMap.getMarkDeletedFlag(client))
                .exitCode(exitCode)
                .errorMessage(errorMessage)
                .build();
      clientClusters.add(clusterInfo);
    }
    String dscName = serverCluster.getClusterName();
    MgmtClusterInfo.Builder clusterInfoBuilder =
        new MgmtClusterInfo.Builder()
            .name(dscName)
            .classification(pdbMap.getClusterClassification(dscName))
            .version(pdbMap.getClusterVersion(dscName))
            .guid(pdbMap.getClusterGUID(dscName))
            .clientClusterCount(clientClusters.size())
            .clientClusters(clientClusters)
            .activeSessions(Integer.valueOf(pdbMap.getActiveSessions(dscName)))
            .errorMessage(errorMessage)
            .exitCode(exitCode);
    // The server cluster's open mode, restriction, deployment flags and SCAN details are added
    // only when the command runs on the server cluster. A client sees only the server's name,
    // classification, version, GUID and sessions.
    if (isServerCluster) {
      clusterInfoBuilder.openMode(pdbMap.getOpenMode(dscName))
              .restricted(pdbMap.getRestricted(dscName))
              .deployed(pdbMap.getDeployedFlag(dscName))
              .deconfigured(pdbMap.getMarkDeletedFlag(dscName))
              .scanName(serverCluster.getScanName())
              .scanPort(serverCluster.getScanPort());
    }

    Trace.traceToStdOut(clusterInfoBuilder.build().toJsonString());
  }
  
  // Provide repository details for client clusters, if called at the server cluster. Otherwise it will provide only for
  // current client cluster
  public  void queryRepos(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster,
                          boolean isLegacy, boolean isJson, boolean isServerCluster)
          throws MgmtDBException {

    // A client may query only a server cluster of release 18 or later.
    if(!isServerCluster && Version.isPre18(serverCluster.getVersion())){
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_UNSUPP_CMD_IN_VERSION, serverCluster.getVersion().toString());
    }

    MgmtPdbToCluMap pdbMap = null;
    // On the server, the map covers every cluster; on a client, it is built from the server and
    // client objects.
    if (isServerCluster) {
      pdbMap = new MgmtPdbToCluMap();
    } else {
      pdbMap = new MgmtPdbToCluMap(serverCluster, clientCluster);
    }
    List<String> clients = pdbMap.getClusterNamesList();
    // The list returned by getClusterNamesList must be mutable, since it is edited here and below.
    clients.remove(serverCluster.getClusterName()); // removing dsc from the list it'll be handled separately in output
    // On a server with a member named, only that member is listed.
    if (isServerCluster && clientCluster != null) {
      clients.retainAll(Collections.singletonList(clientCluster.getClusterName()));
    }

    if (isJson) {
      queryReposJson(serverCluster, clients, pdbMap, isServerCluster);
      return;
    }

    // Legacy output with no clients prints only the no-clients message; the JSON output above
    // handles the empty case itself.
    if ((clients.isEmpty()) && isLegacy) {
          MgmtUtil.printMessageString(MgtcaMsgID.MGMTCA_NO_CLIENTS2);
          return;
    }

    String serverClusterName = serverCluster.getClusterName();
    MgmtcaConstants.QueryReposOutput outputType = null;
    List<String> headerParams = new ArrayList<>();

    // Labels of columns to be added for every client cluster
    List<MgmtPdbToCluMap.ClusterProperties> mcColumns = new ArrayList<>(
      Arrays.asList(MgmtPdbToCluMap.ClusterProperties.CLUSTER_VERSION,
                    MgmtPdbToCluMap.ClusterProperties.CLUSTER_GUID,
                    MgmtPdbToCluMap.ClusterProperties.ACTIVE_SESSIONS,
                    MgmtPdbToCluMap.ClusterProperties.DEPLOYED,
                    MgmtPdbToCluMap.ClusterProperties.MARKED_FOR_DELETION));

    // Initialize the values depending upon the scenario.
    // If command is executed on a server cluster, execute the below steps
    if (isServerCluster) {
        // If isLegacy is set then execute below steps
        if (isLegacy) {
          outputType = MgmtcaConstants.QueryReposOutput.LEGACY;
          headerParams.add(serverClusterName);

      // Full server cluster output with its client clusters
      } else {
        outputType = MgmtcaConstants.QueryReposOutput.SERVER;
        // Ten header values, in the order the SERVER header format expects: name, version, GUID,
        // active sessions, deployed, marked deleted, SCAN name, SCAN port, classification and
        // client count.
        headerParams = Arrays.asList(serverClusterName, pdbMap.getClusterVersion(serverClusterName),
                        pdbMap.getClusterGUID(serverClusterName),
                        String.valueOf(getNumActiveSessions(serverClusterName)),
                        pdbMap.getDeployedFlag(serverClusterName),
                        pdbMap.getMarkDeletedFlag(serverClusterName),
                        serverCluster.getScanName(),
                        serverCluster.getScanPort(),
                        pdbMap.getClusterClassification(serverClusterName),
                        String.valueOf((!clients.isEmpty()) ? clients.size()  : 0));
        mcColumns.add(MgmtPdbToCluMap.ClusterProperties.CLUSTER_CLASSIFICATION);
      }

    // If a command is executed on a client cluster
    } else {
      outputType = MgmtcaConstants.QueryReposOutput.CLIENT;
      headerParams = Arrays.asList(serverClusterName, pdbMap.getClusterVersion(serverClusterName),
                        pdbMap.getClusterGUID(serverClusterName),
                        pdbMap.getClusterClassification(serverClusterName));
      mcColumns.add(MgmtPdbToCluMap.ClusterProperties.CLUSTER_CLASSIFICATION);
    }

    // The header is the format filled with headerParams, and the column line appears only when
    // there are clients. Each row is the client name followed by its values in mcColumns order,
    // joined by single spaces; a missing property prints as null. A legacy row might read C1
    // 19.0.0.0.0 guid 0 YES NO, and the other forms add the classification.
    String output = String.format(outputType.header(), headerParams.toArray())
              + System.lineSeparator();
    output += (!clients.isEmpty()) ? outputType.columns() : "";
    output += System.lineSeparator();

    for(String client : clients) {
      Map<MgmtPdbToCluMap.ClusterProperties, String> clusterMap = pdbMap.getClusterMap(client);
      List<String> columns = new ArrayList<>();
      columns.add(client);
      for (MgmtPdbToCluMap.ClusterProperties property: mcColumns){
        columns.add(clusterMap.get(property));
      }
      output += String.join(" ", columns) + System.lineSeparator();
    }

    Trace.traceToStdOut(output);
  }

  /**
   * Counts the entries of the PDB-to-cluster view when it exists, which includes the server
   * cluster's own entry; otherwise counts the PDB names other than the seed PDB.
   */
  public int getNumClients() throws MgmtDBException {
    MgmtPdbToCluMap map = new MgmtPdbToCluMap();
    if(map.pdbToCluMapViewExists()) {
      return map.getClusterNamesList().size();
    } else {
      return getClients().size();
    } 
  }
  /*
   * Checks if a client with the provide cluster name exists in GIMR
   */
  private boolean clientExists(String clientClusterName) throws MgmtDBException {
    // Opens a connection per call, so each check sees the current repository state.
    boolean found = false;
    Mgmtjdbc jdbc = new Mgmtjdbc();
    try {
      jdbc.connect();
      found = jdbc.clientExists(clientClusterName);
    } finally {
      jdbc.disconnect();
    }
    return found;
  }

  private List<String> getClients() throws MgmtDBException
  {
    List<String> clusterNames = new ArrayList<String>();
    Mgmtjdbc jobj = new Mgmtjdbc();
    try
    {
      jobj.connect();
      clusterNames = jobj.getPdbNames();
      // Removes the first occurrence of the seed PDB name, which requires the list from
      // getPdbNames to be mutable.
      clusterNames.remove(MgmtCommonConstants.PDBSEED); // Removing the pdb$seed which is not a client
    }
    finally
    {
      jobj.disconnect();
    }
    return clusterNames;
  }

  private int getNumActiveSessions(MgmtCluster cluster) throws MgmtDBException
  {
    return getNumActiveSessions(cluster.getClusterName());
  }

  /**
   * Maps the cluster name to its PDB and returns that PDB's active session count.
   */
  private int getNumActiveSessions(String clusterName) throws MgmtDBException
  {
    Mgmtjdbc jobj = new Mgmtjdbc();
    jobj.connect();
    try {
      String pdbName = jobj.getPDBNameForCluster(clusterName);
      return jobj.getActiveSessions(pdbName);
    } finally {
      jobj.disconnect();
    }
  }


  /*
   * Deploy schema using wrapper file
   */
  void deploySchema(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster,
    String wrapFileLoc) throws MgmtDBException

  {
    // The cluster name must match the manifest exactly, case included, unlike the case-insensitive
    // comparisons elsewhere.
    String clientClusterName = clientCluster.getClusterName();
    String clientNameManifest = MgmtManifestFile.getGIMRClientClusterName(wrapFileLoc);

    if( !clientClusterName.equals(clientNameManifest))
    {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_MISMATCH_CLUSTER_NAME, new Object[]{clientClusterName, clientNameManifest});
    }

    MgmtManifestFile.validateManifestFile(wrapFileLoc);
  
    // The client GUID from the manifest replaces whatever clientCluster held.
    String clusterGUID = MgmtManifestFile.getClientClusterGUID(wrapFileLoc); 
    clientCluster.setClusterGUID(clusterGUID);

    MgmtClientsHelper clientsHelper = new MgmtClientsHelper();
    // Clients stay stopped from here through the credential import, schema scripts and marking.
    // They are restarted at the end, also when a step fails.
    clientsHelper.stopAllRunningClients();
    try {

      // Import credentials from wrapfile
      MgmtClsCred.importCredentials(clientCluster, wrapFileLoc);

      //Getting serverclustername from credstore
      String serverClusterName = MgmtClsCred.getServerClusterName(); 
      Trace.out(8, "Server Cluster Name : " + serverClusterName); 
      // The serverCluster parameter is replaced by one built from the credentials just imported,
      // so the caller's object is not used below.
      serverCluster = new MgmtServerCluster(serverClusterName, 
      MgmtManifestFile.getDomainClusterGUIDFromCredFile(wrapFileLoc), MgmtUtil.getClusterVersion(serverClusterName)); 
      // The classification recorded for this client must equal the current cluster's
      // classification.
      MgmtPdbToCluMap map = new MgmtPdbToCluMap(serverCluster, clientCluster); 
      String clientClass = map.getClusterClassification(clientClusterName); 
      String cluClass = MgmtUtil.getCurrentClusterClassification().toString(); 
      if(!cluClass.equals(clientClass)) { 
        throw new MgmtDBException(MgtcaMsgID.INVALID_CLUSTER_CLASS, new Object[]{cluClass, clientClass});
      } 
      // Only the major component is compared: a stored version of 19.14.0.0.0 gives 19, which must
      // equal the installed cluster's major version.
      String clientVersion = map.getClusterVersion(clientClusterName); 
      String clientMajorVersion = clientVersion.split("\\.")[0]; 
      Version cluVersion = new ClusterVersion(); 
      if(!cluVersion.getMajorVersion().equals(clientMajorVersion)) { 
        Trace.out(15, "Client cluster version stored in database does not match the current client cluster"); 
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_CLUVERSION); 
      } 
      clientCluster.setVersion(cluVersion); 

      Mgmtjdbc jdbc = new Mgmtjdbc();
      // Connects to the client PDB as PCMRADMIN, using the password just imported.
      String password = MgmtClsCred.getPassword( serverCluster,  clientCluster, MgmtUser.PCMRADMIN_USER);
      Connection conn = jdbc.connect(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER, password);
      try {
        MgmtMigrateOperation.populatePdbParams(jdbc, true);
        // The failure count is taken before the schema script, so only failures added by that
        // script fail the deployment.
        int tsfailureCount = jdbc.getTablespaceCreationFailureCount(); 
        jdbc.runSql(conn,new File(MgmtUtil.getCrsHome()+MgmtCommonConstants.CATPDB_FILE_LOCATION),MgmtUtil.getCrsHome()+MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, null);
        checkTablespaceCreationIssue(tsfailureCount, jdbc);
        // The migration registry is initialised with the client version only when it is missing,
        // so a repeated deployment keeps the existing registry.
        if (!jdbc.migrateRegistryExists()) {
          jdbc.initMigration(clientCluster.getVersion().toString());
        }

        // store and unlock credentials
        credHandler.storeCredentialsAndUnlockUsers(MgmtUtil.getDefaultUsersList(false), serverCluster, clientCluster);
    
        jdbc.markClusterDeployed(clusterGUID);
      } finally {
        jdbc.disconnect();
      }
      // configure CHA
    
      try {
        // A failure to configure CHA is only traced and does not fail the deployment.
        CHAHelper.configureCHA();
      } catch (Exception e) {
        Trace.out(15, "Failed to configure CHA "+e.getMessage()); 
      }
    
      // The manifest is marked expired only after every earlier step succeeded; the clients
      // restart whether or not this line is reached.
      MgmtManifestFile.markManifestFileExpired(wrapFileLoc);
    } finally {
      clientsHelper.startAllStoppedClients();
    }
  }

  /**
   * Fails when the count rose across a script run: 2 before and 3 after throws, carrying the
   * description of the tablespace creation problem.
   */
  private void checkTablespaceCreationIssue(int prevErrCount, Mgmtjdbc jdbc) throws MgmtDBException {
    if (jdbc.getTablespaceCreationFailureCount() > prevErrCount) {
      throw new MgmtDBException(MgtcaMsgID.GIMR_TABLESPACE_CREATION_ISSUE,  new Object[]{jdbc.getGIMRTablespaceCreationIssue()});
    }
  }

  /**
   * Runs the seed root script in the root container and populates the root parameters. A
   * standalone cluster also gets the default PDB resize unit parameter, inserted or updated.
   */
  private void runRootScript(Mgmtjdbc jdbc, Connection conn) throws MgmtDBException {
    jdbc.alterContainer(MgmtCommonConstants.ROOT_CONTAINER);
    jdbc.runSql(conn,new File(MgmtUtil.getCrsHome()+MgmtCommonConstants.CATSEEDROOT_FILE_LOCATION),MgmtUtil.getCrsHome()+MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, null);
    // populate root params
    MgmtMigrateOperation.populateRootParams(jdbc);

    if(MgmtUtil.isStandaloneCluster()) {
      //populate gimr params with DEFAULT_RESIZE_PDB_UNIT=1
      jdbc.insertOrUpdateGimrParams(MgmtCommonConstants.DEFAULT_RESIZE_PDB_UNIT_PARAM,
          String.valueOf(GIMRSizeManager.DEFAULT_RESIZE_PDB_UNIT_SC), "NUMBER", true);
    }
  }

  /**
   * Configures the server's PDB: sets its default service names, runs the seed PDB script inside
   * it, replaces the server's cluster property record, and marks it deployed with the current
   * classification. Finally it resets SYS's password.
   */
  private void configureSysSchemaPDB(String pdbName, Mgmtjdbc jdbc, MgmtServerCluster serverCluster,
                                     MgmtClientCluster clientCluster, Connection conn) throws MgmtDBException {
      MgmtUtil.setDefaultPDBServiceNames(pdbName, pdbName);
      jdbc.alterContainer(pdbName);
      jdbc.runSql(conn,new File(MgmtUtil.getCrsHome()+MgmtCommonConstants.CATSEEDPDB_FILE_LOCATION),MgmtUtil.getCrsHome()+MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, null);
      // Check if Admin option has been granted to system roles
      jdbc.checkAdminOptForRoles();
      // record the cluster properties
      jdbc.deleteCluRepPropsRecord(serverCluster.getClusterGUID());
      // The record is deleted just before being inserted, so repeated deployments leave one record
      // per GUID.
      jdbc.insertCluRepPropsRecord(pdbName, serverCluster.getClusterName(), serverCluster.getClusterGUID(), serverCluster.getVersion().toString());
      jdbc.markClusterDeployed(serverCluster.getClusterGUID());
      jdbc.setClusterClassProp(serverCluster.getClusterGUID(), MgmtUtil.getCurrentClusterClassification());
      // reset the SYS password
      credHandler.resetSysPassword(serverCluster, clientCluster);
  }

  /**
   * PCMRADMIN's credentials are stored and unlocked first because the connection below logs in as
   * PCMRADMIN with the stored password. Then the PDB schema script runs, and the default users are
   * stored and unlocked, plus the GI user when unlockRHP is set.
   */
  private void deployUserSchema(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster,
                                Mgmtjdbc jdbc, boolean unlockRHP) throws MgmtDBException {
    List<MgmtCredentials> credList = new ArrayList<MgmtCredentials>();
    credList.add( new MgmtCredentials(MgmtUser.PCMRADMIN_USER.getDatabaseUsername()));
    //store ,unlock credentials in wallet
    
    credHandler.storeCredentialsAndUnlockUsers(credList, serverCluster, clientCluster);
            
    try {
      // populate pdb param
      String password = MgmtClsCred.getPassword( serverCluster,  clientCluster, MgmtUser.PCMRADMIN_USER);
      Connection conn = jdbc.connect(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER, password);
      MgmtMigrateOperation.populatePdbParams(jdbc, false);
      int tsfailureCount = jdbc.getTablespaceCreationFailureCount(); 
      jdbc.runSql(conn,new File(MgmtUtil.getCrsHome()+MgmtCommonConstants.CATPDB_FILE_LOCATION),MgmtUtil.getCrsHome()+MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, null);
      checkTablespaceCreationIssue(tsfailureCount, jdbc);
      if (!jdbc.migrateRegistryExists()) {
        jdbc.initMigration(serverCluster.getVersion().toString());
      }
      
    } finally {
      jdbc.disconnect();
    }
    //store ,unlock users in wallet
    credList = MgmtUtil.getDefaultUsersList(true);
    // The GI user joins the unlock list only when unlockRHP is set.
    if(unlockRHP) {
      credList.add(new MgmtCredentials(MgmtUser.GI_USER.getDatabaseUsername()));
    }
    credHandler.storeCredentialsAndUnlockUsers(credList, serverCluster, clientCluster);
            
    try {
      CHAHelper.configureCHA();
    } catch (Exception e) {
      Trace.out(8, "Unable to operate on Dependent CHA resources"+e.getMessage());
    }
  }


  /**
   * Deploys the local cluster's own repository. It aligns the compatible parameter, then, with the
   * clients stopped, prepares the name sequence, runs the root script, and finds, renames or
   * creates the PDB before configuring it and deploying the user schema. The clients are restarted
   * in finally.
   */
  void deploySchemaLocal(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster, boolean unlockRHP) throws MgmtDBException
  {

    // checkCompatibleParam may restart the database, so it runs before the clients are stopped and
    // before any connection here is opened.
    checkCompatibleParam(serverCluster.getVersion().toString());

    MgmtClientsHelper clientsHelper = new MgmtClientsHelper();
    clientsHelper.stopAllRunningClients();
    try {

      Mgmtjdbc jdbc = new Mgmtjdbc();
      Connection conn = jdbc.connect();
      try {

        //HANDLE PDB RENAME
        //prepare the PDB name sequence
        jdbc.runSql(conn,new File(MgmtUtil.getCrsHome()+MgmtCommonConstants.PDB_NEWSEQ_SCRIPT), MgmtUtil.getCrsHome()+MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, null);
        // A PDB named after the transformed upper-case cluster name is renamed below, by the
        // rename script, to the next sequence name.
        String oldPdbName = MgmtUtil.getTransformedClusterName(clientCluster.getClusterName().toUpperCase());
        // The root container is selected and the root script run before the PDB lookup below.
        runRootScript(jdbc, conn);
        String pdbName = jdbc.getPDBNameForCluster(clientCluster.getClusterName());
        // There are three cases. A PDB with the old-style name is renamed. When no PDB exists for
        // the cluster, one is created, but only if no PDB other than the seed exists; otherwise
        // MGMTDB_PDB_CREATE_ISSUE is thrown. In every other case the cluster's existing PDB is
        // reused as found.
        if(jdbc.getPdbNames().contains(oldPdbName))
        {
          pdbName = jdbc.getPDBNameFromSeq(true);
          Trace.out(8, "Perform PDB Rename");
          List<String> seedArgsList = Arrays.asList(oldPdbName
                  , pdbName);
          jdbc.runSql(conn,new File(MgmtUtil.getCrsHome()+ MgmtCommonConstants.PDB_RENAME_SCRIPT),
          MgmtUtil.getCrsHome()+MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, seedArgsList);
        }
        else if (pdbName == null)
        {
          // only create PDB if there are no other PDBs than PDB$SEED
          if (jdbc.checkPDBCount() !=0) {
            throw new MgmtDBException(MgtcaMsgID.MGMTDB_PDB_CREATE_ISSUE); 
          }
          pdbName = jdbc.getPDBNameFromSeq(true);
          DBCAUtil.createRepos(pdbName);
        }
        // The GIMR service status is set to LOCAL before the PDB is configured.
        MgmtCommonMarkers.getInstance().setKeyValue(MgmtCommonMarkers.OCRLEAFKEY.KEY_GIMR_SERVICE_STATUS,GIMRServiceStatus.LOCAL.toString());
        configureSysSchemaPDB(pdbName, jdbc, serverCluster, clientCluster, conn);   
      } finally {
        jdbc.disconnect();
      }
      // jdbc was disconnected above; deployUserSchema reconnects it as PCMRADMIN.
      deployUserSchema(serverCluster, clientCluster, jdbc, unlockRHP);
    } finally {
      clientsHelper.startAllStoppedClients();
    }
  }


 
  /**
   * query the cluster guid which is defined in the manifest file.
   * @param wrapFile the manifest file
   */
  static void queryClusterGUID (File wrapFile) throws MgmtDBException

  {
    // The GUID is read from the manifest by absolute path. A null or blank GUID throws
    // MGMTCA_QUERY_GUID_FAIL_MSG instead of printing an empty value.
    String GUID = MgmtManifestFile.getClientClusterGUID(wrapFile.getAbsolutePath());
    if(GUID == null || GUID.trim().equals("")) {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_QUERY_GUID_FAIL_MSG);
    }

    System.out.println(String.format(queryClusterGUIDOutputTemplate, GUID));
  }

  /**
   * validate if the manifest file generated from the cluster is valid
   * @param manifestFileLoc manifest file
   * @param clustername cluster name
   * @return true if file is valid, otherwise false
   * @throws MgmtDBException
   */
  public boolean validateManifestFile (File manifestFileLoc, String clustername) throws MgmtDBException
  {
    // Prints a success or failure message and returns the validator's result; errors thrown by the
    // validator propagate.
    boolean isValid = MgmtManifestFile.validateManifestFile(manifestFileLoc.getAbsolutePath());

    if(isValid) {
      MgmtUtil.printMessageString(MgtcaMsgID.MGMTCA_VALIDATE_MSG);
    } else {
      MgmtUtil.printMessageString(MgtcaMsgID.MGMTCA_VALIDATE_FAIL_MSG);
    }
    return isValid;
  }

  public void generatePFile (MgmtServerCluster cluster, MgmtClientCluster clientCluster , String pFileLoc)
    throws MgmtDBException
  {
    // The engine writes init.ora into a directory; it is then moved to the file asked for.
    try
    {
      // The temporary directory takes the module name as its prefix, and the engine connects
      // through the MGMTDB home.
      Path tmpDir = Files.createTempDirectory(MODULE_NAME);
      MgmtSqlEngine engine = new MgmtSqlEngine(MgmtUtil.getMgmtDBHome());
      engine.connect();
      engine.createPFile(tmpDir.toString());
      // An existing file at pFileLoc is overwritten.
      Files.move(tmpDir.resolve("init.ora"), Paths.get(pFileLoc), StandardCopyOption.REPLACE_EXISTING);
      // Files.delete refuses a non-empty directory. If the engine wrote other files, the resulting
      // IOException becomes GIMR_READ_SP_FILE even though the pfile was already moved.
      Files.delete(tmpDir);
      Trace.out(8, "Generated pfile " + pFileLoc);
    }
    catch (IOException | SQLFatalErrorException | InterruptedException e)
    {
      Trace.out(15, "Failed to generate pfile " + pFileLoc + ": " + e.getMessage());
      throw new MgmtDBException(MgtcaMsgID.GIMR_READ_SP_FILE, e, MessageBundleList.FacilityList.Mgtca);
    }
  }

  /**
   * Grants the required options to the users in every deployed PDB, switching container for each
   * one, and disconnects in finally.
   */
  private void fixUsersPrivileges(Mgmtjdbc jdbc) 
    throws MgmtDBException {
    Trace.out(8, "Fixing user privileges");
    jdbc.connect();
    try {
      for (String pdb : jdbc.getDeployedPDBS()) {
        jdbc.alterContainer(pdb);
        jdbc.grantOptionsToUser();
      }
    } finally {
      jdbc.disconnect();
    }
  }

  private MgmtCredentials getCredentials(MgmtUser user) {
    return new MgmtCredentials(user.getDatabaseUsername());
  }

  /**
   * Stores and unlocks the PCMRADMIN, PCMRPATCH and CHA credentials for the client against the
   * server cluster. Failures are only traced, so patching continues.
   */
  private void checkUserValidity(MgmtClientCluster clientCluster ) 
    throws MgmtDBException {

    try {
      List<MgmtCredentials> userList = new ArrayList<MgmtCredentials>();
      userList.add(getCredentials(MgmtUser.PCMRADMIN_USER));
      userList.add(getCredentials(MgmtUser.PCMRPATCH_USER)); 
      userList.add(getCredentials(MgmtUser.CHA_USER)); 
      CredHandler credHandler = new CredHandler();
      credHandler.storeCredentialsAndUnlockUsers(
        userList, MgmtUtil.getServerCluster(), clientCluster);
    } catch (MgmtDBException e) {
      Trace.out(15, "Issue in resetting admin user password" + e.getLocalizedMessage());
    }
  }

  /**
   * Patches a cluster's repository. It puts the PDB in restricted mode with PCMRADMIN locked and
   * other sessions killed, then runs datapatch (local service) or the SQL application patches
   * (remote). Afterwards it lifts the restriction, unlocks PCMRADMIN and loads FTE models, and
   * exits the process with 1 if patching failed.
   */
  public void applyPatch(MgmtCluster cluster)
                  throws MgmtDBException 
  {
    Connection conn = null;
    Statement stmt = null;
    Statement stmt2 = null;
    ResultSet rs = null;
    String connectString = "";
    String password = "";
    MgmtServerCluster serverCluster = null;
    MgmtClientCluster clientCluster = null;
    MgmtUser user =   MgmtUser.PCMRPATCH_USER;
    Mgmtjdbc jobj = new Mgmtjdbc();
    String pdbName = null;

    // Member clusters return at once and skip every patch step.
    if (MgmtUtil.isMemberCluster()) 
    {
      Trace.out(8, "skipping datapatch for member cluster");
      return;           
    }

    // On the hosting cluster, the server object doubles as the client, privileges are repaired,
    // and the patch user's credentials are reset before connecting.
    if (MgmtUtil.isLocalService()) {
      try {
        fixUsersPrivileges( jobj);
      } catch (Exception e) {
        Trace.out(15, "Issue in fixing user privilege "+e.getMessage());
      }
     
      // The cast requires the parser to pass a MgmtServerCluster for a local service.
      serverCluster = (MgmtServerCluster)cluster;
      clientCluster = new MgmtClientCluster(cluster.getClusterName(), 
        cluster.getClusterGUID(), cluster.getVersion());
      checkUserValidity (clientCluster);
      password = MgmtClsCred.getPassword(serverCluster, clientCluster, user);
      conn = jobj.connect(serverCluster, clientCluster, user, password);
      pdbName = jobj.getPdbName();
    } else 
    { 
      // On a remote client, the first connection may fail because the stored password is outdated.
      // checkUserValidity resets the credentials, the password is fetched again, and the
      // connection is retried only if the first attempt failed.
      serverCluster = MgmtUtil.getServerCluster();
      clientCluster = (MgmtClientCluster)cluster;
      password = MgmtClsCred.getPassword(serverCluster, clientCluster, user);
      boolean isConnectFailed = false;
      try {
        conn = jobj.connect(serverCluster, clientCluster, user, password);
      } catch (MgmtDBException e) {
	Trace.out(15, "Could not connect to remote PDB");
        isConnectFailed = true;
      }
      checkUserValidity (clientCluster);
      password = MgmtClsCred.getPassword(serverCluster, clientCluster, user);
      // retry the connection if password has changed 
      if (isConnectFailed) {
        conn = jobj.connect(serverCluster, clientCluster, user, password);
      }
      
    }

    // The patch registry table is created before the PDB is restricted.
    jobj.createPatchRegistryTable();

    boolean restricted = false;
    // One batch locks PCMRADMIN and enables restricted session. Every session not owned by the
    // patch user or SYS then goes into a second batch of kill statements, which is created only
    // when at least one such session exists.
    try {
      stmt = conn.createStatement();
      // lock account
      stmt.addBatch(String.format(lockAccount, PCMRADMIN_USER));
      // enable restricted session
      stmt.addBatch(enableRestrictedSession);
      stmt.executeBatch();
      //kill other sessions
      rs = stmt.executeQuery(String.format(
        getSessions, user.toString().toUpperCase()));
      while(rs.next()) {
        if (stmt2 == null) {
          stmt2 = conn.createStatement();
        }
        stmt2.addBatch(String.format(
          killSession, rs.getString(1), rs.getString(2)));
      }
      if (stmt2 != null) {
        stmt2.executeBatch();
      }
      Trace.out(8, "pdb in restricted mode successful");
      restricted = true;
    } catch (SQLException e) {
      // ORA-00031 means the session is marked for kill but not yet gone. The kill batch is retried
      // every 10 seconds up to 30 times, about five minutes in all. An interrupted sleep just uses
      // up one try, any other error fails with ACCOUNT_LOCK, and running out of tries fails as
      // well.
      if (e.getErrorCode() == 31 || e.toString().contains("ORA-00031")) {
        int timeout = 30;
        while (timeout > 0) {
          try {
            Thread.sleep(1000*10);
            stmt2.executeBatch();
            break;
          } catch (InterruptedException ie) {
          } catch (SQLException se) {
            if (se.getErrorCode() != 31 && !se.toString().contains("ORA-00031")) {
              Trace.out(15, "Exception occurred duringputting the pdb in restricted mode." + se.toString());
	      throw new MgmtDBException(MgtcaMsgID.ACCOUNT_LOCK, se.getLocalizedMessage());
            }
          }
          timeout--;  //decrement counter 
        }
        if (timeout ==0 ) {
          Trace.out(15, "Killing session takes too long. Try again later");
          throw new MgmtDBException(MgtcaMsgID.ACCOUNT_LOCK, e.getLocalizedMessage());
        }
        restricted = true;
      } else {      
        Trace.out(15, "Exception occurred during putting the pdb in restricted mode." + e.toString());
        throw new MgmtDBException(MgtcaMsgID.ACCOUNT_LOCK, e.getLocalizedMessage());
      }
    } finally {
      // The statements and result set are closed first. When restricting failed, the restriction
      // is undone and PCMRADMIN unlocked on the same connection before it closes; errors during
      // that undo are only traced.
      if (stmt2!=null) {
        Mgmtjdbc.closeStatement(stmt2);
      }
      Mgmtjdbc.closeResultSet(rs);
      Mgmtjdbc.closeStatement(stmt);
      // A failed step takes the PDB out of restricted mode and unlocks PCMRADMIN again.
      if (!restricted) {
        try (Statement undo = conn.createStatement()) {
          undo.addBatch(disableRestrictedSession);
          undo.addBatch(String.format(unLockAccount, PCMRADMIN_USER));
          undo.executeBatch();
        } catch (SQLException ue) {
          Trace.out(15, "Exception during putting the pdb out of restricted mode." + ue.toString());
        }
      }
      Mgmtjdbc.closeConnection(conn);
    }

    // Patching failures are recorded in exitCode instead of being thrown, so the PDB is always
    // taken out of restricted mode and PCMRADMIN unlocked afterwards.
    int exitCode = 0;

    try {
      // A local service runs datapatch against the PDB with the patch user's password. A remote
      // client reconnects, since the earlier connection was closed, and applies the SQL
      // application patches itself.
      if ( MgmtUtil.isLocalService()) {
        // this is domain cluster, run datapatch with clientpdbname
        exitCode = applyDataPatch(password, pdbName);
      } else {
        try {
          conn = jobj.connect(serverCluster, clientCluster, user, password);
          applyPatchRemote(jobj, conn); 
        } catch (SQLException e) {
          Trace.out(15, "Exception during running remote patch "+e.toString());
          MgmtUtil.printMessageString(MgtcaMsgID.PATCHING_ERROR, new String[]{e.getLocalizedMessage()});
          exitCode = 1;
        } finally {
          Mgmtjdbc.closeConnection(conn);
        }
      }
    } catch (MgmtDBException | IOException | InterruptedException e) {
      Trace.out(15, "Exception occurred during patching." + e.toString());
      MgmtUtil.printMessageString(MgtcaMsgID.PATCHING_ERROR, new String[]{e.getLocalizedMessage()});
      exitCode = 1;
    } 

    // A new connection lifts the restriction and unlocks PCMRADMIN in one batch; a failure here is
    // thrown as ACCOUNT_UNLOCK.
    conn = jobj.connect(serverCluster, clientCluster, user, password);
    try {
      stmt = conn.createStatement();
      // disable restricted session
      stmt.addBatch(disableRestrictedSession);
      // unlock account
      stmt.addBatch(String.format(unLockAccount, PCMRADMIN_USER));
      stmt.executeBatch();
      Trace.out(8, "pdb out of restricted mode successful");
    } catch (SQLException e) {
      Trace.out(15, "Exception during putting the pdb out of restricted mode." + e.toString());
      throw new MgmtDBException(MgtcaMsgID.ACCOUNT_UNLOCK, e.getLocalizedMessage());
    } finally {
      Mgmtjdbc.closeStatement(stmt);
      Mgmtjdbc.closeConnection(conn);
    }

    CHAHelper.loadFteModels();
       
    // After the FTE models are loaded, a failed patch ends the process with the recorded code; a
    // successful one returns normally.
    if (exitCode != 0) {
      System.exit(exitCode);
    }
    
  }

  /**
   * Runs datapatch from the CRS home against one PDB and returns its exit code. The command is the
   * script, the application option, -pdbs with the PDB name, and the two skip tokens. The password
   * goes in as a single stdin line.
   */
  private int applyDataPatch(String password, String pdbName) throws IOException, InterruptedException, MgmtDBException {
    int exitCode = 0;
    String[] stdin = { password };
    String[] env = null;
    String[] datapatchCmd = {null, null,
                     "-pdbs", pdbName, DATAPATCH_SKIP_OPERATION, DATAPATCH_SKIP_ARGUMENT};
    // Passing an environment to Runtime.exec replaces the child's whole environment, so datapatch
    // sees only ORACLE_HOME, ORACLE_SID and, when this process has it, T_WORK.
    String tworkEnv = System.getenv("T_WORK");
    if (tworkEnv == null)
    {
      env = new String[2];
    }
    else
    {
      env = new String[3];
      env[2] = "T_WORK=" + tworkEnv;
    }
    env[0] = "ORACLE_HOME=" + MgmtUtil.getCrsHome();
    env[1] = "ORACLE_SID=" + MgmtCommonConstants.CDB_SID;

    datapatchCmd[0] = MgmtUtil.getCrsHome() + DATAPATCH_BIN;
    datapatchCmd[1] = CMDLINE_APP;
    // On Windows the .bat script is run instead.
    if (System.getProperty("os.name").startsWith("Windows"))
    {
      datapatchCmd[0] = datapatchCmd[0] + ".bat";
    }
    System.out.println("Calling datapatch");
    Trace.out(8, "Calling datapatch with args: " + Arrays.toString(datapatchCmd));
    exitCode = runCmd(datapatchCmd, env, stdin);
    System.out.println("Datapatch exits with code " + exitCode);
    Trace.out(8, "datapatch exitCode:" + exitCode);
    return exitCode;
  }

  /**
   * Applies SQL application patches to the client PDB over the given connection. For each patch it
   * processes, the metadata XML yields the SQL file list. A registry row is inserted, every file
   * is run under one install id, and the patch is marked completed. Patches with no files get no
   * registry row.
   */
  private void applyPatchRemote (Mgmtjdbc jdbc, Connection conn) throws
    MgmtDBException, SQLException {
    Map<String, PatchMetadata> patchesMap = PatchUtil.getSqlPatchMap();
    Trace.out(8, "List of binary patches applied on current node in the cluster " +
               String.join(",", patchesMap.keySet()));

    // The patches returned here, chosen from this node's binary patches, are the ones processed
    // below; an empty result does nothing.
    List<PatchMetadata> appliedSqlPatches = jdbc.getAppliedPatches(patchesMap);
    if ( !appliedSqlPatches.isEmpty() )
    {
      Trace.out(8, "running application patches");
      String logFile = MgmtUtil.getCrsHomeOracleBase()+ File.separator + MgmtCommonConstants.CFGTOOLLOGS+File.separator+MgmtDBModule.getDirName();
      for (PatchMetadata metadata : appliedSqlPatches) {
        MgmtCommonConstants.PATCH_ACTION patchAction = metadata.getPatchAction();
        // A rollback's XML and files come back from the registry before they are read.
        if (patchAction != MgmtCommonConstants.PATCH_ACTION.apply) {
          ZipFileProcessor.unzipRollbackFile(metadata);
        }
        String patchMetadataLocation = PatchUtil.getSqlPatchMetadataXMLPath(metadata);
        Trace.out(8, "patch XML metadata location is " + patchMetadataLocation);
        SQLAppPatchHandler handler = new SQLAppPatchHandler(metadata.getPatchId(), patchAction);
        PatchXMLProcessor.readXMLContent(patchMetadataLocation, handler);
        Set<String> patchFileNames = handler.getPatchList();
        String patchXMLContent = PatchUtil.getPatchXMLContent(patchMetadataLocation);
        // The install id is a random number from 0 to 999 that tags this patch's registry row and
        // its SQL runs.
        String installId = String.valueOf(new Random().nextInt(1000));
        if ( !patchFileNames.isEmpty() ) {
          // Apply stores the rollback stream with the registry row. Other actions register without
          // it; their files were unzipped above.
          if (patchAction == MgmtCommonConstants.PATCH_ACTION.apply) {
            jdbc.insertAppRegistry(metadata, logFile, patchXMLContent,
              ZipFileProcessor.getRollbackStream(patchMetadataLocation,
              metadata.getPatchId()), installId);
          } else {
            jdbc.insertAppRegistry(metadata, logFile, patchXMLContent, installId);
          }
          Trace.out(8, "inserted app registry ");
          String crsHome = MgmtUtil.getCrsHome();
          for (String patchFile : patchFileNames) {
            // Each file is looked up under the CRS home first. A missing file is taken instead
            // from the rollback files directory formatted with the patch id, UID and release
            // version.
            String fileName = crsHome + File.separator + patchFile;
            // if the file is not found directly, use the rollback files location
            File sqlFile = new File(fileName);
            if (!sqlFile.exists()) {
              fileName = crsHome + File.separator + String.format(MgmtCommonConstants.ROLLBACK_FILES,
                metadata.getPatchId(), metadata.getPatchUID(),
                handler.getRelVersion()) + File.separator + patchFile;
              Trace.out(8, "file is " + fileName);
            }

            jdbc.runSql(conn, new File(fileName), null, null, false, null, installId);
            Trace.out(8, " executed patching sql file " + patchFile);
          }
          // Completion is recorded only after every file has run; a failing file throws and leaves
          // the patch incomplete in the registry.
          jdbc.setPatchCompletedInAppRegistry(metadata.getPatchId());
          Trace.out(8, "completed app patch for " + metadata.getPatchId());
        }
      }
    }
  }


  /**
   * Runs a command, feeds it the stdin lines, echoes its stdout to the console and traces its
   * stderr, then returns the exit value. A null env makes the child inherit this process's
   * environment.
   */
  private int runCmd(String[] cmds, String[] env, String[] stdin) throws IOException, InterruptedException
  {
    Process proc = null;
    Runtime rt = Runtime.getRuntime();

    if(env != null) 
    {
      proc = rt.exec(cmds, env);
    } 
    else 
    {
      proc = rt.exec(cmds);
    }

    // Each line ends with the platform line separator and is flushed at once; closing the stream
    // then signals end of input to the child.
    if(stdin!=null) {
      try (OutputStream outputStream = proc.getOutputStream()) {
        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(outputStream));
        for(int i = 0; i < stdin.length; i++) {
          bw.write(stdin[i]);
          bw.write(System.getProperty("line.separator"));
          bw.flush();
        }
      }
    }

    // The output is read before waiting, so a child that writes more than the pipe holds does not
    // block.
    try (InputStream inputStream = proc.getInputStream()) {
      try (InputStream errorStream = proc.getErrorStream()) {
        String output = readStream(inputStream);
        System.out.println(output);
        String error = readStream(errorStream);
        if (!error.equals("")) {
          Trace.out(15, error);
        }
      }
    }
    proc.waitFor();
    // waitFor has already returned at this point, so exitValue yields the child's final status.
    int exitVal = proc.exitValue();
    proc.destroy();
    return exitVal;
  }

  /**
   * Joins all lines with \n and adds no trailing newline, so "a\r\nb\r\n" gives "a\nb"; an empty
   * stream gives the empty string. The reader is not closed here; the caller's try block closes
   * the stream.
   */
  private String readStream(InputStream inputStream) throws IOException {
    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
    String line;
    StringBuilder result = null;
    while ((line = reader.readLine()) != null) {
      if (result == null) {
        result = new StringBuilder();
        result.append(line);
      } else {
        result.append("\n").append(line);
      }
    }

    if (result == null) {
      return "";
    } else {
      return result.toString();
    }
    
  }


  /**
   * deconfigRepos deconfigure the external cluster
   */  
  void deconfigRepos()
    throws MgmtDBException {
    // Deconfigures this client cluster from its remote repository while the clients are stopped.
    // It marks the GIMR service as NOT_CONFIGURED, marks the PDB deleted and opens it read-only,
    // then deletes the server domain credentials. The clients are restarted in finally.
    String msg;
    MgmtClientsHelper clientsHelper = new MgmtClientsHelper();
    try {
      clientsHelper.stopAllRunningClients();
      
      // Set GIMR_SERVICE_STATUS  key
      MgmtCommonMarkers.getInstance().setKeyValue(MgmtCommonMarkers.OCRLEAFKEY.KEY_GIMR_SERVICE_STATUS,GIMRServiceStatus.NOT_CONFIGURED.toString());
       
      // When the server GUID cannot be read from the credential store, the method returns quietly,
      // with the NOT_CONFIGURED marker already set.
      String clientClusterGUID = MgmtUtil.getClusterGUID();
      String serverClusterGUID = null;
      try {
        serverClusterGUID = MgmtClsCred.getServerClusterGUIDFromDom();
      } catch (MgmtDBException e) {
        Trace.out("Failed to retrieve serverClusterGUID from credstore " + e.getMessage());
        return;
      }

      /**
       * Mark the client cluster for deletion
       */
      Mgmtjdbc jdbc = new Mgmtjdbc();
      try {
        String password = MgmtClsCred.getPassword( serverClusterGUID,  clientClusterGUID, MgmtUser.PCMRADMIN_USER);
        // Connects to the remote PDB as PCMRADMIN by GUIDs; PCMRADMIN's other sessions are killed
        // before the PDB is marked deleted and opened read-only.
        jdbc.connect(serverClusterGUID, clientClusterGUID, MgmtUser.PCMRADMIN_USER, password);   

        jdbc.killUserSessions(MgmtUser.PCMRADMIN_USER.toString().toUpperCase());

        jdbc.markClusterDeleted(clientClusterGUID);
        jdbc.openPDBReadOnly();

      } catch (MgmtDBException e) {
        // ignore 1005, ORA-12514 or ORA-00031; stop on 1130
        if(e.getMessage() != null) {
          // A connection failure, a missing PDB service or a session already marked for kill is
          // traced, and the method goes on to delete the server domain. A missing credential
          // domain returns without deleting it. Any other message is rethrown and then wrapped
          // below.
          msg = e.getMessage();
          Trace.out(15, msg);
          if(msg.contains(MgtcaMsgID.MGMTCA_GETSERVERDOM_FAIL)) {
            Trace.out(15, "CredDomain not found "+e.getMessage());
            return;
          } else if (msg.contains(MgtcaMsgID.DB_CONN)) {
            Trace.out(15, "Could not connect remotely, continue");
          } else if (msg.contains("ORA-12514")) {
            Trace.out(15, "PDB Service Not found. Skip error");
          } else if (msg.contains("ORA-00031")) {
            Trace.out(15, "ORA-00031: session marked for kill. Skip error");
          } else {
            throw e;
          }
        }
      } finally {
        jdbc.disconnect();
      }
      /* 
       * Delete the server domain credentials
       */
      MgmtClsCred.deleteServerDomain(serverClusterGUID);
      Trace.out(8,"cluster marked for deletion");
    } catch (MgmtDBException e) {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_DECONFIGURE_PDB_ERROR, e);
    }
    finally{
      // Restart the stopped clients
      clientsHelper.startAllStoppedClients();
    }      
  }


  /**
   * Checks before a rename: the cluster must be standalone, MGMTDB may hold at most one PDB
   * besides the seed, and a PDB must be found for the current cluster name.
   */
  private void runPrecheck(String currentClusterName, String newClusterName) throws MgmtDBException {
    Trace.out(8, "Running prerequisite checks before cluster rename");
    //Rename operation is available on Standalone Cluster only
    if (!MgmtUtil.getCurrentClusterClassification().equals(ClusterClassification.STANDALONE_CLUSTER)) {
      Trace.out(15, "Rename command is currently supported in Standalone Cluster only.");
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
    }
    // This should contain only 'PDB$SEED' or PDB of current cluster
    Mgmtjdbc jdbc = new Mgmtjdbc();
    try {
      jdbc.connect();
      List<String> pdbNames = jdbc.getPdbNames();
      pdbNames.remove(MgmtCommonConstants.PDBSEED);
      // Two or more non-seed PDBs mean the repository serves other clusters as well, so the rename
      // is refused.
      if (pdbNames.size() > 1) {
        Trace.out(15, "Rename command is currently supported in a cluster with a local repository only.");
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
      }
      try {
        String pdbName = jdbc.getPDBNameForCluster(currentClusterName);
        Trace.out(8, "Found PDB " + pdbName);
      } catch (MgmtDBException e) {
        Trace.out(15, "Failed to retrieve PDB for cluster " + currentClusterName + ". " + e.getMessage());
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_CLUSTERNAME_NOTFOUND, currentClusterName, e);
      }
    } finally {
      jdbc.disconnect();
    }
    Trace.out(8, "Rename cluster checks passed");
  }

  /**
   * Runs the checks, and stops there for a precheck. Otherwise it renames the cluster in the
   * repository and then in the credential store. If the credential rename fails, the repository
   * name is set back before the error is rethrown, so the two stay consistent. Failures are
   * wrapped in MGMTCA_RENAMECLUSTER_FAILED.
   */
  public void renameCluster(boolean isPreCheck, String newClusterName) throws MgmtDBException {

    String currentClusterName = MgmtUtil.getClusterName();
    runPrecheck(currentClusterName, newClusterName);
    if (isPreCheck) {
      return;
    }
    Trace.out(8, "Rename operation  from " + currentClusterName + " to " + newClusterName);
    Mgmtjdbc jdbc = new Mgmtjdbc();
    try {
      MgmtServerCluster serverCluster = MgmtUtil.getServerCluster();
      // The client object mirrors the server cluster, since the local PDB's credentials are stored
      // under the same cluster in both roles.
      MgmtClientCluster clientCluster = new MgmtClientCluster(
        serverCluster.getClusterName(), serverCluster.getClusterGUID(), serverCluster.getVersion());
      String password = MgmtClsCred.getPassword(serverCluster, clientCluster,
        MgmtUser.PCMRADMIN_USER);
      jdbc.connect(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER, password);
      jdbc.updateClusterName(currentClusterName, newClusterName);
      // rename the cluster credentials, rolling back the database change on failure
      try {
        MgmtClsCred.renameCluster(newClusterName);
      } catch (MgmtDBException e) {
        Trace.out(15, "Rolling back rename operation");
        jdbc.updateClusterName(newClusterName, currentClusterName);
        throw e;
      }
    } catch (MgmtDBException e) {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_RENAMECLUSTER_FAILED, e);
    } finally {
      jdbc.disconnect();
    }
  }

  /**
   * Run pre-rollback operations.
   * @param toVersion - version to roll back to
   * @param cluster - client cluster
   * @throws MgmtDBException
   */
  public void preRollback(String toVersion, MgmtClientCluster cluster) throws MgmtDBException {
    try {
      String remoteSCInitVersion = "19.14.0.0.0";
      Version remoteSCVersion = Version.getVersion(remoteSCInitVersion);
      Version toRollbackVersion = Version.getVersion(toVersion);
      // Pre-rollback operations are only run when rolling back to a version before 19.14
      if (Version.isPre(toRollbackVersion, remoteSCVersion)) {
        // A remote client first deconfigures itself from its repository. Then, for every cluster
        // type, the GIMR service status key is removed and the clients are bounced. Rolling back
        // to 19.11.0.0.0 runs these steps, while 19.16.0.0.0 does nothing.
        if (MgmtUtil.isRemoteService()) {
          // Deconfigure external client repositories from List of repositories
          deconfigRepos();
        }
        // Remove the GIMR_SERVICE_STATUS leaf key
        Trace.out(8, "Deleting GIMR_SERVICE_STATUS key");
        MgmtCommonMarkers.getInstance().destroyMGMTOCRKey(MgmtCommonMarkers.OCRLEAFKEY.KEY_GIMR_SERVICE_STATUS);
        MgmtClientsHelper clientsHelper =  new MgmtClientsHelper();
        clientsHelper.bounceClients();
      } else {
        Trace.out(8, "No pre-rollback operation to perform.");
      }
    } catch (ConfigurationException | MgmtDBException e) {
        Trace.out(15, "Failed to rollback ");
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_PREROLLBACK_FAILED, e);
    }
  }


  /**
  * Connects through mgmtlsnr and SCAN to check for issues
  * @throws MgmtDBException
  */
  public void checkGIMRConnection() throws MgmtDBException
  
  {
    // Refused when GIMR is not configured or is only waiting to be configured.
    if ( MgmtUtil.isGIMRNotConfigured() || MgmtUtil.isGIMRToBeConfigured()) {
      Trace.out(15, "GIMR is not configured");
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_GIMR_NOTCONFIGURED);
    }

    MgmtUser user = MgmtUser.PCMRADMIN_USER;
    String serverGUID = "";
    String clientGUID = "";
    String scanName = "";
    String scanPort = "";
    String serviceName = "";
    String password = "";

    // Every connection detail comes from the credential store; any failure becomes DB_CONN with
    // the cause's message.
    try {
      serverGUID = MgmtClsCred.getServerClusterGUIDFromDom();
      clientGUID = MgmtUtil.getClusterGUID();
      scanName = MgmtClsCred.getScanName(serverGUID, clientGUID);
      scanPort = MgmtClsCred.getScanPort(serverGUID, clientGUID);
      serviceName = MgmtClsCred.getServiceName(serverGUID, clientGUID);
      password = MgmtClsCred.getPassword( serverGUID,  clientGUID, user);
    } catch (Exception e) {
      throw new MgmtDBException(MgtcaMsgID.DB_CONN, e.getMessage());
    }

    Mgmtjdbc jdbc = new Mgmtjdbc();
    // On the hosting cluster the management listener is tried first. A failure there propagates,
    // so the SCAN attempt below runs only after it succeeds, or directly on a remote client.
    if (MgmtUtil.isLocalService()) {

      Trace.out(8, "Attempt to connect via mgmtlsnr");

      try {
        jdbc.connect(serverGUID, clientGUID, MgmtUser.PCMRADMIN_USER, password);
        Trace.out(8, "Connection through mgmtlsnr succeeded");
        MgmtUtil.printMessageString(MgtcaMsgID.MGMTCA_GIMR_LSNRCONNECTION_SUCCEEDED);
      } finally {
        jdbc.disconnect();
      }
    }
    Trace.out(8, "Attempt to connect via SCAN");
    try {
      jdbc.connect(scanName, scanPort, serviceName, user, password);
      Trace.out(8, "Connection through SCAN succeeded");
      MgmtUtil.printMessageString(MgtcaMsgID.MGMTCA_GIMR_SCANCONNECTION_SUCCEEDED);
    } finally {
      jdbc.disconnect();
    }
  }

  /**
   * runs datapatch on MGMTDB in SYS container for the PDB
   * @param pdbName
   * @throws MgmtDBException
   */
  private void applySysDataPatch(String pdbName) throws MgmtDBException
  {
    // Runs datapatch from the MGMTDB home against the given PDB, with ORACLE_SID and ORACLE_HOME
    // set for the CDB, through MgmtUtil.runExtCmd on the local node.
    Trace.out(8, "Applying datapatch");
    String nodeName = MgmtUtil.getLocalNodeName();
    String gimrHome = MgmtUtil.getMgmtDBHome();
    String dbPatchPath = "";
    try {
      dbPatchPath = gimrHome+DATAPATCH_BIN;
      if (MgmtUtil.isWindows()) {
        dbPatchPath += ".bat";
      }
      // The command line is built as one string and then split on spaces into the argument array.
      // With PDB P1 it becomes the script path, -db, -MGMTDB, -pdbs and P1.
      dbPatchPath = dbPatchPath + String.format(DATAPATCH_PDB_ARGS, pdbName);
      Trace.out(8, "Command to be executed "+dbPatchPath);

      List<String> envList = new ArrayList<String>();
      envList.add("ORACLE_SID=" + MgmtCommonConstants.CDB_SID);
      envList.add("ORACLE_HOME="+gimrHome);

      MgmtUtil.runExtCmd(dbPatchPath.split(" "),
            nodeName, MessageBundleList.FacilityList.Mgtca, MgtcaMsgID.MGMTCA_DATAPATCH_FAILURE, new Object[]{nodeName},
            dbPatchPath, null,  envList.toArray(new String[envList.size()]));

    } catch (MgmtDBException e) {
      // datapatch failures are rethrown as they are, other errors are wrapped
      if (e.getMessage().contains(MgtcaMsgID.MGMTCA_DATAPATCH_FAILURE)) {
        throw e;
      }
      Trace.out(15, "Failed to run "+ dbPatchPath + " with error " + e.getMessage());
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_DATAPATCH_FAILURE, nodeName, e);
    }
  }

  /**
   * Aligns the COMPATIBLE parameter with the cluster version: when it is set and differs, it is
   * changed to the quoted version and the database restarted. For example, 19.0.0.0.0 against a
   * current 21.0.0.0.0 becomes '21.0.0.0.0' and triggers a restart. A null parameter or an equal
   * value changes nothing.
   */
  private void checkCompatibleParam(String currentVersion) throws MgmtDBException
  {
    Mgmtjdbc jdbc = new Mgmtjdbc();
    jdbc.connect();
    Object param = jdbc.getParamValue(GIMRSizeManager.ResizeParams.COMPATIBLE.name());
    if (param != null)
    {
      String compatible = (String)param;
      Trace.out(8, "compatible="+compatible);
      if (!compatible.equals(currentVersion))
      {
        Trace.out(8, "updating compatible to "+currentVersion);
        // The version is wrapped in single quotes so it is passed as a string literal in the
        // parameter change.
        jdbc.changeParamValue(GIMRSizeManager.ResizeParams.COMPATIBLE.name(), "'"+currentVersion+"'");
        jdbc.disconnect();
        GIMRSizeManager sizeManager = new GIMRSizeManager();
        sizeManager.restartDatabase();
      }
    }
    jdbc.disconnect();
  }
}
