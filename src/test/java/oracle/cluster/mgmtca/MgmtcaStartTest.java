/*
 * Tests the first steps of a mgmtca run: help output, refusal when no repository exists, rejection
 * of an unknown option, and forwarding of a command from a node that does not hold the repository.
 * Each test starts with GridHomes.fresh, so none depends on what another test left behind.
 * Commands run inside this JVM through GridHomes, and failures are checked by their message id.
 */
package oracle.cluster.mgmtca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

import oracle.cluster.mgmtcommon.MgmtDBException;
import standin.State;

/**
 * Issue 2: the program starts, prints its usage, checks its syntax, refuses a stopped
 * repository and forwards a command to the repository's node.
 */
public class MgmtcaStartTest
{
  @Test
  public void helpPrintsTheUsageOfTheCommandAsked() throws Exception
  {
    GridHomes.fresh();
    MgmtcaCommandLineParser parser = new MgmtcaCommandLineParser(new Mgmtca());
    // -help after a command name counts as a help request.
    assertTrue(parser.isHelpCommand(new String[] {"createRepos", "-help"}));
    // -help alone gives the general usage; with a command name before it, only that command's help
    // is printed.
    assertTrue(help(parser, "-help").startsWith("This utility is used to configure"));
    assertTrue(help(parser, "createRepos", "-help").contains("this command creates a repository"));
  }

  /**
   * Captures System.out the same way GridHomes.stdout does, and restores it in finally.
   */
  private static String help(MgmtcaCommandLineParser parser, String... args)
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try {
      parser.printHelp(args);
    } finally {
      System.setOut(out);
    }
    return buf.toString();
  }

  @Test
  public void aStoppedRepositoryRefusesServerCommands() throws Exception
  {
    GridHomes.fresh();
    // No createGIMRContainer has run since fresh, so queryRepos meets a home with no repository
    // and must end with 1105.
    assertEquals("1105", GridHomes.failure("queryRepos").getErrorCode());
  }

  @Test
  public void anUnknownOptionIsASyntaxError() throws Exception
  {
    GridHomes.fresh();
    // The container is created first, so the failure can only come from the option and not from a
    // missing repository.
    GridHomes.execute("createGIMRContainer");
    assertEquals("1116", GridHomes.failure("queryRepos", "-bogus").getErrorCode());
  }

  @Test
  public void aCommandOnAnotherNodeRunsAgainOnTheRepositoryNode() throws Exception
  {
    GridHomes.fresh("nodes=node1,node2");
    GridHomes.execute("createGIMRContainer");
    // node.local is changed only after the container was made on node1. The test then expects 1104
    // naming node1 locally, while the forwarded run's 1116 appears only in the trace file under
    // oracle.base.
    State.set("node.local", "node2");
    MgmtDBException e = GridHomes.failure("queryRepos", "-bogus");
    assertEquals("1104", e.getErrorCode());
    assertTrue(e.getMessage().contains("node1"));
    File traceDir = new File(State.get("oracle.base"), "cfgtoollogs/mgmtca");
    String trace = new String(Files.readAllBytes(new File(traceDir, "mgmtca.trc").toPath()));
    assertTrue(trace.contains("MGTCA-1116"));
  }

  @Test
  public void aForwardedCommandHandsItsDataFileBack() throws Exception
  {
    GridHomes.fresh("nodes=node1,node2");
    GridHomes.execute("createGIMRContainer");
    State.set("node.local", "node2");
    File data = new File(State.home(), "mc1.xml");
    File bkp = new File(State.home(), "mc1.dfb");
    String meta = new File(State.home(), "mc1-meta.xml").getPath();
    // The data file path belongs to node2. The test expects it written there afterwards, naming
    // mc1.
    GridHomes.execute("createRepos", "-clientDataFile", data.getPath(), "-member", "mc1");
    assertTrue(new String(Files.readAllBytes(data.toPath())).contains("value=\"mc1\""));
    // no data file at all: nothing is copied back
    GridHomes.execute("unplugRepos", "-member", "mc1", "-pdbBackupFile", bkp.getPath(), "-pdbMetadataFile", meta);
    // The backup file named on the command line must still appear locally after the forwarded run.
    assertTrue(bkp.isFile());
  }
}
