/*
 * Backs up the management database in an old grid home with RMAN, writes scripts to restore it,
 * unplugs each of its PDBs and records their metadata, runs the catalog upgrade on chosen PDBs in
 * the new home, and loads global and PDB parameters. Call takeRMANNBackup first: it is the only
 * place that creates and connects m_SQLEngine, and performUnplug and unplugPDB use that engine as
 * they find it. performUnplug fills the disk location and storage type. unplugPDB fills the PDB
 * list, the name array and the current PDB. Their getters return null until then. The two static
 * populate methods need only a Mgmtjdbc and share no state with the instance.
 */
package oracle.cluster.mgmtcommon;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.mgmtcommon.initparams.PropertiesHelper;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.rmanEngine.RMANEngine;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.rmanUtil.RMANAttributes;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * Unplugs, backs up and upgrades the PDBs holding mgmtdb data
 *
 */
public class MgmtMigrateOperation {
    /**
     * Set by performUnplug to the control file path cut before the storage marker; null until
     * then.
     */
    private String m_diskLocation;
    /**
     * Set only when the cut path has the expected ASM or file-system form, so it can stay null
     * while the disk location is set.
     */
    private String m_storageType;
    private final String m_crsHome;
    /**
     * PDB names in the order getPDBData returned them; partly filled if an unplug fails midway.
     */
    private String[] m_pdbs = null;
    private final String m_clsName;
    private List<MgmtPDBVO> m_mgmtPDBList;
    /**
     * Name of the PDB classified as CLS_SERVER; if several match, the last one wins; null if none
     * does.
     */
    private String m_currentPDB;
    /**
     * Created and connected in takeRMANNBackup and reused by the unplug methods.
     */
    private MgmtSqlEngine m_SQLEngine;
    private static final String GIMR_SP_FILE_PREFIX = "gimrspfile";
    public static final String BACKUP_SP_FILE = "BACKUP SPFILE FORMAT";

    /**
     * Test files are chosen in development or install-test environments, production files
     * otherwise.
     */
    private static final String GLOBAL_PARAMS_PROD_PROP_FILE = "globalparams.properties";
    private static final String GLOBAL_PARAMS_TEST_PROP_FILE = "globalparamstest.properties";
    /**
     * An empty value for this PDB parameter is replaced by the GI user's database username.
     */
    private static final String GHSUSERSCHEMANAME_PARAM = "GHSUSERSCHEMANAME";
    private static final String PDB_PARAMS_TEST_PROP_FILE = "pdbparamstest.properties";
    private static final String PDB_PARAMS_PROD_PROP_FILE = "pdbparams.properties";
    private static final String PDB_PARAMS_LOCAL_PROD_PROP_FILE = "pdbparams_local.properties";
    private static final String PDB_PARAMS_MC_PROD_PROP_FILE = "pdbparams_member.properties";
        
    /**
     * constructor; the oracle base is not used
     * @param oracleBase old grid oracle base
     * @param crsHome old grid home
     * @param clsName cluster name
     */
    public MgmtMigrateOperation(String oracleBase, String crsHome, String clsName){
        m_crsHome = crsHome;
        m_clsName = clsName;
    }
    
    /**
     *  getter for diskLocation
     * @return 
     */
    public String getDiskLocation() {
        return m_diskLocation;
    }

