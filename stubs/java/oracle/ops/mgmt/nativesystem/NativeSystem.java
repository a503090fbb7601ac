/*
 * Stand-in for the host's NativeSystem (the operating system: running programs on nodes). Not the
 * real class: only what the project's code uses. A program "on node N" runs here with
 * STANDIN_NODE=N.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.File;

import oracle.ops.mgmt.trace.Trace;
import standin.State;

public class NativeSystem
{
  NativeSystem()
  {
  }

  public boolean isUnixSystem()
  {
    return File.separatorChar == '/';
  }

  /**
   * Runs program with args and env (NAME=VALUE) on node; result gets whether it could be run, its
   * exit code and its output lines.
   */
  public void runRemoteExecCmd(String program, String[] args, String[] env, String node, NativeResult result,
      boolean background)
  {
    String[] cmd = new String[args.length + 1];
    cmd[0] = program;
    System.arraycopy(args, 0, cmd, 1, args.length);
    State.Result r = State.run(node, cmd, env, null);
    Trace.out(8, "ran " + program + " on " + node + ": exit " + r.exit);
    result.m_status = new File(program).canExecute();
    result.m_osErrCode = r.exit;
    r.out.addAll(r.err);
    result.m_output = r.out.toArray(new String[0]);
  }
}
