/*
 * Stand-in for the host's OsUtils (operating-system helpers of the database assistants).
 * Not the real interface: only what the project's code calls.
 */
package oracle.sysman.assistants.util;

import java.io.IOException;

public interface OsUtils
{
  /** Writes the lines into fileName, replacing what it held. */
  void writeCommandIntoFile(String fileName, String[] lines) throws IOException;
}
