package oracle.cluster.mgmtcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.mgmtca.GridHomes;
import standin.State;

/**
 * Issue 7: the upgrade calls of the library that the repository upgrade tool makes.
 */
public class UpgradeCallsTest
{
  @Test
  public void backupAndUnplugMoveThePdbsOutOfTheStoppedRepository() throws Exception
  {
    File home = GridHomes.fresh();
    GridHomes.execute("createGIMRContainer");
    String serverPdb = MgmtUtil.getServerClusterPdbName();
    System.out.println(GridHomes.execute("createRepos", "-clientDataFile", new File(home, "mc1.xml").getPath(), "-clusterName", "mc1"));
    DatabaseFactory.getInstance().getMgmtDatabase().stop(true);
    File bkp = new File(home, "bkp");
    File meta = new File(home, "unplug");
    bkp.mkdirs();
    meta.mkdirs();

    MgmtMigrateOperation op = new MgmtMigrateOperation(null, home.getPath(), "gimrclu");
    assertEquals(bkp.getPath(), op.takeRMANNBackup(home.getPath(), bkp.getPath()));
    System.out.println(Arrays.toString(bkp.list()));
    op.performUnplug(home.getPath(), meta.getPath(), "19.0.0.0.0");
    System.out.println(Arrays.toString(meta.list()));
    System.out.println(Arrays.toString(op.getPDBs()) + " " + op.getPdbInfo() + " " + op.getCurrentPDB() + " "
        + op.getDiskLocation() + " " + op.getStorageType());
    System.out.println(new String(Files.readAllBytes(new File(meta, "PDB_METADATA").toPath())));
  }
}
