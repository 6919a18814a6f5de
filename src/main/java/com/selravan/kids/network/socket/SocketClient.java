/*
 * Opens a new TCP connection for each request and writes the request as one JSON line. It reads
 * one line back and parses it as getResponsePojo. A socket error, a read timeout or a connection
 * closed without a line all come back as a failure reply, not an exception.
 */
package com.selravan.kids.network.socket;

import com.google.gson.Gson;
import com.selravan.kids.network.BasicResult;
import com.selravan.kids.network.socket.request.BasicParams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Sends a request as one JSON line over TCP and parses the one-line reply into the request's
 * response type. It blocks: the screens call it through Async.
 */
public class SocketClient {
	private static final Gson GSON = new Gson();
	private final String host;
	private final int port;

	public SocketClient(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public <T extends BasicResult> T send(BasicParams params) {
		try (Socket socket = new Socket(host, port)) {
			// Reads wait at most 15 seconds; the connect itself has no timeout set here.
			socket.setSoTimeout(15000);
			OutputStream out = socket.getOutputStream();
			// The trailing newline marks the end of the request for the server.
			out.write((GSON.toJson(params) + "\n").getBytes(StandardCharsets.UTF_8));
			out.flush();
			String reply = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
			// The server closed the connection without sending a line; this is treated like an IO
			// error.
			if (reply == null) {
				throw new IOException("no reply from " + host + ":" + port);
			}
			return GSON.fromJson(reply, params.getResponsePojo());
		} catch (IOException e) {
			return BasicResult.failure(params.getResponsePojo(), e);
		}
	}
}
