/*
 * Stand-in for the host's Version (cluster software version). Not the real class: only what the
 * project's code uses. A version has five numeric parts (major.minor.release.patchset.os); the
 * current one is the grid home's cluster.version.
 */
package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.database.ConfigurationException;
import standin.State;

public class Version
{
  private final String[] m_parts;

  /** The current version, that of the grid home. */
  public Version()
  {
    m_parts = parse(State.get("cluster.version"));
    if (m_parts == null)
      throw new IllegalStateException("cluster.version is not a version: " + State.get("cluster.version"));
  }

  protected Version(String majorVer, String minorVer, String releaseVer, String patchSetVer, String osVer)
  {
    m_parts = new String[] {majorVer, minorVer, releaseVer, patchSetVer, osVer};
  }

  /** "19", "19.16" or "19.16.0.0.0"; missing parts are 0. */
  public static Version getVersion(String version) throws ConfigurationException
  {
    String[] p = parse(version);
    if (p == null)
      throw new ConfigurationException("invalid version: " + version);
    return new Version(p[0], p[1], p[2], p[3], p[4]);
  }

  /** Whether version is higher than the current version. */
  public static boolean isHigher(String version) throws InvalidVersionException
  {
    String[] p = parse(version);
    if (p == null)
      throw new InvalidVersionException("invalid version: " + version);
    return compare(p, new Version().m_parts) > 0;
  }

  /** Whether v is older than ref. */
  public static boolean isPre(Version v, Version ref)
  {
    return compare(v.m_parts, ref.m_parts) < 0;
  }

  public static boolean isPre122(Version v)
  {
    return compare(v.m_parts, parse("12.2")) < 0;
  }

  public static boolean isPre18(Version v)
  {
    return compare(v.m_parts, parse("18")) < 0;
  }

  public String getMajorVersion()
  {
    return m_parts[0];
  }

  public String getMinorVersion()
  {
    return m_parts[1];
  }

  @Override
  public String toString()
  {
    return String.join(".", m_parts);
  }

  private static String[] parse(String s)
  {
    if (s == null || !s.trim().matches("\\d+(\\.\\d+){0,4}"))
      return null;
    String[] in = s.trim().split("\\.");
    String[] p = {"0", "0", "0", "0", "0"};
    for (int i = 0; i < in.length; i++)
      p[i] = String.valueOf(Integer.parseInt(in[i]));
    return p;
  }

  private static int compare(String[] a, String[] b)
  {
    for (int i = 0; i < 5; i++)
    {
      int c = Integer.compare(Integer.parseInt(a[i]), Integer.parseInt(b[i]));
      if (c != 0)
        return c;
    }
    return 0;
  }
}
