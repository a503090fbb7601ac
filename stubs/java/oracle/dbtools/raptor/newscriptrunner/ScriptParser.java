/*
 * Stand-in for the script-runner library's ScriptParser (splits a SQL*Plus-style script into
 * commands). Not the real class: only what the project's code uses.
 *
 * A SQL statement ends with ';' at the end of a line or with a line holding only '/'. A PL/SQL
 * block (BEGIN, DECLARE, CREATE [OR REPLACE] PROCEDURE/FUNCTION/PACKAGE/TRIGGER/TYPE) ends only
 * at a '/' line. Client commands (@, @@, SET, PROMPT, ...) take one line. Comment lines between
 * commands are skipped; EXIT or QUIT ends the script.
 */
package oracle.dbtools.raptor.newscriptrunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class ScriptParser
{
  /** First words of the SQL*Plus commands that the client carries out itself. */
  static final Set<String> CLIENT = new HashSet<String>(Arrays.asList(
      "SET", "PROMPT", "WHENEVER", "SPOOL", "DEFINE", "COLUMN", "COL", "SHOW", "SHO"));

  private static final Pattern BLOCK = Pattern.compile(
      "(BEGIN|DECLARE|CREATE\\s+(OR\\s+REPLACE\\s+)?(PROCEDURE|FUNCTION|PACKAGE|TRIGGER|TYPE))\\b.*",
      Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

  private final BufferedReader in;

  public ScriptParser(Reader reader)
  {
    in = new BufferedReader(reader);
  }

  static String firstWord(String text)
  {
    return text.trim().split("[\\s;]+", 2)[0].toUpperCase();
  }

  /** The next command, or null at the end of the script. */
  public ISQLCommand next() throws IOException
  {
    StringBuilder buf = null;
    boolean block = false;
    boolean comment = false;
    String line;
    while ((line = in.readLine()) != null)
    {
      String t = line.trim();
      if (buf == null)
      {
        if (comment || t.startsWith("/*"))
        {
          comment = !t.contains("*/");
          continue;
        }
        String w = firstWord(t);
        if (t.isEmpty() || t.startsWith("--") || t.equals("/") || w.equals("REM") || w.equals("REMARK"))
          continue;
        if (w.equals("EXIT") || w.equals("QUIT"))
          return null;
        // EXEC is not treated as a client command here, so "EXEC p;" reaches the server as written
        // instead of being wrapped in BEGIN ... END as SQL*Plus does.
        if (t.startsWith("@") || CLIENT.contains(w))
          return new Command(t.endsWith(";") ? t.substring(0, t.length() - 1) : t);
        block = BLOCK.matcher(t).matches();
        buf = new StringBuilder();
      }
      if (t.equals("/"))
        return new Command(buf.toString().trim());
      // Blank lines stay in the statement; by default SQL*Plus ends it at one without running it.
      buf.append(line).append('\n');
      if (!block && t.endsWith(";"))
      {
        String sql = buf.toString().trim();
        return new Command(sql.substring(0, sql.length() - 1));
      }
    }
    // like SQL*Plus, a statement left without its terminator at the end is not run
    return null;
  }

  private static final class Command implements ISQLCommand
  {
    private String sql;

    Command(String sql)
    {
      this.sql = sql;
    }

    public String getSql()
    {
      return sql;
    }

    public void setSql(String sql)
    {
      this.sql = sql;
    }
  }
}
