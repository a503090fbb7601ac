/*
 * Stand-in for the host's DiskSpaceFlags (options of a disk space computation). Not the real
 * class: the project's code passes an empty set, so no flag is needed.
 */
package oracle.cluster.common;

public enum DiskSpaceFlags
{
}
