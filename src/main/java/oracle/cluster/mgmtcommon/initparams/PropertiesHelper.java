/*
 * Loads a properties resource that sits beside this class and turns each entry into an InitParam.
 * The stored text is split at its first colon into a trimmed type and a trimmed value.
 * getParametersMap is the only entry point: it sorts the names and returns them in that order, so
 * callers iterate alphabetically. A resource that is missing or cannot be read is traced and
 * rethrown as MgmtDBException.
 */
package oracle.cluster.mgmtcommon.initparams;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;

/**
 * Reads the repository parameter files shipped beside this class. Each line is
 * NAME=TYPE:VALUE, for example DEFAULT_RESIZE_PDB_UNIT=NUMBER:5; the value may be empty.
 */
public class PropertiesHelper
{
    /**
     * One parameter of a parameter file.
     */
    public static class InitParam
    {
        private final String m_name;
        private final String m_type;
        private final String m_value;

        InitParam(String name, String type, String value)
        {
            m_name = name;
            m_type = type;
            m_value = value;
        }

        public String getName()
        {
            return m_name;
        }

        public String getType()
        {
            return m_type;
        }

        public String getValue()
        {
            return m_value;
        }
    }

    /**
     * The parameters of the named file, by name, in name order.
     *
     * @param propFile file name, such as globalparams.properties
     * @throws MgmtDBException 1211 when the file is missing or unreadable
     */
    public static Map<String, InitParam> getParametersMap(String propFile) throws MgmtDBException
    {
        Properties props = new Properties();
        try (InputStream in = PropertiesHelper.class.getResourceAsStream(propFile))
        {
            // getResourceAsStream returns null for a missing resource instead of throwing, so null
            // is turned into an IOException to reach the same catch as a read failure.
            if (in == null)
            {
                throw new IOException("missing parameter file " + propFile);
            }
            props.load(in);
        }
        catch (IOException e)
        {
            Trace.out(15, "Unable to read " + propFile + ": " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_FILE_NOTFOUND, propFile, e, MessageBundleList.FacilityList.Mgtca);
        }
        Map<String, InitParam> map = new LinkedHashMap<String, InitParam>();
        // The TreeSet sorts the names and the LinkedHashMap keeps that insertion order; Properties
        // on its own has no defined order.
        for (String name : new TreeSet<String>(props.stringPropertyNames()))
        {
            String typeAndValue = props.getProperty(name);
            // A line without a type has an empty type and the whole text as value.
            int sep = typeAndValue.indexOf(':');
            // Only the first colon splits: "NUMBER:5" gives type NUMBER and value 5, "A:B:C" gives
            // type A and value B:C, and "NUMBER:" gives an empty value.
            String type = sep < 0 ? "" : typeAndValue.substring(0, sep).trim();
            // When there is no colon, sep is -1, so substring(0) keeps the whole text as the
            // value.
            map.put(name, new InitParam(name, type, typeAndValue.substring(sep + 1).trim()));
        }
        return map;
    }
}
