package oracle.cluster.mgmtcommon;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.gridhome.GridHomeFactory;

/**
 * enum which defines available management users
 *
 */
public enum MgmtUser {
    /**
     * Each constant pairs a short management name with a database user name. toString and
     * getMgmtUser use the short name; getUserFromDatabaseName uses the database name.
     */
    CHM_USER("chmos", "CHM"),
    /**
     * The database name is fetched from GridHomeFactory once, when this enum is first loaded.
     */
    GI_USER("gridhome", GridHomeFactory.getRHPSSchemaName()),
    CHA_USER("cha", "CHA"),
    EM_USER ("em","EMUSER"),
    PCMRADMIN_USER("pcmradmin","PCMRADMIN"),
    PCMRPATCH_USER("pcmrpatch","PCMRPATCH"),
    QOS_USER("qos", "QOS"),
    CALOG_USER("calog", "CALOG"),
    SYS_USER("SYS", "SYS");


    private final String username;
    private final String databaseName;

    private MgmtUser(String username, String databaseName) {
        this.username = username;
        this.databaseName = databaseName;
    }

    @Override
    public String toString() {
        return username;
    }

    /**
     * GetName of the corresponding DB user
     *
     * @return   DBUser name
     */
    public String getDatabaseUsername() {
        return databaseName;
    }


    /**
     * @param userName  User name of the Mgmt User
     * @return Corresponding MgmtUser object
     * @throws   IllegalArgumentException   if MgmtUser is not present in the enumeration list
     */
    public static MgmtUser getMgmtUser(String userName) {
        for (MgmtUser user : values()) {
            // The match ignores case. A null name matches nothing and ends in
            // IllegalArgumentException.
            if (user.username.equalsIgnoreCase(userName)) {
                return user;
            }
        }

        // not found
        throw new IllegalArgumentException("MgmtUser not found: " + userName);
    }

    /**
     * Lookup by database user name, ignoring case. The first constant in declaration order wins.
     */
    public static MgmtUser getUserFromDatabaseName(String databaseUsername) {
        for (MgmtUser user : values()) {
            if (user.databaseName.equalsIgnoreCase(databaseUsername)) {
                return user;
            }
        }

        // not found
        throw new IllegalArgumentException("MgmtUser not found: " + databaseUsername);


    }

    /**
     *  Return ordered list of default users
     *
     * @param isSCList      ServerCluster?
     * @return              List of default GIMR users
     */

    public static List<MgmtUser> getDefaultUsers(boolean isSCList) {
        // The order of this list matters. PCMRADMIN comes first, and only for a server cluster.
        // SYS, EM and GI users are never included.
        List<MgmtUser> users = new ArrayList<MgmtUser>();
        if (isSCList){
            users.add(MgmtUser.PCMRADMIN_USER);
        }
        users.add(MgmtUser.CHM_USER);
        users.add(MgmtUser.CHA_USER);
        users.add(MgmtUser.CALOG_USER);
        users.add(MgmtUser.QOS_USER);
        users.add(MgmtUser.PCMRPATCH_USER);
           return users;

    }
}
