/*
 * The numeric type and count and the text reward together mirror what was last stored for that
 * type.
 */
package com.selravan.kids.network.socket.response;

import com.selravan.kids.network.BasicResult;

/**
 * Reply to "getaskuserterminal": a watch's ask data as "askuserterminal" wrote it.
 */
public class TerminalAskDataResult extends BasicResult {
	public int type;
	public int currentnum;
	public String reward;
}
