/*
 * Stand-in for the host's CRSFactoryImpl (factory of cluster resources). Not the real class: only
 * what the project's code uses. A resource NAME exists when the cluster state has
 * resource.NAME.state.
 */
package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSException;
import oracle.cluster.util.NotExistsException;
import standin.State;

public class CRSFactoryImpl
{
  private static final CRSFactoryImpl s_instance = new CRSFactoryImpl();

  private CRSFactoryImpl()
  {
  }

  public static CRSFactoryImpl getInstance()
  {
    return s_instance;
  }

  /** An attribute (such as NAME) with its value, which names the resource to get. */
  public String create(String attribute, String value) throws CRSException
  {
    return value;
  }

  public CRSResourceImpl get(String name) throws NotExistsException, CRSException
  {
    if (State.get("resource." + name + ".state") == null)
      throw new NotExistsException("resource " + name + " does not exist");
    return new CRSResourceImpl(name);
  }
}
