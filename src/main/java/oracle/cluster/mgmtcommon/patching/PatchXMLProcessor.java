/*
 * Parses the file at the given path with a new SAX parser from the default factory and sends the
 * events to the caller's handler, which holds the results once this returns. A failure to set up
 * the parser, to parse or to read is traced and wrapped in MgmtDBException, so callers deal with a
 * single exception type.
 */
package oracle.cluster.mgmtcommon.patching;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;

/**
 * Parses a patch XML with the handler given.
 */
public class PatchXMLProcessor
{
    public static void readXMLContent(String patchXMLLocation, DefaultHandler handler) throws MgmtDBException
    {
        try {
            // A new factory and parser are created on every call, so no parser state is shared
            // between calls or threads.
            SAXParserFactory.newInstance().newSAXParser().parse(new File(patchXMLLocation), handler);
        } catch (ParserConfigurationException | SAXException | IOException e) {
            Trace.out(15, "Unable to parse " + patchXMLLocation + ": " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_XML_FILE_PARSE_FAILURE, patchXMLLocation, e, MessageBundleList.FacilityList.Mgtca);
        }
    }
}
