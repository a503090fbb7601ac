/*
 * Stand-in for the host's ResourceType (attributes of resource types). Not the real class: only
 * what the project's code uses.
 */
package oracle.cluster.impl.crs;

public class ResourceType
{
  /** Attributes of the CHA resource type. */
  public enum CHAD
  {
    NAME
  }

  /** Attributes of the QoS management server resource type. */
  public enum QOSMServer
  {
    NAME
  }
}
