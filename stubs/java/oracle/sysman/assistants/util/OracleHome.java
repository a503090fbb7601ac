/*
 * Stand-in for the host's OracleHome (a database software home the assistants work on).
 * Not the real class: only what the project's code calls.
 */
package oracle.sysman.assistants.util;

public class OracleHome
{
  private final String path;

  public OracleHome(String path)
  {
    this.path = path;
  }

  /** The home's path. */
  @Override
  public String toString()
  {
    return path;
  }
}
