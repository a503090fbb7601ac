/*
 * Sends cluster events of the fixed type ORA.GIMR_UGDG, each describing one action on the
 * management database. The constructor opens a native ClusterEvents handle, which every later
 * publishEvent call reuses. If that fails, it logs the error and throws an unchecked exception.
 * publishEvent fills the event with a fixed target type, the caller's values and a local
 * timestamp, then traces and publishes it. If publishing fails, it logs the error, waits three
 * minutes and tries once more.
 */
package oracle.cluster.mgmtcommon;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.clsce.ClusterEvents;
import oracle.clsce.ClusterEventsException;
import oracle.clsce.Event;
import oracle.clsce.impl.ClusterEventsNative;
import oracle.ops.mgmt.trace.Trace;

public class MgmtEventPublisher
{
    private static final Logger logger = Logger
            .getLogger(MgmtEventPublisher.class.getName());

    private static final String EVT_TYPE = "ORA.GIMR_UGDG";
    private static final String EVT_DATA_TARGET_TYPE = "TARGET_TYPE";
    private static final String EVT_DATA_TARGET_INSTANCE_NAME = "INSTANCE_NAME";
    private static final String EVT_DATA_HOST = "HOST_NAME";
    private static final String EVT_DATA_ACTION = "ACTION";
    private static final String EVT_NUM_PDB = "PDB_NUM";
    private static final String EVT_TIME_DELAY = "TIME_DELAY_IN_MINUTES";
    private static final String EVT_DATA_TIMESTAMP = "TIMESTAMP";

    private ClusterEvents eventMngr;

    public MgmtEventPublisher()
    {
        try
        {
            // This runs inside the constructor, so a publisher that was built always has a live
            // handle, and publishEvent never needs to check for null.
            eventMngr = new ClusterEventsNative(0);
        }
        catch (ClusterEventsException e)
        {
            logger.log(Level.SEVERE, e.toString(), e);
            throw new RuntimeException("unable to init ClusterEvents", e);
        }
    }
    /**
     * One formatter for each thread, as SimpleDateFormat is not thread-safe, using local time in the
     * English locale, with the pattern yyyy-MM-dd HH:mm:ss.
     */
    private final static ThreadLocal<DateFormat> dateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH));

    public void publishEvent(String instanceName, String hostName, String action, String numberofPDBs, String timetaken)
    {
        try
        {
            // Every data value is stored as the string the caller passed, so the PDB count and the
            // time delay are never parsed or checked here.
            Event evt = new Event(EVT_TYPE);
            Date date = new Date();
            evt.setData(EVT_DATA_TARGET_TYPE, "MGMTDB");
            evt.setData(EVT_DATA_TARGET_INSTANCE_NAME, instanceName);
            evt.setData(EVT_DATA_HOST, hostName);
            evt.setData(EVT_DATA_ACTION, action);
            evt.setData(EVT_NUM_PDB, numberofPDBs);
            evt.setData(EVT_TIME_DELAY, timetaken);
            // Each thread uses its own formatter. The same Date is formatted again for the trace
            // below, so the traced and published timestamps match.
            evt.setData(EVT_DATA_TIMESTAMP, dateFormat.get().format(date));

            try
            {
                Trace.out(8, "Event [ " + EVT_DATA_TARGET_TYPE + " : " + "MGMTDB" + ", " +
                                                  EVT_DATA_TARGET_INSTANCE_NAME + " : " + instanceName + ", " +
                                                  EVT_DATA_HOST + " : " + hostName + ", " +
                                                  EVT_DATA_ACTION + " : " + action + ", " +
                                                  EVT_NUM_PDB + " : " + numberofPDBs + ", "+
                                                  EVT_TIME_DELAY + " : " + timetaken + ", " +
                                                  EVT_DATA_TIMESTAMP + " : " + dateFormat.get().format(date) + "]");
                eventMngr.publish(evt, 0);
            }
            catch (ClusterEventsException e)
            {
                logger.log(Level.SEVERE, "unable to publish event", e);
                // 180000 ms is three minutes, and the calling thread blocks for all of it. The
                // retry below is outside this inner try, so a second failure falls through to the
                // outer catch.
                Thread.sleep(180000);
                eventMngr.publish(evt, 0);
            }
            // Reached only if the first publish or the single retry succeeded.
            logger.info("event published");
        }
        catch (ClusterEventsException | InterruptedException e)
        {
            // A failed retry or an interrupted wait is only logged, never thrown. An interrupted
            // wait sets the thread's interrupt flag again, so the caller can see it.
            logger.log(Level.SEVERE, "unable to publish event", e);
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
