/*
 * Stand-in for the host's ScanFactory (factory of SCANs). Not the real class: only what the
 * project's code uses. The cluster has one SCAN, scan.name with its listener on scan.port, or none
 * when scan.name is unset.
 */
package oracle.cluster.scan;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import standin.State;

public class ScanFactory
{
  private ScanFactory()
  {
  }

  public static ScanFactory getInstance() throws SoftwareModuleException
  {
    if (State.home() == null || !State.file("cluster.properties").isFile())
      throw new SoftwareModuleException("no grid home: ORACLE_HOME is unset or holds no cluster state");
    return new ScanFactory();
  }

  public List<Scan> getScans() throws ScanException
  {
    List<Scan> scans = new ArrayList<Scan>();
    String name = State.get("scan.name");
    if (name != null && !name.isEmpty())
      scans.add(new Scan(name));
    return scans;
  }
}
