/*
 * Stand-in for the host's StorageTypeEnum (storage types of the management database). Not the real
 * class: only what the project's code uses.
 */
package oracle.ops.mgmt.rawdevice;

public enum StorageTypeEnum
{
  ASM("ASM"), FS("FS");

  private final String m_value;

  StorageTypeEnum(String value)
  {
    m_value = value;
  }

  /** The value the database tools take for this type. */
  public String getValue()
  {
    return m_value;
  }
}
