Rem Stand-in script (the grid home's own, for the stand-in repository database): what the root
Rem container holds for the repository. Run as SYS in CDB$ROOT; on a second run the CREATE
Rem statements of objects that are there already fail and change nothing.

Rem Repository parameters of the whole database (DEFAULT_RESIZE_PDB_UNIT, ...)
CREATE TABLE GIMR_GLOBAL_PARAMS_TBL (
  PARAM_NAME  VARCHAR2(128) PRIMARY KEY,
  PARAM_VALUE VARCHAR2(4000),
  PARAM_TYPE  VARCHAR2(30));

Rem The state of a repository upgrade or downgrade (one row, kept by the upgrade tool; STATUS
Rem holds the bits of the steps done)
CREATE TABLE GIMR_CDB_REGISTRY_UPGRADE (
  TO_VERSION      VARCHAR2(30),
  FROM_VERSION    VARCHAR2(30),
  CURRENT_VERSION VARCHAR2(30),
  NEXT_VERSION    VARCHAR2(30),
  STATUS          INTEGER DEFAULT 0,
  MESSAGE         VARCHAR2(4000),
  TIMESTAMP       DATE,
  IS_COMPLETED    VARCHAR2(1),
  OPERATION_MODE  VARCHAR2(1));

Rem The cluster-property table, empty in the root, gives the shape of the rows that the view
Rem below collects from the root and every open PDB.
CREATE USER PCMRADMIN NO AUTHENTICATION ACCOUNT LOCK;
@?/has/mgmtdb/sql/common/catclurepprops.sql
