/*
 * Supplies Korean text for the mgmtca repository-configuration tool's messages as a Java resource
 * bundle. Each numeric message key maps to a three-element string array: the localized message,
 * then an English cause line, then an English action line. The single static table reaches the
 * ResourceBundle machinery through getContents, the only method the class defines, and the library
 * handles lookup, caching and locale fallback. Message texts carry numbered placeholders such as
 * {0} and {1} that callers fill with arguments. Several entries hold multi-line usage help built
 * with embedded \n characters.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Korean locale because of the _ko suffix on its
 * name. The library instantiates it reflectively, so the implicit public no-argument constructor
 * must stay available. Every value in the table is a String[], not a String, so callers must use
 * getObject and cast to String[]. Calling getString on any of these keys would throw
 * ClassCastException.
 */
public class MgtcaMsg_ko extends ListResourceBundle implements MgtcaMsgID {

    /**
     * ListResourceBundle calls this the first time any key is looked up on an instance and builds
     * its own key-to-value table from the rows. Later lookups read that table rather than calling
     * back here. The method returns the shared static array itself, so every instance and every
     * call hand back the same object.
     */
    @Override
    public Object [][] getContents()
    {
        // No filtering or locale check happens here; the static table alone decides which keys
        // exist. A key absent from it is looked up in the parent bundle chain before getObject
        // throws MissingResourceException.
        return contents;
    }

