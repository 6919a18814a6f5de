/*
 * Carries back only the new watch's id; later watch requests send this same value as terminalid.
 */
package com.selravan.kids.network.socket.response;

import com.selravan.kids.network.BasicResult;

/**
 * Reply to "addterminal": the id of the watch now bound to the user.
 */
public class AddTerminalResult extends BasicResult {
	public String terminalid;
}
