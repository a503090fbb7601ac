/*
 * Stand-in for the host's Cred (a connection to a credential store: the cluster's own store, or a
 * section of a manifest file). Not the real class: only what the project's code uses. The one
 * implementation is oracle.clscred.impl.CredNative.
 */
package oracle.clscred;

import java.util.Map;

public interface Cred
{
  /** The root domain; null when a manifest file has no such section. */
  CredDom getRootDom() throws CredException;

  void term() throws CredException;

  /** The properties of a section of a manifest file (empty when the section is missing). */
  Map<String, String> getPropsFromXMLFileSection(String section, String file, CredFlags flags)
      throws CredException;

  /** Sets a property of a section of a manifest file; file and section are made when missing. */
  void addPropToXMLFileSection(String section, String file, String name, String value,
      CredFlags flags) throws CredException;
}
