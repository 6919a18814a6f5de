/*
 * Base of socket requests. Gson serialises cmd together with each subclass's fields into the one
 * JSON line SocketClient sends.
 */
package com.selravan.kids.network.socket.request;

import com.selravan.kids.network.BasicResult;

import java.lang.reflect.Type;

/**
 * A socket request: the command name goes out as "cmd" beside the subclass's fields.
 */
public class BasicParams {
	private final String cmd;

	public BasicParams(String cmd) {
		this.cmd = cmd;
	}

	/**
	 * The type the reply is parsed into; requests with more in their reply override it.
	 */
	public Type getResponsePojo() {
		return BasicResult.class;
	}
}
