/*
 * Stand-in for the host's NativeResult (result of a native command). Not the real class: only what
 * the project's code uses.
 */
package oracle.ops.mgmt.nativesystem;

public class NativeResult
{
  boolean m_status;
  int m_osErrCode;
  String[] m_output;

  public NativeResult()
  {
  }

  /** Whether the program could be run at all. */
  public boolean getStatus()
  {
    return m_status;
  }

  public int getOSErrCode()
  {
    return m_osErrCode;
  }

  /** Output lines, standard output then standard error. */
  public String[] getResultString()
  {
    return m_output;
  }
}
