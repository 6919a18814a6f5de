/*
 * Names the user and the watch whose voice schedules are wanted, and the channel field is fixed.
 * getResponsePojo names VoiceScheduleListResult as the reply type for this command.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.VoiceScheduleListResult;

import java.lang.reflect.Type;

/**
 * Request for the "voiceschedulelist" command: a watch's voice schedules.
 */
public class VoiceScheduleListParams extends BasicParams {
	private String userkey;
	private String userid;
	private String terminalid;
	private String channel = "Bami";

	public VoiceScheduleListParams(String userkey, String userid, String terminalid) {
		super("voiceschedulelist");
		this.userkey = userkey;
		this.userid = userid;
		this.terminalid = terminalid;
	}

	/**
	 * Only this override ties the request to a concrete reply class; the other fields need nothing
	 * more.
	 */
	@Override
	public Type getResponsePojo() {
		return VoiceScheduleListResult.class;
	}
}
