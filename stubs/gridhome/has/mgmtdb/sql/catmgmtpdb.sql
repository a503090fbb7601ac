Rem Stand-in script (the grid home's own, for the stand-in repository database): the user schemas
Rem of a cluster PDB. Run as PCMRADMIN in the PDB once the PDB parameters are recorded; makes
Rem the gold image server user that GHSUSERSCHEMANAME names (locked, without a password until
Rem mgmtca sets one) and gives it its privileges.
COLUMN PARAM_VALUE NEW_VALUE ghsuser NOPRINT
SELECT PARAM_VALUE FROM GIMR_PDB_PARAMS_TBL WHERE PARAM_NAME = 'GHSUSERSCHEMANAME';
CREATE USER &ghsuser NO AUTHENTICATION DEFAULT TABLESPACE GIMR_GHS_DATA QUOTA UNLIMITED ON GIMR_GHS_DATA ACCOUNT LOCK;
@?/has/mgmtdb/sql/common/catghsprivs.sql
