/*
 * Stand-in for the host's SQLFatalErrorException (a SQL engine run failed). Not the real class: only what the project's code uses.
 */
package oracle.sysman.assistants.util.sqlEngine;

public class SQLFatalErrorException extends Exception
{
  public SQLFatalErrorException(String msg)
  {
    super(msg);
  }

  public SQLFatalErrorException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
