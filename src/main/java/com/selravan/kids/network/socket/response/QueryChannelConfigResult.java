/*
 * Both fields are plain text: the screen fetches qrurl separately as an image and shows notice as
 * it is.
 */
package com.selravan.kids.network.socket.response;

import com.selravan.kids.network.BasicResult;

/**
 * Reply to "querychannelconfig": the official account's QR picture and the notice beside it.
 */
public class QueryChannelConfigResult extends BasicResult {
	public String qrurl;
	public String notice;
}
