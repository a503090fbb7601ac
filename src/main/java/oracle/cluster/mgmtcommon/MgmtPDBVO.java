package oracle.cluster.mgmtcommon;

import java.util.HashMap;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;

/**
 * PDB plugging value object
 *
 */
public class MgmtPDBVO {
    
    private Map<String, String> m_pdbMap;
   
    public String getName() {
        return  m_pdbMap.get(MgmtCommonConstants.PDB_ATTR_NAME);
    }

    public String getClassification() {
        return m_pdbMap.get(MgmtCommonConstants.PDB_ATTR_CLASSIFICATION);
    }

    public String getClsName() {
        return m_pdbMap.get(MgmtCommonConstants.PDB_ATTR_CLS);
    }

    public String getSize() {
        return m_pdbMap.get(MgmtCommonConstants.PDB_ATTR_SIZE);
    }

    public String getPlugged() {
        return m_pdbMap.get(MgmtCommonConstants.PDB_ATTR_PLUGGED);
    }
    
     /**
      * The given map is held, not copied; setPlugged writes into it.
      */
     public MgmtPDBVO( Map<String, String> pdbMap){
        this.m_pdbMap = pdbMap;
    }
    
    public void setPlugged(String plugged){
        this.m_pdbMap.put(MgmtCommonConstants.PDB_ATTR_PLUGGED, plugged);
    }
    /**
     * @return the PDB properties as a JSON-like object string
     */
    @Override
    public String toString() {
        // Produces e.g. {"Name": P1,"Classification": Server}: keys quoted, values bare, in the
        // map's iteration order.
        String entryStr = "{";
        for(Map.Entry<String,String> e:m_pdbMap.entrySet()){
            if (!"{".equals(entryStr)) {
                    entryStr = entryStr.concat(",");
            }
            entryStr = entryStr.concat(new StringBuilder().append("\"")
                                        .append(e.getKey()).append("\"").append(":")
                                        .append(" ").append(e.getValue()).toString());
            
        }
        entryStr = entryStr.concat("}");
        return entryStr;
        
    }
    
        /**
         * Reads one object in toString's format. The text between the first "{" and the last "}" is
         * split on commas, so values must not contain commas. Each entry must look like "key": value.
         */
        public static MgmtPDBVO parse(String jsonStr) {
        Trace.out("Input json " +jsonStr);
        String jsonObj = jsonStr.substring(jsonStr.indexOf("{") + 1, jsonStr.lastIndexOf("}"));
        String objEntry[] = jsonObj.split(",");
        Map<String,String> objMap = new HashMap<>();
        for(String obj:objEntry){
            objMap.put(obj.substring(1, obj.indexOf(":") - 1), obj.substring(obj.indexOf(":") + 2));
        }
        return new MgmtPDBVO(objMap);
    }

}
