/*
 * Stand-in for the host's CredentialsFactory (the sections of a manifest (client data) file). Not
 * the real class: only what the project's code uses. The file is the XML the credential store
 * stand-in writes: <manifest><section name=".."><property name=".." value=".."/>.
 */
package oracle.cluster.credentials;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

import oracle.cluster.util.NotExistsException;
import standin.Xml;

public class CredentialsFactory
{
  private CredentialsFactory()
  {
  }

  public static CredentialsFactory getInstance()
  {
    return new CredentialsFactory();
  }

  /** The properties of a section of the file; a missing section is NotExistsException. */
  public Map<String, String> getCredProperties(String file, String section)
      throws CredentialsException, NotExistsException
  {
    Element s;
    try
    {
      s = Xml.child(Xml.load(new File(file)).getDocumentElement(), "section", section);
    }
    catch (IOException e)
    {
      throw new CredentialsException("cannot read manifest file " + file + ": " + e.getMessage(), e);
    }
    if (s == null)
      throw new NotExistsException("manifest file " + file + " has no section " + section);
    Map<String, String> props = new LinkedHashMap<String, String>();
    for (Element p : Xml.children(s, "property"))
      props.put(p.getAttribute("name"), p.getAttribute("value"));
    return props;
  }

  /** The ASM_attributes section of the file. */
  public ASMProperties getASMProperties(String file) throws CredentialsException
  {
    try
    {
      return new ASMProperties(getCredProperties(file, "ASM_attributes"));
    }
    catch (NotExistsException e)
    {
      throw new CredentialsException(e.getMessage(), e);
    }
  }
}
