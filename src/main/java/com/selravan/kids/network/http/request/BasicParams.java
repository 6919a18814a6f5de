/*
 * Base of HTTP requests: subclasses name the path and version. By default the reply parses as
 * BasicResult and no file is sent.
 */
package com.selravan.kids.network.http.request;

import com.selravan.kids.network.BasicResult;

import java.io.File;
import java.lang.reflect.Type;

/**
 * An HTTP request: posted to the command's path with its version and fields, and a file when it
 * has one.
 */
public abstract class BasicParams {
	public abstract String getCmd();

	public abstract String getVersion();

	public Type getResponsePojo() {
		return BasicResult.class;
	}

	public File getFile() {
		return null;
	}
}
