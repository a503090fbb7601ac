package oracle.cluster.mgmtcommon;

import java.util.List;
import java.util.Map;

import oracle.cluster.mgmtca.json.JsonReader;
import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.ops.mgmt.cluster.InvalidVersionException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;

/**
 * 
 * Class to find out compatibility of versions
 *
 */
public class ClusterVersion extends Version {
	private static final long serialVersionUID = 1L;
	//compatibility.json file containing list of compatible versions
	private static final String COMPATIBILITY_JSON = "/oracle/cluster/mgmtca/json/compatibility.json";
	//key in the json file
	private static final String COMPATIBLE_KEY = "version_compatibility";
	/**Default Constructor
	 * 
	 */
	public ClusterVersion() {
	}
	/**
	 * Private construtor to create future cluster version object
	 * @param majorVer
	 * @param minorVer
	 * @param releaseVer
	 * @param patchSetVer
	 * @param osVer
	 */
	private ClusterVersion(String majorVer, String minorVer, String releaseVer, String patchSetVer, String osVer) {
		super(majorVer, minorVer, releaseVer, patchSetVer, osVer);
	}
	/**Returns version value for the given string. If the given version is higher than current version 
	 * it creates a Future version object
	 * @param versionString
	 * @return Version
	 * @throws MgmtDBException
	 */
	public static Version getClusterVersion(String versionString) throws MgmtDBException{
		if (versionString != null && !versionString.equals("")) {
			try {
				// Strings that Version.isHigher reports as higher are built locally by
				// buildFutureVersion instead of going through Version.getVersion.
				boolean isFuture = Version.isHigher(versionString);
				if (isFuture){
					return buildFutureVersion(versionString);
				}else{
					return Version.getVersion(versionString);
				}
			} catch (ConfigurationException | InvalidVersionException e) {	
				// logException always throws, so the default Version below is returned only for
				// null or empty input.
				logException(versionString, e.getMessage());
			}			
		}		
		return new Version();
	}
	/**
	 * Constructs the future version object
	 * @param versionString
	 * @return Version
	 * @throws MgmtDBException
	 */
	private  static Version buildFutureVersion(String versionString) throws MgmtDBException{
		if (versionString == null || versionString.equals("")){
			logException(versionString, null);
		}
		String[] vers = versionString.split("\\.");
		// Each failed check throws through logException, so the parts are read below only when
		// there are one to five of them and every one is all digits.
		if (vers.length == 0 || vers.length > 5){
			logException(versionString, null);
		}
		for (String v : vers){
			if (!v.chars().allMatch( Character :: isDigit )){
				logException(versionString, null);
			}
		}
		// Missing trailing parts are padded with "0", so "21.3" becomes 21.3.0.0.0.
		String majorVer = vers.length > 0 ? vers[0] : "0";
		String minorVer = vers.length > 1 ? vers[1] : "0";
		String releaseVer = vers.length > 2 ? vers[2] : "0";
		String patchSetVer = vers.length > 3 ? vers[3] : "0";
		String osVer = vers.length > 4 ? vers[4]  : "0";
		
		return new ClusterVersion(majorVer, minorVer, releaseVer, patchSetVer, osVer);
	}
	/**
	 * Logs the error message and throws exception
	 * @param sVersion
	 * @param message
	 * @throws MgmtDBException
	 */
	private static void logException(String sVersion, String message) throws MgmtDBException{
		Trace.out(8, "Invalid version " + sVersion);
		Trace.out(8, message);
		// Always throws; the message is only traced, and the thrown exception carries just the
		// fixed key.
		throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_CLUVERSION, MessageBundleList.FacilityList.Mgtca);
	}
	/** Return true if the current version is lower than other version
	 * @param curVersion
	 * @param otherversion
	 * @return boolean
	 */
	public static boolean isOlder(Version curVersion, Version otherversion){
		String curVs  = curVersion.toString();
		String othVs  = otherversion.toString();
		Trace.out(8, "Checking version " + curVs + " in respect to other version " + othVs);
		// Only the text before the first dot is compared, so 19.3 is not older than 19.11. A
		// version string without a dot makes indexOf return -1 and substring throw.
		int curVersionNum = Integer.parseInt(curVs.substring(0,curVs.indexOf(".")));
		int refVersionNum = Integer.parseInt(othVs.substring(0,othVs.indexOf(".")));
		if (curVersionNum < refVersionNum) 
			return true;
		else
			return false;
	}
	/**Checks if the GIMR version is compatible with the cluster version
	 * @param GIMRStringVersion
	 * @param clusterStringVersion
	 * @return boolean
	 * @throws MgmtDBException
	 */
	public static boolean isVersionCompatible(String GIMRStringVersion, String clusterStringVersion) throws MgmtDBException{
		// Returns false when the json has no version_compatibility entry or no entry for this
		// exact GIMR string. The cluster string is normalized through getClusterVersion first, so
		// list entries must match Version.toString output.
		JsonReader jsr = new JsonReader();
		Map<String, Object> map = jsr.getJsonMap(COMPATIBILITY_JSON);
		if (map.containsKey(COMPATIBLE_KEY)){
			@SuppressWarnings("unchecked")
			Map<String, Object> compatibilityMap = (Map<String, Object>) map.get(COMPATIBLE_KEY);
			if (compatibilityMap.containsKey(GIMRStringVersion)){
				List<String> compatibleVersions = (List<String>) compatibilityMap.get(GIMRStringVersion);
				Trace.out(8, "Compatible versions " + compatibleVersions);
				return compatibleVersions.contains(getClusterVersion(clusterStringVersion).toString());
			}
		}	
		return false;
	}
	/**
	 * @param GIMRVersion
	 * @param clusterVersion
	 * @throws MgmtDBException
	 */
	public static void checkVersionCompatibility(String GIMRVersion, String clusterVersion) throws MgmtDBException{
		if (!ClusterVersion.isVersionCompatible(GIMRVersion, clusterVersion)){
			Trace.out(15, "Versions are not compatible");
			// The message arguments are the cluster version first, then the GIMR version.
			throw new MgmtDBException(MgtcaMsgID.MGMTCA_INCOMPATIBLE_VERSION, 
					new String[]{clusterVersion, GIMRVersion}, MessageBundleList.FacilityList.Mgtca);
		}
	}	
	
}
