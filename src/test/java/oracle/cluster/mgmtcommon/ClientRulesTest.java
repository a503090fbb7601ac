/*
 * Checks, on a freshly reset grid home, the rules client clusters depend on: which cluster
 * versions a repository version accepts, which fault in a client data file each command rejects
 * and with which error code, and when removeRepos refuses to drop a member's repository. Commands
 * run through GridHomes.execute or GridHomes.failure, and failures are compared only by the
 * MgmtDBException error code string. The helpers build paths under State.home() and write altered
 * copies of a data file there. data() produces a well-formed file that tests then corrupt one
 * property at a time. The last two tests read the credential store directly to see what earlier
 * calls left behind.
 */
package oracle.cluster.mgmtcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import oracle.clscred.CredFlags;
import oracle.clscred.impl.CredNative;
import oracle.cluster.mgmtca.GridHomes;
import standin.State;

/**
 * Issue 4: the rules that client clusters rest on: version compatibility (compatibility.json),
 * the checks of a client data file on a client cluster, and when the server refuses to remove a
 * client's repository.
 */
public class ClientRulesTest
{
  @Test
  public void versionsAreCompatibleAsCompatibilityJsonLists() throws Exception
  {
    GridHomes.fresh(); // version 19.16.0.0.0
    // The first argument is the repository (GIMR) version and the second the cluster version, as
    // the message checked below shows, so a 12.2.0.1.0 cluster is accepted by a 19.16 repository.
    assertTrue(ClusterVersion.isVersionCompatible("19.16.0.0.0", "12.2.0.1.0"));
    assertTrue("read as a full version", ClusterVersion.isVersionCompatible("19.16.0.0.0", "19.16"));
    // 19.17 pads to 19.17.0.0.0, which is above the repository's 19.16.0.0.0.
    assertFalse("newer than the repository", ClusterVersion.isVersionCompatible("19.16.0.0.0", "19.17"));
    // 18.3 is older than 19.16 yet refused, so being older is not enough: the version has to be
    // listed.
    assertFalse("not listed", ClusterVersion.isVersionCompatible("19.16.0.0.0", "18.3.0.0.0"));
    // A repository version with no entry refuses even a cluster of its own version.
    assertFalse("no entry", ClusterVersion.isVersionCompatible("19.2.0.0.0", "19.2.0.0.0"));
    try {
      // checkVersionCompatibility throws where isVersionCompatible returns false; the message
      // names the cluster version first and the GIMR version second.
      ClusterVersion.checkVersionCompatibility("19.3.0.0.0", "19.4.0.0.0");
      fail("19.4 taken by a 19.3 repository");
    } catch (MgmtDBException e) {
      assertEquals("1222", e.getErrorCode());
      assertTrue(e.getMessage(), e.getMessage().contains("Cluster Version 19.4.0.0.0 is not compatible with GIMR version 19.3.0.0.0"));
    }
    // Missing components are padded with zeros even for a version above the home's own.
    assertEquals("a later version is built", "21.3.0.0.0", ClusterVersion.getClusterVersion("21.3").toString());
    try {
      // A non-numeric component fails the parse with 1198 instead of being padded.
      ClusterVersion.getClusterVersion("19.x");
      fail("19.x taken");
    } catch (MgmtDBException e) {
      assertEquals("1198", e.getErrorCode());
    }
  }

  @Test
  public void aClientClusterChecksTheDataFileBeforeItUsesIt() throws Exception
  {
    // A member cluster named mcr with no management database configured, so commands must rely on
    // the client data file.
    GridHomes.fresh("cluster.name=mcr", "cluster.classification=MEMBER_CLUSTER", "mgmtdb.configured=false");
    // Valid for this cluster, with name mcr and the cluster's own GUID from State, so each case
    // below changes exactly one property.
    String good = data("mcr", State.get("cluster.guid"));
    // This file is never written here; createRepos gives 1131 for it.
    assertEquals("1131", failure("createRepos", "-clientDataFile", file("t4-none.xml")));
    assertEquals("1333", failure("configRepos", "importCred", "-clientDataFile", file("t4-data.txt")));
    // Only the member name differs (mcz against the cluster's mcr), and that alone gives 1272.
    assertEquals("1272", failure("createRepos", "-clientDataFile", write("t4-other.xml", good.replace(
        "\"MEMBER_CLUSTER_NAME\" value=\"mcr\"", "\"MEMBER_CLUSTER_NAME\" value=\"mcz\""))));
    // The replacement matches only the `value="19` prefix, so 19.16.0.0.0 becomes 18.16.0.0.0.
    MgmtDBException e = GridHomes.failure("configRepos", "deploySchema", "-clientDataFile", write("t4-v18.xml",
        good.replace("\"MEMBER_CLUSTER_VERSION\" value=\"19", "\"MEMBER_CLUSTER_VERSION\" value=\"18")));
    // The 1161 is rethrown wrapped in another MgmtDBException with the same code, so both levels
    // are checked.
    assertEquals("1161 1161", e.getErrorCode() + " " + ((MgmtDBException) e.getCause()).getErrorCode());
    assertEquals("1179", failure("configRepos", "importCred", "-clientDataFile", write("t4-used.xml",
        good.replace("\"MANIFEST_FILE_EXPIRED\" value=\"false", "\"MANIFEST_FILE_EXPIRED\" value=\"true"))));
    try {
      // Because `.*` does not cross a newline, only the one MEMBER_CLUSTER_GUID property line is
      // removed; the CLUSTER_GUID attribute in the domain line stays.
      MgmtManifestFile.getClientClusterGUID(write("t4-noguid.xml", good.replaceAll(".*MEMBER_CLUSTER_GUID.*\n", "")));
      fail("a GUID read from a file without one");
    } catch (MgmtDBException none) {
      assertEquals("1157", none.getErrorCode());
    }
  }

