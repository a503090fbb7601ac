/*
 * Keeps one JDBC connection to a management database in m_conn and runs SQL through it for
 * upgrade, migration, patching and cluster bookkeeping. Each connect overload stores a fresh
 * connection in m_conn, and every instance method afterwards works on whichever connection was
 * stored last, until disconnect closes it and clears the field. A container switch made by
 * alterContainer, or by a method that calls it, stays in force on that session, so later queries
 * run in the container chosen last. Most reads go through the getColumnFromQuery and
 * getColumnListFromQuery helpers and most writes through the executeUpdate overloads, which bind
 * arguments with getPreparedStatement and turn SQLException into MgmtDBException. runSql is
 * separate: it feeds a script file, command by command, through the dbtools ScriptRunner on a
 * connection the caller supplies.
 */
package oracle.cluster.mgmtcommon;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Stream;

import oracle.cluster.common.ClusterClassification;
import oracle.cluster.database.MgmtDBConnection;
import oracle.cluster.impl.database.MgmtDBConnectionImpl;
import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.mgmtcommon.MgmtPdbToCluMap.ClusterProperties;
import oracle.cluster.mgmtcommon.patching.PatchMetadata;
import oracle.cluster.mgmtua.MgmtuaConstants;
import oracle.dbtools.raptor.newscriptrunner.ISQLCommand;
import oracle.dbtools.raptor.newscriptrunner.ScriptParser;
import oracle.dbtools.raptor.newscriptrunner.ScriptRunner;
import oracle.dbtools.raptor.newscriptrunner.ScriptRunnerContext;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;
import oracle.jdbc.pool.OracleDataSource;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;

/**
 * Purpose: This is an util class for JDBC DB operations.
 *
 */
public class Mgmtjdbc {
    // Connection field used to hold a single connection to our repository
    private Connection m_conn = null;
    /**
     * Formatted with a bare table name and checked against DBA_TABLES across every owner, so a
     * result of zero means no schema at all holds a table of that name.
     */
    private static final String PATCH_REGISTRY_TABLE_EXISTS = "SELECT COUNT(1) FROM DBA_TABLES WHERE TABLE_NAME = '%s'";
    /**
     * The user name is formatted straight into the statement text, so the caller must pass a name
     * that is already a valid identifier; nothing is bound or quoted.
     */
    private static final String LOCK_ACCOUNT = "ALTER USER %s ACCOUNT LOCK";
    private static final String UNLOCK_ACCOUNT = "ALTER USER %s ACCOUNT UNLOCK";

    /**
     * Created only by createPatchRegistryTable, after the existence check returns zero. Because
     * the primary key includes action_time, one patch id can hold many apply and rollback rows
     * over time, and readers pick the newest row per patch.
     */
    private static final String CREATE_PATCH_REGISTRY_TABLE =
            "CREATE TABLE PCMRADMIN.GIMR_APP_PATCH_REGISTRY( "
                    + "PATCH_ID VARCHAR2(13),"
                    + "UNIQUE_PATCH_ID VARCHAR2(13), "
                    + "PATCH_TYPE VARCHAR2(13),"
                    + "ACTION VARCHAR2(13), "
                    + "STATUS VARCHAR2(13), "
                    + "DESCRIPTION VARCHAR2(1000), "
                    + "install_id NUMBER, "
                    + "action_time TIMESTAMP NOT NULL, "
                    + "logfile VARCHAR2(500) NOT NULL, "
                    + "ru_logfile VARCHAR2(500), "
                    + "flags VARCHAR2(10), "
                    + "patch_descriptor XMLType NOT NULL, "
                    + "patch_directory  BLOB, "
                    + "source_version VARCHAR2(15), "
                    + "source_build_description VARCHAR2(80), "
                    + "source_build_timestamp   TIMESTAMP, "
                    + "target_version VARCHAR2(15), "
                    + "target_build_description VARCHAR2(80), "
                    + "target_build_timestamp TIMESTAMP, "
                    + "CONSTRAINT app_patch_registry_pk  PRIMARY KEY (install_id, patch_id, unique_patch_id, action, action_time))";
    /**
     * Joins every row with the latest ACTION_TIME of its PATCH_ID, so each patch contributes the
     * row written most recently; getAppliedPatches reads its columns by position in the order
     * listed here.
     */
    private static final String GET_APP_REGISTRY_PATCH =
            "SELECT P.PATCH_ID, P.UNIQUE_PATCH_ID, P.PATCH_TYPE, P.ACTION, P.STATUS, P.DESCRIPTION, P.PATCH_DIRECTORY "
                    + "FROM PCMRADMIN.GIMR_APP_PATCH_REGISTRY P, "
                    + "(SELECT PATCH_ID, MAX(ACTION_TIME) RECENT FROM PCMRADMIN.GIMR_APP_PATCH_REGISTRY GROUP BY PATCH_ID) MAXP "
                    + " WHERE P.PATCH_ID = MAXP.PATCH_ID AND P.ACTION_TIME = MAXP.RECENT";
    /**
     * The newest patch directory saved for a patch id; rollback rows save none.
     */
    private static final String GET_APP_REGISTRY_PATCH_DIRECTORY =
            "SELECT PATCH_DIRECTORY FROM PCMRADMIN.GIMR_APP_PATCH_REGISTRY "
                    + "WHERE PATCH_ID = ? AND PATCH_DIRECTORY IS NOT NULL ORDER BY ACTION_TIME DESC";

    /**
     * Eleven placeholders, bound in this order: patch id, unique id, type, action, status,
     * description, install id, log file, descriptor text wrapped by XMLType, and the patch
     * directory bound as a BLOB. ACTION_TIME comes from the database clock, not from the caller.
     */
    private static final String INSERT_APP_REGISTRY_APPLY =
            "INSERT INTO "
                    + "PCMRADMIN.GIMR_APP_PATCH_REGISTRY "
                    + "(PATCH_ID, UNIQUE_PATCH_ID, PATCH_TYPE, ACTION, STATUS, "
                    + " DESCRIPTION, ACTION_TIME, INSTALL_ID, LOGFILE, "
                    + " PATCH_DESCRIPTOR, PATCH_DIRECTORY) "
                    + "VALUES (?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP,"
                    + "?, ?, XMLType(?), ?)";
    /**
     * Nine placeholders in the same order as the apply insert, with no PATCH_DIRECTORY column,
     * which is why getAppliedPatches has to look up an older row to find the directory for a
     * rollback.
     */
    private static final String INSERT_APP_REGISTRY_ROLLBACK =
            "INSERT INTO "
                    + "PCMRADMIN.GIMR_APP_PATCH_REGISTRY "
                    + "(PATCH_ID, UNIQUE_PATCH_ID, PATCH_TYPE, ACTION, STATUS, "
                    + "DESCRIPTION, ACTION_TIME, INSTALL_ID, LOGFILE, "
                    + "PATCH_DESCRIPTOR) "
                    + "VALUES (?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP,"
                    + "?, ?, XMLType(?))";
    /**
     * The SUCCESS name is concatenated into the text once, at class load. The WHERE clause matches
     * every row of the patch id, so all its apply and rollback rows get SUCCESS, not only the
     * newest.
     */
    private static final String UPDATE_APP_REGISTRY_SUCCESS =
            "UPDATE PCMRADMIN.GIMR_APP_PATCH_REGISTRY SET STATUS='"
                    + MgmtCommonConstants.PATCH_STATUS.SUCCESS.name()
                    + "' WHERE PATCH_ID = ?";
    /**
     * The table name is unqualified, so it is created in the schema of the current session user.
     * IS_PLUGGED holds a single character, which markPDBPlugged sets to 'Y'.
     */
    private static final String CREATE_PDB_PLUGIN_TABLE =
            "create table PDB_PLUGIN_STATUS (PDB_NAME VARCHAR2(24), "
                    + "CLUSTER_NAME VARCHAR2(56), INIT_SIZE VARCHAR2(24),"
                    + "CLASSIFICATION VARCHAR2(56), IS_PLUGGED VARCHAR2(1))";
    /**
     * Only these three accounts are checked, and an account counts only when its ACCOUNT_STATUS is
     * exactly 'LOCKED'.
     */
    private static final String FETCH_LOCKED_USER =
            "SELECT USERNAME FROM DBA_USERS WHERE USERNAME IN ('PCMRPATCH', "
                    + "'CHA', 'PCMRADMIN') AND ACCOUNT_STATUS = 'LOCKED'";
    private static final String TRUNCATE_PDB_PLUGIN_TABLE =
            "truncate table PDB_PLUGIN_STATUS";
    private static final String INSERT_PDB_PLUGIN_TABLE =
            "insert into PDB_PLUGIN_STATUS "
                    + "(PDB_NAME, CLUSTER_NAME, INIT_SIZE, CLASSIFICATION, IS_PLUGGED) "
                    + "VALUES (?, ?, ?, ?, ?)";
    /**
     * The flag is bound by getPdbList, so 'Y' lists plugged PDBs and any other value lists the
     * rows carrying that exact flag.
     */
    private static final String FETCH_PDB_PLUGIN_STATUS =
            "SELECT PDB_NAME  FROM PDB_PLUGIN_STATUS WHERE IS_PLUGGED = ?";
    private static final String UPD_PDB_PLUGIN_STATUS =
            "UPDATE PDB_PLUGIN_STATUS set  IS_PLUGGED = 'Y' "
                    + "WHERE PDB_NAME = ?";
    /**
     * Matches rows whose CLASSIFICATION is exactly 'Server'; getLocalPdbFromPluginTable keeps only
     * the first row returned.
     */
    private static final String FETCH_LOCAL_PDB =
            "SELECT PDB_NAME  FROM PDB_PLUGIN_STATUS "
                    + "WHERE CLASSIFICATION IN ('Server')";
    private static final String FETCH_SP_FILE =
            "select value from v$parameter where name like 'spfile'";
    /**
     * Counts error rows logged by catmgmtdbtbs.sql whose message contains the tablespace failure
     * text anywhere, since the pattern has % on both sides.
     */
    private static final String COUNT_TBS_ERRORS =
            "SELECT count(1) FROM PCMRADMIN.GIMR_ERRORS WHERE "
                    + "SCRIPT ='catmgmtdbtbs.sql'  AND MESSAGE "
                    + "LIKE '%Failed to create tablespace%'";
    /**
     * The inner query finds the latest timestamp among tablespace failure rows. The join then
     * returns the message of every error row stamped with that time, because the outer side does
     * not repeat the script or message filter.
     */
    private static final String FETCH_TBS_ERROR =
            "SELECT ERR.MESSAGE  FROM PCMRADMIN.GIMR_ERRORS "
            + "ERR JOIN (SELECT MAX(TIMESTAMP) TS FROM "
            + "PCMRADMIN.GIMR_ERRORS WHERE SCRIPT ='catmgmtdbtbs.sql' "
            + "AND MESSAGE LIKE '%Failed to create tablespace%') MAXTS  "
            + "ON ERR.TIMESTAMP = MAXTS.TS";
    /**
     * WITH ADMIN OPTION lets PCMRADMIN grant these roles onward; checkAdminOptForRoles checks the
     * same five roles and grants them again when the admin option is missing.
     */
    private static final String GRANT_ROLES_PCMRADMIN = "GRANT DBA, "
            + "DATAPUMP_EXP_FULL_DATABASE, "
            + "DATAPUMP_IMP_FULL_DATABASE, "
            + "RESOURCE, "
            + "DATAPATCH_ROLE "
            + "TO PCMRADMIN WITH ADMIN OPTION";
    /**
     * PCMRPATCH gets DBA and DATAPATCH_ROLE without the admin option, so it cannot pass them on.
     */
    private static final String GRANT_ROLES_PCMRPATCH = "GRANT DBA, "
            + "DATAPATCH_ROLE TO PCMRPATCH";
    private static final String GRANT_ROLES_CHA = "GRANT "
            + "DATAPUMP_EXP_FULL_DATABASE, "
            + "DATAPUMP_IMP_FULL_DATABASE TO CHA";
    /**
     * GHSUSER19 gets session and Data Pump roles here; GRANT_DIRECTORY_GRANTS_GRIDHOME then gives
     * the same user read and write on RHP_DIR.
     */
    private static final String GRANT_ROLES_GRIDHOME = "GRANT CREATE SESSION, "
            + "ALTER SESSION, "
            + "RESOURCE, "
            + "DATAPUMP_EXP_FULL_DATABASE, "
            + "DATAPUMP_IMP_FULL_DATABASE "
            + "TO GHSUSER19";
    private static final String GRANT_DIRECTORY_GRANTS_GRIDHOME =
            "GRANT READ, WRITE ON DIRECTORY RHP_DIR TO GHSUSER19";
    /**
     * Sums data file bytes and divides by 1024 twice, so 3221225472 bytes across all data files
     * comes back as 3072 megabytes.
     */
    private static final String RETRIEVE_GIMR_SIZE =
            "SELECT sum(bytes)/1024/1024 SIZE_IN_MB FROM DBA_DATA_FILES";

    /**
     * The column list runs TO, CURRENT, NEXT, FROM, so insertVersionMigrateRecord binds its
     * arguments in that order rather than in the order of its own parameters.
     */
    private static final String INSERT_MIGRATION_QUERY =
            "INSERT INTO PCMRADMIN.GIMR_PDB_REGISTRY_UPGRADE"
                    + "(TO_VERSION, CURRENT_VERSION, NEXT_VERSION, FROM_VERSION, STATUS, "
                    + "IS_COMPLETED, OPERATION_MODE) VALUES "
                    + "(?, ?, ?, ?, ?, ?, ?)";
    private static final String QUERY_MIGRATION =
            "SELECT TO_VERSION, CURRENT_VERSION, NEXT_VERSION, FROM_VERSION,"
                    + " IS_COMPLETED, OPERATION_MODE FROM PCMRADMIN.GIMR_PDB_REGISTRY_UPGRADE";
    /**
     * Marks unfinished rows complete only where TO_VERSION already equals CURRENT_VERSION; a row
     * with TO_VERSION 19 and CURRENT_VERSION 18 stays at 'N'.
     */
    private static final String UPDATE_MIGRATION_QUERY =
            "UPDATE PCMRADMIN.GIMR_PDB_REGISTRY_UPGRADE SET IS_COMPLETED='Y' WHERE TO_VERSION=CURRENT_VERSION"
                    + " AND IS_COMPLETED='N'";
    /**
     * There is no WHERE clause, so every row of the registry table gets the new to and from
     * versions and mode, with STATUS 0 and IS_COMPLETED 'N'.
     */
    private static final String INIT_MIGRATION_QUERY =
            "UPDATE PCMRADMIN.GIMR_PDB_REGISTRY_UPGRADE SET TO_VERSION=?, "
                    + "FROM_VERSION=?, OPERATION_MODE=?, STATUS=0, IS_COMPLETED='N' ";
    private static final String GET_DEPLOYED_PDBS =
            "SELECT PDB_NAME FROM GIMR_ALLCLUSTERPROPS_VIEW WHERE DEPLOYED = 'YES'";
    private static final String SRC_VERSION =
            "SELECT FROM_VERSION FROM PCMRADMIN.GIMR_PDB_REGISTRY_UPGRADE";
    /**
     * STATUS defaults to 0; initMigration fills CURRENT_VERSION and NEXT_VERSION with the base
     * version and puts '-' into the other version columns.
     */
    private static final String CREATE_MIGRATION_QUERY =
            "CREATE TABLE PCMRADMIN.GIMR_PDB_REGISTRY_UPGRADE "
                    + "(TO_VERSION VARCHAR2(13), FROM_VERSION VARCHAR2(13), "
                    + " CURRENT_VERSION VARCHAR2(13), NEXT_VERSION VARCHAR2(13), STATUS NUMBER DEFAULT 0, IS_COMPLETED VARCHAR2(1), "
                    + "OPERATION_MODE VARCHAR2(1))";
    /**
     * The two grantees only get SELECT, so they can read the registry but not change it.
     */
    private static final String GRANT_MIGRATION_TABLE =
            "GRANT SELECT ON  PCMRADMIN.GIMR_PDB_REGISTRY_UPGRADE to CHM, CALOG";

