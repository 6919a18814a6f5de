/*
 * Request values for the updateuserinfo command at version 1.0, holding profile fields for one
 * user plus an optional file path; getFile turns that path into a File, and no response type is
 * overridden here.
 */
package com.selravan.kids.network.http.request;

import java.io.File;

public class UpdateUserInfoParams extends BasicParams {
	private static final String CMD = "updateuserinfo";
	private static final String VERSION = "1.0";

	public String userid;
	public String userkey;
	public String name;
	public String address;
	public String area;
	public String description;
	public int sex, age;
	public String syschannel = "Bami-西瓜皮";
	public String filename;
	public String fileextraname;

	public UpdateUserInfoParams(String userid, String userkey, String name, String address, String area, String description, int sex, int age, String filename) {
		this.userid = userid;
		this.userkey = userkey;
		this.name = name;
		this.address = address;
		this.area = area;
		this.description = description;
		this.sex = sex;
		this.age = age;
		this.filename = filename;
		// With a path given, the extension is set to png whatever the file's real type is; with
		// null, fileextraname stays null.
		if (filename != null)
			this.fileextraname = "png";
	}

	@Override
	public String getCmd() {
		return CMD;
	}

	@Override
	public String getVersion() {
		return VERSION;
	}

	@Override
	public File getFile() {
		// Builds a new File on each call; a null filename yields null rather than a File.
		return filename != null ? new File(filename) : null;
	}
}
