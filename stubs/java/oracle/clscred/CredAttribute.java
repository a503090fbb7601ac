/*
 * Stand-in for the host's CredAttribute (an attribute of a credential set member). Not the real
 * class: only what the project's code uses.
 */
package oracle.clscred;

public enum CredAttribute
{
  /** the password of a user/password member */
  USERPASS
}
