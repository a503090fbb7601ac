/*
 * Stand-in for the host's GIMRComponent (components that keep data in the GIMR). Not the real
 * class: only what the project's code uses.
 */
package oracle.cluster.database;

public enum GIMRComponent
{
  PCMRADMIN, PCMRPATCH, CHA, CHM, CALOG, QOS
}
