/*
 * Stand-in helper, not part of the project: what the database administration tools do to the
 * repository database stand-in (Mgmtdb) of a home, shared by the SQL*Plus, RMAN and catctl
 * stand-ins in oracle.sysman.assistants.util: log on, start the instance (NOMOUNT, MOUNT, OPEN)
 * and shut it down, back the database up and restore it, upgrade PDBs.
 */
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import oracle.ops.mgmt.trace.Trace;

public final class DbAdmin
{
  private DbAdmin() {}

  /**
   * CONNECT user/password [AS role]. An empty user is OS authentication, SYSDBA only. Returns the
   * SYS session in the root, or null when the instance is idle (not running).
   */
  public static Connection logon(String home, String user, String password, String role) throws SQLException
  {
    Mgmtdb db = Mgmtdb.of(home);
    boolean sysdba = "SYSDBA".equalsIgnoreCase(role);
    if (user != null && !user.isEmpty() && !sysdba)
      return db.connectService(user, password, Mgmtdb.ROOT_SERVICE);
    if (!sysdba)
      throw Mgmtdb.err(1017, "invalid username/password; logon denied");
    if (user != null && !user.isEmpty())
    {
      if (!db.exists())
        throw Mgmtdb.err(1034, "ORACLE not available");
      try (Connection h = db.h2(Mgmtdb.ROOT))
      {
        String[] row = Mgmtdb.user(h, user.toUpperCase());
        if (row == null || !Mgmtdb.hash(password).equals(row[0]))
          throw Mgmtdb.err(1017, "invalid username/password; logon denied");
      }
    }
    return db.isRunning() ? db.connectSys(Mgmtdb.ROOT) : null;
  }

  /** STARTUP [FORCE] [NOMOUNT|MOUNT]: reads the spfile; MOUNT leaves every container mounted. */
  public static void startup(String home, String options) throws SQLException
  {
    Mgmtdb db = Mgmtdb.of(home);
    String o = options == null ? "" : options.toUpperCase();
    if (db.isRunning())
    {
      if (!o.contains("FORCE"))
        throw Mgmtdb.err(1081, "cannot start already-running ORACLE - shut it down first");
      shutdown(home);
    }
    db.startup();
    setRunning(db, true);
    if (o.contains("NOMOUNT"))
      return;
    if (!db.exists())
      throw Mgmtdb.err(205, "error in identifying control file");
    for (String c : db.containers())
      db.close(c, 0);
    if (!o.contains("MOUNT"))
      open(home);
  }

  /** SHUTDOWN: every session ends and the instance stops (the containers' open modes are kept). */
  public static void shutdown(String home) throws SQLException
  {
    Mgmtdb db = Mgmtdb.of(home);
    if (!db.isRunning())
      throw Mgmtdb.err(1034, "ORACLE not available");
    db.shutdown();
    setRunning(db, false);
  }

  /** ALTER DATABASE OPEN [RESETLOGS]: opens the root (and the seed, read only). */
  public static void open(String home) throws SQLException
  {
    Mgmtdb db = Mgmtdb.of(home);
    mounted(db);
    if (!"MOUNTED".equals(db.con(Mgmtdb.ROOT, "mode")))
      throw Mgmtdb.err(1531, "a database already open by the instance");
    db.open(Mgmtdb.ROOT, "READ WRITE", false);
    if (db.find(Mgmtdb.SEED) != null)
      db.open(Mgmtdb.SEED, "READ ONLY", false);
  }

  private static void mounted(Mgmtdb db) throws SQLException
  {
    if (!db.isRunning())
      throw Mgmtdb.err(1034, "ORACLE not available");
    if (!db.exists())
      throw Mgmtdb.err(1507, "database not mounted");
  }

  /** The resource's running state follows the instance, in the cluster state of that home. */
  private static void setRunning(Mgmtdb db, boolean running)
  {
    if (State.home() != null && new File(State.home()).getAbsolutePath().equals(db.home))
    {
      State.set("mgmtdb.running", String.valueOf(running));
      if (running)
        State.set("mgmtdb.node", State.localNode());
      return;
    }
    File f = new File(db.home, "standin/cluster.properties");
    Properties p = Mgmtdb.load(f);
    p.setProperty("mgmtdb.running", String.valueOf(running));
    Mgmtdb.store(p, f);
  }

