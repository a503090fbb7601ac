/*
 * Supplies Italian text for the numbered messages of the 'mgmtca' utility, which configures the
 * Grid Infrastructure Management Repository, through the standard Java ResourceBundle lookup. The
 * '_it' suffix on the class name is the ResourceBundle convention that makes this bundle the
 * candidate for an Italian locale, falling back to a base bundle of the same family for keys it
 * lacks. A caller asks the bundle for a numeric key string and gets back a three-element String
 * array. That array holds the localized message, then an English '*Cause:' line, then an English
 * '*Action:' line. ListResourceBundle reads the table once, through getContents, and serves every
 * later lookup from its own map.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * Inherits the whole lookup machinery from ListResourceBundle, so the table behind getContents is
 * the only data this class adds. Each value is a String array, not a String, so callers must fetch
 * entries with getObject or getStringArray. Calling getString on any key here would throw a
 * ClassCastException. The class also implements MgtcaMsgID but adds no members of its own beyond
 * the table.
 */
public class MgtcaMsg_it extends ListResourceBundle implements MgtcaMsgID
{
    /**
     * ListResourceBundle calls this method when it first needs a key and copies every pair into a
     * HashMap. Because of that copy, changing a key here means changing every lookup that uses the
     * old key string. A duplicate key would silently replace the earlier pair in that map. A null
     * key or a null value would make the load fail with a NullPointerException.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, with no copy made, so every instance of this
        // bundle exposes the same table object.
        return contents;
    }

    private static final Object[][] contents = {
        { "1001", 
          new String[] {
"lo stack del clusterware non ha risposto",
"*Cause: A wallet operation was requested when the Oracle Clusterware stack was down.",
"*Action: Contact Oracle Support Services." } },
        { "1002", 
          new String[] {
"lo stack del clusterware non ha risposto all'operazione wallet",
"*Cause: User attributes could not be read because the Grid Infrastructure Management Repository wallet location was not accessible.",
"*Action: Contact Oracle Support Services." } },
        { "1003", 
          new String[] {
"accesso al wallet negato",
"*Cause: An attempt to access the wallet was denied because the user does not have the required permissions.",
"*Action: Contact Oracle Support Services." } },
        { "1004", 
          new String[] {
"errore interno del wallet clusterware",
"*Cause: An invalid wallet operation was performed or Oracle Cluster Registry storage for wallet was not present.",
"*Action: Contact Oracle Support Services." } },
        { "1005", 
          new String[] {
"Impossibile connettersi al repository GIMR. \n" + "{0}",
"*Cause: An attempt to perform a SQL operation against the Oracle Grid\n" + "         Infrastructure Management Repository (GIMR) failed because a\n" + "         connection could not be established to the repository.\n" + "         The accompanying messages provide detailed failure information.",
"*Action: Examine the accompanying messages, resolve the indicated problems,\n" + "         and then retry the operation." } },
        { "1006", 
          new String[] {
"Impossibile modificare le credenziali utente per il repository di " + "gestione di Oracle Grid Infrastructure.",
"*Cause: An attempt to change user credentials for the Oracle Grid\n" + "         Infrastructure Management Repository (GIMR) failed. The\n" + "         accompanying messages provide detailed failure information.\n" + "         This was an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1007", 
          new String[] {
"Il repository di gestione Grid Infrastructure non \u00e8 in " + "esecuzione in questo nodo",
"*Cause: During the execution of 'mgmtca', no running instance of the Grid Infrastructure Management Repository was found on the node.",
"*Action: Run 'mgmtca' on the node having Grid Infrastructure " + "Management Repository." } },
        { "1008", 
          new String[] {
"Si \u00e8 verificato un errore interno durante l'esecuzione della " + "query per determinare il nodo su cui \u00e8 in esecuzione il " + "repository di gestione Grid Infrastructure",
"*Cause: During the execution of 'mgmtca', an internal error occurred while querying for the node running " + " Grid Infrastructure Management Repository.",
"*Action: Contact Oracle Support Services." } },
        { "1100", 
          new String[] {
"Questa utility consente di configurare il repository di gestione " + "di Grid Infrastructure.\n" + "Uso: mgmtca [<verbo> <opzioni>]\n" + "Di seguito sono elencati i verbi supportati nel cluster di servizi di dominio.\n" + "    createRepos: crea un repository e le credenziali per il cluster locale o per un cluster membro.\n" + "    removeRepos: rimuove il repository e le credenziali per un cluster membro.\n" + "    queryRepos: elenca i cluster membri attualmente serviti dal cluster di servizi di dominio.\n" + "    configRepos: configura il repository per il cluster locale o per un cluster membro.\n" + "    setpasswd: imposta la password per un set di utenti nel cluster locale.\n" + "Di seguito sono elencati i verbi supportati nel cluster membro.\n" + "    createRepos: crea uno schema nel repository per il cluster " + "membro.\n" + "    configRepos: configura il repository per il cluster " + "membro. " + "Digitare 'mgmtca <verbo> -h' per visualizzare la Guida " + "corrispondente a un verbo mgmtca specifico.",
"*Cause: None",
"*Action: None" } },
        { "1101", 
          new String[] {
"Errore dell'operazione SQL GIMR",
"*Cause: An attempt to perform a SQL operation against the Oracle Grid\n" + "         Infrastructure Management Repository (GIMR) failed. Additional\n" + "         failure information is provided by the accompanying messages.\n" + "         This was an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1102", 
          new String[] {
"errore durante l'esecuzione dell'operazione di database per " + "recuperare il nome del database collegabile nel repository di " + "gestione di Oracle Grid Infrastructure",
"*Cause: An attempt to retrieve the name of the Pluggable Database in Oracle Grid Infrastructure Management Repository failed.",
"*Action: Contact Oracle Support Services" } },
        { "1103", 
          new String[] {
"errore durante l'esecuzione dell'operazione di database per sbloccare " + "l'utente del database di gestione di Oracle Grid Infrastructure",
"*Cause: The user account to be unlocked did not exist.",
"*Action: Contact Oracle Support Services" } },
        { "1104", 
          new String[] {
"Si \u00e8 verificato un errore interno durante l''esecuzione remota di " + "''mgmtca'' sul nodo {0}, in cui \u00e8 in esecuzione " + "GIMR.",
"*Cause: An attempt to execute ''mgmtca'' remotely on the indicated node\n" + "         encountered an internal error. The indicated node was running\n" + "         the Oracle Grid Infrastructure Management Repository (GIMR).",
"*Action: Contact Oracle Support Services." } },
        { "1105", 
          new String[] {
"Il repository GIMR non \u00e8 in esecuzione in questo cluster.",
"*Cause: An attempt to execute the command 'mgmtca' was rejected because the\n" + "         Oracle Grid Infrastructure Management Repository (GIMR) was not\n" + "         running in this cluster.",
"*Action: Start the GIMR using the command 'srvctl start mgmtdb', then verify\n" + "         that it has started using the command 'srvctl status mgmtdb'.\n" + "         Retry the operation once the GIMR has been started." } },
        { "1106", 
          new String[] {
"Si \u00e8 verificato un errore interno durante l'esecuzione della " + "query sullo stato del repository di gestione di Grid Infrastructure.",
"*Cause: During the execution of 'mgmtca', an internal error occurred while querying the state of the Grid Infrastructure Management Repository.",
"*Action: Contact Oracle Support Services." } },
        { "1107", 
          new String[] {
"La risorsa per il repository di gestione di Grid Infrastructure " + "non esiste.",
"*Cause: The execution of 'mgmtca' could not complete because the resource for the Grid Infrastructure Management Repository did not exist.",
"*Action: Contact Oracle Support Services." } },
        { "1108", 
          new String[] {
"tentativo di determinare la posizione della home CRS non riuscito",
"*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  This is an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1109", 
          new String[] {
"tentativo di determinare la posizione della Oracle Base non riuscito",
"*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  This is an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1110", 
          new String[] {
"Si \u00e8 verificato un errore interno durante l'esecuzione della " + "query sullo stato del repository di gestione di Grid " + "Infrastructure nel corso della riconfigurazione.",
"*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while querying the state of the Grid Infrastructure Management Repository during reconfiguration.",
"*Action: Contact Oracle Support Services." } },
        { "1111", 
          new String[] {
"Si \u00e8 verificato un errore interno durante l'arresto " + "dell'istanza esistente del repository di gestione di Grid " + "Infrastructure nel corso della riconfigurazione.",
"*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while stopping the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
"*Action: Contact Oracle Support Services." } },
        { "1112", 
          new String[] {
"Si \u00e8 verificato un errore interno durante la rimozione " + "dell'istanza esistente del repository di gestione di Grid " + "Infrastructure nel corso della riconfigurazione.",
"*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while removing the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
"*Action: Contact Oracle Support Services." } },
        { "1113", 
          new String[] {
"Non \u00e8 stato possibile completare l'operazione di " + "riconfigurazione per il repository di gestione di Grid " + "Infrastructure poich\u00e9 vi era gi\u00e0 un'istanza " + "in esecuzione nel cluster.",
"*Cause: The reconfigure operation for the Grid Infrastructure Management Repository could not complete because there was already an instance running on the cluster.",
"*Action: Contact Oracle Support Services." } },
        { "1114", 
          new String[] {
"Si \u00e8 verificato un errore interno durante la creazione " + "del repository di gestione di Grid Infrastructure nel corso " + "della riconfigurazione.",
"*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while creating the Grid Infrastructure Management Repository during reconfiguration.",
"*Action: Contact Oracle Support Services." } },
        { "1115", 
          new String[] {
"Si \u00e8 verificato un errore interno durante l'avvio della " + "risorsa per il repository di gestione di Grid Infrastructure " + "nel corso della riconfigurazione.",
"*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while starting the resource for the Grid Infrastructure Management Repository during reconfiguration.",
"*Action: Contact Oracle Support Services." } },
        { "1116", 
          new String[] {
"La sintassi del comando 'mgmtca' \u00e8 errata.",
"*Cause: The 'mgmtca' command was rejected because the syntax as entered was incorrect.",
"*Action: Reenter the 'mgmtca' command with the correct syntax.  Enter" + " 'mgmtca -h' to display usage." } },
        { "1117", 
          new String[] {
"Il nome utente specificato nel comando 'mgmtca' non \u00e8 valido.",
"*Cause: The 'mgmtca' command was rejected because the user name specified in the command had invalid content.",
"*Action: Provide a valid user name for the 'mgmtca' command." } },
        { "1118", 
          new String[] {
"Operazione di memorizzazione delle credenziali non riuscita.",
"*Cause: The 'mgmtca' command did not complete because a credential store operation failed.",
"*Action: Contact Oracle Support Services." } },
        { "1119", 
          new String[] {
"Configurazione del file di trace non riuscita.",
"*Cause: The 'mgmtca' command did not complete because trace file configuration failed.",
"*Action: Contact Oracle Support Services." } },
        { "1120", 
          new String[] {
"comando non supportato in un cluster membro",
"*Cause: An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.",
"*Action: Run the command on the Domain Services Cluster where the Grid" + " Infrastructure Management Repository is hosted. Export the credentials" + " from the Domain Services Cluster and import them on the member cluster." } },
        { "1121", 
          new String[] {
"tentativo di determinare il nome del cluster non riuscito",
"*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  This is an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1122", 
          new String[] {
"Operazione di memorizzazione delle credenziali per recuperare il dominio del " + "repository di gestione di Grid Infrastructure non riuscita.",
"*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.",
"*Action: Contact Oracle Support Services." } },
        { "1123", 
          new String[] {
"Operazione di memorizzazione delle credenziali non riuscita durante " + "l'inizializzazione della connessione all'area di memorizzazione " + "delle credenziali.",
"*Cause: Execution of 'mgmtca' failed because a credential store operation failed while initializing the connection to the credential store.",
"*Action: Contact Oracle Support Services." } },
        { "1124", 
          new String[] {
"Operazione di memorizzazione delle credenziali non riuscita " + "durante il termine della connessione all'area di " + "memorizzazione delle credenziali.",
"*Cause: Execution of 'mgmtca' failed because a credential store operation failed while terminating the connection to the credential store.",
"*Action: Contact Oracle Support Services." } },
        { "1125", 
          new String[] {
"Operazione di memorizzazione delle credenziali non riuscita durante " + "l'importazione del file Manifest del cluster.",
"*Cause: An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored.",
"*Action: Contact Oracle Support Services." } },
        { "1126", 
          new String[] {
"Operazione di memorizzazione delle credenziali non riuscita durante " + "l'esportazione del file Manifest del cluster.",
"*Cause: Execution of 'mgmtca' failed because a credential store operation failed while exporting the Cluster Manifest File.",
"*Action: Contact Oracle Support Services." } },
        { "1127", 
          new String[] {
"Operazione di memorizzazione delle credenziali per recuperare un dominio " + "utente non riuscita.",
"*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the user domain failed.",
"*Action: Contact Oracle Support Services." } },
        { "1128", 
          new String[] {
"Operazione di memorizzazione delle credenziali per recuperare il set " + "di credenziali per un utente non riuscita.",
"*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the credential set for a user failed.",
"*Action: Contact Oracle Support Services." } },
        { "1129", 
          new String[] {
"Operazione di memorizzazione delle credenziali per recuperare il " + "dominio che rappresenta il cluster membro non riuscita.",
"*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the member cluster failed.",
"*Action: Contact Oracle Support Services." } },
        { "1130", 
          new String[] {
"Operazione di memorizzazione delle credenziali per recuperare il " + "dominio che rappresenta il cluster di servizi di dominio " + "non riuscita.",
"*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the Domain Services Cluster failed.",
"*Action: Contact Oracle Support Services." } },
        { "1131", 
          new String[] {
"Il file Manifest del cluster specificato nel comando non esiste " + "nella posizione specificata.",
"*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command did not exist at the specified location.",
"*Action: Re-execute the command with the correct path to the Cluster Manifest File." } },
        { "1132", 
          new String[] {
"recupero delle informazioni SCAN per il cluster non riuscito",
"*Cause: Execution of 'mgmtca' to retrieve the SCAN information failed.  This is an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1133", 
          new String[] {
"inizializzazione della connessione all'area di memorizzazione delle " + "credenziali non riuscita",
"*Cause: Execution of 'mgmtca' failed because the connection to the credential store could not be initialized.",
"*Action: Contact Oracle Support Services." } },
        { "1135", 
          new String[] {
"tentativo di determinare il tipo di cluster non riuscito",
"*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1136", 
          new String[] {
"creazione di un repository per il cluster membro non riuscita",
"*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1137", 
          new String[] {
"rimozione del repository per il cluster membro non riuscita",
"*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1138", 
          new String[] {
"collegamento del repository per il cluster membro non riuscito",
"*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1139", 
          new String[] {
"scollegamento del repository per il cluster membro non riuscito",
"*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1140", 
          new String[] {
"migrazione allo schema Rapid Home Provisioning non riuscita",
"*Cause: Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema failed.",
"*Action: Contact Oracle Support Services." } },
        { "1141", 
          new String[] {
"impossibile eseguire il comando come utente root",
"*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.",
"*Action: Run the command 'mgmtca' as the Grid Infrastructure user." } },
        { "1142", 
          new String[] {
"Quando viene eseguito nel cluster dei servizi di dominio, questo " + "comando crea un repository e le credenziali per il cluster " + "locale o un membro del cluster.\n" + "Uso: mgmtca createRepos [-manifest <manifest_file_location> " + "-member <member_cluster_name> -version <member_cluster_version> " + "-guid <member_cluster_guid> -clusterInfoDir <member_cluster_pdb_backup_dir>]\n" + "    -manifest <manifest_file_location> - percorso assoluto del " + "file manifest del cluster in cui devono essere esportate le credenziali.\n" + "    -member <member_cluster_name> - nome del cluster membro per " + "il quale deve essere creato il repository.\n" + "    -version <member_cluster_version> - versione del cluster membro per " + "il quale deve essere creato il repository.\n" + "    -guid <member_cluster_guid> - GUID del cluster membro, se appartiene " + "gi\u00e0 a un altro DSC e il PDB corrispondente \u00e8 scollegato da " + "tale DSC e sar\u00e0 collegato al DSC corrente sul quale \u00e8 " + "in esecuzione il comando. \n" + "    -clusterInfoDir <member_cluster_pdb_backup_dir> - Questa \u00e8 la " + "posizione della directory dei file di backup e metadati del PDB " + "scollegato del cluster membro, solo se il cluster membro appartiene " + "gi\u00e0 a un altro DSC",
"*Cause: None",
"*Action: None" } },
        { "1143", 
          new String[] {
"Quando viene eseguito nel cluster di servizi di dominio, questo " + "comando rimuove il repository e le credenziali per un cluster membro.\n" + "Uso: mgmtca removeRepos -member <member_cluster_name>\n" + "    -member <member_cluster_name>: il nome del cluster membro di cui " + "devono essere rimossi il repository e le credenziali.\n" + "Questo comando non \u00e8 supportato in un cluster membro.",
"*Cause: None",
"*Action: None" } },
        { "1144", 
          new String[] {
"Quando viene eseguito nel cluster di servizi di dominio, questo " + "comando collega un repository per un cluster membro.\n" + "Uso: mgmtca plugRepos -manifest <manifest_file_location> " + "-member <member_cluster_name> -pdbBackupFile <backup_file_location> " + "-pdbMetadataFile <metadata_file_location>\n" + "    -manifest <manifest_file_location>: il percorso assoluto del file " + "Manifest del cluster in cui devono essere esportate le credenziali.\n" + "    -member <member_cluster_name>: il nome del cluster membro il cui " + "repository deve essere collegato.\n" + "    -pdbBackupFile <backup_file_location>: il percorso assoluto del file " + "di backup per il repository da collegare.\n" + "    -pdbMetadataFile <metadata_file_location>: il percorso assoluto del " + "file dei metadati per il repository da collegare.\n" + "Questo comando non \u00e8 supportato in un cluster membro.",
"*Cause: None",
"*Action: None" } },
        { "1145", 
          new String[] {
"Quando viene eseguito nel cluster di servizi di dominio, questo " + "comando scollega il repository per un cluster membro.\n" + "Uso: mgmtca unplugRepos -member <member_cluster_name> " + "-pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n" + "    -member <member_cluster_name>: il nome del cluster membro il cui " + "repository deve essere collegato.\n" + "    -pdbBackupFile <backup_file_location>: il percorso assoluto del file " + "di backup per il repository da scollegare.\n" + "    -pdbMetadataFile <metadata_file_location>: il percorso assoluto del " + "file dei metadati per il repository da scollegare.\n" + "Questo comando non \u00e8 supportato in un cluster membro.",
"*Cause: None",
"*Action: None" } },
        { "1146", 
          new String[] {
"Quando viene eseguito nel cluster di servizi di dominio, questo " + "comando configura il repository per il cluster locale o per un " + "cluster membro.\n" + "Uso: mgmtca configRepos [exportCred -manifest <manifest_file_location> " + "-member <member_cluster_name> | setpasswd -member <member_cluster_name> " + "[-user <user_ID>[,...] | -allusers]]\n" + "    exportCred: esporta le credenziali per tutti gli utenti nel file " + "Manifest del cluster per il cluster locale o per un cluster membro.\n" + "    -manifest <manifest_file_location>: il percorso assoluto del file " + "Manifest del cluster in cui devono essere esportate le credenziali.\n" + "    -member <member_cluster_name>: il nome del cluster membro le cui " + "credenziali devono essere esportate.\n" + "    setpasswd: genera e imposta in modo automatico la password per " + "un set di utenti per il cluster locale o per un cluster membro.\n" + "    -member <member_cluster_name>: il nome del cluster membro le cui " + "credenziali devono essere esportate.\n" + " " + "    -user <userID> [,...]: lista separata da virgole di ID utente " + "(CHMOS, CHA, CALOG, QOS, GRIDHOME) per i quali la password viene " + "generata e impostata in modo automatico.\n" + "    -allusers: genera e imposta in modo automatico la password per " + "tutti gli utenti.\n" + "Quando viene eseguito in un cluster membro, questo comando configura " + "il repository per il cluster membro.\n" + "Uso: mgmtca configRepos importCred -manifest <manifest_file_location>\n" + "    importCred: importa le credenziali per tutti gli utenti dal file " + "Manifest del cluster per un cluster membro.\n" + "    -manifest <manifest_file_location>: il percorso assoluto del file " + "Manifest del cluster da cui devono essere importate le credenziali.",
"*Cause: None",
"*Action: None" } },
        { "1147", 
          new String[] {
"Quando viene eseguito nel cluster di servizi di dominio, questo " + "comando imposta la password per un set di utenti nel cluster locale.\n" + "Uso: mgmtca setpasswd -user <user_IDs>[,...] | -allusers]\n" + " " + "    -user  <user_ID>[,...]: lista separata da virgole di ID utente " + "(CHMOS, CHA, CALOG, QOS, GRIDHOME) per i quali la password deve essere " + "generata e impostata in modo automatico.\n" + "    -allusers: genera e imposta in modo automatico le password per " + "tutti gli utenti.\n" + "Questo comando non \u00e8 supportato in un cluster membro.",
"*Cause: None",
"*Action: None" } },
        { "1148", 
          new String[] {
"il nome del cluster membro specificato nel file Manifest del " + "cluster non \u00e8 valido.",
"*Cause: An attempt to import the Cluster Manifest File for the member cluster failed because the cluster name in the Cluster Manifest File did not match the name of the member cluster on which the mgmtca command was issued.",
"*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> " + "-member <member_cluster_name>' on the Domain Services Cluster with" + " a valid member cluster name." } },
        { "1149", 
          new String[] {
"il cluster membro ''{0}'' esiste gi\u00e0.",
"*Cause: An attempt to add a member cluster was rejected because the specified member cluster is already a member of this Cluster Domain.",
"*Action: Specify a unique member cluster name that is not already a member of this Domain Services Cluster." } },
        { "1150", 
          new String[] {
"il cluster membro ''{0}'' non esiste.",
"*Cause: An attempt to remove the member cluster was rejected because the specified member cluster is not a member of this Domain Services Cluster.",
"*Action: Specify a valid member cluster name that is a member of this Domain Services Cluster." } },
        { "1151", 
          new String[] {
"Non esistono membri per il cluster di servizi di dominio",
"*Cause: Status Message",
"*Action: None" } },
        { "1152", 
          new String[] {
"impossibile rimuovere il cluster membro ''{0}''.",
"*Cause: An attempt to remove the member cluster was rejected because the specified member cluster was the Domain Services Cluster.",
"*Action: Specify a valid member cluster name that is a member of" + " this Cluster Domain." } },
        { "1153", 
          new String[] {
"impossibile rimuovere il cluster membro ''{0}''.",
"*Cause: An attempt to remove the member cluster was rejected because there were active sessions connected to the repository for the specified member cluster.\"",
"*Action: Shut down and deconfigure the member cluster." } },
        { "1154", 
          new String[] {
"Quando viene eseguito nel cluster di servizi di dominio, questo " + "comando elenca i cluster membro serviti dal cluster di servizi " + "di dominio.\n" + "Uso: mgmtca queryRepos [-member <member_cluster_name>]\n" + " " + "    -member <member_cluster_name>: il nome del cluster membro su cui " + "\u00e8 necessario eseguire la query. Se questo parametro non viene " + "specificato, la query restituir\u00e0 tutti i membri serviti " + "dal cluster di servizi di dominio.\n" + "Questo comando non \u00e8 supportato in un cluster membro.",
"*Cause: None",
"*Action: None" } },
        { "1155", 
          new String[] {
"Impossibile recuperare il cluster di servizi di domini per il " + "cluster membro {0}",
"*Cause: An attempt to identify the Domain Services Cluster for the indicated member cluster failed.",
"*Action: Re-export the credentials on the Domain Services Cluster " + "using the command ''mgmtca configRepos exportCred -member " + "<member_cluster_name> -manifest <manifest_file_location>'' " + "and import them on the member cluster." } },
        { "1156", 
          new String[] {
"comando non supportato in un cluster di servizi di dominio",
"*Cause: Execution of 'mgmtca' failed because the command was not supported on a Domain Services Cluster.",
"*Action: Run the command on a member cluster." } },
        { "1157", 
          new String[] {
"recupero del GUID (Globally Unique Identifier) del cluster membro " + "dal file Manifest del cluster non riuscito",
"*Cause: An attempt to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File failed or an incorrect Cluster Manifest File was supplied.",
"*Action:  Recreate the Cluster Manifest File on the Domain Services" + " Cluster, copy the Cluster Manifest File to the member cluster or" + " specify the correct Cluster Manifest File and retry the operation." } },
        { "1158", 
          new String[] {
"generazione del GUID (Globally Unique Identifier) per il cluster " + "membro non riuscita",
"*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to generate a Globally Unique Identifier (GUID).",
"*Action: Examine the accompanying error messages for details and " + "retry after addressing the issues reported." } },
        { "1159", 
          new String[] {
"aggiunta del GUID (Globally Unique Identifier) del cluster membro " + "al file Manifest del cluster non riuscita",
"*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to add the Globally Unique Identifier (GUID) to the credentials file.",
"*Action: Examine the accompanying error messages for details and" + " retry after addressing the issues reported." } },
        { "1160", 
          new String[] {
"recupero del nome del server repository di Grid Infrastructure " + "Management non riuscito",
"*Cause: Execution of 'mgmtca' to retrieve the name of the Grid Infrastructure Management Repository Server failed.",
"*Action: Examine the accompanying error messages for details and" + " retry after addressing the issues reported." } },
        { "1161", 
          new String[] {
"convalida del file Manifest del cluster fornito non riuscita",
"*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
"*Action: Examine the accompanying error messages for details and" + " retry after addressing the issues reported." } },
        { "1162", 
          new String[] {
"aggiunta di una propriet\u00e0 al file Manifest del cluster fornito non riuscita",
"*Cause: Execution of 'mgmtca' to add a property to the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
"*Action: Examine the accompanying error messages for details and" + " retry after addressing the issues reported." } },
        { "1163", 
          new String[] {
"Il GUID (identificativo univoco globale) presente nel file " + "delle credenziali \u00e8 {0}.",
"*Cause: None",
"*Action: None" } },
        { "1164", 
          new String[] {
"Il file delle credenziali non contiene un GUID (identificativo " + "univoco globale).",
"*Cause: None",
"*Action: None" } },
        { "1165", 
          new String[] {
"Si \u00e8 verificato un errore durante l'esecuzione remota di " + "'mgmtca' sul nodo in cui \u00e8 in esecuzione il repository di " + "gestione di Grid Infrastructure.",
"*Cause: During the execution of 'mgmtca', an error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
"*Action: Examine the accompanying error messages for details and " + "retry after addressing the issues reported if possible." } },
        { "1166", 
          new String[] {
"Si \u00e8 verificato un errore durante l'esecuzione della " + "query per determinare il nodo su cui \u00e8 in esecuzione il " + "repository di gestione Grid Infrastructure",
"*Cause: During the execution of 'mgmtca', an error occurred while querying for the node running Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
"*Action: Examine the accompanying error messages for details and " + "retry after addressing the issues reported if possible. Make sure that" + " the Grid Infrastructure Management Repository has been configured and" + " running." } },
        { "1167", 
          new String[] {
"Lo stato del repository di gestione di Grid Infrastructure " + "non \u00e8 valido",
"*Cause: The execution of the createRepos operation failed because the repository for the Domain Services Cluster was not present. This is an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1168", 
          new String[] {
"Creazione del repository non riuscita: sono necessari {0} " + "MB aggiuntivi di spazio nel gruppo di dischi",
"*Cause: The execution of the createRepos operation failed because the Disk\n" + "         Group did not contain the space required to create a repository.",
"*Action: Add disks to the disk group that is used by the " + "Grid Infrastructure" } },
        { "1169", 
          new String[] {
"Il file Manifest del cluster \u00e8 valido",
"*Cause: Status Message.",
"*Action: None" } },
        { "1170", 
          new String[] {
"Il file Manifest del cluster non \u00e8 valido",
"*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The structure of the provided Cluster Manifest File is invalid. The accompanying messages provide detailed failure information.",
"*Action: Examine the accompanying messages and follow the action" + " recommended there." } },
        { "1171", 
          new String[] {
"Il file Manifest del cluster non \u00e8 valido",
"*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The connection endpoints specified in the Cluster Manifest File are invalid. The accompanying messages provide detailed failure information.",
"*Action: Examine the accompanying messages and follow the action" + " recommended there." } },
        { "1172", 
          new String[] {
"recupero dell'istanza CHA per il cluster non riuscito",
"*Cause: Execution of 'mgmtca' failed to get CHA instance.  This is an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1173", 
          new String[] {
"distribuzione dei modelli CHA per il cluster non riuscita con " + "l''errore \n" + "{0}",
"*Cause: Execution of ''mgmtca'' to deploy CHA models failed. This is an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1174", 
          new String[] {
"avvio non riuscito della risorsa CHA \n" + "{0}",
"*Cause: An attempt to start the CHA resource failed.  This may be a transient error.",
"*Action: Retry ''srvctl start cha'' to see whether the CHA resource" + " starts. If it continues to fail, contact Oracle Support Services." } },
        { "1175", 
          new String[] {
"creazione non riuscita della risorsa CHA \n" + "{0}",
"*Cause: Execution of ''mgmtca'' failed to create CHA resource.  This is an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1176", 
          new String[] {
"Si \u00e8 verificato un errore durante il tentativo di contrassegnare " + "come scaduto il file Manifest del cluster.",
"*Cause: During the execution of 'mgmtca', an error occurred while marking the Cluster Manifest File as expired. Accompanying error messages provide detailed failure information.",
"*Action: Examine the accompanying error messages for details and" + " retry after addressing the issues reported." } },
        { "1177", 
          new String[] {
"Si \u00e8 verificato un errore durante il controllo dello stato " + "di scadenza del file Manifest del cluster.",
"*Cause: During the execution of 'mgmtca', an error occurred while checking the expiration status of the Cluster Manifest File. Accompanying error messages provide detailed failure information.",
"*Action: Examine the accompanying error messages for details and" + " retry after addressing the issues reported." } },
        { "1178", 
          new String[] {
"Il nome cluster del cluster di servizi di domino \u00e8 uguale " + "a quello del cluster membro specificato nel comando.",
"*Cause: An attempt to add a member cluster was rejected because the specified member cluster name is the same as that of the Domain Services Cluster.",
"*Action: Specify a unique member cluster name that is not the name" + " of the Domain Services Cluster." } },
        { "1179", 
          new String[] {
"creazione del repository non riuscita per il cluster membro " + "''{0}'' poich\u00e9 il file Manifest del cluster ''{1}'' " + "\u00e8 stato gi\u00e0 usato",
"*Cause: An attempt to add a member cluster was rejected because the Cluster Manifest File had already been used.",
"*Action: Create a repository for the member cluster using a Cluster Manifest" + " that has not expired." } },
        { "1180", 
          new String[] {
"impossibile creare un repository per un cluster membro in un " + "cluster standalone",
"*Cause: An attempt to add a member cluster was rejected because the command was issued on a Standalone cluster.",
"" + "*Action: The command 'mgmtca createRepos' is not supported on a" + " Standalone Cluster." } },
        { "1181", 
          new String[] {
"il comando non pu\u00f2 essere eseguito dall'utente corrente",
"*Cause:  An attempt to run 'mgmtca' was rejected because the current user was not the Grid Infrastructure user.",
"*Action: Run the command 'mgmtca' as the Grid Infrastructure user." } },
        { "1182", 
          new String[] {
"recupero della classificazione cluster per l'utente corrente " + "non riuscito",
"*Cause:  An attempt to run 'mgmtca' was rejected because of a failure to retrieve the cluster classification.",
"*Action: Examine the accompanying error messages for details and" + " retry after addressing the issues reported." } },
        { "1183", 
          new String[] {
"sono stati passati argomenti errati all'interfaccia API " + "di convalida del file Manifest del cluster",
"*Cause:  An attempt validate the Cluster Manifest File was rejected because an incorrect number of arguments were passed.",
"*Action: Reissue the command passing the location to the Cluster Manifest File and" + " name of the member cluster to be validated." } },
        { "1184", 
          new String[] {
"Operazione di memorizzazione delle credenziali per recuperare la " + "password da un set di credenziali non riuscita.",
"*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the password from a credset failed. This is an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1185", 
          new String[] {
"Esecuzione del comando 'mgmtca' completata e riuscita.",
"*Cause: None",
"*Action: None" } },
        { "1186", 
          new String[] {
"Non utilizzato",
"*Cause: None",
"*Action: None" } },
        { "1187", 
          new String[] {
"Si \u00e8 verificato un errore durante il blocco dell''account " + "PCMRADMIN.\n" + "{0}",
"*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR) failed. Additional failure information is provided by the accompanying messages. This may be an internal error.",
"*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services." } },
        { "1188", 
          new String[] {
"Si \u00e8 verificato un errore durante lo sblocco dell''account " + "PCMRADMIN.\n" + "{0}",
"*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR) failed. Additional failure information is provided by the accompanying messages. This may be an internal error.",
"*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services." } },
        { "1189", 
          new String[] {
"Si \u00e8 verificato un errore durante l''applicazione della " + "patch.\n" + "{0}",
"*Cause: An attempt to apply a patch failed. Additional failure information is provided by the accompanying messages. This may be an internal error.",
"*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services." } },
        { "1190", 
          new String[] {
"Il nome cluster specificato nel comando 'mgmtca' non \u00e8 valido.",
"*Cause: An attempt to create a Grid Infrastructure Management Repository\n" + "         (GIMR) for a cluster was rejected because the cluster name specified\n" + "         was invalid.",
"*Action: Retry the operation providing a valid cluster name." } },
        { "1191", 
          new String[] {
"Operazione di creazione di un repository per il cluster membro non riuscita.",
"*Cause: An attempt to create a repository for the member cluster failed\n" + "         because of insufficient disk space in the ASM disk groups configured\n" + "         for the Grid Infrastructure Management Repository (GIMR).",
"*Action: Retry the operation after adding disks to the ASM disk groups\n" + "         configured for the GIMR." } },
        { "1192", 
          new String[] {
"Operazione di creazione di un repository per il cluster membro non riuscita.",
"*Cause: An attempt to create a repository for the member cluster failed\n" + "         because the query to estimate the size required for creating the\n" + "         repository failed.",
"*Action: Examine the accompanying messages and if the resolution is not\n" + "         clear, contact Oracle Support Services." } },
        { "1193", 
          new String[] {
"Operazione di creazione di un repository per il cluster membro non riuscita.",
"*Cause: An attempt to create a repository for the member cluster failed\n" + "         because the operation to resize the Grid Infrastructure Management\n" + "         repository failed.",
"*Action: Examine the accompanying messages and if the resolution is not\n" + "         clear, contact Oracle Support Services." } },
        { "1194", 
          new String[] {
"Operazione di creazione di un repository per il cluster membro non riuscita.",
"*Cause: An attempt to create a repository for the member cluster failed\n" + "         because the operation to restart the Grid Infrastructure Management\n" + "         repository failed.",
"*Action: Examine the accompanying messages and if the resolution is not\n" + "         clear, contact Oracle Support Services." } },
        { "1195", 
          new String[] {
"Si \u00e8 verificato un errore durante l'esecuzione della query sul " + "valore del parametro di inizializzazione nel repository di gestione " + "di Grid Infrastructure.",
"*Cause: An attempt to query the value of the initialization parameter in the\n" + "         Grid Infrastructure Management Repository failed. Additional failure\n" + "         information is provided by the accompanying messages.",
"*Action: Examine the accompanying messages and if the resolution is not\n" + "         clear, contact Oracle Support Services." } },
        { "1196", 
          new String[] {
"Si \u00e8 verificato un errore durante l'impostazione del valore del " + "parametro di inizializzazione nel repository di gestione di Grid " + "Infrastructure.",
"*Cause: An attempt to set the value of the initialization parameter in the\n" + "         Grid Infrastructure Management Repository failed. Additional failure\n" + "         information is provided by the accompanying messages.",
"*Action: Examine the accompanying messages and if the resolution is not\n" + "         clear, contact Oracle Support Services." } },
        { "1197", 
          new String[] {
"Si \u00e8 verificato un errore durante l'esecuzione della query sulla " + "classificazione del cluster.",
"*Cause: An attempt to query the classification of the cluster failed.\n" + "         Additional failure information is provided by the accompanying\n" + "         messages.",
"*Action: Examine the accompanying messages and if the resolution is not\n" + "         clear, contact Oracle Support Services." } },
        { "1198", 
          new String[] {
"La versione cluster specificata per il comando 'mgmtca' non \u00e8 valida.",
"*Cause: An attempt to run the 'mgmtca' command was rejected because the\n" + "         cluster version specified to the command was invalid.",
"*Action: Retry the 'mgmtca' command, providing a valid cluster version." } },
        { "1199", 
          new String[] {
"Nessun record esistente del cluster di servizi di dominio {0} che " + "deve fornire i servizi per il cluster membro {1}.",
"*Cause: An attempt to run the ''mgmtca'' command was rejected because no\n" + "         record existed of the indicated Domain Services Cluster, which\n" + "         should have provided services for the indicated member cluster.\n" + "         This was an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1200", 
          new String[] {
"Il cluster server {0} non \u00e8 un cluster di servizi di dominio " + "valido.",
"*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n" + "         indicated server cluster, which was configured to provide services\n" + "         for the client cluster, was not a valid Domain Services\n" + "         Cluster. This was an internal error.",
"*Action: Contact Oracle Support Services." } },
        { "1201", 
          new String[] {
"La versione del cluster specificata per il comando ''mgmtca'' " + "''{0}'' non corrisponde a quella presente nel file Manifest " + "del cluster ''{1}''.",
"*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n" + "         specified cluster version did not match the indicated version in\n" + "         the Cluster Manifest File.",
"*Action: Retry the ''mgmtca'' command, providing a valid cluster version." } },
        { "1202", 
          new String[] {
"recupero della versione del cluster membro dal file Manifest del " + "cluster non riuscito",
"*Cause: An attempt to retrieve the CLIENT_CLUSTER_VERSION property from the\n" + "         Cluster Manifest File failed.",
"*Action: Recreate the Cluster Manifest File on the Domain Services Cluster,\n" + "         copy the Cluster Manifest File to the member cluster, and then\n" + "         retry the operation." } },
        { "1203", 
          new String[] {
"Il nome fornito per - oldClusterName ''{0}'' \u00e8 uguale al " + "nome cluster corrente.",
"*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n" + "         of the Grid Infrastructure Management Repository failed because\n" + "         the indicated name specified as the ''old cluster name'' was the\n" + "         same as the current cluster name. Either the cluster rename was\n" + "         not complete or the wrong name was specified.",
"*Action: Verify the cluster name has indeed changed and retry the operation\n" + "         indicating the correct old cluster name." } },
        { "1204", 
          new String[] {
"Il nome fornito per - oldClusterName ''{0}'' non \u00e8 stato " + "trovato nei record GIMR.",
"*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n" + "         of the Grid Infrastructure Management Repository (GIMR) failed\n" + "         because the indicated name specified as the ''old cluster name''\n" + "         did not match the current cluster name property in the GIMR.",
"*Action: Verify the old cluster name stored in the GIMR is the cluster name\n" + "         prior to the cluster rename and retry the operation specifying the\n" + "         correct old cluster name." } },
        { "1205", 
          new String[] {
"aggiornamento della propriet\u00e0 del nome cluster non riuscito per " + "il cluster corrente in GIMR",
"*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n" + "         of the Grid Infrastructure Management Repository (GIMR) failed.\n" + "         Additional failure information is provided by the accompanying\n" + "         messages.",
"*Action: Examine the accompanying messages and if the resolution is not\n" + "         clear, contact Oracle Support Services." } },
        { "1206", 
          new String[] {
"accesso non riuscito al file delle propriet\u00e0 contenente le " + "informazioni sul cluster corrente in ''{0}''",
"*Cause: An attempt to access a properties file containing the\n" + "         Cluster Name, GUID and Type at the indicated location failed.\n" + "         The accompanying messages provide detailed failure information.",
"*Action: Examine the accompanying messages, resolve the indicated problems,\n" + "         and then retry the operation." } },
        { "1207", 
          new String[] {
"Processo di backup RMAN del database GIMR non riuscito per il seguente " + "motivo",
"*Cause: An attempt to perform RMAN backup of GIMR database failed.",
"*Action: Contact Oracle support services." } },
        { "1208", 
          new String[] {
"La posizione della directory ''{0}'' non esiste o non \u00e8 scrivibile.",
"*Cause: An attempt to execute ''mgmtca'' failed because the indicated directory\n" + "         did not exists or was not writable.",
"*Action: Retry the operation, specifying a writable directory." } },
        { "1209", 
          new String[] {
"Eliminazione di GIMR dalla vecchia home non riuscita.",
"*Cause: An attempt to drop of GIMR database failed.",
"*Action: Contact Oracle support services." } },
        { "1210", 
          new String[] {
"Creazione di GIMR nella nuova home non riuscita.",
"*Cause: An attempt to creation of GIMR database failed.",
"*Action: Contact Oracle support services." } },
        { "1211", 
          new String[] {
"File richiesto ''{0}'' non trovato nella posizione prevista.",
"*Cause: An attempt to execute ''mgmtca'' failed because the indicated\n" + "         required file was not found in the expected location.",
"*Action: Make sure the file is present and is readable in the expected\n" + "         location, and then retry the operation." } },
        { "1212", 
          new String[] {
"Lo stato del database GIMR non \u00e8 coerente.",
"*Cause: An attempt to execute upgrade failed because the database was\n" + "         in the inconsistent state.",
"*Action: Contact oracle support services." } },
        { "1213", 
          new String[] {
"Impossibile creare la tablespace per mancanza di spazio. " + "{0}",
"*Cause: An attempt to execute create tablespace failed because the\n" + "         disk space is not sufficient.",
"*Action: Ensure free space is sufficient for creation of the tablespaces,\n" + "         and then retry the operation." } },
        { "1214", 
          new String[] {
"Recupero della posizione del control file del database GIMR nella " + "vecchia home non riuscito.",
"*Cause: An attempt to upgrade GIMR database failed because retrieval of\n" + "         the control file location of the GIMR database in the old home\n" + "         failed .",
"*Action: Examine the accompanying messages, resolve the indicated problems,\n" + "         and then retry the operation." } },
        { "1215", 
          new String[] {
"recupero dell''attributo {0} per la risorsa repository di gestione " + "di Grid Infrastructure non riuscito",
"*Cause: An attempt to execute ''mgmtca'' command failed because there was an\n" + "         error while reading an attribute in the resource for the Grid\n" + "         Infrastructure Management Repository.",
"*Action: Contact Oracle Support Services." } },
        { "1216", 
          new String[] {
"impossibile scrivere la posizione del file SP.",
"*Cause: An attempt to write GIMR SP file location failed.",
"*Action: Contact Oracle Support Services." } },
        { "1217", 
          new String[] {
"impossibile leggere la posizione del file SP.",
"*Cause: An attempt to read GIMR SP file location failed.",
"*Action: Contact Oracle Support Services." } },
        { "1218", 
          new String[] {
"Il tipo di memorizzazione specificato per la creazione del repository GIMR " + "non \u00e8 valido.",
"*Cause: An attempt to execute create GIMR was rejected because the\n" + "         specified storage type was not ASM or shared file system.",
"*Action: Retry with appropriate storage type." } },
        { "1219", 
          new String[] {
"Recupero della posizione del file di dati del database GIMR non riuscito.",
"*Cause: An attempt to upgrade GIMR database failed because retrieval of\n" + "         the OCR location of the GIMR database failed.",
"*Action: Examine the accompanying messages, resolve the indicated problems,\n" + "         and then retry the operation." } },
        { "1220", 
          new String[] {
"La posizione di memorizzazione GIMR {0} non contiene spazio " + "libero sufficiente per configurare MGMTDB.",
"*Cause: An attempt to execute upgrade GIMR is not supported because\n" + "         the storage location does not contain enough free space to\n" + "         configure MGMTDB.",
"*Action: Examine the accompanying messages, resolve the indicated problems,\n" + "         and then retry the operation." } },
        { "1221", 
          new String[] {
"Impossibile creare MGMTLSNR nella home GI.",
"*Cause: An attempt to create MGMTLSNR failed.",
"*Action: Contact oracle support services." } },
        { "1222", 
          new String[] {
"La versione {0} del cluster non \u00e8 compatibile con la versione " + "GIMR {1}",
"*Cause: Unable to perform the operation because the provided version is not\n" + "         supported by the current GIMR version.",
"*Action: Make sure versions are compatible and retry the operation." } },
        { "99999", 
          new String[] { 
"Messaggio fittizio",
"Causa",
"Azione" } }
    };
}
