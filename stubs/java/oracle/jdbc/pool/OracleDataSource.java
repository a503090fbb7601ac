/*
 * Stand-in for the host's OracleDataSource (connections from a URL, user and password), handing
 * on to the repository database stand-in (standin.Mgmtdb). Not the real class: only what the
 * project uses.
 */
package oracle.jdbc.pool;

import java.sql.Connection;
import java.sql.SQLException;

import standin.Mgmtdb;

public class OracleDataSource
{
  private String m_user;
  private String m_password;
  private String m_url;

  public void setUser(String user)
  {
    m_user = user;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }

  public void setURL(String url)
  {
    m_url = url;
  }

  public Connection getConnection() throws SQLException
  {
    if (m_url == null)
      throw new SQLException("no URL given");
    return Mgmtdb.connect(m_url, m_user, m_password);
  }
}
