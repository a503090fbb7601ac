/*
 * Stand-in for the host's RuntimeExec (running a program on a node). Not the real class: only
 * what the project's code uses. The program runs here with STANDIN_NODE set to the node; the
 * input lines are written to its standard input.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.File;

import oracle.ops.mgmt.cluster.ClusterException;
import standin.State;

public class RuntimeExec
{
  private final String m_node;
  private final String[] m_cmd;
  private final String[] m_input;
  private final String[] m_env;
  private State.Result m_result;

  public RuntimeExec(String node, String[] cmd, String[] input, String[] env)
  {
    m_node = node;
    m_cmd = cmd;
    m_input = input;
    m_env = env;
  }

  /** Runs the program to its end; fails when it could not be started. */
  public void runCommand() throws ClusterException
  {
    if (!new File(m_cmd[0]).canExecute())
      throw new ClusterException("cannot run " + m_cmd[0] + " on node " + m_node + ": not an executable file");
    m_result = State.run(m_node, m_cmd, m_env, m_input);
  }

  /** The exit code; -1 before the program has run. */
  public int getExitValue()
  {
    return m_result == null ? -1 : m_result.exit;
  }

  /** Output lines, standard output then standard error. */
  public String[] getOutput()
  {
    if (m_result == null)
      return new String[0];
    String[] out = new String[m_result.out.size() + m_result.err.size()];
    for (int i = 0; i < m_result.out.size(); i++)
      out[i] = m_result.out.get(i);
    for (int i = 0; i < m_result.err.size(); i++)
      out[m_result.out.size() + i] = m_result.err.get(i);
    return out;
  }
}
