/*
 * Request values for the getvalidcodeforreset command with a phone number and country; it differs
 * from GetValidCodeParams only in the command name.
 */
package com.selravan.kids.network.socket.request;

public class GetValidCodeForResetParams extends BasicParams {
	private String phone;
	private String country;
	private String channel = "Bami";

	public GetValidCodeForResetParams(String phone, String country) {
		super("getvalidcodeforreset");
		this.phone = phone;
		this.country = country;
	}
}
