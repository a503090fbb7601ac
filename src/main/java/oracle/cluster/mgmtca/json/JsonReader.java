/*
 * Loads a JSON document from the classpath and turns it into a Java Map by evaluating it with a
 * JavaScript script engine. readFile gets the text as a resource. getJsonMap wraps that text in a
 * call to Java.asJSONCompatible and accepts only a Map result. Each failure is reported as a
 * FAILED_TO_READ_JSON MgmtDBException naming the location.
 */
package oracle.cluster.mgmtca.json;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.mgmtcommon.MgmtDBException;

/**
 * Json reader to 
 * - read json file as a resource stream
 * - convert json to Java Map object (based on ScriptEngine)
 */
public class JsonReader {

    /**
     * Looked up once per reader and reused for every getJsonMap call.
     */
    ScriptEngine engine;

    private static final String JAVA_AS_JSON = "Java.asJSONCompatible(%s)";

    public JsonReader() {
        ScriptEngineManager sem = new ScriptEngineManager();
        engine = sem.getEngineByName("javascript");
    }

    private String readFile(String fileLocation) throws MgmtDBException {
        String jsonText = "";
        // Class.getResourceAsStream resolves a name without a leading slash relative to this
        // class's package; a null stream means the resource was not found.
        InputStream inputStream = JsonReader.class.getResourceAsStream(fileLocation);
        if (inputStream != null) {
            try (BufferedReader reader = new BufferedReader(
                  new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
                // Lines are rejoined with a newline character, so line endings are normalized and
                // a final newline is dropped.
                jsonText = reader
                  .lines()
                  .collect(Collectors.joining("\n"));
            } catch (IOException e) {
                throw new MgmtDBException(MgtcaMsgID.FAILED_TO_READ_JSON, fileLocation, e);
            }
            return jsonText;
        }
        throw new MgmtDBException(MgtcaMsgID.FAILED_TO_READ_JSON, fileLocation);
    }

    public Map<String,Object> getJsonMap(String fileLocation) throws MgmtDBException {
        String jsonText = readFile(fileLocation);
        // The file text is inserted verbatim as the argument expression, so it must be a valid
        // script expression, such as an object literal.
        String script = String.format(JAVA_AS_JSON, jsonText);
        try {
            Object result = engine.eval(script);
            // Any result that is not a Map falls through to the exception below.
            if (result instanceof Map<?,?>) {
                return (Map<String,Object>)result;
            }
        } catch (ScriptException e) {
           throw new MgmtDBException(MgtcaMsgID.FAILED_TO_READ_JSON, fileLocation, e);
        }

        throw new MgmtDBException(MgtcaMsgID.FAILED_TO_READ_JSON, fileLocation);
    }
}
