/*
 * Request values for the addterminal command, whose name is passed to BasicParams, with
 * AddTerminalResult as the reply type. Two constructors fill the same private fields. The short
 * one sets only the IMEI, cid and user id and key. The long one also sets phone numbers, area
 * codes, relation, gender, height, weight and mobile type.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.socket.response.AddTerminalResult;

import java.lang.reflect.Type;

public class AddTerminalParams extends BasicParams {
	private String userid;
	private String userkey;
	private String imei;
	private String cid;
	private String channel = "Bami";
	private String authtype = "99";
	private String mobile;
	private String terminalname;
	private int mobiletype;
	private String relation;
	private int gender;
	private int height;
	private int weight;
	private String mobile2;
	private String areacode;
	private String areacode2;

	public AddTerminalParams(String imei, String cid, String userid,
			String userkey) {
		super("addterminal");
		this.imei = imei;
		this.cid = cid;
		this.userid = userid;
		this.userkey = userkey;
		// Empty strings rather than null for mobile and terminalname; relation, mobile2 and both
		// area codes stay null, and the int fields stay 0.
		this.mobile = "";
		this.terminalname = "";
	}

	public AddTerminalParams(String imei, String cid, String userid,
			String userkey, String mobile, String terminalname,
			String relation, int height, int weight, int gender,
			String mobile2, int mobiletype, String areacode, String areacode2) {
		super("addterminal");
		this.imei = imei;
		this.cid = cid;
		this.userid = userid;
		this.userkey = userkey;
		this.mobile = mobile;
		this.terminalname = terminalname;
		this.relation = relation;
		this.height = height;
		this.weight = weight;
		this.gender = gender;
		this.mobile2 = mobile2;
		this.mobiletype = mobiletype;
		this.areacode = areacode;
		this.areacode2 = areacode2;
	}

	@Override
	public Type getResponsePojo() {
		return AddTerminalResult.class;
	}
}
