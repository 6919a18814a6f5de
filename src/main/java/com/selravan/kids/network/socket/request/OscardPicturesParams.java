/*
 * Request values for the productpicpayquery command, sending user key, user id, terminal id and a
 * productpayid and reading replies as OscardPicturesResult. The productpicpaydown request takes
 * the same four values plus an orderid.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.OscardPicturesResult;

import java.lang.reflect.Type;

public class OscardPicturesParams extends BasicParams {
	private String userkey;
	private String userid;
	private String terminalid;
	private String productpayid;
	private String channel = "Bami";

	public OscardPicturesParams(String userkey, String userid, String terminalid, String productpayid) {
		super("productpicpayquery");
		this.userkey = userkey;
		this.userid = userid;
		this.terminalid = terminalid;
		this.productpayid = productpayid;
	}

	@Override
	public Type getResponsePojo() {
		return OscardPicturesResult.class;
	}
}
