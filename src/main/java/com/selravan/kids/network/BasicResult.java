/*
 * The common reply shape, plus a factory that builds a failure reply of any result type.
 */
package com.selravan.kids.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * What every reply of the server holds: its status code (0: done) and message. The socket and the
 * HTTP results extend it.
 */
public class BasicResult {
	public int code;
	public String msg;

	/**
	 * A reply of the given type for a request that never got one: code -1 and the error's text.
	 */
	public static <T> T failure(Type type, Exception e) {
		JsonObject reply = new JsonObject();
		reply.addProperty("code", -1);
		reply.addProperty("msg", String.valueOf(e.getMessage()));
		// Built through Gson from JSON rather than a constructor, so any subclass gets code -1 and
		// msg set with its other fields at defaults. A null message becomes "null" through
		// String.valueOf.
		return new Gson().fromJson(reply, type);
	}
}
