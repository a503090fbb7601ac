/*
 * Stand-in for the script-runner library's ISQLCommand (one command of a SQL*Plus-style script, as
 * ScriptParser reads it). Not the real interface: only what the project's code uses.
 */
package oracle.dbtools.raptor.newscriptrunner;

public interface ISQLCommand
{
  /** The command's text, without the terminating ';' or '/' line. */
  String getSql();

  void setSql(String sql);
}
