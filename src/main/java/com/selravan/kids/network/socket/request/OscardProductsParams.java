/*
 * Request values for the productpayquery command, sending user key, user id and terminal id and
 * reading replies as OscardProductsResult.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.OscardProductsResult;

import java.lang.reflect.Type;

public class OscardProductsParams extends BasicParams {
	private String userkey;
	private String userid;
	private String terminalid;
	private String channel = "Bami";

	public OscardProductsParams(String userkey, String userid, String terminalid) {
		super("productpayquery");
		this.userkey = userkey;
		this.userid = userid;
		this.terminalid = terminalid;
	}

	@Override
	public Type getResponsePojo() {
		return OscardProductsResult.class;
	}
}
