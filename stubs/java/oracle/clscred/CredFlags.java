/*
 * Stand-in for the host's CredFlags (options of a credential store call). Not the real class:
 * only what the project's code uses.
 */
package oracle.clscred;

public enum CredFlags
{
  NONE,
  /** import, export: an existing domain or section of the same name is replaced */
  REPLACEEXISTING,
  /** delete: the domain goes with its whole subtree (so does it without the flag) */
  FORCE
}
