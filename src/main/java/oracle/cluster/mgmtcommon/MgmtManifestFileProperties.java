/*
 * Names each property that can appear in a manifest credential file, pairing the exact attribute
 * key stored in the file with the section holding it and a version string; the manifest reader
 * looks up and writes values by attName().
 */
package oracle.cluster.mgmtcommon;

public enum MgmtManifestFileProperties {
  MEMBER_CLUSTER_NAME("MEMBER_CLUSTER_NAME", "GIMR", "1"),
  MEMBER_CLUSTER_GUID("MEMBER_CLUSTER_GUID", "GIMR", "1"),
  MEMBER_CLUSTER_VERSION("MEMBER_CLUSTER_VERSION", "GIMR", "2"),
  DOMAIN_CLUSTER_NAME("DOMAIN_CLUSTER_NAME", "GIMR", "1"),
  DOMAIN_CLUSTER_GUID("DOMAIN_CLUSTER_GUID", "GIMR", "1"),
  CLUSTER_GUID("CLUSTER_GUID", "GIMR", "1"),
  SERVICE_NAME("SERVICE_NAME", "GIMR", "1"),
  SCAN_NAME("SCAN_NAME", "GIMR", "1"),
  SCAN_PORT("SCAN_PORT", "GIMR", "1"),
  MANIFEST_FILE_EXPIRED("MANIFEST_FILE_EXPIRED", "GIMR", "1"),
  VERSION("VERSION", "GIMR", "2"),
  /**
   * The only constant in the "ASM_attributes" section; every other constant sits in "GIMR".
   */
  CLIENT_CLUSTER_VERSION("CLIENT_CLUSTER_VERSION", "ASM_attributes", "3")
  ;
  
  private final String m_attName;
  private final String m_sectionName;
  private final String m_version;
  
  public String attName() {return m_attName;}
  public String sectionName() {return m_sectionName;}
  public String version() {return m_version;}
  
  /**
   * The attribute name matches the constant's own name in every case.
   */
  MgmtManifestFileProperties(String attName, String sectionName, String version)
  {
    m_attName = attName;
    m_sectionName = sectionName;
    m_version = version;
  }
}
