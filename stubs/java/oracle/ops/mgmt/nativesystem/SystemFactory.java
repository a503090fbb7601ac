/*
 * Stand-in for the host's SystemFactory (factory of the native system). Not the real class: only
 * what the project's code uses.
 */
package oracle.ops.mgmt.nativesystem;

public class SystemFactory
{
  public NativeSystem CreateSystem()
  {
    return new NativeSystem();
  }
}
