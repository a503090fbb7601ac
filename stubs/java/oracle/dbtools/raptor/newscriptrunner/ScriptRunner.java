/*
 * Stand-in for the script-runner library's ScriptRunner (runs the commands of a SQL*Plus-style
 * script on a JDBC connection). Not the real class: only what the project's code uses.
 *
 * Before a command runs, &name (or &&name, with an optional closing '.') is replaced by the
 * context's substitution variable of that name. "@file args" and "@@file args" run a nested
 * script, with args as &1..&n; '?' at the start of the path is ORACLE_HOME, "@@" is relative to
 * the script that holds it, a name without extension gets ".sql". PROMPT prints its text,
 * "COLUMN c NEW_VALUE v" makes later queries set the variable v from column c, the other client
 * commands are accepted and change nothing. Everything else goes to the server. A failed
 * command sets the context properties sqldev.error (Boolean.TRUE) and
 * sqldev.last.err.message.forsqlcode (the error text), and the runner goes on.
 */
package oracle.dbtools.raptor.newscriptrunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;
import standin.State;

public class ScriptRunner
{
  private static final Pattern VAR = Pattern.compile("&&?([A-Za-z0-9_$#]+)\\.?");
  private static final Pattern ARG = Pattern.compile("'([^']*)'|\"([^\"]*)\"|(\\S+)");

  private final ScriptRunnerContext ctx;
  private OutputStream out;
  /** Directories of the nested scripts being run, innermost first; "@@" resolves against it. */
  private final Deque<File> dirs = new ArrayDeque<File>();
  /** COLUMN ... NEW_VALUE: upper-case column name to variable name. */
  private final Map<String, String> newValues = new HashMap<String, String>();

  public ScriptRunner(java.sql.Connection conn, OutputStream out, ScriptRunnerContext ctx)
  {
    this.ctx = ctx;
    this.out = out;
    if (ctx.connection() == null)
      ctx.setCurrentConnection(conn);
  }

  public ScriptRunnerContext getScriptRunnerContext()
  {
    return ctx;
  }

  /** Comments are dropped by the parser, so there are none to print. */
  public void setPrintComments(boolean print)
  {
  }

  public void setOut(OutputStream out)
  {
    this.out = out;
  }

  public void run(ISQLCommand cmd)
  {
    String text = substitute(cmd.getSql()).trim();
    // Only the full word PROMPT prints; SQL*Plus also takes abbreviations such as PRO, which here
    // go to the server.
    String word = ScriptParser.firstWord(text);
    if (text.startsWith("@"))
      runScript(text);
    else if (word.equals("PROMPT"))
      print(text.length() > 6 ? text.substring(7) : "");
    else if (word.equals("COLUMN") || word.equals("COL"))
      column(text);
    else if (!ScriptParser.CLIENT.contains(word))
      execute(text);
  }

  private String substitute(String text)
  {
    // SET DEFINE OFF has no effect here, so '&' is always substituted, and an undefined variable
    // stays as written where SQL*Plus would prompt for it.
    Matcher m = VAR.matcher(text);
    StringBuffer sb = new StringBuffer();
    while (m.find())
    {
      String v = ctx.getMap().get(m.group(1));
      m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  private void column(String text)
  {
    String[] w = text.split("\\s+");
    for (int i = 2; i + 1 < w.length; i++)
      if (w[i].toUpperCase().startsWith("NEW_V"))
        newValues.put(w[1].toUpperCase(), w[i + 1]);
  }

  private void runScript(String text)
  {
    boolean relative = text.startsWith("@@");
    List<String> args = new ArrayList<String>();
    Matcher m = ARG.matcher(text.substring(relative ? 2 : 1));
    while (m.find())
      args.add(m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3));
    if (args.isEmpty())
    {
      fail(text, "SP2-1506: START, @ or @@ command has no arguments");
      return;
    }
    String name = args.get(0);
    if (name.startsWith("?"))
      name = State.home() + name.substring(1);
    if (!new File(name).getName().contains("."))
      name += ".sql";
    File f = new File(name);
    if (relative && !f.isAbsolute() && !dirs.isEmpty())
      f = new File(dirs.peek(), name);
    for (int i = 1; i < args.size(); i++)
      ctx.getMap().put(String.valueOf(i), args.get(i));
    Trace.out(8, "Running nested script " + f);
    try (Reader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8))
    {
      ScriptParser parser = new ScriptParser(r);
      dirs.push(f.getAbsoluteFile().getParentFile());
      try
      {
        ISQLCommand c;
        while ((c = parser.next()) != null)
          run(c);
      }
      finally
      {
        dirs.pop();
      }
    }
    catch (IOException e)
    {
      fail(text, "SP2-0310: unable to open file \"" + f + "\"");
    }
  }

  private void execute(String sql)
  {
    try (Statement st = ctx.connection().createStatement())
    {
      // A statement without a result set prints nothing, where SQL*Plus reports a line such as "1
      // row created."
      if (st.execute(sql))
        try (ResultSet rs = st.getResultSet())
        {
          int n = rs.getMetaData().getColumnCount();
          while (rs.next())
          {
            // Rows print tab-separated with no column headings or row count, unlike SQL*Plus's
            // formatted output.
            StringBuilder row = new StringBuilder();
            for (int i = 1; i <= n; i++)
            {
              String v = rs.getString(i);
              String var = newValues.get(rs.getMetaData().getColumnLabel(i).toUpperCase());
              if (var != null)
                ctx.getMap().put(var, v);
              row.append(i > 1 ? "\t" : "").append(v);
            }
            print(row.toString());
          }
        }
    }
    catch (SQLException e)
    {
      fail(sql, e.getMessage());
    }
  }

  private void fail(String command, String message)
  {
    ctx.putProperty("sqldev.error", Boolean.TRUE);
    ctx.putProperty("sqldev.last.err.message.forsqlcode", message);
    print("Error running: " + command);
    print(message);
  }

  private void print(String line)
  {
    if (out == null)
      return;
    try
    {
      out.write((line + System.lineSeparator()).getBytes(StandardCharsets.UTF_8));
      out.flush();
    }
    catch (IOException e)
    {
      Trace.out(15, "Cannot write script output: " + e.getMessage());
    }
  }
}
