Rem Stand-in script (the grid home's own, for the stand-in repository database): the sequence
Rem that numbers the cluster PDBs (GIMR_DSCREP_n, GIMR_CLUREP_n). Run as SYS in CDB$ROOT before
Rem each new PDB name is taken; when the sequence is there already the CREATE fails and the
Rem sequence goes on where it was.
CREATE SEQUENCE PDB_ID_SEQ START WITH 10 INCREMENT BY 10 NOCACHE;