  @Test
  public void aDeployedRepositoryIsRemovedOnlyWhenDeconfiguredOrForced() throws Exception
  {
    GridHomes.fresh();
    GridHomes.execute("createGIMRContainer");
    // Two members: mcu is marked deployed below, and mcv never is.
    GridHomes.execute("createRepos", "-member", "mcu", "-clientDataFile", file("t4-mcu.xml"));
    GridHomes.execute("createRepos", "-member", "mcv", "-clientDataFile", file("t4-mcv.xml"));
    MgmtPdbToCluMap map = new MgmtPdbToCluMap();
    Mgmtjdbc j = new Mgmtjdbc();
    j.connect();
    try {
      // as deploySchema on the client marks it
      j.alterContainer(map.getPdbName("mcu"));
      j.markClusterDeployed(map.getClusterGUID("mcu"));
    } finally {
      // Disconnecting in finally releases the session even if marking fails, before removeRepos
      // runs.
      j.disconnect();
    }
    assertEquals("1287", failure("removeRepos", "-member", "mcu"));
    // The refusal leaves mcu's map record in place.
    assertTrue(new MgmtPdbToCluMap().clusterRecordExists("mcu"));
    assertEquals(0, GridHomes.execute("removeRepos", "-member", "mcu", "-force"));
    // mcv was never marked deployed, so it is removed without -force.
    assertEquals("never deployed", 0, GridHomes.execute("removeRepos", "-member", "mcv"));
    // Built anew so the existence checks read the map after both removals.
    map = new MgmtPdbToCluMap();
    assertFalse(map.clusterRecordExists("mcu") || map.clusterRecordExists("mcv"));
    // Removing mcu again, now that it has no record, gives 1311.
    assertEquals("1311", failure("removeRepos", "-member", "mcu"));
    // Naming the server cluster itself gives 1310.
    assertEquals("1310", failure("removeRepos", "-member", MgmtUtil.getClusterName()));
  }

  // ------------------------------------------------------------------ helpers

  private static String failure(String... args)
  {
    // Reduces the returned MgmtDBException to its code so assertions compare plain strings.
    return GridHomes.failure(args).getErrorCode();
  }

  private static String file(String name)
  {
    // Only builds the path under State.home(); the file need not exist.
    return new File(State.home(), name).getPath();
  }

  private static String write(String name, String text) throws Exception
  {
    // Files.write creates or truncates the file, and getBytes uses the platform charset.
    Files.write(new File(file(name)).toPath(), text.getBytes());
    return file(name);
  }

