/*
 * Stand-in for the host's Scan (a SCAN: a name and its listeners). Not the real class: only what
 * the project's code uses.
 */
package oracle.cluster.scan;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.util.NotExistsException;
import standin.State;

public class Scan
{
  private final String m_name;

  Scan(String name)
  {
    m_name = name;
  }

  public String getScanName()
  {
    return m_name;
  }

  /** The SCAN listener on scan.port. */
  public List<ScanListener> listeners() throws ScanException, NotExistsException
  {
    String port = State.get("scan.port");
    if (port == null || port.isEmpty())
      throw new NotExistsException("SCAN " + m_name + " has no listener");
    List<ScanListener> l = new ArrayList<ScanListener>();
    l.add(new ScanListener(port));
    return l;
  }
}
