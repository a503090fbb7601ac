/*
 * Stand-in for the host's Endpoints (a listener's end points). Not the real class: only what the
 * project's code uses.
 */
package oracle.cluster.nodeapps;

public class Endpoints
{
  private final String m_tcpPort;

  public Endpoints(String tcpPort)
  {
    m_tcpPort = tcpPort;
  }

  public String getTCPPortStr()
  {
    return m_tcpPort;
  }
}
