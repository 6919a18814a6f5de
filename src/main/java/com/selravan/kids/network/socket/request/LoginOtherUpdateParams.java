/*
 * Request values for the loginotherupdate command: the loginother fields with registtype as a
 * String, plus a country and a phone. Replies share LoginOtherResult with loginother and the two
 * bind requests.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.LoginOtherResult;

import java.lang.reflect.Type;

public class LoginOtherUpdateParams extends BasicParams {
	private String nickname;
	private String unnid;
	private String registtype;
	private String country;
	private String phone;
	private String channel = "Bami";

	public LoginOtherUpdateParams(String nickname, String unnid, String registtype, String country, String phone) {
		super("loginotherupdate");
		this.nickname = nickname;
		this.unnid = unnid;
		this.registtype = registtype;
		this.country = country;
		this.phone = phone;
	}

	@Override
	public Type getResponsePojo() {
		return LoginOtherResult.class;
	}
}
