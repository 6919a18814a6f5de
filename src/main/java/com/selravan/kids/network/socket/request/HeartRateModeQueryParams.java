/*
 * Request values for the heartratemodequery command. Unlike heartrateactive, it sends only the
 * user key and terminal id, with no user id, and reads replies as HeartRateModeQueryResult.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.HeartRateModeQueryResult;

import java.lang.reflect.Type;

public class HeartRateModeQueryParams extends BasicParams {
	private String userkey;
	private String terminalid;
	private String channel = "Bami";

	public HeartRateModeQueryParams(String userkey, String terminalid) {
		super("heartratemodequery");
		this.userkey = userkey;
		this.terminalid = terminalid;
	}

	@Override
	public Type getResponsePojo() {
		return HeartRateModeQueryResult.class;
	}
}
