/*
 * Keeps one module name and facility in static fields. loadModule sets them, and the getters read
 * them, so call loadModule before anything else. Only the first call stores its arguments: later
 * calls return the same instance and leave the name and facility as they were. getLogDir builds a
 * path from the Oracle base, the CFGTOOLLOGS constant and the module name, and ends it with a
 * separator.
 */
package oracle.cluster.mgmtcommon;

import java.io.File;

/**
 * Defines MgmtCommon module class.
 * Item describes module related common things.
 *
 * 
 * 
 */
public class MgmtDBModule
{
    private static MgmtDBModule m_module = null;
    private static String m_moduleName;
    private static String m_facility; 
  

    private MgmtDBModule(String moduleName, String facility)
    {
      m_moduleName=moduleName;
	    m_facility=facility;
    }

    public static MgmtDBModule loadModule( String module , String facility)
    {
      if( m_module == null ){
        m_module = new MgmtDBModule(module, facility);
      }

      return m_module;
    }


    public static String  getLogDir(String OracleBaseLocation) throws MgmtDBException
    {
      return OracleBaseLocation + File.separator + MgmtCommonConstants.CFGTOOLLOGS + File.separator + MgmtDBModule.getDirName()+File.separator;
    } 

  public static String getFacility()
    {
      return m_facility;
    }

    public static String getDirName()
    {
      return m_moduleName;
    }


  public static String getTraceFileName()
  {
    return m_moduleName +".trc";
  }

}
