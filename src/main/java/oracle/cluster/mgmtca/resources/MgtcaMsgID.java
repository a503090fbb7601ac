/*
 * Holds only String constants: the facility name and a set of message IDs, each a run of decimal
 * digits, and no two constants here share a value. Every field of an interface is implicitly
 * public, static and final, and each is set from a literal, so each is a compile-time constant
 * that the compiler copies into any class that reads it; a changed value reaches a caller only
 * once that caller is recompiled. The IDs are neither contiguous nor declared in ascending order,
 * so a new ID must be checked against every value in the file, not only the last one.
 */
package oracle.cluster.mgmtca.resources;

/**
 * All the message IDs used in mgmtca.
 */
public interface MgtcaMsgID 
{
  /**
   * Facility name Common to all IDs defined.
   */
  String facility = "Mgtca";

  /**
   * First block, 1001 to 1009 with no value skipped; "static final" without "public" still yields
   * a public constant because interface fields are always public.
   */
  static final String CRS_DOWN                          = "1001";
  static final String WLT_NOEXT                         = "1002";
  static final String WLT_ACCS                          = "1003";
  static final String CLSW_FAIL                         = "1004";
  static final String DB_CONN                           = "1005";
  static final String DB_EXEC                           = "1006";
  static final String DB_NOTSAMENODE                    = "1007";
  static final String DB_LOCATEDB_INTERNALERROR         = "1008";
  static final String MGMTCA_PREROLLBACK_FAILED         = "1009";

  /**
   * A second range starts at 1100, leaving 1010 to 1099 unused by this interface.
   */
  static final String MGMTCA_HELP_1                     = "1100";
  static final String DB_EXECQUERY                      = "1101";
  static final String DB_PDBFAIL                        = "1102";
  static final String DB_NOUSER                         = "1103";

  /**
   * Values continue from 1103 without a break; the blank lines only group names and do not change
   * numbering.
   */
  static final String DB_REMOTEEXEC_INTERNALERROR       = "1104";
  static final String DB_MGMTDB_NOTRUNNING              = "1105";
  static final String DB_GETMGMTDBSTATE_INTERNALERROR   = "1106";
  static final String DB_MGMTDB_DOESNOTEXIST            = "1107";

  /**
   * Two consecutive IDs, 1108 and 1109, follow directly on 1107.
   */
  static final String CONFIG_INTERNALERROR_CRSHOME      = "1108";
  static final String CONFIG_INTERNALERROR_ORABASE      = "1109";

  /**
   * The six RECONFIGURE constants take the unbroken run 1110 to 1115.
   */
  static final String RECONFIGURE_GETMGMTDB_FAIL        = "1110";
  static final String RECONFIGURE_STOP_MGMTDB           = "1111";
  static final String RECONFIGURE_REMOVE_MGMTDB         = "1112";
  static final String RECONFIGURE_MGMTDB_EXISTS         = "1113";
  static final String RECONFIGURE_MGMTDB_CREATE_ERROR   = "1114";
  static final String RECONFIGURE_MGMTDB_START_ERROR    = "1115";

