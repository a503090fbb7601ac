/*
 * Supplies the Brazilian Portuguese message texts for the mgmtca tool through the standard
 * ResourceBundle lookup. ResourceBundle.getBundle finds this class for the pt_BR locale by its
 * name suffix. On the first key lookup, ListResourceBundle calls getContents once and indexes the
 * returned rows into a map. Each later getObject or getStringArray call with a numeric string key
 * such as "1149" reads from that map. A key not found here is searched in the parent bundles and,
 * if still absent, raises MissingResourceException.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * Each value stored by this bundle is a three-element String array, not a String. Callers must use
 * getStringArray or getObject; getString on any key here fails with ClassCastException. In each
 * array, index 0 is the user-facing text, translated into Portuguese. Index 1 is the cause text
 * and index 2 the action text, and both stay in English. Because the class implements MgtcaMsgID,
 * its code can refer to the members of that interface without qualification.
 */
public class MgtcaMsg_pt_BR extends ListResourceBundle implements MgtcaMsgID {
   
    /**
     * Returns the static contents array itself, the same object on every call. ListResourceBundle
     * calls this method only when it builds its lookup map, on the first key access. Changes made
     * to the array after that map exists are not seen by lookups.
     */
    public Object[][] getContents()
    {
	// Each row must hold a non-null String key at index 0 and a non-null value at index 1.
	// ListResourceBundle throws NullPointerException while loading if either is null. If two rows
	// shared a key, the row that comes later in the array would win. Every key in the table is
	// distinct.
	return contents;
    }

