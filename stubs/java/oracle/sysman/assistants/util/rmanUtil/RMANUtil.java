/*
 * Stand-in for the host's RMANUtil (hands out an RMAN engine for a connection and settings).
 * Not the real class: only what the project's code calls.
 */
package oracle.sysman.assistants.util.rmanUtil;

import oracle.sysman.assistants.util.rmanEngine.RMANEngine;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;

public class RMANUtil
{
  private final RMANConnectionInfo conn;
  private final RMANAttributes attrs;

  private RMANUtil(RMANConnectionInfo conn, RMANAttributes attrs)
  {
    this.conn = conn;
    this.attrs = attrs;
  }

  public static RMANUtil getRMANUtil(RMANConnectionInfo conn, RMANAttributes attrs)
  {
    return new RMANUtil(conn, attrs);
  }

  public RMANEngine getRMANEngine() throws RMANFatalErrorException
  {
    return new RMANEngine(conn.oraHome, attrs.backupDestination);
  }
}