    /**
     * Each row is a two-element pair: a String key made of digits, then a String[] value. The
     * value arrays are positional: index 0 is the user-facing text, index 1 the cause and index 2
     * the action. The library requires each key to be a String, and it rejects a null key or value
     * with NullPointerException while building its table. Some rows, such as 1184 and later, close
     * their inner array with a trailing comma. Java array initializers allow that comma, and it
     * adds no element, so those rows still hold exactly two items and their arrays exactly three.
     * For example, if key 1179 is formatted with java.text.MessageFormat and the arguments "mc1"
     * and "/tmp/m.xml", the doubled quotes collapse to single ones. That gives ... 'mc1' ...
     * '/tmp/m.xml' ..., with {1} placed before {0} as the Korean word order needs. Key 1005 with
     * the argument "timeout" prints the fixed sentence, then "timeout" on a second line because of
     * the embedded \n.
     */
    private static final Object [][] contents = {
{"1001",
 new String []
    {
     "Clusterware 스택이 응답하지 않았습니다.",
     "*Cause: A wallet operation was requested when the Oracle Clusterware stack was down.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1002",
 new String []
    {
     "Clusterware 스택이 전자 지갑 작업에 응답하지 않았습니다.",
     "*Cause: User attributes could not be read because the Grid Infrastructure Management Repository wallet location was not accessible.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1003",
 new String []
    {
     "전자 지갑 액세스가 거부되었습니다.",
     "*Cause: An attempt to access the wallet was denied because the user does not have the required permissions.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1004",
 new String []
    {
     "Clusterware 전자 지갑 내부 오류",
     "*Cause: An invalid wallet operation was performed or Oracle Cluster Registry storage for wallet was not present.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1005",
 new String []
    {
     "GIMR에 접속할 수 없습니다. \n{0}",
     "*Cause: An attempt to perform a SQL operation against the Oracle Grid\n         Infrastructure Management Repository (GIMR) failed because a\n         connection could not be established to the repository.\n         The accompanying messages provide detailed failure information.",
     "*Action: Examine the accompanying messages, resolve the indicated problems,\n         and then retry the operation."
    }
},
{"1006",
 new String []
    {
     "Oracle Grid Infrastructure Management Repository에 대한 사용자 인증서를 변경할 수 없습니다.",
     "*Cause: An attempt to change user credentials for the Oracle Grid\n         Infrastructure Management Repository (GIMR) failed. The\n         accompanying messages provide detailed failure information.\n         This was an internal error.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1007",
 new String []
    {
     "이 노드에서 Grid Infrastructure Management Repository가 실행 중이지 않습니다.",
     "*Cause: During the execution of 'mgmtca', no running instance of the Grid Infrastructure Management Repository was found on the node.",
     "*Action: Run 'mgmtca' on the node having Grid Infrastructure Management Repository."
    }
},
{"1008",
 new String []
    {
     "Grid Infrastructure Management Repository를 실행 중인 노드에 대해 질의하는 중 내부 오류가 발생했습니다.",
     "*Cause: During the execution of 'mgmtca', an internal error occurred while querying for the node running  Grid Infrastructure Management Repository.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1100",
 new String []
    {
     "이 유틸리티는 Grid Infrastructure Management Repository를 구성하는 데 사용됩니다.\n사용법: mgmtca [<verb> <options>]\n다음은 도메인 서비스 클러스터에서 지원되는 동사입니다.\n    createRepos - 로컬 클러스터 또는 멤버 클러스터에 대해 저장소 및 인증서를 생성합니다.\n    removeRepos - 멤버 클러스터에 대해 저장소 및 인증서를 제거합니다.\n    queryRepos - 도메인 서비스 클러스터에서 현재 서비스되는 멤버 클러스터를 나열합니다.\n    configRepos - 로컬 클러스터 또는 멤버 클러스터에 대해 저장소를 구성합니다.\n    setpasswd - 로컬 클러스터에서 사용자 집합에 대해 비밀번호를 설정합니다.\n다음은 멤버 클러스터에서 지원되는 동사입니다.\n    createRepos - 멤버 클러스터에 대해 저장소에 스키마를 생성합니다.\n    configRepos - 멤버 클러스터에 대해 저장소를 구성합니다. 특정 mgmtca 동사에 대한 도움말을 보려면 'mgmtca <verb> -h'를 입력하십시오.",
     "*Cause: None",
     "*Action: None"
    }
},
{"1101",
 new String []
    {
     "GIMR SQL 작업 실패",
     "*Cause: An attempt to perform a SQL operation against the Oracle Grid\n         Infrastructure Management Repository (GIMR) failed. Additional\n         failure information is provided by the accompanying messages.\n         This was an internal error.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1102",
 new String []
    {
     "Oracle Grid Infrastructure Management Repository에서 플러그인할 수 있는 데이터베이스의 이름을 검색하는 데이터베이스 작업을 수행하는 중 오류가 발생했습니다.",
     "*Cause: An attempt to retrieve the name of the Pluggable Database in Oracle Grid Infrastructure Management Repository failed.",
     "*Action: Contact Oracle Support Services"
    }
},
{"1103",
 new String []
    {
     "Oracle Grid Infrastructure Management Database 사용자의 잠금을 해제하는 데이터베이스 작업을 수행하는 중 오류가 발생했습니다.",
     "*Cause: The user account to be unlocked did not exist.",
     "*Action: Contact Oracle Support Services"
    }
},
{"1104",
 new String []
    {
     "GIMR을 실행 중인 {0} 노드에서 ''mgmtca''를 원격 실행하는 중 내부 오류가 발생했습니다.",
     "*Cause: An attempt to execute ''mgmtca'' remotely on the indicated node\n         encountered an internal error. The indicated node was running\n         the Oracle Grid Infrastructure Management Repository (GIMR).",
     "*Action: Contact Oracle Support Services."
    }
},
{"1105",
 new String []
    {
     "GIMR이 이 클러스터에서 실행 중이 아닙니다.",
     "*Cause: An attempt to execute the command 'mgmtca' was rejected because the\n         Oracle Grid Infrastructure Management Repository (GIMR) was not\n         running in this cluster.",
     "*Action: Start the GIMR using the command 'srvctl start mgmtdb', then verify\n         that it has started using the command 'srvctl status mgmtdb'.\n         Retry the operation once the GIMR has been started."
    }
},
{"1106",
 new String []
    {
     "Grid Infrastructure Management Repository의 상태를 질의하는 중 내부 오류가 발생했습니다.",
     "*Cause: During the execution of 'mgmtca', an internal error occurred while querying the state of the Grid Infrastructure Management Repository.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1107",
 new String []
    {
     "Grid Infrastructure Management Repository의 리소스가 존재하지 않습니다.",
     "*Cause: The execution of 'mgmtca' could not complete because the resource for the Grid Infrastructure Management Repository did not exist.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1108",
 new String []
    {
     "CRS 홈 위치 확인을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  This is an internal error.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1109",
 new String []
    {
     "Oracle 기본 위치 확인을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  This is an internal error.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1110",
 new String []
    {
     "재구성하는 동안 Grid Infrastructure Management Repository의 상태를 질의하는 중 내부 오류가 발생했습니다.",
     "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while querying the state of the Grid Infrastructure Management Repository during reconfiguration.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1111",
 new String []
    {
     "재구성하는 동안 Grid Infrastructure Management Repository의 기존 인스턴스를 정지하는 중 내부 오류가 발생했습니다.",
     "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while stopping the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1112",
 new String []
    {
     "재구성하는 동안 Grid Infrastructure Management Repository의 기존 인스턴스를 제거하는 중 내부 오류가 발생했습니다.",
     "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while removing the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1113",
 new String []
    {
     "클러스터에서 실행 중인 인스턴스가 이미 있으므로 Grid Infrastructure Management Repository에 대한 재구성 작업을 완료할 수 없습니다.",
     "*Cause: The reconfigure operation for the Grid Infrastructure Management Repository could not complete because there was already an instance running on the cluster.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1114",
 new String []
    {
     "재구성하는 동안 Grid Infrastructure Management Repository를 생성하는 중 내부 오류가 발생했습니다.",
     "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while creating the Grid Infrastructure Management Repository during reconfiguration.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1115",
 new String []
    {
     "재구성하는 동안 Grid Infrastructure Management Repository의 리소스를 시작하는 중 내부 오류가 발생했습니다.",
     "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while starting the resource for the Grid Infrastructure Management Repository during reconfiguration.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1116",
 new String []
    {
     "'mgmtca' 명령 구문이 올바르지 않습니다.",
     "*Cause: The 'mgmtca' command was rejected because the syntax as entered was incorrect.",
     "*Action: Reenter the 'mgmtca' command with the correct syntax.  Enter 'mgmtca -h' to display usage."
    }
},
{"1117",
 new String []
    {
     "'mgmtca' 명령에 지정된 사용자 이름이 부적합합니다.",
     "*Cause: The 'mgmtca' command was rejected because the user name specified in the command had invalid content.",
     "*Action: Provide a valid user name for the 'mgmtca' command."
    }
},
{"1118",
 new String []
    {
     "인증서 저장 작업을 실패했습니다.",
     "*Cause: The 'mgmtca' command did not complete because a credential store operation failed.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1119",
 new String []
    {
     "추적 파일 구성을 실패했습니다.",
     "*Cause: The 'mgmtca' command did not complete because trace file configuration failed.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1120",
 new String []
    {
     "멤버 클러스터에서 명령이 지원되지 않습니다.",
     "*Cause: An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.",
     "*Action: Run the command on the Domain Services Cluster where the Grid Infrastructure Management Repository is hosted. Export the credentials from the Domain Services Cluster and import them on the member cluster."
    }
},
{"1121",
 new String []
    {
     "클러스터 이름 확인을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  This is an internal error.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1122",
 new String []
    {
     "Grid Infrastructure 관리 저장소 도메인을 검색하는 인증서 저장소 작업을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1123",
 new String []
    {
     "인증서 저장소에 대한 접속을 초기화하는 중 인증서 저장소 작업을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while initializing the connection to the credential store.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1124",
 new String []
    {
     "인증서 저장소에 대한 접속을 종료하는 중 인증서 저장소 작업을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while terminating the connection to the credential store.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1125",
 new String []
    {
     "클러스터 Manifest 파일을 임포트하는 중 인증서 저장소 작업을 실패했습니다.",
     "*Cause: An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1126",
 new String []
    {
     "클러스터 Manifest 파일을 익스포트하는 중 인증서 저장소 작업을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while exporting the Cluster Manifest File.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1127",
 new String []
    {
     "사용자 도메인을 검색하는 인증서 저장소 작업을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the user domain failed.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1128",
 new String []
    {
     "사용자에 대한 인증서 집합을 검색하는 인증서 저장소 작업을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the credential set for a user failed.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1129",
 new String []
    {
     "멤버 클러스터를 나타내는 도메인을 검색하는 인증서 저장소 작업을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the member cluster failed.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1130",
 new String []
    {
     "도메인 서비스 클러스터를 나타내는 도메인을 검색하는 인증서 저장소 작업을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the Domain Services Cluster failed.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1131",
 new String []
    {
     "명령에 지정된 클러스터 Manifest 파일이 지정된 위치에 존재하지 않습니다.",
     "*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command did not exist at the specified location.",
     "*Action: Re-execute the command with the correct path to the Cluster Manifest File."
    }
},
{"1132",
 new String []
    {
     "클러스터에 대한 SCAN 정보 검색을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' to retrieve the SCAN information failed.  This is an internal error.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1133",
 new String []
    {
     "인증서 저장소에 대한 접속 초기화를 실패했습니다.",
     "*Cause: Execution of 'mgmtca' failed because the connection to the credential store could not be initialized.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1135",
 new String []
    {
     "클러스터 유형 확인을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is an internal error.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1136",
 new String []
    {
     "멤버 클러스터에 대한 저장소 생성을 실패했습니다.",
     "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1137",
 new String []
    {
     "멤버 클러스터에 대한 저장소 제거를 실패했습니다.",
     "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1138",
 new String []
    {
     "멤버 클러스터에 대한 저장소 플러그인을 실패했습니다.",
     "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1139",
 new String []
    {
     "멤버 클러스터에 대한 저장소 언플러그를 실패했습니다.",
     "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1140",
 new String []
    {
     "Rapid Home Provisioning 스키마 이전을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema failed.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1141",
 new String []
    {
     "명령을 루트로 실행할 수 없습니다.",
     "*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.",
     "*Action: Run the command 'mgmtca' as the Grid Infrastructure user."
    }
},
{"1142",
 new String []
    {
     "도메인 서비스 클러스터에서 실행할 때 이 명령은 로컬 클러스터 또는 멤버 클러스터에 대해 저장소 및 인증서를 생성합니다.\n사용법: mgmtca createRepos [-manifest <manifest_file_location> -member <member_cluster_name> -version <member_cluster_version> -guid <member_cluster_guid> -clusterInfoDir <member_cluster_pdb_backup_dir>]\n    -manifest <manifest_file_location> - 인증서를 익스포트할 클러스터 Manifest 파일의 절대 파일 경로입니다.\n    -member <member_cluster_name> - 저장소를 생성할 멤버 클러스터의 이름입니다.\n    -version <member_cluster_version> - 저장소를 생성할 멤버 클러스터의 버전입니다.\n    -guid <member_cluster_guid> - 멤버 클러스터의 GUID입니다. 멤버 클러스터가 이미 다른 DSC와 관련되고 해당 PDB가 그 DSC에서 언플러그되어 명령이 실행 중인 현재 DSC에 연결되는 경우에 해당합니다. \n    -clusterInfoDir <member_cluster_pdb_backup_dir> - 멤버 클러스터의 언플러그된 PDB에서 백업 및 메타데이터 파일의 디렉토리 위치입니다. 멤버 클러스터가 이미 다른 DSC와 관련된 경우에 한합니다.",
     "*Cause: None",
     "*Action: None"
    }
},
{"1143",
 new String []
    {
     "도메인 서비스 클러스터에서 실행할 때 이 명령은 멤버 클러스터에 대해 저장소 및 인증서를 제거합니다.\n사용법: mgmtca removeRepos -member <member_cluster_name>\n    -member <member_cluster_name> - 저장소 및 인증서를 제거할 멤버 클러스터의 이름입니다.\n이 명령은 멤버 클러스터에서 지원되지 않습니다.",
     "*Cause: None",
     "*Action: None"
    }
},
{"1144",
 new String []
    {
     "도메인 서비스 클러스터에서 실행할 때 이 명령은 멤버 클러스터에 대해 저장소를 플러그인합니다.\n사용법: mgmtca plugRepos -manifest <manifest_file_location> -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n    -manifest <manifest_file_location> - 인증서를 익스포트할 클러스터 Manifest 파일의 절대 파일 경로입니다.\n    -member <member_cluster_name> - 저장소를 플러그인할 멤버 클러스터의 이름입니다.\n    -pdbBackupFile <backup_file_location> - 플러그인할 저장소에 대한 백업 파일의 절대 파일 경로입니다.\n    -pdbMetadataFile <metadata_file_location> - 플러그인할 저장소에 대한 메타데이터 파일의 절대 파일 경로입니다.\n이 명령은 멤버 클러스터에서 지원되지 않습니다.",
     "*Cause: None",
     "*Action: None"
    }
},
{"1145",
 new String []
    {
     "도메인 서비스 클러스터에서 실행할 때 이 명령은 멤버 클러스터에 대해 저장소를 언플러그합니다.\n사용법: mgmtca unplugRepos -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n    -member <member_cluster_name> - 저장소를 언플러그할 멤버 클러스터의 이름입니다.\n    -pdbBackupFile <backup_file_location> - 언플러그할 저장소에 대한 백업 파일의 절대 파일 경로입니다.\n    -pdbMetadataFile <metadata_file_location> - 언플러그할 저장소에 대한 메타데이터 파일의 절대 파일 경로입니다.\n이 명령은 멤버 클러스터에서 지원되지 않습니다.",
     "*Cause: None",
     "*Action: None"
    }
},
{"1146",
 new String []
    {
     "도메인 서비스 클러스터에서 실행할 때 이 명령은 로컬 클러스터 또는 멤버 클러스터에 대한 저장소를 구성합니다.\n사용법: mgmtca configRepos [exportCred -manifest <manifest_file_location> -member <member_cluster_name> | setpasswd -member <member_cluster_name> [-user <user_ID>[,...] | -allusers]]\n    exportCred - 모든 사용자의 인증서를 로컬 클러스터 또는 멤버 클러스터에 대한 클러스터 Manifest 파일로 익스포트합니다.\n    -manifest <manifest_file_location> - 인증서를 익스포트할 클러스터 Manifest 파일의 절대 파일 경로입니다.\n    -member <member_cluster_name> - 인증서를 익스포트할 멤버 클러스터의 이름입니다.\n    setpasswd - 로컬 클러스터 또는 멤버 클러스터에 대해 사용자 집합의 비밀번호를 자동으로 생성하고 설정합니다.\n    -member <member_cluster_name> - 인증서를 익스포트할 멤버 클러스터의 이름입니다.\n     -user <userID>[,...] - 비밀번호를 자동으로 생성하고 설정할 사용자 ID(CHMOS, CHA, CALOG, QOS, GRIDHOME)의 콤마로 구분된 목록입니다.\n    -allusers - 모든 사용자에 대한 비밀번호를 자동으로 생성하고 설정합니다.\n멤버 클러스터에서 실행할 때 이 명령은 멤버 클러스터에 대한 저장소를 구성합니다.\n사용법: mgmtca configRepos importCred -manifest <manifest_file_location>\n    importCred - 멤버 클러스터에 대한 클러스터 Manifest 파일에서 모든 사용자에 대한 인증서를 임포트합니다.\n    -manifest <manifest_file_location> - 인증서를 임포트할 클러스터 Manifest 파일의 절대 파일 경로입니다.",
     "*Cause: None",
     "*Action: None"
    }
},
{"1147",
 new String []
    {
     "도메인 서비스 클러스터에서 실행할 때 이 명령은 로컬 클러스터에 있는 사용자 집합에 대해 비밀번호를 설정합니다.\n사용법: mgmtca setpasswd -user <user_IDs>[,...] | -allusers]\n     -user  <user_ID>[,...] - 비밀번호를 자동으로 생성 및 설정할 사용자 ID의 콤마로 구분된 목록입니다(CHMOS, CHA, CALOG, QOS, GRIDHOME).\n    -allusers - 모든 사용자에 대해 비밀번호를 자동으로 생성 및 설정합니다.\n이 명령은 멤버 클러스터에서 지원되지 않습니다.",
     "*Cause: None",
     "*Action: None"
    }
},
{"1148",
 new String []
    {
     "클러스터 Manifest 파일에 지정된 멤버 클러스터 이름이 부적합합니다.",
     "*Cause: An attempt to import the Cluster Manifest File for the member cluster failed because the cluster name in the Cluster Manifest File did not match the name of the member cluster on which the mgmtca command was issued.",
     "*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> -member <member_cluster_name>' on the Domain Services Cluster with a valid member cluster name."
    }
},

{"1149",
 new String []
    {
     "멤버 클러스터 ''{0}''이(가) 존재합니다.",
     "*Cause: An attempt to add a member cluster was rejected because the specified member cluster is already a member of this Cluster Domain.",
     "*Action: Specify a unique member cluster name that is not already a member of this Domain Services Cluster."
    }
},

{"1150",
 new String []
    {
     "멤버 클러스터 ''{0}''이(가) 존재하지 않습니다.",
     "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster is not a member of this Domain Services Cluster.",
     "*Action: Specify a valid member cluster name that is a member of this Domain Services Cluster."
    }
},

{"1151",
 new String []
    {
     "도메인 서비스 클러스터에 대한 멤버가 없습니다.",
     "*Cause: Status Message",
     "*Action: None"
    }
},

{"1152",
 new String []
    {
     "멤버 클러스터 ''{0}''을(를) 제거할 수 없습니다.",
     "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster was the Domain Services Cluster.",
     "*Action: Specify a valid member cluster name that is a member of this Cluster Domain."
    }
},

{"1153",
 new String []
    {
     "멤버 클러스터 ''{0}''을(를) 제거할 수 없습니다.",
     "*Cause: An attempt to remove the member cluster was rejected because there were active sessions connected to the repository for the specified member cluster.\"",
     "*Action: Shut down and deconfigure the member cluster."
    }
},

{"1154",
 new String []
    {
     "도메인 서비스 클러스터에서 실행할 때 이 명령은 도메인 서비스 클러스터에서 서비스되는 멤버 클러스터를 나열합니다.\n사용법: mgmtca queryRepos [-member <member_cluster_name>]\n     -member <member_cluster_name> - 질의해야 하는 멤버 클러스터의 이름입니다. 이 매개변수가 지정되지 않은 경우 질의는 도메인 서비스 클러스터에서 서비스되는 모든 멤버를 반환합니다.\n이 명령은 멤버 클러스터에서 지원되지 않습니다.",
     "*Cause: None",
     "*Action: None"
    }
},

{"1155",
 new String []
    {
     "멤버 클러스터 {0}에 대해 도메인 서비스 클러스터를 검색할 수 없습니다.",
     "*Cause: An attempt to identify the Domain Services Cluster for the indicated member cluster failed.",
     "*Action: Re-export the credentials on the Domain Services Cluster using the command ''mgmtca configRepos exportCred -member <member_cluster_name> -manifest <manifest_file_location>'' and import them on the member cluster."
    }
},

{"1156",
 new String []
    {
     "도메인 서비스 클러스터에서 명령이 지원되지 않습니다.",
     "*Cause: Execution of 'mgmtca' failed because the command was not supported on a Domain Services Cluster.",
     "*Action: Run the command on a member cluster."
    }
},

{"1157",
 new String []
    {
     "클러스터 Manifest 파일에서 멤버 클러스터 GUID(전역 고유 식별자) 검색을 실패했습니다.",
     "*Cause: An attempt to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File failed or an incorrect Cluster Manifest File was supplied.",
     "*Action:  Recreate the Cluster Manifest File on the Domain Services Cluster, copy the Cluster Manifest File to the member cluster or specify the correct Cluster Manifest File and retry the operation."
    }
},

{"1158",
 new String []
    {
     "멤버 클러스터에 대한 GUID(전역 고유 식별자) 생성을 실패했습니다.",
     "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to generate a Globally Unique Identifier (GUID).",
     "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
    }
},

{"1159",
 new String []
    {
     "클러스터 Manifest 파일에 멤버 클러스터 GUID(전역 고유 식별자) 추가를 실패했습니다.",
     "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to add the Globally Unique Identifier (GUID) to the credentials file.",
     "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
    }
},

{"1160",
 new String []
    {
     "Grid Infrastructure Management Repository 서버의 이름 검색을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' to retrieve the name of the Grid Infrastructure Management Repository Server failed.",
     "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
    }
},

{"1161",
 new String []
    {
     "제공된 클러스터 Manifest 파일 검증을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
     "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
    }
},

{"1162",
 new String []
    {
     "제공된 클러스터 Manifest 파일에 속성 추가를 실패했습니다.",
     "*Cause: Execution of 'mgmtca' to add a property to the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
     "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
    }
},

{"1163",
 new String []
    {
     "인증서 파일에 있는 GUID(전역 고유 식별자)는 {0}입니다.",
     "*Cause: None",
     "*Action: None"
    }
},

{"1164",
 new String []
    {
     "인증서 파일에 GUID(전역 고유 식별자)가 포함되어 있지 않습니다.",
     "*Cause: None",
     "*Action: None"
    }
},

{"1165",
 new String []
    {
     "Grid Infrastructure Management Repository를 실행 중인 노드에서 'mgmtca'를 원격으로 실행하는 중 오류가 발생했습니다.",
     "*Cause: During the execution of 'mgmtca', an error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
     "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible."
    }
},
{"1166",
 new String []
    {
     "Grid Infrastructure Management Repository를 실행 중인 노드에 대해 질의하는 중 오류가 발생했습니다.",
     "*Cause: During the execution of 'mgmtca', an error occurred while querying for the node running Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
     "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible. Make sure that the Grid Infrastructure Management Repository has been configured and running."
    }
},
{"1167",
 new String []
    {
     "Grid Infrastructure Management Repository가 부적합한 상태입니다.",
     "*Cause: The execution of the createRepos operation failed because the repository for the Domain Services Cluster was not present. This is an internal error.",
     "*Action: Contact Oracle Support Services."
    }
},
{"1168",
 new String []
    {
     "디스크 그룹에 추가 {0}MB 공간이 필요하므로 저장소 생성을 실패했습니다.",
     "*Cause: The execution of the createRepos operation failed because the Disk\n         Group did not contain the space required to create a repository.",
     "*Action: Add disks to the disk group that is used by the Grid Infrastructure"
    }
},

{"1169",
 new String []
    {
     "클러스터 Manifest 파일이 적합합니다.",
     "*Cause: Status Message.",
     "*Action: None"
    }
},

{"1170",
 new String []
    {
     "클러스터 Manifest 파일이 부적합합니다.",
     "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The structure of the provided Cluster Manifest File is invalid. The accompanying messages provide detailed failure information.",
     "*Action: Examine the accompanying messages and follow the action recommended there."
    }
},

{"1171",
 new String []
    {
     "클러스터 Manifest 파일이 부적합합니다.",
     "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The connection endpoints specified in the Cluster Manifest File are invalid. The accompanying messages provide detailed failure information.",
     "*Action: Examine the accompanying messages and follow the action recommended there."
    }
},

{"1172",
 new String []
    {
     "클러스터에 대한 CHA 인스턴스 가져오기를 실패했습니다.",
     "*Cause: Execution of 'mgmtca' failed to get CHA instance.  This is an internal error.",
     "*Action: Contact Oracle Support Services."
    }
},

{"1173",
 new String []
    {
     "오류로 인해 클러스터에 대한 CHA 모델 배치를 실패했습니다. \n{0}",
     "*Cause: Execution of ''mgmtca'' to deploy CHA models failed. This is an internal error.",
     "*Action: Contact Oracle Support Services."
    }
},

{"1174",
 new String []
    {
     "CHA 리소스 시작을 실패했습니다. \n{0}",
     "*Cause: An attempt to start the CHA resource failed.  This may be a transient error.",
     "*Action: Retry ''srvctl start cha'' to see whether the CHA resource starts. If it continues to fail, contact Oracle Support Services."
    }
},

{"1175",
 new String []
    {
     "CHA 리소스 생성을 실패했습니다. \n{0}",
     "*Cause: Execution of ''mgmtca'' failed to create CHA resource.  This is an internal error.",
     "*Action: Contact Oracle Support Services."
    }
},

{"1176",
 new String []
    {
     "클러스터 Manifest 파일을 만료로 표시하는 중 오류가 발생했습니다.",
     "*Cause: During the execution of 'mgmtca', an error occurred while marking the Cluster Manifest File as expired. Accompanying error messages provide detailed failure information.",
     "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
    }
},

{"1177",
 new String []
    {
     "클러스터 Manifest 파일의 만료 상태를 확인하는 중 오류가 발생했습니다.",
     "*Cause: During the execution of 'mgmtca', an error occurred while checking the expiration status of the Cluster Manifest File. Accompanying error messages provide detailed failure information.",
     "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
    }
},
{"1178",
 new String []
    {
     "도메인 서비스 클러스터의 클러스터 이름이 명령에 지정된 멤버 클러스터와 동일합니다.",
     "*Cause: An attempt to add a member cluster was rejected because the specified member cluster name is the same as that of the Domain Services Cluster.",
     "*Action: Specify a unique member cluster name that is not the name of the Domain Services Cluster."
    }
},
{"1179",
 new String []
    {
     "클러스터 Manifest 파일 ''{1}''이(가) 이미 사용되었으므로 멤버 클러스터 ''{0}''에 대한 클러스터 저장소 생성을 실패했습니다.",
     "*Cause: An attempt to add a member cluster was rejected because the Cluster Manifest File had already been used.",
     "*Action: Create a repository for the member cluster using a Cluster Manifest that has not expired."
    }
},
{"1180",
 new String []
    {
     "독립형 클러스터에서 멤버 클러스터에 대한 저장소를 생성할 수 없습니다.",
     "*Cause: An attempt to add a member cluster was rejected because the command was issued on a Standalone cluster.",
     "*Action: The command 'mgmtca createRepos' is not supported on a Standalone Cluster."
    }
},
{"1181",
 new String []
    {
     "현재 사용자가 명령을 실행할 수 없습니다.",
     "*Cause:  An attempt to run 'mgmtca' was rejected because the current user was not the Grid Infrastructure user.",
     "*Action: Run the command 'mgmtca' as the Grid Infrastructure user."
    }
},
{"1182",
 new String []
    {
     "현재 클러스터에 대한 클러스터 분류 검색을 실패했습니다.",
     "*Cause:  An attempt to run 'mgmtca' was rejected because of a failure to retrieve the cluster classification.",
     "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
    }
},
{"1183",
 new String []
    {
     "올바르지 않은 인수가 클러스터 Manifest 파일 검증 API에 전달되었습니다.",
     "*Cause:  An attempt validate the Cluster Manifest File was rejected because an incorrect number of arguments were passed.",
     "*Action: Reissue the command passing the location to the Cluster Manifest File and name of the member cluster to be validated."
    }
},
{"1184",
 new String []
    {
     "인증서 집합에서 비밀번호를 검색하는 인증서 저장소 작업을 실패했습니다.",
     "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the password from a credset failed. This is an internal error.",
     "*Action: Contact Oracle Support Services."
    },
},
{"1185",
 new String []
    {
     "'mgmtca' 명령 실행이 성공적으로 완료되었습니다.",
     "*Cause: None",
     "*Action: None"
    },
},
{"1186",
 new String []
    {
     "사용되지 않음",
     "*Cause: None",
     "*Action: None"
    }
},
{"1187",
 new String []
    {
     "PCMRADMIN 계정을 잠그는 중 오류가 발생했습니다.\n{0}",
     "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR) failed. Additional failure information is provided by the accompanying messages. This may be an internal error.",
     "*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services."
    }
},
{"1188",
 new String []
    {
     "PCMRADMIN 계정의 잠금을 해제하는 중 오류가 발생했습니다.\n{0}",
     "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR) failed. Additional failure information is provided by the accompanying messages. This may be an internal error.",
     "*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services."
    }
},
{"1189",
 new String []
    {
     "패치를 적용하는 중 오류가 발생했습니다.\n{0}",
     "*Cause: An attempt to apply a patch failed. Additional failure information is provided by the accompanying messages. This may be an internal error.",
     "*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services."
    }
},
{"1190",
 new String []
    {
     "'mgmtca' 명령에 지정된 클러스터 이름이 부적합합니다.",
     "*Cause: An attempt to create a Grid Infrastructure Management Repository\n         (GIMR) for a cluster was rejected because the cluster name specified\n         was invalid.",
     "*Action: Retry the operation providing a valid cluster name."
    }
},
{"1191",
 new String []
    {
     "멤버 클러스터에 대한 저장소 생성 작업을 실패했습니다.",
     "*Cause: An attempt to create a repository for the member cluster failed\n         because of insufficient disk space in the ASM disk groups configured\n         for the Grid Infrastructure Management Repository (GIMR).",
     "*Action: Retry the operation after adding disks to the ASM disk groups\n         configured for the GIMR."
    }
},
{"1192",
 new String []
    {
     "멤버 클러스터에 대한 저장소 생성 작업을 실패했습니다.",
     "*Cause: An attempt to create a repository for the member cluster failed\n         because the query to estimate the size required for creating the\n         repository failed.",
     "*Action: Examine the accompanying messages and if the resolution is not\n         clear, contact Oracle Support Services."
    }
},
{"1193",
 new String []
    {
     "멤버 클러스터에 대한 저장소 생성 작업을 실패했습니다.",
     "*Cause: An attempt to create a repository for the member cluster failed\n         because the operation to resize the Grid Infrastructure Management\n         repository failed.",
     "*Action: Examine the accompanying messages and if the resolution is not\n         clear, contact Oracle Support Services."
    }
},
{"1194",
 new String []
    {
     "멤버 클러스터에 대한 저장소 생성 작업을 실패했습니다.",
     "*Cause: An attempt to create a repository for the member cluster failed\n         because the operation to restart the Grid Infrastructure Management\n         repository failed.",
     "*Action: Examine the accompanying messages and if the resolution is not\n         clear, contact Oracle Support Services."
    }
},
{"1195",
 new String []
    {
     "Grid Infrastructure Management Repository에서 초기화 매개변수 값을 질의하는 중 오류가 발생했습니다.",
     "*Cause: An attempt to query the value of the initialization parameter in the\n         Grid Infrastructure Management Repository failed. Additional failure\n         information is provided by the accompanying messages.",
     "*Action: Examine the accompanying messages and if the resolution is not\n         clear, contact Oracle Support Services."
    }
},
{"1196",
 new String []
    {
     "Grid Infrastructure Management Repository에서 초기화 매개변수 값을 설정하는 중 오류가 발생했습니다.",
     "*Cause: An attempt to set the value of the initialization parameter in the\n         Grid Infrastructure Management Repository failed. Additional failure\n         information is provided by the accompanying messages.",
     "*Action: Examine the accompanying messages and if the resolution is not\n         clear, contact Oracle Support Services."
    }
},
{"1197",
 new String []
    {
     "클러스터 분류를 질의하는 중 오류가 발생했습니다.",
     "*Cause: An attempt to query the classification of the cluster failed.\n         Additional failure information is provided by the accompanying\n         messages.",
     "*Action: Examine the accompanying messages and if the resolution is not\n         clear, contact Oracle Support Services."
    }
},
{"1198",
 new String []
    {
     "'mgmtca' 명령에 지정된 클러스터 버전이 부적합합니다.",
     "*Cause: An attempt to run the 'mgmtca' command was rejected because the\n         cluster version specified to the command was invalid.",
     "*Action: Retry the 'mgmtca' command, providing a valid cluster version."
    },
},
{"1199",
 new String []
    {
     "멤버 클러스터 {1}에 대해 서비스를 제공하는 도메인 서비스 클러스터 {0}의 레코드가 존재하지 않습니다.",
     "*Cause: An attempt to run the ''mgmtca'' command was rejected because no\n         record existed of the indicated Domain Services Cluster, which\n         should have provided services for the indicated member cluster.\n         This was an internal error.",
     "*Action: Contact Oracle Support Services."
    },
},
{"1200",
 new String []
    {
     "서버 클러스터 {0}이(가) 적합한 도메인 서비스 클러스터가 아닙니다.",
     "*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n         indicated server cluster, which was configured to provide services\n         for the client cluster, was not a valid Domain Services\n         Cluster. This was an internal error.",
     "*Action: Contact Oracle Support Services."
    },
},
{"1201",
 new String []
    {
     "''mgmtca'' 명령 ''{0}''에 지정된 클러스터 버전이 클러스터 Manifest 파일 ''{1}''에 있는 것과 일치하지 않습니다.",
     "*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n         specified cluster version did not match the indicated version in\n         the Cluster Manifest File.",
     "*Action: Retry the ''mgmtca'' command, providing a valid cluster version."
    },
},
{"1202",
 new String []
    {
     "클러스터 Manifest 파일에서 멤버 클러스터 버전 검색을 실패했습니다.",
     "*Cause: An attempt to retrieve the CLIENT_CLUSTER_VERSION property from the\n         Cluster Manifest File failed.",
     "*Action: Recreate the Cluster Manifest File on the Domain Services Cluster,\n         copy the Cluster Manifest File to the member cluster, and then\n         retry the operation."
    },
},
{"1203",
 new String []
    {
     "-oldClusterName에 제공된 이름 ''{0}''이(가) 현재 클러스터 이름과 같습니다.",
     "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n         of the Grid Infrastructure Management Repository failed because\n         the indicated name specified as the ''old cluster name'' was the\n         same as the current cluster name. Either the cluster rename was\n         not complete or the wrong name was specified.",
     "*Action: Verify the cluster name has indeed changed and retry the operation\n         indicating the correct old cluster name."
    },
},
{"1204",
 new String []
    {
     "-oldClusterName에 제공된 이름 ''{0}''을(를) GIMR 레코드에서 찾을 수 없습니다.",
     "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n         of the Grid Infrastructure Management Repository (GIMR) failed\n         because the indicated name specified as the ''old cluster name''\n         did not match the current cluster name property in the GIMR.",
     "*Action: Verify the old cluster name stored in the GIMR is the cluster name\n         prior to the cluster rename and retry the operation specifying the\n         correct old cluster name."
    },
},
{"1205",
 new String []
    {
     "GIMR에서 현재 클러스터에 대한 클러스터 이름 속성 업데이트를 실패했습니다.",
     "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n         of the Grid Infrastructure Management Repository (GIMR) failed.\n         Additional failure information is provided by the accompanying\n         messages.",
     "*Action: Examine the accompanying messages and if the resolution is not\n         clear, contact Oracle Support Services."
    },
},
{"1206",
 new String []
    {
     "''{0}''에서 현재 클러스터에 대한 정보를 포함하는 속성 파일에 액세스를 실패했습니다.",
     "*Cause: An attempt to access a properties file containing the\n         Cluster Name, GUID and Type at the indicated location failed.\n         The accompanying messages provide detailed failure information.",
     "*Action: Examine the accompanying messages, resolve the indicated problems,\n         and then retry the operation."
	},
},
{"1207",
 new String []
    {
     "다음과 같은 이유로 GIMR 데이터베이스의 RMAN 백업 프로세스를 실패했습니다.",
     "*Cause: An attempt to perform RMAN backup of GIMR database failed.",
     "*Action: Contact Oracle support services."
	},
},
{"1208",
 new String []
    {
     "디렉토리 위치 ''{0}''이(가) 존재하지 않거나 쓸 수 없습니다.",
     "*Cause: An attempt to execute ''mgmtca'' failed because the indicated directory\n         did not exists or was not writable.",
     "*Action: Retry the operation, specifying a writable directory."
	},
},
{"1209",
 new String []
    {
     "이전 홈에서 GIMR 삭제를 실패했습니다.",
     "*Cause: An attempt to drop of GIMR database failed.",
     "*Action: Contact Oracle support services."
	},
},
{"1210",
 new String []
    {
     "새 홈에 GIMR 생성을 실패했습니다.",
     "*Cause: An attempt to creation of GIMR database failed.",
     "*Action: Contact Oracle support services."
	},
},
{"1211",
 new String []
    {
     "예상된 위치에서 필수 파일 ''{0}''을(를) 찾을 수 없습니다.",
     "*Cause: An attempt to execute ''mgmtca'' failed because the indicated\n         required file was not found in the expected location.",
     "*Action: Make sure the file is present and is readable in the expected\n         location, and then retry the operation."
	},
},
{"1212",
 new String []
    {
     "GIMR 데이터베이스가 불일치 상태입니다.",
     "*Cause: An attempt to execute upgrade failed because the database was\n         in the inconsistent state.",
     "*Action: Contact oracle support services."
	},
},
{"1213",
 new String []
    {
     "공간이 부족하여 테이블스페이스를 생성할 수 없습니다. {0}",
     "*Cause: An attempt to execute create tablespace failed because the\n         disk space is not sufficient.",
     "*Action: Ensure free space is sufficient for creation of the tablespaces,\n         and then retry the operation."
	},
},
{"1214",
 new String []
    {
     "이전 홈에서 GIMR 데이터베이스의 제어 파일 위치 검색을 실패했습니다.",
     "*Cause: An attempt to upgrade GIMR database failed because retrieval of\n         the control file location of the GIMR database in the old home\n         failed .",
     "*Action: Examine the accompanying messages, resolve the indicated problems,\n         and then retry the operation."
	},
},
{"1215",
 new String []
    {
     "Grid Infrastructure Management Repository 리소스의 {0} 속성 검색을 실패했습니다.",
     "*Cause: An attempt to execute ''mgmtca'' command failed because there was an\n         error while reading an attribute in the resource for the Grid\n         Infrastructure Management Repository.",
     "*Action: Contact Oracle Support Services."
	},
},
{"1216",
 new String []
    {
     "SP 파일 위치에 쓸 수 없습니다.",
     "*Cause: An attempt to write GIMR SP file location failed.",
     "*Action: Contact Oracle Support Services."
    },
},
{"1217",
 new String []
    {
     "SP 파일 위치를 읽을 수 없습니다.",
     "*Cause: An attempt to read GIMR SP file location failed.",
     "*Action: Contact Oracle Support Services."
    },
},
{"1218",
 new String []
    {
     "GIMR 생성을 위해 지정된 스토리지 유형이 부적합합니다.",
     "*Cause: An attempt to execute create GIMR was rejected because the\n         specified storage type was not ASM or shared file system.",
     "*Action: Retry with appropriate storage type."
    },
},
{"1219",
 new String []
    {
     "GIMR 데이터베이스의 데이터 파일 위치 검색을 실패했습니다.",
     "*Cause: An attempt to upgrade GIMR database failed because retrieval of\n         the OCR location of the GIMR database failed.",
     "*Action: Examine the accompanying messages, resolve the indicated problems,\n         and then retry the operation."
    },
},
{"1220",
 new String []
    {
     "GIMR 스토리지 위치 {0}에 MGMTDB 구성을 위해 사용 가능한 공간이 부족합니다.",
     "*Cause: An attempt to execute upgrade GIMR is not supported because\n         the storage location does not contain enough free space to\n         configure MGMTDB.",
     "*Action: Examine the accompanying messages, resolve the indicated problems,\n         and then retry the operation."
    },
},
{"1221",
 new String []
    {
     "GI 홈에 MGMTLSNR을 생성할 수 없습니다.",
     "*Cause: An attempt to create MGMTLSNR failed.",
     "*Action: Contact oracle support services."
    },
},
{"1222",
 new String []
    {
     "클러스터 버전 {0}이(가) GIMR 버전 {1}과(와) 호환되지 않습니다.",
     "*Cause: Unable to perform the operation because the provided version is not\n         supported by the current GIMR version.",
     "*Action: Make sure versions are compatible and retry the operation."
    },
},
{"99999",
 new String []
    {
     "더미 메시지",
     "원인",
     "조치"
    }
}
};

}