    /**
     * V$DATABASE reports 'YES' or 'NO' in CDB; isMgmtdbInCDBMode compares the text with "YES"
     * exactly.
     */
    private final String isMgmtdbCDBQuery = "SELECT CDB FROM V$DATABASE";
    /**
     * The inner query sorts PDBs that are not read only by CON_ID, and ROWNUM = 1 is applied
     * outside that sort, so the writable PDB with the lowest container id is returned.
     */
    private final String pdbQuery = "SELECT NAME FROM "
            + "(SELECT NAME FROM V$PDBS WHERE OPEN_MODE <> 'READ ONLY' "
            + "ORDER BY CON_ID) WHERE ROWNUM =1";
    private final String pdbsQuery = "SELECT NAME FROM V$PDBS";
    /**
     * The %s slot receives the OR chain built by getUsersToUnlock; the parentheses keep the OR
     * terms from swallowing the ACCOUNT_STATUS test.
     */
    private String usersQueryTemplate =
            "SELECT USERNAME FROM DBA_USERS "
                    + "WHERE ( %s ) AND (ACCOUNT_STATUS = 'OPEN')";

    /**
     * The password sits between double quotes, which is why alterUserInfo refuses any password
     * that itself contains a double quote.
     */
    private String alterUserStmtTemplate =
            "ALTER USER %s ACCOUNT UNLOCK IDENTIFIED BY \"%s\"";
    /**
     * The container name is formatted in raw, and the switch lasts for the rest of the session on
     * m_conn.
     */
    private String alterContainerStmtTemplate =
            "ALTER SESSION SET CONTAINER = %s";
    /**
     * Both filters are bound as strings by getDwgVersion; only the first matching row is read.
     */
    private static final String FROM_VS_QUERY =
            "SELECT TO_VERSION, FROM_VERSION FROM PCMRADMIN"
                    + ".GIMR_PDB_REGISTRY_UPGRADE  WHERE IS_COMPLETED = ? AND STATUS = ?";
    private String dropUserStmtTemplate = "DROP USER %s CASCADE";
    /**
     * %2$s appears twice, so the tablespace is both the default and the one with unlimited quota.
     * NO AUTHENTICATION with ACCOUNT LOCK creates a user that cannot log in until something alters
     * it.
     */
    private String createUserStmtTemplate =
            "CREATE USER %1$s NO AUTHENTICATION DEFAULT TABLESPACE %2$s "
                    + "QUOTA UNLIMITED ON %2$s ACCOUNT LOCK";
    private String grantUserStmtTemplate =
            "GRANT CREATE SESSION, ALTER SESSION, RESOURCE to %s";
    private String DROP_SEQ = "DROP SEQUENCE SYS.PDB_ID_SEQ";
    /**
     * The start value comes from createSEQ's argument and the sequence steps by 10 without
     * caching, so a start of 30 yields 30, 40, 50 in turn.
     */
    private String CREATE_SEQ =
            "CREATE SEQUENCE SYS.PDB_ID_SEQ START WITH  %s INCREMENT BY 10 NOCACHE";
    /**
     * Joins sessions to services by service name and keeps active sessions whose service belongs
     * to the bound PDB, leaving out PCMRADMIN; SYS is filtered afterwards in
     * enableRestrictedSession.
     */
    private static final String GET_SESSION =
            "SELECT a.SID, a.SERIAL#, a.USERNAME, a.STATUS, a.SERVICE_NAME "
                    + "FROM V$SESSION a, V$SERVICES b "
                    + "WHERE a.service_name = b.name and b.pdb = ? and a.USERNAME NOT IN ('PCMRADMIN') "
                    + " and a.status = 'ACTIVE'";
    /**
     * The bound user and SYS are left out in SQL, so their sessions are never listed for killing.
     */
    private static final String GET_USER_SESSIONS =
            "SELECT SID, SERIAL# FROM V$SESSION WHERE USERNAME NOT IN (?, 'SYS')";
    /**
     * Formatted with the SID and SERIAL# read from V$SESSION, producing for example ALTER SYSTEM
     * KILL SESSION '123,4567' IMMEDIATE.
     */
    private static final String KILL_SESSION =
            "ALTER SYSTEM KILL SESSION '%s,%s' IMMEDIATE";
    private String defaultTablespaceQueryTemplate =
            "SELECT DEFAULT_TABLESPACE FROM DBA_USERS WHERE USERNAME = ?";
    /**
     * Counts distinct user names, not sessions, so three sessions opened by one user count as 1.
     */
    private String activeSessionTemplate =
            "SELECT COUNT(DISTINCT(USERNAME)) FROM V$SESSION S, V$PDBS P WHERE "
                    + "S.CON_ID = P.CON_ID AND P.NAME = ?";
    /**
     * Host "h", port "1521" and service "svc" give //h:1521/svc, which the SCAN connect prefixes
     * with JDBC_URL_PREFIX.
     */
    private String connectUrlTemplate = "//%s:%s/%s";
    private static final String JDBC_URL_PREFIX = "jdbc:oracle:thin:@";
    /**
     * Formatted with a PDB name, or with "ALL" when the upgrade session methods act on every PDB.
     */
    private static final String CLOSE_SESSION =
            "ALTER PLUGGABLE DATABASE %s CLOSE IMMEDIATE";
    private static final String ENABLE_RESTRICTED_SESSION =
            "ALTER SYSTEM ENABLE RESTRICTED SESSION";
    private static final String DISABLE_RESTRICTED_SESSION =
            "ALTER SYSTEM DISABLE RESTRICTED SESSION";
    private static final String ENABLE_UPGRADE_SESSION =
            "ALTER PLUGGABLE DATABASE %s OPEN UPGRADE";
    private static final String OPEN_PDB = "ALTER PLUGGABLE DATABASE %s OPEN";
    private static final String OPEN_CURRENTPDB_READONLY =
            "ALTER PLUGGABLE DATABASE OPEN READ ONLY FORCE";
    /**
     * ALL_TABLES lists only tables visible to the session, so the count depends on the connected
     * user's privileges as well as on the table existing.
     */
    private static final String MIGRATE_REGISTRY_TABLE_EXISTS =
            "SELECT count(*) FROM ALL_TABLES WHERE TABLE_NAME = "
                    + "'GIMR_PDB_REGISTRY_UPGRADE'";
    private static final String CLUREP_PROPS_VIEW_EXISTS =
            "SELECT count(*) FROM ALL_VIEWS WHERE VIEW_NAME = "
                    + "'GIMR_ALLCLUSTERPROPS_VIEW'";
    /**
     * Leaves out the given PDB by a case-insensitive match and returns the remaining clusters,
     * whose CLUSTER_VERSION isDowngradeAllowed reads by column name.
     */
    private static final String CLS_VERSION_QUERY =
            "SELECT PROPSV.PDB_NAME, PROPSV.CLUSTER_NAME, "
                    + "PROPSV.CLUSTER_VERSION  "
                    + "FROM GIMR_ALLCLUSTERPROPS_VIEW PROPSV  WHERE UPPER(PROPSV.PDB_NAME) != UPPER(?)";

    /**
     * Joins the view with V$PDBS on both name and CON_ID, so a cluster whose PDB has no matching
     * V$PDBS row drops out. ACTIVE_SESSIONS is a scalar subquery run per row, counting distinct
     * users in that PDB.
     */
    private static final String CLUREP_PROPS_MAP_QUERY =
            "SELECT PROPSV.PDB_NAME, PROPSV.CLUSTER_NAME, "
                    + "PROPSV.CLUSTER_GUID, PROPSV.CLUSTER_VERSION, "
                    + "PROPSV.DEPLOYED, PROPSV.MARKED_FOR_DELETION,"
                    + " VPDBS.OPEN_MODE, VPDBS.RESTRICTED, PROPSV.CLUSTER_CLASSIFICATION, "
                    + "(SELECT COUNT(DISTINCT(USERNAME)) FROM V$SESSION S, V$PDBS P WHERE S.CON_ID = P.CON_ID AND P.NAME = "
                    + "PROPSV.PDB_NAME) ACTIVE_SESSIONS FROM GIMR_ALLCLUSTERPROPS_VIEW "
                    + "PROPSV JOIN V$PDBS VPDBS"
                    + " ON PROPSV.PDB_NAME = VPDBS.NAME AND PROPSV.CON_ID = VPDBS.CON_ID";

    /**
     * Reads only the view, so this form has no OPEN_MODE or RESTRICTED columns and lists clusters
     * even when no matching V$PDBS row exists.
     */
    private static final String CLUREP_PROPS_MAP_QUERY_MC =
            "SELECT PROPSV.PDB_NAME, PROPSV.CLUSTER_NAME, PROPSV.CLUSTER_GUID, "
                    + "PROPSV.CLUSTER_VERSION, PROPSV.DEPLOYED, PROPSV.MARKED_FOR_DELETION, "
                    + "PROPSV.CLUSTER_CLASSIFICATION, "
                    + "(SELECT COUNT(DISTINCT(USERNAME)) FROM V$SESSION S, V$PDBS P WHERE"
                    + " S.CON_ID = P.CON_ID AND P.NAME = PROPSV.PDB_NAME) ACTIVE_SESSIONS FROM "
                    + "GIMR_ALLCLUSTERPROPS_VIEW PROPSV";

    /**
     * SELECT * means a caller reading without a column name gets the view's first column.
     */
    private static final String CLUREP_PROPS_PDB_BY_CLUSTER_QUERY =
            "SELECT * FROM GIMR_ALLCLUSTERPROPS_VIEW WHERE UPPER(CLUSTER_NAME) = UPPER(?)";
    /**
     * Keys for the maps built by getVersionInfo, getCDBVersionInfo and getDwgVersion; callers must
     * look values up with these exact lowercase strings.
     */
    private static final String FROM_VERSION = "from_version";
    private static final String CURRENT_VERSION = "current_version";
    private static final String NEXT_VERSION = "next_version";
    private static final String TO_VERSION = "to_version";
    private static final String COMPLETED_FLAG = "is_completed";
    private static final String OPERATION_MODE = "operation_mode";
    private static final String VERSION_CODE =
            "SELECT VERSION FROM V$INSTANCE";

    private static final String FETCH_CLUREP_PDB =
            "SELECT PDB_NAME FROM PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT";
    private static final String UPDATE_CLUREP_PROPS_STMT =
            "UPDATE PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT SET CLUSTER_VERSION=? where PDB_NAME=?";

    private static final String INSERT_CLUREP_PROPS_STMT =
            "INSERT INTO PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT(PDB_NAME, CLUSTER_NAME, "
                    + "CLUSTER_GUID, CLUSTER_VERSION) "
                    + "VALUES (?, ?, ?, ?)";

    private static final String UPDATE_PROPS_STMT =
            "UPDATE PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT SET PDB_NAME = ?, "
                    + "CLUSTER_VERSION=? WHERE CLUSTER_NAME = ?";

    private static final String DELETE_CLUREP_PROPS_STMT =
            "DELETE FROM PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT WHERE CLUSTER_GUID = ?";

    /**
     * Removes every row whose GUID differs from the bound one, leaving at most the rows of that
     * single cluster.
     */
    private static final String DELETE_CLUREP_PROPS_SERVER_STMT = "DELETE FROM "
            + "PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT WHERE CLUSTER_GUID <> ?";

    /**
     * Each execution consumes a new sequence value, including the values getPDBNameFromSeq throws
     * away because a PDB already uses them.
     */
    private static final String GET_NEXT_PDB_ID =
            "SELECT PDB_ID_SEQ.NEXTVAL FROM DUAL";

    /**
     * %1$s is a bit value from clusterPropsBit. The BITAND guard adds the bit only while it is
     * clear, so PROPERTIES 5 with bit 1 stays 5, while bit 2 turns it into 7.
     */
    private static final String SET_CLUSTERPROPS_STMT =
            "UPDATE PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT"
                    + " SET PROPERTIES = PROPERTIES + %1$s"
                    + " WHERE BITAND(PROPERTIES, %1$s) = 0 AND "
                    + "CLUSTER_GUID = ?";

    /**
     * Subtracts the old bit and adds the new one with no check on either, so PROPERTIES 5 moving
     * from bit 4 to bit 8 becomes 9.
     */
    private static final String UPDATE_CLUSTERPROPS_STMT =
            "UPDATE PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT"
                    + " SET PROPERTIES = (PROPERTIES - %s + %s)"
                    + " WHERE CLUSTER_GUID = ?";

    /**
     * The value is formatted in unquoted, so a string value must arrive already quoted. SCOPE =
     * SPFILE writes only the server parameter file, so the running instance keeps its current
     * value until it restarts.
     */
    private String alterParamSPFileStmtTemplate =
            "ALTER SYSTEM SET %s = %s SCOPE = SPFILE";
    /**
     * Both sides are upper-cased, so the parameter name matches whatever case the caller uses.
     */
    private String getParamStmtTemplate =
            "SELECT VALUE FROM V$PARAMETER WHERE UPPER(NAME) = UPPER(?)";

    /**
     * Maps each flag of the PROPERTIES bitmask to its bit value, kept as a string so it can be
     * formatted into SQL: 1, 2, 4, 8 and 16. Only the three classification entries carry a
     * ClusterClassification.
     */
    private enum clusterPropsBit {
        DEPLOYED("1"),
        DECONFIGURED("2"),
        DSC_CLASSIFICATION("4", ClusterClassification.DOMAIN_CLUSTER),
        MC_CLASSIFICATION("8", ClusterClassification.MEMBER_CLUSTER),
        STANDALONE_CLASSIFICATION("16", ClusterClassification.STANDALONE_CLUSTER);
        private final String m_bitPosition;
        private final ClusterClassification m_clusterClass;

        /**
         * The search table for getPosition; DEPLOYED and DECONFIGURED stay out of it because their
         * clusterClass is null.
         */
        private static final clusterPropsBit clusterClassProperties[] =
                new clusterPropsBit[]
                        {DSC_CLASSIFICATION, MC_CLASSIFICATION, STANDALONE_CLASSIFICATION};

        clusterPropsBit(String bitPosition, ClusterClassification clusterClass) {
            this.m_bitPosition = bitPosition;
            this.m_clusterClass = clusterClass;
        }

