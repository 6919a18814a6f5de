/*
 * Request values for the updatepushnotificationforgetui command, carrying user key and id, a
 * separate user_id string and an int status; no reply type is overridden.
 */
package com.selravan.kids.network.socket.request;

public class UpdatePushNotificationParams extends BasicParams {
	private String userkey;
	private String userid;
	private String user_id;
	private int status;

	/**
	 * channel_id and system keep these initial values, since no constructor or setter changes
	 * them.
	 */
	private String channel_id = "";
	private int system = 1;
	private String channel = "Bami";

	public UpdatePushNotificationParams(String userkey, String userid, String user_id, int status) {
		super("updatepushnotificationforgetui");
		this.userkey = userkey;
		this.userid = userid;
		this.user_id = user_id;
		this.status = status;
	}
}
