/*
 * Japanese-language resource bundle for the mgmtca utility's messages. Each message ID string (for
 * example "1001") maps to a three-element String array holding the Japanese message text, then an
 * English cause line, then an English action line. ResourceBundle.getBundle can select this class
 * for a Japanese locale by its _ja suffix. The base ListResourceBundle then builds a key-to-value
 * lookup table from getContents on first access and answers getObject or getStringArray calls from
 * that table. Placeholders such as {0} and {1} in the message texts stand for arguments that the
 * code which formats the message fills in.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * Values in the table are String arrays, not Strings, so a caller must use getObject or
 * getStringArray; ResourceBundle.getString casts to String and would throw ClassCastException for
 * these keys. Keys are compared as strings, so a lookup for message 1001 must pass "1001". When a
 * key is missing here, ResourceBundle first tries the parent bundle that getBundle assigned, if
 * there is one, and then throws MissingResourceException. A null key or value in the table makes
 * building the lookup table fail with NullPointerException.
 */
public class MgtcaMsg_ja extends ListResourceBundle implements MgtcaMsgID {

  // Each entry: message id -> { message text, cause, action }
  private static final Object[][] contents = new Object[][]
      {
       {"1001",
         new String[] { "クラスタウェア・スタックが応答しませんでした",
                        "*Cause: A wallet operation was requested when the Oracle Clusterware stack was down.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1002",
         new String[] { "クラスタウェア・スタックがウォレット操作に応答しませんでした",
                        "*Cause: User attributes could not be read because the Grid Infrastructure Management Repository wallet location was not accessible.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1003",
         new String[] { "ウォレット・アクセスが拒否されました",
                        "*Cause: An attempt to access the wallet was denied because the user does not have the required permissions.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1004",
         new String[] { "クラスタウェア・ウォレット内部エラー",
                        "*Cause: An invalid wallet operation was performed or Oracle Cluster Registry storage for wallet was not present.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1005",
         new String[] { "GIMRに接続できませんでした。\n{0}",
                        "*Cause: An attempt to perform a SQL operation against the Oracle Grid\n         Infrastructure Management Repository (GIMR) failed because a\n         connection could not be established to the repository.\n         The accompanying messages provide detailed failure information.",
                        "*Action: Examine the accompanying messages, resolve the indicated problems,\n         and then retry the operation." } } ,

       {"1006",
         new String[] { "Oracle Grid Infrastructure管理リポジトリのユーザー資格証明を変更できませんでした。",
                        "*Cause: An attempt to change user credentials for the Oracle Grid\n         Infrastructure Management Repository (GIMR) failed. The\n         accompanying messages provide detailed failure information.\n         This was an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1007",
         new String[] { "Grid Infrastructure管理リポジトリはこのノードで実行されていません",
                        "*Cause: During the execution of 'mgmtca', no running instance of the Grid Infrastructure Management Repository was found on the node.",
                        "*Action: Run 'mgmtca' on the node having Grid Infrastructure Management Repository." } } ,

       {"1008",
         new String[] { "Grid Infrastructure管理リポジトリを実行しているノードに対する問い合わせ中に内部エラーが発生しました",
                        "*Cause: During the execution of 'mgmtca', an internal error occurred while querying for the node running  Grid Infrastructure Management Repository.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1100",
         new String[] { "このユーティリティを使用してGrid Infrastructure管理リポジトリを構成します。\n使用方法: mgmtca [<verb> <options>]\nドメイン・サービス・クラスタでサポートされている動詞は次のとおりです:\n    createRepos - ローカル・クラスタまたはメンバー・クラスタのリポジトリおよび資格証明を作成します。\n    removeRepos - メンバー・クラスタのリポジトリおよび資格証明を削除します。\n    queryRepos - ドメイン・サービス・クラスタによって現在サービスを提供されているメンバー・クラスタをリストします。\n    configRepos - ローカル・クラスタまたはメンバー・クラスタのリポジトリを構成します。\n    setpasswd - ローカル・クラスタで一連のユーザーのパスワードを設定します。\nメンバー・クラスタでサポートされている動詞は次のとおりです:\n    createRepos - メンバー・クラスタのリポジトリでスキーマを作成します。\n    configRepos - メンバー・クラスタのリポジトリを構成します。特定のmgmtca動詞に関するヘルプを取得するには、'mgmtca <verb> -h'と入力します。",
                        "*Cause: None",
                        "*Action: None" } } ,

       {"1101",
         new String[] { "GIMR SQLの操作に失敗しました",
                        "*Cause: An attempt to perform a SQL operation against the Oracle Grid\n         Infrastructure Management Repository (GIMR) failed. Additional\n         failure information is provided by the accompanying messages.\n         This was an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1102",
         new String[] { "Oracle Grid Infrastructure管理リポジトリでプラガブル・データベースの名前を取得するデータベース操作の実行中に障害が発生しました",
                        "*Cause: An attempt to retrieve the name of the Pluggable Database in Oracle Grid Infrastructure Management Repository failed.",
                        "*Action: Contact Oracle Support Services" } } ,

       {"1103",
         new String[] { "Oracle Grid Infrastructure管理データベースのユーザーをロック解除するデータベース操作の実行中に障害が発生しました",
                        "*Cause: The user account to be unlocked did not exist.",
                        "*Action: Contact Oracle Support Services" } } ,

       {"1104",
         new String[] { "GIMRを実行しているノード{0}での''mgmtca''のリモート実行中に内部エラーが発生しました。",
                        "*Cause: An attempt to execute ''mgmtca'' remotely on the indicated node\n         encountered an internal error. The indicated node was running\n         the Oracle Grid Infrastructure Management Repository (GIMR).",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1105",
         new String[] { "GIMRはこのクラスタで実行されていません。",
                        "*Cause: An attempt to execute the command 'mgmtca' was rejected because the\n         Oracle Grid Infrastructure Management Repository (GIMR) was not\n         running in this cluster.",
                        "*Action: Start the GIMR using the command 'srvctl start mgmtdb', then verify\n         that it has started using the command 'srvctl status mgmtdb'.\n         Retry the operation once the GIMR has been started." } } ,

       {"1106",
         new String[] { "Grid Infrastructure管理リポジトリの状態の問い合わせ中に内部エラーが発生しました。",
                        "*Cause: During the execution of 'mgmtca', an internal error occurred while querying the state of the Grid Infrastructure Management Repository.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1107",
         new String[] { "Grid Infrastructure管理リポジトリのリソースが存在しません。",
                        "*Cause: The execution of 'mgmtca' could not complete because the resource for the Grid Infrastructure Management Repository did not exist.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1108",
         new String[] { "CRSホームの場所の特定に失敗しました",
                        "*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  This is an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1109",
         new String[] { "Oracleベースの場所の特定に失敗しました",
                        "*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  This is an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1110",
         new String[] { "再構成時Grid Infrastructure管理リポジトリの状態の問い合わせ中に内部エラーが発生しました。",
                        "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while querying the state of the Grid Infrastructure Management Repository during reconfiguration.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1111",
         new String[] { "再構成時Grid Infrastructure管理リポジトリの既存のインスタンスの停止中に内部エラーが発生しました。",
                        "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while stopping the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1112",
         new String[] { "再構成時Grid Infrastructure管理リポジトリの既存のインスタンスの削除中に内部エラーが発生しました。",
                        "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while removing the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1113",
         new String[] { "クラスタで実行中のインスタンスがすでにあるため、Grid Infrastructure管理リポジトリの再構成操作は完了できませんでした。",
                        "*Cause: The reconfigure operation for the Grid Infrastructure Management Repository could not complete because there was already an instance running on the cluster.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1114",
         new String[] { "再構成時Grid Infrastructure管理リポジトリの作成中に内部エラーが発生しました。",
                        "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while creating the Grid Infrastructure Management Repository during reconfiguration.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1115",
         new String[] { "再構成時Grid Infrastructure管理リポジトリのリソースの起動中に内部エラーが発生しました。",
                        "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while starting the resource for the Grid Infrastructure Management Repository during reconfiguration.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1116",
         new String[] { "'mgmtca'コマンドの構文が正しくありません。",
                        "*Cause: The 'mgmtca' command was rejected because the syntax as entered was incorrect.",
                        "*Action: Reenter the 'mgmtca' command with the correct syntax.  Enter 'mgmtca -h' to display usage." } } ,

       {"1117",
         new String[] { "'mgmtca'コマンドに指定されたユーザー名が無効です。",
                        "*Cause: The 'mgmtca' command was rejected because the user name specified in the command had invalid content.",
                        "*Action: Provide a valid user name for the 'mgmtca' command." } } ,

       {"1118",
         new String[] { "資格証明ストアの操作が失敗しました。",
                        "*Cause: The 'mgmtca' command did not complete because a credential store operation failed.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1119",
         new String[] { "トレース・ファイルの構成が失敗しました。",
                        "*Cause: The 'mgmtca' command did not complete because trace file configuration failed.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1120",
         new String[] { "メンバー・クラスタではコマンドはサポートされません",
                        "*Cause: An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.",
                        "*Action: Run the command on the Domain Services Cluster where the Grid Infrastructure Management Repository is hosted. Export the credentials from the Domain Services Cluster and import them on the member cluster." } } ,

       {"1121",
         new String[] { "クラスタ名の決定に失敗しました",
                        "*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  This is an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1122",
         new String[] { "Grid Infrastructure管理リポジトリ・ドメインを取得する資格証明ストアの操作が失敗しました。",
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1123",
         new String[] { "資格証明ストアへの接続の初期化中に資格証明ストアの操作が失敗しました。",
                        "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while initializing the connection to the credential store.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1124",
         new String[] { "資格証明ストアへの接続の終了中に資格証明ストアの操作が失敗しました。",
                        "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while terminating the connection to the credential store.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1125",
         new String[] { "クラスタ・マニフェスト・ファイルのインポート中に資格証明ストアの操作が失敗しました。",
                        "*Cause: An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1126",
         new String[] { "クラスタ・マニフェスト・ファイルのエクスポート中に資格証明ストアの操作が失敗しました。",
                        "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while exporting the Cluster Manifest File.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1127",
         new String[] { "ユーザー・ドメインを取得する資格証明ストアの操作が失敗しました。",
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the user domain failed.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1128",
         new String[] { "ユーザーの資格証明セットを取得する資格証明ストアの操作が失敗しました。",
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the credential set for a user failed.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1129",
         new String[] { "メンバー・クラスタを表すドメインを取得する資格証明ストアの操作が失敗しました。",
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the member cluster failed.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1130",
         new String[] { "ドメイン・サービス・クラスタを表すドメインを取得する資格証明ストアの操作が失敗しました。",
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the Domain Services Cluster failed.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1131",
         new String[] { "コマンドで指定されたクラスタ・マニフェスト・ファイルは、指定された場所に存在しませんでした。",
                        "*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command did not exist at the specified location.",
                        "*Action: Re-execute the command with the correct path to the Cluster Manifest File." } } ,

       {"1132",
         new String[] { "クラスタのSCAN情報の取得に失敗しました",
                        "*Cause: Execution of 'mgmtca' to retrieve the SCAN information failed.  This is an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1133",
         new String[] { "資格証明ストアへの接続の初期化に失敗しました",
                        "*Cause: Execution of 'mgmtca' failed because the connection to the credential store could not be initialized.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1135",
         new String[] { "クラスタのタイプの決定に失敗しました",
                        "*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1136",
         new String[] { "メンバー・クラスタのリポジトリの作成に失敗しました",
                        "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1137",
         new String[] { "メンバー・クラスタのリポジトリの削除に失敗しました",
                        "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1138",
         new String[] { "メンバー・クラスタのリポジトリの接続に失敗しました",
                        "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1139",
         new String[] { "メンバー・クラスタのリポジトリの切断に失敗しました",
                        "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1140",
         new String[] { "高速ホーム・プロビジョニング・スキーマの移行に失敗しました",
                        "*Cause: Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema failed.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1141",
         new String[] { "コマンドをrootとして実行できません",
                        "*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.",
                        "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." } } ,

       {"1142",
         new String[] { "ドメイン・サービス・クラスタで実行する場合、このコマンドを使用してローカル・クラスタまたはメンバー・クラスタのリポジトリおよび資格証明を作成します。\n使用方法: mgmtca createRepos [-manifest <manifest_file_location> -member <member_cluster_name> -version <member_cluster_version> -guid <member_cluster_guid> -clusterInfoDir <member_cluster_pdb_backup_dir>]\n    -manifest <manifest_file_location> - 資格証明がエクスポートされるクラスタ・マニフェスト・ファイルの絶対ファイル・パス。\n    -member <member_cluster_name> - リポジトリが作成されるメンバー・クラスタの名前。\n    -version <member_cluster_version> - リポジトリが作成されるメンバー・クラスタのバージョン。\n    -guid <member_cluster_guid> - メンバー・クラスタのGU ID (これが別のDSCにすでに関連しており、対応するPDBがそのDSCから切断されていて、コマンドが実行されている現在のDSCにアタッチされる場合)。\n    -clusterInfoDir <member_cluster_pdb_backup_dir> - これは、メンバー・クラスタの切断されたPDBのバックアップおよびメタデータ・ファイルのディレクトリの場所です(メンバー・クラスタが別のDSCにすでに関連している場合のみ)",
                        "*Cause: None",
                        "*Action: None" } } ,

       {"1143",
         new String[] { "ドメイン・サービス・クラスタで実行する場合、このコマンドを使用してメンバー・クラスタのリポジトリおよび資格証明を削除します。\n使用方法: mgmtca removeRepos -member <member_cluster_name>\n    -member <member_cluster_name> - リポジトリおよび資格証明が削除されるメンバー・クラスタの名前。\nこのコマンドは、メンバー・クラスタではサポートされていません。",
                        "*Cause: None",
                        "*Action: None" } } ,

       {"1144",
         new String[] { "ドメイン・サービス・クラスタで実行する場合、このコマンドを使用してメンバー・クラスタのリポジトリを接続します。\n使用方法: mgmtca plugRepos -manifest <manifest_file_location> -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n    -manifest <manifest_file_location> - 資格証明がエクスポートされるクラスタ・マニフェスト・ファイルの絶対ファイル・パス。\n    -member <member_cluster_name> - リポジトリが接続されるメンバー・クラスタの名前。\n    -pdbBackupFile <backup_file_location> - 接続されるリポジトリのバックアップ・ファイルの絶対ファイル・パス。\n    -pdbMetadataFile <metadata_file_location> - 接続されるリポジトリのメタデータ・ファイルの絶対ファイル・パス。\nこのコマンドは、メンバー・クラスタではサポートされていません。",
                        "*Cause: None",
                        "*Action: None" } } ,

       {"1145",
         new String[] { "ドメイン・サービス・クラスタで実行する場合、このコマンドを使用してメンバー・クラスタのリポジトリを切断します。\n使用方法:mgmtca unplugRepos -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n    -member <member_cluster_name> - リポジトリが切断されるメンバー・クラスタの名前。\n    -pdbBackupFile <backup_file_location> - 切断されるリポジトリのバックアップ・ファイルの絶対ファイル・パス。\n    -pdbMetadataFile <metadata_file_location> - 切断されるリポジトリのメタデータ・ファイルの絶対ファイル・パス。\nこのコマンドは、メンバー・クラスタではサポートされていません。",
                        "*Cause: None",
                        "*Action: None" } } ,

       {"1146",
         new String[] { "ドメイン・サービス・クラスタで実行する場合、このコマンドを使用してローカル・クラスタまたはメンバー・クラスタのリポジトリを構成します。\n使用方法: mgmtca configRepos [exportCred -manifest <manifest_file_location> -member <member_cluster_name> | setpasswd -member <member_cluster_name> [-user <user_ID>[,...] | -allusers]]\n    exportCred - ローカル・クラスタまたはメンバー・クラスタのクラスタ・マニフェスト・ファイルにすべてのユーザーの資格証明をエクスポートします。\n    -manifest <manifest_file_location> - 資格証明がエクスポートされるクラスタ・マニフェスト・ファイルの絶対ファイル・パス。\n    -member <member_cluster_name> - 資格証明がエクスポートされるメンバー・クラスタの名前。\n    setpasswd - ローカル・クラスタまたはメンバー・クラスタの一連のユーザーのパスワードを自動的に生成および設定します。\n    -member <member_cluster_name> - 資格証明がエクスポートされるメンバー・クラスタの名前。\n     -user <userID>[,...] - パスワードが自動的に生成および設定されるユーザーID (CHMOS、CHA、CALOG、QOS、GRIDHOME)のカンマ区切りリスト。\n    -allusers - すべてのユーザーのパスワードを自動的に生成および設定します。\nメンバー・クラスタで実行する場合、このコマンドを使用してメンバー・クラスタのリポジトリを構成します。\n使用方法: mgmtca configRepos importCred -manifest <manifest_file_location>\n    importCred - メンバー・クラスタのクラスタ・マニフェスト・ファイルからすべてのユーザーの資格証明をインポートします。\n    -manifest <manifest_file_location> 資格証明のインポート元となるクラスタ・マニフェスト・ファイルの絶対ファイル・パス。",
                        "*Cause: None",
                        "*Action: None" } } ,

       {"1147",
         new String[] { "ドメイン・サービス・クラスタで実行する場合、このコマンドを使用してローカル・クラスタで一連のユーザーのパスワードを設定します。\n使用方法: mgmtca setpasswd -user <user_IDs>[,...] | -allusers]\n     -user  <user_ID>[,...] - パスワードが自動的に生成および設定されるユーザーID (CHMOS、CHA、CALOG、QOS、GRIDHOME)のカンマ区切りリスト。\n    -allusers - すべてのユーザーのパスワードを自動的に生成および設定します。\nこのコマンドは、メンバー・クラスタではサポートされていません。",
                        "*Cause: None",
                        "*Action: None" } } ,

       {"1148",
         new String[] { "クラスタ・マニフェスト・ファイルで指定されたメンバー・クラスタ名は無効です。",
                        "*Cause: An attempt to import the Cluster Manifest File for the member cluster failed because the cluster name in the Cluster Manifest File did not match the name of the member cluster on which the mgmtca command was issued.",
                        "*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> -member <member_cluster_name>' on the Domain Services Cluster with a valid member cluster name." } } ,

       {"1149",
         new String[] { "メンバー・クラスタ''{0}''はすでに存在します。",
                        "*Cause: An attempt to add a member cluster was rejected because the specified member cluster is already a member of this Cluster Domain.",
                        "*Action: Specify a unique member cluster name that is not already a member of this Domain Services Cluster." } } ,

       {"1150",
         new String[] { "メンバー・クラスタ''{0}''は存在しません。",
                        "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster is not a member of this Domain Services Cluster.",
                        "*Action: Specify a valid member cluster name that is a member of this Domain Services Cluster." } } ,

       {"1151",
         new String[] { "ドメイン・サービス・クラスタにメンバーはいません",
                        "*Cause: Status Message",
                        "*Action: None" } } ,

       {"1152",
         new String[] { "メンバー・クラスタ''{0}''は削除できません。",
                        "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster was the Domain Services Cluster.",
                        "*Action: Specify a valid member cluster name that is a member of this Cluster Domain." } } ,

       {"1153",
         new String[] { "メンバー・クラスタ''{0}''は削除できません。",
                        "*Cause: An attempt to remove the member cluster was rejected because there were active sessions connected to the repository for the specified member cluster.\"",
                        "*Action: Shut down and deconfigure the member cluster." } } ,

       {"1154",
         new String[] { "ドメイン・サービス・クラスタで実行する場合、このコマンドを使用してドメイン・サービス・クラスタによってサービスを提供されているメンバー・クラスタをリストします。\n使用方法: mgmtca queryRepos [-member <member_cluster_name>]\n     -member <member_cluster_name> - 問い合わせる必要があるメンバー・クラスタの名前。このパラメータを指定しない場合、問合せでは、ドメイン・サービス・クラスタによってサービスを提供されているすべてのメンバーを返します。\nこのコマンドは、メンバー・クラスタではサポートされていません。",
                        "*Cause: None",
                        "*Action: None" } } ,

       {"1155",
         new String[] { "メンバー・クラスタ{0}のドメイン・サービス・クラスタを取得できません",
                        "*Cause: An attempt to identify the Domain Services Cluster for the indicated member cluster failed.",
                        "*Action: Re-export the credentials on the Domain Services Cluster using the command ''mgmtca configRepos exportCred -member <member_cluster_name> -manifest <manifest_file_location>'' and import them on the member cluster." } } ,

       {"1156",
         new String[] { "コマンドはドメイン・サービス・クラスタでサポートされていません",
                        "*Cause: Execution of 'mgmtca' failed because the command was not supported on a Domain Services Cluster.",
                        "*Action: Run the command on a member cluster." } } ,

       {"1157",
         new String[] { "クラスタ・マニフェスト・ファイルからのメンバー・クラスタのグローバル一意識別子(GUID)の取得に失敗しました",
                        "*Cause: An attempt to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File failed or an incorrect Cluster Manifest File was supplied.",
                        "*Action:  Recreate the Cluster Manifest File on the Domain Services Cluster, copy the Cluster Manifest File to the member cluster or specify the correct Cluster Manifest File and retry the operation." } } ,

       {"1158",
         new String[] { "メンバー・クラスタのグローバル一意識別子(GUID)の生成に失敗しました",
                        "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to generate a Globally Unique Identifier (GUID).",
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } } ,

       {"1159",
         new String[] { "クラスタ・マニフェスト・ファイルへのメンバー・クラスタのグローバル一意識別子(GUID)の追加に失敗しました",
                        "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to add the Globally Unique Identifier (GUID) to the credentials file.",
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } } ,

       {"1160",
         new String[] { "グリッド・インフラストラクチャ管理リポジトリ・サーバーの名前の取得に失敗しました",
                        "*Cause: Execution of 'mgmtca' to retrieve the name of the Grid Infrastructure Management Repository Server failed.",
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } } ,

       {"1161",
         new String[] { "指定されたクラスタ・マニフェスト・ファイルの検証に失敗しました",
                        "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } } ,

       {"1162",
         new String[] { "指定されたクラスタ・マニフェスト・ファイルへのプロパティの追加に失敗しました",
                        "*Cause: Execution of 'mgmtca' to add a property to the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } } ,

       {"1163",
         new String[] { "資格証明ファイルにあるグローバル一意識別子(GUID)は、{0}です。",
                        "*Cause: None",
                        "*Action: None" } } ,

       {"1164",
         new String[] { "資格証明ファイルには、グローバル一意識別子(GUID)が含まれていません。",
                        "*Cause: None",
                        "*Action: None" } } ,

       {"1165",
         new String[] { "Grid Infrastructure管理リポジトリを実行しているノードでの'mgmtca'のリモート実行中にエラーが発生しました。",
                        "*Cause: During the execution of 'mgmtca', an error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible." } } ,

       {"1166",
         new String[] { "Grid Infrastructure管理リポジトリを実行しているノードに対する問い合わせ中にエラーが発生しました。",
                        "*Cause: During the execution of 'mgmtca', an error occurred while querying for the node running Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible. Make sure that the Grid Infrastructure Management Repository has been configured and running." } } ,

       {"1167",
         new String[] { "Grid Infrastructure管理リポジトリの状態が無効です",
                        "*Cause: The execution of the createRepos operation failed because the repository for the Domain Services Cluster was not present. This is an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1168",
         new String[] { "ディスク・グループに{0}MBの追加領域が必要なため、リポジトリの作成に失敗しました",
                        "*Cause: The execution of the createRepos operation failed because the Disk\n         Group did not contain the space required to create a repository.",
                        "*Action: Add disks to the disk group that is used by the Grid Infrastructure" } } ,

       {"1169",
         new String[] { "クラスタ・マニフェスト・ファイルは有効です",
                        "*Cause: Status Message.",
                        "*Action: None" } } ,

       {"1170",
         new String[] { "クラスタ・マニフェスト・ファイルは無効です",
                        "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The structure of the provided Cluster Manifest File is invalid. The accompanying messages provide detailed failure information.",
                        "*Action: Examine the accompanying messages and follow the action recommended there." } } ,

       {"1171",
         new String[] { "クラスタ・マニフェスト・ファイルは無効です",
                        "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The connection endpoints specified in the Cluster Manifest File are invalid. The accompanying messages provide detailed failure information.",
                        "*Action: Examine the accompanying messages and follow the action recommended there." } } ,

       {"1172",
         new String[] { "クラスタのCHAインスタンスの取得に失敗しました",
                        "*Cause: Execution of 'mgmtca' failed to get CHA instance.  This is an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1173",
         new String[] { "クラスタ用のCHAモデルのデプロイがエラーで失敗しました\n{0}",
                        "*Cause: Execution of ''mgmtca'' to deploy CHA models failed. This is an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1174",
         new String[] { "CHAリソースの起動に失敗しました \n{0}",
                        "*Cause: An attempt to start the CHA resource failed.  This may be a transient error.",
                        "*Action: Retry ''srvctl start cha'' to see whether the CHA resource starts. If it continues to fail, contact Oracle Support Services." } } ,

       {"1175",
         new String[] { "CHAリソースの作成に失敗しました\n{0}",
                        "*Cause: Execution of ''mgmtca'' failed to create CHA resource.  This is an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1176",
         new String[] { "クラスタ・マニフェスト・ファイルを期限切れとしてマーク中にエラーが発生しました。",
                        "*Cause: During the execution of 'mgmtca', an error occurred while marking the Cluster Manifest File as expired. Accompanying error messages provide detailed failure information.",
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } } ,

       {"1177",
         new String[] { "クラスタ・マニフェスト・ファイルの有効期限ステータスをチェック中にエラーが発生しました。",
                        "*Cause: During the execution of 'mgmtca', an error occurred while checking the expiration status of the Cluster Manifest File. Accompanying error messages provide detailed failure information.",
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } } ,

       {"1178",
         new String[] { "ドメイン・サービス・クラスタのクラスタ名が、コマンドに指定されたメンバー・クラスタと同じです。",
                        "*Cause: An attempt to add a member cluster was rejected because the specified member cluster name is the same as that of the Domain Services Cluster.",
                        "*Action: Specify a unique member cluster name that is not the name of the Domain Services Cluster." } } ,

       {"1179",
         new String[] { "クラスタ・マニフェスト・ファイル''{1}''がすでに使用されているため、メンバー・クラスタ''{0}''のクラスタ・リポジトリの作成に失敗しました",
                        "*Cause: An attempt to add a member cluster was rejected because the Cluster Manifest File had already been used.",
                        "*Action: Create a repository for the member cluster using a Cluster Manifest that has not expired." } } ,

       {"1180",
         new String[] { "スタンドアロン・クラスタでメンバー・クラスタのリポジトリを作成できません",
                        "*Cause: An attempt to add a member cluster was rejected because the command was issued on a Standalone cluster.",
                        "*Action: The command 'mgmtca createRepos' is not supported on a Standalone Cluster." } } ,

       {"1181",
         new String[] { "現行ユーザーはこのコマンドを実行できません",
                        "*Cause:  An attempt to run 'mgmtca' was rejected because the current user was not the Grid Infrastructure user.",
                        "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." } } ,

       {"1182",
         new String[] { "現行クラスタのクラスタ分類の取得に失敗しました",
                        "*Cause:  An attempt to run 'mgmtca' was rejected because of a failure to retrieve the cluster classification.",
                        "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } } ,

       {"1183",
         new String[] { "クラスタ・マニフェスト・ファイルの検査APIに渡された引数が正しくありません",
                        "*Cause:  An attempt validate the Cluster Manifest File was rejected because an incorrect number of arguments were passed.",
                        "*Action: Reissue the command passing the location to the Cluster Manifest File and name of the member cluster to be validated." } } ,

       {"1184",
         new String[] { "資格証明セットからパスワードを取得する資格証明ストアの操作が失敗しました。",
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the password from a credset failed. This is an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1185",
         new String[] { "'mgmtca'コマンドの実行が正常に完了しました。",
                        "*Cause: None",
                        "*Action: None" } } ,

       {"1186",
         new String[] { "未使用",
                        "*Cause: None",
                        "*Action: None" } } ,

       {"1187",
         new String[] { "PCMRADMINアカウントのロック中にエラーが発生しました。\n{0}",
                        "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR) failed. Additional failure information is provided by the accompanying messages. This may be an internal error.",
                        "*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services." } } ,

       {"1188",
         new String[] { "PCMRADMINアカウントのロック解除中にエラーが発生しました。\n{0}",
                        "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR) failed. Additional failure information is provided by the accompanying messages. This may be an internal error.",
                        "*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services." } } ,

       {"1189",
         new String[] { "パッチの適用中にエラーが発生しました。\n{0}",
                        "*Cause: An attempt to apply a patch failed. Additional failure information is provided by the accompanying messages. This may be an internal error.",
                        "*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services." } } ,

       {"1190",
         new String[] { "'mgmtca'コマンドに指定されたクラスタ名が無効です。",
                        "*Cause: An attempt to create a Grid Infrastructure Management Repository\n         (GIMR) for a cluster was rejected because the cluster name specified\n         was invalid.",
                        "*Action: Retry the operation providing a valid cluster name." } } ,

       {"1191",
         new String[] { "メンバー・クラスタのリポジトリの作成操作に失敗しました。",
                        "*Cause: An attempt to create a repository for the member cluster failed\n         because of insufficient disk space in the ASM disk groups configured\n         for the Grid Infrastructure Management Repository (GIMR).",
                        "*Action: Retry the operation after adding disks to the ASM disk groups\n         configured for the GIMR." } } ,

       {"1192",
         new String[] { "メンバー・クラスタのリポジトリの作成操作に失敗しました。",
                        "*Cause: An attempt to create a repository for the member cluster failed\n         because the query to estimate the size required for creating the\n         repository failed.",
                        "*Action: Examine the accompanying messages and if the resolution is not\n         clear, contact Oracle Support Services." } } ,

       {"1193",
         new String[] { "メンバー・クラスタのリポジトリの作成操作に失敗しました。",
                        "*Cause: An attempt to create a repository for the member cluster failed\n         because the operation to resize the Grid Infrastructure Management\n         repository failed.",
                        "*Action: Examine the accompanying messages and if the resolution is not\n         clear, contact Oracle Support Services." } } ,

       {"1194",
         new String[] { "メンバー・クラスタのリポジトリの作成操作に失敗しました。",
                        "*Cause: An attempt to create a repository for the member cluster failed\n         because the operation to restart the Grid Infrastructure Management\n         repository failed.",
                        "*Action: Examine the accompanying messages and if the resolution is not\n         clear, contact Oracle Support Services." } } ,

       {"1195",
         new String[] { "Grid Infrastructure管理リポジトリの初期化パラメータ値の問合せ中にエラーが発生しました。",
                        "*Cause: An attempt to query the value of the initialization parameter in the\n         Grid Infrastructure Management Repository failed. Additional failure\n         information is provided by the accompanying messages.",
                        "*Action: Examine the accompanying messages and if the resolution is not\n         clear, contact Oracle Support Services." } } ,

       {"1196",
         new String[] { "Grid Infrastructure管理リポジトリの初期化パラメータ値の設定中にエラーが発生しました。",
                        "*Cause: An attempt to set the value of the initialization parameter in the\n         Grid Infrastructure Management Repository failed. Additional failure\n         information is provided by the accompanying messages.",
                        "*Action: Examine the accompanying messages and if the resolution is not\n         clear, contact Oracle Support Services." } } ,

       {"1197",
         new String[] { "クラスタの分類の問合せ中にエラーが発生しました。",
                        "*Cause: An attempt to query the classification of the cluster failed.\n         Additional failure information is provided by the accompanying\n         messages.",
                        "*Action: Examine the accompanying messages and if the resolution is not\n         clear, contact Oracle Support Services." } } ,

       {"1198",
         new String[] { "'mgmtca'コマンドに指定されたクラスタ・バージョンが無効です。",
                        "*Cause: An attempt to run the 'mgmtca' command was rejected because the\n         cluster version specified to the command was invalid.",
                        "*Action: Retry the 'mgmtca' command, providing a valid cluster version." } } ,

       {"1199",
         new String[] { "メンバー・クラスタ{1}にサービスを提供するドメイン・サービス・クラスタ{0}のレコードが存在しません。",
                        "*Cause: An attempt to run the ''mgmtca'' command was rejected because no\n         record existed of the indicated Domain Services Cluster, which\n         should have provided services for the indicated member cluster.\n         This was an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1200",
         new String[] { "サーバー・クラスタ{0}は、有効なドメイン・サービス・クラスタではありません。",
                        "*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n         indicated server cluster, which was configured to provide services\n         for the client cluster, was not a valid Domain Services\n         Cluster. This was an internal error.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1201",
         new String[] { "''mgmtca''コマンド''{0}''に指定されたクラスタ・バージョンは、クラスタ・マニフェスト・ファイル''{1}''のいずれとも一致しません。",
                        "*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n         specified cluster version did not match the indicated version in\n         the Cluster Manifest File.",
                        "*Action: Retry the ''mgmtca'' command, providing a valid cluster version." } } ,

       {"1202",
         new String[] { "クラスタ・マニフェスト・ファイルからのメンバー・クラスタのバージョンの取得に失敗しました",
                        "*Cause: An attempt to retrieve the CLIENT_CLUSTER_VERSION property from the\n         Cluster Manifest File failed.",
                        "*Action: Recreate the Cluster Manifest File on the Domain Services Cluster,\n         copy the Cluster Manifest File to the member cluster, and then\n         retry the operation." } } ,

       {"1203",
         new String[] { "-oldClusterName ''{0}''に指定された名前が、現在のクラスタ名と同じです。",
                        "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n         of the Grid Infrastructure Management Repository failed because\n         the indicated name specified as the ''old cluster name'' was the\n         same as the current cluster name. Either the cluster rename was\n         not complete or the wrong name was specified.",
                        "*Action: Verify the cluster name has indeed changed and retry the operation\n         indicating the correct old cluster name." } } ,

       {"1204",
         new String[] { "-oldClusterName ''{0}''に指定された名前が、GIMRレコードに見つかりません。",
                        "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n         of the Grid Infrastructure Management Repository (GIMR) failed\n         because the indicated name specified as the ''old cluster name''\n         did not match the current cluster name property in the GIMR.",
                        "*Action: Verify the old cluster name stored in the GIMR is the cluster name\n         prior to the cluster rename and retry the operation specifying the\n         correct old cluster name." } } ,

       {"1205",
         new String[] { "GIMR内の現在のクラスタのクラスタ名プロパティの更新に失敗しました",
                        "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n         of the Grid Infrastructure Management Repository (GIMR) failed.\n         Additional failure information is provided by the accompanying\n         messages.",
                        "*Action: Examine the accompanying messages and if the resolution is not\n         clear, contact Oracle Support Services." } } ,

       {"1206",
         new String[] { "''{0}''の現在のクラスタに関する情報を含むプロパティ・ファイルへのアクセスに失敗しました",
                        "*Cause: An attempt to access a properties file containing the\n         Cluster Name, GUID and Type at the indicated location failed.\n         The accompanying messages provide detailed failure information.",
                        "*Action: Examine the accompanying messages, resolve the indicated problems,\n         and then retry the operation." } } ,

       {"1207",
         new String[] { "次の理由により、GIMRデータベースのRMANバックアップ・プロセスが失敗しました",
                        "*Cause: An attempt to perform RMAN backup of GIMR database failed.",
                        "*Action: Contact Oracle support services." } } ,

       {"1208",
         new String[] { "ディレクトリの場所''{0}''は存在しないか、書込み可能ではありません。",
                        "*Cause: An attempt to execute ''mgmtca'' failed because the indicated directory\n         did not exists or was not writable.",
                        "*Action: Retry the operation, specifying a writable directory." } } ,

       {"1209",
         new String[] { "古いホームからのGIMRの削除に失敗しました。",
                        "*Cause: An attempt to drop of GIMR database failed.",
                        "*Action: Contact Oracle support services." } } ,

       {"1210",
         new String[] { "新規ホームでのGIMRの作成に失敗しました。",
                        "*Cause: An attempt to creation of GIMR database failed.",
                        "*Action: Contact Oracle support services." } } ,

       {"1211",
         new String[] { "必要なファイル''{0}''が予期された場所に見つかりませんでした。",
                        "*Cause: An attempt to execute ''mgmtca'' failed because the indicated\n         required file was not found in the expected location.",
                        "*Action: Make sure the file is present and is readable in the expected\n         location, and then retry the operation." } } ,

       {"1212",
         new String[] { "GIMRデータベースは矛盾した状態にあります。",
                        "*Cause: An attempt to execute upgrade failed because the database was\n         in the inconsistent state.",
                        "*Action: Contact oracle support services." } } ,

       {"1213",
         new String[] { "領域がないため、表領域を作成できません。{0}",
                        "*Cause: An attempt to execute create tablespace failed because the\n         disk space is not sufficient.",
                        "*Action: Ensure free space is sufficient for creation of the tablespaces,\n         and then retry the operation." } } ,

       {"1214",
         new String[] { "古いホームにあるGIMRデータベースの制御ファイルの場所の取得に失敗しました。",
                        "*Cause: An attempt to upgrade GIMR database failed because retrieval of\n         the control file location of the GIMR database in the old home\n         failed .",
                        "*Action: Examine the accompanying messages, resolve the indicated problems,\n         and then retry the operation." } } ,

       {"1215",
         new String[] { "Grid Infrastructure管理リポジトリ・リソースの属性{0}の取得に失敗しました",
                        "*Cause: An attempt to execute ''mgmtca'' command failed because there was an\n         error while reading an attribute in the resource for the Grid\n         Infrastructure Management Repository.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1216",
         new String[] { "SPファイルの場所を書き込めません。",
                        "*Cause: An attempt to write GIMR SP file location failed.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1217",
         new String[] { "SPファイルの場所を読み取れません。",
                        "*Cause: An attempt to read GIMR SP file location failed.",
                        "*Action: Contact Oracle Support Services." } } ,

       {"1218",
         new String[] { "GIMRの作成用に指定された記憶域タイプは有効ではありません。",
                        "*Cause: An attempt to execute create GIMR was rejected because the\n         specified storage type was not ASM or shared file system.",
                        "*Action: Retry with appropriate storage type." } } ,

       {"1219",
         new String[] { "GIMRデータベースのデータファイルの場所の取得に失敗しました。",
                        "*Cause: An attempt to upgrade GIMR database failed because retrieval of\n         the OCR location of the GIMR database failed.",
                        "*Action: Examine the accompanying messages, resolve the indicated problems,\n         and then retry the operation." } } ,

       {"1220",
         new String[] { "GIMRの記憶域の場所{0}には、MGMTDBを構成するのに十分な空き領域がありません。",
                        "*Cause: An attempt to execute upgrade GIMR is not supported because\n         the storage location does not contain enough free space to\n         configure MGMTDB.",
                        "*Action: Examine the accompanying messages, resolve the indicated problems,\n         and then retry the operation." } } ,

       {"1221",
         new String[] { "GIホームにMGMTLSNRを作成できません。",
                        "*Cause: An attempt to create MGMTLSNR failed.",
                        "*Action: Contact oracle support services." } } ,

       {"1222",
         new String[] { "クラスタ・バージョン{0}はGIMRバージョン{1}と互換性がありません",
                        "*Cause: Unable to perform the operation because the provided version is not\n         supported by the current GIMR version.",
                        "*Action: Make sure versions are compatible and retry the operation." } } ,

       {"99999",
         new String[] { "ダミー・メッセージ","原因","処置"} }
      };

    /**
     * Supplies the key/value pairs that ListResourceBundle reads when it builds its internal
     * lookup map. ListResourceBundle builds that map once and keeps it. Later changes to the
     * array's contents therefore do not change what lookups return. Each inner row must have the
     * key at index 0 and the value at index 1, as every row in contents does.
     */
    @Override
    public Object[][] getContents() {
            // Returns the shared static array itself rather than a copy, so every instance of this
            // bundle hands out the same table.
            return contents;
    }
}
