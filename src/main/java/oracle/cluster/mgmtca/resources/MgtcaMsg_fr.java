/*
 * Supplies French message texts for the mgmtca utility as a Java resource bundle of string keys
 * mapped to three-string arrays. Each array holds a French message, then an English "*Cause:"
 * text, then an English "*Action:" text. The keys are four-digit strings from "1001" to "1222",
 * with gaps such as "1134", plus a final "99999". ResourceBundle reads the table through
 * getContents and answers key lookups from it. Most message texts are one-line errors. Some are
 * multi-line usage screens with "\n" breaks, and some contain numbered placeholders such as {0}
 * and {1} for values supplied by the caller.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * The "_fr" suffix lets ResourceBundle.getBundle pick this class for a French locale when it is
 * asked for the base name oracle.cluster.mgmtca.resources.MgtcaMsg. A key missing here, such as
 * "1134", is then looked up in the parent bundle for that base name. If no parent has it either,
 * getObject throws MissingResourceException.
 */
public class MgtcaMsg_fr extends ListResourceBundle implements MgtcaMsgID
{
  /**
   * ListResourceBundle calls this when it first builds its key-to-value map, so the table must
   * contain no null key or value, or that build throws NullPointerException. If a key appeared
   * twice, the later row would overwrite the earlier one in that map. Each value is a String[]
   * rather than a String, so a caller must use getStringArray or getObject. getString would fail
   * with ClassCastException.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself rather than a copy, so every call, and the lookup map
    // built from it, refers to the same rows.
    return(contents);
  }

  private static final Object[][] contents =
  {
    {"1001", new String[] {
     "la pile de clusterware n'a pas r\u00E9pondu",
     "*Cause: A wallet operation was requested when the Oracle Clusterware stack was down.",
     "*Action: Contact Oracle Support Services."}},
    {"1002", new String[] {
     "la pile de clusterware n'a pas r\u00E9pondu \u00E0 l'op\u00E9ration de portefeuille",
     "*Cause: User attributes could not be read because the Grid Infrastructure "
     +"Management Repository wallet location was not accessible.",
     "*Action: Contact Oracle Support Services."}},
    {"1003", new String[] {
    "acc\u00E8s au portefeuille refus\u00E9",
    "*Cause: An attempt to access the wallet was denied because the user does not have "
    +"the required permissions.",
    "*Action: Contact Oracle Support Services."}},
    {"1004", new String[] {
    "erreur interne du portefeuille de clusterware",
    "*Cause: An invalid wallet operation was performed or Oracle Cluster Registry storage "
    +"for wallet was not present.",
    "*Action: Contact Oracle Support Services."}},
    {"1005", new String[] {
    "Connexion impossible \u00E0 GIMR. \n{0}",
    "*Cause: An attempt to perform a SQL operation against the Oracle Grid\n"+
    "         Infrastructure Management Repository (GIMR) failed because a\n"+
    "         connection could not be established to the repository.\n"+
    "         The accompanying messages provide detailed failure information.",
    "*Action: Examine the accompanying messages, resolve the indicated problems,\n"+
    "         and then retry the operation."}},
    {"1006", new String[] {
    "Impossible de modifier les informations d'identification utilisateur pour le r\u00E9f\u00E9rentiel de gestion Oracle Grid Infrastructure.",
    "*Cause: An attempt to change user credentials for the Oracle Grid\n"+
    "         Infrastructure Management Repository (GIMR) failed. The\n"+
    "         accompanying messages provide detailed failure information.\n"+
    "         This was an internal error.",
    "*Action: Contact Oracle Support Services."}},
    {"1007", new String[] {
    "Le r\u00E9f\u00E9rentiel de gestion Grid Infrastructure n'est pas en cours d'ex\u00E9cution sur ce noeud",
    "*Cause: During the execution of 'mgmtca', no running instance of"+
    " the Grid Infrastructure Management Repository was found on"+
    " the node.",
    "*Action: Run 'mgmtca' on the node having Grid Infrastructure"+
    " Management Repository."}},
    {"1008", new String[] {
    "Une erreur interne est survenue lors de l'interrogation du noeud ex\u00E9cutant le r\u00E9f\u00E9rentiel de gestion Grid Infrastructure",
    "*Cause: During the execution of 'mgmtca', an internal error occurred"+
    " while querying for the node running "+
    " Grid Infrastructure Management Repository.",
    "*Action: Contact Oracle Support Services."}},
    {"1100", new String[] {
    "Cet utilitaire permet de configurer le r\u00E9f\u00E9rentiel de gestion Grid Infrastructure.\n" +
    "Syntaxe : mgmtca [<verb> <options>]\n" +
    "Les verbes suivants sont pris en charge sur le cluster de services de domaine :\n" +
    "    createRepos - Cr\u00E9e un r\u00E9f\u00E9rentiel et des informations d'identification pour le cluster local ou un cluster membre.\n" +
    "    removeRepos - Enl\u00E8ve le r\u00E9f\u00E9rentiel et les informations d'identification pour un cluster membre.\n" +
    "    queryRepos - R\u00E9pertorie les clusters membre actuellement pris en charge par le cluster de services de domaine.\n" +
    "    configRepos - Configure le r\u00E9f\u00E9rentiel pour le cluster local ou un cluster membre.\n" +
    "    setpasswd - D\u00E9finit le mot de passe pour un ensemble d'utilisateurs dans le cluster local.\n" +
    "Les verbes suivants sont pris en charge sur le cluster membre :\n" +
    "    createRepos - Cr\u00E9e un sch\u00E9ma dans le r\u00E9f\u00E9rentiel pour le cluster membre.\n" +
    "    configRepos - Configure le r\u00E9f\u00E9rentiel pour le cluster membre. " +
    "Entrez 'mgmtca <verb> -h' pour obtenir de l'aide sur une expression mgmtca sp\u00E9cifique.",
    "*Cause: None",
    "*Action: None" }},
    {"1101", new String[] {
    "Echec de l'op\u00E9ration SQL GIMR",
    "*Cause: An attempt to perform a SQL operation against the Oracle Grid\n"+
    "         Infrastructure Management Repository (GIMR) failed. Additional\n"+
    "         failure information is provided by the accompanying messages.\n"+
    "         This was an internal error.",
    "*Action: Contact Oracle Support Services."}},
    {"1102", new String[] {
    "\u00E9chec de l'ex\u00E9cution de l'op\u00E9ration de base de donn\u00E9es visant \u00E0 extraire le nom de la base de donn\u00E9es pluggable dans le r\u00E9f\u00E9rentiel de gestion Oracle Grid Infrastructure",
    "*Cause: An attempt to retrieve the name of the Pluggable Database in Oracle Grid Infrastructure Management Repository failed.",
    "*Action: Contact Oracle Support Services"}},
    {"1103", new String[] {
    "\u00E9chec de l'ex\u00E9cution de l'op\u00E9ration de base de donn\u00E9es visant \u00E0 d\u00E9verrouiller l'utilisateur de la base de donn\u00E9es de gestion Oracle Grid Infrastructure",
    "*Cause: The user account to be unlocked did not exist.",
    "*Action: Contact Oracle Support Services"}},
    {"1104", new String[] {
    "Une erreur interne est survenue lors de l''ex\u00E9cution distante de ''mgmtca'' sur le noeud {0}, qui ex\u00E9cute le GIMR.",
    "*Cause: An attempt to execute ''mgmtca'' remotely on the indicated node\n"+
    "         encountered an internal error. The indicated node was running\n"+
    "         the Oracle Grid Infrastructure Management Repository (GIMR).",
    "*Action: Contact Oracle Support Services."}},
    {"1105", new String[] {
    "GIMR n'est pas en cours d'ex\u00E9cution dans ce cluster.",
    "*Cause: An attempt to execute the command 'mgmtca' was rejected because the\n"+
    "         Oracle Grid Infrastructure Management Repository (GIMR) was not\n"+
    "         running in this cluster.",
    "*Action: Start the GIMR using the command 'srvctl start mgmtdb', then verify\n"+
    "         that it has started using the command 'srvctl status mgmtdb'.\n"+
    "         Retry the operation once the GIMR has been started."}},
    {"1106", new String[] {
    "Une erreur interne est survenue lors de l'interrogation de l'\u00E9tat du r\u00E9f\u00E9rentiel de gestion Grid Infrastructure.",
    "*Cause: During the execution of 'mgmtca', an internal error occurred"+
    " while querying the state of the"+
    " Grid Infrastructure Management Repository.",
    "*Action: Contact Oracle Support Services."}},
    {"1107", new String[] {
    "La ressource pour le r\u00E9f\u00E9rentiel de gestion Grid Infrastructure n'existe pas.",
    "*Cause: The execution of 'mgmtca' could not complete because the resource"+
    " for the Grid Infrastructure Management Repository did not exist.",
    "*Action: Contact Oracle Support Services."}},
    {"1108", new String[] {
    "impossible de d\u00E9terminer l'emplacement du r\u00E9pertoire de base CRS",
    "*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  This is an internal error.",
    "*Action: Contact Oracle Support Services."}},
    {"1109", new String[] {
    "impossible de d\u00E9terminer l'emplacement du r\u00E9pertoire Oracle Base",
    "*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  This is an internal error.",
    "*Action: Contact Oracle Support Services."}},
    {"1110", new String[] {
    "Une erreur interne est survenue lors de l'interrogation de l'\u00E9tat du r\u00E9f\u00E9rentiel de gestion Grid Infrastructure pendant la reconfiguration.",
    "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred"+
    " while querying the state of the"+
    " Grid Infrastructure Management Repository during reconfiguration.",
    "*Action: Contact Oracle Support Services."}},
    {"1111", new String[] {
    "Une erreur interne est survenue lors de l'arr\u00EAt de l'instance existante du r\u00E9f\u00E9rentiel de gestion Grid Infrastructure pendant la reconfiguration.",
    "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred"+
    " while stopping the existing instance of the"+
    " Grid Infrastructure Management Repository during reconfiguration.",
    "*Action: Contact Oracle Support Services."}},
    {"1112", new String[] {
    "Une erreur interne est survenue lors de la suppression de l'instance existante du r\u00E9f\u00E9rentiel de gestion Grid Infrastructure pendant la reconfiguration.",
    "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred"+
    " while removing the existing instance of the"+
    " Grid Infrastructure Management Repository during reconfiguration.",
    "*Action: Contact Oracle Support Services."}},
    {"1113", new String[] {
    "Impossible d'ex\u00E9cuter l'op\u00E9ration de reconfiguration pour le r\u00E9f\u00E9rentiel"+
    " de gestion Grid Infrastructure, car une instance est d\u00E9j\u00E0"+
    " en cours d'ex\u00E9cution dans le cluster.",
    "*Cause: The reconfigure operation for the Grid Infrastructure Management Repository"+
    " could not complete because there was already an instance running on the cluster.",
    "*Action: Contact Oracle Support Services."}},
    {"1114", new String[] {
    "Une erreur interne est survenue lors de la cr\u00E9ation du r\u00E9f\u00E9rentiel de gestion Grid Infrastructure pendant la reconfiguration.",
    "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred"+
    " while creating the Grid Infrastructure Management Repository during reconfiguration.",
    "*Action: Contact Oracle Support Services."}},
    {"1115", new String[] {
    "Une erreur interne est survenue lors du d\u00E9marrage de la ressource pour le r\u00E9f\u00E9rentiel de gestion Grid Infrastructure pendant la reconfiguration.",
    "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred"+
    " while starting the resource for the Grid Infrastructure Management Repository during reconfiguration.",
    "*Action: Contact Oracle Support Services."}},
    {"1116", new String[] {
    "La syntaxe de la commande 'mgmtca' est incorrecte.",
    "*Cause: The 'mgmtca' command was rejected because the syntax as entered was incorrect.",
    "*Action: Reenter the 'mgmtca' command with the correct syntax.  Enter 'mgmtca -h' to display usage."}},
    {"1117", new String[] {
    "Le nom utilisateur sp\u00E9cifi\u00E9 dans la commande 'mgmtca' n'est pas valide.",
    "*Cause: The 'mgmtca' command was rejected because the user name specified in the command had invalid content.",
    "*Action: Provide a valid user name for the 'mgmtca' command."}},
    {"1118", new String[] {
    "Echec d'une op\u00E9ration de banque d'informations d'identification.",
    "*Cause: The 'mgmtca' command did not complete because a credential store operation failed.",
    "*Action: Contact Oracle Support Services."}},
    {"1119", new String[] {
    "Echec de la configuration de fichier trace.",
    "*Cause: The 'mgmtca' command did not complete because trace file configuration failed.",
    "*Action: Contact Oracle Support Services."}},
    {"1120", new String[] {
    "commande non prise en charge sur un cluster membre",
    "*Cause: An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.",
    "*Action: Run the command on the Domain Services Cluster where the Grid Infrastructure Management Repository is hosted."+
    " Export the credentials from the Domain Services Cluster and import them on the member cluster."}},
    {"1121", new String[] {
    "\u00E9chec de la d\u00E9termination du nom de cluster",
    "*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  This is an internal error.",
    "*Action: Contact Oracle Support Services."}},
    {"1122", new String[] {
    "Echec de l'op\u00E9ration de banque d'informations d'identification pour extraire le domaine du r\u00E9f\u00E9rentiel de gestion Grid Infrastructure.",
    "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.",
    "*Action: Contact Oracle Support Services." }},
    {"1123", new String[] {
    "Echec d'une op\u00E9ration de banque d'informations d'identification lors de l'initialisation de la connexion \u00E0 la banque d'informations d'identification.",
    "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while initializing the connection to the credential store.",
    "*Action: Contact Oracle Support Services." }},
    {"1124", new String[] {
    "Echec d'une op\u00E9ration de banque d'informations d'identification lors de l'interruption de la connexion \u00E0 la banque d'informations d'identification.",
    "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while terminating the connection to the credential store.",
    "*Action: Contact Oracle Support Services." }},
    {"1125", new String[] {
    "Echec d'une op\u00E9ration de banque d'informations d'identification lors de l'import du fichier manifeste de cluster.",
    "*Cause: An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored.",
    "*Action: Contact Oracle Support Services." }},
    {"1126", new String[] {
    "Echec d'une op\u00E9ration de banque d'informations d'identification lors de l'export du fichier manifeste de cluster.",
    "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while exporting the Cluster Manifest File.",
    "*Action: Contact Oracle Support Services." }},
    {"1127", new String[] {
    "Echec de l'op\u00E9ration de banque d'informations d'identification pour extraire un domaine utilisateur.",
    "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the user domain failed.",
    "*Action: Contact Oracle Support Services." }},
    {"1128", new String[] {
    "Echec de l'op\u00E9ration de banque d'informations d'identification pour extraire l'ensemble d'informations d'identification pour un utilisateur.",
    "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the credential set for a user failed.",
    "*Action: Contact Oracle Support Services." }},
    {"1129", new String[] {
    "Echec de l'op\u00E9ration de banque d'informations d'identification pour extraire le domaine repr\u00E9sentant le cluster membre.",
    "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the member cluster failed.",
    "*Action: Contact Oracle Support Services." }},
    {"1130", new String[] {
    "Echec de l'op\u00E9ration de banque d'informations d'identification pour extraire le domaine repr\u00E9sentant le cluster de services de domaine.",
    "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the Domain Services Cluster failed.",
    "*Action: Contact Oracle Support Services." }},
    {"1131", new String[] {
    "Le fichier manifeste de cluster sp\u00E9cifi\u00E9 dans la commande n'existe pas \u00E0 l'emplacement indiqu\u00E9.",
    "*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command did not exist at the specified location.",
    "*Action: Re-execute the command with the correct path to the Cluster Manifest File." }},
    {"1132", new String[] {
    "\u00E9chec de l'extraction des informations SCAN pour le cluster",
    "*Cause: Execution of 'mgmtca' to retrieve the SCAN information failed.  This is an internal error.",
    "*Action: Contact Oracle Support Services." }},
    {"1133", new String[] {
    "\u00E9chec de l'initialisation de la connexion \u00E0 la banque d'informations d'identification",
    "*Cause: Execution of 'mgmtca' failed because the connection to the credential store could not be initialized.",
    "*Action: Contact Oracle Support Services."}},
    {"1135", new String[] {
    "\u00E9chec de la d\u00E9termination du type de cluster",
    "*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is an internal error.",
    "*Action: Contact Oracle Support Services."}},
    {"1136", new String[] {
    "\u00E9chec de la cr\u00E9ation d'un r\u00E9f\u00E9rentiel pour le cluster membre",
    "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
    "*Action: Contact Oracle Support Services."}},
    {"1137", new String[] {
    "\u00E9chec de la suppression du r\u00E9f\u00E9rentiel pour le cluster membre",
    "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
    "*Action: Contact Oracle Support Services."}},
    {"1138", new String[] {
    "\u00E9chec de la connexion du r\u00E9f\u00E9rentiel pour le cluster membre",
    "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
    "*Action: Contact Oracle Support Services."}},
    {"1139", new String[] {
    "\u00E9chec de la d\u00E9connexion du r\u00E9f\u00E9rentiel pour le cluster membre",
    "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
    "*Action: Contact Oracle Support Services."}},
    {"1140", new String[] {
    "\u00E9chec de la migration du sch\u00E9ma Rapid Home Provisioning",
    "*Cause: Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema failed.",
    "*Action: Contact Oracle Support Services."}},
    {"1141", new String[] {
    "impossible d'ex\u00E9cuter la commande en tant que root",
    "*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.",
    "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." }},
    {"1142", new String[] {
    "Lorsque cette commande est ex\u00E9cut\u00E9e sur le cluster de services de domaine, " +
    "elle cr\u00E9e un r\u00E9f\u00E9rentiel et des informations d'identification pour le cluster local ou un cluster membre.\n" +
    "Syntaxe : mgmtca createRepos [-manifest <manifest_file_location> -member <member_cluster_name> " +
    "-version <member_cluster_version> -guid <member_cluster_guid> -clusterInfoDir <member_cluster_pdb_backup_dir>]\n" +
    "    -manifest <manifest_file_location> - Chemin de fichier absolu du fichier manifeste de cluster vers lequel les informations d'indentification doivent \u00EAtre export\u00E9es.\n" +
    "    -member <member_cluster_name> - Nom du cluster membre pour lequel le r\u00E9f\u00E9rentiel doit \u00EAtre cr\u00E9\u00E9.\n" +
    "    -version <member_cluster_version> - Version du cluster membre pour lequel le r\u00E9f\u00E9rentiel doit \u00EAtre cr\u00E9\u00E9.\n" +
    "    -guid <member_cluster_guid> - GUID de cluster membre, s'il se rapporte d\u00E9j\u00E0 \u00E0 un autre cluster de services de domaine et que la base de donn\u00E9es pluggable correspondante est d\u00E9connect\u00E9e de ce cluster de services de domaine et sera attach\u00E9 au cluster de services de domaine en cours sur lequel la commande est en cours d'ex\u00E9cution. \n" +
    "    -clusterInfoDir <member_cluster_pdb_backup_dir> - Il s'agit de l'emplacement de r\u00E9pertoire des fichiers de m\u00E9tadonn\u00E9es et de sauvegarde de la base de donn\u00E9es pluggable d\u00E9connect\u00E9e de cluster membre, si et seulement si le cluster membre se rapporte d\u00E9j\u00E0 \u00E0 un autre cluster de services de domaine",
    "*Cause: None",
    "*Action: None" }},
    {"1143", new String[] {
    "Lorsque cette commande est ex\u00E9cut\u00E9e sur le cluster de services de domaine, " +
    "elle enl\u00E8ve le r\u00E9f\u00E9rentiel et les informations d'identification pour un cluster membre.\n" +
    "Syntaxe : mgmtca removeRepos -Member <member_cluster_name>\n" +
    "    -member <member_cluster_name> - Nom du cluster membre dont le r\u00E9f\u00E9rentiel et les informations d'identification doivent \u00EAtre enlev\u00E9s.\n" +
    "Cette commande n'est pas prise en charge sur un cluster membre.",
    "*Cause: None",
    "*Action: None" }},
    {"1144", new String[] {
    "Lorsque cette commande est ex\u00E9cut\u00E9e sur le cluster de services de domaine, " +
    "elle connecte un r\u00E9f\u00E9rentiel pour un cluster membre.\n" +
    "Syntaxe : mgmtca plugRepos -manifest <manifest_file_location> -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n" +
    "    -manifest <manifest_file_location> - Chemin de fichier absolu du fichier manifeste de cluster vers lequel les informations d'identification doivent \u00EAtre export\u00E9es.\n" +
    "    -member <member_cluster_name> - Nom du cluster membre dont le r\u00E9f\u00E9rentiel doit \u00EAtre connect\u00E9.\n" +
    "    -pdbBackupFile <backup_file_location> - Chemin de fichier absolu du fichier de sauvegarde pour le r\u00E9f\u00E9rentiel qui doit \u00EAtre connect\u00E9.\n" +
    "    -pdbMetadataFile <metadata_file_location> - Chemin de fichier absolu du fichier de m\u00E9tadonn\u00E9es pour le r\u00E9f\u00E9rentiel qui doit \u00EAtre connect\u00E9.\n" +
    "Cette commande n'est pas prise en charge sur un cluster membre.",
    "*Cause: None",
    "*Action: None" }},
    {"1145", new String[] {
    "Lorsque cette commande est ex\u00E9cut\u00E9e sur le cluster de services de domaine, " +
    "elle d\u00E9connecte le r\u00E9f\u00E9rentiel pour un cluster membre.\n" +
    "Syntaxe : mgmtca unplugRepos -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n" +
    "    -member <member_cluster_name> - Nom du cluster membre dont le r\u00E9f\u00E9rentiel doit \u00EAtre d\u00E9connect\u00E9.\n" +
    "    -pdbBackupFile <backup_file_location> - Chemin de fichier absolu du fichier de sauvegarde pour le r\u00E9f\u00E9rentiel qui doit \u00EAtre d\u00E9connect\u00E9.\n" +
    "    -pdbMetadataFile <metadata_file_location> - Chemin de fichier absolu du fichier de m\u00E9tadonn\u00E9es pour le r\u00E9f\u00E9rentiel qui doit \u00EAtre d\u00E9connect\u00E9.\n" +
    "Cette commande n'est pas prise en charge sur un cluster membre.",
    "*Cause: None",
    "*Action: None" }},
    {"1146", new String[] {
    "Lorsque cette commande est ex\u00E9cut\u00E9e sur le cluster de services de domaine, "+
    "elle configure le r\u00E9f\u00E9rentiel pour le cluster local ou un cluster membre.\n" +
    "Syntaxe : mgmtca configRepos [exportCred -manifest <manifest_file_location> -member <member_cluster_name> | setpasswd -member <member_cluster_name> [-user <user_ID>[,...] | -allusers]]\n" +
    "    exportCred - Exporte les informations d'identification pour tous les utilisateurs vers le fichier manifeste de cluster pour le cluster local ou un cluster membre.\n" +
    "    -manifest <manifest_file_location> - Chemin de fichier absolu du fichier manifeste de cluster vers lequel les informations d'identification doivent \u00EAtre export\u00E9es.\n" +
    "    -member <member_cluster_name> - Nom du cluster membre dont les informations d'identification doivent \u00EAtre export\u00E9es.\n" +
    "    setpasswd - G\u00E9n\u00E8re et d\u00E9finit automatiquement le mot de passe pour un ensemble d'utilisateurs pour le cluster local ou un client membre.\n" +
    "    -member <member_cluster_name> - Nom du cluster membre dont les informations d'identification doivent \u00EAtre export\u00E9es.\n" +
    "     -user <userID>[,...] - Liste d'ID utilisateur (CHMOS, CHA, CALOG, QOS, GRIDHOME), s\u00E9par\u00E9s par des virgules, dont le mot de passe doit \u00EAtre g\u00E9n\u00E9r\u00E9 et d\u00E9fini automatiquement.\n" +
    "    -allusers - G\u00E9n\u00E9rer et d\u00E9finir automatiquement le mot de passe pour tous les utilisateurs.\n" +
    "Lorsque cette commande est ex\u00E9cut\u00E9e sur un cluster membre, elle configure le r\u00E9f\u00E9rentiel pour le cluster membre.\n" +
    "Syntaxe : mgmtca configRepos importCred -manifest <manifest_file_location>\n" +
    "    importCred - Importe les informations d'identification pour tous les utilisateurs \u00E0 partir du fichier manifeste de cluster pour un cluster membre.\n" +
    "    -manifest <manifest_file_location> - Chemin de fichier absolu du fichier manifeste de cluster \u00E0 partir duquel les informations d'identification doivent \u00EAtre import\u00E9es.",
    "*Cause: None",
    "*Action: None" }},
    {"1147", new String[] {
    "Lorsque cette commande est ex\u00E9cut\u00E9e sur le cluster de services de domaine, " +
    "elle d\u00E9finit le mot de passe pour un ensemble d'utilisateurs dans le cluster local.\n" +
    "Syntaxe : mgmtca setpasswd -user <user_IDs>[,...] | -allusers]\n" +
    "     -user  <user_ID>[,...] - Liste d'ID utilisateur (CHMOS, CHA, CALOG, QOS, GRIDHOME), s\u00E9par\u00E9s par des virgules, dont le mot de passe doit \u00EAtre g\u00E9n\u00E9r\u00E9 et d\u00E9fini automatiquement.\n" +
    "    -allusers - G\u00E9n\u00E9rer et d\u00E9finir automatiquement le mot de passe pour tous les utilisateurs.\n" +
    "Cette commande n'est pas prise en charge sur un cluster membre.",
    "*Cause: None",
    "*Action: None" }},
    {"1148", new String[] {
    "le nom de cluster membre indiqu\u00E9 dans le fichier manifeste de cluster n'est pas valide.",
    "*Cause: An attempt to import the Cluster Manifest File for the member cluster failed"+
    " because the cluster name in the Cluster Manifest File did not match the name of the member cluster"+
    " on which the mgmtca command was issued.",
    "*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> -member <member_cluster_name>'"+
    " on the Domain Services Cluster with a valid member cluster name." }},
    {"1149", new String[] {
    "le cluster membre ''{0}'' existe d\u00E9j\u00E0.",
    "*Cause: An attempt to add a member cluster was rejected because the specified member cluster is already a member of this Cluster Domain.",
    "*Action: Specify a unique member cluster name that is not already a member of this Domain Services Cluster." }},
    {"1150", new String[] {
    "le cluster membre ''{0}'' n''existe pas.",
    "*Cause: An attempt to remove the member cluster was rejected because the specified member"+
    " cluster is not a member of this Domain Services Cluster.",
    "*Action: Specify a valid member cluster name that is a member of this Domain Services Cluster." }},
    {"1151", new String[] {
    "Il n'existe aucun membre pour le cluster de services de domaine",
    "*Cause: Status Message",
    "*Action: None" }},
    {"1152", new String[] {
    "impossible d''enlever le cluster membre ''{0}''.",
    "*Cause: An attempt to remove the member cluster was rejected because the specified member"+
    " cluster was the Domain Services Cluster.",
    "*Action: Specify a valid member cluster name that is a member of this Cluster Domain." }},
    {"1153", new String[] {
    "impossible d''enlever le cluster membre ''{0}''.",
    "*Cause: An attempt to remove the member cluster was rejected because there were "+
    "active sessions connected to the repository for the specified member cluster.\"",
    "*Action: Shut down and deconfigure the member cluster." }},
    {"1154", new String[] {
    "Lorsque cette commande est ex\u00E9cut\u00E9e sur le cluster de services de domaine, " +
    "elle affiche la liste des clusters membre pris en charge par le cluster de services de domaine.\n" +
    "Syntaxe : mgmtca queryRepos [-member <member_cluster_name>]\n" +
    "     -member <member_cluster_name> - Nom du cluster membre qui doit \u00EAtre interrog\u00E9. Si ce param\u00E8tre n'est pas d\u00E9fini, la requ\u00EAte renvoie tous les membres pris en charge par le cluster de services de domaine.\n" +
    "Cette commande n'est pas prise en charge sur un cluster membre.",
    "*Cause: None",
    "*Action: None" }},
    {"1155", new String[] {
    "Impossible d''extraire le cluster de services de domaine pour le cluster membre {0}",
    "*Cause: An attempt to identify the Domain Services Cluster for the indicated member cluster failed.",
    "*Action: Re-export the credentials on the Domain Services Cluster using the command"+
    " ''mgmtca configRepos exportCred -member <member_cluster_name> -manifest <manifest_file_location>'"+
    "' and import them on the member cluster." }},
    {"1156", new String[] {
    "commande non prise en charge sur un cluster de services de domaine",
    "*Cause: Execution of 'mgmtca' failed because the command was not supported on a Domain Services Cluster.",
    "*Action: Run the command on a member cluster." }},
    {"1157", new String[] {
    "\u00E9chec de l'extraction du GUID de cluster membre \u00E0 partir du fichier manifeste de cluster",
    "*Cause: An attempt to retrieve the member cluster Globally Unique Identifier"+
    " (GUID) from the Cluster Manifest File failed or an incorrect Cluster Manifest"+
    " File was supplied.",
    "*Action:  Recreate the Cluster Manifest File on the Domain Services Cluster,"+
    " copy the Cluster Manifest File to the member cluster or "+
    "specify the correct Cluster Manifest File and retry the operation." }},
    {"1158", new String[] {
    "\u00E9chec de la g\u00E9n\u00E9ration d'un GUID pour le cluster membre",
    "*Cause: An attempt to configure the Grid Infrastructure Management Repository"+
    " (GIMR) for the member cluster using the 'createRepos' command failed"+
    " because of a failure to generate a Globally Unique Identifier (GUID).",
    "*Action: Examine the accompanying error messages for details and retry"+
    " after addressing the issues reported." }},
    {"1159", new String[] {
    "\u00E9chec de l'ajout du GUID de cluster membre au fichier manifeste de cluster",
    "*Cause: An attempt to configure the Grid Infrastructure Management Repository"+
    " (GIMR) for the member cluster using the 'createRepos' command failed"+
    " because of a failure to add the Globally Unique Identifier (GUID) to"+
    " the credentials file.",
    "*Action: Examine the accompanying error messages for details and retry"+
    " after addressing the issues reported." }},
    {"1160", new String[] {
    "\u00E9chec de l'extraction du nom de serveur de r\u00E9f\u00E9rentiel de gestion Grid Infrastructure",
    "*Cause: Execution of 'mgmtca' to retrieve the name of the Grid Infrastructure Management Repository "+
    "Server failed.",
    "*Action: Examine the accompanying error messages for details and retry"+
    " after addressing the issues reported." }},
    {"1161", new String[] {
    "\u00E9chec de la validation du fichier manifeste de cluster fourni",
    "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed."+
    " The accompanying messages provide detailed failure information.",
    "*Action: Examine the accompanying error messages for details and retry"+
    " after addressing the issues reported." }},
    {"1162", new String[] {
    "\u00E9chec de l'ajout d'une propri\u00E9t\u00E9 au fichier manifeste de cluster fourni",
    "*Cause: Execution of 'mgmtca' to add a property to the provided Cluster Manifest File failed."+
    " The accompanying messages provide detailed failure information.",
    "*Action: Examine the accompanying error messages for details and retry"+
    " after addressing the issues reported." }},
    {"1163", new String[] {
    "Le GUID pr\u00E9sent dans le fichier d''informations d''identification est {0}.",
    "*Cause: None",
    "*Action: None" }},
    {"1164", new String[] {
    "Le fichier d'informations d'identification ne contient pas de GUID.",
    "*Cause: None",
    "*Action: None" }},
    {"1165", new String[] {
    "Une erreur est survenue lors de l'ex\u00E9cution distante de 'mgmtca' sur le noeud ex\u00E9cutant le r\u00E9f\u00E9rentiel de gestion Grid Infrastructure.",
    "*Cause: During the execution of 'mgmtca', an error occurred while remotely executing "+
    "the operation of the node running the Grid Infrastructure Management Repository. "+
    "Accompanying error messages provide detailed failure information.",
    "*Action: Examine the accompanying error messages for details and retry"+
    " after addressing the issues reported if possible." }},
    {"1166", new String[] {
    "Une erreur est survenue lors de l'interrogation du noeud ex\u00E9cutant le r\u00E9f\u00E9rentiel de gestion Grid Infrastructure.",
    "*Cause: During the execution of 'mgmtca', an error occurred while querying for the "+
    "node running Grid Infrastructure Management Repository. "+
    "Accompanying error messages provide detailed failure information.",
    "*Action: Examine the accompanying error messages for details and retry"+
    " after addressing the issues reported if possible."+
    " Make sure that the Grid Infrastructure Management"+
    " Repository has been configured and running."}},
    {"1167", new String[] {
    "L'\u00E9tat du r\u00E9f\u00E9rentiel de gestion Grid Infrastructure n'est pas valide",
    "*Cause: The execution of the createRepos operation failed because the repository"+
    " for the Domain Services Cluster was not present."+
    " This is an internal error.",
    "*Action: Contact Oracle Support Services." }},
    {"1168", new String[] {
    "\u00E9chec de la cr\u00E9ation d''un r\u00E9f\u00E9rentiel car {0} Mo d''espace suppl\u00E9mentaire sont requis dans le groupe de disques",
    "*Cause: The execution of the createRepos operation failed because the Disk\n"+
    "         Group did not contain the space required to create a repository.",
    "*Action: Add disks to the disk group that is used by the Grid Infrastructure" }},
    {"1169", new String[] {
    "Le fichier manifeste de cluster est valide",
    "*Cause: Status Message.",
    "*Action: None"}},
    {"1170", new String[] {
    "Le fichier manifeste de cluster n'est pas valide",
    "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File"+
    " failed. The structure of the provided Cluster Manifest File is invalid."+
    " The accompanying messages provide detailed failure information.",
    "*Action: Examine the accompanying messages and follow the action recommended there."}},
    {"1171", new String[] {
    "Le fichier manifeste de cluster n'est pas valide",
    "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File"+
    " failed. The connection endpoints specified in the Cluster Manifest File"+
    " are invalid. The accompanying messages provide detailed failure information.",
    "*Action: Examine the accompanying messages and follow the action recommended there."}},
    {"1172", new String[] {
    "\u00E9chec de l'obtention de l'instance CHA pour le cluster",
    "*Cause: Execution of 'mgmtca' failed to get CHA instance.  This is an internal error.",
    "*Action: Contact Oracle Support Services." }},
    {"1173", new String[] {
    "\u00E9chec du d\u00E9ploiement des mod\u00E8les CHA pour le cluster avec une erreur \n{0}",
    "*Cause: Execution of ''mgmtca'' to deploy CHA models failed. This is an internal"+
    " error.",
    "*Action: Contact Oracle Support Services." }},
    {"1174", new String[] {
    "\u00E9chec du d\u00E9marrage de la ressource CHA \n{0}",
    "*Cause: An attempt to start the CHA resource failed.  This may be a transient error.",
    "*Action: Retry ''srvctl start cha'' to see whether the CHA resource starts. "+
    "If it continues to fail, contact Oracle Support Services." }},
    {"1175", new String[] {
    "\u00E9chec de la cr\u00E9ation de la ressource CHA \n{0}",
    "*Cause: Execution of ''mgmtca'' failed to create CHA resource.  This is an internal"+
    " error.",
    "*Action: Contact Oracle Support Services." }},
    {"1176", new String[] {
    "Une erreur est survenue lors du marquage du fichier manifeste de cluster comme expir\u00E9.",
    "*Cause: During the execution of 'mgmtca', an error occurred while marking the Cluster "+
    "Manifest File as expired. Accompanying error messages provide detailed failure information.",
    "*Action: Examine the accompanying error messages for details and retry after addressing"+
    " the issues reported."}},
    {"1177", new String[] {
    "Une erreur est survenue lors de la v\u00E9rification du statut d'expiration du fichier manifeste de cluster.",
    "*Cause: During the execution of 'mgmtca', an error occurred while checking the "+
    "expiration status of the Cluster Manifest File. Accompanying error "+
    "messages provide detailed failure information.",
    "*Action: Examine the accompanying error messages for details and retry after "+
    "addressing the issues reported."}},
    {"1178", new String[] {
    "Le nom du cluster de services de domaine est identique \u00E0 celui du cluster membre indiqu\u00E9 dans la commande.",
    "*Cause: An attempt to add a member cluster was rejected because the specified member cluster name is the same as that of the Domain Services Cluster.",
    "*Action: Specify a unique member cluster name that is not the name of the Domain Services Cluster." }},
    {"1179", new String[] {
    "\u00E9chec de la cr\u00E9ation d''un r\u00E9f\u00E9rentiel de clusters pour le cluster membre ''{0}'', car le fichier manifeste de cluster ''{1}'' a d\u00E9j\u00E0 \u00E9t\u00E9 utilis\u00E9",
    "*Cause: An attempt to add a member cluster was rejected because the Cluster Manifest File had already been used.",
    "*Action: Create a repository for the member cluster using a Cluster Manifest that has not expired." }},
    {"1180", new String[] {
    "impossible de cr\u00E9er un r\u00E9f\u00E9rentiel pour un cluster membre sur un cluster autonome",
    "*Cause: An attempt to add a member cluster was rejected because the command was issued on a Standalone cluster.",
    "*Action: The command 'mgmtca createRepos' is not supported on a Standalone Cluster." }},
    {"1181", new String[] {
    "la commande ne peut pas \u00EAtre ex\u00E9cut\u00E9e par l'utilisateur en cours",
    "*Cause:  An attempt to run 'mgmtca' was rejected because the current user was not the Grid Infrastructure user.",
    "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." }},
    {"1182", new String[] {
    "\u00E9chec de l'extraction de la classification de cluster pour le cluster en cours",
    "*Cause:  An attempt to run 'mgmtca' was rejected because of a failure to retrieve the cluster classification.",
    "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." }},
    {"1183", new String[] {
    "des arguments incorrects transmis \u00E0 l'API de validation du fichier manifeste de cluster",
    "*Cause:  An attempt validate the Cluster Manifest File was rejected because an incorrect"+
    " number of arguments were passed.",
    "*Action: Reissue the command passing the location to the Cluster Manifest File and name of"+
    " the member cluster to be validated." }},
    {"1184", new String[] {
    "Echec de l'op\u00E9ration de banque d'informations d'identification pour extraire le mot de passe d'un ensemble d'informations d'identification.",
    "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve "+
    "the password from a credset failed. This is an internal error.",
    "*Action: Contact Oracle Support Services." }},
    {"1185", new String[] {
    "L'ex\u00E9cution de la commande 'mgmtca' est termin\u00E9e.",
    "*Cause: None",
    "*Action: None" }},
    {"1186", new String[] {
    "Non utilis\u00E9",
    "*Cause: None",
    "*Action: None"}},
    {"1187", new String[] {
    "Une erreur est survenue lors du verrouillage du compte PCMRADMIN.\n{0}",
    "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository "+
    "(GMIR) failed. Additional failure information is provided by the accompanying messages. "+
    "This may be an internal error.",
    "*Action: Examine the accompanying messages and if the resolution is not clear, "+
    "contact Oracle Support Services."}},
    {"1188", new String[] {
    "Une erreur est survenue lors du d\u00E9verrouillage du compte PCMRADMIN.\n{0}",
    "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository "+
    "(GMIR) failed. Additional failure information is provided by the accompanying messages. "+
    "This may be an internal error.",
    "*Action: Examine the accompanying messages and if the resolution is not clear, "+
    "contact Oracle Support Services."}},
    {"1189", new String[] {
    "Une erreur est survenue lors de l''application du patch.\n{0}",
    "*Cause: An attempt to apply a patch failed. Additional failure information is provided by"+
    " the accompanying messages. This may be an internal error.",
    "*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services."}},
    {"1190", new String[] {
    "Le nom de cluster indiqu\u00E9 dans la commande 'mgmtca' n'est pas valide.",
    "*Cause: An attempt to create a Grid Infrastructure Management Repository\n"+
    "         (GIMR) for a cluster was rejected because the cluster name specified\n"+
    "         was invalid.",
    "*Action: Retry the operation providing a valid cluster name." }},
    {"1191", new String[] {
    "Echec de l'op\u00E9ration de cr\u00E9ation d'un r\u00E9f\u00E9rentiel pour le cluster membre.",
    "*Cause: An attempt to create a repository for the member cluster failed\n"+
    "         because of insufficient disk space in the ASM disk groups configured\n"+
    "         for the Grid Infrastructure Management Repository (GIMR).",
    "*Action: Retry the operation after adding disks to the ASM disk groups\n"+
    "         configured for the GIMR."}},
    {"1192", new String[] {
    "Echec de l'op\u00E9ration de cr\u00E9ation d'un r\u00E9f\u00E9rentiel pour le cluster membre.",
    "*Cause: An attempt to create a repository for the member cluster failed\n"+
    "         because the query to estimate the size required for creating the\n"+
    "         repository failed.",
    "*Action: Examine the accompanying messages and if the resolution is not\n"+
    "         clear, contact Oracle Support Services."}},
    {"1193", new String[] {
    "Echec de l'op\u00E9ration de cr\u00E9ation d'un r\u00E9f\u00E9rentiel pour le cluster membre.",
    "*Cause: An attempt to create a repository for the member cluster failed\n"+
    "         because the operation to resize the Grid Infrastructure Management\n"+
    "         repository failed.",
    "*Action: Examine the accompanying messages and if the resolution is not\n"+
    "         clear, contact Oracle Support Services."}},
    {"1194", new String[] {
    "Echec de l'op\u00E9ration de cr\u00E9ation d'un r\u00E9f\u00E9rentiel pour le cluster membre.",
    "*Cause: An attempt to create a repository for the member cluster failed\n"+
    "         because the operation to restart the Grid Infrastructure Management\n"+
    "         repository failed.",
    "*Action: Examine the accompanying messages and if the resolution is not\n"+
    "         clear, contact Oracle Support Services."}},
    {"1195", new String[] {
    "Une erreur est survenue lors de l'interrogation de la valeur du param\u00E8tre d'initialisation dans le r\u00E9f\u00E9rentiel de gestion Grid Infrastructure.",
    "*Cause: An attempt to query the value of the initialization parameter in the\n"+
    "         Grid Infrastructure Management Repository failed. Additional failure\n"+
    "         information is provided by the accompanying messages.",
    "*Action: Examine the accompanying messages and if the resolution is not\n"+
    "         clear, contact Oracle Support Services."}},
    {"1196", new String[] {
    "Une erreur est survenue lors de la d\u00E9finition de la valeur du param\u00E8tre d'initialisation dans le r\u00E9f\u00E9rentiel de gestion Grid Infrastructure.",
    "*Cause: An attempt to set the value of the initialization parameter in the\n"+
    "         Grid Infrastructure Management Repository failed. Additional failure\n"+
    "         information is provided by the accompanying messages.",
    "*Action: Examine the accompanying messages and if the resolution is not\n"+
    "         clear, contact Oracle Support Services."}},
    {"1197", new String[] {
    "Une erreur est survenue lors de l'interrogation de la classification du cluster.",
    "*Cause: An attempt to query the classification of the cluster failed.\n"+
    "         Additional failure information is provided by the accompanying\n"+
    "         messages.",
    "*Action: Examine the accompanying messages and if the resolution is not\n"+
    "         clear, contact Oracle Support Services."}},
     {"1198", new String[] {
    "La version de cluster indiqu\u00E9e dans la commande 'mgmtca' n'est pas valide.",
    "*Cause: An attempt to run the 'mgmtca' command was rejected because the\n"+
    "         cluster version specified to the command was invalid.",
    "*Action: Retry the 'mgmtca' command, providing a valid cluster version." }},
    {"1199", new String[] {
    "Il n''existe aucun enregistrement du cluster de services de domaine {0} cens\u00E9 fournir des services pour le cluster membre {1}.",
    "*Cause: An attempt to run the ''mgmtca'' command was rejected because no\n"+
    "         record existed of the indicated Domain Services Cluster, which\n"+
    "         should have provided services for the indicated member cluster.\n"+
    "         This was an internal error.",
    "*Action: Contact Oracle Support Services." }},
    {"1200", new String[] {
    "Le cluster de serveur {0} n''est pas un cluster de services de domaine valide.",
    "*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n"+
    "         indicated server cluster, which was configured to provide services\n"+
    "         for the client cluster, was not a valid Domain Services\n"+
    "         Cluster. This was an internal error.",
    "*Action: Contact Oracle Support Services." }},
    {"1201", new String[] {
    "La version de cluster indiqu\u00E9e dans la commande ''mgmtca'' ''{0}'' ne correspond pas \u00E0 celle du fichier manifeste de cluster ''{1}''.",
    "*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n"+
    "         specified cluster version did not match the indicated version in\n"+
    "         the Cluster Manifest File.",
    "*Action: Retry the ''mgmtca'' command, providing a valid cluster version." }},
    {"1202", new String[] {
     "\u00E9chec de l'extraction de la version cluster membre \u00E0 partir du fichier manifeste de cluster",
    "*Cause: An attempt to retrieve the CLIENT_CLUSTER_VERSION property from the\n"+
    "         Cluster Manifest File failed.",
    "*Action: Recreate the Cluster Manifest File on the Domain Services Cluster,\n"+
    "         copy the Cluster Manifest File to the member cluster, and then\n"+
    "         retry the operation." }},
    {"1203", new String[] {
    "Le nom fourni pour -oldClusterName ''{0}'' est le m\u00EAme que le nom de cluster en cours.",
    "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n"+
    "         of the Grid Infrastructure Management Repository failed because\n"+
    "         the indicated name specified as the ''old cluster name'' was the\n"+
    "         same as the current cluster name. Either the cluster rename was\n"+
    "         not complete or the wrong name was specified.",
    "*Action: Verify the cluster name has indeed changed and retry the operation\n"+
    "         indicating the correct old cluster name." }},
    {"1204", new String[] {
    "Le nom fourni pour -oldClusterName ''{0}'' est introuvable dans les enregistrements GIMR.",
    "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n"+
    "         of the Grid Infrastructure Management Repository (GIMR) failed\n"+
    "         because the indicated name specified as the ''old cluster name''\n"+
    "         did not match the current cluster name property in the GIMR.",
    "*Action: Verify the old cluster name stored in the GIMR is the cluster name\n"+
    "         prior to the cluster rename and retry the operation specifying the\n"+
    "         correct old cluster name." }},
    {"1205", new String[] {
    "\u00E9chec de la mise \u00E0 jour de la propri\u00E9t\u00E9 de nom de cluster pour le cluster en cours dans GIMR",
    "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n"+
    "         of the Grid Infrastructure Management Repository (GIMR) failed.\n"+
    "         Additional failure information is provided by the accompanying\n"+
    "         messages.",
    "*Action: Examine the accompanying messages and if the resolution is not\n"+
    "         clear, contact Oracle Support Services." }},
    {"1206", new String[] {
    "\u00E9chec de l''acc\u00E8s au fichier de propri\u00E9t\u00E9s contenant des informations relatives au cluster en cours \u00E0 ''{0}''",
    "*Cause: An attempt to access a properties file containing the\n"+
    "         Cluster Name, GUID and Type at the indicated location failed.\n"+
    "         The accompanying messages provide detailed failure information.",
    "*Action: Examine the accompanying messages, resolve the indicated problems,\n"+
    "         and then retry the operation."}},

    {"1207", new String[] {
    "Echec du processus de la sauvegarde RMAN de la base de donn\u00E9es GIMR pour la raison suivante",
    "*Cause: An attempt to perform RMAN backup of GIMR database failed.",
    "*Action: Contact Oracle support services." }},
    {"1208", new String[] {
    "L''emplacement du r\u00E9pertoire ''{0}'' n''existe pas ou n''est pas accessible en \u00E9criture.",
    "*Cause: An attempt to execute ''mgmtca'' failed because the indicated directory\n"+
    "         did not exists or was not writable.",
    "*Action: Retry the operation, specifying a writable directory." }},
    {"1209", new String[] {
    "Echec de la suppression de GIMR \u00E0 partir de l'ancien r\u00E9pertoire de base.",
    "*Cause: An attempt to drop of GIMR database failed.",
    "*Action: Contact Oracle support services." }},
    {"1210", new String[] {
    "Echec de la cr\u00E9ation de GIMR dans un nouveau r\u00E9pertoire de base.",
    "*Cause: An attempt to creation of GIMR database failed.",
    "*Action: Contact Oracle support services." }},
    {"1211", new String[] {
    "Le fichier requis ''{0}'' est introuvable \u00E0 l''emplacement attendu.",
    "*Cause: An attempt to execute ''mgmtca'' failed because the indicated\n"+
    "         required file was not found in the expected location.",
    "*Action: Make sure the file is present and is readable in the expected\n"+
    "         location, and then retry the operation." }},
    {"1212", new String[] {
    "L'\u00E9tat de la base de donn\u00E9es GIMR n'est pas coh\u00E9rent.",
    "*Cause: An attempt to execute upgrade failed because the database was\n"+
    "         in the inconsistent state.",
    "*Action: Contact oracle support services." }},
    {"1213", new String[] {
    "Impossible de cr\u00E9er un tablespace en raison d''un manque d''espace. {0}",
    "*Cause: An attempt to execute create tablespace failed because the\n"+
    "         disk space is not sufficient.",
    "*Action: Ensure free space is sufficient for creation of the tablespaces,\n"+
    "         and then retry the operation." }},
    {"1214", new String[] {
    "Echec de l'extraction de l'emplacement de fichier de contr\u00F4le de la base de donn\u00E9es GIMR dans l'ancien r\u00E9pertoire de base.",
    "*Cause: An attempt to upgrade GIMR database failed because retrieval of\n"+
    "         the control file location of the GIMR database in the old home\n"+
    "         failed .",
    "*Action: Examine the accompanying messages, resolve the indicated problems,\n"+
    "         and then retry the operation." }},
    {"1215", new String[] {
    "\u00E9chec de l''extraction de l''attribut {0} de la ressource de r\u00E9f\u00E9rentiel de gestion Grid Infrastructure",
    "*Cause: An attempt to execute ''mgmtca'' command failed because there was an\n"+
    "         error while reading an attribute in the resource for the Grid\n"+
    "         Infrastructure Management Repository.",
    "*Action: Contact Oracle Support Services." }},
    {"1216", new String[] {
    "impossible d'\u00E9crire l'emplacement de fichier SP.",
    "*Cause: An attempt to write GIMR SP file location failed.",
    "*Action: Contact Oracle Support Services." }},
    {"1217", new String[] {
    "impossible de lire l'emplacement de fichier SP.",
    "*Cause: An attempt to read GIMR SP file location failed.",
    "*Action: Contact Oracle Support Services." }},
    {"1218", new String[] {
    "Le type de stockage indiqu\u00E9 pour la cr\u00E9ation de GIMR n'est pas valide.",
    "*Cause: An attempt to execute create GIMR was rejected because the\n"+
    "         specified storage type was not ASM or shared file system.",
    "*Action: Retry with appropriate storage type." }},
    {"1219", new String[] {
    "Echec de l'extraction de l'emplacement de fichier de donn\u00E9es de la base de donn\u00E9es GIMR.",
    "*Cause: An attempt to upgrade GIMR database failed because retrieval of\n"+
    "         the OCR location of the GIMR database failed.",
    "*Action: Examine the accompanying messages, resolve the indicated problems,\n"+
    "         and then retry the operation." }},
    {"1220", new String[] {
    "L''emplacement de stockage GIMR {0} ne contient pas assez d''espace libre pour configurer MGMTDB.",
    "*Cause: An attempt to execute upgrade GIMR is not supported because\n"+
    "         the storage location does not contain enough free space to\n"+
    "         configure MGMTDB.",
    "*Action: Examine the accompanying messages, resolve the indicated problems,\n"+
    "         and then retry the operation." }},
    {"1221", new String[] {
    "Impossible de cr\u00E9er MGMTLSNR dans le r\u00E9pertoire de base GI.",
    "*Cause: An attempt to create MGMTLSNR failed.",
    "*Action: Contact oracle support services." }},
    {"1222", new String[] {
    "La version de cluster {0} n''est pas compatible avec la version de GIMR \"{1}\"",
    "*Cause: Unable to perform the operation because the provided version is not\n"+
    "         supported by the current GIMR version.",
    "*Action: Make sure versions are compatible and retry the operation."}},
    {"99999",   new String[] {
    "Message dummy",
    "Cause",
    "Action"} }
  };
}
