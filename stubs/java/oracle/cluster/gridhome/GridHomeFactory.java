/*
 * Stand-in for the host's GridHomeFactory (grid home queries). Not the real class: only what the
 * project's code uses.
 */
package oracle.cluster.gridhome;

import standin.State;

public class GridHomeFactory
{
  /** The database schema of the gold image server: rhps.schema in the cluster state. */
  public static String getRHPSSchemaName()
  {
    return State.get("rhps.schema");
  }
}
