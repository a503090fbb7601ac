/*
 * Stand-in for the host's CHA client ImportAction (imports the cluster health advisor's gold
 * models into the repository), which CHAHelper loads by name. Not the real class: only what the
 * project's code uses. Records the models as installed in the cluster state.
 */
package oracle.cha.client;

import oracle.ops.mgmt.trace.Trace;
import standin.State;

public class ImportAction
{
  public static void installGoldModels()
  {
    State.set("cha.models.installed", "true");
    Trace.out(8, "CHA gold models installed");
  }
}
