package oracle.cluster.mgmtcommon;

import java.io.File;
import java.sql.Connection;
import java.util.Map;

import oracle.clscred.Cred;
import oracle.clscred.CredAttribute;
import oracle.clscred.CredDom;
import oracle.clscred.CredException;
import oracle.clscred.CredFlags;
import oracle.clscred.CredSet;
import oracle.clscred.CredType;
import oracle.clscred.impl.CredNative;
import oracle.cluster.credentials.ASMProperties;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;

/**
 * Static helpers that read and write the GIMR and ASM_attributes sections of a manifest (cred)
 * file. Every call reopens the file through a new Cred, so no state is kept between calls.
 */
public class MgmtManifestFile {
	public static final String GIMR_CREDFILE_SECTION_NAME = "GIMR";
	public static final String ASM_CREDFILE_SECTION_NAME ="ASM_attributes";
	  
	/**
	 * Opens the manifest file bound to one section. A CredException here is logged and rethrown as
	 * MgmtDBException "1123" with its cause, so callers' catch(CredException) blocks never see
	 * failures to open.
	 */
	private static Cred initializeFromSection(String sectionName, String manifestFileLocation) throws MgmtDBException {
		  try {
			return new CredNative(manifestFileLocation, sectionName, CredFlags.NONE);
		} catch (CredException e){		    
		    Trace.out(15, e.getMessage());
		    throw new MgmtDBException(MgtcaMsgID.MGMTCA_CREDSTOREINIT_FAIL, e, MessageBundleList.FacilityList.Mgtca);
		  }
	  }  

	 /**
	  * Get the map of properties and its values from the Manifest/Credfile
	  * @param manifestFile Credfile location
	  * @param sectionName Section name whose properties need to be retrieved
	  * @return A Map object of the property name and its value in the section
	  * @throws MgmtDBException
	  * @throws CredException
	  */
	  private static Map<String,String> getPropertiesMap(String manifestFile, String sectionName) throws MgmtDBException, CredException
	  {   
		 Cred myCred = initializeFromSection(sectionName, manifestFile);           
		 return myCred.getPropsFromXMLFileSection(GIMR_CREDFILE_SECTION_NAME, manifestFile, CredFlags.NONE);
	  }
	  
	  /**
	   * Get the property value of a attribute in the GIMR section from the Manifest/Credfile
	   * @param sectionName Section name from which properties need to be retrieved
	   * @param manifestFileLoc Credfile location
	   * @param propertyName property whose value needs to be returned
	   * @return Property value for a property name from the credfile
	   * @throws CredException
	   * @throws MgmtDBException
	   */
	  public static String getPropertyFromCredFile(String sectionName, String manifestFileLoc, MgmtManifestFileProperties propertyName) throws CredException, MgmtDBException
	  {
		
		 Map<String,String> propMap = getPropertiesMap(manifestFileLoc,sectionName);
	     // A property missing from the section yields null rather than an exception, and each
	     // caller decides whether null is an error.
	     String propertyValue = propMap.get(propertyName.attName());
	     
	     Trace.out(8, "Getting property " + propertyName.attName() + " : "
	          + propertyValue + " from " + manifestFileLoc);
	   
	     return propertyValue;
	  }
	  
	  /**
	   * Check to see if a given attribute exists in the GIMR section in a manifestFile.
	   * @param manifestFile Location of manifest file
	   * @param propertyName property whose value needs to be returned
	   * @return true if the attribute exists false if it does not
	   */
	  public static boolean isGIMRPropertyInManifestFile(String manifestFile, MgmtManifestFileProperties propertyName)
	  {
		  // Any read failure, including a missing file, counts as "not present", so callers cannot
		  // tell an absent property from an unreadable file.
		  try {
				Map<String,String> propMap = getPropertiesMap(manifestFile,GIMR_CREDFILE_SECTION_NAME);				
				return (propMap.containsKey(propertyName.attName()));
			} catch (MgmtDBException | CredException e) {
				Trace.out(15, "Error while reading manifest file " + e.getMessage());
				return false;
			}
	  }
	  
