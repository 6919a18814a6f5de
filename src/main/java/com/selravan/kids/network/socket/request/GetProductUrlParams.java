/*
 * Request values for the productpaygeturl command with one producttype string; the reply is read
 * as GetProductUrlResult, which is the only difference from DownloadOscardParams.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.GetProductUrlResult;

import java.lang.reflect.Type;

public class GetProductUrlParams extends BasicParams {
	private String producttype;
	private String channel = "Bami";

	public GetProductUrlParams(String producttype) {
		super("productpaygeturl");
		this.producttype = producttype;
	}

	@Override
	public Type getResponsePojo() {
		return GetProductUrlResult.class;
	}
}
