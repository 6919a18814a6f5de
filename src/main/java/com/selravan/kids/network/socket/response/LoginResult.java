/*
 * Later requests send userid and userkey together, and the tests store both on the application
 * right after sign-in.
 */
package com.selravan.kids.network.socket.response;

import com.selravan.kids.network.BasicResult;

/**
 * Reply to "login": the signed-in user's keys for every later request.
 */
public class LoginResult extends BasicResult {
	public String userid;
	public String userkey;
}
