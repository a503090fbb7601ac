/*
 * Stand-in, not part of the project: one session of the repository database stand-in (Mgmtdb),
 * the object behind the oracle.jdbc.OracleConnection the stand-in driver hands out.
 */
package standin;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleConnection;

/**
 * A session: its user, current container and SID, and one H2 connection per container it has
 * visited. Connection, Statement and PreparedStatement are proxies: a statement H2 does not know
 * goes to {@link MgmtdbSql}, every other one to H2 in the current container, after the dynamic
 * views it names are filled. A killed session (its file gone) fails with ORA-00028.
 */
final class MgmtdbSession
{
  final Mgmtdb db;
  final String user;
  String container;
  final int sid;
  boolean oracleScript;
  private boolean autoCommit = true;
  private boolean closed;
  private final Map<String, Connection> h2 = new HashMap<String, Connection>();
  private final Map<String, Map<String, String>> views = new HashMap<String, Map<String, String>>();
  private OracleConnection proxy;

  MgmtdbSession(Mgmtdb db, String user, String container, String service)
  {
    this.db = db;
    this.user = user;
    this.container = container;
    this.sid = db.newSession(user, container, service)[0];
  }

  OracleConnection proxy()
  {
    proxy = (OracleConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {OracleConnection.class}, this::onConnection);
    return proxy;
  }

  private File file()
  {
    return new File(db.sessionsDir(), String.valueOf(sid));
  }

  /** The H2 connection of the current container. */
  Connection h2() throws SQLException
  {
    Connection c = h2.get(container);
    if (c == null || c.isClosed())
    {
      c = db.h2(container);
      c.setAutoCommit(autoCommit);
      String schema = schemaExists(c, user) ? user : "SYS";
      try (Statement s = c.createStatement())
      {
        s.execute("SET SCHEMA \"" + schema + "\"");
        s.execute("SET SCHEMA_SEARCH_PATH \"" + schema + "\", SYS, PUBLIC");
      }
      h2.put(container, c);
    }
    return c;
  }

  static boolean schemaExists(Connection c, String schema) throws SQLException
  {
    try (PreparedStatement ps = c.prepareStatement(
        "SELECT 1 FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?"))
    {
      ps.setString(1, schema);
      return ps.executeQuery().next();
    }
  }

  /** Switches the session to another container (ALTER SESSION SET CONTAINER). */
  void setContainer(String name) throws SQLException
  {
    String c = db.find(name);
    if (c == null)
      throw Mgmtdb.err(65011, "Pluggable database " + name + " does not exist.");
    container = c;
    File f = file();
    java.util.Properties p = Mgmtdb.load(f);
    p.setProperty("container", c);
    Mgmtdb.store(p, f);
  }

  /** Follows a rename of a container (ALTER PLUGGABLE DATABASE RENAME GLOBAL_NAME). */
  void renamed(String from, String to) throws SQLException
  {
    Connection c = h2.remove(from);
    if (c != null)
      h2.put(to, c);
    if (container.equals(from))
      setContainer(to);
  }

  /** The views of the current container made on CONTAINERS(...) tables: name to definition. */
  Map<String, String> containerViews() throws SQLException
  {
    Map<String, String> v = views.get(container);
    if (v == null)
    {
      v = new HashMap<String, String>();
      try (Statement s = h2().createStatement();
           java.sql.ResultSet rs = s.executeQuery("SELECT TABLE_NAME, VIEW_DEFINITION FROM INFORMATION_SCHEMA.VIEWS"
               + " WHERE VIEW_DEFINITION LIKE '%CONTAINERS$%'"))
      {
        while (rs.next())
          v.put(rs.getString(1), rs.getString(2));
      }
      views.put(container, v);
    }
    return v;
  }

  /** Forgets the H2 connection of a container whose database is being closed or moved. */
  void release(String name) throws SQLException
  {
    Connection c = h2.remove(name);
    if (c != null)
      c.close();
  }

  private void check() throws SQLException
  {
    if (closed)
      throw new SQLException("Closed Connection", "08003", 17008);
    if (!file().exists())
    {
      close();
      throw Mgmtdb.err(28, "your session has been killed");
    }
  }

  /** Before a statement goes to H2: the session must live, the views it names (directly or through a view) are filled. */
  String before(String sql) throws SQLException
  {
    check();
    String u = sql.trim().toUpperCase();
    if (u.startsWith("CREATE") || u.startsWith("DROP"))
      views.clear();
    String q = MgmtdbSql.containers(this, sql);
    // the dynamic views that the CONTAINERS(...) views it names read are filled too
    StringBuilder named = new StringBuilder(q);
    for (Map.Entry<String, String> v : containerViews().entrySet())
      if (q.toUpperCase().contains(v.getKey()))
        named.append('\n').append(v.getValue());
    db.refresh(h2(), container, named.toString());
    return q;
  }

  void close() throws SQLException
  {
    if (closed)
      return;
    closed = true;
    file().delete();
    for (Connection c : h2.values())
      try
      {
        c.close();
      }
      catch (SQLException e)
      {
        // the database may be gone already
      }
    h2.clear();
  }

  // ------------------------------------------------------------------ proxies

