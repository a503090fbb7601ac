/*
 * Stand-in for the host's UserPass (a user/password credential). Not the real class: only what
 * the project's code uses.
 */
package oracle.clscred;

public class UserPass
{
  final String m_user;
  final String m_password;

  private UserPass(String user, String password)
  {
    m_user = user;
    m_password = password;
  }

  public static class Builder
  {
    private final String m_user;
    private final String m_password;

    public Builder(String user, String password)
    {
      m_user = user;
      m_password = password;
    }

    public UserPass build()
    {
      return new UserPass(m_user, m_password);
    }
  }
}
