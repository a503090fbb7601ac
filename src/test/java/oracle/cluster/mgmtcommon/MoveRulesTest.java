/*
 * Unplugs one 19.10 repository for member mc1 from a separate home, once, into a directory beside
 * that home. Each test then resets to a fresh server home of another version, deletes the tools
 * that its rule must not use, and plugs that same directory. A plug that succeeds, leaving mc1
 * mapped with restricted NO, therefore did without the deleted tool.
 */
package oracle.cluster.mgmtcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.cluster.mgmtca.GridHomes;

/**
 * Issue 5: the version rules of a plug. A repository unplugged from a 19.10 cluster is patched
 * (datapatch) on a 19.16 server, upgraded on a 21.3 server, plugged as it is on a 19.10 server,
 * and refused (1222) when it is newer than the server. Each home lacks the tool that its rule must
 * not run.
 */
public class MoveRulesTest
{
  private static File info;

  @BeforeClass
  public static void unplugA1910Repository() throws Exception
  {
    File source = GridHomes.other("gridhome-rules", "cluster.name=dscr", "cluster.version=19.10.0.0.0");
    info = new File(source.getPath() + "-info");
    // run returns the command's output, which starts with the exit code line, so "0\n" means
    // success.
    assertTrue(GridHomes.run(source, "createGIMRContainer").startsWith("0\n"));
    assertTrue(GridHomes.run(source, "createRepos", "-member", "mc1", "-clientDataFile",
        new File(source, "mc1.xml").getPath()).startsWith("0\n"));
    // mkdirs is only reached if the directory is not already there.
    assertTrue(info.isDirectory() || info.mkdirs());
    assertTrue(GridHomes.run(source, "unplugRepos", "-member", "mc1", "-clusterInfoDir", info.getPath())
        .startsWith("0\n"));
  }

  /** A fresh server home of the version, with its repository, less the named tools. */
  private static File server(String version, String... without) throws Exception
  {
    File home = GridHomes.fresh("cluster.version=" + version);
    GridHomes.execute("createGIMRContainer");
    for (String tool : without)
      assertTrue(new File(home, tool).delete());
    return home;
  }

  private static String[] plug(File home, File dir)
  {
    return new String[] {"plugRepos", "-clientDataFile", new File(home, "mc1.xml").getPath(), "-clusterInfoDir",
        dir.getPath()};
  }

  @Test
  public void anOlderMinorReleaseIsPatched() throws Exception
  {
    GridHomes.execute(plug(server("19.16.0.0.0", "rdbms/admin/catctl.pl"), info));
    assertEquals("NO", new MgmtPdbToCluMap().getRestricted("mc1"));
  }

  @Test
  public void anOlderMajorReleaseIsUpgraded() throws Exception
  {
    GridHomes.execute(plug(server("21.3.0.0.0", "OPatch/datapatch"), info));
    assertEquals("NO", new MgmtPdbToCluMap().getRestricted("mc1"));
  }

  @Test
  public void theSameReleaseIsPluggedAsItIsAndANewerOneIsRefused() throws Exception
  {
    File home = server("19.10.0.0.0", "rdbms/admin/catctl.pl", "OPatch/datapatch");
    for (String newer : new String[] {"19.11.0.0.0", "20.1.0.0.0"}) {
      // The same directory is reused on the second pass: mkdir's result is ignored and
      // REPLACE_EXISTING overwrites the first pass's copies.
      File dir = new File(home, "newer");
      dir.mkdir();
      for (File f : info.listFiles())
        Files.copy(f.toPath(), new File(dir, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
      Path props = new File(dir, "cluster.properties").toPath();
      List<String> lines = Files.readAllLines(props);
      // Only the cluster_version line changes, so 19.11.0.0.0 and 20.1.0.0.0, both newer than the
      // 19.10 server, are each refused with 1222.
      lines.replaceAll(l -> l.startsWith("cluster_version=") ? "cluster_version=" + newer : l);
      Files.write(props, lines);
      assertEquals(newer, "1222", GridHomes.failure(plug(home, dir)).getErrorCode());
    }
    // The unaltered directory, at the server's own version, plugs without datapatch or catctl.pl.
    GridHomes.execute(plug(home, info));
    assertEquals("NO", new MgmtPdbToCluMap().getRestricted("mc1"));
  }
}
