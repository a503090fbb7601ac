/*
 * Stand-in for the host's Trace (tracing to the trace file). Not the real class: only what the
 * project's code uses. Lines go to the file that configure names, when their level is at least the
 * trace level; traceToStdOut prints.
 */
package oracle.ops.mgmt.trace;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

public class Trace
{
  private static boolean s_enabled;
  private static String s_file;
  private static int s_level;
  private static Set<PosixFilePermission> s_perms;
  private static long s_maxBytes = Long.MAX_VALUE;
  private static int s_maxFiles = 1;

  public static void traceEnabled(boolean enabled)
  {
    s_enabled = enabled;
  }

  /** Names the trace file; the other flags choose host-native outputs that are not here. */
  public static boolean configure(boolean toStdOut, boolean toStdErr, boolean toFile, boolean append,
      String file, boolean timestamp, boolean thread)
  {
    s_file = file;
    File f = new File(file);
    File dir = f.getAbsoluteFile().getParentFile();
    return (dir.isDirectory() || dir.mkdirs()) && dir.canWrite();
  }

  /** Owner/group/other digits such as "0640". */
  public static void setTraceFilePerm(String perm)
  {
    s_perms = EnumSet.noneOf(PosixFilePermission.class);
    PosixFilePermission[] all = PosixFilePermission.values(); // OWNER_READ .. OTHERS_EXECUTE
    String digits = perm.substring(perm.length() - 3);
    for (int i = 0; i < 3; i++)
    {
      int d = digits.charAt(i) - '0';
      for (int b = 0; b < 3; b++)
        if ((d & (4 >> b)) != 0)
          s_perms.add(all[i * 3 + b]);
    }
  }

  public static void setTraceLevel(int level)
  {
    s_level = level;
  }

  /** Host-native (JNI, CRS, CSS) tracing: there is no native layer here. */
  public static void JNITraceEnabled(boolean enabled) {}

  public static void nativeCRSTraceEnabled(boolean enabled) {}

  public static void nativeCSSTraceEnabled(boolean enabled) {}

  public static void nativeTraceEnabled(boolean enabled) {}

  /** Size in MB after which the file is rotated to file.1, file.2 ... */
  public static void setMaxLogOutputSize(int mb)
  {
    s_maxBytes = mb * 1024L * 1024L;
  }

  public static void setMaxLogOutputFiles(int n)
  {
    s_maxFiles = n;
  }

  public static void out(String msg)
  {
    write(msg);
  }

  public static void out(int level, String msg)
  {
    if (level >= s_level)
      write(msg);
  }

  /** Throwables among args are written with their stack traces. */
  public static void out(int level, String msg, Object[] args)
  {
    if (level < s_level)
      return;
    StringBuilder sb = new StringBuilder(String.valueOf(msg));
    for (Object o : args)
      if (o instanceof Throwable)
      {
        StringWriter sw = new StringWriter();
        ((Throwable) o).printStackTrace(new PrintWriter(sw));
        sb.append('\n').append(sw);
      }
    write(sb.toString());
  }

  public static void traceToStdOut(String msg)
  {
    System.out.print(msg);
    System.out.flush();
    write(msg.endsWith("\n") ? msg.substring(0, msg.length() - 1) : msg);
  }

  private static synchronized void write(String msg)
  {
    if (!s_enabled || s_file == null)
      return;
    File f = new File(s_file);
    rotate(f);
    String line = "[" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + "] ["
        + ProcessHandle.current().pid() + "] [" + Thread.currentThread().getName() + "] " + msg + "\n";
    boolean isNew = !f.exists();
    try (FileOutputStream out = new FileOutputStream(f, true))
    {
      out.write(line.getBytes(StandardCharsets.UTF_8));
    }
    catch (IOException e)
    {
      return; // tracing never fails the program
    }
    if (isNew && s_perms != null)
    {
      try
      {
        Files.setPosixFilePermissions(f.toPath(), s_perms);
      }
      catch (IOException | UnsupportedOperationException e)
      {
        // not a POSIX file system
      }
    }
  }

  private static void rotate(File f)
  {
    if (f.length() < s_maxBytes || s_maxFiles < 2)
      return;
    for (int i = s_maxFiles - 1; i >= 1; i--)
    {
      File from = i == 1 ? f : new File(s_file + "." + (i - 1));
      from.renameTo(new File(s_file + "." + i));
    }
  }
}
