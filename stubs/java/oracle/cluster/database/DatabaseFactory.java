/*
 * Stand-in for the host's DatabaseFactory (factory of database resources). Not the real class:
 * only what the project's code uses. The MGMTDB resource is kept in the cluster state as the
 * mgmtdb.* keys: configured (the resource exists), installed (the database exists), running, node,
 * home, sid, spfile, pwfile, pdb.name, pdb.service; mgmtdb.pdb.size.mb is the space of one PDB.
 */
package oracle.cluster.database;

import java.util.EnumSet;

import oracle.cluster.common.DiskSpaceFlags;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import standin.State;

public class DatabaseFactory
{
  private DatabaseFactory()
  {
  }

  public static DatabaseFactory getInstance() throws SoftwareModuleException
  {
    if (State.home() == null || !State.file("cluster.properties").isFile())
      throw new SoftwareModuleException("no grid home: ORACLE_HOME is unset or holds no cluster state");
    return new DatabaseFactory();
  }

  public MgmtDatabase getMgmtDatabase() throws NotExistsException, DatabaseException
  {
    if (!State.is("mgmtdb.configured"))
      throw new NotExistsException("resource ora.mgmtdb does not exist");
    return new MgmtDatabase();
  }

  /** The PDB name of the MGMTDB resource. */
  public String getPDBName() throws NotExistsException, SoftwareModuleException
  {
    return getMgmtDatabase().getPDBName();
  }

  /** Registers the MGMTDB resource for this home, with the spfile given. */
  public Database createMgmtDatabase(DatabaseOptionalArgs args, Version version)
      throws AlreadyExistsException, DatabaseException
  {
    if (State.is("mgmtdb.configured"))
      throw new AlreadyExistsException("resource ora.mgmtdb already exists");
    State.set("mgmtdb.home", State.home());
    State.set("mgmtdb.spfile", args.m_spfile);
    State.set("mgmtdb.running", "false");
    State.set("mgmtdb.configured", "true");
    return new MgmtDatabase();
  }

  /** MB that numPDBs more PDBs take in the GIMR. */
  public int getIncrementalGIMRSize(int numPDBs, EnumSet<DiskSpaceFlags> flags) throws SoftwareModuleException
  {
    String mb = State.get("mgmtdb.pdb.size.mb");
    if (mb == null)
      throw new SoftwareModuleException("mgmtdb.pdb.size.mb is not set in the cluster state");
    return numPDBs * Integer.parseInt(mb);
  }
}