    /**
     *  getter for storage type
     * @return 
     */
    public String getStorageType() {
        return m_storageType;
    }
    /**
     * perform unplug
     * @param oracleHome
     * @param unplugMetadata
     * @param activeVersion
     * @throws MgmtDBException 
     */
    public void performUnplug(
            String oracleHome, String unplugMetadata,
            String activeVersion) throws MgmtDBException {
        try {
            // Where the control file lives decides the disk location. For example, "+DATA"
            // followed by the ASM marker gives the location "+DATA", and the leading "+" marks ASM
            // storage.
            String ctlFileName = m_SQLEngine.fetchControlFile();
            if (ctlFileName.contains(MgmtCommonConstants.PATH_ASM_CTL_FILE)) {
                m_diskLocation = ctlFileName.substring(0, ctlFileName.indexOf(MgmtCommonConstants.PATH_ASM_CTL_FILE));
                if (m_diskLocation.startsWith("+")) {
                    m_storageType = MgmtCommonConstants.STORAGE_ASM_OPTION;
                }
            } else if (ctlFileName.contains(MgmtCommonConstants.PATH_FS_CTL_FILE)) {
                m_diskLocation = ctlFileName.substring(0, ctlFileName.indexOf(MgmtCommonConstants.PATH_FS_CTL_FILE));
                if (m_diskLocation.startsWith(MgmtCommonConstants.FS_PATH_ID)) {
                    m_storageType = MgmtCommonConstants.STORAGE_FS_OPTION;
                }
            }else {
                // Neither marker found: fails before any PDB is opened or unplugged.
                throw new MgmtDBException(MgtcaMsgID.GIMR_NO_DISKGROUP, MessageBundleList.FacilityList.Mgtca);
            }
             
            // Needs m_SQLEngine already connected by takeRMANNBackup.
            unplugPDB(oracleHome, unplugMetadata);
                          
            Trace.out(8, "completed unplug operation");
                
        } catch (SQLFatalErrorException | InterruptedException | IOException ex) {
            Trace.out(15, "Error while unplugging of the PDBS from old home" + ex.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_UNPLUGREPOS_ERROR, ex, MessageBundleList.FacilityList.Mgtca);
        }

    }
    /**
     * Save PDBs info into JSON
     * @param pdbMetaData
     * @throws IOException 
     */
    private void saveJSON(String pdbMetaData) throws IOException {
        // One entry per PDB, in list order, taken from MgmtPDBVO.toString.
        String [] pdbArr = new String[m_mgmtPDBList.size()];
        int counter = 0;
        for(MgmtPDBVO vo:m_mgmtPDBList){
            pdbArr[counter] = vo.toString(); 
            counter++;
        }
        // Builds one line such as "PDBDETAILS : [{...},{...}]"; an empty list gives "PDBDETAILS :
        // []".
        String mgmtpdbjson = "PDBDETAILS : [";
        mgmtpdbjson = mgmtpdbjson + String.join(",", pdbArr);
        mgmtpdbjson = mgmtpdbjson + "]";
        List<String> jsonList = new ArrayList<>();
        jsonList.add(mgmtpdbjson);
        Trace.out("PDB Json : " +mgmtpdbjson );
        // Files.write with no options creates the file or truncates an existing one.
        Path mgmtFile = Paths.get(pdbMetaData + File.separator + MgmtCommonConstants.PDB_METADATA);
        Files.write(mgmtFile, jsonList, Charset.forName("UTF-8"));
    }

    /**
     * unplug PDBs
     * @param oracleHome
     * @param unplugMetadata
     * @throws SQLFatalErrorException
     * @throws IOException
     * @throws InterruptedException 
     */
    public void unplugPDB(String oracleHome, String unplugMetadata)
            throws SQLFatalErrorException, IOException, InterruptedException, MgmtDBException {

        // The PDBs are opened so their data can be read, then closed again so they can be
        // unplugged.
        m_SQLEngine.openPDBs();
        m_mgmtPDBList = m_SQLEngine.getPDBData(m_clsName);
        m_SQLEngine.closePDBs();
        // The metadata file is written before any unplug, so it exists even if a later unplug
        // fails.
        saveJSON(unplugMetadata);
        m_pdbs = new String[m_mgmtPDBList.size()];
        int pdbCnt = 0;
        for (MgmtPDBVO vo : m_mgmtPDBList) {
            m_pdbs[pdbCnt] = vo.getName();
            pdbCnt++;
            Trace.out(8, "unplugging the pdb " + vo.getName());
            // The target path is the metadata directory string followed directly by METADATA_PATH
            // formatted with the PDB name.
            m_SQLEngine.unplugPDB(vo.getName(), unplugMetadata + String.format(MgmtCommonConstants.METADATA_PATH, vo.getName()));
            Trace.out(8, "unplugged the pdb " + vo.getName());
            Trace.traceToStdOut("Unplugging repos for " + vo.getClsName() + " \n");
            if (MgmtCommonConstants.CLS_SERVER.equals(vo.getClassification())) {
                m_currentPDB = vo.getName();
            }

        }
    }

