/*
 * Stand-in for the host's SRVMContext (the cluster software's context). Not the real class: only
 * what the project's code uses. Initializing it checks that the grid home holds cluster state.
 */
package oracle.cluster.util;

import standin.State;

public class SRVMContext
{
  private static final SRVMContext s_instance = new SRVMContext();

  private SRVMContext()
  {
  }

  public static SRVMContext getInstance()
  {
    return s_instance;
  }

  public void init(boolean client) throws SRVMContextException
  {
    if (State.home() == null || !State.file("cluster.properties").isFile())
      throw new SRVMContextException("no grid home: ORACLE_HOME is unset or holds no cluster state");
  }
}
