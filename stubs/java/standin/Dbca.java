/*
 * Stand-in for the host's dbca program (bin/dbca starts it): creates and deletes the repository
 * database and its pluggable databases on this grid home through standin.Mgmtdb.
 */
package standin;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.install.commons.util.Application.CommonExitStatus;

/**
 * Operations (flags in any order, -silent and the other flags that tune the host's tool are
 * accepted): -createDatabase -templateName T -storageType FS|ASM -datafileDestination D |
 * -diskGroupName +DG [-initParams k=v,...]; -deleteDatabase; -createPluggableDatabase -pdbName P
 * -createPDBFrom DEFAULT (from assistants/dbca/templates/pdbseed.dfb and .xml) | RMANBACKUP
 * -pdbBackupFile F -pdbMetadataFile M; -unplugDatabase -pdbName P -PDBBackUpfile F
 * -PDBMetadataFile M; -deletePluggableDatabase -pdbName P. Exits with CommonExitStatus SUCCESS
 * (SUCCESS_WITH_WARNINGS when there was no database to delete), 1 on failure, after a [FATAL]
 * line.
 */
public final class Dbca
{
  private static final List<String> VALUED = Arrays.asList("templatename", "sid", "gdbname", "storagetype",
      "datafiledestination", "diskgroupname", "datafilejarlocation", "characterset", "initparams", "sourcedb",
      "pdbname", "createpdbfrom", "pdbbackupfile", "pdbmetadatafile", "archivetype", "createascontainerdatabase");

  private Dbca() {}

  public static void main(String[] args)
  {
    System.exit(run(args));
  }

  static int run(String[] args)
  {
    Map<String, String> a = new HashMap<String, String>();
    for (int i = 0; i < args.length; i++)
    {
      if (args[i].isEmpty())
        continue;
      String k = args[i].replaceFirst("^-", "").toLowerCase();
      // Only flags in VALUED take the next argument as their value. Any other flag, and any value
      // that follows one (such as a password after -sysPassword), becomes a key mapped to "true".
      // This stub therefore never reads or sets passwords, unlike dbca, which uses them for the
      // database's accounts.
      a.put(k, VALUED.contains(k) && i + 1 < args.length ? args[++i] : "true");
    }
    Mgmtdb db = Mgmtdb.of(State.home());
    try
    {
      if (a.containsKey("createdatabase"))
        return createDatabase(db, a);
      // -deleteDatabase here always acts on this home's one database and ignores -sourceDB, which
      // is read but never used; dbca deletes the database that -sourceDB names.
      if (a.containsKey("deletedatabase"))
      {
        if (!db.exists())
        {
          System.out.println("[WARNING] no database -MGMTDB on this home; its resource state is cleared");
          clear();
          return CommonExitStatus.SUCCESS_WITH_WARNINGS.getIntValue();
        }
        db.dropCdb();
        clear();
        System.out.println("Database deletion completed.");
        return CommonExitStatus.SUCCESS.getIntValue();
      }
      String pdb = a.get("pdbname");
      if (pdb == null)
        throw new IllegalArgumentException("[DBT-05801] no operation or no -pdbName given: " + String.join(" ", args));
      pdb = pdb.toUpperCase();
      if (!db.isRunning() || !db.exists())
        throw new IllegalStateException("[DBT-05802] the database -MGMTDB is not running");
      if (a.containsKey("createpluggabledatabase"))
      {
        File templates = new File(db.home, "assistants/dbca/templates");
        if ("RMANBACKUP".equalsIgnoreCase(a.get("createpdbfrom")))
        {
          db.createPdb(pdb, file(a, "pdbbackupfile"), file(a, "pdbmetadatafile"));
          System.out.println(String.format("completePluggable database \"%s\" plugged successfully", pdb));
        }
        else
        {
          db.createPdb(pdb, new File(templates, "pdbseed.dfb"), new File(templates, "pdbseed.xml"));
          System.out.println(String.format("Pluggable database \"%s\" created successfully", pdb));
        }
      }
      else if (a.containsKey("unplugdatabase"))
      {
        db.unplug(pdb, new File(a.getOrDefault("pdbbackupfile", "")), new File(a.getOrDefault("pdbmetadatafile", "")));
        System.out.println(String.format("Pluggable database \"%s\" unplugged successfully", pdb));
      }
      else if (a.containsKey("deletepluggabledatabase"))
      {
        db.dropPdb(pdb);
        System.out.println(String.format("Pluggable database \"%s\" deleted successfully", pdb));
      }
      else
        throw new IllegalArgumentException("[DBT-05801] no operation given: " + String.join(" ", args));
      return CommonExitStatus.SUCCESS.getIntValue();
    }
    catch (Exception e)
    {
      System.out.println("[FATAL] " + e.getMessage());
      return 1;
    }
  }

  private static int createDatabase(Mgmtdb db, Map<String, String> a) throws Exception
  {
    File template = new File(a.getOrDefault("templatename", ""));
    if (!template.isFile())
      throw new IllegalArgumentException("[DBT-10503] template file " + template + " does not exist");
    String dest;
    if ("ASM".equalsIgnoreCase(a.get("storagetype")))
    {
      dest = a.getOrDefault("diskgroupname", "");
      dest = dest.startsWith("+") ? dest : "+" + dest;
    }
    else
    {
      dest = a.getOrDefault("datafiledestination", "");
      if (!new File(dest).isDirectory() || !new File(dest).canWrite())
        throw new IllegalArgumentException("[DBT-06604] the location " + dest + " is not a writable directory");
    }
    Map<String, String> params = new LinkedHashMap<String, String>();
    for (String kv : a.getOrDefault("initparams", "").split(","))
      if (kv.contains("="))
        params.put(kv.substring(0, kv.indexOf('=')).trim().toLowerCase(), kv.substring(kv.indexOf('=') + 1).trim());
    System.out.println("Prepare for db operation");
    db.createCdb(template, dest, params, State.get("cluster.version"));
    State.set("mgmtdb.installed", "true");
    State.set("mgmtdb.running", "true");
    if (State.get("mgmtdb.node", "").isEmpty())
      State.set("mgmtdb.node", State.localNode());
    System.out.println("100% complete");
    System.out.println("Database creation complete. Global Database Name: _mgmtdb, SID: -MGMTDB");
    return CommonExitStatus.SUCCESS.getIntValue();
  }

  private static void clear()
  {
    State.set("mgmtdb.installed", "false");
    State.set("mgmtdb.running", "false");
  }

  private static File file(Map<String, String> a, String key)
  {
    File f = new File(a.getOrDefault(key, ""));
    if (!f.isFile())
      throw new IllegalArgumentException("[DBT-19102] file " + f + " given with -" + key + " does not exist");
    return f;
  }
}
