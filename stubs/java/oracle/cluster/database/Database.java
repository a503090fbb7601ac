/*
 * Stand-in for the host's Database (a database resource). Not the real class: the project's code
 * only uses it as the type that MgmtDatabase has.
 */
package oracle.cluster.database;

public class Database
{
  Database()
  {
  }
}
