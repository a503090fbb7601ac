/*
 * Stand-in for the host's CRSResource (a cluster resource). Not the real class: only what the
 * project's code uses.
 */
package oracle.cluster.crs;

import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;

public interface CRSResource
{
  void enable() throws AlreadyEnabledException, CRSException;

  void disable() throws AlreadyDisabledException, CRSException;

  void start() throws AlreadyRunningException, CRSException;

  void stop(boolean force) throws AlreadyStoppedException, CRSException;
}
