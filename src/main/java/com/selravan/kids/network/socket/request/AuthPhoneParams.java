/*
 * Request values for the authphone command: user key and id, a phone number, an IMEI, the ispass
 * int and a log id, with no reply type overridden here.
 */
package com.selravan.kids.network.socket.request;

public class AuthPhoneParams extends BasicParams {
	private String userkey;
	private String userid;
	private String imei;
	private String phone;
	private int ispass;
	private String logid;
	private String channel = "Bami";
	private String username;
	private String userpwd;

	/**
	 * username and userpwd stay null with this constructor; the eight-argument one sets them too.
	 */
	public AuthPhoneParams(String userkey, String userid, String phone,
			String imei, int ispass, String logid) {
		super("authphone");
		this.userkey = userkey;
		this.userid = userid;
		this.phone = phone;
		this.imei = imei;
		this.ispass = ispass;
		this.logid = logid;
	}

	public AuthPhoneParams(String userkey, String userid, String phone, String imei, int ispass, String logid, String username, String userpwd) {
		super("authphone");
		this.userkey = userkey;
		this.userid = userid;
		this.phone = phone;
		this.imei = imei;
		this.ispass = ispass;
		this.logid = logid;
		this.username = username;
		this.userpwd = userpwd;
	}
}