  /**
   * From here the values climb by one per line up to 1133.
   */
  static final String MGMTCA_INVALID_COMMAND            = "1116";
  static final String MGMTCA_INVALID_USERNAME           = "1117";
  static final String MGMTCA_CREDSTORE_FAIL             = "1118";
  static final String ERROR_TRACE_CONFIGURE             = "1119";
  static final String INVALID_CLIENT_CLUSTER_COMMAND    = "1120";
  static final String CONFIG_INTERNALERROR_CLUSTERNAME  = "1121";
  static final String MGMTCA_GETROOTDOM_FAIL            = "1122";
  static final String MGMTCA_CREDSTOREINIT_FAIL         = "1123";
  static final String MGMTCA_CREDSTORETERM_FAIL         = "1124";
  static final String MGMTCA_CREDSTOREIMPORT_FAIL       = "1125";
  static final String MGMTCA_CREDSTOREEXPORT_FAIL       = "1126";
  static final String MGMTCA_GETUSERDOM_FAIL            = "1127";
  static final String MGMTCA_GETUSERCREDSET_FAIL        = "1128";
  static final String MGMTCA_GETCLIENTDOM_FAIL          = "1129";
  static final String MGMTCA_GETSERVERDOM_FAIL          = "1130";
  static final String MGMTCA_WRAPFILE_DOESNOTEXIST      = "1131";
  static final String MGMTCA_GETSCAN_FAIL               = "1132";
  static final String MGMTCA_CLSCREDINIT_FAIL           = "1133";
  /**
   * No constant in this interface holds 1134, so the value jumps from 1133 to 1135.
   */
  static final String MGMTCA_INTERNALERROR_CLUSTERTYPE  = "1135";
  static final String MGMTCA_CREATEREPOS_ERROR          = "1136";
  static final String MGMTCA_REMOVEREPOS_ERROR          = "1137";
  static final String MGMTCA_PLUGREPOS_ERROR            = "1138";
  static final String MGMTCA_UNPLUGREPOS_ERROR          = "1139";
  /**
   * Two names without the MGMTCA prefix sit inside this otherwise prefixed run; their values, 1140
   * and 1141, still follow the sequence.
   */
  static final String RHP_MIGRATE_ERROR                 = "1140";
  static final String ROOT_ERROR                        = "1141"; 
  static final String MGMTCA_CREATEREPOS_HELP           = "1142"; 
  static final String MGMTCA_REMOVEREPOS_HELP           = "1143"; 
  static final String MGMTCA_PLUGREPOSREPOS_HELP        = "1144"; 
  static final String MGMTCA_UNPLUGREPOS_HELP           = "1145"; 
  static final String MGMTCA_CONFIGREPOS_HELP           = "1146"; 
  static final String MGMTCA_SETPASSWD_HELP             = "1147";
  static final String MGMTCA_INVALID_CLIENTCLUSTERNAME  = "1148";
  static final String MGMTCA_CLIENT_EXISTS              = "1149";
  static final String MGMTCA_CLIENT_DOESNOTEXIST        = "1150";
  static final String MGMTCA_NO_CLIENTS                 = "1151";
  static final String MGMTCA_LOCAL_CLIENT               = "1152";
  /**
   * Values keep rising by one per line through 1164.
   */
  static final String MGMTCA_ACTIVE_SESSION             = "1153";
  static final String MGMTCA_QUERYREPOS_HELP            = "1154";
  static final String MGMTCA_GETSERVERFAIL              = "1155";
  static final String INVALID_SERVER_CLUSTER_COMMAND    = "1156";
  static final String MGMTCA_GETGUID_FAIL               = "1157";
  static final String MGMTCA_GENERATEGUID_FAIL          = "1158";
  static final String MGMTCA_ADDGUID_FAIL               = "1159";
  static final String MGMTCA_GETSERVERCLUSTERNAME_FAIL  = "1160";
  static final String MGMTCA_VALIDATEWRAPFILE_FAIL      = "1161";
  static final String MGMTCA_ADDPROP_FAIL               = "1162";
  static final String MGMTCA_QUERY_GUID_MSG             = "1163";
  static final String MGMTCA_QUERY_GUID_FAIL_MSG        = "1164";

  /**
   * These four IDs continue at 1165 after the 1163 and 1164 pair above.
   */
  static final String DB_REMOTEEXEC_ERROR               = "1165";
  static final String DB_LOCATEDB_ERROR                 = "1166";
  static final String GIMR_INVALID_STATE                = "1167";
  static final String GIMR_NO_SPACE_AVAILABLE           = "1168";
  
  /**
   * The extra spacing before the equals sign changes nothing; the value is still the literal
   * "1169".
   */
  static final String MGMTCA_VALIDATE_MSG                         = "1169";
  static final String MGMTCA_VALIDATE_FAIL_STRUCTURE_MSG         = "1170";
  static final String MGMTCA_VALIDATE_FAIL_CONNECTION_MSG        = "1171";
  static final String MGMTCA_CHA_GETFAIL                          = "1172";
  static final String MGMTCA_DEPLOY_SCHEMAFAIL                    = "1173";
  static final String MGMTCA_CHA_STARTFAIL                        = "1174";
  static final String MGMTCA_CHA_CREATEFAIL                       = "1175";
  static final String MGMTCA_EXPIREWRAPFILE_FAIL                  = "1176";
  static final String MGMTCA_CHECKEXPIREWRAPFILE_FAIL             = "1177";
  static final String MGMTCA_CLIENT_SERVER_NAME                   = "1178";
  
  /**
   * The run continues at 1179 directly after 1178.
   */
  static final String MGMTCA_WRAPFILE_EXPIRED                     = "1179";
  static final String MGMTCA_STANDALONE                           = "1180";
  
