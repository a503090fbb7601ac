/*
 * Lazily creates one shared credential with an empty user name and an empty password, and reports
 * SYSDBA as the DBA role; both fields are final, so the shared object keeps the same user for its
 * lifetime.
 */
package oracle.cluster.mgmtcommon;

public class MgmtCommonCred {
    public static MgmtCommonCred m_cred = null;
    public final String m_sysuserName;
    public final char[] m_sysPassword;
    public static final String emptyUserName = "";
    public final static String s_sysRole = "SYSDBA";

    public static MgmtCommonCred getInstance() {
        if(m_cred == null) {
            m_cred = new MgmtCommonCred(emptyUserName, "".toCharArray());
        }
        return m_cred;
    }

    private MgmtCommonCred(String sysUser, char[] sysPassword) {
        m_sysuserName = sysUser;
        m_sysPassword = sysPassword;
    }

    public String getSysUser() {
        return m_sysuserName;
    }

    public char[] getSysPassword() {
        return m_sysPassword;
    }

    public static String getDBARole() {
        return s_sysRole;
    }
}
