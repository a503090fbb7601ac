/*
 * Builds grid homes for the tests and runs the mgmtca command on them, either inside this JVM or
 * as a separate process. fresh rebuilds the home named by ORACLE_HOME, and execute, stdout,
 * failure and failureOf act on that home. other builds a sibling home, which the tests reach only
 * through run(File, ...) and its own bin/mgmtca. Both fresh and other go through make, which
 * deletes any old repository, removes the directory and rebuilds it with stubs/mkgridhome from
 * key=value arguments. A test therefore calls fresh before any in-JVM command.
 */
package oracle.cluster.mgmtca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtDBModule;
import oracle.cluster.mgmtcommon.MgmtUtil;

/**
 * Test helper: fresh grid homes made with stubs/mkgridhome, and the program run on them.
 */
public final class GridHomes
{
  static
  {
    // Runs once, when the class is first used, so the module is loaded before any test calls
    // execute through this class.
    MgmtDBModule.loadModule(Mgmtca.MODULE_NAME, Mgmtca.FACILITY_NAME);
  }

  private GridHomes() {}

  /** The home of this test JVM (ORACLE_HOME, set by the build), made afresh with the keys. */
  public static File fresh(String... keys) throws Exception
  {
    // The home is rebuilt in place because this JVM's own environment cannot be changed. If
    // ORACLE_HOME is unset, new File(null) throws a NullPointerException.
    File home = make(new File(System.getenv("ORACLE_HOME")), keys);
    // as main does before a command runs
    MgmtUtil.configureTracing(MgmtUtil.getCrsHomeOracleBase());
    return home;
  }

  /** Another home beside it, for a second cluster. */
  public static File other(String name, String... keys) throws Exception
  {
    // For example, with ORACLE_HOME at /t/gridhome and name "gridhome-dscb", the home is
    // /t/gridhome-dscb. Tracing is not reconfigured here, and in-JVM calls still act on
    // ORACLE_HOME.
    return make(new File(new File(System.getenv("ORACLE_HOME")).getParentFile(), name), keys);
  }

  private static File make(File home, String... keys) throws Exception
  {
    // the old repository is deleted first, so that no process serves its databases any more
    if (new File(home, "bin/dbca").exists()) {
      new ProcessBuilder(new File(home, "bin/dbca").getPath(), "-silent", "-deleteDatabase", "-sourceDB", "-MGMTDB")
          .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
    }
    // rm -rf exits 0 even when the directory is missing, so the very first build passes the
    // assertion in run.
    run(new ProcessBuilder("rm", "-rf", home.getPath()));
    // The relative path is resolved against the test JVM's working directory. Each key, such as
    // "cluster.name=dsca", becomes one further argument.
    List<String> cmd = new ArrayList<String>(Arrays.asList("stubs/mkgridhome", home.getPath()));
    cmd.addAll(Arrays.asList(keys));
    run(new ProcessBuilder(cmd));
    return home;
  }

  private static void run(ProcessBuilder pb) throws Exception
  {
    // The child's output goes to the test log. A nonzero exit fails the test with the command line
    // in the message.
    Process p = pb.inheritIO().start();
    assertEquals("exit of " + pb.command(), 0, p.waitFor());
  }

  /**
   * Runs bin/mgmtca of another home as a process, as a user would; returns its exit code followed
   * by its output (standard output and error).
   */
  public static String run(File home, String... args) throws Exception
  {
    // Unlike the private overload, this one does not fail on a nonzero exit. It puts the code
    // first, so callers check for a prefix such as "0\n".
    List<String> cmd = new ArrayList<String>(Arrays.asList(new File(home, "bin/mgmtca").getPath()));
    cmd.addAll(Arrays.asList(args));
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    // This overrides the ORACLE_HOME inherited from this JVM, so the child works on the given
    // home.
    pb.environment().put("ORACLE_HOME", home.getPath());
    Process p = pb.start();
    // The output is read to the end before waitFor, so the child cannot block on a full pipe.
    // Bytes are decoded with the platform charset.
    String out = new String(p.getInputStream().readAllBytes());
    return p.waitFor() + "\n" + out;
  }

  /** Runs the command line in this JVM as Mgmtca.main does after its checks. */
  public static int execute(String... args) throws MgmtDBException
  {
    // A new Mgmtca is made for each call, so no object state carries over from an earlier command.
    return new Mgmtca().execute(args);
  }

  /** Runs the command line in this JVM, which must succeed, and returns what it printed. */
  public static String stdout(String... args) throws MgmtDBException
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Autoflush is on, so everything printed is already in buf when the stream is swapped back.
    System.setOut(new PrintStream(buf, true));
    try {
      assertEquals(0, execute(args));
    } finally {
      // The original stream is restored even when the assertion or the command throws.
      System.setOut(out);
    }
    return buf.toString();
  }

  /** A call that must fail. */
  public interface Call
  {
    void run() throws Exception;
  }

  /** Makes the call and returns the message id of the MgmtDBException it must end with. */
  public static String failureOf(Call call) throws Exception
  {
    try {
      // Exceptions other than MgmtDBException propagate unchanged and fail the test.
      call.run();
    } catch (MgmtDBException e) {
      return e.getErrorCode();
    }
    // fail throws an AssertionError, so the return that follows only satisfies the compiler.
    fail("no failure");
    return null;
  }

  /** Runs the command line and returns the MgmtDBException it must end with. */
  public static MgmtDBException failure(String... args)
  {
    try {
      execute(args);
    } catch (MgmtDBException e) {
      return e;
    }
    fail("no failure from " + Arrays.toString(args));
    return null;
  }
}
