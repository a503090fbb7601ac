/*
 * Stand-in for the host's ClusterClassification (classifications of a cluster). Not the real
 * class: only what the project's code uses.
 */
package oracle.cluster.common;

public enum ClusterClassification
{
  STANDALONE_CLUSTER, DOMAIN_CLUSTER, MEMBER_CLUSTER
}
