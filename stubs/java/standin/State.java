/*
 * Stand-in helper, not part of the project: the host's state for every stand-in. All of it lives
 * under the grid home (ORACLE_HOME, or the system property standin.home), in
 * standin/cluster.properties, as ../shared/DESIGN.md fixes.
 */
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

public final class State
{
  private State() {}

  /** The grid home that stands for the host. */
  public static String home()
  {
    String home = System.getProperty("standin.home");
    return home != null ? home : System.getenv("ORACLE_HOME");
  }

  /** A file under the home's standin/ directory. */
  public static File file(String name)
  {
    return new File(new File(home(), "standin"), name);
  }

  private static File propsFile()
  {
    return file("cluster.properties");
  }

  public static synchronized Properties load()
  {
    Properties p = new Properties();
    try (InputStream in = new FileInputStream(propsFile()))
    {
      p.load(in);
    }
    catch (IOException e)
    {
      throw new IllegalStateException("no grid home state at " + propsFile(), e);
    }
    return p;
  }

  public static String get(String key)
  {
    return load().getProperty(key);
  }

  public static String get(String key, String def)
  {
    String v = get(key);
    return (v == null || v.isEmpty()) ? def : v;
  }

  public static boolean is(String key)
  {
    return Boolean.parseBoolean(get(key, "false"));
  }

  public static List<String> list(String key)
  {
    String v = get(key, "");
    List<String> out = new ArrayList<String>();
    for (String s : v.split(","))
      if (!s.trim().isEmpty())
        out.add(s.trim());
    return out;
  }

  /** Sets the key, or removes it when value is null, and writes the file back. */
  public static synchronized void set(String key, String value)
  {
    Properties p = load();
    if (value == null)
      p.remove(key);
    else
      p.setProperty(key, value);
    try (OutputStream out = new FileOutputStream(propsFile()))
    {
      // sorted, so that the file stays readable
      StringBuilder sb = new StringBuilder();
      for (String k : new TreeSet<String>(p.stringPropertyNames()))
        sb.append(escape(k, true)).append('=').append(escape(p.getProperty(k), false)).append('\n');
      out.write(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static String escape(String s, boolean key)
  {
    StringBuilder sb = new StringBuilder();
    for (char c : s.toCharArray())
    {
      if (c == '\\' || (key && (c == '=' || c == ':' || c == ' ')))
        sb.append('\\');
      if (c == '\n')
        sb.append("\\n");
      else
        sb.append(c);
    }
    return sb.toString();
  }

  /** Keys that start with prefix, prefix removed. */
  public static List<String> keys(String prefix)
  {
    List<String> out = new ArrayList<String>();
    for (String k : new TreeSet<String>(load().stringPropertyNames()))
      if (k.startsWith(prefix))
        out.add(k.substring(prefix.length()));
    return out;
  }

  /** The node this process runs as: STANDIN_NODE when set, else the file's local node. */
  public static String localNode()
  {
    String n = System.getenv("STANDIN_NODE");
    if (n == null || n.isEmpty())
      n = System.getProperty("standin.node");
    return (n == null || n.isEmpty()) ? get("node.local") : n;
  }

  /**
   * Starts cmd here as node (null: this node), with ORACLE_HOME set to this home and env
   * (NAME=VALUE entries, may be null) added.
   */
  public static Process start(String node, String[] cmd, String[] env) throws IOException
  {
    ProcessBuilder pb = new ProcessBuilder(Arrays.asList(cmd));
    Map<String, String> e = pb.environment();
    e.put("ORACLE_HOME", home());
    String n = (node == null || node.isEmpty()) ? localNode() : node;
    if (n != null)
      e.put("STANDIN_NODE", n);
    if (env != null)
      for (String kv : env)
      {
        int i = kv.indexOf('=');
        if (i > 0)
          e.put(kv.substring(0, i), kv.substring(i + 1));
      }
    return pb.start();
  }

  /** Result of run: exit code, standard output and error lines. */
  public static final class Result
  {
    public int exit;
    public List<String> out = new ArrayList<String>();
    public List<String> err = new ArrayList<String>();
  }

  /** Runs cmd to its end as node, feeding stdin lines (may be null). */
  public static Result run(String node, String[] cmd, String[] env, String[] stdin)
  {
    Result r = new Result();
    try
    {
      Process p = start(node, cmd, env);
      try (OutputStream in = p.getOutputStream())
      {
        if (stdin != null)
          for (String s : stdin)
            in.write((s + "\n").getBytes(StandardCharsets.UTF_8));
      }
      catch (IOException ignored)
      {
        // the program may not read its input
      }
      Thread t = new Thread(() -> read(p.getErrorStream(), r.err));
      t.start();
      read(p.getInputStream(), r.out);
      r.exit = p.waitFor();
      t.join();
    }
    catch (IOException | InterruptedException e)
    {
      r.exit = 127;
      r.err.add(e.toString());
    }
    return r;
  }

  private static void read(InputStream in, List<String> into)
  {
    try (java.io.BufferedReader br = new java.io.BufferedReader(
        new java.io.InputStreamReader(in, StandardCharsets.UTF_8)))
    {
      String l;
      while ((l = br.readLine()) != null)
        synchronized (into)
        {
          into.add(l);
        }
    }
    catch (IOException ignored)
    {
      // stream closed with the process
    }
  }
}