    /**
     *  getter for pdbs
     * @return 
     */
    public String[] getPDBs() {
        return m_pdbs;
    }

    /**
     * getter for pdbinfo
     * @return 
     */
    public List<MgmtPDBVO> getPdbInfo() {
        return this.m_mgmtPDBList;
    }

    /**
     * getter for current pdb
     * @return 
     */
    public String getCurrentPDB() {
        return m_currentPDB;
    }
    /**
     * take RMAN backup of old MGMTDB home
     * @param oldHome
     * @throws MgmtDBException 
     */
    public String takeRMANNBackup(String oldHome,String rmanBkpLoc) throws MgmtDBException {

        // The session uses the CDB SID under the old home, with nocfau set and the session kept
        // open across commands.
        Trace.out(8, "taking RMAN backup");
        OsUtils osUtls = OsUtilsBase.getOsUtils();
        String spFileold = null;
        RMANAttributes attribs = new RMANAttributes();
        RMANConnectionInfo rmanConnInfo = new RMANConnectionInfo();
        rmanConnInfo.setSid(MgmtCommonConstants.CDB_SID);
        rmanConnInfo.setOraHome(oldHome);
        rmanConnInfo.setNoCfau(true);
        rmanConnInfo.setPersistSession(true);
        attribs.setBackupDestination(rmanBkpLoc);
        RMANUtil util = RMANUtil.getRMANUtil(rmanConnInfo, attribs);
        RMANEngine engine = null;
        // Replaced at the later assignment; the millisecond timestamp keeps control file copies
        // from different runs apart.
        String ctlFileName = "ctl_backup_" + new Date().getTime();
        try {
            m_SQLEngine = new MgmtSqlEngine(oldHome);
            m_SQLEngine.connect();
              try{
                // Any startup failure is reported as the database running from another home; the
                // cause is only traced.
                m_SQLEngine.startupMount();  
              }catch(Exception e){
                  Trace.out("exception in starting Database "+e.getMessage());
                  throw new MgmtDBException(MgtcaMsgID.GIMR_RUNNING_ANOTHER_HOME, MessageBundleList.FacilityList.Mgtca);
              }
               
            spFileold = m_SQLEngine.retrieveSPFile();
            // A PFILE copy goes into the backup location next to the backup pieces.
            m_SQLEngine.createPFile(rmanBkpLoc);
            // Same directory as the old SPFILE plus the prefix and a random number from 0 to 199.
            // For example "/u01/dbs/spfile.ora" with 37 gives "/u01/dbs/gimrspfile37"; a path with
            // no "/" gives just "gimrspfile37".
            String newspFile = spFileold.substring(0, spFileold.lastIndexOf("/") + 1) + GIMR_SP_FILE_PREFIX + new Random().nextInt(200);
  
            try{
         engine = util.getRMANEngine();
          
            String delimiter = ";\n";
           
            // Commands are joined with ";\n" and end with "exit;". The order is nocfau,
            // optimization, compressed backupset with parallelism 2, compression algorithm,
            // database backup, nocfau again, then the control file copy.
            StringBuilder execStr = new StringBuilder();        
            String cfau = "set nocfau";
            execStr.append(cfau+delimiter);
            
            String optimization = "CONFIGURE BACKUP OPTIMIZATION ON";
            execStr.append(optimization+delimiter);
            
            String backupDisk = "CONFIGURE DEVICE TYPE DISK BACKUP TYPE TO COMPRESSED BACKUPSET PARALLELISM 2";
            execStr.append(backupDisk+delimiter);
            
            String algo = "CONFIGURE COMPRESSION ALGORITHM 'MEDIUM' AS OF RELEASE 'DEFAULT' OPTIMIZE FOR LOAD TRUE";
            // %U is RMAN's unique piece-name substitution, so each piece gets its own df_backup_
            // file.
            String backupDf = "BACKUP AS COMPRESSED BACKUPSET FILESPERSET=1024 DATABASE  format '"+rmanBkpLoc+File.separator+"df_backup_%U'";
            execStr.append(algo+delimiter);
            execStr.append(backupDf+delimiter);
            
            ctlFileName = "ctl_backup_" + new Date().getTime();
            // This control file name is passed to createRestoreRMAN later, so the backup and the
            // restore script refer to the same copy.
            String backupCtl = "BACKUP AS COPY CURRENT CONTROLFILE FORMAT '" + rmanBkpLoc + File.separator + ctlFileName +"'";
            execStr.append(cfau+delimiter);
            execStr.append(backupCtl+delimiter);
            execStr.append("exit;");

            engine.executeRman(execStr.toString());
            engine.done();
            // Set to null after done so the finally block does not end the session a second time.
            engine = null;
            util = null;
            }catch(RMANFatalErrorException e){
                Trace.out(15, "Error while Taking RMAN backup of mgmtdb from old home" + e.getMessage());
                throw new MgmtDBException(MgtcaMsgID.RMAN_BACKUP_ISSUE, e, MessageBundleList.FacilityList.Mgtca);
            }finally{
                // After a failed backup the persistent RMAN session is still open; end it.
                if (engine != null) {
                    engine.done();
                }
                engine = null;
                util = null;
            }
            // Shutdown, startup, SPFILE, open-PDB and RMAN restore scripts are written into the
            // backup location. The main script then ties them together with both homes and the new
            // SPFILE name.
            RMANScript script = new RMANScript(MgmtCommonConstants.CDB_SID, rmanBkpLoc);
            String shutDownSql = script.createShutdownScript(osUtls);
            script.createStartupScript(osUtls);
            String spFileScript = script.createSPFile(oldHome, osUtls,newspFile);
            String openPDBsSQLFile = script.openPDBScript(osUtls);
            String rmanRestoreCommands = script.createRestoreRMAN(ctlFileName, osUtls);
            script.generateMainRestoreScript(oldHome, m_crsHome, shutDownSql, spFileScript,newspFile, openPDBsSQLFile,rmanRestoreCommands, osUtls);
            // The mounted database is reopened with its PDBs so the unplug that follows can read
            // them.
            m_SQLEngine.openCDB();
            m_SQLEngine.openPDBs();
            Trace.out(8, "completed rman backup operation");
              
        } catch (IOException | SQLFatalErrorException  | InterruptedException ex) {
            Trace.out(15, "Error while Taking RMAN backup of mgmtdb from old home" + ex.getMessage());
            throw new MgmtDBException(MgtcaMsgID.RMAN_BACKUP_ISSUE, ex, MessageBundleList.FacilityList.Mgtca);
        }
        // Returns the same location it was given.
        return rmanBkpLoc;
    }

