/*
 * Stand-in, not part of the project: the statements of the repository database stand-in that H2
 * does not know (users, roles, grants, containers, system and session settings, parameter files),
 * carried out on Mgmtdb's state for a session.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;

final class MgmtdbSql
{
  private MgmtdbSql() {}

  /** True for the statements carried out here rather than by H2. */
  static boolean handles(String sql)
  {
    List<String> t = tokens(sql);
    String a = up(t, 0) + " " + up(t, 1);
    switch (a)
    {
      case "ALTER SESSION": case "ALTER SYSTEM": case "ALTER PLUGGABLE": case "ALTER DATABASE":
      case "ALTER USER": case "CREATE USER": case "DROP USER": case "CREATE ROLE": case "DROP ROLE":
      case "CREATE PLUGGABLE": case "DROP PLUGGABLE": case "CREATE PFILE": case "CREATE SPFILE":
      case "CREATE DIRECTORY": case "DROP DIRECTORY":
        return true;
      default:
        return a.startsWith("GRANT ") || a.startsWith("REVOKE ") || a.equals("CREATE OR") && up(t, 3).equals("DIRECTORY")
            || a.equals("ALTER TABLE") && up(t, t.size() - 2).equals("READ");
    }
  }

  static void run(MgmtdbSession s, String sql) throws SQLException
  {
    Trace.out(8, "stand-in database: " + (sql.toUpperCase().contains("IDENTIFIED") ? "statement on a user" : sql));
    List<String> t = tokens(sql);
    switch (up(t, 0) + " " + up(t, 1))
    {
      case "ALTER SESSION": alterSession(s, t); break;
      case "ALTER SYSTEM": alterSystem(s, t); break;
      case "ALTER PLUGGABLE": alterPdb(s, t); break;
      // Only ARCHIVELOG and NOARCHIVELOG change anything in this stub, and every other ALTER
      // DATABASE is accepted and ignored, whereas Oracle would carry it out or reject it.
      case "ALTER DATABASE":
        if (up(t, 2).endsWith("ARCHIVELOG"))
          s.db.updateCtl(p -> p.setProperty("log_mode", up(t, 2)));
        break;
      case "CREATE USER": createUser(s, t); break;
      case "ALTER USER": alterUser(s, t); break;
      case "DROP USER": dropUser(s, t); break;
      case "CREATE ROLE": createRole(s, t); break;
      case "DROP ROLE": dropRole(s, t); break;
      case "CREATE PLUGGABLE": createPdb(s, t); break;
      case "DROP PLUGGABLE": dropPdb(s, t); break;
      case "CREATE PFILE": case "CREATE SPFILE": parameterFile(s, t); break;
      case "ALTER TABLE": break; // READ ONLY / READ WRITE: no table is kept read only here
      default:
        if (up(t, 0).equals("GRANT") || up(t, 0).equals("REVOKE"))
          grant(s, t);
        else
          directory(s, t);
    }
  }

  // ------------------------------------------------------------------ sessions and system

  private static void alterSession(MgmtdbSession s, List<String> t) throws SQLException
  {
    String name = t.size() > 3 ? ident(t.get(3)).toUpperCase() : "";
    String value = t.size() > 5 ? t.get(5) : "";
    if (name.equals("CONTAINER"))
      s.setContainer(ident(value));
    else if (name.equals("CURRENT_SCHEMA"))
      try (Statement st = s.h2().createStatement())
      {
        st.execute("SET SCHEMA \"" + ident(value) + "\"");
      }
    else if (name.equals("_ORACLE_SCRIPT"))
      s.oracleScript = Mgmtdb.unquote(value).equalsIgnoreCase("TRUE");
    // other session settings (events, NLS) change nothing here
  }

  private static void alterSystem(MgmtdbSession s, List<String> t) throws SQLException
  {
    String a = up(t, 2);
    if ((a.equals("ENABLE") || a.equals("DISABLE")) && up(t, 3).equals("RESTRICTED"))
      s.db.setCon(s.container, "restricted", a.equals("ENABLE") ? "YES" : "NO");
    else if (a.equals("KILL"))
    {
      String[] id = Mgmtdb.unquote(t.get(4)).split(",");
      if (!s.db.kill(Integer.parseInt(id[0].trim()), Integer.parseInt(id[1].trim())))
        throw Mgmtdb.err(30, "User session ID does not exist.");
    }
    else if (a.equals("SET"))
    {
      String name = t.get(3).toLowerCase();
      StringBuilder value = new StringBuilder();
      String scope = "BOTH";
      for (int i = 5; i < t.size(); i++)
      {
        if (Arrays.asList("SCOPE", "SID", "COMMENT", "CONTAINER", "DEFERRED").contains(up(t, i)))
        {
          if (up(t, i).equals("SCOPE"))
            scope = up(t, i + 2);
          break;
        }
        value.append(t.get(i));
      }
      String v = value.toString();
      if (!scope.equals("MEMORY"))
      {
        File sp = s.db.phys(s.db.params().get("spfile"));
        Map<String, String> p = Mgmtdb.spfile(sp);
        p.put(name, v);
        try
        {
          Mgmtdb.writeSpfile(sp, p);
        }
        catch (IOException e)
        {
          throw Mgmtdb.err(27041, "unable to open file " + sp);
        }
      }
      if (!scope.equals("SPFILE"))
        s.db.updateInstance(p -> p.setProperty("p." + name, v));
    }
    // other ALTER SYSTEM commands (REGISTER, CHECKPOINT, ...) change nothing here
  }

  private static void parameterFile(MgmtdbSession s, List<String> t) throws SQLException
  {
    // CREATE PFILE[='f'] FROM SPFILE[='g'] | CREATE SPFILE[='f'] FROM PFILE[='g']
    boolean toPfile = up(t, 1).equals("PFILE");
    String defPfile = new File(s.db.home, "dbs/init-MGMTDB.ora").getPath();
    String defSpfile = s.db.params().get("spfile");
    int from = 2;
    while (from < t.size() && !up(t, from).equals("FROM"))
      from++;
    String to = up(t, 2).equals("=") ? Mgmtdb.unquote(t.get(3)) : (toPfile ? defPfile : defSpfile);
    String src = up(t, from + 2).equals("=") ? Mgmtdb.unquote(t.get(from + 3)) : (toPfile ? defSpfile : defPfile);
    File in = s.db.phys(src);
    if (!in.exists())
      throw Mgmtdb.err(1565, "error in identifying file '" + src + "'");
    try
    {
      File out = s.db.phys(to);
      out.getAbsoluteFile().getParentFile().mkdirs();
      Mgmtdb.writeSpfile(out, Mgmtdb.spfile(in));
    }
    catch (IOException e)
    {
      throw Mgmtdb.err(27040, "file create error, unable to create file " + to);
    }
  }

  // ------------------------------------------------------------------ pluggable databases

  private static final List<String> PDB_ACTIONS =
      Arrays.asList("OPEN", "CLOSE", "RENAME", "SAVE", "DISCARD", "UNPLUG", "DEFAULT", "STORAGE", "SET");

  private static void alterPdb(MgmtdbSession s, List<String> t) throws SQLException
  {
    int i = 3;
    String name = null;
    if (i < t.size() && !PDB_ACTIONS.contains(up(t, i)))
      name = ident(t.get(i++));
    String action = up(t, i);
    boolean all = "ALL".equals(name);
    List<String> targets = new ArrayList<String>();
    if (all)
      targets.addAll(s.db.pdbs());
    else
    {
      String c = name == null ? s.container : s.db.find(name);
      if (c == null)
        throw Mgmtdb.err(65011, "Pluggable database " + name + " does not exist.");
      targets.add(c);
    }
    List<String> rest = new ArrayList<String>();
    for (int j = i + 1; j < t.size(); j++)
      rest.add(up(t, j));
    for (String c : targets)
    {
      String mode = s.db.con(c, "mode");
      boolean isOpen = !"MOUNTED".equals(mode);
      switch (action)
      {
        case "OPEN":
          if (isOpen && !rest.contains("FORCE"))
          {
            if (all)
              continue;
            throw Mgmtdb.err(65019, "pluggable database " + c + " already open");
          }
          String m = rest.contains("UPGRADE") || rest.contains("MIGRATE") ? "MIGRATE"
              : rest.contains("ONLY") ? "READ ONLY" : "READ WRITE";
          s.db.open(c, m, rest.contains("RESTRICTED"));
          break;
        case "CLOSE":
          if (!isOpen && !all)
            throw Mgmtdb.err(65020, "pluggable database " + c + " already closed");
          s.db.close(c, s.sid);
          break;
        case "RENAME":
          String to = ident(t.get(t.size() - 1));
          if (c.equals(Mgmtdb.ROOT) || c.equals(Mgmtdb.SEED))
            throw Mgmtdb.err(65046, "operation not allowed from outside a pluggable database");
          if (s.db.find(to) != null)
            throw Mgmtdb.err(65012, "Pluggable database " + to + " already exists");
          s.db.rename(c, to);
          s.renamed(c, to);
          break;
        case "UNPLUG":
          if (isOpen)
            throw Mgmtdb.err(65025, "Pluggable database " + c + " is not closed on all instances.");
          s.release(c);
          s.db.shutdownFile(s.db.con(c, "file"));
          try
          {
            s.db.writeMetadata(c, new File(Mgmtdb.unquote(t.get(t.size() - 1))), s.db.con(c, "file"));
          }
          catch (IOException e)
          {
            throw Mgmtdb.err(65026, "XML metadata file error : " + e.getMessage());
          }
          s.db.setCon(c, "mode", "UNPLUGGED");
          break;
        default:
          break; // SAVE STATE, DISCARD STATE, DEFAULT ...: open modes are kept anyway
      }
    }
  }

  private static void createPdb(MgmtdbSession s, List<String> t) throws SQLException
  {
    // CREATE PLUGGABLE DATABASE x USING 'metadata.xml' [NOCOPY] [TEMPFILE REUSE]
    String name = ident(t.get(3));
    if (!up(t, 4).equals("USING"))
      throw Mgmtdb.err(65000, "only CREATE PLUGGABLE DATABASE ... USING is known here");
    if (s.db.find(name) != null)
      throw Mgmtdb.err(65012, "Pluggable database " + name + " already exists");
    try
    {
      java.util.Properties meta = Mgmtdb.loadXml(new File(Mgmtdb.unquote(t.get(5))));
      String file = meta.getProperty("datafile");
      if (file == null || !new File(file + ".mv.db").exists())
        throw Mgmtdb.err(65139, "Mismatch between XML metadata file and data file " + file);
      s.db.addContainer(name, file, meta.getProperty("release"));
    }
    catch (IOException e)
    {
      throw Mgmtdb.err(65026, "XML metadata file error : " + e.getMessage());
    }
  }

  private static void dropPdb(MgmtdbSession s, List<String> t) throws SQLException
  {
    String c = s.db.find(ident(t.get(3)));
    if (c == null || c.equals(Mgmtdb.ROOT) || c.equals(Mgmtdb.SEED))
      throw Mgmtdb.err(65011, "Pluggable database " + t.get(3) + " does not exist.");
    String mode = s.db.con(c, "mode");
    if (!"MOUNTED".equals(mode) && !"UNPLUGGED".equals(mode))
      throw Mgmtdb.err(65025, "Pluggable database " + c + " is not closed on all instances.");
    s.release(c);
    if (up(t, 4).equals("INCLUDING"))
      s.db.dropPdb(c);
    else
      s.db.removeContainer(c);
  }

  // ------------------------------------------------------------------ users, roles, grants

  private static void createUser(MgmtdbSession s, List<String> t) throws SQLException
  {
    String name = ident(t.get(2));
    Connection h = s.h2();
    if (Mgmtdb.user(h, name) != null || isRole(h, name))
      throw Mgmtdb.err(1920, "user name '" + name + "' conflicts with another user or role name");
    try (PreparedStatement ps = h.prepareStatement("INSERT INTO SYS.\"USER$\" VALUES (?, NULL, 'OPEN', 'USERS', ?, CURRENT_TIMESTAMP)");
         Statement st = h.createStatement())
    {
      ps.setString(1, name);
      ps.setString(2, s.oracleScript ? "Y" : "N");
      ps.executeUpdate();
      st.execute("CREATE SCHEMA IF NOT EXISTS \"" + name + "\"");
      st.execute("CREATE DOMAIN IF NOT EXISTS \"" + name + "\".XMLTYPE AS CLOB");
    }
    userOptions(s, h, name, t, 3);
  }

  private static void alterUser(MgmtdbSession s, List<String> t) throws SQLException
  {
    String name = ident(t.get(2));
    if (Mgmtdb.user(s.h2(), name) == null)
      throw Mgmtdb.err(1918, "user '" + name + "' does not exist");
    userOptions(s, s.h2(), name, t, 3);
  }

  /** IDENTIFIED BY, NO AUTHENTICATION, ACCOUNT LOCK|UNLOCK, DEFAULT TABLESPACE (others are not kept). */
  private static void userOptions(MgmtdbSession s, Connection h, String name, List<String> t, int i) throws SQLException
  {
    for (; i < t.size(); i++)
    {
      String w = up(t, i);
      if (w.equals("IDENTIFIED") && up(t, i + 1).equals("BY"))
        set(h, name, "PASSWORD", Mgmtdb.hash(Mgmtdb.unquote(t.get(i + 2))));
      else if (w.equals("NO") && up(t, i + 1).equals("AUTHENTICATION"))
        set(h, name, "PASSWORD", null);
      else if (w.equals("ACCOUNT"))
        set(h, name, "ACCOUNT_STATUS", up(t, i + 1).equals("LOCK") ? "LOCKED" : "OPEN");
      else if (w.equals("DEFAULT") && up(t, i + 1).equals("TABLESPACE"))
        set(h, name, "DEFAULT_TABLESPACE", ident(t.get(i + 2)));
      else
        continue;
      i++;
    }
  }

  private static void set(Connection h, String user, String column, String value) throws SQLException
  {
    try (PreparedStatement ps = h.prepareStatement("UPDATE SYS.\"USER$\" SET " + column + " = ? WHERE NAME = ?"))
    {
      ps.setString(1, value);
      ps.setString(2, user);
      ps.executeUpdate();
    }
  }

  private static void dropUser(MgmtdbSession s, List<String> t) throws SQLException
  {
    String name = ident(t.get(2));
    Connection h = s.h2();
    if (Mgmtdb.user(h, name) == null)
      throw Mgmtdb.err(1918, "user '" + name + "' does not exist");
    for (java.util.Properties p : s.db.sessions().values())
      if (name.equals(p.getProperty("user")) && s.container.equals(p.getProperty("container")))
        throw Mgmtdb.err(1940, "cannot drop a user that is currently connected");
    try (Statement st = h.createStatement())
    {
      if (!up(t, 3).equals("CASCADE"))
        try (ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = '"
            + name.replace("'", "''") + "'"))
        {
          if (rs.next() && rs.getInt(1) > 0)
            throw Mgmtdb.err(1922, "CASCADE must be specified to drop '" + name + "'");
        }
      st.execute("DROP SCHEMA IF EXISTS \"" + name + "\" CASCADE");
    }
    delete(h, "DELETE FROM SYS.\"USER$\" WHERE NAME = ?", name);
    delete(h, "DELETE FROM SYS.DBA_ROLE_PRIVS WHERE GRANTEE = ?", name);
  }

  private static void createRole(MgmtdbSession s, List<String> t) throws SQLException
  {
    String name = ident(t.get(2));
    Connection h = s.h2();
    if (Mgmtdb.user(h, name) != null || isRole(h, name))
      throw Mgmtdb.err(1921, "role name '" + name + "' conflicts with another user or role name");
    try (PreparedStatement ps = h.prepareStatement("INSERT INTO SYS.\"ROLE$\" VALUES (?, ?)"))
    {
      ps.setString(1, name);
      ps.setString(2, s.oracleScript ? "Y" : "N");
      ps.executeUpdate();
    }
  }

  private static void dropRole(MgmtdbSession s, List<String> t) throws SQLException
  {
    String name = ident(t.get(2));
    Connection h = s.h2();
    if (!isRole(h, name))
      throw Mgmtdb.err(1919, "role '" + name + "' does not exist");
    delete(h, "DELETE FROM SYS.\"ROLE$\" WHERE NAME = ?", name);
    delete(h, "DELETE FROM SYS.DBA_ROLE_PRIVS WHERE GRANTED_ROLE = ? OR GRANTEE = ?", name, name);
  }

  /** GRANT|REVOKE privileges [ON object] TO|FROM grantees [WITH ADMIN OPTION]: role grants are kept. */
  private static void grant(MgmtdbSession s, List<String> t) throws SQLException
  {
    boolean revoke = up(t, 0).equals("REVOKE");
    List<String> privs = new ArrayList<String>();
    List<String> grantees = new ArrayList<String>();
    boolean onObject = false;
    boolean admin = false;
    StringBuilder cur = new StringBuilder();
    int i = 1;
    for (; i < t.size(); i++)
    {
      String w = up(t, i);
      if (w.equals("ON") || w.equals("TO") || w.equals("FROM"))
        break;
      if (w.equals(","))
      {
        privs.add(cur.toString());
        cur.setLength(0);
      }
      else
        cur.append(cur.length() == 0 ? "" : " ").append(ident(t.get(i)));
    }
    privs.add(cur.toString());
    if (up(t, i).equals("ON"))
    {
      onObject = true;
      while (i < t.size() && !up(t, i).equals("TO") && !up(t, i).equals("FROM"))
        i++;
    }
    for (i++; i < t.size(); i++)
    {
      String w = up(t, i);
      if (w.equals("WITH"))
      {
        admin = up(t, i + 1).equals("ADMIN");
        break;
      }
      if (w.equals("CONTAINER"))
        break;
      if (!w.equals(","))
        grantees.add(ident(t.get(i)));
    }
    Connection h = s.h2();
    for (String g : grantees)
      if (!g.equals("PUBLIC") && Mgmtdb.user(h, g) == null && !isRole(h, g))
        throw Mgmtdb.err(1917, "user or role '" + g + "' does not exist");
    if (onObject)
      return; // object privileges are not kept: every session may read and write every schema here
    for (String p : privs)
    {
      if (!isRole(h, p))
        continue; // a system privilege: not kept
      for (String g : grantees)
        if (revoke)
          delete(h, "DELETE FROM SYS.DBA_ROLE_PRIVS WHERE GRANTEE = ? AND GRANTED_ROLE = ?", g, p);
        else
        {
          delete(h, "DELETE FROM SYS.DBA_ROLE_PRIVS WHERE GRANTEE = ? AND GRANTED_ROLE = ? AND ADMIN_OPTION = 'NO'", g, p);
          try (PreparedStatement ps = h.prepareStatement("INSERT INTO SYS.DBA_ROLE_PRIVS SELECT ?, ?, ? FROM DUAL WHERE NOT EXISTS"
              + " (SELECT 1 FROM SYS.DBA_ROLE_PRIVS WHERE GRANTEE = ? AND GRANTED_ROLE = ?)"))
          {
            ps.setString(1, g);
            ps.setString(2, p);
            ps.setString(3, admin ? "YES" : "NO");
            ps.setString(4, g);
            ps.setString(5, p);
            ps.executeUpdate();
          }
        }
    }
  }

  private static void directory(MgmtdbSession s, List<String> t) throws SQLException
  {
    // CREATE [OR REPLACE] DIRECTORY x AS 'path' | DROP DIRECTORY x
    Connection h = s.h2();
    // Dropping a directory that does not exist removes nothing and raises no error in this stub,
    // whereas Oracle fails with ORA-04043.
    if (up(t, 0).equals("DROP"))
    {
      delete(h, "DELETE FROM SYS.DBA_DIRECTORIES WHERE DIRECTORY_NAME = ?", ident(t.get(2)));
      return;
    }
    boolean replace = up(t, 1).equals("OR");
    int i = replace ? 4 : 2;
    String name = ident(t.get(i));
    try (PreparedStatement ps = h.prepareStatement("SELECT 1 FROM SYS.DBA_DIRECTORIES WHERE DIRECTORY_NAME = ?"))
    {
      ps.setString(1, name);
      if (ps.executeQuery().next() && !replace)
        throw Mgmtdb.err(955, "name is already used by an existing object");
    }
    delete(h, "DELETE FROM SYS.DBA_DIRECTORIES WHERE DIRECTORY_NAME = ?", name);
    try (PreparedStatement ps = h.prepareStatement("INSERT INTO SYS.DBA_DIRECTORIES VALUES ('SYS', ?, ?)"))
    {
      ps.setString(1, name);
      ps.setString(2, Mgmtdb.unquote(t.get(i + 2)));
      ps.executeUpdate();
    }
  }

  static boolean isRole(Connection h, String name) throws SQLException
  {
    try (PreparedStatement ps = h.prepareStatement("SELECT 1 FROM SYS.\"ROLE$\" WHERE NAME = ?"))
    {
      ps.setString(1, name);
      return ps.executeQuery().next();
    }
  }

  private static void delete(Connection h, String sql, String... args) throws SQLException
  {
    try (PreparedStatement ps = h.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setString(i + 1, args[i]);
      ps.executeUpdate();
    }
  }

  // ------------------------------------------------------------------ CONTAINERS(owner.table)

  private static final Pattern CONTAINERS = Pattern.compile("(?i)\\bCONTAINERS\\s*\\(\\s*\"?(\\w+)\"?\\s*\\.\\s*\"?(\\w+)\"?\\s*\\)");
  private static final Pattern CONTAINERS_TABLE = Pattern.compile("CONTAINERS\\$(\\w+?)\\$(\\w+)");

  /**
   * Replaces CONTAINERS(owner.table) with SYS."CONTAINERS$OWNER$TABLE" (made when missing), and
   * fills that table, and those under the views that sql names, with the rows of the containers
   * seen from here.
   */
  static String containers(MgmtdbSession s, String sql) throws SQLException
  {
    Matcher m = CONTAINERS.matcher(sql);
    StringBuffer out = new StringBuffer();
    List<String[]> fill = new ArrayList<String[]>();
    while (m.find())
    {
      String owner = m.group(1).toUpperCase();
      String table = m.group(2).toUpperCase();
      make(s, owner, table, sql.trim().toUpperCase().startsWith("CREATE"));
      fill.add(new String[] {owner, table});
      m.appendReplacement(out, Matcher.quoteReplacement("SYS.\"CONTAINERS$" + owner + "$" + table + "\""));
    }
    m.appendTail(out);
    String q = out.toString();
    String u = q.toUpperCase();
    for (Map.Entry<String, String> v : s.containerViews().entrySet())
      if (u.contains(v.getKey()))
      {
        Matcher t = CONTAINERS_TABLE.matcher(v.getValue());
        while (t.find())
          fill.add(new String[] {t.group(1), t.group(2)});
      }
    for (String[] f : fill)
      fill(s, f[0], f[1]);
    return q;
  }

  /** Makes the table that stands for CONTAINERS(owner.table), anew for a CREATE statement. */
  private static void make(MgmtdbSession s, String owner, String table, boolean anew) throws SQLException
  {
    Connection h = s.h2();
    String name = "CONTAINERS$" + owner + "$" + table;
    if (columns(h, "SYS", name) != null && !anew)
      return;
    if (columns(h, owner, table) == null)
      throw Mgmtdb.err(942, "table or view does not exist: " + owner + "." + table);
    try (Statement st = h.createStatement())
    {
      st.execute("DROP TABLE IF EXISTS SYS.\"" + name + "\" CASCADE");
      st.execute("CREATE TABLE SYS.\"" + name + "\" AS SELECT T.*, 0 CON_ID FROM \"" + owner + "\".\"" + table + "\" T WHERE 1 = 0");
    }
  }

  /** The columns of a table, or null when there is no such table. */
  private static List<String> columns(Connection h, String owner, String table) throws SQLException
  {
    List<String> l = new ArrayList<String>();
    try (PreparedStatement ps = h.prepareStatement("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS"
        + " WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? ORDER BY ORDINAL_POSITION"))
    {
      ps.setString(1, owner);
      ps.setString(2, table);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          l.add(rs.getString(1));
      }
    }
    return l.isEmpty() ? null : l;
  }

  private static void fill(MgmtdbSession s, String owner, String table) throws SQLException
  {
    Connection h = s.h2();
    String name = "SYS.\"CONTAINERS$" + owner + "$" + table + "\"";
    List<String> cols = columns(h, "SYS", "CONTAINERS$" + owner + "$" + table);
    cols.remove("CON_ID");
    List<String> from = new ArrayList<String>();
    if (s.container.equals(Mgmtdb.ROOT))
    {
      from.add(Mgmtdb.ROOT);
      for (String c : s.db.pdbs())
        if (!"MOUNTED".equals(s.db.con(c, "mode")) && !"UNPLUGGED".equals(s.db.con(c, "mode")))
          from.add(c);
    }
    else
      from.add(s.container);
    String list = "\"" + String.join("\", \"", cols) + "\"";
    String marks = String.join(",", java.util.Collections.nCopies(cols.size() + 1, "?"));
    try (Statement st = h.createStatement();
         PreparedStatement ins = h.prepareStatement("INSERT INTO " + name + " (" + list + ", CON_ID) VALUES (" + marks + ")"))
    {
      st.execute("DELETE FROM " + name);
      for (String c : from)
      {
        Connection src = c.equals(s.container) ? h : s.db.h2(c);
        try (Statement q = src.createStatement();
             ResultSet rs = q.executeQuery("SELECT " + list + " FROM \"" + owner + "\".\"" + table + "\""))
        {
          while (rs.next())
          {
            for (int i = 0; i < cols.size(); i++)
              ins.setObject(i + 1, rs.getObject(i + 1));
            ins.setInt(cols.size() + 1, Integer.parseInt(s.db.con(c, "id")));
            ins.addBatch();
          }
        }
        catch (SQLException e)
        {
          Trace.out(15, "no " + owner + "." + table + " in " + c + ": " + e.getMessage());
        }
        finally
        {
          if (src != h)
            src.close();
        }
      }
      ins.executeBatch();
    }
  }

  // ------------------------------------------------------------------ tokens

  /** Words, quoted strings (quotes kept), and , = ( ) as tokens; a trailing ; is dropped. */
  static List<String> tokens(String sql)
  {
    List<String> t = new ArrayList<String>();
    int n = sql.length();
    int i = 0;
    while (i < n)
    {
      char c = sql.charAt(i);
      if (Character.isWhitespace(c) || c == ';')
        i++;
      else if (c == '\'' || c == '"')
      {
        int j = sql.indexOf(c, i + 1);
        j = j < 0 ? n - 1 : j;
        t.add(sql.substring(i, j + 1));
        i = j + 1;
      }
      else if (",=()".indexOf(c) >= 0)
      {
        t.add(String.valueOf(c));
        i++;
      }
      else
      {
        int j = i;
        while (j < n && !Character.isWhitespace(sql.charAt(j)) && ",=()'\";".indexOf(sql.charAt(j)) < 0)
          j++;
        t.add(sql.substring(i, j));
        i = j;
      }
    }
    return t;
  }

  static String up(List<String> t, int i)
  {
    return i >= 0 && i < t.size() ? t.get(i).toUpperCase() : "";
  }

  /** An identifier: "Quoted" as written, else upper case. */
  static String ident(String tok)
  {
    return tok.startsWith("\"") ? Mgmtdb.unquote(tok) : tok.toUpperCase();
  }
}
