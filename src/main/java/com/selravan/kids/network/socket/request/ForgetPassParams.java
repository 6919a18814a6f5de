/*
 * Request values for the forgetpass command, holding a phone number and country; no reply type is
 * overridden.
 */
package com.selravan.kids.network.socket.request;

public class ForgetPassParams extends BasicParams {
	private String phone;
	private String country;
	private String channel = "Bami";

	public ForgetPassParams(String phone, String country) {
		super("forgetpass");
		this.phone = phone;
		this.country = country;
	}
}
