/*
 * Stand-in for the host's Event (one cluster event: a type and named data items).
 * Not the real class: only what the project's code calls.
 */
package oracle.clsce;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event
{
  private final String type;
  private final Map<String, String> data = new LinkedHashMap<String, String>();

  public Event(String type)
  {
    this.type = type;
  }

  public void setData(String name, String value)
  {
    data.put(name, value);
  }

  /** One line: the type, then NAME=VALUE items in the order they were set, tab-separated. */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder(type);
    for (Map.Entry<String, String> e : data.entrySet())
      sb.append('\t').append(e.getKey()).append('=').append(String.valueOf(e.getValue()).replace('\t', ' ').replace('\n', ' '));
    return sb.toString();
  }
}
