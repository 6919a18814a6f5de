/*
 * Request values for the register command, holding username, password, validcode and country. They
 * can be set at construction or afterwards through the setters, and no reply type is overridden.
 */
package com.selravan.kids.network.socket.request;

public class RegisterParams extends BasicParams {
	private String username;
	private String userpwd;
	private String validcode;
	private String country;
	private String channel = "Bami";

	/**
	 * Leaves all four fields null until the setters fill them.
	 */
	public RegisterParams() {
		super("register");
	}

	/**
	 * name and pwd go into the username and userpwd fields.
	 */
	public RegisterParams(String name, String pwd, String validcode,
			String country) {
		super("register");
		this.username = name;
		this.userpwd = pwd;
		this.validcode = validcode;
		this.country = country;
	}

	public String getCountry() {
		return country;
	}

	public String getUsername() {
		return username;
	}

	public String getUserpwd() {
		return userpwd;
	}

	public String getValidcode() {
		return validcode;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUserpwd(String userpwd) {
		this.userpwd = userpwd;
	}

	public void setValidcode(String validcode) {
		this.validcode = validcode;
	}
}
