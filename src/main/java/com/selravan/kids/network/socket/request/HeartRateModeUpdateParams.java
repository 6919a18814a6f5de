/*
 * Request values for the heartratemodeupdate command. It sends user key and terminal id with
 * btime, etime, mode and heartrateopen, all strings stored as given, and no reply type is
 * overridden.
 */
package com.selravan.kids.network.socket.request;

public class HeartRateModeUpdateParams extends BasicParams {
	private String userkey;
	private String terminalid;
	private String btime;
	private String etime;
	private String mode;
	private String heartrateopen;
	private String channel = "Bami";

	public HeartRateModeUpdateParams(String userkey, String terminalid, String btime, String etime, String mode, String heartrateopen) {
		super("heartratemodeupdate");
		this.userkey = userkey;
		this.terminalid = terminalid;
		this.btime = btime;
		this.etime = etime;
		this.mode = mode;
		this.heartrateopen = heartrateopen;
	}
}
