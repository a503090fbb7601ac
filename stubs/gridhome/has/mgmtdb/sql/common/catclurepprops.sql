Rem Stand-in script (the grid home's own, for the stand-in repository database): the table of
Rem the clusters whose data a container holds, and the view that reads it. Called by
Rem catseedroot.sql and catseedpdb.sql as SYS once PCMRADMIN exists. PROPERTIES holds bits:
Rem 1 deployed, 2 deconfigured, 4 domain services cluster, 8 member cluster, 16 standalone.
Rem In the root the view shows the rows of every open PDB, in a PDB its own rows.
CREATE TABLE PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT (
  PDB_NAME        VARCHAR2(128),
  CLUSTER_NAME    VARCHAR2(128),
  CLUSTER_GUID    VARCHAR2(64),
  CLUSTER_VERSION VARCHAR2(30),
  PROPERTIES      INTEGER DEFAULT 0 NOT NULL);

CREATE OR REPLACE VIEW GIMR_ALLCLUSTERPROPS_VIEW AS
  SELECT PDB_NAME, CLUSTER_NAME, CLUSTER_GUID, CLUSTER_VERSION,
         CASE WHEN BITAND(PROPERTIES, 1) = 1 THEN 'YES' ELSE 'NO' END DEPLOYED,
         CASE WHEN BITAND(PROPERTIES, 2) = 2 THEN 'YES' ELSE 'NO' END MARKED_FOR_DELETION,
         CASE WHEN BITAND(PROPERTIES, 4) = 4 THEN 'DOMAIN_CLUSTER'
              WHEN BITAND(PROPERTIES, 8) = 8 THEN 'MEMBER_CLUSTER'
              WHEN BITAND(PROPERTIES, 16) = 16 THEN 'STANDALONE_CLUSTER' END CLUSTER_CLASSIFICATION,
         CON_ID
  FROM CONTAINERS(PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT);
