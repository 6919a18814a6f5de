/*
 * Request values for the getaskuserterminal command, naming a user by id and key, a terminal id
 * and an int type. Replies are read as TerminalAskDataResult, and most fields are package-private.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.TerminalAskDataResult;

import java.lang.reflect.Type;

public class GetTerminalAskData extends BasicParams {
	private String channel = "Bami";
	String userid;
	String userkey;
	String terminalid;
	int type;

	public GetTerminalAskData(String userid, String userkey, String terminalid, int type) {
		super("getaskuserterminal");
		this.userid = userid;
		this.userkey = userkey;
		this.terminalid = terminalid;
		this.type = type;
	}

	@Override
	public Type getResponsePojo() {
		return TerminalAskDataResult.class;
	}
}
