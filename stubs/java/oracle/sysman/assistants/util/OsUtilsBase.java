/*
 * Stand-in for the host's OsUtilsBase (the platform's OsUtils and the platform tests).
 * Not the real class: only what the project's code calls.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class OsUtilsBase implements OsUtils
{
  public static OsUtils getOsUtils()
  {
    return new OsUtilsBase();
  }

  public static boolean isUnix()
  {
    return File.separatorChar == '/';
  }

  public static boolean isWindows()
  {
    return System.getProperty("os.name", "").startsWith("Windows");
  }

  @Override
  public void writeCommandIntoFile(String fileName, String[] lines) throws IOException
  {
    Files.write(new File(fileName).toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
  }
}
