/*
 * Stand-in for the host's ScanListener (a SCAN listener). Not the real class: only what the
 * project's code uses.
 */
package oracle.cluster.scan;

import oracle.cluster.nodeapps.Endpoints;

public class ScanListener
{
  private final String m_port;

  ScanListener(String port)
  {
    m_port = port;
  }

  public Endpoints getEndpoints()
  {
    return new Endpoints(m_port);
  }
}
