/*
 * Stand-in for the host's TraceLoggerFactory (factory of the trace logger). Not the real class:
 * only what the project's code uses.
 */
package oracle.cluster.logger;

public class TraceLoggerFactory
{
  private static final TraceLogger s_logger = new TraceLogger();

  public static TraceLogger getTraceLogger()
  {
    return s_logger;
  }
}
