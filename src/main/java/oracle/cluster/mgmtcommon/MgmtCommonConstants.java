/*
 * Shared constants for the management database tools: return codes, message and SQL format
 * templates, storage and path fragments, JSON punctuation and PDB attribute names, command-line
 * option names, parameter keys and patch states. Most path values start with File.separator and
 * are built by plain concatenation, so they carry no root of their own; the few written with
 * forward slashes stay the same on every platform.
 */
package oracle.cluster.mgmtcommon;

import java.io.File;

public class MgmtCommonConstants {
    /**
     * Zero means success and one means failure.
     */
    public static final int RETURN_CODE_FAILURE = 1;
    public static final int RETURN_CODE_SUCCESS = 0;
    /**
     * The single %s takes a PDB name, which ends up inside double quotes.
     */
    public static final String PLUG_PDB_MSG = "completePluggable database \"%s\" plugged successfully";
    public static final String LOCAL_GIMR_TYPE = "local";
    /**
     * %s takes an spfile path, giving the text SPFILE='path'.
     */
    public static final String SPFILE_SET_STR = "SPFILE='%s'";
    /**
     * Regex counterpart of SPFILE_SET_STR: group 1 captures the text between the quotes, and the
     * greedy .* runs to the last quote on the line.
     */
    public static final  String SPFILE_FETCH_STR = "SPFILE='(.*)'";
    /**
     * On Unix this is /dbs/init-MGMTDB.ora.
     */
    public static final String ORA_FILE = File.separator + "dbs" + File.separator + "init-MGMTDB.ora";
    public static final String PROMPT = "Enter password for Oracle Home User";
    /**
     * These use fixed forward slashes and differ in case: the ASM form is upper case and the
     * file-system form lower case.
     */
    public static final String PATH_ASM_CTL_FILE = "/_MGMTDB/CONTROLFILE";
    public static final String PATH_FS_CTL_FILE = "/_MGMTDB/controlfile";
    /**
     * Leading characters that tell an ASM path (+) apart from a file-system path (the platform
     * separator).
     */
    public static final String ASM_PATH_ID = "+";
    public static final String FS_PATH_ID = File.separator;
    public static final String STORAGE_ASM_OPTION = "ASM";
    public static final String STORAGE_FS_OPTION = "FS";
    public static final String PDB_METADATA = "PDB_METADATA";
    public static final String CLS_SERVER = "Server";
    public static final String CLS_CLIENT = "Client";
    public static final String PDB_META_JSON = "PDBDETAILS";
    /**
     * Pieces for assembling JSON text by hand: square brackets, braces, the key-value colon and
     * the item comma.
     */
    public static final String JSON_ST = "[";
    public static final String JSON_LIST_ST = "{";
    public static final String JSON_LIST_EN = "}";
    public static final String JSON_EN = "]";
    public static final String JSON_DELIM = ":";
    public static final String JSON_SEP = ",";
    /**
     * Regex for one or more whitespace characters, suited to String.split.
     */
    public static final String SP_CHR = "\\s+";
    public static final String PDB_ATTR_NAME = "Name";
    public static final String PDB_ATTR_CLS = "ClusterName";
    public static final String PDB_ATTR_CLASSIFICATION = "Classification";
    public static final String PDB_ATTR_PLUGGED = "IsPlugged";
    public static final String PDB_ATTR_SIZE = "InitSize";
    public static final String EQ_SEP = "=";
    public static final String COMPATIBILITY = "compatible";
    public static final String SINGLEQUOTE = "'";
    /**
     * Has no leading separator, so on Unix it reads etc/oracle/cell/network-config/cellip.ora and
     * is relative.
     */
    public static final String EXADATA_IDENTIFIER_FILE = "etc" + File.separator + "oracle" + File.separator  + "cell" + File.separator + "network-config" + File.separator  +  "cellip.ora";
    public static final String MGMTUA_KEY = "SYSTEM.GIMRUPG";
    public static final String CLS_PROP_KEY = "SYSTEM.CLUSTER_PROPERTIES";
    public static final String CMDLINE_EMUSER = "-em";
    public static final String CMDLINE_WRAPFILE_OPTION  = "-wrap";
    public static final String CMDLINE_MANIFESTFILE_OPTION = "-manifest";
    public static final String CMDLINE_CLIENTDF_OPTION = "-clientDataFile";
    /**
     * Same value as TEMPLATE_PATH below.
     */
    public static final String MGMTDB_DBCA_TEMPLATE_PATH = File.separator + "assistants" + File.separator + "dbca" + File.separator + "templates";
    /**
     * Each of these two takes one %s as the file's base name, giving e.g. /name.xml on Unix.
     */
    public static final String METADATA_PATH = File.separator + "%s.xml";
    public static final String BKUP_PATH = File.separator + "%s.dfb";
    public static final String MGMTDB_SQL_DIRECTORY_PATH = File.separator + "has" + File.separator + "mgmtdb" + File.separator + "sql";
    /**
     * Same subpath as MGMTDB_SQL_DIRECTORY_PATH, but with fixed forward slashes and an @? prefix,
     * so it does not vary by platform.
     */
    public static final String ORIG_SQL_LOCATION =  "@?" + "/has/mgmtdb/sql";
    public static final String CFGTOOLLOGS = "cfgtoollogs";
    public static final String CATPDB_FILE_LOCATION = MGMTDB_SQL_DIRECTORY_PATH + File.separator +  "catmgmtpdb.sql";
    public static final String ROOT_DIRECTORY_PATH = MGMTDB_SQL_DIRECTORY_PATH + File.separator +  "root";
    /**
     * Built from MGMTDB_SQL_DIRECTORY_PATH; on Unix this becomes
     * /has/mgmtdb/sql/root/catseedroot.sql.
     */
    public static final String CATSEEDROOT_FILE_LOCATION = ROOT_DIRECTORY_PATH + File.separator + "catseedroot.sql";
    public static final String CATROOTUPGRADE_REGISTRY = ROOT_DIRECTORY_PATH + File.separator + "catrootupgregistry.sql";

