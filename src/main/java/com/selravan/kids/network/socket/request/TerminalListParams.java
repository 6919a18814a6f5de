/*
 * Request values for the terminallist command, sending user key and id and reading replies as
 * TerminallistResult.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.TerminallistResult;

import java.lang.reflect.Type;

public class TerminalListParams extends BasicParams {
	private String userkey;
	private String userid;
	private String channel = "Bami";

	public TerminalListParams(String userkey, String userid) {
		super("terminallist");
		this.userkey = userkey;
		this.userid = userid;
	}

	@Override
	public Type getResponsePojo() {
		return TerminallistResult.class;
	}
}
