package oracle.cluster.mgmtcommon;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;

/**
 * SQL engine to query rows and execute SQL commands
 *
 */
public class MgmtSqlEngine {
    /**
     * Every query and statement in this class runs through this one engine, which is bound to the
     * given Oracle home.
     */
    private final StepSQLPlusEngine m_SQLEngine;

    private static final String FETCH_SP_FILE = "select value from v$parameter where name like 'spfile';";
    private static final String FETCH_CTL_NAME = "SELECT NAME FROM V$CONTROLFILE";
    private static final String CLOSE_PDBS = "alter pluggable database all close immediate";
    /**
     * The seed PDB is excluded.
     */
    private static final String FETCH_PDB_NAMES = "select name from V$PDBS where name not in ('PDB$SEED')";
    private static final String OPEN_CDB = "alter database open";
    private static final String OPEN_PDBS = "alter pluggable database all open";
    private static final String ARCHIVE_LOG = "ALTER DATABASE ARCHIVELOG";
    private static final String NO_ARCHIVE_LOG = "ALTER DATABASE NOARCHIVELOG";
    /**
     * Each row must yield exactly three whitespace-separated values, in this order: PDB name,
     * cluster name, total size. getPDBData depends on that count and order.
     */
    private static final String CLUREP_REPOS = "SELECT clsview.PDB_NAME, clsview.CLUSTER_NAME, pdbs.TOTAL_SIZE from GIMR_ALLCLUSTERPROPS_VIEW clsview "
            + " JOIN V$PDBS pdbs on clsview.PDB_NAME = pdbs.name";
    private static final String UNPLUG_CMD = "ALTER PLUGGABLE DATABASE %s UNPLUG INTO '%s'";
    private static final String DROP_CMD = "DROP PLUGGABLE DATABASE %s KEEP DATAFILES";

    /**
     * create new instance
     *
     * @param oracleHome   Oracle Home
     * @throws IOException   Exception
     */
    public MgmtSqlEngine(String oracleHome) throws IOException {
        m_SQLEngine = new StepSQLPlusEngine(new OracleHome(oracleHome), MgmtCommonConstants.CDB_SID);
    }

