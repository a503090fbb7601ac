/*
 * Stand-in for the host's StepSQLPlusEngine (runs SQL*Plus statements on the database of a home).
 * Not the real class: only what the project's code calls. Statements go, as SYS, to the
 * repository database stand-in of the home (standin.Mgmtdb); STARTUP, SHUTDOWN and ALTER DATABASE
 * OPEN are carried out by standin.DbAdmin.
 */
package oracle.sysman.assistants.util.step;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import standin.DbAdmin;

public class StepSQLPlusEngine
{
  private final String home;
  private String user;
  private String password;
  private String role;
  private Connection conn;

  /** sid names the instance; a home has one (its MGMTDB). */
  public StepSQLPlusEngine(OracleHome home, String sid)
  {
    this.home = home.toString();
  }

  /** CONNECT user/password AS role (empty user: OS authentication); an idle instance is no error. */
  public void connect(String user, String password, String role) throws SQLFatalErrorException, InterruptedException
  {
    this.user = user;
    this.password = password;
    this.role = role;
    try
    {
      logon();
    }
    catch (SQLException | IllegalStateException e)
    {
      this.user = null;
      throw new SQLFatalErrorException(e.getMessage(), e);
    }
  }

  private void logon() throws SQLException
  {
    if (user == null)
      throw new SQLException("SP2-0640: Not connected");
    close();
    conn = DbAdmin.logon(home, user, password, role);
    Trace.out(8, "SQL*Plus stand-in connected to " + (conn == null ? "an idle instance" : home));
  }

  private void close()
  {
    try
    {
      if (conn != null)
        conn.close();
    }
    catch (SQLException e)
    {
      // the session may have ended with the instance
    }
    conn = null;
  }

  public void startup() throws SQLFatalErrorException, InterruptedException
  {
    startup("");
  }

  /** STARTUP with options such as "mount", "nomount", "force". */
  public void startup(String options) throws SQLFatalErrorException, InterruptedException
  {
    try
    {
      if (user == null)
        throw new SQLException("SP2-0640: Not connected");
      DbAdmin.startup(home, options);
      logon();
    }
    catch (SQLException | IllegalStateException e)
    {
      throw new SQLFatalErrorException(e.getMessage(), e);
    }
  }

  public void shutdown() throws SQLFatalErrorException, InterruptedException
  {
    try
    {
      if (user == null)
        throw new SQLException("SP2-0640: Not connected");
      close();
      DbAdmin.shutdown(home);
    }
    catch (SQLException | IllegalStateException e)
    {
      throw new SQLFatalErrorException(e.getMessage(), e);
    }
  }

  /** Runs a statement; a query's rows come back one string each, columns separated by tabs. */
  public String[] executeQuery(String sql) throws SQLFatalErrorException, InterruptedException
  {
    String s = sql.trim();
    if (s.endsWith(";"))
      s = s.substring(0, s.length() - 1).trim();
    Trace.out(8, "SQL*Plus stand-in: " + s);
    List<String> rows = new ArrayList<String>();
    try
    {
      if (user == null)
        throw new SQLException("SP2-0640: Not connected");
      if (s.toUpperCase().matches("ALTER\\s+DATABASE\\s+OPEN(\\s+RESETLOGS)?"))
      {
        DbAdmin.open(home);
        return new String[0];
      }
      if (conn == null)
        throw new SQLException("ORA-01034: ORACLE not available");
      try (Statement st = conn.createStatement())
      {
        if (st.execute(s))
          try (ResultSet rs = st.getResultSet())
          {
            int n = rs.getMetaData().getColumnCount();
            while (rs.next())
            {
              StringBuilder row = new StringBuilder();
              for (int i = 1; i <= n; i++)
              {
                String v = rs.getString(i);
                row.append(i > 1 ? "\t" : "").append(v == null ? "" : v);
              }
              rows.add(row.toString());
            }
          }
      }
    }
    catch (SQLException | IllegalStateException e)
    {
      throw new SQLFatalErrorException(e.getMessage(), e);
    }
    return rows.toArray(new String[0]);
  }

  public void executeSql(String sql) throws SQLFatalErrorException, InterruptedException
  {
    executeQuery(sql);
  }
}