  /**
   * Constants from 1181 through 1197 are again declared without the public keyword, which has the
   * same effect inside an interface.
   */
  static final String NOCRSUSER_ERROR                             = "1181";
  static final String MGMTCA_CLUSTER_CLASS_ERROR                  = "1182";
  static final String MGMTCA_VALIDATE_ERROR                       = "1183";
  static final String MGMTCA_GETPASSWORD_FAIL                     = "1184";
  static final String MGMTCA_SUCCESS_MSG                          = "1185";
  static final String MGMTCA_VALIDATE_FAIL_MSG                    = "1186";
  static final String ACCOUNT_LOCK                                = "1187";
  static final String ACCOUNT_UNLOCK                              = "1188";
  static final String PATCHING_ERROR                              = "1189";
  static final String MGMTCA_INVALID_CLUNAME                      = "1190";
  static final String DISK_SPACE_ERR                              = "1191";
  static final String GET_PDBSIZE_ERROR                           = "1192";
  static final String RESIZE_MGMTDB_FAIL                          = "1193";
  static final String RESTART_MGMTDB_FAIL                         = "1194";
  static final String GET_INIT_PARAM_ERR                          = "1195";
  static final String SET_INIT_PARAM_ERR                          = "1196";
  static final String MGMTCA_GET_CLUCLASS_ERROR                   = "1197";
  /**
   * From here on most constants spell out "public static final", which is identical in meaning to
   * the shorter form used above.
   */
  public static final String MGMTCA_INVALID_CLUVERSION            = "1198";
  
  
  /**
   * 1199 to 1202 follow directly on 1198, the last constant declared above.
   */
  public  static final String MGMTCA_NO_PDBS_IN_DSC               = "1199";
  public  static final String MGMTCA_INVALID_DOMAIN_CLUNAME       = "1200";
  public  static final String MGMTCA_INVALID_CLUVERSIONMANIFEST   = "1201";
  public  static final String MGMTCA_GETMCVERSION_FAIL            = "1202";
  
  /**
   * This group covers 1203 to 1207.
   */
  public  static final String MGMTCA_CLUSTERNAME_NOTCHANGED       = "1203";
  public  static final String MGMTCA_CLUSTERNAME_NOTFOUND         = "1204";
  public static final String MGMTCA_RENAMECLUSTER_FAILED          = "1205";  
  public static final String MGMTCA_CLUSTERINFO_FAIL              = "1206";
  public static final String RMAN_BACKUP_ISSUE                    = "1207";
  
  /**
   * The run continues at 1208 with three constants.
   */
  public static final String MGMTCA_DIRLOC_DOESNOTEXIST           = "1208";
  public static final String DELETE_GIMR_ISSUE                    = "1209";
  public static final String CREATE_GIMR_ISSUE                    = "1210";
  
  /**
   * 1211 to 1221 form one unbroken run.
   */
  public static final String MGMTCA_FILE_NOTFOUND                 = "1211";
  public static final String GIMR_RUNNING_ANOTHER_HOME            = "1212";
  public static final String GIMR_TABLESPACE_CREATION_ISSUE       = "1213";
  public static final String GIMR_NO_DISKGROUP                    = "1214";
  public static final String ORA_MGMTDB_ATT_FAIL                  = "1215";
  public static final String GIMR_WRITE_SP_FILE                   = "1216";
  public static final String GIMR_READ_SP_FILE                    = "1217";
  public static final String GIMR_INVALID_STORAGE_TYPE            = "1218";
  public static final String GIMR_NO_DATAFILE                     = "1219";
  public static final String GIMR_NO_ENOUGH_FREE_SPACE            = "1220";
  public static final String MGMTLSNR_CREATE_ISSUE                = "1221";
  
  /**
   * 1222 stands alone; the next constant uses 1224, so 1223 is held by no constant here.
   */
  public static final String MGMTCA_INCOMPATIBLE_VERSION          = "1222";
  
  public static final String MGMTCA_CREATE_PDB_ERROR              = "1224";
  
  public static final String MGMTCA_REMOVE_PDB_ERROR              = "1225";
  
  public static final String MGMTCA_EM_CONSOLE_SUPPORT            = "1226";
  
  
  /**
   * These two IDs, 1227 and 1228, follow 1226 without a gap.
   */
  public static final String MGMTDB_PDB_CREATE_ISSUE              = "1227";
  public static final String MGMTDB_CDB_NOT_EXISTING              = "1228";
  
  
  /**
   * 1229 and 1231 sit side by side in the source, but 1230 belongs to no constant here.
   */
  public static final String ORA_ROLESEP_FAIL                     = "1229";
  public static final String FAILED_TO_OPERATE_ON_RESOURCE        = "1231";
  
  /**
   * 1233 follows 1231, again skipping one value.
   */
  public static final String MGMTCA_UNSUPP_CMD_IN_VERSION         = "1233";
  
  // OCR Exceptions
  public static final String NO_TOP_LEVEL_KEY                     = "1723";

  /**
   * 1723 and 1724 sit far above every nearby value, so the declaration order is not the numeric
   * order: the next constant drops back to 1244.
   */
  public static final String FAILED_OCR_OPERATION                 = "1724";
  
  /**
   * 1244 resumes the lower range after the two OCR IDs.
   */
  public static final String GIMR_INTERNAL_ERROR                  = "1244";
  
  public static final String MGMTCA_GIMR_NOTCONFIGURED            = "1248";
  
  /**
   * 1249 and 1250 are consecutive, one name for remote commands and one for local.
   */
  public static final String INVALID_REMOTE_CLUSTER_COMMAND    = "1249";
  
