package oracle.cluster.mgmtcommon;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import oracle.cluster.install.InstallException;
import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRStorage;
import oracle.ops.mgmt.rawdevice.StorageTypeEnum;
import oracle.ops.mgmt.trace.Trace;

/**
 * Class to hold DATAFILE Location and Storage Type
 */
public class MgmtDatafileLocation
{
    private StorageTypeEnum     m_storageType;
    private Set<String> m_storageLocation;
    
    public static final String DELIM = ",";
    
    /*
     * Constructor to populate Mgmtdb DiskLocation and Storage type
     * @param fileLocation
     * @param storageT
     * @throws MgmtDBException
     */
    public MgmtDatafileLocation(String fileLocation, StorageTypeEnum storageT) throws MgmtDBException{
        try 
        {
            //Get the disklocation from OCR abstraction
            OCRStorage ocrStorage = new OCRStorage();
                              
            //Get the storage location & storage type of existing Mgmtdb 
            m_storageLocation = ocrStorage.getExpectedMgmtDBStorageLocation(fileLocation);
            m_storageType = ocrStorage.getExpectedMgmtDBStorageType();
            
            Trace.out(8, "OCR storage type " + m_storageType + ", Input storage type : " + storageT);

            // A null input type skips the check. Otherwise the enum constant name is compared,
            // ignoring case, with the value recorded in the OCR.
            if (storageT != null) {
                if ( (!storageT.name().equalsIgnoreCase(m_storageType.getValue())) )
                {
                    //The input storage type must match the one recorded in the OCR
                    throw new MgmtDBException(MgtcaMsgID.MGMTCA_MISMATCH_STORAGE_TYPE, MessageBundleList.FacilityList.Mgtca);
                }
            }
            
            // Only file system locations are checked for existence and write access. Other storage
            // types are accepted as returned.
            if ( m_storageType == StorageTypeEnum.FS) 
            {
                for (String location : m_storageLocation)
                {
                    File f = new File(location);
                    if( !f.exists() || !f.canWrite() ) 
                    {
                        // A String argument selects the single-argument constructor, which uses
                        // the module facility. This exception is not caught below, so it reaches
                        // the caller with code 1254.
                        throw new MgmtDBException(MgtcaMsgID.MGMTCA_FILE_NOTWRITABLE, location);
                    }
                }	
            }    
            
            Trace.out(8, "Storage Location : " +  Arrays.toString(m_storageLocation.toArray()) + ", Strorage Type : " + m_storageType); 
            
        } 
        catch (OCRException | InstallException e)
        {
            Trace.out(8, "Unable to fetch MGMTDB Datafile location" +e.getMessage());
            // The original exception is logged but not attached, so the caller sees only 1219.
            throw new MgmtDBException(MgtcaMsgID.GIMR_NO_DATAFILE, MessageBundleList.FacilityList.Mgtca);
        }
    }
    
    /*
     * Construct the DiskLocation from a delimited location string
     * @param storageLocation
     * @param storageT
     * @param isRecreate
     */
    public MgmtDatafileLocation(String storageLocation, String storageT, boolean isRecreate){
        // When isRecreate is false, both fields stay null.
        if (isRecreate) {
            // Duplicates collapse and order is lost, so "a,b,a" gives {a,b}. split drops trailing
            // empty entries but keeps a leading one. valueOf needs an exact constant name.
            this.m_storageLocation = new HashSet<>(Arrays.asList(storageLocation.split(DELIM)));
            this.m_storageType = StorageTypeEnum.valueOf(storageT);
        }
    }
    
    /*
     * Get the storage type
     * @return storageType
     */
    public StorageTypeEnum getStorageType() {
        return m_storageType;
    }

    /*
     * Get the Data Disk locations
     * @return set of data file locations
     */
    public Set<String> getStorageLocation() {
        return m_storageLocation;
    }
    
    /*
     * Join the elements of Set data structure separated by delimiter
     */
    public String getStorageStr() {
        // Joins in HashSet iteration order, so "b,a" may come back as "a,b". Locations containing
        // a comma would not split back the same way.
        return m_storageLocation.stream().map(n -> n.toString()).collect(Collectors.joining(DELIM));
    }
}
