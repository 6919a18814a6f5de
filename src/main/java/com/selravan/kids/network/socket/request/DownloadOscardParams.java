/*
 * Request values for the productpaygeturl command with one producttype string. Replies are read as
 * DownloadOscardResult, while GetProductUrlParams sends the same command name but reads
 * GetProductUrlResult.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.DownloadOscardResult;

import java.lang.reflect.Type;

public class DownloadOscardParams extends BasicParams {
	private String producttype;
	private String channel = "Bami";

	public DownloadOscardParams(String producttype) {
		super("productpaygeturl");
		this.producttype = producttype;
	}

	@Override
	public Type getResponsePojo() {
		return DownloadOscardResult.class;
	}
}
