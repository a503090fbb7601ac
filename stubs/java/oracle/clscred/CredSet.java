/*
 * Stand-in for the host's CredSet (a credential set of a domain: its user/password members). Not
 * the real class: only what the project's code uses. Kept as a <credset type=".."> element with
 * <userpass user=".." password=".."/> members in the store's file.
 */
package oracle.clscred;

import java.io.File;
import java.util.List;

import org.w3c.dom.Element;

import standin.Xml;

public class CredSet
{
  final File m_file;
  final Element m_el;

  CredSet(File file, Element el)
  {
    m_file = file;
    m_el = el;
  }

  /** The attribute of member index; null when there is no such member. */
  public String memberAttrGet(int index, CredAttribute attr) throws CredException
  {
    List<Element> members = Xml.children(m_el, "userpass");
    if (index < 0 || index >= members.size())
      return null;
    return members.get(index).getAttribute("password");
  }

  public void addMemberUserPass(UserPass up) throws CredException
  {
    Element m = m_el.getOwnerDocument().createElement("userpass");
    m.setAttribute("user", up.m_user);
    m.setAttribute("password", up.m_password);
    m_el.appendChild(m);
    CredDom.save(m_file, m_el);
  }
}
