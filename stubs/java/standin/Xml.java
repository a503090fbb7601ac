/*
 * Stand-in helper, not part of the project: reads and writes the small XML files that the
 * credential store and cluster wallet stand-ins keep (standin/cred.xml, standin/wallet.xml, the
 * sections of a manifest file). Elements are found by tag and "name" attribute.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class Xml
{
  private Xml() {}

  private static DocumentBuilder builder() throws Exception
  {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    return f.newDocumentBuilder();
  }

  /** A new document with one root element. */
  public static Document create(String rootTag)
  {
    try
    {
      Document d = builder().newDocument();
      d.appendChild(d.createElement(rootTag));
      return d;
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** Parses f; a missing or malformed file gives an IOException. */
  public static Document load(File f) throws IOException
  {
    if (!f.isFile())
      throw new IOException("file not found: " + f);
    try
    {
      Document d = builder().parse(f);
      strip(d.getDocumentElement());
      return d;
    }
    catch (IOException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IOException("cannot read " + f + ": " + e.getMessage(), e);
    }
  }

  // drops the indentation text, so that a rewrite indents afresh
  private static void strip(Node n)
  {
    Node c = n.getFirstChild();
    while (c != null)
    {
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE && c.getTextContent().trim().isEmpty())
        n.removeChild(c);
      else
        strip(c);
      c = next;
    }
  }

  public static void save(Document d, File f) throws IOException
  {
    try
    {
      TransformerFactory tf = TransformerFactory.newInstance();
      tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
      Transformer t = tf.newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      t.transform(new DOMSource(d), new StreamResult(f));
    }
    catch (Exception e)
    {
      throw new IOException("cannot write " + f + ": " + e.getMessage(), e);
    }
  }

  /** The child elements of parent with this tag. */
  public static List<Element> children(Element parent, String tag)
  {
    List<Element> out = new ArrayList<Element>();
    for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling())
      if (c instanceof Element && ((Element) c).getTagName().equals(tag))
        out.add((Element) c);
    return out;
  }

  /** The child element of parent with this tag and name, or null. */
  public static Element child(Element parent, String tag, String name)
  {
    for (Element e : children(parent, tag))
      if (e.getAttribute("name").equals(name))
        return e;
    return null;
  }

  /** The child element of parent with this tag and name, added when missing. */
  public static Element childOrAdd(Element parent, String tag, String name)
  {
    Element e = child(parent, tag, name);
    if (e == null)
    {
      e = parent.getOwnerDocument().createElement(tag);
      e.setAttribute("name", name);
      parent.appendChild(e);
    }
    return e;
  }
}
