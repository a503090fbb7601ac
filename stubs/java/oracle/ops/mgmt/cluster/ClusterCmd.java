/*
 * Stand-in for the host's ClusterCmd (running commands and copying files on cluster nodes). Not the
 * real class: only what the project's code uses. All nodes are this machine: a command runs here
 * as the node (STANDIN_NODE), and files are copied within the local file system.
 */
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import oracle.ops.mgmt.trace.Trace;
import standin.State;

public class ClusterCmd
{
  public ClusterCmd()
  {
  }

  /** Runs program with args on each node; a non-zero exit fails with the program's output. */
  public void runCmd(String program, String[] args, String[] env, String[] nodes) throws ClusterException
  {
    String[] cmd = new String[args.length + 1];
    cmd[0] = program;
    System.arraycopy(args, 0, cmd, 1, args.length);
    for (String node : nodes)
    {
      State.Result r = State.run(node, cmd, env, null);
      Trace.out(8, "ran " + program + " on " + node + ": exit " + r.exit);
      if (r.exit != 0)
        throw new ClusterException("command " + program + " failed on node " + node + " with exit code "
            + r.exit + ": " + String.join("\n", r.out) + String.join("\n", r.err));
    }
  }

  public void copyFileBetweenNodes(String srcNode, String srcFile, String dstNode, String dstFile)
      throws ClusterException
  {
    try
    {
      if (!new File(srcFile).getCanonicalPath().equals(new File(dstFile).getCanonicalPath()))
      {
        File parent = new File(dstFile).getAbsoluteFile().getParentFile();
        parent.mkdirs();
        Files.copy(Paths.get(srcFile), Paths.get(dstFile), StandardCopyOption.REPLACE_EXISTING);
      }
    }
    catch (IOException e)
    {
      throw new ClusterException("cannot copy " + srcFile + " on " + srcNode + " to " + dstFile + " on "
          + dstNode, e);
    }
  }

  public void removeFileFromNode(String node, String file) throws ClusterException
  {
    try
    {
      Files.deleteIfExists(Paths.get(file));
    }
    catch (IOException e)
    {
      throw new ClusterException("cannot remove " + file + " on " + node, e);
    }
  }
}
