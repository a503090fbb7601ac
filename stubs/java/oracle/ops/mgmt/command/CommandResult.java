/*
 * Stand-in for the host's CommandResult (result of a command on one node). Not the real class: the
 * project's code only names the type.
 */
package oracle.ops.mgmt.command;

public class CommandResult
{
}
