/*
 * Request values for the heartrateactive command, sending user key, user id and terminal id, with
 * replies read as HeartRateActiveResult.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.HeartRateActiveResult;

import java.lang.reflect.Type;

public class HeartRateActiveParams extends BasicParams {
	private String userkey;
	private String userid;
	private String terminalid;
	private String channel = "Bami";

	/**
	 * Key comes before id here, the reverse of CheckAiZhiShiVersionParams.
	 */
	public HeartRateActiveParams(String userkey, String userid, String terminalid) {
		super("heartrateactive");
		this.userkey = userkey;
		this.userid = userid;
		this.terminalid = terminalid;
	}

	@Override
	public Type getResponsePojo() {
		return HeartRateActiveResult.class;
	}
}