  public static final String INVALID_LOCAL_CLUSTER_COMMAND    = "1250";
  
  /**
   * The sequence jumps from 1250 to 1254.
   */
  public static final String MGMTCA_FILE_NOTWRITABLE    = "1254";
  
  public static final String INVALID_CLUSTER_CLASS = "1255";
  
  /**
   * 1256 to 1259 run without a break across these lines.
   */
  public static final String MGMTCA_REPOS_NOTFOUND      = "1256";
  public static final String MGMTCA_INVALID_PARAMETER_UNIT = "1257";
  public static final String MGMTCA_INVALID_PARAM = "1258";
  
  /**
   * MGMTCA_NO_CLIENTS2 is a separate constant with its own value, not an alias of
   * MGMTCA_NO_CLIENTS at 1151.
   */
  public static final String MGMTCA_NO_CLIENTS2                                             = "1259"; 
  
  /**
   * 1261, 1265 and 1266 are the only values used between 1260 and 1270.
   */
  public static final String MGMTCA_CREATEGIMR_USAGE                                            = "1261";
  public static final String MGMTCA_CREATEREPOS_HELP_2                                          = "1265"; 
  public static final String MGMTCA_DESUPPORTED_CREATEREPOS                                     = "1266"; 

  /**
   * The two MISMATCH constants share the adjacent values 1271 and 1272.
   */
  public static final String MGMTCA_MISMATCH_STORAGE_TYPE                                        = "1271";
  public static final String MGMTCA_MISMATCH_CLUSTER_NAME                                        = "1272";

  
  /**
   * 1274 and 1275 follow 1272, skipping 1273.
   */
  public static final String WINDOWS_SECURED_HOME_FAILURE                                        = "1274";
  public static final String WINDOWS_SECURED_PASSWORD_FAILURE                                    = "1275";
  
  
  /**
   * The lack of spacing around the equals sign does not affect the value; this line and the next
   * hold 1277 and 1278.
   */
  public static final String MGMTCA_SRVCTL_FAILURE= "1277";
  public static final String MGMTCA_DATAPATCH_FAILURE= "1278";
  public static final String MGMTCA_OPATCHUTIL_FAILURE                                            = "1282";
  public static final String MGMTCA_DECONFIGURE_PDB_ERROR                                         = "1286";
  
  /**
   * Values here rise unevenly, 1287, 1289, 1291, 1293, 1294, so a value between them can look free
   * without being checked.
   */
  public static final String MGMTCA_REMOVEREPOS_NOTDECONFIG          = "1287";
  public static final String MGMTCA_PATCH_REGISTRY_FAILURE          = "1289";
  public static final String MGMTCA_XML_FILE_PARSE_FAILURE                    = "1291";
  public static final String MGMTCA_ROLLBACK_FILE_ZIP_ISSUE                   = "1293";
  public static final String MGMTCA_ROLLBACK_FILE_UNZIP_ISSUE                   = "1294";
  /**
   * 1299 and 1300 are consecutive and precede a jump to 1307.
   */
  public static final String MGMTCA_SET_PASSWD_FAIL                   = "1299"; 
  public static final String INVALID_STANDALONE_CLUSTER_CLASS_COMMAND    = "1300";
  public static final String MGMTCA_GIMR_SCANCONNECTION_SUCCEEDED                            = "1307";
  public static final String MGMTCA_DECONFIGGIMR_ERROR                                            = "1308";
    
  /**
   * 1309 sits after 1308 although it is declared apart from it by a blank line.
   */
  public static final String MGMTCA_GIMR_LSNRCONNECTION_SUCCEEDED                            = "1309";
  
  public static final String MGMTCA_LOCAL_REPOS                            = "1310";
  /**
   * MGMTCA_CLIENT_DOESNOTEXIST_2 holds 1311 and is distinct from MGMTCA_CLIENT_DOESNOTEXIST at
   * 1150.
   */
  public static final String MGMTCA_CLIENT_DOESNOTEXIST_2 = "1311";
  
  /**
   * 1312 is the last of the consecutive run that started at 1307.
   */
  public static final String RHPS_CONFIGURED = "1312";
   
  /**
   * The value jumps from 1312 to 1333 and then to 1337.
   */
  public static final String MGMTCA_INVALID_CLIENT_DATAFILE                                            = "1333";
  public static final String MGMTCA_INVALID_CLIENTDF_LOC = "1337";
  
  /**
   * 1338 is the highest four-digit ID in the interface.
   */
  public static final String FAILED_TO_READ_JSON = "1338";
  /**
   * DUMMY holds the only five-digit value, 99999, far above every other ID, and it is one of the
   * constants declared without the public keyword.
   */
  static final String DUMMY                                    = "99999";
}