    /**
     * Populate params to MGMTDB root
     * @param jdbc
     * @throws MgmtDBException 
     */
    public static void populateRootParams(Mgmtjdbc jdbc) throws MgmtDBException {
        String propFile = null;
        if(Utils.isDevelopmentEnv() || Utils.isHasInstallLRGEnv()){
            propFile = MgmtMigrateOperation.GLOBAL_PARAMS_TEST_PROP_FILE;
        }else{
                propFile = MgmtMigrateOperation.GLOBAL_PARAMS_PROD_PROP_FILE;
        }
        // Every parameter in the chosen file is written with isGlobal true.
        Map<String, PropertiesHelper.InitParam> map = PropertiesHelper.getParametersMap(propFile);
        
        for (Map.Entry<String, PropertiesHelper.InitParam> e : map.entrySet()) {
                Trace.out(8, "Inserting parameter " + e.getKey());
                PropertiesHelper.InitParam pt = e.getValue();
                String name = pt.getName();
                String type = pt.getType();
                String value = pt.getValue();
                boolean isGlobal = true;
                jdbc.insertOrUpdateGimrParams(name, value, type, isGlobal);
                 
        }
    }
   
    /**
     * upgrade PDBs
     * @param logDir
     * @param pdbNames
     * @throws IOException 
     */
    public void upgradePDB(boolean isRetry, String logDir,List<String> pdbNames) throws IOException, MgmtDBException {
        // Runs against the current management database home, not the old grid home given to the
        // constructor.
        String home = MgmtUtil.getMgmtDBHome();
        
        PerlEngine engine = new PerlEngine(MgmtCommonConstants.CDB_SID,new OracleHome(home));
        Trace.out(8, "engine created");
        List<String> args = new ArrayList<>();
        String rdbmsAdminDir = home + MgmtCommonConstants.RDBMS_ADMIN_DIR;
        args.add(home + MgmtCommonConstants.CATCTL);
        String[] secretArgs = null;
        Trace.out(8, "populating args");
        // On retry "-R" goes right after the catctl script path.
        if (isRetry) {
            args.add("-R");
        }
        // For pdbNames [A, B] and no retry, the arguments are: catctl path, -c, "A B", -a, -d,
        // admin dir, -l, log dir, catupgrd.sql.
        args.add("-c");
        args.add(String.join(" ", pdbNames));
        args.add("-a");
        args.add("-d");
        args.add(rdbmsAdminDir);
        args.add("-l");
        args.add(logDir);
        args.add("catupgrd.sql");
        
        Trace.out(8, "args populated");
        // The loop runs once, giving one log file named CATUPG + "0.log" in logDir, removed and
        // recreated empty before the run.
        String[] logFile = new String[1];
        for (int i = 0; i < 1; i++) {
            logFile[i] = logDir + File.separator + MgmtCommonConstants.CATUPG + i + ".log";
            File f = new File(logFile[i]);
            if (f.exists()) {
                f.delete();
            }
            
            
            f.createNewFile();
        }
        Trace.out(8, "log created");
        Trace.out(8, "Arguments are " + Arrays.asList(args) + " LogFile is " + Arrays.asList(logFile));
        // No secret arguments are passed.
        engine.execute(args.toArray(new String[args.size()]), logFile, secretArgs);
        Trace.out(8, "catupgrade executed");
    }
    
