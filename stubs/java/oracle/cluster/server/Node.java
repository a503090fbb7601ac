/*
 * Stand-in for the host's Node (a cluster node). Not the real class: only what the project's code
 * uses, and the name, which the database stand-in reads.
 */
package oracle.cluster.server;

public class Node
{
  private final String m_name;

  public Node(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  @Override
  public String toString()
  {
    return m_name;
  }
}
