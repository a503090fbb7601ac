package oracle.cluster.mgmtcommon;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * creates rman and shutdown scripts to be used during restore and upgrade operation
 *
 */
public class RMANScript {
    /**
     * Every script goes into m_location, and most are named after the SID.
     */
    private final String m_location;
    private final String m_sid ;
    public static final String ENABLE_ALL_PDBS_SQL ="ALTER PLUGGABLE DATABASE ALL OPEN INSTANCES=ALL;";
    /**
     * create the instance
     * @param sid  SID of the database
     * @param location  path where scripts to be created
     */
    public RMANScript(String sid, String location) {
        m_sid = sid;
        m_location = location;
    }

    /**
     *  create a script to abort shutdown the container database
     * @param osUtls   OS Utils object
     * @return  -  File Name
     * @throws IOException - Exception
     */
    public String createShutdownScript(OsUtils osUtls) throws IOException {
        // For example, location /tmp/rst with SID db1 gives /tmp/rst/shutdown_db1.sql.
        String fileName = m_location + File.separator + "shutdown_" + m_sid +".sql";
        String data[] = new String[3];
        data[0] =  "connect / as sysdba";
        data[1] = "shutdown abort;";
        data[2] = "exit;";
        osUtls.writeCommandIntoFile(fileName, data);
        return fileName;
    }

    /**
     *   create a script to startup the container database
     * @param osUtls   - OS Utils object
     * @return - File Name
     * @throws IOException  - Exception
     */
    public String createStartupScript(OsUtils osUtls) throws IOException {
        String fileName = m_location + File.separator + "startup_" + m_sid +".sql";
        String data[] = new String[3];
        data[0] =  "connect / as sysdba";
        data[1] = "startup;";
        data[2] = "exit;";
        osUtls.writeCommandIntoFile(fileName, data);
        return fileName;
    }

    /**
     * create a script to open all the pdbs
     * @param osUtls - OS Utils object
     * @return - file name
     * @throws IOException - Exception
     */

    public String openPDBScript(OsUtils osUtls) throws IOException {
        String fileName = m_location + File.separator + "openPDBsPostRestore.sql";
        osUtls.writeCommandIntoFile(fileName,
                new String[] {"connect / as sysdba",ENABLE_ALL_PDBS_SQL,"exit;"});
        return fileName;
    }
    /**
     * Create a spfile in the new oracle home
     *
     * @param oldhome  - oracle home containing the spfile
     * @param osUtls - os utils objects
     * @param newSpFile  - spfile name to be created
     * @return  - File name
     * @throws IOException - Exception
     */

    public String createSPFile(String oldhome, OsUtils osUtls, String newSpFile) throws IOException {
        String fileName = m_location + File.separator + "createSPFile_" + m_sid + ".sql";
        String spfileCreation[] = new String[5];
        spfileCreation[0] = "connect / as sysdba";
        // start from the init.ora pfile in the script location and build the new spfile from it
        spfileCreation[1] =  "startup nomount pfile='" + m_location + File.separator + "init.ora';";
        // The pfile is the same init.ora the previous line starts from. It must already exist
        // there, for example from MgmtSqlEngine.createPFile with the same location.
        spfileCreation[2] = "CREATE SPFILE='" + newSpFile + "' from pfile='" + m_location + File.separator + "init.ora';";
        // The instance is left down, ready for the RMAN script's startup force nomount.
        spfileCreation[3] = "shutdown immediate;";
        spfileCreation[4] = "exit;";
        osUtls.writeCommandIntoFile(fileName, spfileCreation);
        return fileName;
    }

    /**
     * Create a rman script to restore the snapshot files into the new oracle home
     *
     * @param ctlFileName	control file name
     * @param osUtls OS Utils object
     * @return  - File Name
     * @throws IOException  Exception
     */

    public String createRestoreRMAN(String ctlFileName, OsUtils osUtls) throws IOException {
        // Unlike the SQL scripts, this file has no extension. The name is passed to
        // generateMainRestoreScript as rmanRestoreCommands.
        String fileName = m_location + File.separator + "rmanRestoreCommands_" + m_sid;
        String rmanRestoreVec[] = new String[8];

        rmanRestoreVec[0] =  "connect target /;";
        rmanRestoreVec[1] =  "startup force  nomount;";
        rmanRestoreVec[2] =  "set nocfau;";
        // ctlFileName is joined to m_location, so it is read as a name inside that directory.
        rmanRestoreVec[3] =  "restore controlfile from '" + m_location + File.separator + ctlFileName + "';";
        // The control file is restored while nomounted. The database is restored after mounting,
        // then opened with resetlogs as a restore from a backup control file requires.
        rmanRestoreVec[4] =  "startup force  mount;";
        rmanRestoreVec[5] =  "restore database;";
        rmanRestoreVec[6] =  "alter database open resetlogs;";
        rmanRestoreVec[7] =  "exit";
        osUtls.writeCommandIntoFile(fileName, rmanRestoreVec);
        return fileName;
    }

