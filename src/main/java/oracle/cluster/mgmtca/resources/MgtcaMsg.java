/*
 * Supplies the mgmtca message catalog as a java.util.ListResourceBundle: each numeric string key,
 * such as "1105", maps to a three-element String array holding the message text, its cause line
 * and its action line. ResourceBundle calls getContents and builds its key lookup from the
 * returned pairs, so a caller's getObject or getStringArray call on a key gets that entry's array.
 * The catalog holds error texts, status texts and multi-line usage texts for the mgmtca verbs;
 * usage and status entries carry "None" as cause and action. Several texts contain {n}
 * placeholders and doubled single quotes, which follow java.text.MessageFormat pattern syntax.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * Class container for the non-localized text messages associated with mgmtca.
 *
 * Each message is stored as an array of 3 strings. The first is the message
 * itself. The next line contains a cause. This is followed by a line with an
 * action. All 3 lines may consist of multiple logical sentences. To enhance
 * readability, each sentence will start with a capital letter and end with a
 * period. The first sentence of a section (cause or action) will be preceded
 * by * and a space.
 *
 */
public class MgtcaMsg extends ListResourceBundle implements MgtcaMsgID
{

    /**
     * Hands ResourceBundle the key/value pairs it indexes; each row is an Object[2] whose first
     * element is the String key and whose second is the String[3] value. Because each value is a
     * String array rather than a String, ResourceBundle.getString on one of these keys fails with
     * a ClassCastException, so lookups have to go through getObject or getStringArray. Lookup is
     * by key only, so the order of rows has no effect: "1723" and "1724" sit before "1244" in the
     * array and all three are still found by their own keys.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every call sees the same rows.
        // ListResourceBundle builds its hash lookup from these rows on first use and answers later
        // lookups from that lookup. A null key or a null value in any row makes that build throw
        // NullPointerException.
        return contents;
    }

    private static final Object[][] contents = {

            { "1001", new String[] {
                    "clusterware stack did not respond",
                    "*Cause: A wallet operation was requested when the Oracle Clusterware stack was down.",
                    "*Action: Contact Oracle Support Services." } },

            { "1002", new String[] {
                    "clusterware stack did not respond to wallet operation",
                    "*Cause: User attributes could not be read because the Grid Infrastructure Management Repository wallet location was not accessible.",
                    "*Action: Contact Oracle Support Services." } },

            { "1003", new String[] {
                    "wallet access denied",
                    "*Cause: An attempt to access the wallet was denied because the user does not have the required permissions.",
                    "*Action: Contact Oracle Support Services." } },

            { "1004", new String[] {
                    "clusterware wallet internal error",
                    "*Cause: An invalid wallet operation was performed or Oracle Cluster Registry storage for wallet was not present.",
                    "*Action: Contact Oracle Support Services." } },

            { "1005", new String[] {
                    "Could not connect to the GIMR. \n{0}",
                    "*Cause: An attempt to perform a SQL operation against the Oracle Grid\n" +
                    "         Infrastructure Management Repository (GIMR) failed because a\n" +
                    "         connection could not be established to the repository.\n" +
                    "         The accompanying messages provide detailed failure information.",
                    "*Action: Examine the accompanying messages, resolve the indicated problems,\n" +
                    "         and then retry the operation." } },

            { "1006", new String[] {
                    "Could not change user credentials for Oracle Grid Infrastructure Management Repository.",
                    "*Cause: An attempt to change user credentials for the Oracle Grid\n" +
                    "         Infrastructure Management Repository (GIMR) failed. The\n" +
                    "         accompanying messages provide detailed failure information.\n" +
                    "         This was an internal error.",
                    "*Action: Contact Oracle Support Services." } },

            { "1007", new String[] {
                    "Grid Infrastructure Management Repository is not running on this node",
                    "*Cause: During the execution of 'mgmtca', no running instance of the Grid Infrastructure Management Repository was found on the node.", 
                    "*Action: Run 'mgmtca' on the node having Grid Infrastructure Management Repository." } },
                    
            { "1008", new String[] {
                    "An internal error occurred while querying for the node running Grid Infrastructure Management Repository",
                    "*Cause: During the execution of 'mgmtca', an internal error occurred while querying for the node running  Grid Infrastructure Management Repository.", 
                    "*Action: Contact Oracle Support Services." } },
                    
            { "1009", new String[] {
                    "failed to perform pre-rollback operations in the current cluster",
                    "*Cause: An attempt to execute the 'mgmtca' command encountered an\n" +
                    "         internal error.",
                    "*Action: Contact Oracle Support Services." } },
                    
            { "1100", new String[] { 
            "This utility is used to configure the Grid Infrastructure Management Repository.\n" +
            "Usage: mgmtca [<verb> <options>]\n" +
            "Following are the supported verbs on the Grid Infrastructure Management Repository Server Cluster:\n" +
            "    createGIMRContainer - creates local Grid Infrastructure Management Repository database for server cluster.\n" +
            "    createRepos - creates a repository and credentials for the local cluster or a member cluster.\n" +
            "    removeRepos - removes the repository and credentials for a member cluster.\n" +
            "    queryRepos - lists the member clusters that are currently serviced by the Domain Services Cluster.\n" +
            "    configRepos - configures the repository for the local cluster or a member cluster.\n" +
            "    setpasswd - sets the password for a set of users in the local cluster.\n" +
            "Following are the supported verbs on the member cluster:\n" +
            "    createRepos - creates a schema in the repository for the member cluster.\n" +
            "    configRepos - configures the repository for the member cluster. " +
                "Type 'mgmtca <verb> -h' to get help on a specific mgmtca verb.",
            "*Cause: None",
            "*Action: None" } },
            
            { "1101", new String[] { 
            "GIMR SQL operation failure",
            "*Cause: An attempt to perform a SQL operation against the Oracle Grid\n" +
            "         Infrastructure Management Repository (GIMR) failed. Additional\n" +
            "         failure information is provided by the accompanying messages.\n" +
            "         This was an internal error.",
            "*Action: Contact Oracle Support Services." } },
            
            { "1102", new String[] {
                    "failure in performing database operation to retrieve the name of the Pluggable Database in the Oracle Grid Infrastructure Management Repository",
                    "*Cause: An attempt to retrieve the name of the Pluggable Database in Oracle Grid Infrastructure Management Repository failed.",
                    "*Action: Contact Oracle Support Services" } },

            { "1103", new String[] {
                    "failure in performing database operation to unlock the user of Oracle Grid Infrastructue Management Database",
                    "*Cause: The user account to be unlocked did not exist.",
                    "*Action: Contact Oracle Support Services" } },                    

            /*
             * REMOTE EXECUTION OF MGTCA ON MGMTDB NODE FAILED.
             */
            { "1104", new String[] 
            { 
              "An internal error occurred during the remote execution of ''mgmtca'' on node {0}, which is running the GIMR.",
              "*Cause: An attempt to execute ''mgmtca'' remotely on the indicated node\n" +
              "         encountered an internal error. The indicated node was running\n" +
              "         the Oracle Grid Infrastructure Management Repository (GIMR).",
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * MGMTDB NOT RUNNING IN THIS CLUSTER.
             */
            { "1105", new String[] 
            { 
              "The GIMR is not running in this cluster.",
              "*Cause: An attempt to execute the command 'mgmtca' was rejected because the\n" +
              "         Oracle Grid Infrastructure Management Repository (GIMR) was not\n" +
              "         running in this cluster.",
              "*Action: Start the GIMR using the command 'srvctl start mgmtdb', then verify\n" +
              "         that it has started using the command 'srvctl status mgmtdb'.\n" +
              "         Retry the operation once the GIMR has been started." 
            } },
            
            /*
             * ERROR WHEN QUERYING THE STATE OF MGMTDB.
             */
            { "1106", new String[] 
            { 
              "An internal error occurred while querying the state of the Grid Infrastructure Management Repository.",
              "*Cause: During the execution of 'mgmtca', an internal error occurred while querying the state of the Grid Infrastructure Management Repository.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * MGMTDB RESOURCE DOES NOT EXIST.
             */
            { "1107", new String[] 
            { 
              "The resource for the Grid Infrastructure Management Repository does not exist.",
              "*Cause: The execution of 'mgmtca' could not complete because the resource for the Grid Infrastructure Management Repository did not exist.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * UNABLE TO RETRIEVE CRS_HOME LOCATION.
             */
            { "1108", new String[] 
            { 
              "failed to determine CRS Home location",
              "*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  This is an internal error.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            { "1109", new String[] {
                    "failed to determine Oracle Base location",
                    "*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  This is an internal error.",
                    "*Action: Contact Oracle Support Services." } },    
            
            /*
             * ERROR WHEN QUERYING THE STATE OF MGMTDB.
             * (DURING RECONFIGURATION)
             */
            { "1110", new String[] 
            { 
              "An internal error occurred while querying the state of the Grid Infrastructure Management Repository during reconfiguration.",
              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while querying the state of the Grid Infrastructure Management Repository during reconfiguration.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * ERROR WHEN STOPPING THE EXISTING MGMTDB INSTANCE.
             * (DURING RECONFIGURATION)
             */
            { "1111", new String[] 
            { 
              "An internal error occurred while stopping the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while stopping the existing instance of the Grid Infrastructure Management Repository during reconfiguration.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * REMOVAL OF THE EXISTING MGMTDB INSTANCE FAILED.
             * (DURING RECONFIGURATION)
             */
            { "1112", new String[] 
            { 
              "An internal error occurred while removing the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while removing the existing instance of the Grid Infrastructure Management Repository during reconfiguration.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * MGMTDB IS ALREADY RUNNING.
             * (DURING RECONFIGURATION)
             */
            { "1113", new String[] 
            { 
              "The reconfigure operation for the Grid Infrastructure Management Repository could not complete because there was already an instance running on the cluster.",
              "*Cause: The reconfigure operation for the Grid Infrastructure Management Repository could not complete because there was already an instance running on the cluster.", 
              "*Action: Contact Oracle Support Services." 
            } },

            /*
             * CREATION OF MGMTDB FAILED.
             * (DURING RECONFIGURATION)
             */
            { "1114", new String[] 
            { 
              "An internal error occurred while creating the Grid Infrastructure Management Repository during reconfiguration.",
              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while creating the Grid Infrastructure Management Repository during reconfiguration.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * STARTING THE MGMTDB RESOURCE FAILED.
             * (DURING RECONFIGURATION)
             */
            { "1115", new String[] 
            { 
              "An internal error occurred while starting the resource for the Grid Infrastructure Management Repository during reconfiguration.",
              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while starting the resource for the Grid Infrastructure Management Repository during reconfiguration.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * INVALID SYNTAX OF MGTCA COMMAND.
             */
            { "1116", new String[] 
            { 
              "The syntax of the 'mgmtca' command is incorrect.",
              "*Cause: The 'mgmtca' command was rejected because the syntax as entered was incorrect.", 
              "*Action: Reenter the 'mgmtca' command with the correct syntax.  Enter 'mgmtca -h' to display usage." 
            } },
            
            /*
             * INVALID USER FOR MGTCA COMMAND.
             */
            { "1117", new String[] 
            { 
              "The user name specififed in the 'mgmtca' command is invalid.",
              "*Cause: The 'mgmtca' command was rejected because the user name specified in the command had invalid content.", 
              "*Action: Provide a valid user name for the 'mgmtca' command." 
            } },
            
            /*
             * WALLET DICTIONARY ERROR.
             */
            { "1118", new String[] 
            { 
              "A credential store operation failed.",
              "*Cause: The 'mgmtca' command did not complete because a credential store operation failed.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * TRACE FILE CONFIGURATION FAILED.
             */
            { "1119", new String[] 
            { 
              "Trace file configuration failed.",
              "*Cause: The 'mgmtca' command did not complete because trace file configuration failed.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            { "1120", new String[] 
            { 
              "command not supported on a member cluster",
              "*Cause: An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.",
              "*Action: Run the command on the Domain Services Cluster where the Grid Infrastructure Management Repository is hosted. " + 
              "Export the credentials from the Domain Services Cluster and import them on the member cluster." 
            } },
            
            { "1121", new String[] 
            { 
              "failed to determine cluster name",
              "*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  This is an internal error.", 
              "*Action: Contact Oracle Support Services." 
            } },

            /*
             * WALLET OPERATION TO FETCH GRID INFRASTRUCTURE MANAGEMENT REPOSITORY DOMAIN FAILED
             */
            { "1122", new String[] 
            { 
              "The credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.",
              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * WALLET DICTIONARY INITIALIZATION FAILED
             */
            { "1123", new String[] 
            { 
              "A credential store operation failed while initializing the connection to the credential store.",
              "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while initializing the connection to the credential store.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * WALLET DICTIONARY TERMINATION 
             */
            { "1124", new String[] 
            { 
              "A credential store operation failed while terminating the connection to the credential store.",
              "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while terminating the connection to the credential store.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * IMPORT OF CREDENTIALS FOR MEMBER CLUSTER FAILED 
             */
            { "1125", new String[] 
            { 
              "A credential store operation failed while importing the Cluster Manifest File.",
              "*Cause: An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * EXPORT OF CREDENTIALS FOR MEMBER CLUSTER FAILED 
             */
            { "1126", new String[] 
            { 
              "A credential store operation failed while exporting the Cluster Manifest File.",
              "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while exporting the Cluster Manifest File.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * WALLET RETRIEVE USER DOMAIN OPERATION FAILED
             */
            { "1127", new String[] 
            { 
              "The credential store operation to retrieve a user domain failed.",
              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the user domain failed.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * WALLET RETRIEVE USER CREDSET OPERATION FAILED 
             */
            { "1128", new String[] 
            { 
              "The credential store operation to retrieve the credential set for a user failed.",
              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the credential set for a user failed.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * WALLET RETRIEVE MEMBER CLUSTER DOMAIN OPERATION FAILED
             */
            { "1129", new String[] 
            { 
              "The credential store operation to retrieve the domain representing the member cluster failed.",
              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the member cluster failed.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            /*
             * WALLET RETRIEVE DSC OPERATION FAILED
             */
            { "1130", new String[] 
            { 
              "The credential store operation to retrieve the domain representing the Domain Services Cluster failed.",
              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the Domain Services Cluster failed.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            { "1131", new String[] 
            { 
              "Cluster Manifest File specified in the command did not exist at the specified location.",
              "*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command did not exist at the specified location.", 
              "*Action: Re-execute the command with the correct path to the Cluster Manifest File." 
            } },
            
            { "1132", new String[] 
            { 
              "failed to retrieve SCAN information for the cluster",
              "*Cause: Execution of 'mgmtca' to retrieve the SCAN information failed.  This is an internal error.", 
              "*Action: Contact Oracle Support Services." 
            } },

            { "1133", new String[] 
            { 
              "failed to initialize connection to the credential store",
              "*Cause: Execution of 'mgmtca' failed because the connection to the credential store could not be initialized.", 
              "*Action: Contact Oracle Support Services." 
            } },
            
            { "1135", new String[] 
            { 
              "failed to determine type of cluster",
              "*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is an internal error.",
              "*Action: Contact Oracle Support Services." 
            } },
            
            { "1136", new String[] 
            { 
              "failed to create a repository for the member cluster",
              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
              "*Action: Contact Oracle Support Services."
            } },
            
            { "1137", new String[] 
            { 
              "failed to remove the repository for the member cluster",
              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
              "*Action: Contact Oracle Support Services."
            } },
            
            { "1138", new String[] 
            { 
              "failed to plug in the repository for the member cluster",
              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
              "*Action: Contact Oracle Support Services."
            } },
            
            { "1139", new String[] 
            { 
              "failed to unplug the repository for the member cluster",
              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
              "*Action: Contact Oracle Support Services."
            } },
            
            { "1140", new String[] 
            { 
              "failed to migrate the Rapid Home Provisioning schema",
              "*Cause: Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema failed.",
              "*Action: Contact Oracle Support Services."
            } },

            { "1141", new String[] 
            { 
              "cannot run command as root",
              "*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.",
              "*Action: Run the command 'mgmtca' as the Grid Infrastructure user."
            } },

            { "1142", new String[]
            { 
            	"When run on the Domain Services Cluster, this command creates a repository and credentials for the local cluster or a member cluster.\n" +
            	"Usage: mgmtca createRepos [-manifest <manifest_file_location> -member <member_cluster_name> " +
                "-version <member_cluster_version> -guid <member_cluster_guid> -clusterInfoDir <member_cluster_pdb_backup_dir>]\n" +
            	"    -manifest <manifest_file_location> - absolute file path of the Cluster Manifest File where the credentials are to be exported.\n" +
                "    -member <member_cluster_name> - name of the member cluster for which the repository is to be created.\n" +
                "    -version <member_cluster_version> - version of the member cluster for which the repository is to be created.\n" +
                "    -guid <member_cluster_guid> - GU ID of the member cluster, if it already pertains to another DSC and corresponding PDB is unplgged from that DSC and will be attached to current DSC on which the command is running. \n" +
                "    -clusterInfoDir <member_cluster_pdb_backup_dir> - This is the directory location of the backup and metadata files of member cluster's unplgged PDB, if and only if the member cluster already pertains to another DSC", 
            	"*Cause: None",
                "*Action: None"
            } }, 
            
            { "1143", new String[]
            { 
            	"When run on the Domain Services Cluster, this command removes the repository and credentials for a member cluster.\n" +
            	"Usage: mgmtca removeRepos -member <member_cluster_name>\n" +
            	"    -member <member_cluster_name> - name of the member cluster whose repository and credentials are to be removed.\n" +
            	"This command is not supported on a member cluster.", 
            	"*Cause: None",
                "*Action: None"
            } }, 
            
            { "1144", new String[]
            {
            	"When run on the Domain Services Cluster, this command plugs in a repository for a member cluster.\n" + 	
            	"Usage: mgmtca plugRepos -manifest <manifest_file_location> -member <member_cluster_name> " +
            	    "-pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n" +
                "    -manifest <manifest_file_location> - absolute file path of the Cluster Manifest File " +
                       "where the credentials are to be exported.\n" +
                "    -member <member_cluster_name> - name of the member cluster whose repository is to be plugged in.\n" +
                "    -pdbBackupFile <backup_file_location> - absolute file path for the backup file for the repository " +
                       "that is to be plugged in.\n" +
                "    -pdbMetadataFile <metadata_file_location> - absolute file path of the metadata file for the " +
                       "repository that is to plugged in.\n" +
            	"This command is not supported on a member cluster.",
            	"*Cause: None",
                "*Action: None"		
            } },
            
            { "1145", new String[]
            {
            	"When run on the Domain Services Cluster, this command unplugs the repository for a member cluster.\n" +
                "Usage:" + "mgmtca unplugRepos -member <member_cluster_name> -pdbBackupFile <backup_file_location> " +
                          "-pdbMetadataFile <metadata_file_location>\n" +
                "    -member <member_cluster_name> - name of the member cluster whose repository is to be unplugged.\n" +
                "    -pdbBackupFile <backup_file_location> - absolute file path for the backup file for the repository " +
                         "that is to be unplugged.\n" +
                "    -pdbMetadataFile <metadata_file_location> - absolute file path of the metadata file for the " +
                         "repository that is to be unplugged.\n" +
            	"This command is not supported on a member cluster.",
            	"*Cause: None",
                "*Action: None"		
            } },
            
            { "1146", new String[]
            {
            	"When run on the Domain Services Cluster, this command configures the repository for the local cluster or a member cluster.\n" +
            	"Usage: mgmtca configRepos [exportCred" +	    
            	" -manifest <manifest_file_location> -member <member_cluster_name> | setpasswd -member <member_cluster_name>" +
            	" [-user <user_ID>[,...] | -allusers]]\n" +	  			
            	"    exportCred - exports the credentials for all the users to the Cluster Manifest File for the local cluster or a member cluster.\n" +				
            	"    -manifest <manifest_file_location> - absolute file path of the Cluster Manifest File where the credentials are to be exported.\n" +            
            	"    -member <member_cluster_name> - name of the member cluster whose credentials is to be exported.\n" +							
            	"    setpasswd - automatically generates and sets the password for a set of users for the local cluster or a member cluster.\n" +						
            	"    -member <member_cluster_name> - name of the member cluster whose credentials are to be exported.\n" +				
            	"     -user <userID>[,...] - comma-separated list of user IDs (CHMOS, CHA, CALOG, QOS, GRIDHOME) whose password is to automatically generated and set.\n" +
            	"    -allusers - automatically generate and set password for all users.\n" +
            	"When run on a member cluster, this command configures the repository for the member cluster.\n" +
            	"Usage: mgmtca configRepos importCred -manifest <manifest_file_location>\n" +
            	"    importCred - imports credentials for all the users from the Cluster Manifest File for a member cluster.\n" +				
            	"    -manifest <manifest_file_location> absolute file path of the Cluster Manifest File from where credentials are to be imported.",			
            	"*Cause: None",
                "*Action: None"		
            } },	
            
            { "1147", new String[]
            {
            	"When run on the Domain Services Cluster, this command sets the password for a set of users in the local cluster.\n" +	    
            	"Usage: mgmtca setpasswd -user <user_IDs>[,...] | -allusers]\n" +    				
            	"     -user  <user_ID>[,...] - comma-separated list of user IDs (CHMOS, CHA, CALOG, QOS, GRIDHOME) whose password is to automatically generated and set.\n" +        	
            	"    -allusers - automatically generate and set passwords for all users.\n" +
            	"This command is not supported on a member cluster.",
            	"*Cause: None",
                "*Action: None"		
            } },	
            
            { "1148", new String[]
            {
            	"member cluster name specified in the Cluster Manifest File is invalid.",
            	"*Cause: An attempt to import the Cluster Manifest File for the member cluster failed because the cluster name in the Cluster Manifest File did not match the name of the member cluster on which the mgmtca command was issued.",
                "*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> -member <member_cluster_name>' on the Domain Services Cluster with a valid member cluster name."		
            } },	

            { "1149", new String[]
            {
            	"member cluster ''{0}'' already exists.",
            	"*Cause: An attempt to add a member cluster was rejected because the specified member cluster is already a member of this Cluster Domain.",
                "*Action: Specify a unique member cluster name that is not already a member of this Domain Services Cluster."			
            } },	

            { "1150", new String[]
            {
            	"member cluster ''{0}'' does not exist.",
            	"*Cause: An attempt to remove the member cluster was rejected because the specified member cluster is not a member of this Domain Services Cluster.",
                "*Action: Specify a valid member cluster name that is a member of this Domain Services Cluster."			
            } },	

            { "1151", new String[]
            {
            	"There are no members for the Domain Services Cluster",
            	"*Cause: Status Message",
                "*Action: None"			
            } },	
            
            { "1152", new String[]
            {
            	"member cluster ''{0}'' cannot be removed.",
            	"*Cause: An attempt to remove the member cluster was rejected because the specified member cluster was the Domain Services Cluster.",
                "*Action: Specify a valid member cluster name that is a member of this Cluster Domain."			
            } },	
            
            { "1153", new String[]
            {
            	"member cluster ''{0}'' cannot be removed.",
            	"*Cause: An attempt to remove the member cluster was rejected because there were active sessions connected to the repository for the specified member cluster.\"",
                "*Action: Shut down and deconfigure the member cluster."			
            } },
            
            { "1154", new String[]
            {
            	"When run on the Domain Services Cluster, this command lists the member clusters that are serviced by the Domain Services Cluster.\n" +	    
            	"Usage: mgmtca queryRepos [-member <member_cluster_name>]\n" +    	
            	"     -member <member_cluster_name> - name of the member cluster which needs to be queried. If this parameter is not specified the query returns all the members serviced by the Domain Services Cluster.\n" +
            	"This command is not supported on a member cluster.",
            	"*Cause: None",
                "*Action: None"		
            } },
            
            { "1155", new String[]
            { 
            	"Unable to retrieve the Domain Services Cluster for member cluster {0}",
            	"*Cause: An attempt to identify the Domain Services Cluster for the indicated member cluster failed.",
            	"*Action: Re-export the credentials on the Domain Services Cluster using the command ''mgmtca configRepos exportCred -member <member_cluster_name> -manifest <manifest_file_location>'' and import them on the member cluster."
            } },
            
            { "1156", new String[] 
            { 
              "command not supported on a Domain Services Cluster",
              "*Cause: Execution of 'mgmtca' failed because the command was not supported on a Domain Services Cluster.",
              "*Action: Run the command on a member cluster." 
            } },
            
            { "1157", new String[]
            { 
            	"failed to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File",
            	"*Cause: An attempt to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File failed or an incorrect Cluster Manifest File was supplied.",
            	"*Action:  Recreate the Cluster Manifest File on the Domain Services Cluster, copy the Cluster Manifest File to the member cluster or specify the correct Cluster Manifest File and retry the operation."
            } },
            
            { "1158", new String[]
            { 
            	"failed to generate a Globally Unique Identifier (GUID) for the member cluster",
            	"*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to generate a Globally Unique Identifier (GUID).",
            	"*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
            } },
            
            { "1159", new String[]
            { 
            	"failed to add the member cluster Globally Unique Identifier (GUID) to the Cluster Manifest File",
            	"*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to add the Globally Unique Identifier (GUID) to the credentials file.",
            	"*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
            } },

            { "1160", new String[]
            { 
            	"failed to retrieve the name of the Grid Infrastructure Management Repository Server",
            	"*Cause: Execution of 'mgmtca' to retrieve the name of the Grid Infrastructure Management Repository Server failed.",
            	"*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
            } },
            
            { "1161", new String[]
            {
            	"failed to validate the provided Cluster Manifest File",
                "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
                "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
            }}, 
            
            { "1162", new String[]
            {
            	"failed to add a property to the provided Cluster Manifest File",
                "*Cause: Execution of 'mgmtca' to add a property to the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
                "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
            }}, 
            
            { "1163", new String[] 
            { 
              "The Globally Unique Identifier (GUID) present in the credential file is {0}.",
              "*Cause: None",
              "*Action: None" 
            } },
            
            { "1164", new String[]
            {
              "Credential file does not contain a Globally Unique Identifier (GUID).",
              "*Cause: None",
              "*Action: None"
            } },
            
            { "1165", new String[]
            {
              "An error occurred during the remote execution of 'mgmtca' on the node running the Grid Infrastructure Management Repository.",
              "*Cause: During the execution of 'mgmtca', an error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository. " +
              "Accompanying error messages provide detailed failure information.",
              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible."
            } },
            
            { "1166", new String[]
            {
              "An error occurred while querying for the node running Grid Infrastructure Management Repository.",
              "*Cause: During the execution of 'mgmtca', an error occurred while querying for the node running Grid Infrastructure Management Repository. " +
              		   "Accompanying error messages provide detailed failure information.",
              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible. " + 
              		   "Make sure that the Grid Infrastructure Management Repository has been configured and running."
            } },
            { "1167", new String[]
            {
              "The Grid Infrastructure Management Repository is in an invalid state",
              "*Cause: The execution of the createRepos operation failed because the repository for the Domain Services Cluster was not present. This is an internal error.",
              "*Action: Contact Oracle Support Services."
            } },
            { "1168", new String[]
            {
              "failed to create a Repository as an additional {0} MB of space is required in the Disk Group",
              "*Cause: The execution of the createRepos operation failed because the Disk\n" +
                    "         Group did not contain the space required to create a repository.",
              "*Action: Add disks to the disk group that is used by the Grid Infrastructure"
            } },
            { "1169", new String[]
            {
              "Cluster Manifest File is valid",
              "*Cause: Status Message.",
              "*Action: None"
            } },
            { "1170", new String[]
            {
              "Cluster Manifest File is invalid",
              "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The structure of the provided Cluster Manifest File is invalid. " +
                       "The accompanying messages provide detailed failure information.",
              "*Action: Examine the accompanying messages and follow the action recommended there."
            } },
            { "1171", new String[]
            {
              "Cluster Manifest File is invalid",
              "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The connection endpoints specified in the Cluster Manifest File are invalid. " +
                       "The accompanying messages provide detailed failure information.",
              "*Action: Examine the accompanying messages and follow the action recommended there."
            } },
            { "1172", new String[]
            {
              "failed to get CHA instance for the cluster",
              "*Cause: Execution of 'mgmtca' failed to get CHA instance.  This is an internal error.",
              "*Action: Contact Oracle Support Services."
            } },
            { "1173", new String[]
            {
              "failed to deploy CHA models for the cluster with error \n{0}",
              "*Cause: Execution of ''mgmtca'' to deploy CHA models failed. This is an internal error.",
              "*Action: Contact Oracle Support Services."
            } },
            { "1174", new String[]
            {
              "failed to start CHA resource \n{0}",
              "*Cause: An attempt to start the CHA resource failed.  This may be a transient error.",
              "*Action: Retry ''srvctl start cha'' to see whether the CHA resource starts. If it continues to fail, contact Oracle Support Services."
            } },
            { "1175", new String[]
            {
              "failed to create CHA resource \n{0}",
              "*Cause: Execution of ''mgmtca'' failed to create CHA resource.  This is an internal error.",
              "*Action: Contact Oracle Support Services."
            } },
            {"1176", new String[]
            {
              "An error occurred while marking the Cluster Manifest File as expired.",
              "*Cause: During the execution of 'mgmtca', an error occurred while marking the Cluster Manifest File as expired. " +
                       "Accompanying error messages provide detailed failure information.",
              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."

            } },
            {"1177", new String[]
            {
              "An error occurred while checking the expiration status of the Cluster Manifest File.",
              "*Cause: During the execution of 'mgmtca', an error occurred while checking the expiration status of the Cluster Manifest File. " +
                       "Accompanying error messages provide detailed failure information.",
              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."

            } },           
            {"1178", new String[]
            {
              "The cluster name of the Domain Services Cluster is the same as the member cluster specified in the command.",
              "*Cause: An attempt to add a member cluster was rejected because the specified member cluster name is the same as that of the Domain Services Cluster.",
              "*Action: Specify a unique member cluster name that is not the name of the Domain Services Cluster."

            } },
            {"1179", new String[]
            {
              "failed to create the cluster repository for the member cluster ''{0}'' because the Cluster Manifest File ''{1}'' has already been used",
              "*Cause: An attempt to add a member cluster was rejected because the Cluster Manifest File had already been used.",
              "*Action: Create a repository for the member cluster using a Cluster Manifest that has not expired."

            } },
            {"1180", new String[]
            {
              "cannot create a repository for a member cluster on a Standalone cluster",
              "*Cause: An attempt to add a member cluster was rejected because the command was issued on a Standalone cluster.",
              "*Action: The command 'mgmtca createRepos' is not supported on a Standalone Cluster."

            } },
            {"1181", new String[]
             {
              "command cannot be executed by current user",
              "*Cause:  An attempt to run 'mgmtca' was rejected because the current user was not the Grid Infrastructure user.",
              "*Action: Run the command 'mgmtca' as the Grid Infrastructure user."

             } },
            {"1182", new String[]
            {
              "failed to retrieve cluster classification for current cluster",
              "*Cause:  An attempt to run 'mgmtca' was rejected because of a failure to retrieve the cluster classification.",
              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."
                  
            } },
            {"1183", new String[]
             {
              "incorrect arguments passed to the Cluster Manifest File validation API",
              "*Cause:  An attempt validate the Cluster Manifest File was rejected because an incorrect number of arguments were passed.",
              "*Action: Reissue the command passing the location to the Cluster Manifest File and name of the member cluster to be validated."
                   
             } },
            {"1184", new String[] 
            { 
              "The credential store operation to retrieve the password from a credset failed.",
              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the password from a credset failed. This is an internal error.", 
              "*Action: Contact Oracle Support Services." 
            } },
            {"1185", new String[] 
             { 
               "The execution of the 'mgmtca' command completed successfully.",
               "*Cause: None",
               "*Action: None" 
             } },
             { "1186", new String[] 
                 { 
                   "Not used",   
                   "*Cause: None", 
                   "*Action: None" 
                 } },
            {"1187", new String[]
                  {
                    "An error occurred while locking the PCMRADMIN account.\n{0}",
                    "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR) failed. " +
                            "Additional failure information is provided by the accompanying messages. This may be an internal error.",
                    "*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services."
                  } },
             { "1188", new String[] 
                 { 
                   "An error occurred while unlocking the PCMRADMIN account.\n{0}", 
                   "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR) failed. " +
                        "Additional failure information is provided by the accompanying messages. This may be an internal error.", 
                  "*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services." 
                } }, 
            { "1189", new String[] 
                 { 
                   "An error occurred while applying the patch.\n{0}", 
                   "*Cause: An attempt to apply a patch failed. " +
                        "Additional failure information is provided by the accompanying messages. This may be an internal error.", 
                  "*Action: Examine the accompanying messages and if the resolution is not clear, contact Oracle Support Services." 
                } },
            { "1190", new String[] 
                 { 
                   "The cluster name specified in the 'mgmtca' command is invalid.",      
                   "*Cause: An attempt to create a Grid Infrastructure Management Repository\n" +     
                         "         (GIMR) for a cluster was rejected because the cluster name specified\n" +     
                         "         was invalid.",    
                   "*Action: Retry the operation providing a valid cluster name." 
                } },
            { "1191", new String[] 
                 { 
                   "The operation to create a repository for the member cluster failed.",      
                   "*Cause: An attempt to create a repository for the member cluster failed\n" +     
                         "         because of insufficient disk space in the ASM disk groups configured\n" +     
                         "         for the Grid Infrastructure Management Repository (GIMR).",    
                   "*Action: Retry the operation after adding disks to the ASM disk groups\n" +     
                         "         configured for the GIMR." 
                } },
            { "1192", new String[] 
                 { 
                   "The operation to create a repository for the member cluster failed.",      
                   "*Cause: An attempt to create a repository for the member cluster failed\n" +     
                         "         because the query to estimate the size required for creating the\n" +     
                         "         repository failed.",    
                   "*Action: Examine the accompanying messages and if the resolution is not\n" +     
                         "         clear, contact Oracle Support Services." 
                } },
            { "1193", new String[] 
                 { 
                   "The operation to create a repository for the member cluster failed.",      
                   "*Cause: An attempt to create a repository for the member cluster failed\n" +     
                         "         because the operation to resize the Grid Infrastructure Management\n" +
                         "         repository failed.",    
                   "*Action: Examine the accompanying messages and if the resolution is not\n" +     
                         "         clear, contact Oracle Support Services." 
                } },
            { "1194", new String[] 
                 { 
                   "The operation to create a repository for the member cluster failed.",      
                   "*Cause: An attempt to create a repository for the member cluster failed\n" +     
                         "         because the operation to restart the Grid Infrastructure Management\n" +
                         "         repository failed.",    
                   "*Action: Examine the accompanying messages and if the resolution is not\n" +     
                         "         clear, contact Oracle Support Services." 
                } },
            { "1195", new String[] 
                 { 
                   "An error occurred while querying the value of the initialization parameter in the Grid Infrastructure Management Repository.",      
                   "*Cause: An attempt to query the value of the initialization parameter in the\n" +     
                         "         Grid Infrastructure Management Repository failed. Additional failure\n" +     
                         "         information is provided by the accompanying messages.",    
                   "*Action: Examine the accompanying messages and if the resolution is not\n" +     
                         "         clear, contact Oracle Support Services." 
                } },
            { "1196", new String[] 
                 { 
                   "An error occurred while setting the value of the initialization parameter in the Grid Infrastructure Management Repository.",      
                   "*Cause: An attempt to set the value of the initialization parameter in the\n" +     
                         "         Grid Infrastructure Management Repository failed. Additional failure\n" +     
                         "         information is provided by the accompanying messages.",    
                   "*Action: Examine the accompanying messages and if the resolution is not\n" +     
                         "         clear, contact Oracle Support Services." 
                } },
            { "1197", new String[] 
                 { 
                   "An error occurred while querying the classification of the cluster.",      
                   "*Cause: An attempt to query the classification of the cluster failed.\n" +     
                         "         Additional failure information is provided by the accompanying\n" +     
                         "         messages.",    
                   "*Action: Examine the accompanying messages and if the resolution is not\n" +     
                         "         clear, contact Oracle Support Services." 
                } },
            { "1198", new String[] 
                 { 
                   "The cluster version specified to the 'mgmtca' command is invalid.",      
                   "*Cause: An attempt to run the 'mgmtca' command was rejected because the\n" +     
                         "         cluster version specified to the command was invalid.",    
                   "*Action: Retry the 'mgmtca' command, providing a valid cluster version." 
                } },
            { "1199", new String[] 
                 { 
                   "No record exists of the Domain Services Cluster {0} which should provide services for the member cluster {1}.",      
                   "*Cause: An attempt to run the ''mgmtca'' command was rejected because no\n" +     
                         "         record existed of the indicated Domain Services Cluster, which\n" +     
                         "         should have provided services for the indicated member cluster.\n" + 
                         "         This was an internal error.",    
                   "*Action: Contact Oracle Support Services." 
                } }, 
            { "1200", new String[] 
                 { 
                   "The server cluster {0} is not a valid Domain Services cluster.",      
                   "*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n" +     
                         "         indicated server cluster, which was configured to provide services\n" +     
                         "         for the client cluster, was not a valid Domain Services\n" +     
                         "         Cluster. This was an internal error.",    
                         "*Action: Contact Oracle Support Services." 
                } },
            { "1201", new String[] 
                 { 
                   "The cluster version specified to the ''mgmtca'' command ''{0}'' does not match the one in the Cluster Manifest File ''{1}''.",      
                   "*Cause: An attempt to run the ''mgmtca'' command was rejected because the\n" +     
                         "         specified cluster version did not match the indicated version in\n" +     
                         "         the Cluster Manifest File.",    
                         "*Action: Retry the ''mgmtca'' command, providing a valid cluster version." 
                } },
            { "1202", new String[] 
                 { 
                   "failed to retrieve the member cluster version from the Cluster Manifest File",      
                   "*Cause: An attempt to retrieve the CLIENT_CLUSTER_VERSION property from the\n" +     
                         "         Cluster Manifest File failed.",    
                         "*Action: Recreate the Cluster Manifest File on the Domain Services Cluster,\n" +     
                         "         copy the Cluster Manifest File to the member cluster, and then\n" +     
                         "         retry the operation." 
                } },
            { "1203", new String[] 
                 { 
                   "The name supplied to -oldClusterName ''{0}'' is the same as the current cluster name.",      
                   "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n" +     
                         "         of the Grid Infrastructure Management Repository failed because\n" +     
                         "         the indicated name specified as the ''old cluster name'' was the\n" +     
                         "         same as the current cluster name. Either the cluster rename was\n" +     
                         "         not complete or the wrong name was specified.",    
                   "*Action: Verify the cluster name has indeed changed and retry the operation\n" +     
                         "         indicating the correct old cluster name." 
                } },
            { "1204", new String[] 
                 { 
                   "The name supplied to -oldClusterName ''{0}'' is not found in the GIMR records.",      
                   "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n" +     
                         "         of the Grid Infrastructure Management Repository (GIMR) failed\n" +     
                         "         because the indicated name specified as the ''old cluster name''\n" +     
                         "         did not match the current cluster name property in the GIMR.",    
                   "*Action: Verify the old cluster name stored in the GIMR is the cluster name\n" +     
                         "         prior to the cluster rename and retry the operation specifying the\n" +     
                         "         correct old cluster name." 
                } },
            { "1205", new String[] 
                 { 
                   "failed to update the cluster name property for the current cluster in the GIMR",      
                   "*Cause: An attempt to execute ''mgmtca'' to update the cluster name property\n" +     
                         "         of the Grid Infrastructure Management Repository (GIMR) failed.\n" +     
                         "         Additional failure information is provided by the accompanying\n" +     
                         "         messages.",    
                   "*Action: Examine the accompanying messages and if the resolution is not\n" +     
                         "         clear, contact Oracle Support Services." 
                } },
            { "1206", new String[] 
                 { 
                   "failed to access the properties file containing information about the current cluster at ''{0}''",      
                   "*Cause: An attempt to access a properties file containing the\n" +     
                         "         Cluster Name, GUID and Type at the indicated location failed.\n" +     
                         "         The accompanying messages provide detailed failure information.",    
                   "*Action: Examine the accompanying messages, resolve the indicated problems,\n" +     
                         "         and then retry the operation." 
                } },
            { "1207", new String[] 
            { 
              "Process of RMAN backup of the GIMR Database is failed, due to following reason",      
              "*Cause: An attempt to perform RMAN backup of GIMR database failed.",    
                    "*Action: Contact Oracle support services." 
            } },
            {"1208", new String[] 
            { 
              "The directory location ''{0}'' does not exist or is not writable.",      
              "*Cause: An attempt to execute ''mgmtca'' failed because the indicated directory\n" +     
                    "         did not exists or was not writable.",    
                    "*Action: Retry the operation, specifying a writable directory." 
            } },
            { "1209", new String[] 
            { 
              "Failed to drop GIMR from old home.",      
              "*Cause: An attempt to drop of GIMR database failed.",    
                    "*Action: Contact Oracle support services." 
            } },
            { "1210", new String[] 
            { 
              "Failed to create GIMR in new home.",      
              "*Cause: An attempt to creation of GIMR database failed.",    
                    "*Action: Contact Oracle support services." 
            } },
            { "1211", new String[] 
            { 
              "Required file ''{0}'' not found at the expected location.",      
              "*Cause: An attempt to execute ''mgmtca'' failed because the indicated\n" +     
                    "         required file was not found in the expected location.",    
                    "*Action: Make sure the file is present and is readable in the expected\n" +     
                    "         location, and then retry the operation." 
            } },
            { "1212", new String[] 
            { 
              "GIMR Database is in inconsistent state.",      
              "*Cause: An attempt to execute upgrade failed because the database was\n" +     
                    "         in the inconsistent state.",    
                    "*Action: Contact oracle support services." 
            } },
            { "1213", new String[] 
            { 
              "Unable to create tablespace due to lack of space. {0}",      
              "*Cause: An attempt to execute create tablespace failed because the\n" +     
                    "         disk space is not sufficient.",    
                    "*Action: Ensure free space is sufficient for creation of the tablespaces,\n" +     
                    "         and then retry the operation." 
            } },
            { "1214", new String[] 
            { 
              "Retrieval of the control file location of the GIMR database in the old home failed.",      
              "*Cause: An attempt to upgrade GIMR database failed because retrieval of\n" +     
                    "         the control file location of the GIMR database in the old home\n" +     
                    "         failed .",    
                    "*Action: Examine the accompanying messages, resolve the indicated problems,\n" +     
                    "         and then retry the operation." 
            } },
            { "1215", new String[] 
            { 
              "failed to retrieve attribute {0} for the Grid Infrastructure Management Repository resource",      
              "*Cause: An attempt to execute ''mgmtca'' command failed because there was an\n" +     
                    "         error while reading an attribute in the resource for the Grid\n" +     
                    "         Infrastructure Management Repository.",    
                    "*Action: Contact Oracle Support Services." 
            } },
            { "1216", new String[] 
            { 
              "unable to write SP file location.",      
              "*Cause: An attempt to write GIMR SP file location failed.",    
                    "*Action: Contact Oracle Support Services." 
            } },
            { "1217", new String[] 
            { 
              "unable to read SP file location.",      
              "*Cause: An attempt to read GIMR SP file location failed.",    
                    "*Action: Contact Oracle Support Services." 
            } },
            { "1218", new String[] 
            { 
              "The specified storage type for GIMR creation is not valid.",      
              "*Cause: An attempt to execute create GIMR was rejected because the\n" + 
              "         specified storage type was not ASM or shared file system.",    
              "*Action: Retry with appropriate storage type." 
            } },
            { "1219", new String[] 
            { 
              "Retrieval of the Datafile location of the GIMR database failed.",      
              "*Cause: An attempt to upgrade GIMR database failed because retrieval of\n" +     
                    "         the OCR location of the GIMR database failed.",    
                    "*Action: Examine the accompanying messages, resolve the indicated problems,\n" +     
                    "         and then retry the operation." 
            } },
            { "1220", new String[] 
            { 
              "GIMR storage location {0} does not contain enough free space to configure MGMTDB.",      
              "*Cause: An attempt to execute upgrade GIMR is not supported because\n" +     
                    "         the storage location does not contain enough free space to\n" +     
                    "         configure MGMTDB.",    
                    "*Action: Examine the accompanying messages, resolve the indicated problems,\n" +     
                    "         and then retry the operation." 
            } },
            { "1221", new String[] 
                      { 
                        "Unable to create MGMTLSNR in the GI Home.",      
                        "*Cause: An attempt to create MGMTLSNR failed.",    
                              "*Action: Contact oracle support services." 
                      } },
            { "1222", new String[] 
            { 
              "Cluster Version {0} is not compatible with GIMR version {1}",      
              "*Cause: Unable to perform the operation because the provided version is not\n" +     
                    "         supported by the current GIMR version.",    
                    "*Action: Make sure versions are compatible and retry the operation." 
            } },
            { "1224", new String[] 
            { 
              "failed to create the repository for the server cluster",      
              "*Cause: An attempt to execute an Grid Infrastructure Management Repository\n" +     
                    "         Configuration Assistant (MGMTCA) command to create a repository\n" +     
                    "         for a server cluster encountered an internal error.",    
                    "*Action: Contact Oracle Support Services." 
            } },
            { "1225", new String[] 
            { 
              "failed to remove the repository for the server cluster",      
              "*Cause: An attempt to execute an Grid Infrastructure Management Repository\n" +     
                    "         Configuration Assistant (MGMTCA) command to remove a repository\n" +     
                    "         for a server cluster encountered an internal error.",    
                    "*Action: Contact Oracle Support Services." 
            } },
            { "1226", new String[] 
            { 
              "deprecated this command in console mode",      
              "*Cause: An attempt to execute 'mgmtca -em' command to set password for em\n" +     
                    "         user failed because it was attempted from console.",    
                    "*Action: Execute 'mgmtca setpasswd -user em'." 
            } }, 
            { "1227", new String[] 
            { 
              "Unused PDB in GIMR container.",      
              "*Cause: An unused PDB exists in GRID Infrastructure Management\n" +     
                    "         Repository (GIMR) container database.",    
                    "*Action: Cleanup existing PDB and retry the operation." 
            } }, 
            { "1228", new String[] 
            { 
              "GIMR resource does not exist.",      
              "*Cause: GRID Infrastructure Management Repository (GIMR) resource does not\n" +     
                    "         exist.",    
                    "*Action: Contact oracle support services." 
            } }, 
            { "1229", new String[]
            {
              "failed to enable role separation for user {0} in the CRS Credentials Domain",
              "*Cause: The Oracle Cluster Ready Services (CRS) Credential Domain group permissions were not updated.",
              "*Action: Contact Oracle Support Services."
            }},
            { "1231", new String[] 
            { 
              "failed to operate on dependent resource {0}",      
              "*Cause: Grid Infrastructure Management Repository (GIMR) dependent resource\n" +     
                    "         failed to operate.",    
                    "*Action: Contact Oracle Support Services." 
            } }, 
            { "1233", new String[] 
            { 
              "Command not supported in Domain Services Cluster Version {0}",      
              "*Cause: GRID Infrastructure Management Repository (GIMR) Domain Services\n" +     
                    "         Cluster does not support the command in the current version.",    
                    "*Action: Contact oracle support services." 
            } }, 
            { "1723", new String[] 
            { 
              "Top level key {0} does not exist in the OCR.",      
              "*Cause: The indicated top level key was not created in the Oracle\n" +     
                    "         Clusterware Repository (OCR). This was an internal error.",    
                    "*Action: Contact Oracle Support Services." 
            } }, 
            { "1724", new String[] 
            { 
              "OCR operation failed",      
              "*Cause: An Oracle Clusterware Repository (OCR) operation failed. This was\n" +     
                    "         an internal error.",    
                    "*Action: Contact Oracle Support Services." 
            } }, 
            { "1244", new String[] 
            { 
              "Internal error encountered during execution.",      
              "*Cause: The command failed during execution.",    
                    "*Action: Contact Oracle Support Services." 
            } }, 
            {"1248", new String[] 
                          { 
                "Grid Infrastructure Management Repository (GIMR) is not configured in the current cluster.",      
                "*Cause: An attempt to run the 'mgmtca' command was rejected because the\n" +     
                      "         GIMR service status was either 'Not Configured' or 'To Be Configured'.",    
                      "*Action: Retry the 'mgmtca' command once GIMR is configured in this cluster." 
                } },
            {"1249", new String[] 
              { 
               "command not supported when Grid Infrastructure Management Repository (GIMR) is configured to run remotely",      
               "*Cause: An attempt to execute the 'mgmtca' command was rejected because the\n" +     
                     "         Oracle Grid Infrastructure Management Repository (GIMR) was not\n" +     
                     "         running in this cluster.",    
                     "*Action: Run the command on the cluster where Grid Infrastructure Management\n" +     
                     "         Repository is hosted." 
              } },
              
            {"1250", new String[] 
                { 
                 "command not supported when Grid Infrastructure Management Repository (GIMR) is configured locally",      
                 "*Cause: An attempt to execute the 'mgmtca' command was rejected because the\n" +     
                       "         Grid Infrastructure Management Repository (GIMR) was not\n" +     
                       "         running remotely.",    
                       "*Action: Run the command on a remote cluster that is being serviced by the\n" +     
                       "         current cluster." 
                } },

            {"1254", new String[] 
                { 
                 "Specified file location ''{0}'' is not writable.",      
                 "*Cause: An attempt to execute the ''mgmtca'' command failed because the\n" +     
                       "         application was not allowed to write to the indicated file location.",    
                       "*Action: Ensure that the parent directory is writable for the Oracle Grid\n" +     
                       "         Infrastructure user in the expected location, and then\n" +     
                       "         retry the operation." 
                } },

            {"1255", new String[] 
                  { 
                   "Current cluster classification ''{0}'' does not match classification for this repository ''{1}'' in the server cluster.",      
                   "*Cause: An attempt to execute the ''mgmtca'' command failed because the\n" +     
                         "         repository for the current cluster was created for a different\n" +     
                         "         cluster class.",    
                         "*Action: Ensure that the repository for the cluster in the credential file\n" +     
                         "         was created correctly in the server cluster." 
                  } },
                  
            {"1256", new String[] 
                       { 
                        "unable to find repository for cluster {0}",      
                        "*Cause: An attempt to run the ''mgmtca'' command was rejected because no\n" +     
                              "         record existed for the specified cluster.",    
                              "*Action: Contact Oracle Support Services." 
                       } },
                       
            {"1257", new String[] 
                                      { 
                                       "The specified parameter {0} unit {1} is invalid. Valid values are in range {2} - {3}.",      
                                       "*Cause: An attempt to run the ''mgmtca'' command was rejected because the value\n" +     
                                             "         was out of range.",    
                                             "*Action: Specify a value in the valid range." 
                                      } },
                                      
            {"1258", new String[] 
                                       { 
                                        "The specified resize parameter ''{0}'' is invalid.",      
                                        "*Cause: None",    
                                              "*Action: None" 
                                       } },
            { 
              "1259", 
              new String[] 
              {
                "There are no client clusters for the Grid Infrastructure Management Repository server cluster.",      
                "*Cause: None",    
                "*Action: None" 
              }
            },

            {
              "1261", new String[] 
              {  
                "This command creates the Grid Infrastructure Management Repository (GIMR) Container. " +
                         "It is only supported on the Domain Services or Standard Cluster.\n" + 
                "    Usage : mgmtca createGIMRContainer [-storageDiskLocation <disk_Location>]" + 
                            " When run with no options, the GIMR Container files are created " + 
                            "in the same location as Oracle Clusterware Registry.\n" +
                "    Options:\n" + 
                "    -storageDiskLocation <disk_Location> - The GIMR container files will be created in the specified disk Location.", 
                "*Cause: None", 
                "*Action: None" 
              }
            }, 
            {"1265", new String[]
              { 
                  "When run on the Grid Infrastructure Management Repository (GIMR) server cluster, this command creates a repository and credentials for the client cluster.\n" +
                  "Usage: mgmtca createRepos (-member <member_cluster_name> -manifest <manifest_file_location> | " + 
                  		"-clusterName <client_cluster_name> -clientDataFile <client_data_file_location>)" + 
                  		"[-version <client_cluster_version>] [-guid <client_cluster_guid> -clusterInfoDir <client_cluster_pdb_backup_dir>]\n" +
                  "    -member <member_cluster_name> - name of the member cluster for which the repository is to be created.\n" +
                  "    -manifest <manifest_file_location> - absolute file path of the Cluster Manifest File where the credentials are to be exported.\n" +
                  "    -clusterName <client_cluster_name> - name of the client cluster for which the repository is to be created.\n" +
                  "    -clientDataFile <client_data_file_location> - absolute file path of the Client Data File where the credentials are to be exported.\n" +
                  "    -version <client_cluster_version> - version of the client cluster for which the repository is to be created.\n" +
                  "    -guid <client_cluster_guid> - This option is specified when completing the move of the repository from another (source) server cluster to the current (target) server cluster.\n" +
                  "        The GUID of client cluster whose repository was unplugged from the source server cluster. \n" +
                  "    -clusterInfoDir <client_cluster_pdb_backup_dir> -  directory location that contains the backup and metadata files of the client cluster repository that was unplugged from the source server cluster.", 
                  "*Cause: None",
                  "*Action: None"
              } }, 
              
            {"1266", new String[]
                { 
                    "de-supported command to create a repository for the member cluster",
                    "*Cause: An attempt to execute 'mgmtca' to create a repository for a member\n" +
                          "         cluster failed because the member cluster version is not supported.",
                    "*Action: None." 
                } },

            {"1271", new String[] 
                            { 
                             "Specified storage location and storage type did not match.",      
                             "*Cause: An attempt to execute the 'mgmtca' command failed because the\n" +     
                                   "         specified storage location did not match the storage type.",    
                                   "*Action: Retry the command with the proper storage type for the\n" +     
                                   "         specified storage location." 
                            } },
                            
            {"1272", new String[] 
                   { 
                    "Current cluster name ''{0}'' does not match cluster name ''{1}'' in the client data file.",      
                    "*Cause: An attempt to execute the ''mgmtca'' command failed because the\n" +     
                          "         current cluster name did not match the client data file.",    
                          "*Action: Ensure that the repository for the cluster in the client data file\n" +     
                          "         was created correctly in the server cluster." 
                   } },
                   
            {"1274", new String[]
                { 
                  "Unable to determine whether the current home is a Windows Secured Home.",
                  "*Cause: An attempt to upgrade the Grid Infrastructure Management Repository\n" + 
                           "         failed while checking that the current home was secured. This\n" +
                           "         was an internal error.",
                  "*Action: Contact Oracle Support Services."
                } },
            {"1275", new String[] 
                { 
                  "Unable to retrieve password for Windows Secured Home.",      
                  "*Cause: An attempt to upgrade the Grid Infrastructure Management Repository\n" + 
                           "         failed because the password for the current secured home could not\n" + 
                           "         be retrieved. This was an internal error.",
                  "*Action: Contact Oracle Support Services." 
                } }, 
             {
                "1277", new String[] 
                { 
                  "Failed to run srvctl command \"{0}\"", 
                  "*Cause: There was an internal error while running SRVCTL command.", 
                  "*Action: Contact Oracle Support Services."
                }
             },
             { 
                "1278", new String[] 
                { 
                  "Failed to run datapatch on the node {0}.", 
                  "*Cause: There was an internal error while running datapatch command.", 
                  "*Action: Contact Oracle Support Services."
                }
             },
             { 
                "1282", new String[] 
                { 
                  "Failed to get the inventory of the patches applied on the node {0}.", 
                  "*Cause: There was an internal error while running OPATCHUtil API.", 
                  "*Action: Contact Oracle Support Services."
                }
             },
             {"1286", new String[] 
             { 
                    "failed to deconfigure the cluster repository",      
                    "*Cause: An attempt to execute the 'mgmtca' command encountered an\n" +     
                          "         internal error.",    
                          "*Action: Contact Oracle Support Services." 
                    } },
            {"1287", new String[]
            { 
              "Unable to remove repository for client cluster {0} because it was not marked for deletion on the client side.",      
              "*Cause: An attempt to execute the ''mgmtca'' command failed because the\n" +     
                    "         specified cluster was not marked for deletion.",    
                    "*Action: Invoke ''mgmtca deconfigRepos'' in the client side first and then\n" +     
                    "         retry the command." 
            }},    
            { 
                "1289", new String[] 
               { 
                 "Failed to run SQL on GIMR_APP_PATCH_REGISTRY table", 
                 "*Cause: An attempt to execute SQL command on GIMR_APP_PATCH_REGISTRY\n" +
                       "         failed.", 
                 "*Action: Contact Oracle Support Services."
               }
            },
            { 
                "1291", new String[] 
               { 
                 "Failed to parse XML file {0}", 
                 "*Cause: An attempt to parse XML file failed.", 
                 "*Action: Contact Oracle Support Services."
               }
            }, 
            { 
                "1293", new String[] 
               { 
                 "Failed to zip rollback files {0}.", 
                 "*Cause: An attempt to zip rollback files failed.", 
                 "*Action: Contact Oracle Support Services."
               }
            },
            { 
                "1294", new String[] 
               { 
                 "Failed to unzip rollback files.", 
                 "*Cause: An attempt to unzip rollback files failed.", 
                 "*Action: Contact Oracle Support Services."
               }
            },
            {"1299", new String[]
                 { 
                   "Failed to set password for the users used in patching operation.",      
                   "*Cause: An attempt to execute the 'mgmtca' command failed because set\n" +     
                         "         password for the patching users was failed.",    
                         "*Action: Retry the command after setting password for the PCMRADMIN,\n" + 
                         "         PCMRPATCH and CHA users." 
                 } },  
            
            { "1300", new String[] 
             { 
               "command not supported on a Standalone Cluster.",
               "*Cause: Execution of 'mgmtca' failed because the command was supported\n" +
                     "         only on a Domain Services Cluster.",
               "*Action: None." 
             } },
             {"1307", new String[]
                {
                  "Grid Infrastructure Management Repository Connection through SCAN succeeded.",      
                  "*Cause: None",    
                  "*Action: None" 
                } }, 
              {"1308",  new String[]
                {
                  "failed to deconfigure the Grid Infrastructure Management Repository (GIMR) Oracle Home because it is providing service for other client clusters", 
                  "*Cause: None",
                  "*Action: None"
                } },
              {"1309",  new String[]
                {
                 "Grid Infrastructure Management Repository Connection through ora.mgmtlsnr succeeded.",      
                 "*Cause: None",    
                 "*Action: None"
                } },
              { "1310", new String[]
                { 
                  "Grid Infrastructure Management Repository (GIMR) for cluster ''{0}'' cannot be removed.",      
                  "*Cause: An attempt to remove the cluster repository was rejected because it\n" +
                 		"         corresponds to the GIMR server cluster.",    
                  "*Action: Specify a valid client cluster name." 
                } },
              { "1311", new String[]
                { 
                  "Grid Infrastructure Management Repository (GIMR) for cluster ''{0}'' does not exist.",      
                  "*Cause: Failed to perform the operation because the repository for the\n" +
                  		"         specified cluster was not found.",    
                  "*Action: Specify a valid cluster name." 
                } },
              {
                  "1312", new String[]
                  {
                      "Conversion of local Grid Infrastructure Management Repository (GIMR) to a remote location is not supported because Rapid Home Provisioning (RHP) Server resource is not local.", 
                      "*Cause: An attempt to perform the operation was rejected because rhpserver resource is not local.",
                      "*Action: Remove rhpserver from this cluster before proceeding."
                  }
              },
              { 
                  "1333", 
                  new String[] 
                  { 
                      "Client Data File ''{0}'' specified in the command is not a valid XML file name.",
                      "*Cause: Execution of ''mgmtca'' failed because the specified Client Data File\n" +
                            "         was invalid.",
                      "*Action: Retry the ''mgmtca'' command specifying a valid Client Data File name." 
                   }
              },
              { 
                  "1337", 
                  new String[] 
                  { 
                      "Client Data File location ''{0}'' must be different than input directory {1}.",
                      "*Cause: Execution of ''mgmtca'' failed because the location specified to\n" +
                            "         generate a Client Data File was invalid.",
                      "*Action: Retry the ''mgmtca'' command specifying a different Client Data File\n" +
                            "         location." 
                   }
              },
              { 
                  "1338", 
                  new String[] 
                  { 
                      "Failed to read JSON file at {0}.",
                      "*Cause: Execution of ''mgmtca'' failed to read specified JSON file.",
                      "*Action: Contact Oracle Support Services." 
                   }
              },
            { 
              "99999", 
              new String[] 
              { 
                "Dummy message", 
                "Cause",
                "Action"
              }
            }
            
    }; // end contents

}