        clusterPropsBit(String bitPosition) {
            this.m_bitPosition = bitPosition;
            this.m_clusterClass = null;
        }

        public String position() {
            return this.m_bitPosition;
        }

        public ClusterClassification clusterClass() {
            return this.m_clusterClass;
        }

        /**
         * Linear search over the three classification entries; MEMBER_CLUSTER gives "8", and an
         * argument matching none of them gives null.
         */
        public static String getPosition(ClusterClassification clusterClass) {
            for (clusterPropsBit b : clusterClassProperties) {
                if (b.clusterClass().equals(clusterClass)) {
                    return b.position();
                }
            }
            return null;
        }
    }

    /**
     * %1$s is the lower bound, %2$s the default and %3$s the upper bound. A stored value outside
     * the bounds yields the default: with bounds 1 and 10 and default 5, stored 20 gives 5 and
     * stored 7 gives 7. The UNION branch supplies the default when the parameter row is missing,
     * and UNION collapses its repeated rows into one.
     */
    private static final String GET_RESIZE_PDB_UNIT =
            "SELECT CASE WHEN TO_NUMBER(T.PARAM_VALUE) < %1$s THEN '%2$s' WHEN "
                    + "TO_NUMBER(T.PARAM_VALUE) > %3$s THEN '%2$s' ELSE "
                    + "T.PARAM_VALUE END AS VALUE FROM GIMR_GLOBAL_PARAMS_TBL T "
                    + "WHERE T.PARAM_NAME = 'DEFAULT_RESIZE_PDB_UNIT' "
                    + "UNION "
                    + "SELECT '%2$s' AS VALUE FROM GIMR_GLOBAL_PARAMS_TBL T "
                    + "WHERE NOT EXISTS (SELECT * FROM GIMR_GLOBAL_PARAMS_TBL WHERE "
                    + "PARAM_NAME = 'DEFAULT_RESIZE_PDB_UNIT' )";

    /**
     * Same bound-and-default scheme as GET_RESIZE_PDB_UNIT, for the scale factor parameter. The
     * doubles are formatted with %s, so 0.5 is written into the SQL as 0.5.
     */
    private static final String GET_RESOURCE_SCALE_FACTOR =
            "SELECT CASE WHEN TO_NUMBER(T.PARAM_VALUE) < %1$s THEN '%2$s' "
                    + " WHEN TO_NUMBER(T.PARAM_VALUE) > %3$s THEN '%2$s' ELSE "
                    + "T.PARAM_VALUE END AS VALUE FROM GIMR_GLOBAL_PARAMS_TBL T "
                    + "WHERE T.PARAM_NAME = 'DEFAULT_RESOURCE_SCALE_FACTOR' "
                    + "UNION "
                    + "SELECT '%2$s' AS VALUE FROM GIMR_GLOBAL_PARAMS_TBL T "
                    + "WHERE NOT EXISTS (SELECT * FROM GIMR_GLOBAL_PARAMS_TBL "
                    + "WHERE PARAM_NAME = 'DEFAULT_RESOURCE_SCALE_FACTOR' )";

    /**
     * Counts rows with the bound parameter name; insertOrUpdateGimrParams uses the count to choose
     * between update and insert.
     */
    private static final String GIMR_PDB_PARAM_EXISTS =
            "SELECT count(*) FROM GIMR_PDB_PARAMS_TBL WHERE PARAM_NAME = ?";
    private static final String INSERT_GIMR_PDB_PARAMS_TBL_STMT =
            "INSERT INTO GIMR_PDB_PARAMS_TBL(PARAM_NAME, PARAM_VALUE,"
                    + " PARAM_TYPE) VALUES (?, ?, ?)";
    private static final String UPDATE_GIMR_PDB_PARAMS_TBL_STMT =
            "UPDATE GIMR_PDB_PARAMS_TBL SET PARAM_VALUE = ?,"
                    + " PARAM_TYPE = ? WHERE PARAM_NAME = ?";
    private static final String GIMR_GLOBAL_PARAM_EXISTS =
            "SELECT count(*) FROM GIMR_GLOBAL_PARAMS_TBL WHERE PARAM_NAME = ?";
    private static final String INSERT_GIMR_GLOBAL_PARAMS_TBL_STMT =
            "INSERT INTO GIMR_GLOBAL_PARAMS_TBL(PARAM_NAME,"
                    + " PARAM_VALUE, PARAM_TYPE) VALUES (?, ?, ?)";
    private static final String UPDATE_GIMR_GLOBAL_PARAMS_TBL_STMT =
            "UPDATE GIMR_GLOBAL_PARAMS_TBL SET PARAM_VALUE = ?,"
                    + " PARAM_TYPE = ? WHERE PARAM_NAME = ?";
    /**
     * These two statements toggle the PDB registry table between writable and read only;
     * setRegistryTableUpdateMode runs one or the other.
     */
    private static final String ENABLE_TABLE_RW =
            "ALTER TABLE PCMRADMIN.GIMR_PDB_REGISTRY_UPGRADE READ WRITE";
    private static final String DISABLE_TABLE_RW =
            "ALTER TABLE PCMRADMIN.GIMR_PDB_REGISTRY_UPGRADE READ ONLY";
    private static final String CDB_REGISTRY_TABLE_EXISTS =
            "SELECT count(*) FROM ALL_TABLES WHERE TABLE_NAME = 'GIMR_CDB_REGISTRY_UPGRADE'";
    /**
     * Read only after CDB_REGISTRY_TABLE_EXISTS has found the table, since counting a missing
     * table fails.
     */
    private static final String CDB_REGISTRY_TABLE_ROWCOUNT =
            "SELECT count(*) FROM GIMR_CDB_REGISTRY_UPGRADE";
    /**
     * Column positions matter: getCDBVersionInfo reads 1 to 4 and 8 to 9, skipping STATUS, MESSAGE
     * and TIMESTAMP.
     */
    private static final String GIMR_CDB_REGISTRY_QUERY =
            "SELECT TO_VERSION, FROM_VERSION, CURRENT_VERSION, NEXT_VERSION, STATUS, "
                    + "MESSAGE, TIMESTAMP, IS_COMPLETED, OPERATION_MODE FROM GIMR_CDB_REGISTRY_UPGRADE";
    private static final String GIMR_CDB_REGISTRY_STATUS =
            "SELECT status from GIMR_CDB_REGISTRY_UPGRADE";
    /**
     * Public so other code can format the same command; the PDB name and metadata path are placed
     * in the text unquoted and quoted respectively.
     */
    public static final String PDB_PLUGIN_CMD =
            "CREATE PLUGGABLE DATABASE %s USING '%s' NOCOPY TEMPFILE REUSE";

    /**
     * The source row counts the table, and ON (G.RC > 0) matches every existing row when the table
     * is not empty, so all rows are updated; an empty table has no target row, so one row is
     * inserted. The 16 placeholders are the UPDATE values followed by the INSERT values, each in
     * the same eight-column order.
     */
    private static final String MERGE_GIMR_CDB_REGISTRY_UPGRADE =
            "MERGE INTO GIMR_CDB_REGISTRY_UPGRADE R USING (SELECT COUNT(*) RC FROM GIMR_CDB_REGISTRY_UPGRADE) G ON (G.RC > 0)"
                    + " WHEN MATCHED THEN UPDATE SET TO_VERSION  = ?, CURRENT_VERSION = ?, "
                    + "NEXT_VERSION = ?, FROM_VERSION = ?, "
                    + "STATUS = ?, MESSAGE = ?, IS_COMPLETED = ?, OPERATION_MODE = ? "
                    + "WHEN NOT MATCHED THEN INSERT "
                    + "(TO_VERSION, CURRENT_VERSION, NEXT_VERSION, FROM_VERSION, STATUS, MESSAGE, IS_COMPLETED, OPERATION_MODE) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * The status is formatted in as number text rather than bound, and with no WHERE clause every
     * row gets it.
     */
    private static final String UPDATE_GIMR_CDB_REGISTRY_UPGRADE_STATUS =
            "UPDATE GIMR_CDB_REGISTRY_UPGRADE SET STATUS = '%s', TIMESTAMP = SYSDATE";
    private static final String UPDATE_GIMR_CDB_REGISTRY_UPGRADE_MESSAGE =
            "UPDATE GIMR_CDB_REGISTRY_UPGRADE SET MESSAGE = ?, TIMESTAMP = SYSDATE";
    private static final String UPDATE_GIMR_CDB_REGISTRY_UPGRADE_COMPLETED =
            "UPDATE GIMR_CDB_REGISTRY_UPGRADE SET IS_COMPLETED = 'Y', STATUS = 0, TIMESTAMP = SYSDATE";
    /**
     * Resets IS_COMPLETED to 'N' for every row while setting the new versions and mode; STATUS is
     * left as it was.
     */
    private static final String UPDATE_GIMR_CDB_REGISTRY_UPGRADE_VERSIONS =
            "UPDATE GIMR_CDB_REGISTRY_UPGRADE SET TO_VERSION = ?, "
                    + "FROM_VERSION= ?, OPERATION_MODE=?, IS_COMPLETED = 'N', TIMESTAMP = SYSDATE";

    /**
     * Skips the seed and lists every other PDB not open READ WRITE, including mounted and
     * read-only ones.
     */
    private static final String PDBS_NOT_OPEN = "select NAME from V$PDBS where NAME not in ('PDB$SEED') "
            + "and OPEN_MODE not in ('READ WRITE')";
    /**
     * Applies to the current session only and ends when that session does.
     */
    private static final String TURN_ON_SUPPRESS_ERRORS =
            "alter session set events '10829 trace name context forever, level 1'";
    private static final String UPDATE_CLUSTERPROPS_NAME =
            "update PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT set cluster_name = ? where cluster_name = ?";
    private static final String PDB_EXISTS =
            "SELECT COUNT(NAME) FROM V$PDBS  WHERE NAME NOT IN ('PDB$SEED')";

    /**
     * Returns ADMIN_OPTION for the role as granted to PCMRADMIN, and no row at all when the role
     * is not granted.
     */
    private static final String GET_ROLE_ADMIN_OPTION =
            "SELECT ADMIN_OPTION FROM DBA_ROLE_PRIVS WHERE GRANTED_ROLE='%s' AND GRANTEE = 'PCMRADMIN'";

    private static final String GRANT_ROLE_ADMIN_OPTION =
            "GRANT %s TO PCMRADMIN WITH ADMIN OPTION";

    /**
     * The OPEN_MODE and RESTRICTED column names are read by name in isPDBOpenNonRestricted.
     */
    private static final String GET_PDB_OPENMODE =
            "SELECT OPEN_MODE, RESTRICTED FROM V$PDBS WHERE NAME=?";

    /**
     * Lists accounts not maintained by the database itself, apart from PDBADMIN.
     */
    private static final String GET_USERS_LIST =
            "SELECT USERNAME FROM SYS.DBA_USERS WHERE "
                    + "ORACLE_MAINTAINED='N' AND USERNAME <> 'PDBADMIN'";

