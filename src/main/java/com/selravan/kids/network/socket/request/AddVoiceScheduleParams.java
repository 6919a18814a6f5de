/*
 * Request to add one voice schedule to a watch. Gson sends its private fields by name next to cmd,
 * along with a fixed channel value.
 */
package com.selravan.kids.network.socket.request;

/**
 * Request for the "addvoiceschedule" command: one voice schedule for a watch.
 */
public class AddVoiceScheduleParams extends BasicParams {
	private String userkey;
	private String userid;
	private String terminalid;
	private String content;
	private String datetime;
	/**
	 * The same for every request; no constructor argument changes it.
	 */
	private String channel = "Bami";

	public AddVoiceScheduleParams(String userkey, String userid, String terminalid, String content, String datetime) {
		super("addvoiceschedule");
		this.userkey = userkey;
		this.userid = userid;
		this.terminalid = terminalid;
		this.content = content;
		this.datetime = datetime;
	}
}
