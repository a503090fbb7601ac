/*
 * Parses the command line of a management tool for the GIMR repository and turns each verb and its
 * options into one call on the shared Mgmtca object or on a CredHandler. Entry starts with
 * isCreateGIMR, which claims only the createGIMRContainer verb, then parse, which dispatches on
 * args[0] and sends unknown verbs and empty command lines to parseUserCommands; setpasswd forms go
 * on to parseSetPasswd. Options are read with a single moving index, count, and every option that
 * takes a value checks that one follows before reading it. The private validate helpers check
 * whether this node runs as the local or remote service, whether GIMR is configured, and whether
 * given files or directories are usable. The help printers and the isXxxCommand predicates only
 * inspect the arguments and carry no state.
 */
package oracle.cluster.mgmtca;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.mgmtcommon.ClusterVersion;
import oracle.cluster.mgmtcommon.MgmtClientCluster;
import oracle.cluster.mgmtcommon.MgmtClsCred;
import oracle.cluster.mgmtcommon.MgmtCluster;
import oracle.cluster.mgmtcommon.MgmtCommonConstants;
import oracle.cluster.mgmtcommon.MgmtCredentials;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtServerCluster;
import oracle.cluster.mgmtcommon.MgmtUser;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.cluster.mgmtcommon.clients.CHAHelper;
import oracle.cluster.mgmtcommon.cred.CredHandler;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.rawdevice.StorageTypeEnum;
import oracle.ops.mgmt.trace.Trace;

/**
 * Holds no parse state between calls: each parse method works on its own local index and flags, so
 * one parser can be reused for several command lines.
 */
class MgmtcaCommandLineParser {
  /**
   * Verbs such as createRepos are compared case-sensitively with args[0]; the names starting with
   * a dash are options that follow a verb. Comparison is by String.equals, so "-Help" matches
   * neither help form.
   */
  static final String CMDLINE_HELP1 = "-help";
  static final String CMDLINE_HELP2 = "-h";
  static final String CMDLINE_USER = "-user";
  static final String CMDLINE_GIUSER = "-gridhome";
  static final String CMDLINE_ALLUSERS = "-allusers";
  static final String CMDLINE_SPFILE = "-spfile";
  static final String CMDLINE_READWALLET = "readWallet";
  static final String CMDLINE_SETPASSWORD = "setpasswd";
  static final String CMDLINE_RESETREPOS = "resetRepos";
  static final String CMDLINE_RECONFIGURE = "reconfigure";
  static final int CMDLINE_RECONFIGURE_ARGS_COUNT = 3;
  static final String CMDLINE_CONFIGREPOS = "configRepos";
  static final String CMDLINE_DECONFIGREPOS = "deconfigRepos";
  static final String CMDLINE_CREATEREPOS = "createRepos";
  static final String CMDLINE_REMOVEREPOS = "removeRepos";
  static final String CMDLINE_PLUGREPOS = "plugRepos";
  static final String CMDLINE_UNPLUGREPOS = "unplugRepos";
  static final String CMDLINE_QUERYREPOS = "queryRepos";
  static final String CMDLINE_IMPORTCRED = "importCred";
  static final String CMDLINE_EXPORTCRED = "exportCred";
  static final String CMDLINE_DEPLOYSCHEMA = "deploySchema";
  static final String CMDLINE_CLIENT_OPTION = "-client";
  static final String CMDLINE_MEMBER_OPTION = "-member";
  static final String CMDLINE_CLUSTERNAME_OPTION = "-clusterName";
  static final String CMDLINE_PDBBACKUPFILE_OPTION = "-pdbBackupFile";
  static final String CMDLINE_PDBMETADATAFILE_OPTION = "-pdbMetadataFile";
  static final String CMDLINE_VERSION_OPTION = "-version";
  static final String CMDLINE_MIGRATERHPSCHEMA = "migrateRHPSchema";
  static final String CMDLINE_FROMRHPSCHEMA_OPTION = "-from";
  static final String CMDLINE_TORHPSCHEMA_OPTION = "-to";
  static final String CMDLINE_FORCE_OPTION = "-force";
  static final String CMDLINE_LOCAL_OPTION = "-local";
  static final String CMDLINE_CREATE_GIMR_OPTION = "createGIMRContainer";
  static final String CMDLINE_STORAGE_DISK = "-storageDiskGroup";
  static final String CMDLINE_STORAGE_DISK_LOCATION = "-storageDiskLocation";
  static final String ROOT_CONTAINER = "CDB$ROOT";
  /**
   * Used as a String.split pattern in parseSetPasswd; a comma has no special meaning there, so
   * "-user a,b" yields ["a", "b"].
   */
  static final String SEPARATOR_USER = ",";
  static final String CMDLINE_QUERYCLUSTERGUID = "queryClusterGUID";
  static final String CMDLINE_VALIDATE =  "validateClusterManifestFile";
  static final String CMDLINE_GENERATEPFILE= "generatePfileFromSPfile";
  static final String CMDLINE_GENERATESPFILE="generateSPfileFromPFile";
  static final String CMDLINE_PFILE_OPTION="-pfile";
  static final String CMDLINE_INITPARAMS_OPTION = "-initParams";
  static final String CMDLINE_UNLOCKRHP_OPTION = "-unlockRHPSchema";
  static final String CMDLINE_APPLYSQL = "applysql";
  static final String CMDLINE_LEGACY_OPTION = "-legacy";
  static final String CMDLINE_JSON_OPTION = "-json";
  static final String CMDLINE_GUID_OPTION = "-guid";
  static final String CMDLINE_INFODIR_OPTION = "-clusterInfoDir";
  static final String CMDLINE_DSCVERSION_OPTION = "-dscVersion";
  static final String CMDLINE_SERVERVERSION_OPT = "-serverVersion";
  static final String CMDLINE_CLURENAME_OPTION = "renameCluster";
  static final String CMDLINE_NEWCLUNAME_OPTION = "-newClusterName";
  static final String CMDLINE_PRECHECK_OPTION = "-preCheck";
  static final String CMDLINE_RESERVENUMREPOS_OPT = "-reserveNumRepositories";
  static final String CMDLINE_REPOSGROWTH_OPT = "-reposGrowthPercentage";
  static final String CMDLINE_PREROLLBACK_OPT = "preRollback";
  static final String CMDLINE_TOVERSION_OPT = "-toVersion";
  static final String CHECKGIMRCONN_OPT = "checkGIMRConnection";
  /**
   * Receives every parsed command; this class does the argument checking and the Mgmtca object
   * does the work.
   */
  private Mgmtca mgmtcaObj = null;
  /**
   * One handler per parser; every path that stores credentials or unlocks users goes through it.
   */
  private CredHandler credHandler;

  MgmtcaCommandLineParser(Mgmtca mgmtca) {
    this.mgmtcaObj = mgmtca;
    this.credHandler = new CredHandler();
  }

