/*
 * Carries the keys that name the user and the target watch, plus one command and its value, under
 * the command name passed to the base class. The channel field starts with a fixed value that no
 * constructor argument changes.
 */
package com.selravan.kids.network.socket.request;

/**
 * Request for the "terminalcommand" command: one setting or action for a watch, sent on by the
 * server. Value is empty for actions that take none.
 */
public class TerminalCommandParams extends BasicParams {
	private String userkey;
	private String userid;
	private String terminalid;
	private String command;
	private String value;
	private String channel = "Bami";

	public TerminalCommandParams(String userkey, String userid, String terminalid, String command, String value) {
		super("terminalcommand");
		this.userkey = userkey;
		this.userid = userid;
		this.terminalid = terminalid;
		this.command = command;
		this.value = value;
	}
}
