/*
 * Stand-in for the host's GIMRServiceStatus (values of the GIMR_SERVICE_STATUS registry key). Not
 * the real class: only what the project's code uses.
 */
package oracle.cluster.deployment;

public enum GIMRServiceStatus
{
  LOCAL, REMOTE, NOT_CONFIGURED, TO_BE_CONFIGURED
}
