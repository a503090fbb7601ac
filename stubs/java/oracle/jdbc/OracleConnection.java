/*
 * Stand-in for the host's OracleConnection (a database session). Not the real class: only what
 * the project uses. The sessions of the repository database stand-in (standin.Mgmtdb) implement it.
 */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

public interface OracleConnection extends Connection
{
  enum DatabaseShutdownMode
  {
    /**
     * The real enum has more modes, such as ABORT.
     */
    IMMEDIATE
  }

  /** Stops the database instance: every session ends. */
  void shutdown(DatabaseShutdownMode mode) throws SQLException;
}
