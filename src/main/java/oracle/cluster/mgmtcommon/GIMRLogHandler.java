/*
 * Forwards java.util.logging records to a trace logger taken from the factory at construction,
 * which also registers class names for that logger to skip. setLevel keeps the handler and trace
 * logger levels in step, and close closes the trace logger. publish formats each loggable record
 * into one line, then writes the thrown exception's stack frames as a second entry.
 */
package oracle.cluster.mgmtcommon;

import java.text.MessageFormat;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.cluster.logger.SRVLevel;
import oracle.cluster.logger.TraceLogger;
import oracle.cluster.logger.TraceLoggerFactory;

/**
 * Implementation of java.util.logging.Handler
 */
public class GIMRLogHandler extends Handler 
{
   /** Line separator */
   private final static String s_newLine   = System.getProperty("line.separator");
   final static int FILE_SIZE_DEFAULT_MB = 10;
   final static int FILE_ROTATE_DEFAULT = 10;
   final static int FILE_SIZE_TRACE_CONFIG_MULTIPLICATION_FACTOR= 10;
    
   private TraceLogger m_srvmTL = null;
   
   public GIMRLogHandler()
   {
     m_srvmTL = TraceLoggerFactory.getTraceLogger();
     m_srvmTL.addClassToSkip(Logger.class.getName());
     m_srvmTL.addClassToSkip(GIMRLogHandler.class.getName());
     m_srvmTL.addClassToSkip("com.phm.utils.LogProcessStatus");
     m_srvmTL.addClassToSkip("oracle.cha.target.TaskThread$ProcessStatusImpl");
   }
   
   
   @Override
   public void setLevel(Level level)
   {
      super.setLevel(level);
      // The trace logger gets an SRVLevel with the same name and int value, so both filter at the
      // same threshold.
      m_srvmTL.setLevel(new SRVLevel(level.getName(), level.intValue()));
   }

   @Override
   public void close() throws SecurityException
   {
      m_srvmTL.close();
   }

   @Override
   public void flush()
   {
   }

   @Override
   public void publish(LogRecord record)
   {
      // Records below the handler level or rejected by a filter are dropped before any formatting.
      if(!isLoggable(record))
      {
         return;
      }
          
     // A null message becomes empty; a message without parameters is kept as it is.
     String msg = record.getMessage() == null ? "" : record.getMessage();

     try
     {
        if (record.getParameters() != null && record.getParameters().length > 0)
        {
           // For example, pattern "Disk {0} full" with parameter "data" gives "Disk data full".
           msg = MessageFormat.format(msg, record.getParameters());
        }
     }
     catch (IllegalArgumentException e) //invalid pattern, keep the raw message
     {
     }

     m_srvmTL.write(record.getLevel(), record.getLevel() + ": " + msg);

     if(record.getThrown() != null)
     {
        final StackTraceElement [] stackTraceArr = record.getThrown().getStackTrace();
        // Frames start on a new line, each ends with a separator; only the top exception's own
        // frames are written, not its message or cause.
        String stackTraceStr = " " + s_newLine;
        for(int frame = 0; frame < stackTraceArr.length; frame++)
        {
           stackTraceStr = stackTraceStr.concat(stackTraceArr[frame].toString());
           stackTraceStr = stackTraceStr.concat(s_newLine);
        }
        m_srvmTL.write(record.getLevel(), stackTraceStr);
     }
   }
}
