/*
 * Stand-in for the host's JDBC driver (OracleDriver): hands the URLs the project builds to the
 * repository database stand-in (standin.Mgmtdb). Not the real class: only what the project uses.
 */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import standin.Mgmtdb;

/**
 * Unlike the real driver, loading this stub does not register it with DriverManager.
 */
public class OracleDriver implements Driver
{
  @Override
  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    return Mgmtdb.connect(url, info.getProperty("user"), info.getProperty("password"));
  }

  @Override
  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith("jdbc:oracle:");
  }

  @Override
  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  @Override
  public int getMajorVersion()
  {
    // Fixed here; the real driver reports its release.
    return 1;
  }

  @Override
  public int getMinorVersion()
  {
    return 0;
  }

  @Override
  public boolean jdbcCompliant()
  {
    return false;
  }

  @Override
  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }
}
