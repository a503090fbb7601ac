/*
 * Stand-in for the script-runner library's ScriptRunnerContext (connection, substitution
 * variables and result properties of a script run). Not the real class: only what the project's
 * code uses.
 */
package oracle.dbtools.raptor.newscriptrunner;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

public class ScriptRunnerContext
{
  private final Map<String, String> vars = new HashMap<String, String>();
  private final Map<String, Object> props = new HashMap<String, Object>();
  private Connection base;
  private Connection current;

  public void setBaseConnection(Connection conn)
  {
    base = conn;
  }

  public void setCurrentConnection(Connection conn)
  {
    current = conn;
  }

  /** The connection that statements go to: the current one, else the base one. */
  Connection connection()
  {
    return current != null ? current : base;
  }

  /** Substitution variables: "1".."n" are the script's arguments, others come from COLUMN NEW_VALUE. */
  public Map<String, String> getMap()
  {
    return vars;
  }

  public Object getProperty(String name)
  {
    return props.get(name);
  }

  public void putProperty(String name, Object value)
  {
    props.put(name, value);
  }
}
