/*
 * Request values for the askversion command, sending the user id and key and reading the reply as
 * AiZhiShiVersionResult.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.AiZhiShiVersionResult;

import java.lang.reflect.Type;

public class CheckAiZhiShiVersionParams extends BasicParams {
	private String userkey;
	private String userid;
	private String channel = "Bami";

	/**
	 * Takes the id before the key; both are Strings, so a swapped call still compiles.
	 */
	public CheckAiZhiShiVersionParams(String userid, String userkey) {
		super("askversion");
		this.userid = userid;
		this.userkey = userkey;
	}

	@Override
	public Type getResponsePojo() {
		return AiZhiShiVersionResult.class;
	}
}
