/*
 * One reading, its time as text and the rate as a whole number; HeartRateQueryResult reuses this
 * type for every reading of a day.
 */
package com.selravan.kids.network.socket.response;

import com.selravan.kids.network.BasicResult;

/**
 * Reply to "heartrateactive": the reading the watch has just taken.
 */
public class HeartRateActiveResult extends BasicResult {
	public String time;
	public int heartrate;
}
