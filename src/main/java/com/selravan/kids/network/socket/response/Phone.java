/*
 * A name and number pair; unlike the reply classes, it carries no reply code of its own.
 */
package com.selravan.kids.network.socket.response;

/**
 * One number of a watch's white list.
 */
public class Phone {
	public String phonename;
	public String phonenumber;
}