	  /**
	   * Add a property to a manifest file under an existing section.  This method assumes that
	   * the manifest file exists and the Section also exists
	   * @param manifestFileLoc Credfile/Manifest file location
	   * @param propertyName Name of the property to add.
	   * @param propertyValue Value of the property to add.
	   * @throws MgmtDBException
	   */
	  public static void addPropertyToCredFile(String manifestFileLoc, MgmtManifestFileProperties propertyName, String propertyValue) 
			                                                                                   throws MgmtDBException
	  { 
		  try
		  {
			  // An open failure escapes as "1123" from initializeFromSection, because that
			  // MgmtDBException is not caught below. Only failures of the add itself become
			  // "1162".
			  Cred myCred = initializeFromSection(GIMR_CREDFILE_SECTION_NAME, manifestFileLoc);      
			   
			  Trace.out(8, "Adding property " + propertyName + " : " + propertyValue + " to "
				       + manifestFileLoc);
			  myCred.addPropToXMLFileSection(GIMR_CREDFILE_SECTION_NAME, manifestFileLoc, propertyName.attName(), propertyValue, CredFlags.NONE);
		  }
		  catch(CredException ce) 
		  {
			  Trace.out(15, ce.getMessage());
			  throw new MgmtDBException(MgtcaMsgID.MGMTCA_ADDPROP_FAIL,MessageBundleList.FacilityList.Mgtca);
		  }
	  }
	  
	  /**
	   * Add the properties to the Cred File(manifest file) under GIMR Section in the given map
	   * @param manifestFileLoc Cred file location - can be existing/non existing cred file
	   * @param propMap Names and their values of the properties that need to be added
	   * @throws MgmtDBException
	   */
	  public static void addPropstoClusterManifestFile(String manifestFileLoc, Map<MgmtManifestFileProperties, String> propMap) throws MgmtDBException
	  {   
		  try
		  {
		      // One Cred serves the whole batch, and entries follow the map's key-set order. Null
		      // values are skipped rather than written, and an empty map opens the file but adds
		      // nothing.
		      Cred myCred = initializeFromSection(GIMR_CREDFILE_SECTION_NAME, manifestFileLoc);
		      String propertyValue = null;
		      for(MgmtManifestFileProperties prop : propMap.keySet())
		      {
		       propertyValue = propMap.get(prop);
		       if(propertyValue!=null)
		       {
		          myCred.addPropToXMLFileSection(GIMR_CREDFILE_SECTION_NAME,manifestFileLoc,prop.attName(),propertyValue,CredFlags.NONE);
		       }       
		      }
		  }
		  catch(CredException ce)
		  {
		      Trace.out(15, ce.getMessage());
		      throw new MgmtDBException(MgtcaMsgID.MGMTCA_ADDPROP_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
		  }
	  }
	  
	  /**
	   * Get the cluster_guid from the GIMR section in manifest
	   * @param manifestFileLoc Cred file location
	   * @return Cluster_guid if cluster_guid property is present in GIMR Section, else return null
	   * @throws MgmtDBException
	   */
	  public static String getDomainClusterGUIDFromCredFile(String manifestFileLoc) throws MgmtDBException 
	  {   
		  try
		  {           
			  String gimrDomainClusterGUID = getPropertyFromCredFile(GIMR_CREDFILE_SECTION_NAME, manifestFileLoc,  MgmtManifestFileProperties.DOMAIN_CLUSTER_GUID);    
			  if (gimrDomainClusterGUID != null) 
			  {
				  Trace.out(8, "Retrieved CLUSTER_GUID in GIMR Section: "+ gimrDomainClusterGUID);             
			  } else
			  {
				  Trace.out(8, "GUID not in GIMR section");
			  }           
			  return gimrDomainClusterGUID;
		  }
		  catch (CredException e) 
		  {
		      Trace.out(15, e.getMessage());
		      throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETGUID_FAIL, e, MessageBundleList.FacilityList.Mgtca);
		  }
    }
	  
