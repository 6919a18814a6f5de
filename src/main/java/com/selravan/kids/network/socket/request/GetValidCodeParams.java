/*
 * Request values for the getvalidcode command, holding a phone number and country; no reply type
 * is overridden.
 */
package com.selravan.kids.network.socket.request;

public class GetValidCodeParams extends BasicParams {
	private String phone;
	private String country;
	private String channel = "Bami";

	public GetValidCodeParams(String phone, String country) {
		super("getvalidcode");
		this.phone = phone;
		this.country = country;
	}
}
