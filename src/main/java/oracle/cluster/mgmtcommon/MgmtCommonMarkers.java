package oracle.cluster.mgmtcommon;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.trace.Trace;

/**
 *  MGMTDB Marker util. 
 *  Currently the marker tracking is done in the OCR. This class
 *  will abstract all the interaction with the ocr.
 */
public class MgmtCommonMarkers
{
    /**
     * List of keys needed to execute MDB Ugrade operations and track status
     */
    public enum OCRLEAFKEY {
        /**
         * Each constant pairs a leaf name with its parent key. Only constants whose parent is
         * SYSTEM.GIMRUPG are touched by the bulk create and delete methods, so GIMR_SERVICE_STATUS
         * under SYSTEM.CLUSTER_PROPERTIES is never created or deleted there.
         */
        KEY_UPGRADE_STATUS("BACKUP_STATE", MgmtCommonConstants.MGMTUA_KEY),
        KEY_BACKUP_LOCATION("BACKUP_LOCATION", MgmtCommonConstants.MGMTUA_KEY),
        KEY_BACKUP_NODE("BACKUP_NODE", MgmtCommonConstants.MGMTUA_KEY),
        KEY_DISKLOCATION("DISKLOCATION_NAME", MgmtCommonConstants.MGMTUA_KEY),
        KEY_STORAGETYPE("STORAGE_TYPE", MgmtCommonConstants.MGMTUA_KEY),
        KEY_SPFILE("SPFILE_NAME", MgmtCommonConstants.MGMTUA_KEY),
        KEY_PARTIAL_UPG("PARTIAL_UPG", MgmtCommonConstants.MGMTUA_KEY),
        KEY_ACTIVE_VERSION("SOFTWARE_VERSION", MgmtCommonConstants.MGMTUA_KEY), 
        KEY_GIMR_SERVICE_STATUS("GIMR_SERVICE_STATUS", MgmtCommonConstants.CLS_PROP_KEY);
        
        private String m_ocrLeafKeyName;
        private String m_parentKeyName;

        OCRLEAFKEY(String name, String parent) {
            m_ocrLeafKeyName = name;
            m_parentKeyName = parent;
        }

        /**
         * Full OCR path of the key, for example "SYSTEM.GIMRUPG" + "." + "BACKUP_STATE" gives
         * "SYSTEM.GIMRUPG.BACKUP_STATE".
         */
        public String keyName() {
            return m_parentKeyName + "." + m_ocrLeafKeyName;
        }

        public String getParentKey() {
            return m_parentKeyName;
        }
    }

    /**
     * OCR handler, to be used for all OCR interaction in the MGMT common context
     */
    private OCR m_ocr = null;
    private String m_crsHome = null;
    private static MgmtCommonMarkers s_mgmtMarkers = null;
    
    /**
     * An OCR init failure is reported as message 1724; the OCRException is not attached as the
     * cause.
     */
    private MgmtCommonMarkers(String crsHome, Version versionGI) throws MgmtDBException
    {
        try
        {
            Trace.out(8, "Initializing OCR connection.");
            m_ocr = OCR.init(7, versionGI);
            m_crsHome = crsHome;
        }
        catch (OCRException ocre)
        {
            Trace.out(15, "Failed to initialize OCR connection");
            throw new MgmtDBException(MgtcaMsgID.FAILED_OCR_OPERATION, MessageBundleList.FacilityList.Mgtca);
        }
    }
    
    /**
     * Get the handler(singleton instance) for all the OCR interactions.
     * @return
     * @throws MgmtDBException
     */
    public static synchronized MgmtCommonMarkers getInstance() throws MgmtDBException {
        // Built once, on the first call; the CRS home and GI version are read only then. If the
        // constructor throws, the field stays null and the next call tries again. The method is
        // synchronized so concurrent first calls share one instance.
        if (s_mgmtMarkers == null) {
            s_mgmtMarkers = new MgmtCommonMarkers(MgmtUtil.getCrsHome(), Cluster.getVersion());
        }
        return s_mgmtMarkers;
    }