	/**
	 * Mark manifest file expired
	 * 
	 * @param manifestFileLoc
	 * @throws MgmtDBException
	 */
	public static void markManifestFileExpired(String manifestFileLoc)
			throws MgmtDBException {
		try {
			// The flag is stored as the string "true", which isManifestFileExpired parses back.
			// Either "1123" or "1162" from the add is rewrapped as "1176".
			addPropertyToCredFile(manifestFileLoc,
					MgmtManifestFileProperties.MANIFEST_FILE_EXPIRED, String
							.valueOf(true));
		} catch (MgmtDBException e) {
			Trace.out(15, e.getMessage());
			e.printStackTrace();
			throw new MgmtDBException(MgtcaMsgID.MGMTCA_EXPIREWRAPFILE_FAIL, e, MessageBundleList.FacilityList.Mgtca);
		}

	}
	
	/**
	 * Get if manifest file is expired
	 * 
	 * @param manifestFileLoc
	 * @return true if the manifest file is marked expired
	 * @throws MgmtDBException
	 */
	public static boolean isManifestFileExpired(String manifestFileLoc)
			throws MgmtDBException {
		try {
			String isManifestFileExpired = getPropertyFromCredFile(
					GIMR_CREDFILE_SECTION_NAME, manifestFileLoc,
					MgmtManifestFileProperties.MANIFEST_FILE_EXPIRED);
			// An absent flag is an error ("1177"), not false. A present value is parsed as a
			// Boolean, so only "true" in any case gives true, and any other text gives false.
			if (isManifestFileExpired == null)
				throw new MgmtDBException(MgtcaMsgID.MGMTCA_CHECKEXPIREWRAPFILE_FAIL, MessageBundleList.FacilityList.Mgtca);
			return new Boolean(isManifestFileExpired);

		} catch (CredException e) {
			Trace.out(15, e.getMessage());
			e.printStackTrace();
			throw new MgmtDBException(MgtcaMsgID.MGMTCA_CHECKEXPIREWRAPFILE_FAIL, e, MessageBundleList.FacilityList.Mgtca);
		}
	}
	
	
	/**
     * Get ASM_CLIENT_CLUSTER_GUID from ASM section
     * @param manifestFileLoc Credfile location
     * @return ASM_CLIENT_CLUSTER_GUID if CLIENT_CLUSTER_GUID property is present in ASM_attributes Section else return null
     * @throws MgmtDBException
     */
    private static String getASMClientClusterGUID(String manifestFileLoc) throws MgmtDBException 
    {

        try {
            // The GUID is read from the ASM section through CredentialsFactory, not through the
            // GIMR helpers. A CredentialsException becomes "1157".
            CredentialsFactory factory = CredentialsFactory.getInstance();

            // Get the ASM specific properties
            // from the given manifest file
            ASMProperties asmproperties = factory
                    .getASMProperties(manifestFileLoc);

            return asmproperties.getClusterGUID();
        } catch (CredentialsException e) {
            Trace.out(15, e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETGUID_FAIL, e, MessageBundleList.FacilityList.Mgtca);

        }

    }
	  
