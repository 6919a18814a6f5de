/*
 * Each element reuses the single-reading type; a day with no readings gives an empty list rather
 * than an error, as the socket test checks.
 */
package com.selravan.kids.network.socket.response;

import com.selravan.kids.network.BasicResult;

import java.util.List;

/**
 * Reply to "heartratequery": the readings of the asked day.
 */
public class HeartRateQueryResult extends BasicResult {
	public List<HeartRateActiveResult> heartrates;
}
