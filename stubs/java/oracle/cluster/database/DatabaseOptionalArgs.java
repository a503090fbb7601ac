/*
 * Stand-in for the host's DatabaseOptionalArgs (optional arguments of a new database resource).
 * Not the real class: only what the project's code uses.
 */
package oracle.cluster.database;

public class DatabaseOptionalArgs
{
  String m_spfile;

  public DatabaseOptionalArgs()
  {
  }

  public void setSPFile(String spfile)
  {
    m_spfile = spfile;
  }
}