  private static Object call(Object target, Method m, Object[] args) throws Throwable
  {
    try
    {
      return m.invoke(target, args);
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
  }

  private Object onConnection(Object self, Method m, Object[] args) throws Throwable
  {
    switch (m.getName())
    {
      // The connection is not checked here, so this stub hands out a Statement even on a closed or
      // killed session, and it fails only when executed; JDBC's createStatement throws
      // SQLException on a closed connection.
      case "createStatement":
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Statement.class},
            new StatementHandler());
      case "prepareStatement":
      case "prepareCall":
        check();
        String sql = (String) args[0];
        if (MgmtdbSql.handles(sql))
          return Proxy.newProxyInstance(getClass().getClassLoader(),
              new Class<?>[] {PreparedStatement.class}, (p, pm, pa) -> intercepted(p, pm, pa, sql));
        String q = before(sql);
        args[0] = q;
        PreparedStatement ps = (PreparedStatement) call(h2(), m, args);
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {PreparedStatement.class},
            (p, pm, pa) -> {
              if (pm.getName().startsWith("execute"))
                before(q);
              if (pm.getName().equals("getConnection"))
                return proxy;
              return call(ps, pm, pa);
            });
      case "close":
        close();
        return null;
      case "isClosed":
        return closed;
      case "isValid":
        return !closed && file().exists();
      case "shutdown":
        check();
        DbAdmin.shutdown(db.home); // the instance stops, and with it the resource
        return null;
      case "setAutoCommit":
        autoCommit = (Boolean) args[0];
        for (Connection c : h2.values())
          c.setAutoCommit(autoCommit);
        return null;
      case "getAutoCommit":
        return autoCommit;
      case "commit":
      case "rollback":
        if (args == null)
        {
          for (Connection c : h2.values())
            call(c, m, args);
          return null;
        }
        return call(h2(), m, args);
      // Any class asked for gets the proxy itself in this stub, whereas the JDBC contract throws
      // SQLException when the connection neither implements nor wraps that interface.
      case "unwrap":
        return self;
      case "isWrapperFor":
        return ((Class<?>) args[0]).isInstance(self);
      case "toString":
        return "stand-in session " + sid + " of " + user + " in " + container;
      case "hashCode":
        return System.identityHashCode(self);
      case "equals":
        return self == args[0];
      default:
        check();
        return call(h2(), m, args);
    }
  }

  /** A prepared statement that H2 does not know: carried out by MgmtdbSql when executed. */
  private Object intercepted(Object self, Method m, Object[] args, String sql) throws Throwable
  {
    switch (m.getName())
    {
      case "execute":
        check();
        MgmtdbSql.run(this, sql);
        return false;
      case "executeUpdate":
      case "executeLargeUpdate":
        check();
        MgmtdbSql.run(this, sql);
        return m.getReturnType() == long.class ? (Object) 0L : (Object) 0;
      case "getUpdateCount":
        return 0;
      case "getResultSet":
        return null;
      case "getConnection":
        return proxy;
      // This is always false, even after close, unlike JDBC, where isClosed on a statement gives
      // true once it has been closed.
      case "isClosed":
        return false;
      case "executeQuery":
        throw new SQLException("ORA-00900: invalid SQL statement for a query: " + sql);
      default:
        // Parameter values set on this statement are dropped, because MgmtdbSql.run only ever gets
        // the SQL text.
        return m.getReturnType() == boolean.class ? (Object) false : null; // close, setters
    }
  }

  /** A Statement: each execution goes to the container current at that time. */
  private final class StatementHandler implements InvocationHandler
  {
    private Statement last;
    private final List<String> batch = new ArrayList<String>();

    private Statement target() throws SQLException
    {
      if (last == null)
        last = h2().createStatement();
      return last;
    }

    @Override
    public Object invoke(Object self, Method m, Object[] args) throws Throwable
    {
      String name = m.getName();
      if (name.startsWith("execute") && args != null && args.length > 0 && args[0] instanceof String)
      {
        check();
        String sql = (String) args[0];
        if (MgmtdbSql.handles(sql))
        {
          MgmtdbSql.run(MgmtdbSession.this, sql);
          if (last != null)
            last.close();
          last = null;
          if (name.equals("executeQuery"))
            throw new SQLException("ORA-00900: invalid SQL statement for a query: " + sql);
          return name.equals("execute") ? (Object) false
              : m.getReturnType() == long.class ? (Object) 0L : (Object) 0;
        }
        args[0] = before(sql);
        if (last != null)
          last.close();
        last = h2().createStatement();
        return call(last, m, args);
      }
      switch (name)
      {
        case "addBatch":
          batch.add((String) args[0]);
          return null;
        case "clearBatch":
          batch.clear();
          return null;
        // A batch entry that returns a result set is counted as SUCCESS_NO_INFO in this stub,
        // whereas JDBC's executeBatch throws BatchUpdateException when a command in the batch
        // returns a result set.
        case "executeBatch":
        case "executeLargeBatch":
          List<String> todo = new ArrayList<String>(batch);
          batch.clear();
          int[] counts = new int[todo.size()];
          for (int i = 0; i < todo.size(); i++)
          {
            Object r = invoke(self, Statement.class.getMethod("execute", String.class), new Object[] {todo.get(i)});
            counts[i] = Boolean.TRUE.equals(r) ? Statement.SUCCESS_NO_INFO : Math.max(0, last == null ? 0 : last.getUpdateCount());
          }
          if (name.equals("executeLargeBatch"))
            return java.util.Arrays.stream(counts).asLongStream().toArray();
          return counts;
        case "getConnection":
          return proxy;
        case "close":
          if (last != null)
            last.close();
          last = null;
          return null;
        // This is always false, even after close, unlike JDBC, where isClosed gives true once the
        // statement has been closed.
        case "isClosed":
          return false;
        case "getResultSet":
          return last == null ? null : last.getResultSet();
        case "getUpdateCount":
          return last == null ? -1 : last.getUpdateCount();
        case "getMoreResults":
          return last != null && last.getMoreResults();
        default:
          return call(target(), m, args);
      }
    }
  }
}
