/*
 * Request values for the getallterminalconfig command, carrying only a cid, with the reply read as
 * AllTerminalConfig.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.AllTerminalConfig;

import java.lang.reflect.Type;

public class GetAllTerminalConfig extends BasicParams {
	private String cid;
	private String channel = "Bami";

	public GetAllTerminalConfig(String cid) {
		super("getallterminalconfig");
		this.cid = cid;
	}

	@Override
	public Type getResponsePojo() {
		return AllTerminalConfig.class;
	}
}
