/*
 * Stand-in for the host's CredType (kind of a credential set). Not the real class: only what the
 * project's code uses.
 */
package oracle.clscred;

public enum CredType
{
  USERPASS
}
