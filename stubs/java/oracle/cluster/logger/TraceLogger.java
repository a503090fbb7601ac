/*
 * Stand-in for the host's TraceLogger (trace logger). Not the real class: only what the project's
 * code uses. Records at or above its level go to the trace file (Trace) with the class and method
 * that logged them, found by skipping the logging classes.
 */
package oracle.cluster.logger;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

import oracle.ops.mgmt.trace.Trace;

public class TraceLogger
{
  private final Set<String> m_skip = new HashSet<String>();
  private Level m_level = Level.ALL;
  private boolean m_closed;

  TraceLogger()
  {
    m_skip.add(TraceLogger.class.getName());
  }

  public void addClassToSkip(String className)
  {
    m_skip.add(className);
  }

  public void setLevel(Level level)
  {
    m_level = level;
  }

  public void write(Level level, String msg)
  {
    if (m_closed || level.intValue() < m_level.intValue())
      return;
    String where = StackWalker.getInstance().walk(s -> s
        .filter(f -> !m_skip.contains(f.getClassName()) && !f.getClassName().startsWith("java.util.logging."))
        .findFirst().map(f -> f.getClassName() + "." + f.getMethodName()).orElse("?"));
    Trace.out("[" + where + "] " + msg);
  }

  public void close()
  {
    m_closed = true;
  }
}
