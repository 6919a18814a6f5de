/*
 * Request values for the binduserrelation command, carrying a nickname, an unnid, registtype as a
 * string, a country, a username and a password. The reply is read as LoginOtherResult, the same
 * type that loginother and loginotherupdate use.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.LoginOtherResult;

import java.lang.reflect.Type;

public class BindUserRelationParams extends BasicParams {
	private String nickname;// 昵称
	private String unnid;
	private String registtype;
	private String country;
	private String username;
	private String channel = "Bami";
	private String userpwd;// 密码

	public BindUserRelationParams(String nickname, String unnid,
			String registtype, String country, String username, String userpwd) {
		super("binduserrelation");
		this.nickname = nickname;
		this.unnid = unnid;
		this.registtype = registtype;
		this.country = country;
		this.username = username;
		this.userpwd = userpwd;
	}

	@Override
	public Type getResponsePojo() {
		return LoginOtherResult.class;
	}
}
