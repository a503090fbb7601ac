/*
 * Stand-in for the host's ResourceLiterals (resource name literals). Not the real class: only what
 * the project's code uses. "ora." + the literal is the resource name.
 */
package oracle.cluster.impl.crs;

public enum ResourceLiterals
{
  CHAD("chad"), QOSMSERVER("qosmserver");

  private final String m_literal;

  ResourceLiterals(String literal)
  {
    m_literal = literal;
  }

  @Override
  public String toString()
  {
    return m_literal;
  }
}
