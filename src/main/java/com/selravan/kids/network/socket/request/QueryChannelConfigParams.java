/*
 * Request values for the querychannelconfig command; it takes no arguments, carries only the fixed
 * channel string, and reads replies as QueryChannelConfigResult.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.QueryChannelConfigResult;

import java.lang.reflect.Type;

public class QueryChannelConfigParams extends BasicParams {
	private String channel = "Bami";

	public QueryChannelConfigParams() {
		super("querychannelconfig");
	}

	@Override
	public Type getResponsePojo() {
		return QueryChannelConfigResult.class;
	}
}
