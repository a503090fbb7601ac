/*
 * Stand-in for the host's ASMProperties (the ASM section of a manifest file). Not the real class:
 * only what the project's code uses.
 */
package oracle.cluster.credentials;

import java.util.Map;

public class ASMProperties
{
  private final Map<String, String> m_props;

  ASMProperties(Map<String, String> props)
  {
    m_props = props;
  }

  /** The section's CLUSTER_GUID, or null. */
  public String getClusterGUID()
  {
    return m_props.get("CLUSTER_GUID");
  }
}
