/*
 * Request values for the binduserrelationset command. Like binduserrelation it carries unnid,
 * country, username and password, but it names the caller by user id and key instead of nickname
 * and registtype. Replies are read as LoginOtherResult.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.LoginOtherResult;

import java.lang.reflect.Type;

public class BindUserRelationSetParams extends BasicParams {
	private String userid;
	private String userkey;
	private String unnid;
	private String country;
	private String username;
	private String channel = "Bami";
	private String userpwd;

	public BindUserRelationSetParams(String userid, String userkey,
			String unnid, String country, String username, String userpwd) {
		super("binduserrelationset");
		this.userid = userid;
		this.userkey = userkey;
		this.unnid = unnid;
		this.country = country;
		this.username = username;
		this.userpwd = userpwd;
	}

	@Override
	public Type getResponsePojo() {
		return LoginOtherResult.class;
	}

}
