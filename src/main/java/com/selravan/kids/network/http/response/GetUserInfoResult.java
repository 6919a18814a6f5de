/*
 * Gson fills these by field name. sex indexes the genders array, and headurl is handed to Fresco
 * as the head picture.
 */
package com.selravan.kids.network.http.response;

import com.selravan.kids.network.BasicResult;

/**
 * Reply to "getuserinfo": the user's profile. Account is the bound phone or username, empty for a
 * third-party sign-in; sex is 0 for male, 1 for female.
 */
public class GetUserInfoResult extends BasicResult {
	public String name;
	public String account;
	public int sex;
	public int age;
	public String area;
	public String address;
	public String description;
	public String headurl;
}
