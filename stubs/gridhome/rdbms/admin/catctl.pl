#!/usr/bin/perl
# Stand-in placeholder for the host's catctl.pl (parallel upgrade driver), not part of the project.
# The PerlEngine stand-in (oracle.sysman.assistants.util.sqlEngine) checks that this file is here
# and carries out "catctl.pl ... catupgrd.sql" itself on the grid home's database stand-in.
print STDERR "catctl.pl: stand-in placeholder; run through the PerlEngine stand-in\n";
exit 1;