    /**
     * Create all the required keys for the MGMTDB Upgrade.
     * @throws MgmtDBException
     */
    public void createAllMGMTKeys() throws MgmtDBException 
    {
        try
        {
            // The parent key must already exist, because this method only creates leaves under it.
            // A missing parent fails with 1723 naming the key.
            if (!m_ocr.keyExists(MgmtCommonConstants.MGMTUA_KEY)) 
            {
                throw new MgmtDBException(MgtcaMsgID.NO_TOP_LEVEL_KEY, MgmtCommonConstants.MGMTUA_KEY, MessageBundleList.FacilityList.Mgtca);
            }
            // Keys are created one by one. If one fails, the keys created before it stay in the
            // OCR.
            for (OCRLEAFKEY key: OCRLEAFKEY.values()) 
            {
                if (key.getParentKey().equals(MgmtCommonConstants.MGMTUA_KEY)) 
                {
                    m_ocr.createKey(key.keyName(), 3, MgmtCommonConstants.MGMTUA_KEY, m_crsHome);
                    Trace.out(8, "Created key " + key.keyName());
                }
            }
        }
        catch(OCRException ocre)
        {
            throw new MgmtDBException(MgtcaMsgID.FAILED_OCR_OPERATION, MessageBundleList.FacilityList.Mgtca);
        }
    }
    
    /**
     * Delete all the MGMTDB keys.
     * @throws MgmtDBException
     */
    public void deleteAllMGMTKeys() throws MgmtDBException 
    {
        try
        {
            if (!m_ocr.keyExists(MgmtCommonConstants.MGMTUA_KEY)) 
            {
                throw new MgmtDBException(MgtcaMsgID.NO_TOP_LEVEL_KEY, MgmtCommonConstants.MGMTUA_KEY, MessageBundleList.FacilityList.Mgtca);
            }
            // Deletion stops at the first failing key, and the keys deleted before it stay
            // deleted.
            for (OCRLEAFKEY key: OCRLEAFKEY.values()) 
            {
                if (key.getParentKey().equals(MgmtCommonConstants.MGMTUA_KEY)) 
                {
                    m_ocr.deleteKey(key.keyName(), true);
                    Trace.out(8, "Deleted key " + key.keyName());
                }
            }
        }
        catch (OCRException ocre) 
        {
            throw new MgmtDBException(MgtcaMsgID.FAILED_OCR_OPERATION, ocre, MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * Set the value for and the input OCR leaf key
     * @param key leaf key to be set
     * @param value value to be set for the key
     * @throws MgmtDBException in case of error during the operation
     */
    public void setKeyValue(OCRLEAFKEY key, String value) throws MgmtDBException
    {
        try 
        {
            // The parent comes from the constant, so this also writes the
            // SYSTEM.CLUSTER_PROPERTIES key that the bulk methods skip.
            m_ocr.setKeyValue(key.keyName(), value, 3, 3, key.getParentKey(), m_crsHome);
            Trace.out(8, "Setting key " + key + " value of " + value);
        }
        catch (OCRException e)
        {
            throw new MgmtDBException(MgtcaMsgID.FAILED_OCR_OPERATION, e, MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * Get the value for the input OCR key 
     * @param key leaf key to read the value from
     * @return
     * @throws MgmtDBException
     */
    public String getKeyValue(OCRLEAFKEY key) throws MgmtDBException 
    {
        try 
        {
            String keyVal = m_ocr.getKeyValue(key.keyName());
            Trace.out(8, "Getting key " + key.keyName() + " value " + keyVal);
            return keyVal;
        }
        catch (OCRException e)
        {
            throw new MgmtDBException(MgtcaMsgID.FAILED_OCR_OPERATION, e, MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * Delete the leaf key.
     * @param key key to be deleted
     * @throws MgmtDBException
     */
    public void destroyMGMTOCRKey(OCRLEAFKEY key) throws MgmtDBException
    {
        try 
        {
            // This works for any constant, including the one under SYSTEM.CLUSTER_PROPERTIES.
            m_ocr.deleteKey(key.keyName(), true);
            Trace.out(8, "Removed key " + key.keyName());
        }
        catch (OCRException e) 
        {
            throw new MgmtDBException(MgtcaMsgID.FAILED_OCR_OPERATION, e, MessageBundleList.FacilityList.Mgtca);
        }
    }
}
