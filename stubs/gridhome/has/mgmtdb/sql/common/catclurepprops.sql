Rem Stand-in script (the grid home's own, for the stand-in repository database): the table of
Rem the clusters whose data a container holds, and the view that reads it. Called by
Rem catseedroot.sql and catseedpdb.sql as SYS once PCMRADMIN exists. PROPERTIES holds bits:
Rem 1 deployed, 2 deconfigured, 4 domain services cluster, 8 member cluster, 16 standalone.
Rem A PDB's table may also hold a row that names another PDB (a client cluster's PDB keeps its
Rem server cluster's row). In a PDB the view shows all its rows; in the root, which sees every
Rem open PDB, a row that names another PDB of this database is that PDB's and shows only there.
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
  FROM CONTAINERS(PCMRADMIN.GIMR_CLUSTERPROPS_TBL_INT) T
  WHERE NOT EXISTS (SELECT 1 FROM V$PDBS P WHERE P.NAME = T.PDB_NAME AND P.CON_ID <> T.CON_ID);
