/*
 * Stand-in for the host's RMANConnectionInfo (which database an RMAN run connects to).
 * Not the real class: only what the project's code calls. A home has one database here, so the
 * home is what counts; the RMAN stand-in keeps no control file autobackup and ends its session
 * with done(), so the other settings change nothing.
 */
package oracle.sysman.assistants.util.rmanUtil;

public class RMANConnectionInfo
{
  String oraHome;

  public void setSid(String sid)
  {
  }

  public void setOraHome(String home)
  {
    oraHome = home;
  }

  public void setNoCfau(boolean noCfau)
  {
  }

  public void setPersistSession(boolean persist)
  {
  }
}