    public static final String COMMON_DIRECTORY_PATH = MGMTDB_SQL_DIRECTORY_PATH + File.separator +  "common";
    public static final String CATSEEDPDB_FILE_LOCATION = COMMON_DIRECTORY_PATH + File.separator +  "catseedpdb.sql";
    public static final String CATGHSPRIVS_FILE_LOCATION = COMMON_DIRECTORY_PATH + File.separator +  "catghsprivs.sql";
    public static final String RDBMS_ADMIN_DIR = File.separator +  "rdbms" + File.separator + "admin";
    /**
     * On Unix this is /rdbms/admin/catctl.pl.
     */
    public static final String CATCTL = RDBMS_ADMIN_DIR + File.separator + "catctl.pl";
    public static final String CATUPG = "catupgrd";
    public static final String PDB_RENAME_SCRIPT = COMMON_DIRECTORY_PATH + File.separator +  "catmgmtpdbrename.sql";
    public static final String PDB_NEWSEQ_SCRIPT = ROOT_DIRECTORY_PATH +  File.separator  +  "catclureppropsseq.sql";

    public static final String MGMTDB_DSC_TEMPLATE_NAME = "DomainServicesCluster_GIMR.dbc";
    public static final String MGMTDB_SC_TEMPLATE_NAME = "MGMTSeed_Database.dbc";
    public static final String TEMPLATE_PATH = File.separator + "assistants" + File.separator + "dbca" + File.separator + "templates";
    public static final String ROOT_CONTAINER = "CDB$ROOT";
    public static final String PDBSEED =  "PDB$SEED";
    public static final String CDB_SID = "-MGMTDB";
    public static final String ASM_DISKGROUP = "-diskGroupName";
    public static final String NFS_FILE_DESTINATION = "-datafileDestination";
    public static final String OS_USER_ROOT = "root";
    /**
     * Keys under which GIMRSizeManager saves a caller-supplied resize unit and resource scale
     * factor.
     */
    public static final String DEFAULT_RESIZE_PDB_UNIT_PARAM =  "DEFAULT_RESIZE_PDB_UNIT";
    public static final String DEFAULT_RESOURCE_SCALE_FACTOR_PARAM = "DEFAULT_RESOURCE_SCALE_FACTOR";
    public static final String INVENTORY_XML = "patch%s.xml";
    /**
     * Three %s placeholders, filled in order; e.g. a, b, c gives /sqlpatch/a/b/c.xml on Unix.
     */
    public static final String PATCH_XML_NAME = File.separator + "sqlpatch" + File.separator + "%s" + File.separator + "%s" + File.separator  + "%s.xml";
    /**
     * Also three %s placeholders, but with no leading separator: a, b, c gives
     * sqlpatch/a/b/rollback_files/c.
     */
    public static final String ROLLBACK_FILES =  "sqlpatch" + File.separator + "%s" + File.separator + "%s" + File.separator + "rollback_files" + File.separator + "%s";
    public static final String GHSUSERSCHEMANAME_PARAM = "GHSUSERSCHEMANAME";

    public enum PATCH_STATUS{
    	BEGIN,
    	SUCCESS,
    	END
    };
    
    public static enum DATA_PATCH_STATUS{
    	SUCCESSFULLY_COMPLETED,
    	NOT_COMPLETED
    };
    
    /**
     * The constants are lower case, so name() yields apply and rollback exactly as written.
     */
    public static enum PATCH_ACTION{
    	apply,
    	rollback
    };

}
