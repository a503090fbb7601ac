/*
 * Stand-in for the host's OCRStorage (the shared storage where the management database goes). Not
 * the real class: only what the project's code uses. The storage is storage.type (FS or ASM) at
 * storage.location in the cluster state; sizes are in MB. A disk group +DG is the directory
 * standin/asm/DG of the grid home, as the database stand-in keeps it.
 */
package oracle.ops.mgmt.rawdevice;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.cluster.install.InstallException;
import standin.State;

public class OCRStorage
{
  public OCRStorage() throws OCRException
  {
    if (State.home() == null || !State.file("cluster.properties").isFile())
      throw new OCRException("the cluster registry is not accessible: no grid home");
  }

  /** The given location, or the cluster's storage locations when it is null. */
  public Set<String> getExpectedMgmtDBStorageLocation(String location) throws InstallException
  {
    if (location != null)
      return Collections.singleton(location);
    Set<String> locations = new LinkedHashSet<String>(State.list("storage.location"));
    if (locations.isEmpty())
      throw new InstallException("no storage location is configured for the cluster");
    return locations;
  }

  public StorageTypeEnum getExpectedMgmtDBStorageType() throws InstallException
  {
    try
    {
      return StorageTypeEnum.valueOf(State.get("storage.type", ""));
    }
    catch (IllegalArgumentException e)
    {
      throw new InstallException("unknown storage type: " + State.get("storage.type"), e);
    }
  }

  /** Free MB at a file system location, or in the directory of an ASM disk group. */
  public long getFreeSpace(String location, StorageTypeEnum type) throws InstallException
  {
    File f = new File(location);
    if (type == StorageTypeEnum.ASM)
    {
      f = State.file("asm/" + location.replaceFirst("^\\+", ""));
      f.mkdirs();
    }
    if (!f.exists())
      throw new InstallException("location " + location + " does not exist");
    return f.getUsableSpace() / (1024 * 1024);
  }

  /** MB the management database needs: mgmtdb.size.mb. */
  public long getMgmtDBRequiredSpace()
  {
    return Long.parseLong(State.get("mgmtdb.size.mb", "0"));
  }
}
