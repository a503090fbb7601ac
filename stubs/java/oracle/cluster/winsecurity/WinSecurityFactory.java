/*
 * Stand-in for the host's WinSecurityFactory (Windows security of a home). Not the real class:
 * only what the project's code uses. This host is not Windows, so there is no instance.
 */
package oracle.cluster.winsecurity;

import oracle.ops.mgmt.cluster.Version;

public class WinSecurityFactory
{
  private WinSecurityFactory()
  {
  }

  public static WinSecurityFactory getInstance(String home, String tempDir) throws WindowsSecurityException
  {
    throw new WindowsSecurityException("Windows security is not available: this host is not Windows");
  }

  /** The home's security settings; the factory stands for them here. */
  public WinSecurityFactory getHome(String home, Version version) throws WindowsSecurityException
  {
    return this;
  }

  public boolean isServiceUserPasswordRequired()
  {
    throw new UnsupportedOperationException("this host is not Windows");
  }
}