    /**
     * Rows are keyed by message number as a decimal string. For example, "1005" maps to the array
     * whose first element is "Não foi possível estabelecer conexão com o GIMR. \n{0}". Numbers are
     * not contiguous: 1009 to 1099 and 1134 have no row, so looking them up falls through to the
     * parent bundles. Texts with {0} or {1} are MessageFormat patterns. If they are formatted that
     * way, a doubled apostrophe such as ''{0}'' prints one apostrophe around the argument, while a
     * single apostrophe opens a quoted span that is printed literally. The row for 99999 uses
     * plain "Causa" and "Ação" instead of the "*Cause:"/"*Action:" prefixes.
     */
    private static final Object[][] contents =
    {
        {"1001", new String[] {"a pilha do clusterware não respondeu",
                "*Cause: A wallet operation was requested when the Oracle Clusterware " +
                "stack was down.", 
                "*Action: Contact Oracle Support Services."}},
        {"1002", new String[]
                {
                        "a pilha de clusterware não respondia à operação de wallet",
                        "*Cause: User attributes could not be read because the Grid Infrastructure " +
                                "Management Repository wallet location was not accessible.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1003", new String[]
                {
                        "acesso à wallet negado",
                        "*Cause: An attempt to access the wallet was denied because the user " +
                                "does not have the required permissions.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1004", new String[]
                {
                        "erro interno da wallet de clusterware",
                        "*Cause: An invalid wallet operation was performed or Oracle Cluster " +
                                "Registry storage for wallet was not present.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1005", new String[]
                {
                        "Não foi possível estabelecer conexão com o GIMR. \n{0}",
                        "*Cause: An attempt to perform a SQL operation against the Oracle Grid\n"
                                + "         Infrastructure Management Repository (GIMR) failed because a\n"
                                + "         connection could not be established to the repository.\n"
                                + "         The accompanying messages provide detailed failure information.",
                        "*Action: Examine the accompanying messages, resolve the indicated problems,\n"
                                + "         and then retry the operation."
                }},
        {"1006", new String[]
                {
                        "Não foi possível alterar as credenciais do usuário do Repositório de "
                                + "Gerenciamento do Oracle Grid Infrastructure.",
                        "*Cause: An attempt to change user credentials for the Oracle Grid\n"
                                + "         Infrastructure Management Repository (GIMR) failed. The\n"
                                + "         accompanying messages provide detailed failure information.\n"
                                + "         This was an internal error.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1007", new String[]
                {
                        "O Repositório de Gerenciamento do Grid Infrastructure não está sendo "
                                + "executado neste nó",
                        "*Cause: During the execution of 'mgmtca', no running instance of the "
                                + "Grid Infrastructure Management Repository was found on the node.",
                        "*Action: Run 'mgmtca' on the node having Grid Infrastructure Management Repository."
                }},
        {"1008", new String[]
                {
                        "Ocorreu um erro interno ao consultar o nó que está executando o "
                                + "Repositório de Gerenciamento do Grid Infrastructure",
                        "*Cause: During the execution of 'mgmtca', an internal error occurred "
                                + "while querying for the node running  Grid Infrastructure Management Repository.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1100", new String[]
                {
                        "Este utilitário é usado para configurar o Grid Infrastructure Management Repository.\n"
                                + "Uso: mgmtca [<verb> <options>]\n"
                                + "Estes são os verbos suportados no Cluster de Serviços de Domínio:\n"
                                + "    createRepos - cria um repositório e as credenciais do cluster "
                                + "local ou de um cluster membro.\n"
                                + "    removeRepos - remove o repositório e as credenciais de um cluster membro.\n"
                                + "    queryRepos - lista os clusters membros atendidos atualmente pelo "
                                + "Cluster de Serviços de Domínio.\n"
                                + "    configRepos - configura o repositório para o cluster local ou para um cluster membro.\n"
                                + "    setpasswd - define a senha para um conjunto de usuários no cluster local.\n"
                                + "Estes são os verbos suportados no cluster membro:\n"
                                + "    createRepos - cria um esquema no repositório para o cluster membro.\n"
                                + "    configRepos - configura o repositório para o cluster membro. "
                                + "Digite 'mgmtca <verb> -h' para obter ajuda sobre um verbo mgmtca específico.\n",
                        "*Cause: None",
                        "*Action: None"
                }},
        {"1101", new String[]
                {
                        "Falha na operação GIMR SQL",
                        "*Cause: An attempt to perform a SQL operation against the Oracle Grid\n"
                                + "         Infrastructure Management Repository (GIMR) failed. Additional\n"
                                + "         failure information is provided by the accompanying messages.\n"
                                + "         This was an internal error.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1102", new String[]
                {
                        "falha ao executar a operação do banco de dados para recuperar o nome do "
                                + "Banco de Dados Plugável no Repositório de Gerenciamento do Oracle Grid Infrastructure",
                        "*Cause: An attempt to retrieve the name of the Pluggable Database in "
                                + "Oracle Grid Infrastructure Management Repository failed.",
                        "*Action: Contact Oracle Support Services"
                }},
        {"1103", new String[]
                {
                        "falha ao executar a operação do banco de dados para desbloquear o usuário "
                                + "do Banco de Dados de Gerenciamento do Oracle Grid Infrastructue",
                        "*Cause: The user account to be unlocked did not exist.",
                        "*Action: Contact Oracle Support Services"
                }},
        {"1104", new String[]
                {
                        "Erro interno durante a execução remota de ''mgmtca'' no nó {0}, que está "
                                + "executando o GIMR.",
                        "*Cause: An attempt to execute ''mgmtca'' remotely on the indicated node\n"
                                + "         encountered an internal error. The indicated node was running\n"
                                + "         the Oracle Grid Infrastructure Management Repository (GIMR).",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1105", new String[]
                {
                        "O GIMR não está em execução neste cluster.",
                        "*Cause: An attempt to execute the command 'mgmtca' was rejected because the\n"
                                + "         Oracle Grid Infrastructure Management Repository (GIMR) was not\n"
                                + "         running in this cluster.",
                        "*Action: Start the GIMR using the command 'srvctl start mgmtdb', then verify\n"
                                + "         that it has started using the command 'srvctl status mgmtdb'.\n"
                                + "         Retry the operation once the GIMR has been started."
                }},
        {"1106", new String[]
                {
                        "Ocorreu um erro interno ao consultar o estado do Repositório de "
                                + "Gerenciamento do Grid Infrastructure.",
                        "*Cause: During the execution of 'mgmtca', an internal error occurred "
                                + "while querying the state of the Grid Infrastructure Management Repository.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1107", new String[]
                {
                        "O recurso do Repositório de Gerenciamento do Grid Infrastructure não existe.",
                        "*Cause: The execution of 'mgmtca' could not complete because the resource "
                                + "for the Grid Infrastructure Management Repository did not exist.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1108", new String[]
                {"falha ao determinar o local do Home do CRS",
                        "*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  " +
                                "This is an internal error.", "*Action: Contact Oracle Support Services."}},
        {"1109", new String[]
                {"falha ao determinar o local do Oracle Base",
                        "*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  " +
                                "This is an internal error.", "*Action: Contact Oracle Support Services."}},
        {"1110", new String[]
                {
                        "Ocorreu um erro interno ao consultar o estado do Repositório de "
                                + "Gerenciamento do Grid Infrastructure durante a reconfiguração.",
                        "*Cause: The execution of 'mgmtca' could not complete because an internal "
                                + "error occurred while querying the state of the Grid Infrastructure Management "
                                + "Repository during reconfiguration.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1111", new String[]
                {
                        "Ocorreu um erro interno ao interromper a instância existente do "
                                + "Repositório de Gerenciamento do Grid Infrastructure durante a reconfiguração.",
                        "*Cause: The execution of 'mgmtca' could not complete because an internal "
                                + "error occurred while stopping the existing instance of the Grid Infrastructure "
                                + "Management Repository during reconfiguration.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1112", new String[]
                {
                        "Ocorreu um erro interno ao remover a instância existente do "
                                + "Repositório de Gerenciamento do Grid Infrastructure durante a reconfiguração.",
                        "*Cause: The execution of 'mgmtca' could not complete because an internal "
                                + "error occurred while removing the existing instance of the Grid Infrastructure "
                                + "Management Repository during reconfiguration.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1113", new String[]
                {
                        "A operação de reconfiguração do Repositório de Gerenciamento do Grid Infrastructure "
                                + "não pode ser concluída, pois já havia uma instância em execução no cluster.",
                        "*Cause: The reconfigure operation for the Grid Infrastructure Management "
                                + "Repository could not complete because there was already an instance running "
                                + "on the cluster.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1114", new String[]
                {
                        "Ocorreu um erro interno ao criar o Repositório de Gerenciamento "
                                + "do Grid Infrastructure durante a reconfiguração.",
                        "*Cause: The execution of 'mgmtca' could not complete because an internal "
                                + "error occurred while creating the Grid Infrastructure Management Repository "
                                + "during reconfiguration.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1115", new String[]
                {
                        "Ocorreu um erro interno ao iniciar o recurso do Repositório de "
                                + "Gerenciamento do Grid Infrastructure durante a reconfiguração.",
                        "*Cause: The execution of 'mgmtca' could not complete because an internal "
                                + "error occurred while starting the resource for the Grid Infrastructure Management "
                                + "Repository during reconfiguration.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1116", new String[]
                {
                        "A sintaxe do comando 'mgmtca' está incorreta.",
                        "*Cause: The 'mgmtca' command was rejected because the syntax as entered "
                                + "was incorrect.",
                        "*Action: Reenter the 'mgmtca' command with the correct syntax.  Enter "
                                + "'mgmtca -h' to display usage."
                }},
        {"1117", new String[]
                {
                        "O nome de usuário especificado no comando 'mgmtca' é inválido.",
                        "*Cause: The 'mgmtca' command was rejected because the user name specified "
                                + "in the command had invalid content.",
                        "*Action: Provide a valid user name for the 'mgmtca' command."
                }},
        {"1118", new String[]
                {
                        "Falha na operação de armazenamento de credenciais.",
                        "*Cause: The 'mgmtca' command did not complete because a credential store "
                                + "operation failed.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1119", new String[]
                {
                        "Falha na configuração do arquivo de rastreamento.",
                        "*Cause: The 'mgmtca' command did not complete because trace file configuration "
                                + "failed.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1120", new String[]
                {
                        "comando não suportado em um cluster membro",
                        "*Cause: An attempt to execute the command 'mgmtca' was rejected because it "
                                + "was not supported on a member cluster.",
                        "*Action: Run the command on the Domain Services Cluster where the Grid "
                                + "Infrastructure Management Repository is hosted. Export the credentials from "
                                + "the Domain Services Cluster and import them on the member cluster."
                }},
        {"1121", new String[]
                {
                        "falha ao determinar o nome do cluster",
                        "*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  This is an " +
                                "internal error.", "*Action: Contact Oracle Support Services."}},
        {"1122", new String[]
                {
                        "A operação de armazenamento de credenciais para recuperar o domínio do "
                                + "Repositório de Gerenciamento do Grid Infrastructure falhou.",
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation "
                                + "to retrieve the Grid Infrastructure Management Repository domain failed.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1123", new String[]
                {
                        "Falha na operação de armazenamento de credenciais ao inicializar a conexão "
                                + "ao armazenamento de credenciais.",
                        "*Cause: Execution of 'mgmtca' failed because a credential store operation "
                                + "failed while initializing the connection to the credential store.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1124", new String[]
                {
                        "Falha na operação de armazenamento de credenciais ao encerrar a conexão "
                                + "ao armazenamento de credenciais.",
                        "*Cause: Execution of 'mgmtca' failed because a credential store operation "
                                + "failed while terminating the connection to the credential store.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1125", new String[]
                {
                        "Falha na operação de armazenamento de credenciais ao importar o Arquivo de "
                                + "Manifesto de Cluster.",
                        "*Cause: An attempt to execute the command 'mgmtca' failed while importing "
                                + "the Cluster Manifest File because credentials could not be stored.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1126", new String[]
                {
                        "Falha na operação de armazenamento de credenciais ao exportar o Arquivo "
                                + "de Manifesto de Cluster.",
                        "*Cause: Execution of 'mgmtca' failed because a credential store operation "
                                + "failed while exporting the Cluster Manifest File.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1127", new String[]
                {
                        "Falha na operação de armazenamento de credenciais para recuperar um domínio de usuário.",
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation "
                                + "to retrieve the user domain failed.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1128", new String[]
                {
                        "Falha na operação de armazenamento de credenciais para recuperar o "
                                + "conjunto de credenciais de um usuário.",
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation "
                                + "to retrieve the credential set for a user failed.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1129", new String[]
                {
                        "Falha na operação de armazenamento de credenciais para recuperar o "
                                + "domínio que representa o cluster membro.",
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation "
                                + "to retrieve the domain representing the member cluster failed.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1130", new String[]
                {
                        "Falha na operação de armazenamento de credenciais para recuperar o "
                                + "domínio que representa o Cluster de Serviços de Domínio.",
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation "
                                + "to retrieve the domain representing the Domain Services Cluster failed.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1131", new String[]
                {
                        "O Arquivo de Manifesto de Cluster especificado no comando não existia "
                                + "no local especificado.",
                        "*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File "
                                + "specified in the command did not exist at the specified location.",
                        "*Action: Re-execute the command with the correct path to the Cluster "
                                + "Manifest File."
                }},
        {"1132", new String[]
                {"falha ao recuperar as informações SCAN para o cluster",
                        "*Cause: Execution of 'mgmtca' to retrieve the SCAN information " +
                                "failed.  This is an internal error.", "*Action: Contact Oracle Support Services."}},
        {"1133", new String[]
                {"falha ao inicializar a conexão com o armazenamento de credenciais",
                        "*Cause: Execution of 'mgmtca' failed because the connection to the " +
                                "credential store could not be initialized.", "*Action: Contact Oracle Support Services."}},
        {"1135", new String[]
                {"falha ao determinar o tipo de cluster",
                        "*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is " +
                                "an internal error.", "*Action: Contact Oracle Support Services."}},
        {"1136", new String[]
                {"falha ao criar um repositório para o cluster membro",
                        "*Cause: An attempt to execute 'mgmtca' to create a repository for a member " +
                                "cluster encountered an internal error.", "*Action: Contact Oracle Support Services."}},
        {"1137", new String[]
                {"falha ao remover o repositório para o cluster membro",
                        "*Cause: An attempt to execute 'mgmtca' to create a repository for a member " +
                                "cluster encountered an internal error.", "*Action: Contact Oracle Support Services."}},
        {"1138", new String[]
                {"falha ao conectar o repositório para o cluster membro",
                        "*Cause: An attempt to execute 'mgmtca' to create a repository for a member " +
                                "cluster encountered an internal error.", "*Action: Contact Oracle Support Services."}},
        {"1139", new String[]
                {"falha ao desconectar o repositório para o cluster membro",
                        "*Cause: An attempt to execute 'mgmtca' to create a repository for a member " +
                                "cluster encountered an internal error.", "*Action: Contact Oracle Support Services."}},
        {"1140", new String[]
                {"falha ao migrar o esquema do Rapid Home Provisioning",
                        "*Cause: Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema " + "failed.",
                        "*Action: Contact Oracle Support Services."}},
        {"1141", new String[]
                {"não é possível executar o comando como raiz",
                        "*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.",
                        "*Action: Run the command 'mgmtca' as the Grid Infrastructure user."}},
        {"1142", new String[]
                {
                        "Quando executado no Cluster de Serviços de Domínio, este comando cria um "
                                + "repositório e credenciais para o cluster local ou um cluster membro.\n"
                                + "Uso: mgmtca createRepos [-manifest <manifest_file_location> -member "
                                + "<member_cluster_name> -version <member_cluster_version> -guid "
                                + "<member_cluster_guid> -clusterInfoDir <member_cluster_pdb_backup_dir>]\n"
                                + "    -manifest <manifest_file_location> - caminho absoluto do Arquivo "
                                + "de Manifesto do Cluster para o qual as credenciais têm de ser "
                                + "exportadas.\n"
                                + "    -member <member_cluster_name> - nome do cluster membro cujo "
                                + "repositório deve ser criado.\n"
                                + "    -version <member_cluster_version> - versão do cluster membro "
                                + "cujo repositório deve ser criado.\n"
                                + "    -guid <member_cluster_guid> - GU ID do cluster membro, se ele "
                                + "já pertencer a outro DSC e o PDB correspondente estiver desconectado "
                                + "desse DSC e tiver de ser anexado ao DSC atual no qual o comando está "
                                + "sendo executado. \n"
                                + "    -clusterInfoDir <member_cluster_pdb_backup_dir> - Esta é a "
                                + "localização do diretório do backup e dos arquivos de metadados do "
                                + "PDB desconectado do cluster membro, se e apenas se o cluster "
                                + "membro já pertencer a outro DSC",
                        "*Cause: None",
                        "*Action: None"
                }},
        {"1143", new String[]
                {
                        "Quando executado no Cluster de Serviços de Domínio, este comando remove "
                                + "o repositório e as credenciais para um cluster membro.\n"
                                + "Uso: mgmtca removeRepos -member <member_cluster_name>\n"
                                + "    -member <member_cluster_name> - nome do cluster membro cujo repositório "
                                + "e credenciais devem ser removidos.\n"
                                + "Esse comando não é suportado em um cluster membro.",
                        "*Cause: None",
                        "*Action: None"
                }},
        {"1144", new String[]
                {
                        "Quando executado no Cluster de Serviços de Domínio, este comando conecta "
                                + "um repositório para um cluster membro.\n"
                                + "Uso: mgmtca plugRepos -manifest <manifest_file_location> -member "
                                + "<member_cluster_name> -pdbBackupFile <backup_file_location> "
                                + "-pdbMetadataFile <metadata_file_location>\n"
                                + "    -manifest <manifest_file_location> - caminho de arquivo absoluto "
                                + "do Arquivo de Manifesto de Cluster para o qual as credenciais devem "
                                + "ser exportadas.\n"
                                + "    -member <member_cluster_name> - nome do cluster membro cujo repositório "
                                + "deve ser conectado.\n"
                                + "    -pdbBackupFile <backup_file_location> - caminho de arquivo absoluto do "
                                + "arquivo de backup do repositório que deve ser conectado.\n"
                                + "    -pdbMetadataFile <metadata_file_location> - caminho de arquivo absoluto do "
                                + "arquivo de metadados do repositório que deve ser conectado.\n"
                                + "Esse comando não é suportado em um cluster membro.",
                        "*Cause: None",
                        "*Action: None"
                }},
        {"1145", new String[]
                {
                        "Quando executado no Cluster de Serviços de Domínio, este comando "
                                + "desconecta o repositório para um cluster membro.\n"
                                + "Uso: mgmtca unplugRepos -member <member_cluster_name> -pdbBackupFile "
                                + "<backup_file_location> -pdbMetadataFile <metadata_file_location>\n"
                                + "    -member <member_cluster_name> - nome do cluster membro cujo repositório "
                                + "deve ser desconectado.\n"
                                + "    -pdbBackupFile <backup_file_location> - caminho de arquivo absoluto do "
                                + "arquivo de backup do repositório que deve ser desconectado.\n"
                                + "    -pdbMetadataFile <metadata_file_location> - caminho de arquivo absoluto "
                                + "do arquivo de metadados do repositório que deve ser desconectado.\n"
                                + "Esse comando não é suportado em um cluster membro.",
                        "*Cause: None",
                        "*Action: None"
                }},
        {"1146", new String[]
                {
                        "Quando executado no Cluster de Serviços de Domínio, este comando configura "
                                + "o repositório para o cluster local ou um cluster membro.\n"
                                + "Uso: mgmtca configRepos [exportCred -manifest <manifest_file_location> "
                                + "-member <member_cluster_name> | setpasswd -member <member_cluster_name> "
                                + "[-user <user_ID>[,...] | -allusers]]\n"
                                + "    exportCred - exporta as credenciais de todos os usuários para o Arquivo "
                                + "de Manifesto do Cluster para o cluster local ou um cluster membro.\n"
                                + "    --manifest <manifest_file_location> - caminho de arquivo absoluto do "
                                + "Arquivo de Manifesto de Cluster para o qual as credenciais devem ser exportadas.\n"
                                + "    -member <member_cluster_name> - nome do cluster membro cujas credenciais "
                                + "devem ser exportadas.\n"
                                + "    setpasswd - gera e define automaticamente a senha para um conjunto de "
                                + "usuários do cluster local ou para um cluster membro.\n"
                                + "    -member <member_cluster_name> - nome do cluster membro cujas credenciais "
                                + "devem ser exportadas.\n"
                                + "     -user <userID> - lista de IDs de usuário separados por vírgulas (CHMOS, CHA, "
                                + "CALOG, QOS, GRIDHOME) cuja senha deve ser gerada e definida automaticamente.\n"
                                + "    -allusers - gera e define automaticamente a senha de todos os usuários.\n"
                                + "Quando executado em um cluster membro, esse comando configura o repositório "
                                + "do cluster membro.\n"
                                + "Uso: mgmtca configRepos importCred -manifest <manifest_file_location>\n"
                                + "    importCred - importa credenciais de todos os usuários do Arquivo de Manifesto "
                                + "de Cluster para um cluster membro.\n"
                                + "    -manifest <manifest_file_location> caminho de arquivo absoluto do Arquivo de "
                                + "Manifesto de Cluster de onde as credenciais devem ser importadas.",
                        "*Cause: None",
                        "*Action: None"
                }},
        {"1147", new String[]
                {
                        "Quando executado no Cluster de Serviços de Domínio, este comando define a "
                                + "senha para um conjunto de usuários no cluster local.\n"
                                + "Uso: mgmtca setpasswd -user <user_IDs>[,...] | -allusers]\n"
                                + "     -user  <user_ID>[,...] - lista de IDs de usuário separados por vírgulas "
                                + "(CHMOS, CHA, CALOG, QOS, GRIDHOME) cuja senha deve ser gerada e definida "
                                + "automaticamente.\n"
                                + "    -allusers - gera e define automaticamente a senha de todos os usuários.\n"
                                + "Esse comando não é suportado em um cluster membro.",
                        "*Cause: None",
                        "*Action: None"
                }},
        {"1148", new String[]
                {
                        "o nome do cluster membro especificado no Arquivo de Manifesto de Cluster é inválido.",
                        "*Cause: An attempt to import the Cluster Manifest File for the member cluster "
                                + "failed because the cluster name in the Cluster Manifest File did not match "
                                + "the name of the member cluster on which the mgmtca command was issued.",
                        "*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> -member "
                                + "<member_cluster_name>' on the Domain Services Cluster with a valid member "
                                + "cluster name."
                }},
        {"1149", new String[]
                {
                        "o cluster membro ''{0}'' já existe.",
                        "*Cause: An attempt to add a member cluster was rejected because the specified "
                                + "member cluster is already a member of this Cluster Domain.",
                        "*Action: Specify a unique member cluster name that is not already a member "
                                + "of this Domain Services Cluster."
                }},
        {"1150", new String[]
                {
                        "o cluster membro ''{0}'' não existe.",
                        "*Cause: An attempt to remove the member cluster was rejected because the "
                                + "specified member cluster is not a member of this Domain Services Cluster.",
                        "*Action: Specify a valid member cluster name that is a member of this "
                                + "Domain Services Cluster."
                }},
        {"1151", new String[]
                {
                        "Não há membros para o Cluster de Serviços de Domínio",
                        "*Cause: Status Message",
                        "*Action: None"
                }},
        {"1152", new String[]
                {
                        "o cluster membro ''{0}'' não pode ser removido.",
                        "*Cause: An attempt to remove the member cluster was rejected because the "
                                + "specified member cluster was the Domain Services Cluster.",
                        "*Action: Specify a valid member cluster name that is a member of this "
                                + "Cluster Domain."
                }},
        {"1153", new String[]
                {
                        "o cluster membro ''{0}'' não pode ser removido.",
                        "*Cause: An attempt to remove the member cluster was rejected because there "
                                + "were active sessions connected to the repository for the specified member "
                                + "cluster.\"",
                        "*Action: Shut down and deconfigure the member cluster."
                }},
        {"1154", new String[]
                {
                        "Quando executado no Cluster de Serviços de Domínio, este comando lista os "
                                + "clusters membros atendidos pelo Cluster de Serviços de Domínio.\n"
                                + "Uso: mgmtca queryRepos [-member <member_cluster_name>]\n"
                                + "     -member <member_cluster_name> - nome do cluster membro que precisa "
                                + "ser consultado. Se esse parâmetro não for especificado, a consulta retornará "
                                + "todos os membros atendidos pelo Cluster de Serviços de Domínio.\n"
                                + "Esse comando não é suportado em um cluster membro.",
                        "*Cause: None",
                        "*Action: None"
                }},
        {"1155", new String[]
                {
                        "Não é possível recuperar o Cluster de Serviços de Domínio para o cluster membro {0}",
                        "*Cause: An attempt to identify the Domain Services Cluster for the indicated "
                                + "member cluster failed.",
                        "*Action: Re-export the credentials on the Domain Services Cluster using the "
                                + "command ''mgmtca configRepos exportCred -member <member_cluster_name> "
                                + "-manifest <manifest_file_location>'' and import them on the member cluster."
                }},
        {"1156", new String[]
                {"comando não suportado em um Cluster de Serviços de Domínio",
                        "*Cause: Execution of 'mgmtca' failed because the command was not supported "
                                + "on a Domain Services Cluster.", "*Action: Run the command on a member cluster."}},
        {"1157", new String[]
                {"falha ao recuperar o GUID (Identificador Exclusivo Global) do cluster membro no Arquivo " +
                        "de Manifesto de Cluster",
                        "*Cause: An attempt to retrieve the member cluster Globally Unique Identifier " +
                                "(GUID) from the Cluster Manifest File failed or an incorrect Cluster Manifest " +
                                "File was supplied.",
                        "*Action:  Recreate the Cluster Manifest File on the Domain Services Cluster," +
                                " copy the Cluster Manifest File to the member cluster or specify the correct " +
                                "Cluster Manifest File and retry the operation."}},
        {"1158", new String[]
                {"falha ao gerar um GUID (Identificador Exclusivo Global) para o cluster membro",
                        "*Cause: An attempt to configure the Grid Infrastructure Management Repository " +
                                "(GIMR) for the member cluster using the 'createRepos' command failed " +
                                "because of a failure to generate a Globally Unique Identifier (GUID).",
                        "*Action: Examine the accompanying error messages for details and retry after " +
                                "addressing the issues reported."}},
        {"1159", new String[]
                {"falha ao adicionar o GUID (Identificador Exclusivo Global) do cluster membro " +
                        "ao Arquivo de Manifesto de Cluster",
                        "*Cause: An attempt to configure the Grid Infrastructure Management Repository " +
                                "(GIMR) for the member cluster using the 'createRepos' command failed " +
                                "because of a failure to add the Globally Unique Identifier (GUID) to " +
                                "the credentials file.",
                        "*Action: Examine the accompanying error messages for details and retry " +
                                "after addressing the issues reported."}},
        {"1160", new String[]
                {"falha ao recuperar o nome do Servidor do Repositório de Gerenciamento do Grid Infrastructure",
                        "*Cause: Execution of 'mgmtca' to retrieve the name of the Grid Infrastructure " +
                                "Management Repository Server failed.",
                        "*Action: Examine the accompanying error messages for details and retry " +
                                "after addressing the issues reported."}},
        {"1161", new String[]
                {"falha ao validar o Arquivo de Manifesto de Cluster fornecido",
                        "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File " +
                                "failed. The accompanying messages provide detailed failure information.",
                        "*Action: Examine the accompanying error messages for details and retry " +
                                "after addressing the issues reported."}},
        {"1162", new String[]
                {"falha ao adicionar uma propriedade ao Arquivo de Manifesto de Cluster",
                        "*Cause: Execution of 'mgmtca' to add a property to the provided Cluster " +
                                "Manifest File failed. The accompanying messages provide detailed failure " +
                                "information.",
                        "*Action: Examine the accompanying error messages for details and retry " +
                                "after addressing the issues reported."}},
        {"1163", new String[]
                {
                        "O GUID (Identificador Exclusivo Global) presente no arquivo de credenciais é {0}.",
                        "*Cause: None",
                        "*Action: None"
                }},
        {"1164", new String[]
                {
                        "O arquivo de credenciais não contém um GUID (Identificador Exclusivo Global).",
                        "*Cause: None",
                        "*Action: None"
                }},
        {"1165", new String[]
                {
                        "Erro durante a execução remota de 'mgmtca' no nó que está executando o "
                                + "Repositório de Gerenciamento do Grid Infrastructure.",
                        "*Cause: During the execution of 'mgmtca', an error occurred while remotely "
                                + "executing the operation of the node running the Grid Infrastructure "
                                + "Management Repository. Accompanying error messages provide detailed "
                                + "failure information.",
                        "*Action: Examine the accompanying error messages for details and retry after "
                                + "addressing the issues reported if possible."
                }},
        {"1166", new String[]
                {
                        "Erro ao consultar o nó que está executando o Repositório de Gerenciamento "
                                + "do Grid Infrastructure.",
                        "*Cause: During the execution of 'mgmtca', an error occurred while querying "
                                + "for the node running Grid Infrastructure Management Repository. "
                                + "Accompanying error messages provide detailed failure information.",
                        "*Action: Examine the accompanying error messages for details and retry after "
                                + "addressing the issues reported if possible. Make sure that the Grid "
                                + "Infrastructure Management Repository has been configured and running."
                }},
        {"1167", new String[]
                {
                        "O Repositório de Gerenciamento do Grid Infrastructure tem um estado inválido.",
                        "*Cause: The execution of the createRepos operation failed because the "
                                + "repository for the Domain Services Cluster was not present. This "
                                + "is an internal error.",
                        "*Action: Contact Oracle Support Services."
                }},
        {
                "1168", new String[]
                {
                        "falha ao criar um Repositório com mais {0} MB de espaço conforme necessário no Grupo de Discos",
                        "*Cause: The execution of the createRepos operation failed because the Disk\n"
                                + "         Group did not contain the space required to create a repository.",
                        "*Action: Add disks to the disk group that is used by the Grid Infrastructure"
                }},
        {"1169", new String[]
                {
                        "O Arquivo de Manifesto de Cluster é válido",
                        "*Cause: Status Message.",
                        "*Action: None"
                }},
        {"1170", new String[]
                {
                        "O Arquivo de Manifesto de Cluster é inválido",
                        "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File "
                                + "failed. The structure of the provided Cluster Manifest File is invalid. The "
                                + "accompanying messages provide detailed failure information.",
                        "*Action: Examine the accompanying messages and follow the action recommended there."
                }},
        {"1171", new String[]
                {
                        "O Arquivo de Manifesto de Cluster é inválido",
                        "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File "
                                + "failed. The connection endpoints specified in the Cluster Manifest File "
                                + "are invalid. The accompanying messages provide detailed failure information.",
                        "*Action: Examine the accompanying messages and follow the action recommended there."
                }},
        {"1172", new String[]
                {"falha ao obter a instância CHA do cluster",
                        "*Cause: Execution of 'mgmtca' failed to get CHA instance.  This is an internal error.",
                        "*Action: Contact Oracle Support Services."}},
        {"1173", new String[]
                {"falha ao implantar modelos CHA para o cluster com o erro \n{0}",
                        "*Cause: Execution of ''mgmtca'' to deploy CHA models failed. This is an internal error.",
                        "*Action: Contact Oracle Support Services."}},
        {"1174", new String[]
                {"falha ao iniciar o recurso CHA \n{0}",
                        "*Cause: An attempt to start the CHA resource failed.  This may be a transient error.",
                        "*Action: Retry ''srvctl start cha'' to see whether the CHA resource starts. " +
                                "If it continues to fail, contact Oracle Support Services."}},
        {"1175", new String[]
                {"falha ao criar o recurso CHA \n{0}",
                        "*Cause: Execution of ''mgmtca'' failed to create CHA resource.  This is an internal error.",
                        "*Action: Contact Oracle Support Services."}},
        {"1176", new String[]
                {
                        "Erro durante a marcação do Arquivo de Manifesto de Cluster como expirado.",
                        "*Cause: During the execution of 'mgmtca', an error occurred while marking "
                                + "the Cluster Manifest File as expired. Accompanying error messages "
                                + "provide detailed failure information.",
                        "*Action: Examine the accompanying error messages for details and retry after "
                                + "addressing the issues reported."
                }},
        {"1177", new String[]
                {
                        "Erro ao verificar o status de expiração do Arquivo de Manifesto de Cluster.",
                        "*Cause: During the execution of 'mgmtca', an error occurred while checking "
                                + "the expiration status of the Cluster Manifest File. Accompanying error "
                                + "messages provide detailed failure information.",
                        "*Action: Examine the accompanying error messages for details and retry after "
                                + "addressing the issues reported."
                }},
        {"1178", new String[]
                {
                        "O nome do Cluster de Serviços de Domínio é igual ao do cluster membro "
                                + "especificado no comando.",
                        "*Cause: An attempt to add a member cluster was rejected because the "
                                + "specified member cluster name is the same as that of the Domain "
                                + "Services Cluster.",
                        "*Action: Specify a unique member cluster name that is not the name of "
                                + "the Domain Services Cluster."
                }},
        {"1179", new String[]
                {
                        "falha ao criar o repositório de cluster para o cluster membro ''{0}'' " +
                                "porque o Arquivo de Manifesto de Cluster ''{1}'' já foi usado",
                        "*Cause: An attempt to add a member cluster was rejected because the "
                                + "Cluster Manifest File had already been used.",
                        "*Action: Create a repository for the member cluster using a Cluster "
                                + "Manifest that has not expired."
                }},
        {"1180", new String[]
                {
                        "não é possível criar um repositório para um cluster membro em um cluster Stand-alone",
                        "*Cause: An attempt to add a member cluster was rejected because the command "
                                + "was issued on a Standalone cluster.",
                        "*Action: The command 'mgmtca createRepos' is not supported on a Standalone Cluster."
                }},
        {"1181", new String[]
                {"o comando não pode ser executado pelo usuário atual",
                        "*Cause:  An attempt to run 'mgmtca' was rejected because the current user " +
                                "was not the Grid Infrastructure user.",
                        "*Action: Run the command 'mgmtca' as the Grid Infrastructure user."}},
        {"1182", new String[]
                {"falha ao recuperar a classificação do cluster para o cluster atual",
                        "*Cause:  An attempt to run 'mgmtca' was rejected because of a failure to " +
                                "retrieve the cluster classification.", "*Action: Examine the accompanying " +
                        "error messages for details and retry after addressing the issues reported."}},
        {"1183", new String[]
                {"argumentos incorretos especificados para a API de validação do Arquivo de" +
                        " Manifesto de Cluster",
                        "*Cause:  An attempt validate the Cluster Manifest File was rejected " +
                                "because an incorrect number of arguments were passed.",
                        "*Action: Reissue the command passing the location to the Cluster Manifest " +
                                "File and name of the member cluster to be validated."}},
        {"1184", new String[]
                {
                        "Falha na operação de armazenamento de credenciais para recuperar a senha " +
                                "de um conjunto de credenciais.",
                        "*Cause: Execution of 'mgmtca' failed because the credential store operation " +
                                "to retrieve the password from a credset failed. This is an internal error.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1185", new String[]
                {
                        "A execução do comando 'mgmtca' foi concluída com sucesso.",
                        "*Cause: None",
                        "*Action: None"
                }},
        {"1186", new String[]
                {
                        "Não utilizado",
                        "*Cause: None",
                        "*Action: None"
                }},
        {"1187", new String[]
                {
                        "Ocorreu um erro ao bloquear a conta PCMRADMIN.\n{0}",
                        "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure "
                                + "Management Repository (GMIR) failed. Additional failure information "
                                + "is provided by the accompanying messages. This may be an internal error.",
                        "*Action: Examine the accompanying messages and if the resolution is not clear, "
                                + "contact Oracle Support Services."
                }},
        {"1188", new String[]
                {
                        "Ocorreu um erro ao desbloquear a conta PCMRADMIN.\n{0}",
                        "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure "
                                + "Management Repository (GMIR) failed. Additional failure information "
                                + "is provided by the accompanying messages. This may be an internal error.",
                        "*Action: Examine the accompanying messages and if the resolution is not clear, "
                                + "contact Oracle Support Services."
                }},
        {"1189", new String[]
                {
                        "Ocorreu um erro ao aplicar o patch.\n{0}",
                        "*Cause: An attempt to apply a patch failed. Additional failure information "
                                + "is provided by the accompanying messages. This may be an internal error.",
                        "*Action: Examine the accompanying messages and if the resolution is not clear, "
                                + "contact Oracle Support Services."
                }},
        {"1190", new String[]
                {
                        "O nome de cluster especificado no comando 'mgmtca' é inválido.",
                        "*Cause: An attempt to create a Grid Infrastructure Management Repository\n"
                                + "         (GIMR) for a cluster was rejected because the cluster name specified\n"
                                + "         was invalid.",
                        "*Action: Retry the operation providing a valid cluster name."
                }},
        {"1191", new String[]
                {
                        "Falha ao criar um repositório para o cluster membro.",
                        "*Cause: An attempt to create a repository for the member cluster failed\n"
                                + "         because of insufficient disk space in the ASM disk groups configured\n"
                                + "         for the Grid Infrastructure Management Repository (GIMR).",
                        "*Action: Retry the operation after adding disks to the ASM disk groups\n"
                                + "         configured for the GIMR."
                }},
        {"1192", new String[]
                {
                        "Falha ao criar um repositório para o cluster membro.",
                        "*Cause: An attempt to create a repository for the member cluster failed\n"
                                + "         because the query to estimate the size required for creating the\n"
                                + "         repository failed.",
                        "*Action: Examine the accompanying messages and if the resolution is not\n"
                                + "         clear, contact Oracle Support Services."
                }},
        {"1193", new String[]
                {
                        "Falha ao criar um repositório para o cluster membro.",
                        "*Cause: An attempt to create a repository for the member cluster failed\n"
                                + "         because the operation to resize the Grid Infrastructure Management\n"
                                + "         repository failed.",
                        "*Action: Examine the accompanying messages and if the resolution is not\n"
                                + "         clear, contact Oracle Support Services."
                }},
        {"1194", new String[]
                {
                        "Falha ao criar um repositório para o cluster membro.",
                        "*Cause: An attempt to create a repository for the member cluster failed\n"
                                + "         because the operation to restart the Grid Infrastructure Management\n"
                                + "         repository failed.",
                        "*Action: Examine the accompanying messages and if the resolution is not\n"
                                + "         clear, contact Oracle Support Services."
                }},
        {"1195", new String[]
                {
                        "Ocorreu um erro ao consultar o valor do parâmetro de inicialização no "
                                + "Grid Infrastructure Management Repository.",
                        "*Cause: An attempt to query the value of the initialization parameter in the\n"
                                + "         Grid Infrastructure Management Repository failed. Additional failure\n"
                                + "         information is provided by the accompanying messages.",
                        "*Action: Examine the accompanying messages and if the resolution is not\n"
                                + "         clear, contact Oracle Support Services."
                }},
        {"1196", new String[]
                {
                        "Ocorreu um erro ao definir o valor do parâmetro de inicialização no "
                                + "Grid Infrastructure Management Repository.",
                        "*Cause: An attempt to set the value of the initialization parameter in the\n"
                                + "         Grid Infrastructure Management Repository failed. Additional failure\n"
                                + "         information is provided by the accompanying messages.",
                        "*Action: Examine the accompanying messages and if the resolution is not\n"
                                + "         clear, contact Oracle Support Services."
                }},
        {"1197", new String[]
                {
                        "Ocorreu um erro ao consultar a classificação do cluster.",
                        "*Cause: An attempt to query the classification of the cluster failed.\n"
                                + "         Additional failure information is provided by the accompanying\n"
                                + "         messages.",
                        "*Action: Examine the accompanying messages and if the resolution is not\n"
                                + "         clear, contact Oracle Support Services."
                }},
        {"1198", new String[]
                {
                        "A versão do cluster especificada para o comando 'mgmtca' é inválida.",
                        "*Cause: An attempt to run the 'mgmtca' command was rejected because the\n"
                                + "         cluster version specified to the command was invalid.",
                        "*Action: Retry the 'mgmtca' command, providing a valid cluster version."
                }},
        {"1199", new String[]
                {
                        "Não existe registro do Cluster de Serviços de Domínio {0} para fornecer "
                                + "serviços ao cluster membro {1}.",
                        "*Cause: An attempt to run the ''mgmtca'' command was rejected because no\n"
                                + "         record existed of the indicated Domain Services Cluster, which\n"
                                + "         should have provided services for the indicated member cluster.\n"
                                + "         This was an internal error.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1200", new String[]
                {
                        "O cluster servidor {0} não é um cluster de Serviços de Domínio.",
                        "*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n"
                                + "         indicated server cluster, which was configured to provide services\n"
                                + "         for the client cluster, was not a valid Domain Services\n"
                                + "         Cluster. This was an internal error.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1201", new String[]
                {
                        "A versão do cluster especificada para o comando ''mgmtca'' ''{0}'' não "
                                + "corresponde à existente no Arquivo de Manifesto de Cluster ''{1}''.",
                        "*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n"
                                + "         specified cluster version did not match the indicated version in\n"
                                + "         the Cluster Manifest File.",
                        "*Action: Retry the ''mgmtca'' command, providing a valid cluster version."
                }},
        {"1202", new String[]
                {
                        "falha ao recuperar a versão do cluster membro no Arquivo de Manifesto de Cluster",
                        "*Cause: An attempt to retrieve the CLIENT_CLUSTER_VERSION property from the\n"
                                + "         Cluster Manifest File failed.",
                        "*Action: Recreate the Cluster Manifest File on the Domain Services Cluster,\n"
                                + "         copy the Cluster Manifest File to the member cluster, and then\n"
                                + "         retry the operation."
                }},
        {"1203", new String[]
                {
                        "O nome fornecido ao -oldClusterName ''{0}'' é igual ao do cluster atual.",
                        "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n"
                                + "         of the Grid Infrastructure Management Repository failed because\n"
                                + "         the indicated name specified as the ''old cluster name'' was the\n"
                                + "         same as the current cluster name. Either the cluster rename was\n"
                                + "         not complete or the wrong name was specified.",
                        "*Action: Verify the cluster name has indeed changed and retry the operation\n"
                                + "         indicating the correct old cluster name."
                }},
        {"1204", new String[]
                {
                        "O nome fornecido ao -oldClusterName ''{0}'' não é encontrado nos registros do GIMR.",
                        "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n"
                                + "         of the Grid Infrastructure Management Repository (GIMR) failed\n"
                                + "         because the indicated name specified as the ''old cluster name''\n"
                                + "         did not match the current cluster name property in the GIMR.",
                        "*Action: Verify the old cluster name stored in the GIMR is the cluster name\n"
                                + "         prior to the cluster rename and retry the operation specifying the\n"
                                + "         correct old cluster name."
                }},
        {"1205", new String[]
                {
                        "falha ao atualizar a propriedade de nome do cluster atual no GIMR",
                        "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n"
                                + "         of the Grid Infrastructure Management Repository (GIMR) failed.\n"
                                + "         Additional failure information is provided by the accompanying\n"
                                + "         messages.",
                        "*Action: Examine the accompanying messages and if the resolution is not\n"
                                + "         clear, contact Oracle Support Services."
                }},
        {"1206", new String[]
                {
                        "falha ao acessar o arquivo de propriedades contendo informações sobre o cluster atual em ''{0}''",
                        "*Cause: An attempt to access a properties file containing the\n"
                                + "         Cluster Name, GUID and Type at the indicated location failed.\n"
                                + "         The accompanying messages provide detailed failure information.",
                        "*Action: Examine the accompanying messages, resolve the indicated problems,\n"
                                + "         and then retry the operation."
                }},
        {"1207", new String[]
                {
                        "Falha no processamento do backup do RMAN do Banco de Dados do GIMR, pelo "
                                + "seguinte motivo:",
                        "*Cause: An attempt to perform RMAN backup of GIMR database failed.",
                        "*Action: Contact Oracle support services."
                }},
        {"1208", new String[]
                {
                        "O local ''{0}'' do diretório não existe ou não é gravável.",
                        "*Cause: An attempt to execute ''mgmtca'' failed because the indicated directory\n"
                                + "         did not exists or was not writable.",
                        "*Action: Retry the operation, specifying a writable directory."
                }},
        {"1209", new String[]
                {
                        "Falha ao eliminar o GIMR do home antigo.",
                        "*Cause: An attempt to drop of GIMR database failed.",
                        "*Action: Contact Oracle support services."
                }},
        {"1210", new String[]
                {
                        "Falha ao criar o GIMR no novo home.",
                        "*Cause: An attempt to creation of GIMR database failed.",
                        "*Action: Contact Oracle support services."
                }},
        {"1211", new String[]
                {
                        "O arquivo necessário ''{0}'' não foi encontrado no local esperado.",
                        "*Cause: An attempt to execute ''mgmtca'' failed because the indicated\n"
                                + "         required file was not found in the expected location.",
                        "*Action: Make sure the file is present and is readable in the expected\n"
                                + "         location, and then retry the operation."
                }},
        {"1212", new String[]
                {
                        "O Banco de Dados do GIMR está em um estado inconsistente.",
                        "*Cause: An attempt to execute upgrade failed because the database was\n"
                                + "         in the inconsistent state.",
                        "*Action: Contact oracle support services."
                }},
        {"1213", new String[]
                {
                        "Não é possível criar o tablespace em decorrência de falta de espaço. {0}",
                        "*Cause: An attempt to execute create tablespace failed because the\n"
                                + "         disk space is not sufficient.",
                        "*Action: Ensure free space is sufficient for creation of the tablespaces,\n"
                                + "         and then retry the operation."
                }},
        {"1214", new String[]
                {
                        "Falha na recuperação da localização do arquivo de controle do banco de "
                                + "dados do GIMR no home antigo.",
                        "*Cause: An attempt to upgrade GIMR database failed because retrieval of\n"
                                + "         the control file location of the GIMR database in the old home\n"
                                + "         failed .",
                        "*Action: Examine the accompanying messages, resolve the indicated problems,\n"
                                + "         and then retry the operation."
                }},
        {"1215", new String[]
                {
                        "falha ao recuperar o atributo {0} do recurso do Grid Infrastructure Management Repository",
                        "*Cause: An attempt to execute ''mgmtca'' command failed because there was an\n"
                                + "         error while reading an attribute in the resource for the Grid\n"
                                + "         Infrastructure Management Repository.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1216", new String[]
                {
                        "não é possível gravar na localização do SP file.",
                        "*Cause: An attempt to write GIMR SP file location failed.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1217", new String[]
                {
                        "não é possível ler na localização do SP file.",
                        "*Cause: An attempt to read GIMR SP file location failed.",
                        "*Action: Contact Oracle Support Services."
                }},
        {"1218", new String[]
                {
                        "O tipo de armazenamento especificado para a criação do GIMR não é válido.",
                        "*Cause: An attempt to execute create GIMR was rejected because the\n"
                                + "         specified storage type was not ASM or shared file system.",
                        "*Action: Retry with appropriate storage type."
                }},
        {"1219", new String[]
                {
                        "Falha na recuperação da localização do Arquivo de dados do banco de dados do GIMR.",
                        "*Cause: An attempt to upgrade GIMR database failed because retrieval of\n"
                                + "         the OCR location of the GIMR database failed.",
                        "*Action: Examine the accompanying messages, resolve the indicated problems,\n"
                                + "         and then retry the operation."
                }},
        {"1220", new String[]
                {
                        "O local {0} de armazenamento do GIMR não contém espaço livre suficiente para configurar o MGMTDB.",
                        "*Cause: An attempt to execute upgrade GIMR is not supported because\n"
                                + "         the storage location does not contain enough free space to\n"
                                + "         configure MGMTDB.",
                        "*Action: Examine the accompanying messages, resolve the indicated problems,\n"
                                + "         and then retry the operation."
                }},
        {"1221", new String[]
                {
                        "Não é possível criar o MGMTLSNR no home do GI.",
                        "*Cause: An attempt to create MGMTLSNR failed.",
                        "*Action: Contact oracle support services."
                }},
        {"1222", new String[]
                {
                        "A Versão {0} do Cluster não é compatível com a versão {1} do GIMR",
                        "*Cause: Unable to perform the operation because the provided version is not\n"
                                + "         supported by the current GIMR version.",
                        "*Action: Make sure versions are compatible and retry the operation."
                }},
        {
                "99999",
                new String[] {
                        "Mensagem fictícia",
                        "Causa",
                        "Ação"
                }
        }

    };
}
