/*
 * Stand-in for the host's OCR (the cluster registry's keys). Not the real class: only what the
 * project's code uses. A key KEY is kept as ocr.KEY in the cluster state; a key with children only
 * exists as well.
 */
package oracle.ops.mgmt.rawdevice;

import oracle.ops.mgmt.cluster.Version;
import standin.State;

public class OCR
{
  private static final String PREFIX = "ocr.";

  private OCR()
  {
  }

  public static OCR init(int mode, Version version) throws OCRException
  {
    if (State.home() == null || !State.file("cluster.properties").isFile())
      throw new OCRException("the cluster registry is not accessible: no grid home");
    return new OCR();
  }

  public boolean keyExists(String key) throws OCRException
  {
    return State.get(PREFIX + key) != null || !State.keys(PREFIX + key + ".").isEmpty();
  }

  /** Creates the key with an empty value; an existing key is kept. */
  public void createKey(String key, int perm, String parent, String crsHome) throws OCRException
  {
    if (!keyExists(key))
      State.set(PREFIX + key, "");
  }

  /** Deletes the key, and its children when recursive. */
  public void deleteKey(String key, boolean recursive) throws OCRException
  {
    if (!keyExists(key))
      throw new OCRException("key " + key + " does not exist");
    if (!State.keys(PREFIX + key + ".").isEmpty() && !recursive)
      throw new OCRException("key " + key + " has subkeys");
    for (String child : State.keys(PREFIX + key + "."))
      State.set(PREFIX + key + "." + child, null);
    State.set(PREFIX + key, null);
  }

  public String getKeyValue(String key) throws OCRException
  {
    String v = State.get(PREFIX + key);
    if (v == null)
      throw new OCRException("key " + key + " does not exist");
    return v;
  }

  /** Sets the value, creating the key when needed. */
  public void setKeyValue(String key, String value, int userPerm, int groupPerm, String parent, String crsHome)
      throws OCRException
  {
    State.set(PREFIX + key, value);
  }
}
