/*
 * Stand-in for the host's HAS Util (CRS home, alert log). Not the real class: only what the
 * project's code uses. The CRS home is the grid home (ORACLE_HOME).
 */
package oracle.ops.mgmt.has;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import standin.State;

public class Util
{
  public Util() throws UtilException
  {
    getCRSHome();
  }

  public String getCRSHome() throws UtilException
  {
    String home = State.home();
    if (home == null || !State.file("cluster.properties").isFile())
      throw new UtilException("no grid home: ORACLE_HOME is unset or holds no cluster state");
    return home;
  }

  /** Appends the numbered message to the node's alert log, standin/alert_NODE.log. */
  public void writeToAlertLog(int msgId, String msg) throws UtilException
  {
    String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " [" + msgId + "] " + msg
        + "\n";
    try (FileOutputStream out = new FileOutputStream(State.file("alert_" + State.localNode() + ".log"), true))
    {
      out.write(line.getBytes(StandardCharsets.UTF_8));
    }
    catch (IOException e)
    {
      throw new UtilException("cannot write the alert log", e);
    }
  }
}
