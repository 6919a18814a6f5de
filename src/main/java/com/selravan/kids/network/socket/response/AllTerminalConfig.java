/*
 * One flag per optional settings row; the settings test expects a false flag to hide that row, for
 * example alarm, bill and reboot on model S2.
 */
package com.selravan.kids.network.socket.response;

import com.selravan.kids.network.BasicResult;

/**
 * Reply to "getallterminalconfig": which optional settings rows a watch model supports.
 */
public class AllTerminalConfig extends BasicResult {
	public boolean alarm;
	public boolean volume;
	public boolean locationmode;
	public boolean checkbill;
	public boolean search;
	public boolean powerreset;
}
