/*
 * Request values for the login command: username, password and country, with replies read as
 * LoginResult rather than the LoginOtherResult used by the other login requests.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.LoginResult;

import java.lang.reflect.Type;

public class LoginParams extends BasicParams {
	private String channel = "Bami";
	private String username;
	private String userpwd;
	private String country;

	public LoginParams(String username, String userpwd, String country) {
		super("login");
		this.username = username;
		this.userpwd = userpwd;
		this.country = country;
	}

	@Override
	public Type getResponsePojo() {
		return LoginResult.class;
	}
}
