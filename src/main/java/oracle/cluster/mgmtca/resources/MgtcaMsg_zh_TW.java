/*
 * Supplies the Traditional Chinese (Taiwan) text for the mgmtca tool's numbered messages through
 * the standard Java ResourceBundle lookup. A bundle request for this base name with a zh_TW locale
 * resolves to this class by its suffix. The request then reads the key/value table that
 * getContents hands back. Each key is a numeric string, and each value is a three-element String
 * array: the localized message, then an English "*Cause:" line, then an English "*Action:" line.
 * Keys missing here are resolved by whatever parent bundle the ResourceBundle chain finds for the
 * same base name.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * The class holds no instance state, so every instance exposes the same static table. The values
 * are String arrays rather than Strings, so callers must read them with getObject or
 * getStringArray. ResourceBundle.getString casts the value to String and would throw
 * ClassCastException for every key here. For example, getStringArray("1105")[0] yields the
 * one-line localized message. Elements [1] and [2] of that array carry the Cause and Action text,
 * which stays in English.
 */
public class MgtcaMsg_zh_TW extends ListResourceBundle implements MgtcaMsgID {

  /**
   * ListResourceBundle calls this once, on its first key lookup, and copies the pairs into its own
   * lookup map. Later edits to the array therefore do not reach a bundle that has already loaded.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy, so a change a caller makes to it
    // is seen by every later call. The field is set during class initialization, before any
    // instance exists, so it is never null here even though it is declared below this method.
    return contents;
  }

  /**
   * Each row is {key, String[]{message, cause, action}}. Lookup is an exact string match, so a key
   * such as "1005" must be asked for as that string, and an absent key makes getObject throw
   * MissingResourceException. A null key or value in any row makes ListResourceBundle throw
   * NullPointerException when it loads the table. If a message is formatted with
   * java.text.MessageFormat, {0} and {1} are argument slots, and a literal apostrophe must be
   * written as two single quotes. For example, entry "1149" formatted with the argument mc1 gives
   * 成員叢集 'mc1' 已經存在. In entry "1100", the embedded \n sequences split the usage text into separate
   * output lines.
   */
  private static final Object[][] contents = {
    {"1001", new String[]
     {"叢集軟體堆疊未回應",
      "*Cause: A wallet operation was requested when the Oracle Clusterware " +
      "stack was down.",
      "*Action: Contact Oracle Support Services."
     }
    },

    {"1002", new String[]
     {"叢集軟體堆疊未回應公事包作業",
      "*Cause: User attributes could not be read because the Grid " +
      "Infrastructure Management Repository wallet location was not " +
      "accessible.",
      "*Action: Contact Oracle Support Services."
     }
    },

    {"1003", new String[]
     {"存取公事包被拒",
      "*Cause: An attempt to access the wallet was denied because the user " +
      "does not have the required permissions.",
      "*Action: Contact Oracle Support Services."
     }
    },

    {"1004", new String[]
     {"叢集軟體公事包內部錯誤",
      "*Cause: An invalid wallet operation was performed or Oracle Cluster " +
      "Registry storage for wallet was not present.",
      "*Action: Contact Oracle Support Services."
     }
    },

    {"1005", new String[]
     {"無法連線至 GIMR. \n{0}",
      "*Cause: An attempt to perform a SQL operation against the Oracle Grid\n"
     +"         Infrastructure Management Repository (GIMR) failed because a\n"
     +"         connection could not be established to the repository.\n"
     +"         The accompanying messages provide detailed failure information.",

      "*Action: Examine the accompanying messages, resolve the indicated problems,\n"
     +"         and then retry the operation."
     }
    },

    {"1006", new String[]
     {"無法變更 Oracle Grid Infrastructure 管理儲存區域的使用者證明資料.",
      "*Cause: An attempt to change user credentials for the Oracle Grid\n"
     +"         Infrastructure Management Repository (GIMR) failed. The\n"
     +"         accompanying messages provide detailed failure information.\n"
     +"         This was an internal error.",

      "*Action: Contact Oracle Support Services."
     }
    },

    {"1007", new String[]
     {"Grid Infrastructure 管理儲存區域未在此節點上執行",
      "*Cause: During the execution of 'mgmtca', no running instance of the " +
      "Grid Infrastructure Management Repository was found on the node.",
      "*Action: Run 'mgmtca' on the node having Grid Infrastructure Management " +
      "Repository."
     }
     },

     {"1008", new String[]
     {"查詢執行 Grid Infrastructure 管理儲存區域的節點時發生內部錯誤",
      "*Cause: During the execution of 'mgmtca', an internal error occurred " +
      "while querying for the node running  Grid Infrastructure Management " +
      "Repository.",
      "*Action: Contact Oracle Support Services."
     }
    },

    {"1100", new String[]
      {"此公用程式主要用於設定 Grid Infrastructure 管理儲存區域.\n"
      +"用法: mgmtca [<verb> <options>]\n"
      +"以下為網域服務叢集支援的動詞:\n"
      +"    createRepos - 為本機叢集或成員叢集建立儲存區域和證明資料.\n"
      +"    removeRepos - 移除成員叢集的儲存區域和證明資料.\n"
      +"    queryRepos - 列出目前由網域服務叢集提供服務的成員叢集.\n"
      +"    configRepos - 設定本機叢集或成員叢集的儲存區域.\n"
      +"    setpasswd - 設定本機叢集中一組使用者的密碼.\n"
      +"以下為成員叢集支援的動詞:\n"
      +"    createRepos - 在儲存區域中建立成員叢集的綱要.\n"
      +"    configRepos - 設定成員叢集的儲存區域. 輸入 'mgmtca <verb> -h' 可取得特定 mgmtca 動詞的說明.",
       "*Cause: None",
       "*Action: None"
      }
    },

    {"1101", new String[]
      {"GIMR SQL 作業失敗",
       "*Cause: An attempt to perform a SQL operation against the Oracle Grid\n"
      +"         Infrastructure Management Repository (GIMR) failed. Additional\n"
      +"         failure information is provided by the accompanying messages.\n"
      +"         This was an internal error.",

       "*Action: Contact Oracle Support Services."
      }
    },

    {"1102", new String[]
      {"執行資料庫作業以擷取 Oracle Grid Infrastructure 管理儲存區域中的可插拔資料庫名稱失敗",
       "*Cause: An attempt to retrieve the name of the Pluggable Database in Oracle Grid Infrastructure Management Repository failed.",
       "*Action: Contact Oracle Support Services"
      }
    },

    {"1103", new String[]
      {"執行資料庫作業以解除鎖定「Oracle Grid Infrastructue 管理儲存區域」的使用者失敗",
       "*Cause: The user account to be unlocked did not exist.",
       "*Action: Contact Oracle Support Services"
      }
    },

    {"1104", new String[]
      {"從遠端在執行 GIMR 的節點 {0} 上執行 ''mgmtca'' 時發生內部錯誤.",
       "*Cause: An attempt to execute ''mgmtca'' remotely on the indicated node\n"
      +"         encountered an internal error. The indicated node was running\n"
      +"         the Oracle Grid Infrastructure Management Repository (GIMR).",
       "*Action: Contact Oracle Support Services."
      }
    },

    {"1105", new String[]
      {"GIMR 未在此叢集執行.",
       "*Cause: An attempt to execute the command 'mgmtca' was rejected because the\n"
      +"         Oracle Grid Infrastructure Management Repository (GIMR) was not\n"
      +"         running in this cluster.",
       "*Action: Start the GIMR using the command 'srvctl start mgmtdb', then verify\n"
      +"         that it has started using the command 'srvctl status mgmtdb'.\n"
      +"         Retry the operation once the GIMR has been started."
      }
    },

    {"1106", new String[]
      {"查詢 Grid Infrastructure 管理儲存區域的狀態時發生內部錯誤.",
       "*Cause: During the execution of 'mgmtca', an internal error occurred " +
      "while querying the state of the Grid Infrastructure Management Repository.",
       "*Action: Contact Oracle Support Services."
      }
    },

    {"1107", new String[]
      {"Grid Infrastructure 管理儲存區域的資源不存在.",
       "*Cause: The execution of 'mgmtca' could not complete because the resource "
      +"for the Grid Infrastructure Management Repository did not exist.",
       "*Action: Contact Oracle Support Services."
      }
    },

    {"1108", new String[]
      {"無法判斷 CRS 本位目錄位置",
       "*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  " +
       "This is an internal error.",
       "*Action: Contact Oracle Support Services."
      }
    },

    {"1109", new String[]
      {"無法判斷「Oracle 基本目錄」位置",
       "*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  " +
       "This is an internal error.",
       "*Action: Contact Oracle Support Services."
      }
    },

    {"1110", new String[]
      {"在重新組態期間查詢 Grid Infrastructure 管理儲存區域的狀態時發生內部錯誤.",
       "*Cause: The execution of 'mgmtca' could not complete because an " +
       "internal error occurred while querying the state of the Grid " +
       "Infrastructure Management Repository during reconfiguration.",
       "*Action: Contact Oracle Support Services."
      }
    },

    {"1111", new String[]
      {"在重新組態期間停止 Grid Infrastructure 管理儲存區域現有執行處理時發生內部錯誤.",
       "*Cause: The execution of 'mgmtca' could not complete because an " +
       "internal error occurred while stopping the existing instance of the " +
       "Grid Infrastructure Management Repository during reconfiguration.",
       "*Action: Contact Oracle Support Services."
      }
    },

    {"1112", new String[]
      {"在重新組態期間移除 Grid Infrastructure 管理儲存區域現有執行處理時發生內部錯誤.",
       "*Cause: The execution of 'mgmtca' could not complete because an " +
       "internal error occurred while removing the existing instance of the " +
       "Grid Infrastructure Management Repository during reconfiguration.",
       "*Action: Contact Oracle Support Services."
      }
    },

    {"1113", new String[]
      {"Grid Infrastructure 管理儲存區域的重新組態作業無法完成, " +
       "因為已經有一個執行處理在叢集上執行.",
       "*Cause: The reconfigure operation for the Grid Infrastructure " +
       "Management Repository could not complete because there was already " +
       "an instance running on the cluster.",
       "*Action: Contact Oracle Support Services."
      }
    },

    {"1114", new String[]
      {"在重新組態期間建立 Grid Infrastructure 管理儲存區域時發生內部錯誤.",
       "*Cause: The execution of 'mgmtca' could not complete because an " +
       "internal error occurred while creating the Grid Infrastructure " +
       "Management Repository during reconfiguration.",
       "*Action: Contact Oracle Support Services."
      }
    },

    {"1115", new String[]
      {"在重新組態期間啟動 Grid Infrastructure 管理儲存區域的資源時發生內部錯誤.",
       "*Cause: The execution of 'mgmtca' could not complete because an " +
       "internal error occurred while starting the resource for the Grid " +
       "Infrastructure Management Repository during reconfiguration.",
       "*Action: Contact Oracle Support Services."
      }
    },

    {"1116", new String[]
      {"'mgmtca' 命令的語法不正確.",
       "*Cause: The 'mgmtca' command was rejected because the syntax as entered was incorrect.",
       "*Action: Reenter the 'mgmtca' command with the correct syntax.  Enter 'mgmtca -h' to display usage."
      }
    },

    {"1117", new String[]
      {"'mgmtca' 命令中指定的使用者名稱無效.",
       "*Cause: The 'mgmtca' command was rejected because the user name specified in the command had invalid content.",
       "*Action: Provide a valid user name for the 'mgmtca' command."
      }
    },

    {"1118", new String[]
      {"證明資料存放區作業失敗.",
       "*Cause: The 'mgmtca' command did not complete because a credential store operation failed.",
       "*Action: Contact Oracle Support Services."
      }
    },

    {"1119", new String[]
      {"追蹤檔組態設定失敗.",
       "*Cause: The 'mgmtca' command did not complete because trace file configuration failed.",
       "*Action: Contact Oracle Support Services."
      }
    },

    {"1120", new String[]
      {"成員叢集不支援命令",
       "*Cause: An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.",
       "*Action: Run the command on the Domain Services Cluster where the Grid Infrastructure Management Repository is hosted. Export the credentials from the Domain Services Cluster and import them on the member cluster."
      }
    },

    {"1121", new String[]
      {"無法判斷叢集名稱",
       "*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  " +
       "This is an internal error.",
       "*Action: Contact Oracle Support Services."
      }
    },

    {"1122", new String[]
      {"用以擷取 Grid Infrastructure 管理儲存區域網域的證明資料存放區作業失敗.",
       "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1123", new String[]
      {"起始與證明資料存放區的連線時, 證明資料存放區作業失敗.",
       "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while initializing the connection to the credential store.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1124", new String[]
      {"終止與證明資料存放區的連線時, 證明資料存放區作業失敗.",
       "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while terminating the connection to the credential store.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1125", new String[]
      {"匯入「叢集資訊清單檔案」時, 證明資料存放區作業失敗.",
       "*Cause: An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1126", new String[]
      {"匯出「叢集資訊清單檔案」時, 證明資料存放區作業失敗.",
       "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while exporting the Cluster Manifest File.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1127", new String[]
      {"用以擷取使用者網域的證明資料存放區作業失敗.",
       "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the user domain failed.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1128", new String[]
      {"用以擷取使用者之證明資料集的證明資料存放區作業失敗.",
       "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the credential set for a user failed.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1129", new String[]
      {"用以擷取代表成員叢集之網域的證明資料存放區作業失敗.",
       "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the member cluster failed.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1130", new String[]
      {"用以擷取代表「網域服務叢集」之網域的證明資料存放區作業失敗.",
       "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the Domain Services Cluster failed.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1131", new String[]
      {"指定的位置中沒有命令中指定的「叢集資訊清單檔案」.",
       "*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command did not exist at the specified location.",
       "*Action: Re-execute the command with the correct path to the Cluster Manifest File."
     }
    },

    {"1132", new String[]
      {"無法擷取叢集的 SCAN 資訊",
       "*Cause: Execution of 'mgmtca' to retrieve the SCAN information failed.  This is an internal error.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1133", new String[]
      {"無法起始與證明資料存放區的連線",
       "*Cause: Execution of 'mgmtca' failed because the connection to the credential store could not be initialized.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1135", new String[]
      {"無法判斷叢集的類型",
       "*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is an internal error.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1136", new String[]
      {"無法建立成員叢集的儲存區域",
       "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1137", new String[]
      {"無法移除成員叢集的儲存區域",
       "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1138", new String[]
      {"無法插入成員叢集的儲存區域",
       "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1139", new String[]
      {"無法拔除成員叢集的儲存區域",
       "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1140", new String[]
      {"無法移轉 Rapid Home Provisioning 綱要",
       "*Cause: Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema failed.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1141", new String[]
      {"無法以 root 身分執行命令",
       "*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.",
       "*Action: Run the command 'mgmtca' as the Grid Infrastructure user."
     }
    },

    {"1142", new String[]
      {"若在網域服務叢集執行, 此命令會為本機叢集或成員叢集建立一個儲存區域和證明資料.\n"
      +"用法: mgmtca createRepos [-manifest <manifest_file_location> -member <member_cluster_name> -version <member_cluster_version> -guid <member_cluster_guid> -clusterInfoDir <member_cluster_pdb_backup_dir>]\n"
      +"    -manifest <manifest_file_location> - 將匯出其中證明資料之「叢集資訊清單檔案」的絕對檔案路徑.\n"
      +"    -member <member_cluster_name> - 要為其建立儲存區域之成員叢集的名稱.\n"
      +"    -version <member_cluster_version> - 要為其建立儲存區域之成員叢集的版本.\n"
      +"    -guid <member_cluster_guid> - 成員叢集的 GUID, 前提為此成員叢集已經與另一個 DSC 有關, 而且已拔除該 DSC 的相對應 PDB, 並且將連附至執行此命令的目前 DSC. \n"
      +"    -clusterInfoDir <member_cluster_pdb_backup_dir> - 這是成員叢集之已拔除 PDB 的備份和描述資料檔目錄位置, 前提為此成員叢集已經與另一個 DSC 有關",
       "*Cause: None",
       "*Action: None"
     }
    },

    {"1143", new String[]
      {"若在「網域服務叢集」執行, 此命令會移除成員叢集的儲存區域和證明資料.\n"
      +"用法: mgmtca removeRepos -member <member_cluster_name>\n"
      +"    -member <member_cluster_name> - 將移除其儲存區域和證明資料之成員叢集的名稱.\n"
      +"    成員叢集不支援此命令.",
       "*Cause: None",
       "*Action: None"
     }
    },

    {"1144", new String[]
      {"若在「網域服務叢集」執行, 此命令會插入成員叢集的儲存區域.\n"
      +"用法: mgmtca plugRepos -manifest <manifest_file_location> -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n"
      +"    -manifest <manifest_file_location> - 匯出證明資料的目的地「叢集資訊清單檔案」的絕對檔案路徑.\n"
      +"    -member <member_cluster_name> - 要插入其儲存區域的成員叢集的名稱.\n"
      +"    -pdbBackupFile <backup_file_location> - 將插入之儲存區域備份檔案的絕對檔案路徑.\n"
      +"    -pdbMetadataFile <metadata_file_location> - 將插入之儲存區域描述資料檔案的絕對檔案路徑.\n"
      +"成員叢集不支援此命令.",
       "*Cause: None",
       "*Action: None"
     }
    },

    {"1145", new String[]
      {"若在「網域服務叢集」執行, 此命令會拔除成員叢集的儲存區域.\n"
      +"用法: mgmtca unplugRepos -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n"
      +"    -member <member_cluster_name> - 要拔除其儲存區域的成員叢集的名稱.\n"
      +"    -pdbBackupFile <backup_file_location> - 將拔除之儲存區域備份檔案的絕對檔案路徑.\n"
      +"    -pdbMetadataFile <metadata_file_location> - 將拔除之儲存區域描述資料檔案的絕對檔案路徑.\n"
      +"成員叢集不支援此命令.",
       "*Cause: None",
       "*Action: None"
     }
    },

    {"1146", new String[]
      {"若在「網域服務叢集」執行, 此命令會為本機叢集或成員叢集設定儲存區域.\n"
      +"用法: mgmtca configRepos [exportCred -manifest <manifest_file_location> -member <member_cluster_name> | setpasswd -member <member_cluster_name> [-user <user_ID>[,...] | -allusers]]\n"
      +"    exportCred - 將所有使用者的證明資料匯出至本機叢集或成員叢集的「叢集資訊清單檔案」.\n"
      +"    -manifest <manifest_file_location> - 匯出證明資料的目的地「叢集資訊清單檔案」的絕對檔案路徑.\n"
      +"    -member <member_cluster_name> - 要匯出其證明資料之成員叢集的名稱.\n"
      +"    setpasswd - 自動產生並設定本機叢集或成員叢集之一組使用者的密碼.\n"
      +"    -member <member_cluster_name> - 要匯出其證明資料之成員叢集的名稱.\n"
      +"     -user <userID>[,...] - 其密碼由系統自動產生並設定的使用逗號區隔的使用者 ID 清單 (CHMOS、CHA、CALOG、QOS、GRIDHOME).\n"
      +"    -allusers - 自動產生並設定所有使用者的密碼.\n"
      +"若在成員叢集執行, 此命令會為成員叢集設定儲存區域.\n"
      +"用法: mgmtca configRepos importCred -manifest <manifest_file_location>\n"
      +"    importCred - 自成員叢集的「叢集資訊清單檔案」匯入所有使用者的證明資料.\n"
      +"    -manifest <manifest_file_location> 將從該處匯入證明資料之來源「叢集資訊清單檔案」的絕對檔案路徑.",
       "*Cause: None",
       "*Action: None"
     }
    },

    {"1147", new String[]
      {"若在「網域服務叢集」執行, 此命令會設定本機叢集中一組使用者的密碼.\n"
      +"用法: mgmtca setpasswd -user <user_IDs>[,...] | -allusers]\n"
      +"     -user  <user_ID>[,...] - 其密碼由系統自動產生並設定的使用逗號區隔的使用者 ID 清單 (CHMOS, CHA, CALOG, QOS, GRIDHOME).\n"
      +"    -allusers - 自動為所有使用者產生並設定密碼.\n"
      +"成員叢集不支援此命令.",
       "*Cause: None",
       "*Action: None"
     }
    },

    {"1148", new String[]
      {"「叢集資訊清單檔案」中指定的成員叢集名稱無效.",
       "*Cause: An attempt to import the Cluster Manifest File for the member " +
       "cluster failed because the cluster name in the Cluster Manifest File " +
       "did not match the name of the member cluster on which the mgmtca " +
       "command was issued.",
       "*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> " +
       "-member <member_cluster_name>' on the Domain Services Cluster with a " +
       "valid member cluster name."
      }
    },

    {"1149", new String[]
      {"成員叢集 ''{0}'' 已經存在.",
       "*Cause: An attempt to add a member cluster was rejected because the " +
       "specified member cluster is already a member of this Cluster Domain.",
       "*Action: Specify a unique member cluster name that is not already a member " +
       "of this Domain Services Cluster."
      }
    },

    {"1150", new String[]
      {"成員叢集 ''{0}'' 不存在.",
       "*Cause: An attempt to remove the member cluster was rejected because the " +
       "specified member cluster is not a member of this Domain Services Cluster.",
       "*Action: Specify a valid member cluster name that is a member of this " +
       "Domain Services Cluster."
      }
    },

    {"1151", new String[]
      {"「網域服務叢集」沒有成員",
       "*Cause: Status Message",
       "*Action: None"
      }
    },

    {"1152", new String[]
      {"無法移除成員叢集 ''{0}''.",
       "*Cause: An attempt to remove the member cluster was rejected because the " +
       "specified member cluster was the Domain Services Cluster.",
       "*Action: Specify a valid member cluster name that is a member of this " +
       "Cluster Domain."
      }
    },

    {"1153", new String[]
      {"無法移除成員叢集 ''{0}''.",
       "*Cause: An attempt to remove the member cluster was rejected because " +
       "there were active sessions connected to the repository for the " +
       "specified member cluster.\"",
       "*Action: Shut down and deconfigure the member cluster."
      }
    },

    {"1154", new String[]
      {"若在「網域服務叢集」執行, 此命令會列出目前由「網域服務叢集」提供服務的成員叢集.\n"
      +"用法: mgmtca queryRepos [-member <member_cluster_name>]\n"
      +"     -member <member_cluster_name> - 需要查詢之成員叢集的名稱. 若未指定此參數, 查詢會傳回由此「網域服務叢集」提供服務的所有成員.\n"
      +"成員叢集不支援此命令.",
       "*Cause: None",
       "*Action: None"
     }
    },

    {"1155", new String[]
      {"無法擷取成員叢集 {0} 的網域服務叢集",
       "*Cause: An attempt to identify the Domain Services Cluster for the " +
      "indicated member cluster failed.",
       "*Action: Re-export the credentials on the Domain Services Cluster using " +
      "the command ''mgmtca configRepos exportCred -member <member_cluster_name>" +
      " -manifest <manifest_file_location>'' and import them on the member cluster."
      }
    },

    {"1156", new String[]
      {"網域服務叢集不支援命令",
       "*Cause: Execution of 'mgmtca' failed because the command was not " +
       "supported on a Domain Services Cluster.",
       "*Action: Run the command on a member cluster."
     }
   },

    {"1157", new String[]
      {"無法從「叢集資訊清單檔案」擷取成員叢集「全域唯一 ID (GUID)」",
       "*Cause: An attempt to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File failed or an incorrect Cluster Manifest File was supplied.",
       "*Action:  Recreate the Cluster Manifest File on the Domain Services Cluster, copy the Cluster Manifest File to the member cluster or specify the correct Cluster Manifest File and retry the operation."
      }
    },

    {"1158", new String[]
      {"無法產生成員叢集的「全域唯一 ID (GUID)」",
       "*Cause: An attempt to configure the Grid Infrastructure Management " +
       "Repository (GIMR) for the member cluster using the 'createRepos' " +
       "command failed because of a failure to generate a Globally Unique Identifier (GUID).",
       "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
      }
    },

    {"1159", new String[]
      {"無法將成員叢集「全域唯一 ID (GUID)」新增至「叢集資訊清單檔案」",
       "*Cause: An attempt to configure the Grid Infrastructure Management " +
       "Repository (GIMR) for the member cluster using the 'createRepos' " +
       "command failed because of a failure to add the Globally Unique Identifier (GUID) to the credentials file.",
       "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
      }
    },

    {"1160", new String[]
      {"無法擷取 Grid Infrastructure 管理儲存區域伺服器的名稱",
       "*Cause: Execution of 'mgmtca' to retrieve the name of the Grid " +
       "Infrastructure Management Repository Server failed.",
       "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
      }
    },

    {"1161", new String[]
      {"無法驗證提供的「叢集資訊清單檔案」",
       "*Cause: Execution of 'mgmtca' to validate the provided Cluster " +
       "Manifest File failed. The accompanying messages provide detailed failure information.",
       "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
      }
    },

    {"1162", new String[]
      {"無法將特性新增至提供的「叢集資訊清單檔案」",
       "*Cause: Execution of 'mgmtca' to add a property to the provided " +
       "Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
       "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
      }
    },

    {"1163", new String[]
      {"證明資料檔案中的「全域唯一 ID (GUID)」是 {0}.",
       "*Cause: None",
       "*Action: None"
      }
    },

    {"1164", new String[]
      {"證明資料檔案未包含「全域唯一 ID (GUID)」.",
       "*Cause: None",
       "*Action: None"
      }
    },

    {"1165", new String[]
      {"在執行 Grid Infrastructure 管理儲存區域的節點上遠端執行 'mgmtca' 時發生錯誤.",
       "*Cause: During the execution of 'mgmtca', an error occurred while " +
      "remotely executing the operation of the node running the Grid " +
      "Infrastructure Management Repository. Accompanying error messages provide " +
      "detailed failure information.",
       "*Action: Examine the accompanying error messages for details and retry " +
       "after addressing the issues reported if possible."
      }
    },

    {"1166", new String[]
      {"查詢執行 Grid Infrastructure 管理儲存區域的節點時發生錯誤.",
       "*Cause: During the execution of 'mgmtca', an error occurred while " +
       "querying for the node running Grid Infrastructure Management " +
       "Repository. Accompanying error messages provide detailed failure " +
       "information.",
       "*Action: Examine the accompanying error messages for details and retry " +
       "after addressing the issues reported if possible. Make sure that the " +
       "Grid Infrastructure Management Repository has been configured and " +
       "running."
      }
    },

    {"1167", new String[]
      {"Grid Infrastructure 管理儲存區域處於無效的狀態",
       "*Cause: The execution of the createRepos operation failed because "
      +"the repository for the Domain Services Cluster was not present. "
      +"This is an internal error.",
       "*Action: Contact Oracle Support Services."
      }
    },

    {"1168", new String[]
     {"磁碟群組需要 {0} MB 的額外空間, 因此無法建立儲存區域",
      "*Cause: The execution of the createRepos operation failed because the Disk\n"
     +"         Group did not contain the space required to create a repository.",
      "*Action: Add disks to the disk group that is used by the Grid Infrastructure"
     }
    },

    {"1169", new String[]
      {"「叢集資訊清單檔案」有效",
       "*Cause: Status Message.",
       "*Action: None"
      }
    },

    {"1170", new String[]
      {"「叢集資訊清單檔案」無效",
       "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File "
      +"failed. The structure of the provided Cluster Manifest File is invalid. "
      +"The accompanying messages provide detailed failure information.",
       "*Action: Examine the accompanying messages and follow the action recommended there."
      }
    },

    {"1171", new String[]
      {"「叢集資訊清單檔案」無效",
       "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File "
      +"failed. The connection endpoints specified in the Cluster Manifest File "
      +"are invalid. The accompanying messages provide detailed failure information.",
       "*Action: Examine the accompanying messages and follow the action recommended there."
      }
    },

    {"1172", new String[]
      {"無法取得叢集的 CHA 執行處理",
       "*Cause: Execution of 'mgmtca' failed to get CHA instance.  " +
       "This is an internal error.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1173", new String[]
      {"無法在叢集部署 CHA 模型, 發生錯誤 \n{0}",
       "*Cause: Execution of ''mgmtca'' to deploy CHA models failed. " +
       "This is an internal error.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1174", new String[]
      {"無法啟動 CHA 資源 \n{0}",
       "*Cause: An attempt to start the CHA resource failed.  " +
       "This may be a transient error.",
       "*Action: Retry ''srvctl start cha'' to see whether the CHA resource " +
      "starts. If it continues to fail, contact Oracle Support Services."
     }
    },

    {"1175", new String[]
      {"無法建立 CHA 資源 \n{0}",
       "*Cause: Execution of ''mgmtca'' failed to create CHA resource.  " +
       "This is an internal error.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1176", new String[]
      {"將「叢集資訊清單檔案」標示為已過期時發生錯誤.",
       "*Cause: During the execution of 'mgmtca', an error occurred while " +
       "marking the Cluster Manifest File as expired. Accompanying error " +
       "messages provide detailed failure information.",
       "*Action: Examine the accompanying error messages for details and retry " +
      "after addressing the issues reported."
     }
    },

    {"1177", new String[]
      {"檢查「叢集資訊清單檔案」的到期狀態時發生錯誤.",
       "*Cause: During the execution of 'mgmtca', an error occurred while " +
       "checking the expiration status of the Cluster Manifest File. " +
       "Accompanying error messages provide detailed failure information.",
       "*Action: Examine the accompanying error messages for details and retry " +
      "after addressing the issues reported."
     }
    },

    {"1178", new String[]
      {"「網域服務叢集」的叢集名稱與在命令中指定的成員叢集相同.",
       "*Cause: An attempt to add a member cluster was rejected because the " +
       "specified member cluster name is the same as that of the Domain " +
       "Services Cluster.",
       "*Action: Specify a unique member cluster name that is not the name " +
       "of the Domain Services Cluster."
      }
    },

    {"1179", new String[]
      {"無法建立成員叢集 ''{0}'' 的叢集儲存區域, 因為叢集資訊清單檔案 ''{1}'' 已在使用",
       "*Cause: An attempt to add a member cluster was rejected because the " +
       "Cluster Manifest File had already been used.",
       "*Action: Create a repository for the member cluster using a Cluster " +
       "Manifest that has not expired."
      }
    },

    {"1180", new String[]
      {"無法在獨立叢集中建立成員叢集的儲存區域",
       "*Cause: An attempt to add a member cluster was rejected because the " +
       "command was issued on a Standalone cluster.",
       "*Action: The command 'mgmtca createRepos' is not supported on " +
       "a Standalone Cluster."
      }
    },

    {"1181", new String[]
      {"目前的使用者無法執行命令",
       "*Cause:  An attempt to run 'mgmtca' was rejected because the current " +
      "user was not the Grid Infrastructure user.",
       "*Action: Run the command 'mgmtca' as the Grid Infrastructure user."
      }
    },

    {"1182", new String[]
      {"無法擷取目前叢集的叢集分類",
       "*Cause:  An attempt to run 'mgmtca' was rejected because of a failure to " +
      "retrieve the cluster classification.",
       "*Action: Examine the accompanying error messages for details and retry " +
       "after addressing the issues reported."
      }
    },

    {"1183", new String[]
      {"傳送給叢集資訊清單檔案驗證 API 的引數不正確",
       "*Cause:  An attempt validate the Cluster Manifest File was rejected " +
      "because an incorrect number of arguments were passed.",
       "*Action: Reissue the command passing the location to the Cluster " +
      "Manifest File and name of the member cluster to be validated."
      }
    },

    {"1184", new String[]
      {"從證明資料集擷取密碼的證明資料存放區作業失敗.",
       "*Cause: Execution of 'mgmtca' failed because the credential store " +
       "operation to retrieve the password from a credset failed. " +
       "This is an internal error.",
       "*Action: Contact Oracle Support Services."
     }
    },

    {"1185", new String[]
      {"'mgmtca' 命令已順利執行完畢.",
       "*Cause: None",
       "*Action: None"
      }
    },

    {"1186", new String[]
      {"未使用",
       "*Cause: None",
       "*Action: None"
      }
    },

    {"1187", new String[]
      {"鎖定 PCMRADMIN 帳戶時發生錯誤.\n{0}",
       "*Cause: An attempt to perform a SQL operation against the Grid "
      +"Infrastructure Management Repository (GMIR) failed. Additional "
      +"failure information is provided by the accompanying messages. "
      +"This may be an internal error.",
       "*Action: Examine the accompanying messages and if the resolution "
      +"is not clear, contact Oracle Support Services."
      }
    },

    {"1188", new String[]
      {"解除鎖定 PCMRADMIN 帳戶時發生錯誤.\n{0}",
       "*Cause: An attempt to perform a SQL operation against the Grid "
      +"Infrastructure Management Repository (GMIR) failed. Additional "
      +"failure information is provided by the accompanying messages. "
      +"This may be an internal error.",
       "*Action: Examine the accompanying messages and if the resolution "
      +"is not clear, contact Oracle Support Services."
      }
    },

    {"1189", new String[]
      {"套用修正程式時發生錯誤.\n{0}",
       "*Cause: An attempt to apply a patch failed. Additional failure "
      +"information is provided by the accompanying messages. "
      +"This may be an internal error.",
       "*Action: Examine the accompanying messages and if the resolution "
      +"is not clear, contact Oracle Support Services."
      }
    },

    {"1190", new String[]
      {"'mgmtca' 命令中指定的叢集名稱無效.",
        "*Cause: An attempt to create a Grid Infrastructure Management Repository\n"
       +"         (GIMR) for a cluster was rejected because the cluster name specified\n"
       +"         was invalid.",
        "*Action: Retry the operation providing a valid cluster name."
       }
     },

    {"1191", new String[]
      {"建立成員叢集儲存區域的作業失敗.",
        "*Cause: An attempt to create a repository for the member cluster failed\n"
       +"         because of insufficient disk space in the ASM disk groups configured\n"
       +"         for the Grid Infrastructure Management Repository (GIMR).",
        "*Action: Retry the operation after adding disks to the ASM disk groups\n"
       +"         configured for the GIMR."
       }
     },

     {"1192", new String[]
      {"建立成員叢集儲存區域的作業失敗.",
        "*Cause: An attempt to create a repository for the member cluster failed\n"
       +"         because the query to estimate the size required for creating the\n"
       +"         repository failed.",
        "*Action: Examine the accompanying messages and if the resolution is not\n"
       +"         clear, contact Oracle Support Services."
       }
     },

     {"1193", new String[]
      {"建立成員叢集儲存區域的作業失敗.",
        "*Cause: An attempt to create a repository for the member cluster failed\n"
       +"         because the operation to resize the Grid Infrastructure Management\n"
       +"         repository failed.",
        "*Action: Examine the accompanying messages and if the resolution is not\n"
       +"         clear, contact Oracle Support Services."
       }
     },

     {"1194", new String[]
      {"建立成員叢集儲存區域的作業失敗.",
        "*Cause: An attempt to create a repository for the member cluster failed\n"
       +"         because the operation to restart the Grid Infrastructure Management\n"
       +"         repository failed.",
        "*Action: Examine the accompanying messages and if the resolution is not\n"
       +"         clear, contact Oracle Support Services."
       }
     },

     {"1195", new String[]
      {"查詢 Grid Infrastructure 管理儲存區域中的初始化參數值時發生錯誤.",
        "*Cause: An attempt to query the value of the initialization parameter in the\n"
       +"         Grid Infrastructure Management Repository failed. Additional failure\n"
       +"         information is provided by the accompanying messages.",
        "*Action: Examine the accompanying messages and if the resolution is not\n"
       +"         clear, contact Oracle Support Services."
       }
     },

     {"1196", new String[]
      {"設定 Grid Infrastructure 管理儲存區域中的初始化參數值時發生錯誤.",
        "*Cause: An attempt to set the value of the initialization parameter in the\n"
       +"         Grid Infrastructure Management Repository failed. Additional failure\n"
       +"         information is provided by the accompanying messages.",
        "*Action: Examine the accompanying messages and if the resolution is not\n"
       +"         clear, contact Oracle Support Services."
       }
     },

     {"1197", new String[]
      {"查詢叢集的分類時發生錯誤.",
        "*Cause: An attempt to query the classification of the cluster failed.\n"
       +"         Additional failure information is provided by the accompanying\n"
       +"         messages.",
        "*Action: Examine the accompanying messages and if the resolution is not\n"
       +"         clear, contact Oracle Support Services."
       }
     },

     {"1198", new String[]
      {"對 'mgmtca' 命令指定的叢集版本無效.",
        "*Cause: An attempt to run the 'mgmtca' command was rejected because the\n"
       +"         cluster version specified to the command was invalid.",
        "*Action: Retry the 'mgmtca' command, providing a valid cluster version."
       }
     },

     {"1199", new String[]
      {"沒有應為成員叢集 {1} 提供服務之網域服務叢集 {0} 的記錄.",
        "*Cause: An attempt to run the ''mgmtca'' command was rejected because no\n"
       +"         record existed of the indicated Domain Services Cluster, which\n"
       +"         should have provided services for the indicated member cluster.\n"
       +"         This was an internal error.",
        "*Action: Contact Oracle Support Services."
       }
     },

     {"1200", new String[]
      {"伺服器叢集 {0} 不是有效的網域服務叢集.",
        "*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n"
       +"         indicated server cluster, which was configured to provide services\n"
       +"         for the client cluster, was not a valid Domain Services\n"
       +"         Cluster. This was an internal error.",
        "*Action: Contact Oracle Support Services."
       }
     },

     {"1201", new String[]
      {"對 ''mgmtca'' 命令 ''{0}'' 指定的叢集版本, 與叢集資訊清單檔案 ''{1}'' 中的叢集版本不符.",
        "*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n"
       +"         specified cluster version did not match the indicated version in\n"
       +"         the Cluster Manifest File.",
        "*Action: Retry the ''mgmtca'' command, providing a valid cluster version."
       }
     },

     {"1202", new String[]
      {"無法從「叢集資訊清單檔案」擷取成員叢集版本",
        "*Cause: An attempt to retrieve the CLIENT_CLUSTER_VERSION property from the\n"
       +"         Cluster Manifest File failed.",
        "*Action: Recreate the Cluster Manifest File on the Domain Services Cluster,\n"
       +"         copy the Cluster Manifest File to the member cluster, and then\n"
       +"         retry the operation."
       }
     },

     {"1203", new String[]
      {"提供給 -oldClusterName ''{0}'' 的名稱與目前的叢集名稱相同.",
        "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n"
       +"         of the Grid Infrastructure Management Repository failed because\n"
       +"         the indicated name specified as the ''old cluster name'' was the\n"
       +"         same as the current cluster name. Either the cluster rename was\n"
       +"         not complete or the wrong name was specified.",
        "*Action: Verify the cluster name has indeed changed and retry the operation\n"
       +"         indicating the correct old cluster name."
       }
     },

     {"1204", new String[]
      {"在 GIMR 記錄中找不到提供給 -oldClusterName ''{0}'' 的名稱.",
        "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n"
       +"         of the Grid Infrastructure Management Repository (GIMR) failed\n"
       +"         because the indicated name specified as the ''old cluster name''\n"
       +"         did not match the current cluster name property in the GIMR.",
        "*Action: Verify the old cluster name stored in the GIMR is the cluster name\n"
       +"         prior to the cluster rename and retry the operation specifying the\n"
       +"         correct old cluster name."
       }
     },

     {"1205", new String[]
      {"無法更新 GIMR 中目前叢集的叢集名稱特性",
        "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n"
       +"         of the Grid Infrastructure Management Repository (GIMR) failed.\n"
       +"         Additional failure information is provided by the accompanying\n"
       +"         messages.",
        "*Action: Examine the accompanying messages and if the resolution is not\n"
       +"         clear, contact Oracle Support Services."
       }
     },

     {"1206", new String[]
      {"無法存取內含目前叢集 (位於 ''{0}'') 相關資訊的特性檔",
        "*Cause: An attempt to access a properties file containing the\n"
       +"         Cluster Name, GUID and Type at the indicated location failed.\n"
       +"         The accompanying messages provide detailed failure information.",
        "*Action: Examine the accompanying messages, resolve the indicated problems,\n"
       +"         and then retry the operation."
       }
     },

     {"1207", new String[]
      {"處理 GIMR 資料庫的 RMAN 備份失敗, 原因如下:",
        "*Cause: An attempt to perform RMAN backup of GIMR database failed.",
        "*Action: Contact Oracle support services."
       }
     },

     {"1208", new String[]
      {"目錄位置 ''{0}'' 不存在或無法寫入.",
        "*Cause: An attempt to execute ''mgmtca'' failed because the indicated directory\n"
       +"         did not exists or was not writable.",
        "*Action: Retry the operation, specifying a writable directory."
       }
     },

     {"1209", new String[]
      {"無法刪除舊本位目錄中的 GIMR.",
        "*Cause: An attempt to drop of GIMR database failed.",
        "*Action: Contact Oracle support services."
       }
     },

     {"1210", new String[]
      {"無法在新的本位目錄中建立 GIMR.",
        "*Cause: An attempt to creation of GIMR database failed.",
        "*Action: Contact Oracle support services."
       }
     },

     {"1211", new String[]
      {"在預期位置找不到必要的檔案 ''{0}''.",
        "*Cause: An attempt to execute ''mgmtca'' failed because the indicated\n"
       +"         required file was not found in the expected location.",
        "*Action: Make sure the file is present and is readable in the expected\n"
       +"         location, and then retry the operation."
       }
     },

     {"1212", new String[]
      {"GIMR 資料庫處於不一致狀態.",
        "*Cause: An attempt to execute upgrade failed because the database was\n"
       +"         in the inconsistent state.",
        "*Action: Contact oracle support services."
       }
     },

     {"1213", new String[]
      {"空間不足, 無法建立表格空間. {0}",
        "*Cause: An attempt to execute create tablespace failed because the\n"
       +"         disk space is not sufficient.",
        "*Action: Ensure free space is sufficient for creation of the tablespaces,\n"
       +"         and then retry the operation."
       }
     },

     {"1214", new String[]
      {"取得舊本位目錄中 GIMR 資料庫的控制檔案位置失敗.",
        "*Cause: An attempt to upgrade GIMR database failed because retrieval of\n"
       +"         the control file location of the GIMR database in the old home\n"
       +"         failed .",
        "*Action: Examine the accompanying messages, resolve the indicated problems,\n"
       +"         and then retry the operation."
       }
     },

     {"1215", new String[]
      {"無法擷取 Grid Infrastructure 管理儲存區域資源的屬性 {0}",
        "*Cause: An attempt to execute ''mgmtca'' command failed because there was an\n"
       +"         error while reading an attribute in the resource for the Grid\n"
       +"         Infrastructure Management Repository.",
        "*Action: Contact Oracle Support Services."
       }
     },

     {"1216", new String[]
      {"無法寫入 SP 檔案位置.",
        "*Cause: An attempt to write GIMR SP file location failed.",
        "*Action: Contact Oracle Support Services."
       }
     },

     {"1217", new String[]
      {"無法讀取 SP 檔案位置.",
        "*Cause: An attempt to read GIMR SP file location failed.",
        "*Action: Contact Oracle Support Services."
       }
     },

     {"1218", new String[]
      {"為建立 GIMR 指定的儲存類型無效.",
        "*Cause: An attempt to execute create GIMR was rejected because the\n"
       +"         specified storage type was not ASM or shared file system.",
        "*Action: Retry with appropriate storage type."
       }
     },

     {"1219", new String[]
      {"GIMR 資料庫的資料檔位置擷取失敗.",
        "*Cause: An attempt to upgrade GIMR database failed because retrieval of\n"
       +"         the OCR location of the GIMR database failed.",
        "*Action: Examine the accompanying messages, resolve the indicated problems,\n"
       +"         and then retry the operation."
       }
     },

     {"1220", new String[]
      {"GIMR 儲存位置 {0} 的可用空間不足, 無法設定 MGMTDB.",
        "*Cause: An attempt to execute upgrade GIMR is not supported because\n"
       +"         the storage location does not contain enough free space to\n"
       +"         configure MGMTDB.",
        "*Action: Examine the accompanying messages, resolve the indicated problems,\n"
       +"         and then retry the operation."
       }
     },

     {"1221", new String[]
      {"無法在 GI 本位目錄中建立 MGMTLSNR.",
        "*Cause: An attempt to create MGMTLSNR failed.",
        "*Action: Contact oracle support services."
       }
     },

     {"1222", new String[]
      {"叢集版本 {0} 與 GIMR 版本 {1} 不相容",
        "*Cause: Unable to perform the operation because the provided version is not\n"
       +"         supported by the current GIMR version.",
        "*Action: Make sure versions are compatible and retry the operation."
       }
     },

    {"99999", new String[]
      {"虛擬訊息", "原因", "動作"}
    }
  };
}