    /**
     * Shuts down the database
     *
     * @throws MgmtDBException
     */
    public void shutdownDB() throws MgmtDBException {
        // The cast needs a connection from the Oracle driver; any exception, a missing connection
        // or a different driver included, is rethrown as MgmtDBException with DB_EXECQUERY.
        try {
            OracleConnection con = (OracleConnection) (m_conn);
            // IMMEDIATE mode shuts down without waiting for connected sessions to log off.
            con.shutdown(OracleConnection.DatabaseShutdownMode.IMMEDIATE);
        } catch (Exception me) {
            Trace.out("Connnection to old home was not established" + me.getMessage());
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * Counts PDBs other than the seed; zero means only the seed exists.
     */
    public int checkPDBCount() throws MgmtDBException {
        return getIntegerFromQuery(PDB_EXISTS, MgtcaMsgID.DB_EXECQUERY);
    }

    /**
     * Constructor
     */
    public Mgmtjdbc() {
    }

    public void plugPDB(String pdbName, String metadataPath) throws MgmtDBException {
        // Both values are formatted straight into the command; NOCOPY uses the data files where
        // the metadata points, and TEMPFILE REUSE takes over temp files already present.
        executeUpdate(String.format(PDB_PLUGIN_CMD, pdbName, metadataPath));
    }

    public Connection connectusingHome(String oracleHome) throws MgmtDBException {
        // Same local connection as connect(), but started from the given home instead of the home
        // MgmtUtil reports.
        return connectMGMTDB(oracleHome);
    }

    public Connection connect() throws MgmtDBException {
        return connectMGMTDB(MgmtUtil.getMgmtDBHome());
    }

    public boolean isDowngradeAllowed(String sourceVersion, String pdbName) throws MgmtDBException {
        // CLS_VERSION_QUERY excludes pdbName itself, so only the other clusters are compared with
        // the source version.
        List<String> versionList = getColumnListFromQuery(CLS_VERSION_QUERY, MgtcaMsgID.DB_EXECQUERY, String.class,
                ClusterProperties.CLUSTER_VERSION.name(), pdbName);
        Trace.out(8, "Executing " + CLS_VERSION_QUERY);

        try {
            // Only major versions are compared, as integers: when the source's major is 19, any
            // other cluster whose major is 21 makes the result false, while clusters at 19 or
            // lower allow it. An empty list of clusters returns true.
            Version v = Version.getVersion(sourceVersion);
            String sourcemajorV = v.getMajorVersion();
            for (String version : versionList) {
                v = Version.getVersion(version);
                String versionStrMajor = v.getMajorVersion();
                if (Integer.parseInt(versionStrMajor) > Integer.parseInt(sourcemajorV)) {
                    return false;
                }
            }
        } catch (ConfigurationException e) {
            // A version string that Version cannot parse surfaces as DB_EXEC rather than as a
            // query failure.
            throw new MgmtDBException(MgtcaMsgID.DB_EXEC, e, MessageBundleList.FacilityList.Mgtca);
        }
        return true;
    }

    /**
     * Creates a new connection to the repository
     *
     * @throws MgmtDBException
     */
    private Connection connectMGMTDB(String oracleHome) throws MgmtDBException {
        try {
            Properties prop = null;
            // With oracleHome /u01/h this gives /u01/h/bin/oracle, the program the bequeath
            // address starts.
            String oracle_binary =
                    oracleHome + File.separator + "bin" + File.separator + "oracle";
            // The OCI driver's bequeath address starts the oracle binary as a local server process
            // with ORACLE_HOME and ORACLE_SID set in its environment, so no listener or network
            // address is involved.
            String connectUrl =
                    "jdbc:oracle:oci:@" + "(DESCRIPTION=(ADDRESS=(PROTOCOL=beq)(PROGRAM="
                            + oracle_binary + ")"
                            + "(ARGV0=oracle-MGMTDB)"
                            + "(ARGS='(DESCRIPTION=(LOCAL=YES)(ADDRESS=(PROTOCOL=beq)))')"
                            + "(ENVS='ORACLE_HOME=" + oracleHome + ",ORACLE_SID=-MGMTDB')))";
            Trace.out(15, "Connection String=" + connectUrl);
            DriverManager.registerDriver(new OracleDriver());
            prop = new Properties();
            // No user or password is set; the session is opened with SYSDBA privilege over the
            // local bequeath link.
            prop.put("internal_logon", "SYSDBA");
            // The new connection replaces m_conn; a connection stored there earlier is not closed
            // here, so callers disconnect first if they want it closed.
            this.m_conn = DriverManager.getConnection(connectUrl, prop);
            Trace.out(15, "Connection Established");
            return this.m_conn;
        } catch (SQLException ea) {
            Trace.out(15, "Exception during establishing connection with MGMTDB");
            // Both catch branches keep only the localized message text, not the underlying
            // exception.
            throw new MgmtDBException(MgtcaMsgID.DB_CONN, ea.getLocalizedMessage(), MessageBundleList.FacilityList.Mgtca);
        } catch (Exception ea) {
            throw new MgmtDBException(MgtcaMsgID.DB_CONN, ea.getLocalizedMessage(), MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * Creates a new connection to the repository
     *
     * @throws MgmtDBException
     */
    public Connection connect(String connectUrl) throws MgmtDBException {
        // Same SYSDBA internal logon as connectMGMTDB, but with whatever URL the caller supplies.
        try {
            Properties prop = null;
            Trace.out(15, "Connection String=" + connectUrl);
            DriverManager.registerDriver(new OracleDriver());
            prop = new Properties();
            prop.put("internal_logon", "SYSDBA");
            this.m_conn = DriverManager.getConnection(connectUrl, prop);
            Trace.out(15, "Connection Established");
            return this.m_conn;
        } catch (SQLException ea) {
            Trace.out(15, "Exception during establishing connection with MGMTDB");
            throw new MgmtDBException(MgtcaMsgID.DB_CONN, ea.getLocalizedMessage(), MessageBundleList.FacilityList.Mgtca);
        } catch (Exception ea) {
            throw new MgmtDBException(MgtcaMsgID.DB_CONN, ea.getLocalizedMessage(), MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * Turns off restricted session; a failed batch surfaces as SQLException to the caller.
     */
    public void disableRestrictedSession() throws SQLException {
        Statement stmt = this.m_conn.createStatement();
        stmt.addBatch(DISABLE_RESTRICTED_SESSION);
        Trace.out(8, "pdb in free mode successful");
        stmt.executeBatch();
        stmt.close();
    }

    public void disableUpgradeSession(boolean isRoot) throws SQLException {
        Statement stmt = this.m_conn.createStatement();
        // The close batch runs and clears before the open is queued, so the PDB is fully closed
        // before it reopens, and a failed close throws before any open is sent. isRoot true
        // formats ALL and acts on every PDB.
        stmt.addBatch(String.format(CLOSE_SESSION, isRoot ? "ALL" : ""));
        stmt.executeBatch();
        stmt.addBatch(String.format(OPEN_PDB, isRoot ? "ALL" : ""));
        Trace.out(8, "pdb in free mode successful");
        stmt.executeBatch();
        stmt.close();
    }

    /**
     * Same close-then-open order as disableUpgradeSession, but the reopen is in UPGRADE mode.
     */
    public void enableUpgradeSession(boolean isRoot) throws SQLException {
        Statement stmt = this.m_conn.createStatement();
        stmt.addBatch(String.format(CLOSE_SESSION, isRoot ? "ALL" : ""));
        stmt.executeBatch();
        stmt.addBatch(String.format(ENABLE_UPGRADE_SESSION, isRoot ? "ALL" : ""));
        stmt.executeBatch();
        stmt.close();
    }

    public void openPDB(String pdbName) throws SQLException {
        Statement stmt = this.m_conn.createStatement();
        // The PDB name is formatted in unquoted.
        stmt.addBatch(String.format(OPEN_PDB, pdbName));
        Trace.out(8, "opening Pdb " + pdbName);
        stmt.executeBatch();
        stmt.close();
    }

    public void openPDBReadOnly() throws MgmtDBException {
        // Carries no PDB name, so it acts on the current container; FORCE lets a PDB already open
        // read write switch to read only.
        executeUpdate(OPEN_CURRENTPDB_READONLY);
    }

    /**
     * true makes the PDB registry table writable and false makes it read only; updateMigrateRecord
     * and initMigrateRecord wrap their writes between the two calls.
     */
    public void setRegistryTableUpdateMode(boolean updateFlag) throws SQLException {
        Statement stmt = this.m_conn.createStatement();
        if (updateFlag) {
            Trace.out(8, "putting table in updated mode");
            stmt.addBatch(ENABLE_TABLE_RW);
            stmt.executeBatch();
        } else {
            Trace.out(8, "putting table in Read only Mode");
            stmt.addBatch(DISABLE_TABLE_RW);
            stmt.executeBatch();
        }
        stmt.close();
    }

    public void enableRestrictedSession(String pdbName) throws SQLException {
        Statement stmt = this.m_conn.createStatement();
        // Restricted session is switched on before any session is looked at; a failure here
        // propagates as SQLException, while every later query or kill error is only traced.
        stmt.addBatch(ENABLE_RESTRICTED_SESSION);
        Trace.out(8, "putting connection in restricted mode");
        stmt.executeBatch();
        try (PreparedStatement sessionStmt = getPreparedStatement(GET_SESSION, pdbName);
             ResultSet rs = sessionStmt.executeQuery()) {
            Trace.out(8, "getting session");
            while (rs.next()) {
                String sid = rs.getString(1);
                String serial = rs.getString(2);
                String username = rs.getString(3);
                String sidStr = sid + ":" + serial + ":" + username + ":"
                        + rs.getString(4) + ":" + rs.getString(5);
                Trace.out(8, "checking session " + sidStr);
                // Rows with an empty SID or serial and sessions of SYS are skipped.
                if (sid != null && !sid.equals("") && serial != null && !serial
                        .equals("") && !username.equals("SYS")) {
                    try {
                        // Each kill runs as its own batch, so one failed kill is traced and the
                        // loop goes on to the next session.
                        stmt.addBatch(String.format(KILL_SESSION, sid, serial));
                        stmt.executeBatch();
                    } catch (Exception e) {
                        Trace.out(15, "Error while enabling  restricted " +
                                " sessions mode: " + e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            Trace.out(15, "Error while enabling restricted" +
                    " sessions mode: " + e.getMessage());
        } finally {
            stmt.close();
        }
    }

    /**
     * Kills every session not owned by excludeUser or SYS, one executeUpdate per session. The
     * first kill that fails ends the loop, and its MgmtDBException passes through unchanged
     * because only SQLException is caught here.
     */
    public void killUserSessions(String excludeUser) throws MgmtDBException {
        ResultSet rs = null;
        try (PreparedStatement stmt = getPreparedStatement(GET_USER_SESSIONS, excludeUser)) {
            rs = stmt.executeQuery();
            while (rs.next()) {
                String killSessionsStmt =
                        String.format(KILL_SESSION, rs.getString(1), rs.getString(2));
                executeUpdate(killSessionsStmt);
            }
        } catch (SQLException e) {
            Trace.out(15, "Failed to kill user sessions " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, e, MessageBundleList.FacilityList.Mgtca);
        }
    }

    public Connection connect(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster,
                              MgmtUser user, String password) throws MgmtDBException {
        // Only the two cluster GUIDs are taken from the cluster objects.
        return connect(serverCluster.getClusterGUID(), clientCluster.getClusterGUID(), user, password);
    }

    public Connection connect(String serverClusterGUID, String clientClusterGUID, MgmtUser user,
                              String password)
            throws MgmtDBException {
        try {
            // serverClusterGUID is only traced; the connect string is looked up by the client
            // cluster GUID.
            Trace.out(8, "Server Cluster Guid :  " + serverClusterGUID + " Client Cluster Guid : " + clientClusterGUID);

            //fetch connect string using clientclusterGUID

            boolean isServer = MgmtUtil.isLocalService();
            // A secured connect string is requested exactly when the local service check returns
            // false.
            boolean isSecured = !isServer;
            MgmtDBConnection conn = new MgmtDBConnectionImpl(clientClusterGUID, isServer);
            String connectUrl = conn.getConnectString(MgmtUtil.getGIMRComp(user), false, isSecured);
            Trace.out(8, "Connection String= " + connectUrl);
            Trace.out(8, "Username= " + user.getDatabaseUsername());
            // User, password and URL are set separately on the data source, so the traced connect
            // string never contains the password.
            OracleDataSource ods = new OracleDataSource();
            ods.setUser(user.getDatabaseUsername());
            ods.setPassword(password);
            ods.setURL(connectUrl);
            this.m_conn = ods.getConnection();
            return this.m_conn;
        } catch (SQLException ea) {
            ea.printStackTrace();
            Trace.out(15, "Exception during establishing connection with MGMTDB");
            throw new MgmtDBException(MgtcaMsgID.DB_CONN, ea.getLocalizedMessage(), MessageBundleList.FacilityList.Mgtca);
        } catch (Exception ea) {
            ea.printStackTrace();
            Trace.out(15, "Exception during establishing connection " +
                    "with MGMTDB " + ea.getLocalizedMessage());
            throw new MgmtDBException(MgtcaMsgID.DB_CONN, ea.getLocalizedMessage(), MessageBundleList.FacilityList.Mgtca);
        }

    }


    public Connection connect(String scanName, String scanPort, String serviceName,
                              MgmtUser user, String password)
            throws MgmtDBException {
        try {
            // Builds a thin-driver URL such as jdbc:oracle:thin:@//h:1521/svc and logs in with the
            // given user and password rather than as SYSDBA.
            String connectUrl = JDBC_URL_PREFIX + connectUsingScan(scanName, scanPort, serviceName);
            Trace.out(8, "Connection String= " + connectUrl);
            Trace.out(8, "Username= " + user.getDatabaseUsername());
            OracleDataSource ods = new OracleDataSource();
            ods.setUser(user.getDatabaseUsername());
            ods.setPassword(password);
            ods.setURL(connectUrl);
            this.m_conn = ods.getConnection();
            return this.m_conn;
        } catch (SQLException ea) {
            ea.printStackTrace();
            Trace.out(15, "Exception during establishing connection with MGMTDB");
            throw new MgmtDBException(MgtcaMsgID.DB_CONN, ea.getLocalizedMessage(), MessageBundleList.FacilityList.Mgtca);
        } catch (Exception ea) {
            ea.printStackTrace();
            Trace.out(15, "Exception during establishing connection " +
                    "with MGMTDB " + ea.getLocalizedMessage());
            throw new MgmtDBException(MgtcaMsgID.DB_CONN, ea.getLocalizedMessage(), MessageBundleList.FacilityList.Mgtca);
        }

    }

    /**
     * Package-private helper that fills connectUrlTemplate in the order host, port, service.
     */
    String connectUsingScan(String scanName, String scanPort,
                            String serviceName) {

        return String.format(connectUrlTemplate, scanName, scanPort,
                        serviceName);
    }

    /**
     * Runs the specified SQL script.
     *
     * @param conn
     * @param script
     * @param currentDirectory
     * @param argsList
     * @throws MgmtDBException
     */
    public void runSql(Connection conn, File script, String currentDirectory, List<String> argsList)
            throws MgmtDBException {
        // Continues past failed commands, rewrites no paths and adds no install id to the log file
        // name.
        runSql(conn, script, currentDirectory, argsList, false, null, null);
    }

    public void runSql(Connection conn, File script, String currentDirectory, List<String> argsList,
                       String oracleHome) throws MgmtDBException {
        // Like the four-argument form, but with nested script paths under @?/has/mgmtdb/sql
        // pointed at oracleHome.
        runSql(conn, script, currentDirectory, argsList, false, oracleHome, null);
    }

    public void runSql(Connection conn, File script, String currentDirectory, List<String> argsList,
                       boolean breakOnError, String oldHome) throws MgmtDBException {
        runSql(conn, script, currentDirectory, argsList, breakOnError, oldHome, null);
    }

    /**
     * Runs the specified SQL script.
     *
     * @param conn
     * @param script
     * @param currentDirectory
     * @param argsList
     * @throws MgmtDBException
     */
    public void runSql(Connection conn, File script, String currentDirectory, List<String> argsList,
                       boolean breakOnError, String oldHome, String installId) throws MgmtDBException {
        // cmds counts every command run and failures counts the failed commands that were passed
        // over when breakOnError is false.
        int cmds = 0, failures;
        Trace.out(8, "Script: " + script.getAbsolutePath() + " Break on error: " + breakOnError + " Old Home: " + oldHome);
        // Silences the dbtools logger so ScriptRunner's own logging stays out of the output.
        Logger.getLogger("oracle.dbtools").setLevel(Level.OFF);

        ScriptRunnerContext ctx = new ScriptRunnerContext();
        // Base and current connection are both the caller's conn, so the script runs on that
        // session and not on m_conn.
        ctx.setBaseConnection(conn);
        ctx.setCurrentConnection(conn);

        // Script arguments are bound as positional substitution variables 1..n
        if (argsList != null) {
            // With argsList [a, b] the map gets "1" mapped to a and "2" mapped to b.
            int i = 1;
            for (String arg : argsList) {
                ctx.getMap().put(i + "", arg);
                i++;
            }
        }

        ScriptRunner sr = new ScriptRunner(conn, null, ctx);
        // Log file for the SQL executed

        String logFileLocation = MgmtUtil.getCrsHomeOracleBase() +
                File.separator + MgmtCommonConstants.CFGTOOLLOGS + File.separator +
                MgmtDBModule.getDirName() + File.separator + script.getName() +
                (installId == null ? "" : "_" + installId) + ".log";
        File logFile = new File(logFileLocation);
        Trace.out(8, "LogFile:" + logFile.getAbsolutePath());
        // The log is opened in append mode, so reruns add to the same file, and the script is
        // decoded as UTF-8.
        try (BufferedOutputStream bout = new BufferedOutputStream(new FileOutputStream(
                logFile, true));
             InputStreamReader scriptReader = new InputStreamReader(new FileInputStream(script), "UTF8")){
            sr.setPrintComments(false);
            sr.setOut(bout);
            ScriptParser scriptparser = new ScriptParser(scriptReader);
            ISQLCommand cmd = null;
            failures = 0;
            while ((cmd = scriptparser.next()) != null) {
                // In SQL scripts ? stands for the Oracle home, so references under
                // @?/has/mgmtdb/sql are rewritten to start from oldHome plus
                // MGMTDB_SQL_DIRECTORY_PATH and run that home's copies.
                if (oldHome != null) {
                    String sql = cmd.getSql();
                    if (sql.contains("@?/has/mgmtdb/sql")) {
                        sql = sql.replace(
                                "@?/has/mgmtdb/sql",
                                "@" + oldHome
                                        + MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH);
                        Trace.out(8, "Modified sql" + sql);
                        cmd.setSql(sql);
                    }
                }
                cmds++;
                sr.run(cmd);
                // ScriptRunner reports a failed command by setting sqldev.error in its context
                // rather than by throwing, and the flag stays set until something clears it.
                Boolean failed =
                        (Boolean) sr.getScriptRunnerContext().getProperty("sqldev.error");
                if (failed != null && failed) {
                    String errMsg = (String) sr.getScriptRunnerContext().getProperty("sqldev.last.err.message.forsqlcode");
                    if (errMsg != null)
                        Trace.out(15, cmd.getSql() + "  " + errMsg);

                    //For PL/SQL errors print the error type and name properties.
                    String plsqlERR =
                            (String) sr.getScriptRunnerContext().getProperty("sqldev.last.err.type");
                    String plsqlERRName =
                            (String) sr.getScriptRunnerContext().getProperty("sqldev.last.err.name");
                    if (plsqlERR != null)
                        Trace.out(15, "PL/SQL Compilation warnings " +
                                "for:" + plsqlERR + " " + plsqlERRName);
                    // Stopping throws without message text; the failing SQL and its error have
                    // already been traced above.
                    if (breakOnError) {
                        Trace.out(15, "An error occurred during the " +
                                "execution of script " + script);
                        throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, MessageBundleList.FacilityList.Mgtca);
                    } else {
                        // Clearing the flag lets the next command start clean; left set, every
                        // later command would look failed as well.
                        sr.getScriptRunnerContext().putProperty("sqldev.error", Boolean.FALSE);
                        failures++;
                    }
                }
            }
        } catch (IOException ioe) {
            // Read and write failures on the script or log file are reported with the connection
            // message id DB_CONN.
            throw new MgmtDBException(MgtcaMsgID.DB_CONN, ioe.getLocalizedMessage(), MessageBundleList.FacilityList.Mgtca);
        }

    }

    /**
     * Two-argument calls, including the one-argument executeUpdate(query), resolve to this
     * overload rather than the varargs one. A non-null traceMessage is traced in place of the SQL
     * text, and the resulting MgmtDBException carries no message id.
     */
    private void executeUpdate(String query, String traceMessage) throws MgmtDBException {
        try (PreparedStatement pstm = m_conn.prepareStatement(query)) {
            Trace.out(8, traceMessage != null ? traceMessage : "Executing " + query);
            pstm.executeUpdate();
            Trace.out(8, "Executed.");
        } catch (SQLException ea) {
            if (traceMessage != null) { // set the message not printing the sql text
                // The replacement exception keeps only the message, so SQLState, error code and
                // the original cause are dropped along with the statement text.
                ea = new SQLException(ea.getMessage());
            }
            throw new MgmtDBException(ea);
        }
    }

    private void executeUpdate(String query) throws MgmtDBException {
        executeUpdate(query, null);
    }

    /**
     * Runs a plain Statement with nothing bound and converts the first row with getObject(...,
     * type); no rows gives null, and a null columnName means the first column.
     */
    private <T> T getColumnFromQuery(String query, String errorMessageId, Class<T> type, String
            columnName)
            throws MgmtDBException {
        T columnValue = null;
        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = m_conn.createStatement();
            Trace.out(8, "Executing " + query);
            rs = stmt.executeQuery(query);
            if (rs.next()) {
                columnValue = columnName == null ? rs.getObject(1, type) : rs.getObject(columnName,
                        type);
            }
        } catch (SQLException e) {
            throw new MgmtDBException(errorMessageId, e, MessageBundleList.FacilityList.Mgtca);
        } finally {
            try {
                if (stmt != null) stmt.close();
                if (rs != null) rs.close();
            } catch (SQLException e) {
                throw new MgmtDBException(errorMessageId, e, MessageBundleList.FacilityList.Mgtca);
            }
        }
        return columnValue;

    }

    /**
     * Same as the single-value form, but collects every row in result order; no rows gives an
     * empty list, never null.
     */
    private <T> List<T> getColumnListFromQuery(String query, String errorMessageId, Class<T> type,
                                               String columnName)
            throws MgmtDBException {
        T columnValue = null;
        Statement stmt = null;
        ResultSet rs = null;
        List<T> columnList = new ArrayList<>();
        try {
            stmt = m_conn.createStatement();
            Trace.out(8, "Executing " + query);
            rs = stmt.executeQuery(query);
            while (rs.next()) {
                columnValue = columnName == null ? rs.getObject(1, type) : rs.getObject(columnName,
                        type);
                columnList.add(columnValue);
            }
        } catch (SQLException e) {
            throw new MgmtDBException(errorMessageId, e, MessageBundleList.FacilityList.Mgtca);
        } finally {
            try {
                if (stmt != null) stmt.close();
                if (rs != null) rs.close();
            } catch (SQLException e) {
                throw new MgmtDBException(errorMessageId, e, MessageBundleList.FacilityList.Mgtca);
            }
        }
        return columnList;

    }

    /**
     * Binding form: args go through getPreparedStatement in order, so each must be a String,
     * Integer, Long, FileInputStream or null.
     */
    private <T> T getColumnFromQuery(String query, String errorMessageId, Class<T> type,
                                     String columnName, Object... args)
            throws MgmtDBException {
        Trace.out(8, "Executing " + query);
        try (PreparedStatement stmt = getPreparedStatement(query, args);
             ResultSet rs = stmt.executeQuery()) {
            if (rs.next()) {
                return columnName == null ? rs.getObject(1, type) : rs.getObject(columnName, type);
            }
            return null;
        } catch (SQLException e) {
            throw new MgmtDBException(errorMessageId, e, MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * Binding form of the list reader; rows keep the order the query returns them in.
     */
    private <T> List<T> getColumnListFromQuery(String query, String errorMessageId, Class<T> type,
                                               String columnName, Object... args)
            throws MgmtDBException {
        List<T> columnList = new ArrayList<>();
        Trace.out(8, "Executing " + query);
        try (PreparedStatement stmt = getPreparedStatement(query, args);
             ResultSet rs = stmt.executeQuery()) {
            while (rs.next()) {
                columnList.add(columnName == null ? rs.getObject(1, type) : rs.getObject(columnName, type));
            }
        } catch (SQLException e) {
            throw new MgmtDBException(errorMessageId, e, MessageBundleList.FacilityList.Mgtca);
        }
        return columnList;
    }

    private String getStringFromQuery(String query, String errorMessageId) throws MgmtDBException {
        return getColumnFromQuery(query, errorMessageId, String.class, null);
    }

    public String getDatabaseVersion() throws MgmtDBException {
        return getStringFromQuery(VERSION_CODE, MgtcaMsgID.DB_EXECQUERY);
    }

    private Integer getIntegerFromQuery(String query, String errorMessageId) throws MgmtDBException {
        return getColumnFromQuery(query, errorMessageId, Integer.class, null);
    }

    /**
     * Users are altered one by one, so when a later entry fails, the earlier ones are already
     * unlocked with their new passwords; every failure comes out wrapped as DB_EXEC.
     */
    public void alterUserInfo(List<MgmtCredentials> credentials) throws MgmtDBException {
        try {
            for (MgmtCredentials mc : credentials) {
                String uname = mc.getUserName();
                String password = new String(mc.getPass());
                // A double quote would end the quoted IDENTIFIED BY value early, so such a
                // password fails here before any SQL runs for it.
                if (password.indexOf('"') >= 0) {
                    throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, MessageBundleList.FacilityList.Mgtca);
                }
                String alterUserStmt =
                        String.format(alterUserStmtTemplate, uname, password);
                // Passing a trace message keeps the statement, and with it the password, out of
                // both the trace and the exception text.
                executeUpdate(alterUserStmt, "Unlocking user " + uname);
            }
        } catch (MgmtDBException me) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXEC, me);
        }
    }

    public String getPdbName() throws MgmtDBException {
        // Returns null when no PDB qualifies or when the query returns no row.
        return getStringFromQuery(pdbQuery, MgtcaMsgID.DB_PDBFAIL);
    }

    public void alterUserInfo(String containerName, List<MgmtCredentials> credentials)
            throws MgmtDBException {
        // The container switch comes first, and the session stays in containerName after the users
        // are altered.
        alterContainer(containerName);
        alterUserInfo(credentials);
    }

    public void alterContainer(String containerName) throws MgmtDBException {
        try {
            String alterContainerStmt =
                    String.format(alterContainerStmtTemplate, containerName);
            executeUpdate(alterContainerStmt);
            Trace.out(15, "Changed container to " + containerName);
        } catch (MgmtDBException me) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * CASCADE drops the user's objects along with the user; the name is formatted in unquoted.
     */
    public void dropUser(String userName) throws MgmtDBException {
        Trace.out(8, "Dropping User " + userName);
        String dropUserStmt = String.format(dropUserStmtTemplate, userName);
        executeUpdate(dropUserStmt);
    }

    public void createUser(String userName, String tablespaceName) throws MgmtDBException {
        String createUserStmt = String.format(createUserStmtTemplate, userName, tablespaceName);
        // Creation and grant are separate statements, so if the grant fails the user remains
        // created without those privileges.
        executeUpdate(createUserStmt, "Creating User: " + userName);

        String grantUserStmt = String.format(grantUserStmtTemplate, userName);
        executeUpdate(grantUserStmt);
    }

    public void resetRepos(String userName) throws MgmtDBException {
        // Needs the writable PDB found by getPdbName; a null or empty name throws DB_PDBFAIL
        // before anything changes.
        String pdbName = getPdbName();
        if (pdbName != null && !pdbName.isEmpty()) {
            this.alterContainer(pdbName);
            try {
                // The default tablespace is read before the drop because DBA_USERS loses the
                // user's row once it is dropped; the user is then recreated in that tablespace.
                String tablespaceName = getDefaultTablespace(userName);
                dropUser(userName);
                createUser(userName, tablespaceName);
            } catch (MgmtDBException me) {
                throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
            }
        } else {
            Trace.out(15, "Failed to retrieve the PDB name as the query returned either null or empty.");
            throw new MgmtDBException(MgtcaMsgID.DB_PDBFAIL, MessageBundleList.FacilityList.Mgtca);
        }

    }

    public void initMigration(String baseVs) throws MgmtDBException {

        // CREATE has no existence check, so a second call fails on the existing table. The first
        // row gets '-' for to, from and mode, baseVs as current and next, status 0 and completed
        // 'Y'.
        executeUpdate(CREATE_MIGRATION_QUERY);
        executeUpdate(GRANT_MIGRATION_TABLE);
        String unknownStr = "-";
        insertVersionMigrateRecord(unknownStr, unknownStr, baseVs, baseVs, 0, "Y", unknownStr);
    }

    public void createPlugInPDBStatus() throws MgmtDBException {
        executeUpdate(CREATE_PDB_PLUGIN_TABLE);
    }

    public void truncatePlugInPDBStatus() throws MgmtDBException {
        executeUpdate(TRUNCATE_PDB_PLUGIN_TABLE);
    }

    public void createSEQ(String baseVal) throws MgmtDBException {
        try {
            // A drop failure is expected when the sequence does not exist yet, so it is only
            // traced; only the create has to succeed.
            executeUpdate(DROP_SEQ);
        } catch (MgmtDBException e) {
            Trace.out(8, "sequence does not exist");
        }
        try {
            executeUpdate(String.format(CREATE_SEQ, baseVal));
        } catch (MgmtDBException e) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, e, MessageBundleList.FacilityList.Mgtca);
        }
    }

    public Map<String, String> getVersionInfo(String pdbName) throws MgmtDBException {
        try {
            // Moves the session into pdbName, where it stays. Only the first row is read, and an
            // empty table gives an empty map.
            this.alterContainer(pdbName);
            Map<String, String> versionInfoMap = new HashMap<>();

            try (PreparedStatement stmt = this.m_conn.prepareStatement(QUERY_MIGRATION);
                 ResultSet rs = stmt.executeQuery()) {
                if (rs.next()) {
                    // QUERY_MIGRATION lists TO, CURRENT, NEXT, FROM, IS_COMPLETED, OPERATION_MODE,
                    // which is why FROM_VERSION comes from column 4.
                    versionInfoMap.put(FROM_VERSION, rs.getString(4));
                    versionInfoMap.put(CURRENT_VERSION, rs.getString(2));
                    versionInfoMap.put(NEXT_VERSION, rs.getString(3));
                    versionInfoMap.put(TO_VERSION, rs.getString(1));
                    versionInfoMap.put(COMPLETED_FLAG, rs.getString(5));
                    versionInfoMap.put(OPERATION_MODE, rs.getString(6));
                    Trace.out(8, "To Version : " + rs.getString(1) + " : Current Version : " + rs.getString(2)
                            + " : Next Version : " + rs.getString(3) + " : From Version : " + rs.getString(4)
                            + " : Completed Flag : " + rs.getString(5) + " : Operation Mode : " + rs.getString(6));
                }
            }

            return versionInfoMap;
        } catch (SQLException me) {
            Trace.out(15, me.getMessage());
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
        }

    }

    public Map<String, String> getCDBVersionInfo() throws MgmtDBException {
        try {
            // Moves the session to the root container, where it stays after this call returns.
            this.alterContainer(MgmtCommonConstants.ROOT_CONTAINER);
            Map<String, String> versionInfoMap = new HashMap<>();

            try (PreparedStatement stmt = this.m_conn.prepareStatement(GIMR_CDB_REGISTRY_QUERY);
                 ResultSet rs = stmt.executeQuery()) {
                if (rs.next()) {
                    versionInfoMap.put(TO_VERSION, rs.getString(1));
                    versionInfoMap.put(FROM_VERSION, rs.getString(2));
                    versionInfoMap.put(CURRENT_VERSION, rs.getString(3));
                    versionInfoMap.put(NEXT_VERSION, rs.getString(4));
                    // Columns 5 to 7, STATUS, MESSAGE and TIMESTAMP, are not copied into the map.
                    versionInfoMap.put(COMPLETED_FLAG, rs.getString(8));
                    versionInfoMap.put(OPERATION_MODE, rs.getString(9));
                    Trace.out(8, "To Version : " + rs.getString(1) + " : From Version : " + rs.getString(2)
                            + " : Current Version : " + rs.getString(3) + " : Next Version : " + rs.getString(4)
                            + " : Completed Flag : " + rs.getString(8) + " : Operation Mode : " + rs.getString(9));
                }
            }

            return versionInfoMap;
        } catch (SQLException me) {
            Trace.out(15, me.getMessage());
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
        }

    }

    public Map<String, String> getDwgVersion(String pdbName, String isCompleted, String status) throws MgmtDBException {
        Map<String, String> dwgVersion = new HashMap<>();
        try {
            // Moves the session into pdbName; the map gets to and from versions of the first row
            // matching both filters, or stays empty.
            this.alterContainer(pdbName);
            Trace.out(8, "Retrieving from Version upgrade " + FROM_VS_QUERY);
            try (PreparedStatement stmt = getPreparedStatement(FROM_VS_QUERY, isCompleted, status);
                 ResultSet rs = stmt.executeQuery()) {
                if (rs.next()) {
                    dwgVersion.put(FROM_VERSION, rs.getString(2));
                    dwgVersion.put(TO_VERSION, rs.getString(1));
                    Trace.out(8, "migration set up " + dwgVersion);
                }
            }
            return dwgVersion;
        } catch (SQLException me) {
            Trace.out(15, me.getMessage());
            MgmtDBException e = new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
            Trace.out(15, e.getMessage());
            throw e;
        }

    }

    /**
     * Closes connection to the repository
     *
     * @return
     * @throws MgmtDBException
     */
    public boolean disconnect() throws MgmtDBException {
        try {
            // A second call finds m_conn already null and returns true without touching the
            // database.
            if (this.m_conn != null) {
                this.m_conn.close();
                this.m_conn = null;
            }
            return true;
        } catch (SQLException ea) {
            throw new MgmtDBException(MgtcaMsgID.DB_CONN, ea.getLocalizedMessage(), MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * @return boolean true if MGMTDB is in multitenant mode, else false
     * @throws MgmtDBException
     */
    public boolean isMgmtdbInCDBMode() throws MgmtDBException {
        String isCDB = getStringFromQuery(isMgmtdbCDBQuery, MgtcaMsgID.DB_EXECQUERY);
        // Exactly "YES" gives true; any other text gives false.
        return isCDB.equals("YES");
    }

    public String getSRCVersion() throws MgmtDBException {
        // Returns FROM_VERSION of the first row of the PDB registry table.
        return getStringFromQuery(SRC_VERSION, MgtcaMsgID.DB_EXECQUERY);
    }

    public List<String> getUsersToUnlock(List<String> databaseUsers, String pdbName) throws
            MgmtDBException {
        List<String> unlockedUsers = new ArrayList<String>();
        String users = "";
        ResultSet rs = null;
        Statement stmt = null;
        int count = 0;
        // The container switch happens even when databaseUsers is empty, in which case an empty
        // list comes back.
        this.alterContainer(pdbName);
        if (databaseUsers.isEmpty()) {
            return unlockedUsers;
        } else {
            for (String user : databaseUsers) {
                // Each entry becomes a LIKE term joined by OR, so [A, B] gives USERNAME LIKE 'A'
                // OR USERNAME LIKE 'B', and a % inside an entry works as a wildcard. The result
                // lists the matching accounts whose status is OPEN.
                users = users + "USERNAME LIKE '" + user + "'";
                count++;
                if (count == databaseUsers.size()) {
                    //do nothing
                } else {
                    users = users + " OR ";
                }
            }
        }
        String usersQuery = String.format(usersQueryTemplate, users);
        try {
            stmt = this.m_conn.createStatement();
            rs = stmt.executeQuery(usersQuery);
            if (rs == null) return unlockedUsers;
            while (rs.next()) {
                unlockedUsers.add(rs.getString(1));
            }
        } catch (SQLException se) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, se, MessageBundleList.FacilityList.Mgtca);
        } finally {
            try {
                if (rs != null) rs.close();
                if (stmt != null) stmt.close();
            } catch (SQLException ea) {
                throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, ea, MessageBundleList.FacilityList.Mgtca);
            }
        }
        return unlockedUsers;
    }

    private String getDefaultTablespace(String userName) throws MgmtDBException {
        // Returns null when the user has no DBA_USERS row.
        return getColumnFromQuery(defaultTablespaceQueryTemplate, MgtcaMsgID.DB_EXECQUERY, String.class, null, userName);
    }

    public List<String> getDeployedPDBS() throws MgmtDBException {
        // Reads the PDB names whose DEPLOYED column is 'YES'.
        return fetchSingleColumn(GET_DEPLOYED_PDBS, MgtcaMsgID.DB_EXECQUERY);
    }

    public void createNewSchema(String fromUser, String toUser, String pdbName)
            throws MgmtDBException {
        // fromUser must exist or RHP_MIGRATE_ERROR is thrown; an existing toUser is dropped with
        // its objects and recreated in fromUser's default tablespace.
        this.alterContainer(pdbName);
        if (!isSchemaValid(fromUser)) {
            Trace.out(15, "Schema " + fromUser + "does not exist");
            throw new MgmtDBException(MgtcaMsgID.RHP_MIGRATE_ERROR, MessageBundleList.FacilityList.Mgtca);
        }
        if (isSchemaValid(toUser)) {
            dropUser(toUser);
        }
        String defaultTableSpaceName = getDefaultTablespace(fromUser);
        Trace.out(8, "Default tablespace: " + defaultTableSpaceName);
        createUser(toUser, defaultTableSpaceName);
    }

    private boolean isSchemaValid(String schemaName) throws MgmtDBException {
        DatabaseMetaData dmd;
        try {
            dmd = m_conn.getMetaData();
            // Compares each schema name from the metadata with equals, so the match is
            // case-sensitive: pcmradmin does not match PCMRADMIN.
            try (ResultSet rs = dmd.getSchemas()) {
                while (rs.next()) {
                    if (rs.getString(1).equals(schemaName)) return true;
                }
            }
        } catch (SQLException e) {
            Trace.out(15, "Error to validate schema " + schemaName +
                    " " + e.getMessage());
            throw new MgmtDBException(e);
        }
        return false;
    }

    public List<String> getLockedUsers() throws MgmtDBException {
        // Errors are reported with DB_PDBFAIL.
        return fetchSingleColumn(FETCH_LOCKED_USER, MgtcaMsgID.DB_PDBFAIL);
    }

    public List<String> getPdbNames() throws MgmtDBException {
        return fetchSingleColumn(pdbsQuery, MgtcaMsgID.DB_PDBFAIL);
    }


    public List<String> getPdbList(String isPlugged) throws MgmtDBException {
        // Binds the flag through the generic list reader; the order is whatever the query returns.
        return getColumnListFromQuery(FETCH_PDB_PLUGIN_STATUS, MgtcaMsgID.DB_PDBFAIL, String.class, null, isPlugged);
    }

    public String getLocalPdbFromPluginTable() throws MgmtDBException {
        return getStringFromQuery(FETCH_LOCAL_PDB, MgtcaMsgID.DB_PDBFAIL);
    }

    public void markPDBPlugged(String pdbName) throws MgmtDBException {
        // Goes through the varargs executeUpdate with no trace message; a PDB name with no row
        // changes nothing and raises no error.
        executeUpdate(UPD_PDB_PLUGIN_STATUS, null, pdbName);
    }


    /**
     * Reads column 1 of every row as a string; closing the statement in finally also closes its
     * result set.
     */
    public List<String> fetchSingleColumn(String queryStr, String msgId) throws MgmtDBException {
        List<String> values = new ArrayList<>();
        Statement stmt = null;

        try {
            stmt = this.m_conn.createStatement();
            ResultSet rs = stmt.executeQuery(queryStr);
            if (rs == null) return null;
            while (rs.next()) {
                values.add(rs.getString(1));
            }
        } catch (SQLException ea) {
            throw new MgmtDBException(MgtcaMsgID.DB_PDBFAIL, ea, MessageBundleList.FacilityList.Mgtca);
        } finally {
            try {
                if (stmt != null) stmt.close();
            } catch (SQLException ea) {
                throw new MgmtDBException(MgtcaMsgID.DB_PDBFAIL, ea, MessageBundleList.FacilityList.Mgtca);
            }
        }
        return values;
    }

    public int getActiveSessions(String pdbName) throws MgmtDBException {
        PreparedStatement stmt = null;

        try {
            // Returns the distinct user count for the named PDB, or 0 when no row comes back.
            stmt = getPreparedStatement(activeSessionTemplate, pdbName);
            ResultSet rs = stmt.executeQuery();
            if (rs == null) return 0;
            if (rs.next()) {
                return rs.getInt(1);
            }
        } catch (SQLException ea) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, ea, MessageBundleList.FacilityList.Mgtca);
        } finally {
            try {
                if (stmt != null) stmt.close();
            } catch (SQLException ea) {
                throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, ea, MessageBundleList.FacilityList.Mgtca);
            }
        }
        return 0;
    }

    public static void closeConnection(Connection conn) {
        // These three closers skip null and trace any close failure at level 12 instead of
        // throwing, so cleanup code can call them freely.
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (SQLException e) {
            Trace.out(12, e.toString());
        }
    }

    public static void closeStatement(Statement stmt) {
        try {
            if (stmt != null) {
                stmt.close();
            }
        } catch (SQLException e) {
            Trace.out(12, e.toString());
        }
    }

    public static void closeResultSet(ResultSet rs) {
        try {
            if (rs != null) {
                rs.close();
            }
        } catch (SQLException e) {
            Trace.out(12, e.toString());
        }

    }

    public void changeParamValue(String parameterName, String value) throws MgmtDBException {
        try {
            // The parameter name and value go into the statement text as given; failures are
            // wrapped as SET_INIT_PARAM_ERR.
            String alterParamStmt =
                    String.format(alterParamSPFileStmtTemplate, parameterName, value);
            executeUpdate(alterParamStmt);
        } catch (MgmtDBException me) {
            Trace.out(15, me.getMessage());
            throw new MgmtDBException(MgtcaMsgID.SET_INIT_PARAM_ERR, me, MessageBundleList.FacilityList.Mgtca);
        }
    }

    public Object getParamValue(String paramName) throws MgmtDBException {
        PreparedStatement stmt = null;
        try {
            // Returns the VALUE column as an Object; a parameter name with no row throws
            // GET_INIT_PARAM_ERR instead of returning null.
            stmt = getPreparedStatement(getParamStmtTemplate, paramName);
            ResultSet rs = stmt.executeQuery();
            if (rs == null) throw new MgmtDBException(MgtcaMsgID.GET_INIT_PARAM_ERR, MessageBundleList.FacilityList.Mgtca);
            if (rs.next()) {
                return rs.getObject(1);
            } else {
                throw new MgmtDBException(MgtcaMsgID.GET_INIT_PARAM_ERR, MessageBundleList.FacilityList.Mgtca);
            }
        } catch (SQLException ea) {
            throw new MgmtDBException(MgtcaMsgID.GET_INIT_PARAM_ERR, ea.getLocalizedMessage(), MessageBundleList.FacilityList.Mgtca);
        } finally {
            try {
                if (stmt != null) stmt.close();
            } catch (SQLException ea) {
                throw new MgmtDBException(MgtcaMsgID.GET_INIT_PARAM_ERR, ea.getLocalizedMessage(), MessageBundleList.FacilityList.Mgtca);
            }
        }
    }

    public boolean cluRepPropsViewExists() throws MgmtDBException {
        // true when the view is visible to the session through ALL_VIEWS.
        return (getIntegerFromQuery(CLUREP_PROPS_VIEW_EXISTS, MgtcaMsgID.DB_EXECQUERY) > 0);
    }

    public void createPatchRegistryTable() throws MgmtDBException {
        // Idempotent: the table is created only when no table of that name exists under any owner.
        int count = getIntegerFromQuery(String.format(PATCH_REGISTRY_TABLE_EXISTS, "GIMR_APP_PATCH_REGISTRY"), MgtcaMsgID.DB_EXECQUERY);

        if (count == 0) {
            executeUpdate(CREATE_PATCH_REGISTRY_TABLE);
        }
    }

    public boolean migrateRegistryExists() throws MgmtDBException {
        return (getIntegerFromQuery(MIGRATE_REGISTRY_TABLE_EXISTS, MgtcaMsgID.DB_EXECQUERY) > 0);
    }

    public int getTablespaceCreationFailureCount() throws MgmtDBException {
        // Returns how many tablespace creation failures catmgmtdbtbs.sql has logged.
        return getIntegerFromQuery(COUNT_TBS_ERRORS, MgtcaMsgID.DB_EXECQUERY);
    }

    public boolean cdbRegistryExists() throws MgmtDBException {
        // && short-circuits, so the row count runs only after the table is known to exist; both a
        // missing table and an empty one give false.
        return ((getIntegerFromQuery(CDB_REGISTRY_TABLE_EXISTS, MgtcaMsgID.DB_EXECQUERY) > 0) &&
                (getIntegerFromQuery(CDB_REGISTRY_TABLE_ROWCOUNT, MgtcaMsgID.DB_EXECQUERY) > 0));
    }

    public String getPDBNameForCluster(String clusterName) throws MgmtDBException {
        // Returns the first column of the first row for the cluster, or null when it has none;
        // clientExists relies on that null.
        return getColumnFromQuery(CLUREP_PROPS_PDB_BY_CLUSTER_QUERY, MgtcaMsgID.DB_EXECQUERY, String.class, null, clusterName);
    }

    public String getVersionForCluster(String clusterName) throws MgmtDBException {
        // Gives an empty string when the view is missing and null when it exists but holds no row
        // for the cluster.
        if (cluRepPropsViewExists()) {
            return getColumnFromQuery(CLUREP_PROPS_PDB_BY_CLUSTER_QUERY, MgtcaMsgID.DB_EXECQUERY, String.class,
                    ClusterProperties.CLUSTER_VERSION.name(), clusterName);
        }
        return "";
    }

    public Map<String, Map<ClusterProperties, String>> getCluRepPropsMap(boolean isServerCluster)
            throws MgmtDBException {
        Map<String, Map<ClusterProperties, String>> pdbMap = new HashMap<>();

        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = this.m_conn.createStatement();
            // The server form joins V$PDBS and the member form reads only the view; the choice
            // also decides whether OPEN_MODE and RESTRICTED can be read below.
            rs = stmt.executeQuery(isServerCluster ? CLUREP_PROPS_MAP_QUERY : CLUREP_PROPS_MAP_QUERY_MC);
            if (rs == null) {
                throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, MessageBundleList.FacilityList.Mgtca);
            }
            while (rs.next()) {
                Map<ClusterProperties, String> record = new HashMap<>();
                record.put(ClusterProperties.PDB_NAME, rs.getString(ClusterProperties.PDB_NAME.name()));
                record.put(ClusterProperties.CLUSTER_NAME, rs.getString(ClusterProperties.CLUSTER_NAME.name()));
                record.put(ClusterProperties.CLUSTER_GUID, rs.getString(ClusterProperties.CLUSTER_GUID.name()));
                record.put(ClusterProperties.CLUSTER_VERSION, rs.getString(ClusterProperties.CLUSTER_VERSION.name()));
                record.put(ClusterProperties.DEPLOYED, rs.getString(ClusterProperties.DEPLOYED.name()));
                record.put(ClusterProperties.MARKED_FOR_DELETION, rs.getString(ClusterProperties.MARKED_FOR_DELETION.name()));
                record.put(ClusterProperties.CLUSTER_CLASSIFICATION, rs.getString(ClusterProperties.CLUSTER_CLASSIFICATION.name()));
                record.put(ClusterProperties.ACTIVE_SESSIONS, rs.getString(ClusterProperties.ACTIVE_SESSIONS.name()));
                String openMode = null;
                String restricted = null;
                // Member-cluster records store null for OPEN_MODE and RESTRICTED because their
                // query has no such columns.
                if (isServerCluster) {
                    openMode = rs.getString(ClusterProperties.OPEN_MODE.name());
                    restricted = rs.getString(ClusterProperties.RESTRICTED.name());
                }
                record.put(ClusterProperties.OPEN_MODE, openMode);
                record.put(ClusterProperties.RESTRICTED, restricted);

                // Keyed by the upper-cased cluster name, so names differing only in case share one
                // entry and the later row replaces the earlier.
                pdbMap.put(rs.getString(ClusterProperties.CLUSTER_NAME.name()).toUpperCase(), record);
            }
        } catch (SQLException e) {
            // The SQLException cause is not kept in this exception.
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, MessageBundleList.FacilityList.Mgtca);
        } finally {
            try {
                if (rs != null) rs.close();
                if (stmt != null) stmt.close();
            } catch (SQLException e) {
                throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, e, MessageBundleList.FacilityList.Mgtca);
            }
        }
        return pdbMap;

    }

    public void insertCluRepPropsRecord(String pdbName, String clusterName, String clusterGuid,
                                        String clusterVersion) throws MgmtDBException {
        try {
            // Binding order matches INSERT_CLUREP_PROPS_STMT: PDB name, cluster name, GUID,
            // version.
            executeUpdate(INSERT_CLUREP_PROPS_STMT, null, pdbName, clusterName,
                    clusterGuid, clusterVersion);
        } catch (MgmtDBException me) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
        }
    }

    public void updateCluRepPropsRecord(String pdbName, String clusterName, String clusterVersion)
            throws MgmtDBException {
        try {
            // Rows are matched by cluster name and get both the PDB name and the version; the
            // binding order follows UPDATE_PROPS_STMT, not the parameter order.
            executeUpdate(UPDATE_PROPS_STMT, null, pdbName, clusterVersion, clusterName);
        } catch (MgmtDBException me) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
        }
    }

