/*
 * All four fields stay text, even the mode and the on flag, so they come back exactly as they were
 * sent, for example "2" and "1".
 */
package com.selravan.kids.network.socket.response;

import com.selravan.kids.network.BasicResult;

/**
 * Reply to "heartratemodequery": the measuring mode as "heartratemodeupdate" set it.
 */
public class HeartRateModeQueryResult extends BasicResult {
	public String btime;
	public String etime;
	public String mode;
	public String heartrateopen;
}