    /**
     * populate PDB params
     * @param jdbc
     * @param isMember
     * @throws MgmtDBException 
     */
    public static void populatePdbParams(Mgmtjdbc jdbc, boolean isMember) throws MgmtDBException {

         String propFile = null;
            // In test environments the test file is used whatever isMember says.
            if(Utils.isDevelopmentEnv() || Utils.isHasInstallLRGEnv()) {
                propFile = MgmtMigrateOperation.PDB_PARAMS_TEST_PROP_FILE;
            }else{
                // In production, member clusters get the member file and all others the local
                // file.
                propFile = isMember ? MgmtMigrateOperation.PDB_PARAMS_MC_PROD_PROP_FILE : MgmtMigrateOperation.PDB_PARAMS_LOCAL_PROD_PROP_FILE;
            }
        
        Map<String, PropertiesHelper.InitParam> map = PropertiesHelper.getParametersMap(propFile);
        
        for (Map.Entry<String, PropertiesHelper.InitParam> e : map.entrySet()) {
                Trace.out(8, "Inserting parameter " + e.getKey());
                PropertiesHelper.InitParam pt = e.getValue();
                String name = pt.getName();
                String type = pt.getType();
                String value = pt.getValue();
                // PDB parameters are written with isGlobal false, unlike populateRootParams.
                boolean isGlobal = false;
                if(name.equals(GHSUSERSCHEMANAME_PARAM) && value.equals(""))
                value = MgmtUser.GI_USER.getDatabaseUsername();
                jdbc.insertOrUpdateGimrParams(name, value, type, isGlobal);
        }
        
    }
}