	 /**
	  * Get the client_cluster_guid from the GIMR section(member_cluster_guid property) of the passed manifestFileLoc
	  * @param manifestFileLoc Credfile loaction
	  * @return ClUSTER_GUID if cluster_guid property is present in GIMR Section, else returns null
	  * @throws MgmtDBException
	  */
	  private static String getGIMRClientClusterGUID(String manifestFileLoc) throws MgmtDBException 
	  {
		  try
		  {
			  String gimrClientClusterGUID = getPropertyFromCredFile(GIMR_CREDFILE_SECTION_NAME, manifestFileLoc, MgmtManifestFileProperties.MEMBER_CLUSTER_GUID);  
			  if (gimrClientClusterGUID != null) 
			  {
				  Trace.out(8, "Retrieved CLUSTER_GUID in GIMR Section: "+ gimrClientClusterGUID);  
			  } else
			  {
				  Trace.out(8, "GUID not GIMR section"); 
			  }     
			  return gimrClientClusterGUID;
		  }
		  catch (CredException e)
		  {
			  Trace.out(15, e.getMessage());
			  throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETGUID_FAIL, e, MessageBundleList.FacilityList.Mgtca);
		  }
	  }
	  
	  /**
	   * Get the member cluster name based on the manifest file.
	   * @param manifestFileLoc Manifest File Location that is registered to be used to add this MC
	   * @return Member Cluster name that will be associated with this manifest file
	   * @throws MgmtDBException If the Manifest file cannot be read.
	   */
	  public static String getGIMRClientClusterName(String manifestFileLoc) throws MgmtDBException {
		  try
		  {
			  String gimrClientClusterName = getPropertyFromCredFile(GIMR_CREDFILE_SECTION_NAME, manifestFileLoc, MgmtManifestFileProperties.MEMBER_CLUSTER_NAME);  
		      if (gimrClientClusterName != null) 
		      {
		          Trace.out(8, "Retrieved CLUSTER_GUID in GIMR Section: "+ gimrClientClusterName);  
		      } else
		      {
		          Trace.out(8, "CLUSTER_GUID attribute not found in GIMR section"); 
		      }     
		      return gimrClientClusterName;
		     } catch (CredException e) {
		      Trace.out(15, e.getMessage());
		      throw new MgmtDBException(MgtcaMsgID.MGMTCA_VALIDATEWRAPFILE_FAIL, e, MessageBundleList.FacilityList.Mgtca);
		     }
		    
	  }

	  
	  /** Get the cluster_guid from the manifestFileLoc passed in
	   * @param manifestFileLoc Credfile location
	   * @return GUID from the ASM section, or from the GIMR section if the ASM one cannot be read
	   * @throws MgmtDBException If both the GUIDs are not present or cannot be read
	   */
	  public static String getClientClusterGUID(String manifestFileLoc) throws MgmtDBException 
	  {
		  // The ASM section is tried first and its read errors are swallowed. GIMR
		  // MEMBER_CLUSTER_GUID is read only when ASM failed or gave null. A GIMR read failure
		  // propagates, and if both sources give null the call throws "1157".
		  String clusterGUID = null;
		  try
		  {
			 clusterGUID = getASMClientClusterGUID(manifestFileLoc);
		  }
		  catch (MgmtDBException e)
		  {
			Trace.out(15, "Could not retrieve GUID from ASM section");
		  }
		  
		  if (clusterGUID == null)
		  {
			clusterGUID = getGIMRClientClusterGUID(manifestFileLoc);
			if (clusterGUID == null)
			{
				Trace.out(15, "Could not retrieve GUID in ASM and GIMR section");
				throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETGUID_FAIL,MessageBundleList.FacilityList.Mgtca);
			}
		  }
		  return clusterGUID;
	  }
	  
	  /**
	   * Generate New or retrieve existing GUID from manifest file
	   * @param manifestFileLoc Credfile loaction
	   * @return ClUSTER_GUID if cluster_guid property is present in ASM Section, else return newly 
	   * generated GUID
	   * @throws MgmtDBException
	   */
	  public static String generateOrRetreiveGUID(String manifestFileLoc) throws MgmtDBException
	  {
		// Unlike getClientClusterGUID, this never consults the GIMR section. When ASM has no GUID
		// or cannot be read, a new one is generated and returned, and nothing is written to the
		// file here.
		String clientClusterGUID= null;
 	  	try
		{
			Trace.out(8, "Checking for property CLUSTER_GUID in ASM section");
			clientClusterGUID = getASMClientClusterGUID(manifestFileLoc);
			Trace.out(8, "Retrieved CLUSTER_GUID in ASM Section: " + clientClusterGUID);
		}
		catch(MgmtDBException me)
		{
			Trace.out(15, "Failure in retriving ASM GUID " + me.getMessage());

		}
		if (clientClusterGUID != null)
		{
			Trace.out(8, "Using GUID set by ASM: "+ clientClusterGUID);
			return clientClusterGUID;
		}
		
		return MgmtUtil.generateClusterGUID();
	  }
	  
	  /**
	   * Get the Property value and validate it against expected input value
	   * @param manifestFile Credfile location
	   * @param propertyName Name of the property in GIMR section to validate against
	   * @param expectedValue Expected Property Value
	   * @throws MgmtDBException If validation fails or manifest file cannot be read
	   */
	  public static void validateGIMRProperty(String manifestFile, MgmtManifestFileProperties propertyName, String expectedValue) throws MgmtDBException
	  {
		  try {
			String propertyValue = getPropertyFromCredFile(GIMR_CREDFILE_SECTION_NAME, manifestFile, propertyName);
			Trace.out(8, propertyName.attName() + ": "+ propertyValue + " - Expected Value: " + expectedValue);
			// A missing property passes validation. Only a present value that differs ignoring
			// case fails, so "ABC" against "abc" passes, while a present value against a null
			// expectedValue fails.
			if (propertyValue != null &&  !propertyValue.equalsIgnoreCase(expectedValue))
			{
				throw new MgmtDBException (MgtcaMsgID.MGMTCA_VALIDATEWRAPFILE_FAIL, MessageBundleList.FacilityList.Mgtca);
			}
		} catch (CredException ce) {
			Trace.out(15, ce.getMessage());
			throw new MgmtDBException(MgtcaMsgID.MGMTCA_VALIDATEWRAPFILE_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
		}
	  }
	  
	  /**
	   * Validate the Manifest file passed. 
	   * 1. Check the version of the MC and the version of the Domain Cluster to which the manifest file is trying to connect to.
	   * 2. Check to see if the database can be connected using the credentials in the manifest file.
	   * 3. If the member cluster version is not present in the Manifest file(MEMBER_CLUSTER_VERSION not present), 
	   * obtain the version of this mcName from the database. If its not present, let the addMC succeed.
	   * @param manifestFile
	   * @return false if no database connection could be made, true otherwise
	   * @throws MgmtDBException
	   */
	  public static boolean validateManifestFile(String manifestFile) throws MgmtDBException 
	  {
	    try
	    {
	      // A missing or unreadable file throws "1131", which the catch below rewraps as "1161"
	      // with the original as cause.
	      File file = new File(manifestFile);
	      if( (!file.exists()) || (!file.canRead()) )
	      {
	        throw new MgmtDBException(MgtcaMsgID.MGMTCA_WRAPFILE_DOESNOTEXIST);
	      }  
	      // mcVersion is this node's version string. When the manifest carries
	      // MEMBER_CLUSTER_VERSION, only the major versions must match. A read error in
	      // isGIMRPropertyInManifestFile counts as absent and defers the check to the database
	      // path below.
	      boolean mcVersionValidated = false;
	      String mcVersion = new Version().toString();
	      Version currentVersion = new Version();
	      if (isGIMRPropertyInManifestFile(manifestFile, MgmtManifestFileProperties.MEMBER_CLUSTER_VERSION))
	      {
	    	  mcVersionValidated = true;
	    	  Version clientManifestVersion = Version.getVersion(getClientVersion(manifestFile));
	    	  if( !currentVersion.getMajorVersion().equals(clientManifestVersion.getMajorVersion()) ) 
	    	  {
	    		  throw new MgmtDBException(MgtcaMsgID.MGMTCA_VALIDATEWRAPFILE_FAIL, MessageBundleList.FacilityList.Mgtca);
	    	  }
	      }
	      //get cluster guid from the manifest file
	      String mClusterGUID = getPropertyFromCredFile(GIMR_CREDFILE_SECTION_NAME, manifestFile, MgmtManifestFileProperties.MEMBER_CLUSTER_GUID);
	      //get version from the domain cluster and compare
	      String dscVersion = getServerVersionFromCredFile(manifestFile, mClusterGUID);
	      //if the version match return true, otherwise an exception is thrown.
	      ClusterVersion.checkVersionCompatibility(dscVersion, mcVersion);

	      String scanName = getPropertyFromCredFile(GIMR_CREDFILE_SECTION_NAME, manifestFile, MgmtManifestFileProperties.SCAN_NAME);
	      String scanPort = getPropertyFromCredFile(GIMR_CREDFILE_SECTION_NAME, manifestFile, MgmtManifestFileProperties.SCAN_PORT);
	      String serviceName = getPropertyFromCredFile(GIMR_CREDFILE_SECTION_NAME, manifestFile, MgmtManifestFileProperties.SERVICE_NAME);
	      String password = getPasswordFromCredFile(manifestFile, mClusterGUID, MgmtUser.PCMRADMIN_USER.getDatabaseUsername());
	      Mgmtjdbc jdbc = new Mgmtjdbc();
	      Connection conn = jdbc.connect(scanName,  scanPort,  serviceName, MgmtUser.PCMRADMIN_USER,  password); 
	      // A null connection is the only path that returns false. Every other failure throws
	      // "1161".
	      if(conn == null)
	      {
	    	  return false;
	      }
	      // This fallback runs only when the manifest had no member version. An empty database
	      // version means the cluster name is not recorded and passes. Otherwise the full string
	      // must match ignoring case, which is stricter than the major-only check above.
	      try
	      {
	        if (!mcVersionValidated)
	        {     
	          String mcName = getPropertyFromCredFile(GIMR_CREDFILE_SECTION_NAME, manifestFile, MgmtManifestFileProperties.MEMBER_CLUSTER_NAME);
	          String version = jdbc.getVersionForCluster(mcName);
	          if (!"".equals(version) && !(mcVersion.equalsIgnoreCase(version)) )
	          {
	          	throw new MgmtDBException(MgtcaMsgID.MGMTCA_VALIDATEWRAPFILE_FAIL, MessageBundleList.FacilityList.Mgtca);
	          }      
	        }
	      }
	      finally
	      {
	        Mgmtjdbc.closeConnection(conn);
	      }
	      return true;
	    }
	    catch(MgmtDBException  | CredException | ConfigurationException e)
	    {
	       // Every failure, including specific codes thrown inside the try such as "1131", "1122"
	       // or "1129", collapses to "1161" with the original kept as cause.
	       Trace.out(15, e.getMessage());        
	       e.printStackTrace();
	       throw new MgmtDBException(MgtcaMsgID.MGMTCA_VALIDATEWRAPFILE_FAIL, e, MessageBundleList.FacilityList.Mgtca);
	    }
	    
	  }
	  
	  /**
	   * Lookup goes from the root domain to the child named by clusterGuid. "1122" means the file
	   * has no root domain, and "1129" means no domain exists for this GUID.
	   */
	  private static CredDom getClientCredDom (String manifestFile, String clusterGuid) throws MgmtDBException, CredException{
	    Cred myCred =  initializeFromSection(GIMR_CREDFILE_SECTION_NAME, manifestFile);
	    CredDom rootDom = myCred.getRootDom();
	    if (rootDom == null)
	    {
	      throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETROOTDOM_FAIL, MessageBundleList.FacilityList.Mgtca);
	    }
	    
	    CredDom clientDom = rootDom.findDom(CredFlags.NONE, clusterGuid);
	    if (clientDom == null)
	    {
	      throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETCLIENTDOM_FAIL, MessageBundleList.FacilityList.Mgtca);
	    }
	    return clientDom;
	  }
	  
	  /**
	   * Path is cluster-GUID domain, then the domain named by databaseUsername, then its USERPASS
	   * set, then the password. Missing steps give "1127", "1128" and "1184". These
	   * MgmtDBExceptions pass through unwrapped, and only CredException becomes "1161".
	   */
	  private static String getPasswordFromCredFile(String manifestFile, String clusterGuid, String databaseUsername) throws MgmtDBException   {
	    try
	    {
	      CredDom clientDom = getClientCredDom(manifestFile, clusterGuid);
	      CredDom userDom = clientDom.findDom(CredFlags.NONE, databaseUsername);
	      if (userDom == null)
	      {
	        throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETUSERDOM_FAIL, MessageBundleList.FacilityList.Mgtca);
	      }
	      
	      CredSet credSet = userDom.getCredSet(CredFlags.NONE, CredType.USERPASS);
	      if (credSet == null)
	      {
	        throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETUSERCREDSET_FAIL, MessageBundleList.FacilityList.Mgtca);
	      }
	      
	      // Only member 0 of the credential set is read, and any other members are ignored.
	      String password = credSet.memberAttrGet(0, CredAttribute.USERPASS);
	      if (password == null)
	      {
	        throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETPASSWORD_FAIL, MessageBundleList.FacilityList.Mgtca);
	      }
	      
	      return password;
	    }
	    catch (CredException ce)
	    {
	      Trace.out(15, ce.getMessage());
	      throw new MgmtDBException(MgtcaMsgID.MGMTCA_VALIDATEWRAPFILE_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
	    }
	  }
	  
	  /**
	   * SERVER_CLUSTER_VERSION is an attribute of the cluster's credential domain, not a property
	   * of the GIMR section, so it cannot be read through getPropertyFromCredFile.
	   */
	  private static String getServerVersionFromCredFile(String manifestFile, String clusterGuid) throws MgmtDBException 
	  {
	    try
	    {
	      CredDom clientDom = getClientCredDom(manifestFile, clusterGuid);
	      return clientDom.attrGet(CredFlags.NONE, MgmtClsCred.GIMR_CRED_SERVERCLUSTERVERSION_ATTR);
	    }
	    catch (CredException ce)
	    {
	      Trace.out(15, ce.getMessage());
	      throw new MgmtDBException(MgtcaMsgID.MGMTCA_VALIDATEWRAPFILE_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
	    }
	  }
	  
	  /**
	   * Returns null when MEMBER_CLUSTER_VERSION is absent. validateManifestFile calls this only
	   * after confirming the property exists.
	   */
	  public static String getClientVersion(String manifestFile)  throws MgmtDBException
	  {
		  try
		    {
		      return getPropertyFromCredFile(GIMR_CREDFILE_SECTION_NAME, manifestFile, MgmtManifestFileProperties.MEMBER_CLUSTER_VERSION);
		    }
		    catch (CredException ce)
		    {
		      Trace.out(15, ce.getMessage());
		      throw new MgmtDBException(MgtcaMsgID.MGMTCA_VALIDATEWRAPFILE_FAIL, ce, MessageBundleList.FacilityList.Mgtca);
		    }
	  }
	  
		/**
		 * This function interacts with ASM Cred packages to retrieve the
		 * cluster version from the manifest file.
		 * 
		 * @throws MgmtDBException
		 */
		public static void validateASMClusterVersion(String manifestFileLoc,
				String mcVersion) throws MgmtDBException {
			// Passes silently when the file is missing or empty, when CLIENT_CLUSTER_VERSION is
			// absent, or when NotExistsException is raised. Only a present value that differs from
			// mcVersion, compared exactly and case-sensitively, fails with "1201", which carries
			// both versions.
			try {
				// first verify if the manifest File exists or not. If it does not
				// return as no
				// need to verify for cluster version for such manifest file
				File file = new File(manifestFileLoc);
				// A zero-length file is treated like a missing one, so an unpopulated manifest is
				// never parsed.
				if (!file.exists() || file.length() == 0)
					return;
				CredentialsFactory factory = CredentialsFactory.getInstance();

				Map<String,String> properties = factory.getCredProperties(manifestFileLoc, ASM_CREDFILE_SECTION_NAME);
				
				String clientClusterVersion = properties.get(MgmtManifestFileProperties.CLIENT_CLUSTER_VERSION.attName());
				

				Trace.out(8, "Member Cluster Version: " + mcVersion + " CLIENT_CLUSTER_VERSION prop:" + clientClusterVersion);
				if (clientClusterVersion != null) {
					// only checked when the property is present.
					if (!clientClusterVersion.equals(mcVersion))
						throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_CLUVERSIONMANIFEST, new Object[]{mcVersion
								.toString(), clientClusterVersion},
								MessageBundleList.FacilityList.Mgtca);
				}
			} catch (CredentialsException e) {
				Trace.out(15, e.getMessage());
				// Any CredentialsException while reading the ASM_attributes section becomes
				// "1202".
				throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETMCVERSION_FAIL, MessageBundleList.FacilityList.Mgtca);

			}catch(oracle.cluster.util.NotExistsException e)
			{
				// A NotExistsException is logged and treated as nothing to verify.
				Trace.out(15, e.getMessage());
			}
		}
}
