/*
 * Request values for the getuserinfo command at version 1.0: a user id and key plus a fixed
 * channel string.
 */
package com.selravan.kids.network.http.request;

import com.selravan.kids.network.http.response.GetUserInfoResult;

import java.lang.reflect.Type;

public class GetUserInfoParams extends BasicParams {
	private static final String CMD = "getuserinfo";
	private static final String VERSION = "1.0";

	public String userid;
	public String userkey;
	public String syschannel = "Bami-西瓜皮";

	public GetUserInfoParams(String userid, String userkey) {
		this.userid = userid;
		this.userkey = userkey;
	}

	@Override
	public String getCmd() {
		return CMD;
	}

	@Override
	public String getVersion() {
		return VERSION;
	}

	@Override
	public Type getResponsePojo() {
		// Returns the class object itself, so the reply type is GetUserInfoResult with no generic
		// parameters.
		return GetUserInfoResult.class;
	}

}
