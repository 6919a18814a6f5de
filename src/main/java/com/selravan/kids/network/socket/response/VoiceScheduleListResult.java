package com.selravan.kids.network.socket.response;

import com.selravan.kids.bean.VoiceSchedule;
import com.selravan.kids.network.BasicResult;

import java.util.List;

/**
 * Reply to "voiceschedulelist": the watch's voice schedules.
 */
public class VoiceScheduleListResult extends BasicResult {
	public List<VoiceSchedule> schedules;
}
