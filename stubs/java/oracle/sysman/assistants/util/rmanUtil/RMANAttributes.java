/*
 * Stand-in for the host's RMANAttributes (settings of an RMAN run).
 * Not the real class: only what the project's code calls.
 */
package oracle.sysman.assistants.util.rmanUtil;

public class RMANAttributes
{
  String backupDestination;

  public void setBackupDestination(String dir)
  {
    backupDestination = dir;
  }
}
