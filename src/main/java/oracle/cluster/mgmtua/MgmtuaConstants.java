/*
 * Shared constants for the repository upgrade assistant. The MigrateStatus enum gives each upgrade
 * step a bit mask, and value() returns that mask so callers can test or set the step's bit;
 * INITIAL_STATE uses bit value 1.
 */
package oracle.cluster.mgmtua;

/**
 * Constants shared with the repository upgrade assistant.
 */
public class MgmtuaConstants
{
    /**
     * Steps of a repository upgrade, kept as bits of the status column of the CDB upgrade
     * registry; a step is done when its bit is set.
     */
    public enum MigrateStatus
    {
        INITIAL_STATE(1);

        /**
         * The bit mask for this step, which callers combine with the status column value.
         */
        private final int m_value;

        MigrateStatus(int value)
        {
            m_value = value;
        }

        public int value()
        {
            return m_value;
        }
    }
}
