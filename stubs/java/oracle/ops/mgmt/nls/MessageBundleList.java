/*
 * Stand-in for the host's MessageBundleList (list of message facilities). Not the real class: only
 * what the project's code uses.
 */
package oracle.ops.mgmt.nls;

public class MessageBundleList
{
  /** A facility names its bundle: oracle.cluster.mgmtca.resources.<name>Msg. */
  public enum FacilityList
  {
    Mgtca
  }
}