  /** A client data file as the server dom1 writes it for the member cluster NAME. */
  private static String data(String name, String guid)
  {
    // The domain is named by the member's GUID and carries the server's connection attributes plus
    // a PCMRADMIN credential set.
    String attrs = "<attr name=\"SCAN_NAME\" value=\"dom1-scan\"/><attr name=\"SCAN_PORT\" value=\"1521\"/>"
        + "<attr name=\"SERVICE_NAME\" value=\"GIMR_CLUREP_20\"/><attr name=\"SERVER_CLUSTER_NAME\" value=\"dom1\"/>"
        + "<attr name=\"SERVER_CLUSTER_GUID\" value=\"0123456789abcdef0123456789abcdef\"/>"
        + "<attr name=\"SERVER_CLUSTER_VERSION\" value=\"19.16.0.0.0\"/><attr name=\"CLUSTER_GUID\" value=\"" + guid + "\"/>";
    // Every property sits on its own line with exactly the `"NAME" value="` spacing that the
    // tests' replace and replaceAll calls match; reformatting it would make those edits match
    // nothing and leave the file valid.
    return "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>\n<manifest>\n<section name=\"GIMR\">\n"
        + "<domain name=\"" + guid + "\">" + attrs + "<domain name=\"PCMRADMIN\"><credset name=\"USERPASS\">"
        + "<userpass password=\"Pass_word_1\" user=\"PCMRADMIN\"/></credset></domain></domain>\n"
        + "<property name=\"DOMAIN_CLUSTER_NAME\" value=\"dom1\"/>\n"
        + "<property name=\"DOMAIN_CLUSTER_GUID\" value=\"0123456789abcdef0123456789abcdef\"/>\n"
        + "<property name=\"MEMBER_CLUSTER_NAME\" value=\"" + name + "\"/>\n"
        + "<property name=\"MEMBER_CLUSTER_GUID\" value=\"" + guid + "\"/>\n"
        + "<property name=\"MEMBER_CLUSTER_VERSION\" value=\"19.16.0.0.0\"/>\n"
        + "<property name=\"SCAN_NAME\" value=\"dom1-scan\"/>\n<property name=\"SCAN_PORT\" value=\"1521\"/>\n"
        + "<property name=\"SERVICE_NAME\" value=\"GIMR_CLUREP_20\"/>\n"
        + "<property name=\"MANIFEST_FILE_EXPIRED\" value=\"false\"/>\n"
        + "<property name=\"VERSION\" value=\"2\"/>\n</section>\n</manifest>\n";
  }

  @Test
  public void theCredentialStoreIsLeftClosedAfterAFailedLookupAndAGroupGrant() throws Exception
  {
    GridHomes.fresh();
    GridHomes.execute("createGIMRContainer");
    GridHomes.execute("createRepos", "-member", "mcu", "-clientDataFile", file("t16-mcu.xml"));
    MgmtServerCluster server = MgmtUtil.getServerCluster();
    MgmtClientCluster mcu = new MgmtClientCluster("mcu", MgmtUtil.getClusterGUID("mcu"), new ClusterVersion());
    // The server's own PCMRADMIN password, read before the failing lookup as a baseline.
    String own = MgmtClsCred.getPassword(server.getClusterGUID(), server.getClusterGUID(), MgmtUser.PCMRADMIN_USER);
    // mcu has no SYS domain: the failed lookup must not leave mcu's domain for the next call
    assertEquals("1127", GridHomes.failureOf(() -> MgmtClsCred.getPassword(server, mcu, MgmtUser.SYS_USER)));
    // Getting the baseline again shows that a lookup after the failure still resolves under the
    // server's domain.
    assertEquals(own, MgmtClsCred.getPassword(server.getClusterGUID(), server.getClusterGUID(), MgmtUser.PCMRADMIN_USER));
    // a cluster of the repository without credentials is skipped
    MgmtClsCred.removeClientCredentials(mcu, server);
    // Run after the removal, so the grant must cope with a repository cluster that has no
    // credentials.
    MgmtClsCred.grantGIMRCredGroupRead("chmos");
    // what is written to the store afterwards is read, not a copy kept open by the grant
    CredNative store = new CredNative(CredFlags.NONE);
    // A separate CredNative handle writes SERVER_CLUSTER_NAME straight into GIMR/SELF.
    store.getRootDom().findDom(CredFlags.NONE, "GIMR").findDom(CredFlags.NONE, "SELF")
        .attrSet(CredFlags.NONE, "SERVER_CLUSTER_NAME", "renamed");
    // getServerClusterName has to see that write.
    assertEquals("renamed", MgmtClsCred.getServerClusterName());
  }

  @Test
  public void aStandaloneClusterIsRenamedWhenItsDomainLacksTheName() throws Exception
  {
    // A standalone cluster this time, not a member.
    GridHomes.fresh("cluster.classification=STANDALONE_CLUSTER");
    GridHomes.execute("createGIMRContainer");
    File cred = State.file("cred.xml");
    String xml = new String(Files.readAllBytes(cred.toPath()));
    // `[^>]*>` stops at the first `>`, so only each self-closing DOMAIN_CLUSTER_NAME attribute
    // element is removed.
    Files.write(cred.toPath(), xml.replaceAll("<attr name=\"DOMAIN_CLUSTER_NAME\"[^>]*>", "").getBytes());
    // The rename must create the attribute that was stripped, not just update an existing one.
    MgmtClsCred.renameCluster("newclu");
    String guid = MgmtUtil.getClusterGUID();
    CredNative store = new CredNative(CredFlags.NONE);
    // The name is read from GIMR/SELF/<guid>/<guid>, a domain nested under a domain of the same
    // GUID.
    assertEquals("newclu", store.getRootDom().findDom(CredFlags.NONE, "GIMR").findDom(CredFlags.NONE, "SELF")
        .findDom(CredFlags.NONE, guid).findDom(CredFlags.NONE, guid).attrGet(CredFlags.NONE, "DOMAIN_CLUSTER_NAME"));
  }
}
