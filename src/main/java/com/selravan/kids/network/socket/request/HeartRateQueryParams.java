/*
 * Request values for the heartratequery command: user key, terminal id and a strdate string,
 * stored as given without any parsing or format check, with replies read as HeartRateQueryResult.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.HeartRateQueryResult;

import java.lang.reflect.Type;

public class HeartRateQueryParams extends BasicParams {
	private String userkey;
	private String terminalid;
	private String strdate;
	private String channel = "Bami";

	public HeartRateQueryParams(String userkey, String terminalid, String strdate) {
		super("heartratequery");
		this.userkey = userkey;
		this.terminalid = terminalid;
		this.strdate = strdate;
	}

	@Override
	public Type getResponsePojo() {
		return HeartRateQueryResult.class;
	}
}