  /**
   * It returns false when there are no arguments or the verb is not createGIMRContainer, so the
   * caller can try the other commands.
   */
  public boolean isCreateGIMR(String[] args) throws MgmtDBException {
    if (args.length > 0 && CMDLINE_CREATE_GIMR_OPTION.equals(args[0])) {
      // Server command
      validateServerCommand(true);

      // When the management database already runs on another node, the whole command line is
      // re-run there and the local option parsing below is skipped entirely.
      if(MgmtUtil.isMgmtdbRunning() && !MgmtUtil.isMgmtdbOnCurrentNode()) { //check gimr on node
        MgmtUtil.runCommandOnMgmtdbNode(args);
        // Since the command was successful on remote node
        Trace.out(8, "successfully executed mgmtca " + String.join(" ", args) + " on the gimr mode");
        return true;
      } else {
        // Options may come in any order after the verb; a set flag means the next argument is the
        // value of the option that set it.
        List<String> argList = Arrays.asList(args);
        boolean unlockRHP = false;
        boolean storageFlagASM = false;
        boolean storageFlagGeneral = false;
        boolean initParamFlag = false;
        String storagePath = null;
        StorageTypeEnum storageType = null;
        String initparams = "";
        boolean isVerb = true;
        // Trace of "createGIMRContainer -storageDiskGroup DATA -unlockRHPSchema": the verb is
        // skipped, -storageDiskGroup sets the ASM flag, DATA becomes storagePath with type ASM,
        // then unlockRHP turns true, so createGIMR receives DATA, ASM, true and "".
        for(String arg : argList) {
          if(isVerb) {
            isVerb = false;
            continue; // eat the first argument
          } else if (CMDLINE_INITPARAMS_OPTION.equals(arg)) {
            initParamFlag = true;
            continue;
          } else if (initParamFlag) {
            initparams = arg;
            initParamFlag = false;
            continue;
          } else if (CMDLINE_STORAGE_DISK.equals(arg)) {
            // Only one storage option is allowed: once a path is stored, a second
            // -storageDiskGroup or -storageDiskLocation fails.
            if(storagePath != null)
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
            
            storageFlagASM = true;
            continue;

          } else if (CMDLINE_STORAGE_DISK_LOCATION.equals(arg)) {
            if(storagePath != null)
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
            storageFlagGeneral = true;
            continue;
          } else if (storageFlagASM) {
            storagePath = arg;
            storageFlagASM = false;
            storageType = StorageTypeEnum.ASM;
            continue;
          } else if (storageFlagGeneral) {
            storagePath = arg;
            storageFlagGeneral = false;
            continue;
          } else if (CMDLINE_UNLOCKRHP_OPTION.equals(arg)) {
            unlockRHP = true;
            continue;
          } else {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
          }
        }
        // A storage option with nothing after it, as in "createGIMRContainer -storageDiskGroup",
        // leaves its flag set and is rejected here.
        if(storageFlagASM || storageFlagGeneral)
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);

        // The result of createGIMR is returned as is; a false from it also tells the caller this
        // method did not complete the command.
        return mgmtcaObj.createGIMR(storagePath, storageType, unlockRHP, initparams);
      }
    }
    return false;
  }

  /**
   * Handles the credential verbs that parse does not match, plus the empty command line. Each
   * branch reads args[0], checks that exactly the expected arguments follow, and then stores
   * credentials or resets the repository; the isServer flag only selects which default user list
   * -allusers and the empty form use.
   */
  void parseUserCommands(final String[] args, boolean isServer, MgmtServerCluster serverCluster, MgmtClientCluster clientCluster) throws MgmtDBException {
    Trace.out(8, "Command Line Parsing");

    int count = 0;

    if (args.length > 0) {
      if (args[count].equals(CMDLINE_GIUSER)) {
        Trace.out(8, "Adding GI user");
        List<MgmtCredentials> userList = new ArrayList<MgmtCredentials>();
        // The credential carries only the database user name of the GI user; no password is read
        // on this path.
        userList.add(new MgmtCredentials(MgmtUser.GI_USER.getDatabaseUsername()));
        count++;
        // "-gridhome" must stand alone; any further argument is rejected before anything is
        // stored.
        if (count != args.length) {
          Trace.out(8, "Invalid command provided");
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
        this.credHandler.storeCredentialsAndUnlockUsers(userList, serverCluster, clientCluster);
      } else if (args[count].equals(MgmtCommonConstants.CMDLINE_EMUSER)) {
        // The EM user password comes from one line of standard input, without its line end; the
        // small buffer size does not limit line length, since readLine keeps reading.
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in), 30);
        try {
          String line = br.readLine();
          // End of input before any line counts as a failure and is rethrown, wrapped, as a
          // MgmtDBException.
          if (line == null) {
            throw new IOException("no password on standard input");
          }
          char[] empass = line.toCharArray();
          List<MgmtCredentials> userList = new ArrayList<MgmtCredentials>();
          userList.add(new MgmtCredentials(MgmtUser.EM_USER.getDatabaseUsername(), empass));
          this.credHandler.storeCredentialsAndUnlockUsers(userList, serverCluster, clientCluster);
        } catch (IOException ie) {
          Trace.out(15, "An error occurred while taking input from the user");
          throw new MgmtDBException(ie);
        }
        count++;
        if (count != args.length) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
        }
      } else if (args[0].equals(CMDLINE_HELP1) || args[0].equals(CMDLINE_HELP2)) {
          print_usage(MgtcaMsgID.MGMTCA_HELP_1);
          count++;
          if (count != args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
          }
      } else if (args[count].equals(CMDLINE_RESETREPOS)) {
        count++;
        if (count == args.length) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }

        if (args[count].equals(CMDLINE_USER)) {
          count++;
          if (count == args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }

          if (args[count].equalsIgnoreCase(MgmtUser.GI_USER.toString())) {
            count++;
            if (count != args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            this.mgmtcaObj.resetGridHomeRepos();
          } else {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
        } else {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
      } else if (args[count].equals(CMDLINE_SETPASSWORD)) {
        count++;
        if (count == args.length) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
        // Copies the arguments after the verb, so ["setpasswd", "-user", "X"] becomes ["-user",
        // "X"] for parseSetPasswd.
        String[] setPasswdArgs = new String[args.length - count];
        int setPasswdIndex = 0;
        for (int index = count; index < args.length; ++index) {
          setPasswdArgs[setPasswdIndex++] = args[index];
        }
        this.parseSetPasswd(setPasswdArgs, serverCluster, clientCluster, isServer);
      } else if (args[count].equals(CMDLINE_ALLUSERS)) {
        count++;
        if (count != args.length) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
        // "-allusers" takes no further argument and stores the default users for a server or
        // client according to isServer.
        List<MgmtCredentials> userList = MgmtUtil.getDefaultUsersList(isServer);
        this.credHandler.storeCredentialsAndUnlockUsers(userList, serverCluster, clientCluster);
      } else {
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
      }
    }
    else if(args.length == 0) {
        List<MgmtCredentials> userList = MgmtUtil.getDefaultUsersList(isServer);
        this.credHandler.storeCredentialsAndUnlockUsers(userList, serverCluster, clientCluster);
        CHAHelper.configureCHA();
    }
  }

  /**
   * Accepts exactly "-user <list>" or "-allusers" and stores credentials for the chosen users
   * through the handler. A null or empty array is rejected at once.
   */
  void parseSetPasswd(final String[] args, MgmtServerCluster serverCluster, MgmtClientCluster clientCluster, boolean isServer) throws MgmtDBException {

    if (args == null || args.length == 0) {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); //Invalid command
    }

    String cmdOption = args[0];
    List<MgmtCredentials> userList = new ArrayList<>();
    Trace.out(8, "Parsing setPasswd with args:" + Arrays.toString(args));
    // The two-argument check means "-user" with no list, or with extra arguments, falls through to
    // the invalid command error.
    if (CMDLINE_USER.equals(cmdOption) && args.length == 2) {
      String[] users = args[1].split(SEPARATOR_USER);
      List<String> usersList = new ArrayList<String>(Arrays.asList(users));
      // These two users are always added, so "-user X,Y" yields four credentials: X, Y, and these
      // two. Nothing removes duplicates if the list already names one of them.
      usersList.add(MgmtUser.PCMRADMIN_USER.toString());
      usersList.add(MgmtUser.PCMRPATCH_USER.toString());
      for (String user : usersList) {
        try {
          MgmtUser mgmtUser = MgmtUser.getMgmtUser(user);
          userList.add(new MgmtCredentials(mgmtUser.getDatabaseUsername()));
        } catch (IllegalArgumentException e) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_USERNAME); // Invalid user name
        }
      }
    } else if (CMDLINE_ALLUSERS.equals(cmdOption) && args.length == 1) {
      userList = MgmtUtil.getDefaultUsersList(isServer);
    } else {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); //Invalid command
    }
    this.credHandler.storeCredentialsAndUnlockUsers(userList, serverCluster ,clientCluster);
  }

  /**
   * Dispatches on args[0]. Verbs that a branch handles end by calling Mgmtca; any other first
   * argument, and the empty command line, goes to parseUserCommands as a server command. Several
   * branches cast cluster to MgmtServerCluster or MgmtClientCluster, so the caller must pass the
   * matching kind or the cast throws ClassCastException.
   */
  void parse(final String[] args, MgmtCluster cluster) throws MgmtDBException {
    int count = 0;
    // Read once here and reused by the createRepos, setpasswd and queryRepos branches to choose
    // between the server form and the client form of a command.
    boolean isLocalService = MgmtUtil.isLocalService();
    if (args.length > 0) {
      switch (args[count]) {
      case CMDLINE_LOCAL_OPTION: {
        // The GIMR-configured check of the helper is skipped here, and isMgmtdbConfigured is
        // tested directly instead.
        validateServerCommand(true);
        if (!MgmtUtil.isMgmtdbConfigured()) {
          Trace.out(15, "GIMR is not configured");
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_GIMR_NOTCONFIGURED);
        }
        boolean unlockRHP = false;
        count++;
        // "-local" may be followed only by "-unlockRHPSchema", and nothing after that.
        if (count != args.length) {
          if (!args[count].equals(CMDLINE_UNLOCKRHP_OPTION))
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
          count++;
          if (count != args.length)
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
          unlockRHP = true;
        }
        // The client view is built from the same name, GUID and version as the server cluster, so
        // the schema is deployed for this cluster itself.
        MgmtClientCluster clientCluster = new MgmtClientCluster(cluster.getClusterName(), cluster.getClusterGUID(), cluster.getVersion());
        this.mgmtcaObj.deploySchemaLocal((MgmtServerCluster)cluster, clientCluster, unlockRHP);
        break;
      }
      case CMDLINE_CLURENAME_OPTION: {
        String newCluName = "";
        boolean isPreCheck = false;
        // Arguments other than the two options are passed over without error. With "renameCluster
        // -preCheck -newClusterName c2" the result is isPreCheck true and newCluName c2; a
        // repeated -newClusterName keeps the last value.
        while (++count < args.length) {
          if (args[count].equals(CMDLINE_PRECHECK_OPTION)) {
            isPreCheck = true;
          } else if (args[count].equals(CMDLINE_NEWCLUNAME_OPTION)) {
            // A trailing -newClusterName with no value leaves the name empty, and the check below
            // then rejects the command.
            newCluName = ++count < args.length ? args[count] : "";
          }
        }

        if (newCluName.isEmpty()) {
          Trace.out(15, "Missing values for command " + CMDLINE_CLURENAME_OPTION);
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
        this.mgmtcaObj.renameCluster(isPreCheck, newCluName);
        break;
      }
      case CMDLINE_CREATEREPOS: {// This is server and client command.
        count++;
        // On the local service this creates a repository for another cluster from options in any
        // order; elsewhere it only accepts a client data file and imports credentials from it.
        if(isLocalService) {
          String wrapFileLoc = "";
          String clientClusterName = "";
          String pdbBackupFilePath = "";
          String pdbMetadataFilePath = "";
          String mcGUID = "";
          String pdbScaleUnit = "";
          String reposGrowth = "";
          Version clientVersion = new ClusterVersion();
          String clusterInfoDir = "";
          boolean wrapFileArg = false;
          boolean clientArg = false;
          boolean isRemoteSCRepos = false;
          while (count != args.length) {
            switch (args[count]) {
            // These three option names are interchangeable and all set the same data file path; a
            // repeated option keeps the last value.
            case MgmtCommonConstants.CMDLINE_WRAPFILE_OPTION:
            case MgmtCommonConstants.CMDLINE_MANIFESTFILE_OPTION:
            case MgmtCommonConstants.CMDLINE_CLIENTDF_OPTION:
              count++;
              if(count == args.length) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
              }
              wrapFileLoc = args[count];
              count++;
              wrapFileArg = true;
              //Manifest file case.
              break;
            case CMDLINE_CLIENT_OPTION:
            case CMDLINE_MEMBER_OPTION:
            case CMDLINE_CLUSTERNAME_OPTION:
              // Once any -clusterName is seen the request stays marked as remote, even if a later
              // -client or -member supplies the name.
              if (CMDLINE_CLUSTERNAME_OPTION.equals(args[count])) {
                isRemoteSCRepos = true;
              }
              count++;
              if(count == args.length) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
              }
              clientClusterName = args[count];
              // The name is checked as soon as it is read, so an invalid name fails before the
              // remaining options are parsed.
              if (!MgmtUtil.isValidClusterName(clientClusterName)) {
                Trace.out(15, "Invalid cluster name " + clientClusterName);
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_CLUNAME); // Invalid cluster name
              }
              count++;
              clientArg = true;
              break;
            case CMDLINE_PDBBACKUPFILE_OPTION:
              count++;
              if(count == args.length) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
              }
              pdbBackupFilePath = args[count];
              count++;
              break;
            case CMDLINE_PDBMETADATAFILE_OPTION:
              count++;
              if(count == args.length) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
              }
              pdbMetadataFilePath = args[count];
              count++;
              break;
            case CMDLINE_VERSION_OPTION:
              count++;
              if(count == args.length) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
              }
              String sVersion = args[count];
              // A version below 12.2 is rejected here; when -version is not given, clientVersion
              // keeps the ClusterVersion built by its no-argument constructor.
              clientVersion = ClusterVersion.getClusterVersion(sVersion);
              if(Version.isPre122(clientVersion)) {
                Trace.out(15, "Invalid version " + sVersion);
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_CLUVERSION); // Invalid version
              }
              count++;
              break;
            case CMDLINE_GUID_OPTION:
              count++;
              if(count == args.length) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
              }
              mcGUID = args[count];
              count++;
              break;
            case CMDLINE_INFODIR_OPTION:
              count++;
              if(count == args.length) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
              }
              clusterInfoDir = args[count];
              count++;
              break;
            case CMDLINE_REPOSGROWTH_OPT:
              count++;
              if(count == args.length) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
              }
              reposGrowth = args[count++];
              break;
            case CMDLINE_RESERVENUMREPOS_OPT:
              count++;
              if(count == args.length) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
              }
              pdbScaleUnit = args[count++];
              break;
            default:
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
          }
          // Both a data file and a cluster name option are required; the data file must end in
          // .xml and its directory must be writable, since the file is created.
          if (wrapFileArg && clientArg) {
            validateClientDataFile(wrapFileLoc, true);
            if (isRemoteSCRepos) {
              // The remote form refuses the PDB backup and metadata files.
              if (!pdbMetadataFilePath.isEmpty() || !pdbBackupFilePath.isEmpty()) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
              }
            } else {
              // The GUID and the cluster info directory must come together or not at all: "-guid
              // G" without "-clusterInfoDir" is rejected.
              if (mcGUID.isEmpty() != clusterInfoDir.isEmpty()) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
              }
              // Runs even when no directory was given, so this form always requires the management
              // database to run on the current node.
              validateClusterInfoDir(clusterInfoDir);
              // Client clusters whose major version is above 19 are refused for this verb.
              if (Integer.valueOf(clientVersion.getMajorVersion()) > 19) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_DESUPPORTED_CREATEREPOS);
              }
            }
            MgmtClientCluster clientCluster = new MgmtClientCluster(clientClusterName, mcGUID, clientVersion);
            this.mgmtcaObj.createReposForClient(args, clientCluster, (MgmtServerCluster)cluster,
                                          wrapFileLoc, pdbBackupFilePath, pdbMetadataFilePath, clusterInfoDir, isRemoteSCRepos, pdbScaleUnit, reposGrowth);
            Trace.out(8, "Created a PDB for cluster ");
          } else {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
        } else {
          Trace.out(15, "Importing Credentials for cluster " + cluster.getClusterName());
          String wrapFileLoc = "";
          boolean wrapFileArg = false;
          // The non-local form must have exactly one data file option and its value, and the file
          // must already exist.
          if (count == args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          switch(args[count]) {
          case MgmtCommonConstants.CMDLINE_WRAPFILE_OPTION:
          case MgmtCommonConstants.CMDLINE_MANIFESTFILE_OPTION:
          case MgmtCommonConstants.CMDLINE_CLIENTDF_OPTION:
            count++;
            if(count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            wrapFileLoc = args[count];
            count++;
            if (count != args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            if(!new File(wrapFileLoc).exists()) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_WRAPFILE_DOESNOTEXIST); // Could not find Client Data File
            }
            wrapFileArg = true;
            //Manifest file case.
            break;
          default:
            Trace.out(15, "Command not supported on Client Cluster");
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          if(wrapFileArg) {
            // Allowed only on the remote service; the first argument of deploySchema is null on
            // this path.
            validateClientCommand();
            Trace.out(8, "Importing credentials from wrap file");
            this.mgmtcaObj.deploySchema(null, (MgmtClientCluster)cluster, wrapFileLoc);
          } else {
            Trace.out(15, "Command not supported on Client Cluster");
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
        }
        break;
      }
      case CMDLINE_REMOVEREPOS: {
        // Passing false also requires GIMR to be configured when this node runs neither as the
        // local nor as the remote service.
        validateServerCommand(false); // This is server command.
        boolean force = false;
        count++;
        if (count == args.length) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
        String clientClusterName = "";
        boolean clientArg = false;
        // -force and the cluster name option may come in any order; the last name given wins.
        while (count != args.length) {
          switch (args[count]) {
          case CMDLINE_FORCE_OPTION:
            count++;
            force = true;
            break;
          case CMDLINE_CLIENT_OPTION:
          case CMDLINE_MEMBER_OPTION:
          case CMDLINE_CLUSTERNAME_OPTION:
            count++;
            if(count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            clientClusterName = args[count];
            clientArg = true;
            count++;
            break;
          default:
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
        }
        if (!clientClusterName.isEmpty()) {
          // The GUID and version of the client are looked up by name, not taken from the command
          // line.
          MgmtCluster clientCluster = new MgmtClientCluster(clientClusterName, MgmtUtil.getClusterGUID(clientClusterName), MgmtUtil.getClusterVersion(clientClusterName));
          this.mgmtcaObj.removeReposForClient(args, clientCluster, cluster, force);
          Trace.out(8, "Removed a PDB for cluster ");
        } else {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
        break;
      }
      case CMDLINE_PLUGREPOS: {
        count++;
        String wrapFileLoc = "";
        String clientClusterName = "";
        String pdbBackupFilePath = "";
        String pdbMetadataFilePath = "";
        String clusterInfoDirLoc = "";
        boolean isRollback = false;
        boolean isClusterConversion = false;
        if (count == args.length) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
        while(count != args.length) {
          switch(args[count]) {
          // Here -local means a rollback of the local cluster's own repository rather than a plug
          // for another cluster.
          case CMDLINE_LOCAL_OPTION:
            count++;
            isRollback = true;
            break;
          case CMDLINE_INFODIR_OPTION:
            count++;
            if(count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            clusterInfoDirLoc = args[count];
            count++;
            break;
          case MgmtCommonConstants.CMDLINE_CLIENTDF_OPTION:
          case MgmtCommonConstants.CMDLINE_WRAPFILE_OPTION:
          case MgmtCommonConstants.CMDLINE_MANIFESTFILE_OPTION:
            count++;
            if(count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            wrapFileLoc = args[count];
            count++;
            break;
          case CMDLINE_CLIENT_OPTION:
          case CMDLINE_MEMBER_OPTION:
          case CMDLINE_CLUSTERNAME_OPTION:
            count++;
            if(count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            clientClusterName = args[count];
            count++;
            break;
          case CMDLINE_PDBBACKUPFILE_OPTION:
            count++;
            if(count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            pdbBackupFilePath = args[count];
            count++;
            break;
          case CMDLINE_PDBMETADATAFILE_OPTION:
            count++;
            if(count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            pdbMetadataFilePath = args[count];
            count++;
            break;
          default:
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
        }
        // A rollback is allowed only on a standalone cluster, and it always uses this cluster's
        // own name, replacing any name given.
        if(isRollback) {
          if (!MgmtUtil.isStandaloneCluster()) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
          }
          clientClusterName = cluster.getClusterName();
          isClusterConversion = true;
        }
        // With -local the GIMR-configured check is skipped; without it the full server check
        // applies.
        validateServerCommand(isRollback);

        // The data file is optional here, but when given it must end in .xml and sit in a writable
        // directory.
        if (!wrapFileLoc.isEmpty()) {
          validateClientDataFile(wrapFileLoc, true);
        }

        String propFileLoc = "";
        if ( !clusterInfoDirLoc.isEmpty())  {
            validateClusterInfoDir(clusterInfoDirLoc);
            File f = new File(clusterInfoDirLoc);
            String clusterInfoDirPath = f.getAbsolutePath();
            if (!wrapFileLoc.isEmpty()) {
                String parentDirMF = Paths.get(new File(wrapFileLoc).getAbsolutePath()).getParent().toString();
                // The data file must not sit inside the cluster info directory, compared by path
                // names on absolute paths. With -clusterInfoDir /d/info and -clientDataFile
                // /d/info/m.xml, the parent /d/info starts with /d/info and the command fails with
                // 1337; /d/info2/m.xml passes.
                if (Paths.get(parentDirMF).startsWith(clusterInfoDirPath)) {
                    throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_CLIENTDF_LOC, new Object[]{wrapFileLoc, clusterInfoDirPath});
                }
            }
            // The cluster info properties file is read from the info directory, else from the
            // directory of the PDB backup file; with neither, the empty location makes the file
            // name resolve against the current working directory.
            propFileLoc = clusterInfoDirLoc;
        } else if (!pdbBackupFilePath.isEmpty()) {
            propFileLoc = Paths.get(pdbBackupFilePath).toAbsolutePath().getParent().toString();
        }

        // check if cluster information file can be read from its location
        Path propFile = Paths.get(propFileLoc, MgmtcaConstants.DEFAULT_CLUSTERINFO_PROPS);
        if (!Files.exists(propFile) || !Files.isReadable(propFile)) {
            Trace.out(15, "Failed to read " + propFile.toString());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_CLUSTERINFO_FAIL, propFile);
        }
        Properties prop = this.mgmtcaObj.getClusterInfoFile(propFile.toString());
        String cluName = prop.getProperty(MgmtcaConstants.ClusterInfoProps.CLUSTER_NAME.key());
        // A missing cluster name option is filled from the properties file; a given name must
        // equal the file's value exactly, so c1 against C1 fails.
        if (clientClusterName.isEmpty()) {
            if (cluName == null) {
                Trace.out(15, "Failed to read cluster_name from " + propFile.toString());
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_CLUSTERINFO_FAIL, propFile);
            } else {
                clientClusterName = cluName;
            }
        } else if(!clientClusterName.equals(cluName)) {
            Trace.out(15, "Invalid cluster name " + clientClusterName);
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_CLUNAME); // Invalid cluster name.
        }

        // Outside a rollback, plugging needs the data file plus either the info directory or both
        // PDB files.
        if(!isClusterConversion) {
          if (wrapFileLoc.isEmpty() || ((clusterInfoDirLoc.isEmpty()) && (pdbBackupFilePath.isEmpty() || pdbMetadataFilePath.isEmpty())) ) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command: plug requires parameters
          }
        }
        // GUID and version are looked up by the final cluster name, which may have come from the
        // properties file.
        MgmtClientCluster clientCluster = new MgmtClientCluster(clientClusterName, MgmtUtil.getClusterGUID(clientClusterName), MgmtUtil.getClusterVersion(clientClusterName));
        this.mgmtcaObj.plugReposForClient(args, clientCluster, (MgmtServerCluster)cluster, wrapFileLoc, pdbBackupFilePath, pdbMetadataFilePath, isClusterConversion, isRollback, clusterInfoDirLoc);
        Trace.out(8, "Plugged a PDB for cluster ");
        break;
      }
      case CMDLINE_UNPLUGREPOS: {
        validateServerCommand(false); // This is server command.
        count++;
        String clientClusterName = "";
        String pdbBackupFilePath = "";
        String pdbMetadataFilePath = "";
        String clusterInfoDirLoc = "";
        String serverVersion = "";
        boolean force = false;
        boolean isClusterConversion = false;
        if (count == args.length) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
        // Options may come in any order; -dscVersion and -serverVersion set the same value, and a
        // repeated option keeps the last one.
        while(count != args.length) {
          switch(args[count]) {
          case CMDLINE_INFODIR_OPTION:
            count++;
            if(count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            clusterInfoDirLoc = args[count];
            count++;
            break;
          case CMDLINE_DSCVERSION_OPTION:
          case CMDLINE_SERVERVERSION_OPT:
            count++;
            if(count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            serverVersion = args[count];
            count++;
            break;
          case CMDLINE_FORCE_OPTION:
            count++;
            force = true;
            break;
          case CMDLINE_LOCAL_OPTION:
            count++;
            isClusterConversion = true;
            break;
          case CMDLINE_CLIENT_OPTION:
          case CMDLINE_MEMBER_OPTION:
          case CMDLINE_CLUSTERNAME_OPTION:
            count++;
            if(count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            clientClusterName = args[count];
            count++;
            break;
          case CMDLINE_PDBBACKUPFILE_OPTION:
            count++;
            if(count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            pdbBackupFilePath = args[count];
            count++;
            break;
          case CMDLINE_PDBMETADATAFILE_OPTION:
            count++;
            if(count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            pdbMetadataFilePath = args[count];
            count++;
            break;
          default:
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
        }
        // With an info directory the PDB files are not checked; without one both PDB files must be
        // given, and each must be writable or be creatable in a writable directory.
        if(!clusterInfoDirLoc.isEmpty()) {
          validateClusterInfoDir(clusterInfoDirLoc);
        } else if (pdbBackupFilePath.isEmpty() || pdbMetadataFilePath.isEmpty()) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command: -clusterInfoDir or -pdbBackupFile and -pdbMetadatafile
        } else {
          validatePathIsWritable(pdbBackupFilePath);
          validatePathIsWritable(pdbMetadataFilePath);
        }

        // The -local form needs a standalone cluster that holds exactly one client repository; it
        // forces the unplug and uses this cluster's own name.
        if(isClusterConversion) {
          if(!(MgmtUtil.isStandaloneCluster() && this.mgmtcaObj.getNumClients() == 1 )) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          force = true;
          clientClusterName = cluster.getClusterName();
        }

        // Read as: no cluster name, or no info directory while either PDB file is missing; &&
        // binds tighter than ||.
        if(clientClusterName.isEmpty() || clusterInfoDirLoc.isEmpty() && (pdbBackupFilePath.isEmpty() || pdbMetadataFilePath.isEmpty())) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command: unplug requires parameters
        }
        MgmtClientCluster clientCluster = new MgmtClientCluster(clientClusterName, MgmtUtil.getClusterGUID(clientClusterName), MgmtUtil.getClusterVersion(clientClusterName));
        this.mgmtcaObj.unplugReposForClient(args, clientCluster, (MgmtServerCluster)cluster,
                                            pdbBackupFilePath, pdbMetadataFilePath, force, isClusterConversion,
                                            serverVersion, clusterInfoDirLoc);
        Trace.out(8, "Unplugged the PDB for cluster " + clientClusterName);
        break;
      }
      case CMDLINE_CONFIGREPOS: {
        Trace.out(8, "ConfigRepos");
        count++;
        if(count == args.length) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
        // Handled sub-commands return; anything else ends in the invalid command error below
        switch(args[count]) {
        // Requires the server side, a data file and a cluster name; the data file is treated as an
        // output and is checked for a writable directory only.
        case CMDLINE_EXPORTCRED: {
          validateServerCommand(false); // This is server command.
          count++;
          if(count == args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          String wrapFileLoc = "";
          String clientClusterName = "";
          boolean wrapFileArg = false;
          boolean clientArg = false;
          while (count != args.length) {
            switch (args[count]) {
            case MgmtCommonConstants.CMDLINE_WRAPFILE_OPTION:
            case MgmtCommonConstants.CMDLINE_MANIFESTFILE_OPTION:
            case MgmtCommonConstants.CMDLINE_CLIENTDF_OPTION:
              count++;
              if (count == args.length) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
              }
              wrapFileLoc = args[count];
              count++;
              wrapFileArg = true;
              //Manifest file case.
              break;
            case CMDLINE_CLIENT_OPTION:
            case CMDLINE_MEMBER_OPTION:
            case CMDLINE_CLUSTERNAME_OPTION:
              count++;
              if (count == args.length) {
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
              }
              clientClusterName = args[count];
              count++;
              clientArg = true;
              break;
            default:
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
          }
          if(clientArg && wrapFileArg) {
            validateClientDataFile(wrapFileLoc, true);
            MgmtClientCluster clientCluster = new MgmtClientCluster(clientClusterName, MgmtUtil.getClusterGUID(clientClusterName), MgmtUtil.getClusterVersion(clientClusterName));
            this.mgmtcaObj.exportCredentials(clientCluster, (MgmtServerCluster)cluster, wrapFileLoc);
            return;
          } else {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
        }
        // Exactly one data file option and its value must follow; the file must already exist, be
        // readable and end in .xml.
        case CMDLINE_IMPORTCRED: {
          count++;
          if (count == args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          switch (args[count]) {
          case MgmtCommonConstants.CMDLINE_WRAPFILE_OPTION:
          case MgmtCommonConstants.CMDLINE_MANIFESTFILE_OPTION:
          case MgmtCommonConstants.CMDLINE_CLIENTDF_OPTION:
            count++;
            if (count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            String manifestFileLoc = args[count];
            count++;
            if (count != args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            //This command can be run from client node, as well as from server node
            validateClientDataFile(manifestFileLoc, false);
            MgmtClientCluster clientCluster = null;
            // A server cluster is turned into a client view with the same name, GUID and version,
            // so the import works from either side.
            if (cluster instanceof MgmtClientCluster) {
                clientCluster = (MgmtClientCluster) cluster;
            } else {
                clientCluster = new MgmtClientCluster(cluster.getClusterName(), cluster.getClusterGUID(), cluster.getVersion());
            }
            MgmtClsCred.importCredentials(clientCluster, manifestFileLoc);
            return;
          default:
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
        }
        case CMDLINE_SETPASSWORD: {
          String clientClusterName = "";
          count++;
          // On the local service a cluster name option picks the target cluster and is removed;
          // every other argument is passed on. "setpasswd -client c1 -user X" calls parseSetPasswd
          // with ["-user", "X"] and cluster c1.
          if(isLocalService) {
            boolean clientArg = false;
            int setPasswdIndex = 0;
            List<String> setPasswdArgs = new ArrayList<>();
            if (count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            while(count != args.length) {
              switch(args[count]) {
              case CMDLINE_CLIENT_OPTION:
              case CMDLINE_MEMBER_OPTION:
              case CMDLINE_CLUSTERNAME_OPTION:
                ++count;
                if (count == args.length) {
                  throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
                }
                clientClusterName = args[count];
                count++;
                clientArg = true;
                break;
              default:
                setPasswdArgs.add(args[count]);
                count++;
                break;
              }
            }
            if(clientArg) {
              MgmtClientCluster clientCluster = new MgmtClientCluster(clientClusterName, MgmtUtil.getClusterGUID(clientClusterName), MgmtUtil.getClusterVersion(clientClusterName));
              // copyOf with String[].class turns the Object[] from toArray into the String[] that
              // parseSetPasswd takes.
              this.parseSetPasswd(Arrays.copyOf(setPasswdArgs.toArray(), setPasswdArgs.size(), String[].class),
                                  (MgmtServerCluster)cluster, clientCluster, true);
            } else {
              // Without a cluster name option the target is this node's own cluster, looked up by
              // name.
              String clusterName = MgmtUtil.getClusterName();
              MgmtClientCluster clientCluster = new MgmtClientCluster(clusterName, MgmtUtil.getClusterGUID(clusterName), MgmtUtil.getClusterVersion(clusterName));
              this.parseSetPasswd(Arrays.copyOf(setPasswdArgs.toArray(), setPasswdArgs.size(), String[].class),
                                  (MgmtServerCluster)cluster, clientCluster, true);
            }
          } else {
            // Off the local service every remaining argument goes to parseSetPasswd unchanged, the
            // server cluster comes from MgmtUtil, and isServer is false, which selects the
            // non-server default users for -allusers.
            List<String> setPasswdArgs = new ArrayList<>();
            if (count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            while(count != args.length) {
              setPasswdArgs.add(args[count]);
              count++;
            }
            String clusterName = MgmtUtil.getClusterName();
            MgmtClientCluster clientCluster = new MgmtClientCluster(clusterName, MgmtUtil.getClusterGUID(clusterName), MgmtUtil.getClusterVersion(clusterName));
            MgmtServerCluster serverCluster = MgmtUtil.getServerCluster();
            this.parseSetPasswd(Arrays.copyOf(setPasswdArgs.toArray(), setPasswdArgs.size(), String[].class),
                                serverCluster, clientCluster, false);
          }
          return;
        }
        case CMDLINE_DEPLOYSCHEMA: {
          count++;
          if (count == args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          // Exactly one of the three data file option names, then its value, then nothing else.
          if (!args[count].equals(MgmtCommonConstants.CMDLINE_WRAPFILE_OPTION) && !args[count].equals(MgmtCommonConstants.CMDLINE_MANIFESTFILE_OPTION)
              && !args[count].equals(MgmtCommonConstants.CMDLINE_CLIENTDF_OPTION)) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          count++;
          if (count == args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          String wrapFileLoc = args[count];
          count++;
          if (count != args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          MgmtClientCluster clientCluster = null;
          if (cluster instanceof MgmtClientCluster) {
              clientCluster = (MgmtClientCluster) cluster;
          } else {
              clientCluster = new MgmtClientCluster(cluster.getClusterName(), cluster.getClusterGUID(), cluster.getVersion());
          }
          // The data file must already exist, be readable and end in .xml before the schema is
          // deployed.
          validateClientDataFile(wrapFileLoc, false);
          this.mgmtcaObj.deploySchema(null, clientCluster, wrapFileLoc);
          return;
        }
        case CMDLINE_GENERATEPFILE:
          // Only "generatePfileFromSPfile -pfile <path>" is accepted; the server check runs after
          // the arguments are parsed.
          count++;
          if (count == args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          } else if (args[count].equals(CMDLINE_PFILE_OPTION)) {
            count++;
            if (count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            String pFileLoc = args[count];
            count++;
            if (count != args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            validateServerCommand(false); // This is server command.
            MgmtClientCluster clientCluster = new MgmtClientCluster(cluster.getClusterName(), cluster.getClusterGUID(), cluster.getVersion());
            this.mgmtcaObj.generatePFile((MgmtServerCluster)cluster, clientCluster, pFileLoc);
            return;
          }
          // A second argument other than -pfile leaves this switch and reaches the invalid command
          // error below.
          break;
        default:
          break;
        } // End config repos switch
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
      }
      //Deconfig is client command
      case CMDLINE_DECONFIGREPOS:
        Trace.out(8, "DeconfigRepos");
        count++;
        // deconfigRepos takes no options and is refused on the local service.
        if (count != args.length) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
        if (MgmtUtil.isLocalService()) {
          Trace.out(15, "Command not supported on Server Cluster");
          throw new MgmtDBException(MgtcaMsgID.INVALID_LOCAL_CLUSTER_COMMAND); // Invalid Command
        }
        this.mgmtcaObj.deconfigRepos();
        break;
      case CMDLINE_QUERYREPOS: {
        // Requires GIMR to be configured on any side before the options are read.
        validateGIMRIsConfigured();
        String clientClusterName = "";
        boolean isLegacy = false;
        boolean isJson = false;
        count++;
        // Options must come in the order -legacy, -json, cluster option. With "queryRepos -json
        // -legacy", -legacy is not found first, -json is taken, and the trailing -legacy is left
        // over and rejected.
        if (count != args.length) {
          if (args[count].equals(CMDLINE_LEGACY_OPTION)) {
            isLegacy = true;
            count++;
          }
        }
        if (count != args.length) {
          if (args[count].equals(CMDLINE_JSON_OPTION)) {
            isJson = true;
            count++;
          }
        }
        if (count != args.length && (args[count].equals(CMDLINE_CLIENT_OPTION) || args[count].equals(CMDLINE_MEMBER_OPTION)
            || args[count].equals(CMDLINE_CLUSTERNAME_OPTION))) {
          count++;
          // A cluster name option is accepted only on the local service.
          if (count == args.length || !isLocalService) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          clientClusterName = args[count];
          count++;
          if (count != args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
        } else if (count != args.length || (isLegacy && isJson)) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command with single value expected
        }
        MgmtClientCluster clientCluster = null;
        MgmtServerCluster serverCluster = null;
        // The local service queries one named client or, when no name was given, passes a null
        // client; a remote node queries its own cluster against the server cluster found by
        // MgmtUtil.
        if (isLocalService) {
          serverCluster = (MgmtServerCluster) cluster;
          if (!clientClusterName.equals("")) {
            clientCluster = new MgmtClientCluster(clientClusterName,
                            MgmtUtil.getClusterGUID(clientClusterName), MgmtUtil.getClusterVersion(clientClusterName));
          }
        } else {
          serverCluster = MgmtUtil.getServerCluster();
          clientCluster = (MgmtClientCluster) cluster;
        }

        this.mgmtcaObj.queryRepos(serverCluster, clientCluster, isLegacy, isJson, isLocalService);
        break;
      }
      case CMDLINE_MIGRATERHPSCHEMA:
        validateServerCommand(false);
        Trace.out(8, "Migrating RHP Schema");
        count++;
        if (count == args.length) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
        // Only the exact form "migrateRHPSchema -from <old> -to <new>" is accepted, with nothing
        // after it.
        if(args[count].equals(CMDLINE_FROMRHPSCHEMA_OPTION)) {
          count++;
          if (count == args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          String fromRHPSchema = args[count];
          Trace.out(8, "Old User: "+fromRHPSchema);
          count++;
          if (count == args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          if(args[count].equals(CMDLINE_TORHPSCHEMA_OPTION)) {
            count++;
            if (count == args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            String toRHPSchema =args[count];
            Trace.out(8, "New User: "+toRHPSchema);
            count++;
            if (count != args.length) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
            }
            this.mgmtcaObj.migrateRHPSchema(fromRHPSchema, toRHPSchema, (MgmtServerCluster)cluster);
            Trace.out(8, "Migrated RHP Schema");
          } else {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
        } else {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
        break;
      case CMDLINE_QUERYCLUSTERGUID: {
        count++;
        if (count == args.length) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
        if (args[count].equals(MgmtCommonConstants.CMDLINE_MANIFESTFILE_OPTION) || args[count].equals(MgmtCommonConstants.CMDLINE_WRAPFILE_OPTION) ||
            args[count].equals(MgmtCommonConstants.CMDLINE_CLIENTDF_OPTION)) {
          count++;
          if (count == args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          String wrapFileLoc = args[count];
          count++;
          if (count != args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          //This command can be run from client node, as well as from server node
          validateClientDataFile(wrapFileLoc, false);
          Mgmtca.queryClusterGUID(new File(wrapFileLoc));
        }
        break;
      }
      case CMDLINE_VALIDATE: {
        count++;
        if (count == args.length) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
        if (args[count].equals(MgmtCommonConstants.CMDLINE_MANIFESTFILE_OPTION) || args[count].equals(MgmtCommonConstants.CMDLINE_WRAPFILE_OPTION) ||
            args[count].equals(MgmtCommonConstants.CMDLINE_CLIENTDF_OPTION)) {
          count++;
          if (count == args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          String wrapFileLoc = args[count];
          count++;
          if (count != args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
          }
          // Only the file's existence is checked here; it is then validated against the name of
          // the cluster passed to parse.
          File wrapFile = new File(wrapFileLoc);
          if(!wrapFile.exists()) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_WRAPFILE_DOESNOTEXIST); // Could not find Client Data File
          }
          this.mgmtcaObj.validateManifestFile(wrapFile, cluster.getClusterName());
        }
        break;
      }
      case CMDLINE_APPLYSQL:
        count++;
        // applysql takes no options.
        if (count != args.length) {
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND); // Invalid command
        }
        this.mgmtcaObj.applyPatch(cluster);
        break;
      case CMDLINE_PREROLLBACK_OPT:
          // Only the exact form "preRollback -toVersion <version>" reaches the call; any other
          // shape falls through to the error below.
          if (args.length == 3) {
              count++;
              if (args[count].equals(CMDLINE_TOVERSION_OPT)) {
                  count++;
                  String sVersion = args[count];
                  MgmtClientCluster clientCluster = null;
                  // A server cluster is turned into a client view with the same name, GUID and
                  // version before the rollback step.
                  if (cluster instanceof MgmtClientCluster) {
                      clientCluster = (MgmtClientCluster) cluster;
                  } else {
                      clientCluster = new MgmtClientCluster(cluster.getClusterName(), cluster.getClusterGUID(), cluster.getVersion());
                  }
                  this.mgmtcaObj.preRollback(sVersion, clientCluster);
                  break;
              }
          }
          Trace.out(15, "Invalid or missing " + CMDLINE_PREROLLBACK_OPT + " options");
          throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
      case CHECKGIMRCONN_OPT:
          count++;
          // checkGIMRConnection takes no options.
          if(count != args.length) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_COMMAND);
          }
          this.mgmtcaObj.checkGIMRConnection();
        break;
      default: {
        // Unknown verbs are handed to parseUserCommands as a server command, so forms such as
        // "-allusers" or "-gridhome" land there after the server check.
        validateServerCommand(false); // This is server command
        MgmtClientCluster clientCluster = new MgmtClientCluster(cluster.getClusterName(), cluster.getClusterGUID(), cluster.getVersion());
        this.parseUserCommands(args, true, (MgmtServerCluster)cluster, clientCluster);
      }
      }
    }
    else {
      // The empty command line follows the same route, and parseUserCommands then stores the
      // default users and configures CHA.
      validateServerCommand(false); // This is server command
      MgmtClientCluster clientCluster = new MgmtClientCluster(cluster.getClusterName(), cluster.getClusterGUID(), cluster.getVersion());
      this.parseUserCommands(args, true, (MgmtServerCluster)cluster, clientCluster);
    }
  }

  /**
   * Prints general help for a lone "-help" or "-h", and help for the verb in args[0] when two or
   * more arguments are given. "createRepos -help" prints the createRepos help, while "-help
   * createRepos" prints the general help. A single argument that is not a help flag prints
   * nothing.
   */
  void printHelp(String[] args) {
    if (args.length == 1 && isHelpCommand(args[0])) {
      print_usage(MgtcaMsgID.MGMTCA_HELP_1);
    } else if (args.length >= 2) {
      if(args[0].equals(CMDLINE_CREATE_GIMR_OPTION))
        print_usage(MgtcaMsgID.MGMTCA_CREATEGIMR_USAGE);
      else if (args[0].equals(CMDLINE_CREATEREPOS))
        print_usage(MgtcaMsgID.MGMTCA_CREATEREPOS_HELP_2);
      else if (args[0].equals(CMDLINE_REMOVEREPOS))
        print_usage(MgtcaMsgID.MGMTCA_REMOVEREPOS_HELP);
      else if (args[0].equals(CMDLINE_CONFIGREPOS))
        print_usage(MgtcaMsgID.MGMTCA_CONFIGREPOS_HELP);
      else if (args[0].equals(CMDLINE_SETPASSWORD))
        print_usage(MgtcaMsgID.MGMTCA_SETPASSWD_HELP);
      else if (args[0].equals(CMDLINE_QUERYREPOS))
        print_usage(MgtcaMsgID.MGMTCA_QUERYREPOS_HELP);
      else
        print_usage(MgtcaMsgID.MGMTCA_HELP_1);
    }
  }

  boolean isHelpCommand(String argument) {
    if (argument.equals(CMDLINE_HELP1) || argument.equals(CMDLINE_HELP2)) {
      return true;
    }
    return false;
  }

  /**
   * True if a help flag appears anywhere in the arguments, not only in first place.
   */
  boolean isHelpCommand(String[] arguments) {
    for (String argument : arguments) {
      if (argument.equals(CMDLINE_HELP1) || argument.equals(CMDLINE_HELP2)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Looks up the message by its id in the tool's message bundle for the default locale and prints
   * it to standard output.
   */
  void print_usage(String msg) {
    System.out.println(MessageBundle.getMessageBundle(MgtcaMsgID.facility, Locale.getDefault()).getMessage(msg, false));
  }

  /**
   * True when any argument exactly equals one of these verbs or the info directory option; a null
   * array also counts as true.
   */
  boolean isCommandLocal(String [] args) {
    if (args == null) return true;
    List<String> cmd = Arrays.asList(args);
    return (cmd.contains(CMDLINE_IMPORTCRED) || cmd.contains(CMDLINE_VALIDATE) ||
        cmd.contains(CMDLINE_QUERYCLUSTERGUID) || cmd.contains(CMDLINE_INFODIR_OPTION));
  }
  /**
   * Matches by substring on the joined text, so ["createRepos", "-client", "c1"], printed as
   * "[createRepos, -client, c1]", matches, and so does "unplugRepos", since it contains
   * "plugRepos". A null array counts as true.
   */
  boolean isCredFileCommand(String[] args) {
    if (args == null) return true;
    String commandline = Arrays.toString(args);
    if (commandline.contains(CMDLINE_CREATEREPOS) ||
        commandline.contains(CMDLINE_PLUGREPOS)) {
      return true;
    } else {
      return false;
    }
  }
  /**
   * Same substring test on the joined arguments, for the queryRepos verb only; null counts as
   * true.
   */
  boolean isQueryCommand(String[] args) {
    if (args == null) return true;
    String commandline = Arrays.toString(args);
    if (commandline.contains(CMDLINE_QUERYREPOS)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Always requires the management database to run on this node, even for an empty path; a
   * non-empty path must also be an existing, writable directory.
   */
  private void validateClusterInfoDir(String clusterInfoDir) throws MgmtDBException {
      // Check whether it is being run from local server.
      if (!MgmtUtil.isMgmtdbOnCurrentNode()) {
          throw new MgmtDBException(MgtcaMsgID.DB_NOTSAMENODE);
      }

      if (!clusterInfoDir.isEmpty()) {
          File f = new File(clusterInfoDir);
          if (!f.isDirectory() || !f.canWrite()) {
              throw new MgmtDBException(MgtcaMsgID.MGMTCA_DIRLOC_DOESNOTEXIST, f.getAbsolutePath());
          }
      }
  }

  /**
   * Nothing is checked on the local service. The remote service is refused, and on a node that
   * runs as neither, GIMR must be configured unless isTBCfgAllowed is true.
   */
  private void validateServerCommand(boolean isTBCfgAllowed) throws MgmtDBException {
    if(!MgmtUtil.isLocalService()) {
      if(MgmtUtil.isRemoteService()) {
        Trace.out(15, "Command not supported on Client Cluster");
        throw new MgmtDBException(MgtcaMsgID.INVALID_REMOTE_CLUSTER_COMMAND); // Invalid Command
      } else if(!isTBCfgAllowed) {
          validateGIMRIsConfigured();
      }
    }
  }

  /**
   * Refuses the command unless this node runs as the remote service.
   */
  private void validateClientCommand() throws MgmtDBException {
    if(!MgmtUtil.isRemoteService()) {
      Trace.out(15, "Command not supported on Server Cluster");
      throw new MgmtDBException(MgtcaMsgID.INVALID_LOCAL_CLUSTER_COMMAND); // Invalid Command
    }
  }

  private void validateGIMRIsConfigured() throws MgmtDBException {
    // Both the not-configured state and the to-be-configured state count as not configured.
    if (MgmtUtil.isGIMRNotConfigured() || MgmtUtil.isGIMRToBeConfigured()) {
      Trace.out(15, "GIMR is not configured");
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_GIMR_NOTCONFIGURED); // GIMR is not configured
    }
  }

  private void validatePathIsWritable(String path) throws MgmtDBException {
    File f = new File(path);
    // Passes when the file exists and is writable, or does not exist and its parent directory is
    // writable; a relative path is resolved against the working directory first.
    if((!f.exists() && !Files.isWritable(Paths.get(f.getAbsolutePath()).getParent())) || (f.exists() && !f.canWrite())) {
      Trace.out(15, "Invalid file " + path);
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_FILE_NOTWRITABLE, path);
    }
  }

  /**
   * The name must end in .xml in any case, so "m.XML" passes. A file that is about to be created
   * needs only a writable parent directory, while an existing input file must exist and be
   * readable.
   */
  public void validateClientDataFile(String path, boolean isFileBeingCreated) throws MgmtDBException {
    if(!path.toLowerCase().endsWith(".xml")) {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_CLIENT_DATAFILE, path); // the file name must have xml extension
    }
    File f = new File(path);
    if(isFileBeingCreated) { //For import file does not need to be present.
      if(!Files.isWritable(Paths.get(f.getAbsolutePath()).getParent())) {
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_FILE_NOTWRITABLE, path);
      }
    } else if (!f.exists() || !f.canRead()) {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_WRAPFILE_DOESNOTEXIST); // could not find client data file exiting
    }
  }
}