    /**
     * unplug and drop the pdb to be removed out of the container
     * @param pdbName  PDB name to be unplugged and dropped
     * @param metadataPath   Metadata path where the XML is stored
     */
    public void unplugPDB(String pdbName, String metadataPath) throws MgmtDBException {
        // The unplug must come before the drop. KEEP DATAFILES leaves the files that the XML at
        // metadataPath describes. If the unplug throws, the drop is never tried. A failure in
        // either step is traced and reported to the caller as 1139.
        try {
            String cmd = String.format(UNPLUG_CMD, pdbName, metadataPath);
            Trace.out(8, "Unplugging using " + cmd);
            m_SQLEngine.executeQuery(cmd);
            cmd = String.format(DROP_CMD, pdbName);
            Trace.out(8, "Dropping using " + cmd);
            m_SQLEngine.executeQuery(cmd);
        } catch (Exception e) {
            Trace.out(15, "error in unplugging PDB " + pdbName + " : " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_UNPLUGREPOS_ERROR, e, MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * Connect to the container db
     * @throws SQLFatalErrorException   Exception
     * @throws InterruptedException   Interrupted Exception
     */
    public void connect() throws SQLFatalErrorException, InterruptedException {
        // The char[] password from MgmtCommonCred is turned into a String for the engine.
        m_SQLEngine.connect(MgmtCommonCred.getInstance()
                .getSysUser(), new String(MgmtCommonCred.getInstance().getSysPassword()), MgmtCommonCred.getDBARole());
    }

    /**
     * Start the database in open state
     * @throws SQLFatalErrorException   Exception
     * @throws InterruptedException  Exception
     */
    public void startup() throws SQLFatalErrorException, InterruptedException {
        m_SQLEngine.startup();
    }

    /**
     * Start the CDB in mount state
     * @throws SQLFatalErrorException   Exception
     * @throws InterruptedException   Interrupted Exception
     */
    public void startupMount() throws SQLFatalErrorException, InterruptedException {
        m_SQLEngine.startup("mount");
    }

    /**
     * Shutdown the CDB
     * @throws SQLFatalErrorException  Exception
     * @throws InterruptedException  Interrupted  Exception
     */
    public void shutdown() throws SQLFatalErrorException, InterruptedException {
        m_SQLEngine.shutdown();
    }

    /**
     * Fetch the controlfile's name
     * @return String containing the name of the controlfile
     * @throws SQLFatalErrorException  Exception
     * @throws InterruptedException  Interrupted  Exception
     * @throws MgmtDBException  Exception
     */
    public String fetchControlFile() throws SQLFatalErrorException, InterruptedException, MgmtDBException {
        // This needs at least one row. An empty result throws ArrayIndexOutOfBoundsException, and
        // only the first control file is returned.
        String ctlFileName = m_SQLEngine.executeQuery(FETCH_CTL_NAME)[0];
        Trace.out(8, "control file is " + ctlFileName);
        return ctlFileName;
    }

    /**
     * Get pdb data fetched from database
     * @param clsName   Cluster Name
     * @return List of pdb objects
     * @throws SQLFatalErrorException   Exception
     * @throws InterruptedException Interrupted Exception
     * @throws MgmtDBException  Exception
     */
    public List<MgmtPDBVO> getPDBData(String clsName) throws SQLFatalErrorException, InterruptedException, MgmtDBException {
        List<MgmtPDBVO> pdbList = new ArrayList<MgmtPDBVO>();

        // Each row comes back as one string with its columns separated by whitespace.
        String pdbDataArr[]= m_SQLEngine.executeQuery(CLUREP_REPOS);
        Map<String, String> pdbDataMap = null;
        for (String pdbData : pdbDataArr) {
            Trace.out(8, "element " + pdbData);
            pdbData = pdbData.trim(); //this removes the tab chars
            // Runs of whitespace split the row, so "pdb1  clus1  524288000" gives 3 tokens. A
            // value containing a space gives more than 3 and is rejected.
            String[] pdbDataVal = pdbData.split(MgmtCommonConstants.SP_CHR);
            if (pdbDataVal.length != 3) { //expected number of values is 3
                throw new MgmtDBException(MgtcaMsgID.DB_EXEC, MessageBundleList.FacilityList.Mgtca);
            }
            pdbDataMap = new HashMap<String, String>();
            pdbDataMap.put(MgmtCommonConstants.PDB_ATTR_NAME, pdbDataVal[0]);
            pdbDataMap.put(MgmtCommonConstants.PDB_ATTR_CLS, pdbDataVal[1]);
            // The match is exact and case-sensitive. Rows for clsName are the server cluster;
            // every other cluster is a client.
            if (pdbDataVal[1].equals(clsName)) {
                pdbDataMap.put(MgmtCommonConstants.PDB_ATTR_CLASSIFICATION, MgmtCommonConstants.CLS_SERVER);
            } else {
                pdbDataMap.put(MgmtCommonConstants.PDB_ATTR_CLASSIFICATION, MgmtCommonConstants.CLS_CLIENT);
            }
            pdbDataMap.put(MgmtCommonConstants.PDB_ATTR_SIZE, pdbDataVal[2]);
            // Every row starts as not plugged, whatever the database state.
            pdbDataMap.put(MgmtCommonConstants.PDB_ATTR_PLUGGED, "N"); //default to no
            pdbList.add(new MgmtPDBVO(pdbDataMap));
        }
        return pdbList;
    }

    /**
     * retrieve SP file location
     * @return SP File location
     * @throws SQLFatalErrorException  Exception
     * @throws InterruptedException Interrupted Exception
     */
    public String retrieveSPFile() throws SQLFatalErrorException, InterruptedException {
        // As with the control file, an empty result throws before anything is traced.
        String spFile[] = m_SQLEngine.executeQuery(FETCH_SP_FILE);
        Trace.out(8, "sp file is " + spFile[0]);
        return spFile[0];
    }

    /**
     * Close all PDBs in the CDB to ensure no fresh data is written into the datafiles
     */
    public void closePDBs () throws MgmtDBException {
        try {
            // A failure is reported as 1139, so callers do not go on with PDBs open. Errors in the
            // other ALTER wrappers below are only traced.
            m_SQLEngine.executeSql(CLOSE_PDBS);
        } catch (Exception e) {
            Trace.out(15, "error in closing the pdbs " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_UNPLUGREPOS_ERROR, e, MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * Open all the closed PDBs in the CDB
     */
    public void openPDBs () {
        try {
            m_SQLEngine.executeSql(OPEN_PDBS);
        } catch (Exception e) {
            Trace.out(15, "error in opening the pdbs " + e.getMessage());
        }
    }

    /**
     * Open the CDB
     */
    public void openCDB () {
        try {
            m_SQLEngine.executeSql(OPEN_CDB);
        } catch (Exception e) {
            Trace.out(15, "error in opening the cdb " + e.getMessage());
        }
    }

    /**
     * Turn on archive log mode
     */
    public void setArchiveLog() {
        try {
            m_SQLEngine.executeSql(ARCHIVE_LOG);
        } catch (Exception e) {
            Trace.out(15, "error in opening the cdb " + e.getMessage());
        }
    }

    /**
     * Turn off archive log mode
     */
    public void setNoArchiveLog() {
        try {
            m_SQLEngine.executeSql(NO_ARCHIVE_LOG);
        } catch (Exception e) {
            Trace.out(15, "error in opening the cdb " + e.getMessage());
        }
    }

    /**
     * create a PFILE from the SPFILE of the target
     * @param location  Path where to create the pfile
     * @throws SQLFatalErrorException Exception
     * @throws InterruptedException  Interrupted Exception
     */
    public void createPFile(String location) throws SQLFatalErrorException, InterruptedException {
        // This writes init.ora into location. RMANScript.createSPFile reads init.ora from its own
        // location, so both must point at the same directory.
        m_SQLEngine.executeQuery("CREATE PFILE='" + location + File.separator + "init.ora' from SPFILE");
    }
}
