/*
 * Request values for the askuserterminal command, sending user id and key, terminal id, an int
 * type, an int currentnum and a reward string, all in package-private fields; no reply type is
 * overridden.
 */
package com.selravan.kids.network.socket.request;

public class SetAiZhiShiBlackboardDataParam extends BasicParams {
	String channel = "Bami";
	String userid;
	String userkey;
	String terminalid;
	int type;
	int currentnum;
	String reward;

	public SetAiZhiShiBlackboardDataParam(String userid, String userkey, String terminalid, int type, int currentnum, String reward) {
		super("askuserterminal");
		this.userid = userid;
		this.userkey = userkey;
		this.terminalid = terminalid;
		this.type = type;
		this.currentnum = currentnum;
		this.reward = reward;
	}
}
