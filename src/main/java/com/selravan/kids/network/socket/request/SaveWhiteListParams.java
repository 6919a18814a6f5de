/*
 * Request values for the savewhitelist command, with one phone entry wrapped in a Phone object; no
 * reply type is overridden.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.Phone;

public class SaveWhiteListParams extends BasicParams {
	private String userkey;
	private String userid;
	private String terminalid;
	private Phone phone;
	private String channel = "Bami";

	public SaveWhiteListParams(String userkey, String userid, String terminalid, String phonenumber, String phonename) {
		super("savewhitelist");
		this.userkey = userkey;
		this.userid = userid;
		this.terminalid = terminalid;
		// A new Phone per request, filled through its public phonename and phonenumber fields.
		this.phone = new Phone();
		this.phone.phonename = phonename;
		this.phone.phonenumber = phonenumber;
	}
}
