/*
 * Request values for the productpicpaydown command, naming user, terminal, productpayid and an
 * orderid; no reply type is overridden.
 */
package com.selravan.kids.network.socket.request;

public class OscardPictureDownParams extends BasicParams {
	private String userkey;
	private String userid;
	private String terminalid;
	private String productpayid;
	private String orderid;
	private String channel = "Bami";

	public OscardPictureDownParams(String userkey, String userid, String terminalid, String productpayid, String orderid) {
		super("productpicpaydown");
		this.userkey = userkey;
		this.userid = userid;
		this.terminalid = terminalid;
		this.productpayid = productpayid;
		// A null orderid becomes an empty string, so this field is never null after construction.
		this.orderid = orderid == null ? "" : orderid;
	}
}
