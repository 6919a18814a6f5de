/*
 * Request values for the loginother command with a nickname, an unnid and an int registtype,
 * reading replies as LoginOtherResult.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.LoginOtherResult;

import java.lang.reflect.Type;

public class LoginOtherParams extends BasicParams {
	private String nickname;
	private String unnid;
	/**
	 * An int here, while LoginOtherUpdateParams and BindUserRelationParams hold registtype as a
	 * String.
	 */
	private int registtype;
	private String channel = "Bami";

	public LoginOtherParams(String nickname, String unnid, int registtype) {
		super("loginother");
		this.nickname = nickname;
		this.unnid = unnid;
		this.registtype = registtype;
	}

	@Override
	public Type getResponsePojo() {
		return LoginOtherResult.class;
	}
}