    /**
     *
     * @param oldHome		old oracle home
     * @param crsHome		Grid home
     * @param shutDownSql	script to shutdown the CDB
     * @param spFileScript	script to create an spfile in new oracle home
     * @param spFile		spfile name in the new container database
     * @param openPDBsSQLFile SQL file to open all pdbs in the restored gimr cdb
     * @param rmanRestoreCommands main rman script to be run for restoring the data files
     * @param osUtls		OS Utils object
     * @throws IOException Exception
     */
    public void generateMainRestoreScript(String oldHome, String crsHome, String shutDownSql, String spFileScript,
                                          String spFile, String openPDBsSQLFile,String rmanRestoreCommands, OsUtils osUtls) throws IOException {
        // The name ends in .sh on every platform, even though Windows gets REM and set syntax.
        String fileName = m_location + File.separator + m_sid + "_restore.sh";

        String comment = null;
        if (OsUtilsBase.isUnix()) {
            comment = "# " ;
        }
        else {
            comment = "REM " ;
        }
        Vector<String> commands = new Vector<String>();
        commands.add(comment + "RESTORE_REM_MESSG");

        String setOracleHome = null;
        String setSrcOracleHome = null;
        String setOracleSid = null;
        if (OsUtilsBase.isUnix()) {
            // Unix lines set and export in one shell statement; Windows uses set.
            setOracleHome = "ORACLE_HOME=" + oldHome + "; export ORACLE_HOME";
            setSrcOracleHome = "ORACLE_HOME=" + crsHome+ "; export ORACLE_HOME";
            setOracleSid = "ORACLE_SID=" + m_sid + "; export ORACLE_SID";
        }
        else {
            setOracleHome = "set ORACLE_HOME=" + oldHome;
            setSrcOracleHome = "set ORACLE_HOME=" + crsHome;
            setOracleSid = "set ORACLE_SID=" + m_sid;
        }

        String stopTgtGIMRServiceCmd  = oldHome  + File.separator + "bin"
                +File.separator + "srvctl stop mgmtdb";
        String stopSrcGIMRServiceCmd  = crsHome  + File.separator + "bin"
                +File.separator + "srvctl stop mgmtdb";

        String shutdownCmd = oldHome  + File.separator + "bin" +
                File.separator + "sqlplus " + '/' + "nolog @" + shutDownSql;
        String spFileChangeCmd = oldHome  + File.separator + "bin" +
                File.separator + "srvctl modify mgmtdb -spfile " + spFile;
        String srcShutdownCmd = crsHome  + File.separator + "bin" +
                File.separator + "sqlplus " + '/' + "nolog @" + shutDownSql;

        commands.addElement("echo RESTORE_ECHO_MESSG2");

        // commands to be run from oldHome
        commands.addElement(setOracleHome);
        commands.addElement(setOracleSid);
        // Both mgmtdb instances are stopped and shut down before any restore step: first with the
        // tools under oldHome, then with those under crsHome, each with its own ORACLE_HOME.
        commands.addElement(stopTgtGIMRServiceCmd );
        commands.addElement(shutdownCmd);

        commands.addElement(setSrcOracleHome ); // set the oracle home to crsHome to run its commands
        commands.addElement(setOracleSid);

        commands.addElement(stopSrcGIMRServiceCmd );
        commands.addElement(srcShutdownCmd);

        commands.addElement("echo RESTORE_ECHO_MESSG3");
        // Actual restore would start here
        commands.addElement("echo RESTORE_ECHO_MESSG4");
        commands.addElement("echo RESTORE_ECHO_MESSG5");

        commands.addElement(setOracleHome );
        commands.addElement(setOracleSid);
        // if HPUX or Linux, unset any library paths
        // if windows, set paths to empty for library path

        String setLibPath ="";
        if (OsUtilsBase.isUnix()){
            // These library path variables are cleared so none inherited from the calling
            // environment reach the oldHome binaries run below.
            setLibPath = "unset LD_LIBRARY_PATH; unset LD_LIBRARY_PATH_64; unset SHLIB_PATH; unset LIB_PATH";
        }
        else if (OsUtilsBase.isWindows()){
            setLibPath = "set PATH=";
        }
        // On a platform that is neither Unix nor Windows, this writes an empty line.
        commands.addElement(setLibPath);
        commands.addElement("echo RESTORE_CREATE_DB_INSTANCE");

        String cdToOracleHome = "cd " + oldHome;

        // The scripts below run from inside oldHome.
        commands.addElement(cdToOracleHome);
        String createSPFileCmd = oldHome  + File.separator + "bin"
                +File.separator +"sqlplus " + '/' + "nolog @" + spFileScript;
        // The spfile is built first, then registered through srvctl modify, and mgmtdb is disabled
        // before RMAN restarts the instance itself.
        commands.addElement(createSPFileCmd);
        commands.addElement(spFileChangeCmd);

        // disable GIMR service in srvctl config
        String disableGIMRServiceCmd  = oldHome  + File.separator + "bin"
                +File.separator +"srvctl disable mgmtdb";
        commands.addElement(disableGIMRServiceCmd);
        // restore files
        String rmanRestoreCmd = oldHome  + File.separator + "bin"
                +File.separator + "rman  @" + rmanRestoreCommands;
        commands.addElement(rmanRestoreCmd);
        String runOpenPDBSql =oldHome  + File.separator + "bin"
                +File.separator + "sqlplus " + '/' + "nolog @" + openPDBsSQLFile;
        // PDBs are opened last, after RMAN has opened the CDB with resetlogs.
        commands.addElement(runOpenPDBSql);
        // writeCommandIntoFile takes a String[], so the Vector is copied into an array, one line
        // per element.
        String[] data = new String[commands.size()];
        commands.copyInto(data);
        osUtls.writeCommandIntoFile(fileName, data);

    }
}
