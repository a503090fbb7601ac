/*
 * Stand-in for the host's CredNative (connection to a credential store). Not the real class: only
 * what the project's code uses. The cluster's own store is $ORACLE_HOME/standin/cred.xml, whose
 * root element is the root domain; a manifest (client data) file is XML too:
 * <manifest><section name=".."> with <property name=".." value=".."/> and <domain> children,
 * the section standing for the root domain of that file's store.
 */
package oracle.clscred.impl;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import oracle.clscred.Cred;
import oracle.clscred.CredDom;
import oracle.clscred.CredException;
import oracle.clscred.CredFlags;
import standin.State;
import standin.Xml;

public class CredNative implements Cred
{
  private final File m_file;
  private final String m_section;
  private final Document m_doc;

  /** Opens the cluster's credential store. */
  public CredNative(CredFlags flags) throws CredException
  {
    m_file = State.file("cred.xml");
    m_section = null;
    m_doc = load(m_file);
  }

  /** Opens a section of a manifest file, which may not exist yet. */
  public CredNative(String file, String section, CredFlags flags) throws CredException
  {
    m_file = new File(file);
    m_section = section;
    m_doc = m_file.exists() ? load(m_file) : null;
  }

  private static Document load(File f) throws CredException
  {
    try
    {
      return Xml.load(f);
    }
    catch (IOException e)
    {
      throw new CredException("cannot open credential store: " + e.getMessage(), e);
    }
  }

  public CredDom getRootDom() throws CredException
  {
    if (m_section == null)
      return new CredDom(m_file, m_doc.getDocumentElement());
    Element s = m_doc == null ? null : Xml.child(m_doc.getDocumentElement(), "section", m_section);
    return s == null ? null : new CredDom(m_file, s);
  }

  public void term() throws CredException
  {
    // nothing is held open: every change was written when made
  }

  public Map<String, String> getPropsFromXMLFileSection(String section, String file,
      CredFlags flags) throws CredException
  {
    Map<String, String> props = new LinkedHashMap<String, String>();
    Element s = Xml.child(load(new File(file)).getDocumentElement(), "section", section);
    if (s != null)
      for (Element p : Xml.children(s, "property"))
        props.put(p.getAttribute("name"), p.getAttribute("value"));
    return props;
  }

  public void addPropToXMLFileSection(String section, String file, String name, String value,
      CredFlags flags) throws CredException
  {
    File f = new File(file);
    Document d = f.exists() ? load(f) : Xml.create("manifest");
    Element s = Xml.childOrAdd(d.getDocumentElement(), "section", section);
    Xml.childOrAdd(s, "property", name).setAttribute("value", value);
    try
    {
      Xml.save(d, f);
    }
    catch (IOException e)
    {
      throw new CredException(e.getMessage(), e);
    }
  }
}
