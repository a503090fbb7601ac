/*
 * Stand-in for the host's SRVLevel (a trace logger level). Not the real class: only what the
 * project's code uses.
 */
package oracle.cluster.logger;

import java.util.logging.Level;

public class SRVLevel extends Level
{
  private static final long serialVersionUID = 1L;

  public SRVLevel(String name, int value)
  {
    super(name, value);
  }
}
