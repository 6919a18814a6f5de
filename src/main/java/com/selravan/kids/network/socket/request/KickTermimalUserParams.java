/*
 * Request values for the kickterminaluser command, naming the caller by username, key and id and
 * the terminal by id; no reply type is overridden.
 */
package com.selravan.kids.network.socket.request;

public class KickTermimalUserParams extends BasicParams {
	private String userkey;
	private String userid;
	private String terminalid;
	private String username;
	/**
	 * Public and set only by the six-argument constructor; the four-argument one leaves both null.
	 */
	public String careuserid;
	public String careuserkey;
	private String channel = "Bami";

	public KickTermimalUserParams(String username, String userkey, String userid, String terminalid) {
		super("kickterminaluser");
		this.username = username;
		this.userkey = userkey;
		this.userid = userid;
		this.terminalid = terminalid;
	}

	public KickTermimalUserParams(String username, String userkey, String userid, String terminalid, String careuserid, String careuserkey) {
		super("kickterminaluser");
		this.username = username;
		this.userkey = userkey;
		this.userid = userid;
		this.terminalid = terminalid;
		this.careuserid = careuserid;
		this.careuserkey = careuserkey;
	}
}
