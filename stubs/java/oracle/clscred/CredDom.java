/*
 * Stand-in for the host's CredDom (a domain of a credential store: subdomains, attributes,
 * credential sets). Not the real class: only what the project's code uses. A domain is a
 * <domain name=".."> element of the store's file (standin/cred.xml, or a section of a manifest
 * file) holding <attr name=".." value=".."/>, <credset name="TYPE"> and <domain> children. Every
 * change is written to the file when it is made.
 */
package oracle.clscred;

import java.io.File;
import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import oracle.ops.mgmt.trace.Trace;
import standin.Xml;

public class CredDom
{
  private final File m_file;
  private final Element m_el;

  /** A handle on element el of the store kept in file (made by CredNative). */
  public CredDom(File file, Element el)
  {
    m_file = file;
    m_el = el;
  }

  static void save(File file, Element el) throws CredException
  {
    try
    {
      Xml.save(el.getOwnerDocument(), file);
    }
    catch (IOException e)
    {
      throw new CredException("credential store " + file + " not written: " + e.getMessage(), e);
    }
  }

  private static Document load(File file) throws CredException
  {
    try
    {
      return Xml.load(file);
    }
    catch (IOException e)
    {
      throw new CredException(e.getMessage(), e);
    }
  }

  private String name()
  {
    return m_el.getAttribute("name");
  }

  public CredDom findDom(CredFlags flags, String name) throws CredException
  {
    Element d = Xml.child(m_el, "domain", name);
    return d == null ? null : new CredDom(m_file, d);
  }

  public CredDom createDom(String name, CredFlags flags) throws CredException
  {
    if (Xml.child(m_el, "domain", name) != null)
      throw new CredException("domain " + name + " already exists under " + name());
    CredDom d = new CredDom(m_file, Xml.childOrAdd(m_el, "domain", name));
    save(m_file, m_el);
    return d;
  }

  /** The attribute's value, or null when the domain has no such attribute. */
  public String attrGet(CredFlags flags, String name) throws CredException
  {
    Element a = Xml.child(m_el, "attr", name);
    return a == null ? null : a.getAttribute("value");
  }

  public void attrSet(CredFlags flags, String name, String value) throws CredException
  {
    if (value == null)
      throw new CredException("no value given for attribute " + name + " of domain " + name());
    Xml.childOrAdd(m_el, "attr", name).setAttribute("value", value);
    save(m_file, m_el);
  }

  /** The domain's credential set of this type, or null. */
  public CredSet getCredSet(CredFlags flags, CredType type) throws CredException
  {
    Element s = Xml.child(m_el, "credset", type.name());
    return s == null ? null : new CredSet(m_file, s);
  }

  public CredSet createCredSet(CredFlags flags, CredType type) throws CredException
  {
    if (Xml.child(m_el, "credset", type.name()) != null)
      throw new CredException("domain " + name() + " already has a " + type + " credential set");
    CredSet s = new CredSet(m_file, Xml.childOrAdd(m_el, "credset", type.name()));
    save(m_file, m_el);
    return s;
  }

  public void delCredSet(CredSet set) throws CredException
  {
    if (set.m_el.getParentNode() != m_el)
      throw new CredException("credential set not found in domain " + name());
    m_el.removeChild(set.m_el);
    save(m_file, m_el);
  }

  /** Deletes the domain with its subdomains and credentials (the root cannot be deleted). */
  public void delete(CredFlags flags) throws CredException
  {
    Node parent = m_el.getParentNode();
    if (parent == null)
      throw new CredException("domain " + name() + " no longer exists");
    if (!(parent instanceof Element) || !m_el.getTagName().equals("domain"))
      throw new CredException("the root domain cannot be deleted");
    parent.removeChild(m_el);
    save(m_file, (Element) parent);
    Trace.out(8, "credential domain " + name() + " deleted");
  }

  public void flush() throws CredException
  {
    save(m_file, m_el);
  }

  public void close() throws CredException
  {
    // nothing is held open: every change was written when made
  }

  /**
   * Writes this domain (with its subtree) as the only domain of the section of a manifest file,
   * made when missing; an existing section is replaced whole with REPLACEEXISTING, else refused.
   * The file's other sections stay.
   */
  public void exportToXMLFileAsSection(String section, String file, CredFlags flags)
      throws CredException
  {
    File f = new File(file);
    Document d = f.exists() ? load(f) : Xml.create("manifest");
    Element s = Xml.child(d.getDocumentElement(), "section", section);
    if (s != null)
    {
      if (flags != CredFlags.REPLACEEXISTING)
        throw new CredException("section " + section + " already exists in " + file);
      d.getDocumentElement().removeChild(s);
    }
    s = Xml.childOrAdd(d.getDocumentElement(), "section", section);
    s.appendChild(d.importNode(m_el, true));
    save(f, s);
    Trace.out(8, "credential domain " + name() + " exported to section " + section + " of " + file);
  }

  /**
   * Copies the domains of the section of a manifest file under this domain; a domain of the same
   * name is replaced with REPLACEEXISTING, else refused.
   */
  public void importFromXMLFileSection(String section, String file, CredFlags flags)
      throws CredException
  {
    Element s = Xml.child(load(new File(file)).getDocumentElement(), "section", section);
    if (s == null)
      throw new CredException("no section " + section + " in " + file);
    for (Element d : Xml.children(s, "domain"))
    {
      Element old = Xml.child(m_el, "domain", d.getAttribute("name"));
      if (old != null)
      {
        if (flags != CredFlags.REPLACEEXISTING)
          throw new CredException("domain " + d.getAttribute("name") + " already exists under " + name());
        m_el.removeChild(old);
      }
      m_el.appendChild(m_el.getOwnerDocument().importNode(d, true));
    }
    save(m_file, m_el);
    Trace.out(8, "section " + section + " of " + file + " imported under domain " + name());
  }
}
