/*
 * Stand-in for the host's Application (exit statuses of the installer tools, dbca among them).
 * Not the real class: only what the project uses. bin/dbca (standin.Dbca) exits with these.
 */
package oracle.install.commons.util;

public class Application
{
  public enum CommonExitStatus
  {
    SUCCESS(0),
    SUCCESS_WITH_WARNINGS(2);

    private final int m_value;

    CommonExitStatus(int value)
    {
      m_value = value;
    }

    public int getIntValue()
    {
      return m_value;
    }
  }
}