    public void updateClusterVersion(String pdbName, String clusterVersion) throws
            MgmtDBException {
        try {
            // Rows are matched by PDB name; version is bound first, then the name.
            executeUpdate(UPDATE_CLUREP_PROPS_STMT, null, clusterVersion, pdbName);
        } catch (MgmtDBException me) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
        }
    }

    public String getGIMRSize() throws MgmtDBException {
        // Returns the megabyte total as text.
        return getStringFromQuery(RETRIEVE_GIMR_SIZE, MgtcaMsgID.DB_EXECQUERY);
    }

    public String getGIMRTablespaceCreationIssue() throws MgmtDBException {
        return getStringFromQuery(FETCH_TBS_ERROR, MgtcaMsgID.DB_EXECQUERY);
    }

    public String fetchSP() throws MgmtDBException {
        return getStringFromQuery(FETCH_SP_FILE, MgtcaMsgID.DB_EXECQUERY);
    }

    public void insertVersionMigrateRecord(String toVersion, String fromVersion,
                                           String currentSrcVersion, String currentTgtVersion,
                                           int status, String completed, String operationMode)
            throws MgmtDBException {
        try {
            // Binding follows INSERT_MIGRATION_QUERY: toVersion, then currentSrcVersion into
            // CURRENT_VERSION, currentTgtVersion into NEXT_VERSION, fromVersion last; status is
            // bound as an int.
            executeUpdate(INSERT_MIGRATION_QUERY, null, toVersion,
                    currentSrcVersion, currentTgtVersion, fromVersion, status, completed, operationMode);
        } catch (MgmtDBException me) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
        }
    }

    public void insertPDBPlugInData(String pdbName, String clsName,
                                    String initSize, String classification, String isPlugged) throws MgmtDBException {

        // Values are bound in the table's column order: name, cluster, size, classification,
        // plugged flag.
        executeUpdate(INSERT_PDB_PLUGIN_TABLE, null, pdbName, clsName,
                initSize, classification, isPlugged);

    }

    public void updateMigrateRecord() throws MgmtDBException, SQLException {
        try {
            // The table is kept read only; it is made writable only for this update and then
            // locked again, also when the update fails.
            setRegistryTableUpdateMode(true);
            try {
                executeUpdate(UPDATE_MIGRATION_QUERY);
            } finally {
                setRegistryTableUpdateMode(false);
            }
        } catch (MgmtDBException me) {
            // Only MgmtDBException is wrapped here; an SQLException from switching the table mode
            // leaves through the method's throws clause unwrapped.
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
        }
    }

    public void initMigrateRecord(String toVersion, String fromVersion,
                                  String operationMode)
            throws MgmtDBException, SQLException {
        try {
            // Same writable window as updateMigrateRecord; INIT_MIGRATION_QUERY resets every row
            // of the table.
            setRegistryTableUpdateMode(true);
            try {
                executeUpdate(INIT_MIGRATION_QUERY, null, toVersion,
                        fromVersion, operationMode);
            } finally {
                setRegistryTableUpdateMode(false);
            }
        } catch (MgmtDBException me) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
        }
    }

    public void deleteCluRepPropsRecord(String clusterGuid)
            throws MgmtDBException {
        try {
            // Failures are only traced, so a failed delete never stops the caller.
            executeUpdate(DELETE_CLUREP_PROPS_STMT, null, clusterGuid);
        } catch (MgmtDBException me) {
            Trace.out(15, "Error deleting record " + me.getMessage());
        }
    }

    public void deleteServerRecordIfFound(String clientClusterGuid)
            throws MgmtDBException {
        try {
            // Deletes every row whose GUID is not the given one, leaving at most the client's own
            // rows; failures are only traced.
            executeUpdate(DELETE_CLUREP_PROPS_SERVER_STMT, null, clientClusterGuid);
        } catch (MgmtDBException me) {
            Trace.out(15, "Error deleting record " + me.getMessage());
        }
    }

    public String getPDBNameFromSeq(boolean isDSC) throws MgmtDBException {
        String dscTemplate = "GIMR_DSCREP_%s";
        String cluTemplate = "GIMR_CLUREP_%s";
        String pdbTemplate = isDSC ? dscTemplate : cluTemplate;
        // The PDB list is read once, before the loop, and each loop pass draws a fresh sequence
        // value.
        List<String> pdbNames = getPdbNames();
        String pdbSeq = "";
        // Values are drawn until neither GIMR_DSCREP_n nor GIMR_CLUREP_n exists: with
        // GIMR_CLUREP_10 present and the sequence giving 10 then 20, a DSC call returns
        // GIMR_DSCREP_20.
        do {
            pdbSeq = getStringFromQuery(GET_NEXT_PDB_ID, MgtcaMsgID.DB_EXECQUERY);
        } while (pdbNames.contains(String.format(dscTemplate, pdbSeq)) ||
                pdbNames.contains(String.format(cluTemplate, pdbSeq)));
        return String.format(pdbTemplate, pdbSeq);
    }

    public String getPDBNameMember() throws MgmtDBException {
        return getStringFromQuery(FETCH_CLUREP_PDB, MgtcaMsgID.DB_EXECQUERY);
    }


    public void markClusterDeployed(String clusterGUID) throws MgmtDBException {
        try {
            // The BITAND-guarded update sets the DEPLOYED bit only while it is clear, so repeated
            // calls leave PROPERTIES unchanged.
            String updateStmt = String.format(SET_CLUSTERPROPS_STMT, clusterPropsBit.DEPLOYED.position());
            executeUpdate(updateStmt, null, clusterGUID);
        } catch (MgmtDBException me) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
        }
    }

    public void markClusterDeleted(String clusterGUID) throws MgmtDBException {
        try {
            // Same guarded update for the DECONFIGURED bit.
            String updateStmt = String.format(SET_CLUSTERPROPS_STMT, clusterPropsBit.DECONFIGURED.position());
            executeUpdate(updateStmt, null, clusterGUID);
        } catch (MgmtDBException me) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
        }
    }

    public double getResourceScaleFactor(double lowerBound, double defaultUnit, double upperBound)
            throws MgmtDBException {
        // With bounds 0.5 and 2.0 and default 1.0, a stored 3 gives 1.0 and a stored 1.5 gives
        // 1.5.
        String query = String.format(GET_RESOURCE_SCALE_FACTOR, lowerBound, defaultUnit, upperBound);
        return getColumnFromQuery(query, MgtcaMsgID.DB_EXECQUERY, Double.class, null);
    }

    public int getPDBResizeUnit(int lowerBound, int defaultUnit, int upperBound)
            throws MgmtDBException {
        // Integer bounds and default are formatted in as whole numbers; the value is read back
        // through getIntegerFromQuery.
        String query = String.format(GET_RESIZE_PDB_UNIT, lowerBound, defaultUnit, upperBound);
        return getIntegerFromQuery(query, MgtcaMsgID.DB_EXECQUERY);
    }

    public void setClusterClassProp(String clusterGUID, ClusterClassification clusterClass) throws MgmtDBException {
        // Looks up the bit for clusterClass and adds it through the guarded update, so a second
        // call with the same class changes nothing.
        String position = clusterPropsBit.getPosition(clusterClass);
        Trace.out(8, "Cluster Classification for cluster: " + clusterGUID + " is " + clusterClass);
        String updateStmt = String.format(SET_CLUSTERPROPS_STMT, position);
        executeUpdate(updateStmt, null, clusterGUID);
    }

    public void updateClusterClassProp(String clusterGUID, ClusterClassification oldClass, ClusterClassification newClass)
            throws MgmtDBException {
        Trace.out(8, "Update Cluster Classification for cluster: "
                + clusterGUID + " from " + oldClass.name() + " to " + newClass.name());
        // oldClass must be the classification bit currently set, since the statement subtracts it
        // without checking.
        String oldPosition = clusterPropsBit.getPosition(oldClass);
        String newPosition = clusterPropsBit.getPosition(newClass);
        String updateStmt = String.format(UPDATE_CLUSTERPROPS_STMT, oldPosition, newPosition);
        executeUpdate(updateStmt, null, clusterGUID);
    }

    public void insertOrUpdateGimrParams(String paramName, String paramValue, String paramType, boolean isGlobal)
            throws MgmtDBException {
        String paramTableExists = isGlobal ? GIMR_GLOBAL_PARAM_EXISTS : GIMR_PDB_PARAM_EXISTS;
        String paramTableUpdate = isGlobal ? UPDATE_GIMR_GLOBAL_PARAMS_TBL_STMT : UPDATE_GIMR_PDB_PARAMS_TBL_STMT;
        String paramTableInsert = isGlobal ? INSERT_GIMR_GLOBAL_PARAMS_TBL_STMT : INSERT_GIMR_PDB_PARAMS_TBL_STMT;

        // The count decides between update and insert; isGlobal selects which table, global or
        // PDB, is checked and written.
        Integer count = getColumnFromQuery(paramTableExists, MgtcaMsgID.DB_EXECQUERY, Integer.class, null, paramName);
        if (count > 0) {
            executeUpdate(paramTableUpdate, null, paramValue, paramType, paramName);
        } else {
            executeUpdate(paramTableInsert, null, paramName, paramValue, paramType);
        }
    }

    public void updateCDBMigrateRecord(int status) throws MgmtDBException {
        int oldStatus = 0;
        // For INITIAL_STATE the stored status is not read, so the column is set to that value
        // alone and earlier bits are cleared.
        if (status != MgmtuaConstants.MigrateStatus.INITIAL_STATE.value()) {
            oldStatus = getIntegerFromQuery(GIMR_CDB_REGISTRY_STATUS, MgtcaMsgID.DB_EXECQUERY);
        }
        // Otherwise the new bits are ORed into the stored ones: stored 4 with status 2 writes 6.
        int newStatus = oldStatus | status;
        Trace.out(8, "status: " + status);
        String updateStmt = String.format(UPDATE_GIMR_CDB_REGISTRY_UPGRADE_STATUS, newStatus);
        executeUpdate(updateStmt);
    }

    public void updateCDBMigrateRecord(MgmtuaConstants.MigrateStatus status) throws MgmtDBException {
        Trace.out(8, "status: " + status.name());
        // Passes the enum's numeric value to the int overload, so the same OR logic applies.
        updateCDBMigrateRecord(status.value());
    }

    public void updateCDBMigrateRecord(String message) throws MgmtDBException {
        // The message is bound rather than formatted in, and TIMESTAMP moves to SYSDATE on every
        // row.
        executeUpdate(UPDATE_GIMR_CDB_REGISTRY_UPGRADE_MESSAGE, null, message);
    }

    public void updateCDBMigrateRecord() throws MgmtDBException {
        try {
            // Sets completed 'Y' with status 0 on every row.
            executeUpdate(UPDATE_GIMR_CDB_REGISTRY_UPGRADE_COMPLETED);
        } catch (MgmtDBException me) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
        }
    }

    public void updateCDBMigrateRecord(String toVersion, String fromVersion, String operationMode)
            throws MgmtDBException {
        try {
            // Binding order is to, from, mode, matching UPDATE_GIMR_CDB_REGISTRY_UPGRADE_VERSIONS.
            executeUpdate(UPDATE_GIMR_CDB_REGISTRY_UPGRADE_VERSIONS, null,
                    toVersion, fromVersion, operationMode);
        } catch (MgmtDBException me) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
        }
    }

    public String getPDBsNotOpen() throws MgmtDBException {
        String pdbNames = "";
        Statement stmt = null;

        // execute the SQL stmt
        try {
            stmt = this.m_conn.createStatement();
            ResultSet rs = stmt.executeQuery(PDBS_NOT_OPEN);
            // Returns null when every PDB other than the seed is open read write.
            if (rs == null || !rs.next()) {
                return null;
            }
            do {
                pdbNames += rs.getString(1) + ", ";
            } while (rs.next());
        } catch (SQLException ea) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, ea, MessageBundleList.FacilityList.Mgtca);
        } finally {
            try {
                if (stmt != null) stmt.close();
            } catch (SQLException ea) {
                throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, ea, MessageBundleList.FacilityList.Mgtca);
            }
        }
        // Names are joined with ", " and the final separator trimmed, so A and B give "A, B".
        return pdbNames.substring(0, pdbNames.length() - 2);
    }

    public void turnOnSupressErrors() throws MgmtDBException {
        // Affects only the session on m_conn.
        executeUpdate(TURN_ON_SUPPRESS_ERRORS);
    }

    public boolean isStatusBitOn(MgmtuaConstants.MigrateStatus status) throws MgmtDBException {
        int currentStatus = getIntegerFromQuery(GIMR_CDB_REGISTRY_STATUS, MgtcaMsgID.DB_EXECQUERY);
        // Every bit of status must be set: status 6 with stored 7 gives true, while stored 5 gives
        // false because 6 AND 5 is 4.
        return ((status.value() & currentStatus) == status.value());
    }

    public void initCDBRegistry(String version) throws MgmtDBException {
        try {
            String unknownStr = "-";
            // Fills TO '-', CURRENT and NEXT with version, FROM '-', STATUS "0", MESSAGE "",
            // IS_COMPLETED 'Y' and OPERATION_MODE '-'.
            String[] params = new String[]{unknownStr, version, version, unknownStr, "0", "", "Y", unknownStr};
            // Doubling the array gives the 16 values the MERGE needs, the same eight for its
            // UPDATE branch and its INSERT branch.
            String[] both = Stream.of(params, params).flatMap(Stream::of).toArray(String[]::new);
            // The (Object[]) cast passes the 16 strings as the varargs array itself rather than as
            // a single element.
            executeUpdate(MERGE_GIMR_CDB_REGISTRY_UPGRADE, null, (Object[]) both);
        } catch (MgmtDBException me) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, me, MessageBundleList.FacilityList.Mgtca);
        }
    }

    public void updateClusterName(String oldCluName, String newCluName) throws MgmtDBException {
        // Renames every row whose cluster name matches the old name exactly, case included.
        executeUpdate(UPDATE_CLUSTERPROPS_NAME, null, newCluName, oldCluName);
    }

    public boolean clientExists(String clusterName) throws MgmtDBException {
        String pdbName = null;
        // true only when the view exists and holds a row for the cluster.
        if (cluRepPropsViewExists()) {
            pdbName = getPDBNameForCluster(clusterName);
        }
        return pdbName != null;
    }

    // Grants the required roles to all repository users
    public void grantOptionsToUser() throws MgmtDBException {
        // Runs in this order and stops at the first grant that fails, leaving the later ones
        // ungranted.
        executeUpdate(GRANT_ROLES_PCMRADMIN);
        executeUpdate(GRANT_ROLES_PCMRPATCH);
        executeUpdate(GRANT_ROLES_CHA);
        executeUpdate(GRANT_ROLES_GRIDHOME);
        executeUpdate(GRANT_DIRECTORY_GRANTS_GRIDHOME);
    }

    public void insertAppRegistry(PatchMetadata metadata, String logfile, String patchXML,
                                  FileInputStream stream, String installId) throws MgmtDBException {
        // Action apply and status BEGIN are fixed here; the stream is bound as a BLOB. The message
        // id is passed as traceMessage, so it is traced in place of the SQL and the exception
        // keeps only the database message.
        executeUpdate(INSERT_APP_REGISTRY_APPLY, MgtcaMsgID.MGMTCA_PATCH_REGISTRY_FAILURE, metadata.getPatchId(), metadata.getPatchUID(),
                metadata.getType(), MgmtCommonConstants.PATCH_ACTION.apply.name(),
                MgmtCommonConstants.PATCH_STATUS.BEGIN.name(), metadata.getDescription(),
                installId, logfile,
                patchXML, stream);
    }

    public void insertAppRegistry(PatchMetadata metadata, String logfile, String patchXML, String installId) throws
            MgmtDBException {
        // Rollback row with action rollback and status BEGIN; no patch directory is stored.
        executeUpdate(INSERT_APP_REGISTRY_ROLLBACK, MgtcaMsgID.MGMTCA_PATCH_REGISTRY_FAILURE, metadata.getPatchId(), metadata.getPatchUID(),
                metadata.getType(), MgmtCommonConstants.PATCH_ACTION.rollback.name(),
                MgmtCommonConstants.PATCH_STATUS.BEGIN.name(), metadata.getDescription(),
                installId, logfile, patchXML);
    }

    private PreparedStatement getPreparedStatement(String query, Object... args) throws
            SQLException, MgmtDBException {
        PreparedStatement statement = m_conn.prepareStatement(query);

        // Binds by 1-based position: null as a null string, FileInputStream as a BLOB, then
        // String, Integer and Long; any other type, a Double or a Boolean for example, throws
        // DB_EXECQUERY.
        for (int i = 0; i < args.length; i++) {
            Object o = args[i];
            if (o == null) {
                statement.setString(i + 1, null);
            } else if (o instanceof FileInputStream) {
                statement.setBlob(i + 1, (FileInputStream) o);
            } else if (o instanceof String) {
                statement.setString(i + 1, (String) o);
            } else if (o instanceof Integer) {
                statement.setInt(i + 1, (Integer) o);
            } else if (o instanceof Long) {
                statement.setLong(i + 1, (Long) o);
            } else {
                Trace.out(15, "Invalid Argument Type " + o.getClass() + " for arg " + o);
                throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, MessageBundleList.FacilityList.Mgtca);
            }
        }
        return statement;
    }

    /**
     * Varargs path used whenever bind arguments follow the trace message; failures always carry
     * DB_EXECQUERY.
     */
    private void executeUpdate(String query, String traceMessage, Object... args) throws MgmtDBException {
        try (PreparedStatement pstm = getPreparedStatement(query, args)) {
            Trace.out(8, traceMessage != null ? traceMessage : "Executing " + query);
            // Arguments are traced with Arrays.toString, so every bound value appears in the
            // trace.
            if (args.length > 0) Trace.out(8, "with args " + Arrays.toString(args));

            pstm.executeUpdate();
            Trace.out(8, "Executed.");
        } catch (SQLException e) {
            SQLException ea = e;
            if (traceMessage != null) { // set the message not printing the sql text
                ea = new SQLException(ea.getMessage());
            }
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, ea, MessageBundleList.FacilityList.Mgtca);
        }
    }

    public List<PatchMetadata> getAppliedPatches(Map<String, PatchMetadata> patchMap) throws MgmtDBException {
        List<PatchMetadata> patchList = new ArrayList<>();
        // keySet is a view of patchMap, so the removeAll further down also removes those entries
        // from the caller's map.
        Set<String> binaryPatchKeySet = patchMap.keySet();
        Set<String> datapatchKeySet = new HashSet<>();
        MgmtCommonConstants.PATCH_ACTION action;
        MgmtCommonConstants.PATCH_STATUS status;
        try (PreparedStatement stmt = m_conn.prepareStatement(GET_APP_REGISTRY_PATCH)) {
            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    String patchId = rs.getString(1);
                    datapatchKeySet.add(patchId);
                    String patchUid = rs.getString(2);
                    String type = rs.getString(3);
                    // valueOf needs the stored ACTION and STATUS text to match an enum constant
                    // exactly; any other text throws IllegalArgumentException out of this method.
                    action = MgmtCommonConstants.PATCH_ACTION.valueOf(rs.getString(4));
                    status = MgmtCommonConstants.PATCH_STATUS.valueOf(rs.getString(5));
                    String desc = rs.getString(6);
                    PatchMetadata metadata = new PatchMetadata(patchId, patchUid, true, type, desc);
                    // A patch in the registry but absent from patchMap is rolled back unless its
                    // newest row is already a successful rollback.
                    if (!patchMap.containsKey(patchId)) {
                        if (action == MgmtCommonConstants.PATCH_ACTION.rollback &&
                                status == MgmtCommonConstants.PATCH_STATUS.SUCCESS) {
                            Trace.out(8, "already rolled back " + patchId);
                        } else {
                            // Rollback reuses the patch directory BLOB saved by the apply insert,
                            // because the binaries no longer carry this patch. When the newest
                            // row is an earlier rollback, which saves none, the apply row's is read.
                            Blob rollbackZip = rs.getBlob(7);
                            if (rollbackZip == null) {
                                try (PreparedStatement dirStmt = getPreparedStatement(GET_APP_REGISTRY_PATCH_DIRECTORY, patchId);
                                     ResultSet dirRs = dirStmt.executeQuery()) {
                                    // Null when no row for the patch ever stored a directory.
                                    rollbackZip = dirRs.next() ? dirRs.getBlob(1) : null;
                                }
                            }
                            metadata.setRollbackZip(rollbackZip);
                            metadata.setPatchAction(MgmtCommonConstants.PATCH_ACTION.rollback);
                            patchList.add(metadata);
                        }
                    } else {
                        // A patch in both is skipped when its newest row is a successful apply;
                        // any other newest row, a BEGIN or a rollback, schedules an apply using
                        // the metadata rebuilt from the registry.
                        if (action == MgmtCommonConstants.PATCH_ACTION.apply &&
                                status ==
                                        MgmtCommonConstants.PATCH_STATUS.SUCCESS) {
                            Trace.out(8, patchId + "already applied.");
                        } else {
                            Trace.out(8, " need to apply " + patchId);
                            metadata.setPatchAction(MgmtCommonConstants.PATCH_ACTION.apply);
                            patchList.add(metadata);
                        }
                    }
                }
                // What remains are patches with no registry row. With patchMap holding P1 and P2
                // and newest rows P1 apply SUCCESS and P3 apply SUCCESS, the list is P3 rollback,
                // then P2 apply.
                binaryPatchKeySet.removeAll(datapatchKeySet);
                for (String binaryKey : binaryPatchKeySet) {
                    Trace.out(8, " need to apply " + binaryKey);
                    // These entries use the caller's metadata rather than metadata rebuilt from
                    // the registry.
                    PatchMetadata metadata = patchMap.get(binaryKey);
                    metadata.setPatchAction(MgmtCommonConstants.PATCH_ACTION.apply);
                    patchList.add(metadata);
                }
            }
        } catch (SQLException me) {
            Trace.out(15, me.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_PATCH_REGISTRY_FAILURE, me, MessageBundleList.FacilityList.Mgtca);
        }

        return patchList;
    }

    public void setPatchCompletedInAppRegistry(String patchId) throws MgmtDBException {
        // Every row of the patch id is marked SUCCESS; the message id is traced in place of the
        // SQL.
        executeUpdate(UPDATE_APP_REGISTRY_SUCCESS, MgtcaMsgID.MGMTCA_PATCH_REGISTRY_FAILURE, patchId);
    }

    public void disableRestrictedSessionAndUnlockUser(MgmtUser user) throws MgmtDBException {
        try (Statement stmt = this.m_conn.createStatement()) {
            // Both statements go in one batch; a failure is reported as ACCOUNT_UNLOCK with the
            // localized message.
            stmt.addBatch(DISABLE_RESTRICTED_SESSION);
            stmt.addBatch(String.format(UNLOCK_ACCOUNT, user.getDatabaseUsername()));
            stmt.executeBatch();
            Trace.out(8, "pdb out of restricted mode successful");
        } catch (SQLException e) {
            Trace.out(15, "Exception during putting the pdb out of restricted mode." + e.toString());
            throw new MgmtDBException(MgtcaMsgID.ACCOUNT_UNLOCK, e.getLocalizedMessage(), MessageBundleList.FacilityList.Mgtca);
        }
    }

    public void enableRestrictedSessionExcludeUser(MgmtUser user) throws MgmtDBException {
        Statement stmt = null;
        Statement killStmt = null;
        try {
            stmt = this.m_conn.createStatement();
            // PCMRADMIN is locked and restricted session enabled in one batch, before any session
            // is looked at.
            stmt.addBatch(String.format(LOCK_ACCOUNT, MgmtUser.PCMRADMIN_USER.getDatabaseUsername()));
            stmt.addBatch(ENABLE_RESTRICTED_SESSION);
            stmt.executeBatch();
            // Lists sessions of everyone except the given user, upper-cased from its toString, and
            // SYS.
            try (PreparedStatement sessionStmt = getPreparedStatement(GET_USER_SESSIONS,
                    user.toString().toUpperCase());
                 ResultSet rs = sessionStmt.executeQuery()) {
                while (rs.next()) {
                    // killStmt is created only when a session matches, so no kill batch is sent
                    // when there is none.
                    if (killStmt == null) {
                        killStmt = m_conn.createStatement();
                    }
                    killStmt.addBatch(String.format(KILL_SESSION, rs.getString(1), rs.getString(2)));
                }
            }
            if (killStmt != null) {
                killStmt.executeBatch();
            }
            Trace.out(8, "pdb in restricted mode successful");
        } catch (SQLException e) {
            // Error code 31, or ORA-00031 in the text, leads to retries of the kill batch; any
            // other error fails at once with ACCOUNT_LOCK.
            if (e.getErrorCode() == 31 || e.toString().contains("ORA-00031")) {
                // Sessions are marked for kill; retry every 10 seconds, up to 30 times
                int retriesLeft = 30;
                while (retriesLeft > 0) {
                    try {
                        Thread.sleep(10000L);
                        killStmt.executeBatch();
                        break;
                    } catch (InterruptedException ie) {
                        //do nothing
                    } catch (SQLException ee) {
                        if (ee.getErrorCode() == 31 || ee.toString().contains("ORA-00031")) {
                            //Session is marked for deletion
                        } else {
                            Trace.out(15,
                                    "Exception occurred duringputting the pdb in restricted mode." + ee.toString());
                            throw new MgmtDBException(MgtcaMsgID.ACCOUNT_LOCK,
                                    ee.getLocalizedMessage(),
                                    MessageBundleList.FacilityList.Mgtca);
                        }
                    }
                    retriesLeft--;
                }
                // A successful retry breaks out before the decrement, leaving retriesLeft at 1 or
                // more; for example, success on the third retry leaves 28. Zero means every
                // attempt still hit ORA-00031.
                if (retriesLeft == 0) {
                    Trace.out(15,
                            "Killing session takes too long. Try again later");
                    throw new MgmtDBException(MgtcaMsgID.ACCOUNT_LOCK, e.getLocalizedMessage(),
                            MessageBundleList.FacilityList.Mgtca);
                }
            } else {
                Trace.out(15,
                        "Exception occurred during putting the pdb in restricted mode." + e.toString());
                throw new MgmtDBException(MgtcaMsgID.ACCOUNT_LOCK, e.getLocalizedMessage(),
                        MessageBundleList.FacilityList.Mgtca);
            }
        } finally {
            // Both statements are closed whatever the outcome; closeStatement skips the one that
            // was never created.
            closeStatement(killStmt);
            closeStatement(stmt);
        }
    }

    private void checkAdminOptionGrantedFor(String roleName) throws MgmtDBException {
        // Any answer other than "YES", no grant row included, leads to a grant; the trace message
        // replaces the SQL text in trace.
        boolean isAdminOption = "YES".equals(getStringFromQuery(String.format(GET_ROLE_ADMIN_OPTION, roleName), MgtcaMsgID.DB_EXECQUERY));
        if (!isAdminOption) {
            executeUpdate(String.format(GRANT_ROLE_ADMIN_OPTION, roleName), "Granted role with ADMIN option");
        }
    }

    /**
     * Checks the same five roles that GRANT_ROLES_PCMRADMIN grants, one statement per missing
     * admin option.
     */
    public void checkAdminOptForRoles() throws MgmtDBException {
        checkAdminOptionGrantedFor("DBA");
        checkAdminOptionGrantedFor("DATAPUMP_EXP_FULL_DATABASE");
        checkAdminOptionGrantedFor("DATAPUMP_IMP_FULL_DATABASE");
        checkAdminOptionGrantedFor("RESOURCE");
        checkAdminOptionGrantedFor("DATAPATCH_ROLE");
    }

    public boolean isPDBOpenNonRestricted(String pdbName) throws MgmtDBException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt = getPreparedStatement(GET_PDB_OPENMODE, pdbName);
            rs = stmt.executeQuery();
            // true only for READ WRITE with RESTRICTED 'NO'; any other mode, or a PDB with no row,
            // gives false.
            if (rs.next()) {
                String openMode = rs.getString(ClusterProperties.OPEN_MODE.name());
                String restricted = rs.getString(ClusterProperties.RESTRICTED.name());
                return ("READ WRITE".equals(openMode) && "NO".equals(restricted));
            }
        } catch (SQLException e) {
            throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, e, MessageBundleList.FacilityList.Mgtca);
        } finally {
            try {
                if (rs != null) rs.close();
                if (stmt != null) stmt.close();
            } catch (SQLException e) {
                throw new MgmtDBException(MgtcaMsgID.DB_EXECQUERY, e, MessageBundleList.FacilityList.Mgtca);
            }
        }
        return false;
    }

    public List<String> getPDBUsersList() throws MgmtDBException {
        // The list is traced in full before it is returned.
        List<String> usersList = fetchSingleColumn(GET_USERS_LIST,  MgtcaMsgID.DB_NOUSER);
        Trace.out(8, "List of users found in the PDB: " + Arrays.toString(usersList.toArray()));
        return usersList;
    }
}
