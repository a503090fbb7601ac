/*
 * Stand-in for the host's CLSW (the cluster wallet: secrets per alias in wallets named by type and
 * name). Not the real class: only what the project's code uses. The wallets are kept in
 * $ORACLE_HOME/standin/wallet.xml: <wallets><wallet name="TYPE/NAME"><alias name=".."
 * secret=".."/></wallet></wallets>.
 */
package oracle.cluster.wallet;

import java.io.File;
import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import oracle.ops.mgmt.trace.Trace;
import standin.State;
import standin.Xml;

public class CLSW
{
  private File m_file;
  private Document m_doc;

  private CLSW() {}

  public static CLSW getInstance()
  {
    return new CLSW();
  }

  /** Reads the wallets of this grid home (none yet when the file is missing). */
  public void initializeCLSW() throws CLSWException
  {
    m_file = State.file("wallet.xml");
    if (!m_file.exists())
    {
      m_doc = Xml.create("wallets");
      return;
    }
    if (!m_file.canRead())
      throw new CLSWAccessDeniedException("cannot read the wallet file " + m_file);
    try
    {
      m_doc = Xml.load(m_file);
    }
    catch (IOException e)
    {
      throw new CLSWException(e.getMessage(), e);
    }
  }

  private Element wallet(String type, String name) throws CLSWException
  {
    if (m_doc == null)
      throw new CLSWException("the cluster wallet is not initialized");
    return Xml.child(m_doc.getDocumentElement(), "wallet", type + "/" + name);
  }

  public boolean isWalletExists(String type, String name) throws CLSWException
  {
    return wallet(type, name) != null;
  }

  /** Opens the wallet, made when it does not exist yet. */
  public void openWallet(String type, String name) throws CLSWException
  {
    if (wallet(type, name) == null)
    {
      Xml.childOrAdd(m_doc.getDocumentElement(), "wallet", type + "/" + name);
      save();
      Trace.out(8, "wallet " + type + "/" + name + " created");
    }
  }

  /** Stores the secret of alias in the wallet, replacing the one it had. */
  public void setSecret(String type, String name, String alias, String secret)
      throws CLSWException
  {
    Element w = wallet(type, name);
    if (w == null)
      throw new CLSWNotExistException("wallet " + type + "/" + name + " does not exist");
    Xml.childOrAdd(w, "alias", alias).setAttribute("secret", secret);
    save();
  }

  public void terminateCLSW() throws CLSWException
  {
    m_doc = null;
  }

  private void save() throws CLSWException
  {
    if (m_file.exists() ? !m_file.canWrite() : !m_file.getParentFile().canWrite())
      throw new CLSWAccessDeniedException("cannot write the wallet file " + m_file);
    try
    {
      Xml.save(m_doc, m_file);
    }
    catch (IOException e)
    {
      throw new CLSWException(e.getMessage(), e);
    }
  }
}