  // ------------------------------------------------------------------ RMAN

  /**
   * BACKUP DATABASE: one backup piece (a zip of every container's data file, by container name),
   * recorded in the control file. In NOARCHIVELOG mode the database must be mounted, not open.
   */
  public static void backupDatabase(String home, File piece) throws SQLException, IOException
  {
    Mgmtdb db = Mgmtdb.of(home);
    mounted(db);
    if (!"ARCHIVELOG".equals(db.ctl().getProperty("log_mode")) && !"MOUNTED".equals(db.con(Mgmtdb.ROOT, "mode")))
      throw Mgmtdb.err(19602, "cannot backup or copy active file in NOARCHIVELOG mode");
    try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(piece)))
    {
      for (String c : db.containers())
      {
        String file = db.con(c, "file");
        if (!new File(file + ".mv.db").exists())
          continue;
        db.shutdownFile(file); // so that the copy is consistent
        z.putNextEntry(new ZipEntry(c));
        Files.copy(new File(file + ".mv.db").toPath(), z);
        z.closeEntry();
      }
    }
    db.updateCtl(p -> p.setProperty("rman.backup", piece.getAbsolutePath()));
    Trace.out(8, "stand-in RMAN: database backed up to " + piece);
  }

  /** BACKUP AS COPY CURRENT CONTROLFILE. */
  public static void backupControlfile(String home, File copy) throws SQLException, IOException
  {
    Mgmtdb db = Mgmtdb.of(home);
    mounted(db);
    Files.copy(db.ctlFile().toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }

  /** RESTORE CONTROLFILE FROM: the instance must be started, not mounted. */
  public static void restoreControlfile(String home, File from) throws SQLException, IOException
  {
    Mgmtdb db = Mgmtdb.of(home);
    if (!db.isRunning())
      throw Mgmtdb.err(1034, "ORACLE not available");
    if (!from.isFile())
      throw Mgmtdb.err(19505, "failed to identify file \"" + from + "\"");
    File ctl = db.ctlFile();
    ctl.getAbsoluteFile().getParentFile().mkdirs();
    Files.copy(from.toPath(), ctl.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }

  /** RESTORE DATABASE: the data files come back from the backup the control file records. */
  public static void restoreDatabase(String home) throws SQLException, IOException
  {
    Mgmtdb db = Mgmtdb.of(home);
    mounted(db);
    if (!"MOUNTED".equals(db.con(Mgmtdb.ROOT, "mode")))
      throw Mgmtdb.err(19573, "cannot obtain exclusive enqueue for datafile: the database is open");
    String piece = db.ctl().getProperty("rman.backup");
    if (piece == null || !new File(piece).isFile())
      throw new SQLException("RMAN-06026: some targets not found - aborting restore (no backup of the database)");
    try (ZipInputStream z = new ZipInputStream(new FileInputStream(piece)))
    {
      for (ZipEntry e; (e = z.getNextEntry()) != null;)
      {
        String file = db.con(e.getName(), "file");
        if (file == null)
          continue; // not in this control file
        db.shutdownFile(file);
        new File(file).getAbsoluteFile().getParentFile().mkdirs();
        Files.copy(z, new File(file + ".mv.db").toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
    }
    Trace.out(8, "stand-in RMAN: database restored from " + piece);
  }

  // ------------------------------------------------------------------ catctl

  /** catctl.pl ... catupgrd.sql: each PDB, opened for upgrade, is brought to the CDB's release and left closed. */
  public static void upgrade(String home, List<String> pdbs, PrintStream log) throws SQLException
  {
    Mgmtdb db = Mgmtdb.of(home);
    mounted(db);
    String release = db.cdbRelease();
    for (String name : pdbs)
    {
      String c = db.find(name);
      if (c == null || c.equals(Mgmtdb.ROOT) || c.equals(Mgmtdb.SEED))
        throw Mgmtdb.err(65011, "Pluggable database " + name + " does not exist.");
      log.println("Upgrading " + c + " from " + db.release(c) + " to " + release);
      db.close(c, 0);
      db.open(c, "MIGRATE", false);
      db.setRelease(c, release);
      db.close(c, 0);
      log.println("Upgrade of " + c + " complete; " + c + " is closed");
    }
  }
}
