Rem Stand-in script (the grid home's own, for the stand-in repository database): the privileges
Rem of the gold image server user, the one that the PDB parameter GHSUSERSCHEMANAME names. Run
Rem in the cluster PDB (as SYS, or as PCMRADMIN from catmgmtpdb.sql).
COLUMN PARAM_VALUE NEW_VALUE ghsuser NOPRINT
SELECT PARAM_VALUE FROM GIMR_PDB_PARAMS_TBL WHERE PARAM_NAME = 'GHSUSERSCHEMANAME';
GRANT CREATE SESSION, ALTER SESSION, RESOURCE, DATAPUMP_EXP_FULL_DATABASE, DATAPUMP_IMP_FULL_DATABASE TO &ghsuser;
GRANT READ, WRITE ON DIRECTORY RHP_DIR TO &ghsuser;
