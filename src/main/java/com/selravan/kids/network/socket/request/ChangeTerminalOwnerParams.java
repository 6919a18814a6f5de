/*
 * Request values for the changeterminalowner command, naming a terminal by id and IMEI along with
 * the caller's key, id and a username; no reply type is overridden.
 */
package com.selravan.kids.network.socket.request;

public class ChangeTerminalOwnerParams extends BasicParams {
	private String userkey;
	private String userid;
	private String terminalid;
	private String imei;
	private String username;
	/**
	 * Public, unlike the other fields, and set only by the seven-argument constructor; the
	 * five-argument one leaves both care fields null.
	 */
	public String careuserid;
	public String careuserkey;
	private String channel = "Bami";

	public ChangeTerminalOwnerParams(String userkey, String userid, String terminalid, String imei, String username) {
		super("changeterminalowner");
		this.imei = imei;
		this.username = username;
		this.userkey = userkey;
		this.userid = userid;
		this.terminalid = terminalid;
	}

	public ChangeTerminalOwnerParams(String userkey, String userid, String terminalid, String imei, String username, String careuserid, String careuserkey) {
		super("changeterminalowner");
		this.imei = imei;
		this.username = username;
		this.userkey = userkey;
		this.userid = userid;
		this.terminalid = terminalid;
		this.careuserid = careuserid;
		this.careuserkey = careuserkey;
	}
}
