/*
 * Sends a BasicParams as a multipart form post and parses the JSON reply. post serialises the
 * request's fields with Gson, adds version, and writes each field as a text part. It then writes
 * the optional file part and the closing boundary, and reads the reply into getResponsePojo. Any
 * IOException becomes a failure reply of the same type, so callers never see an IO exception.
 */
package com.selravan.kids.network.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selravan.kids.network.BasicResult;
import com.selravan.kids.network.http.request.BasicParams;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Posts a request to baseUrl/cmd as multipart/form-data: its fields and version, and its file
 * under "file" when it has one. Parses the reply into the request's response type. It blocks: the
 * screens call it through Async.
 */
public class HttpClient {
	private static final Gson GSON = new Gson();
	private final String baseUrl;

	public HttpClient(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public <T extends BasicResult> T post(BasicParams params) {
		// A time-based boundary such as "kids" followed by nanoTime digits, unlikely to appear
		// inside a part's bytes.
		String boundary = "kids" + System.nanoTime();
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/" + params.getCmd()).openConnection();
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			try (OutputStream out = connection.getOutputStream()) {
				// Gson omits null fields by default, so a null field sends no part at all.
				JsonObject fields = GSON.toJsonTree(params).getAsJsonObject();
				fields.addProperty("version", params.getVersion());
				for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
					// getAsString turns numbers into their text, so age 7 is sent as "7".
					part(out, boundary, "name=\"" + field.getKey() + "\"", field.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
				}
				File file = params.getFile();
				if (file != null) {
					part(out, boundary, "name=\"file\"; filename=\"" + file.getName() + "\"", Files.readAllBytes(file.toPath()));
				}
				// The closing boundary ends with two extra dashes, which mark the end of the form.
				out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
			}
			// Reading the input stream completes the request and waits for the reply. A status of
			// 400 or more throws here instead.
			try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
				return GSON.fromJson(in, params.getResponsePojo());
			}
		} catch (IOException e) {
			// Covers connect, write and read errors, including a file that cannot be read.
			return BasicResult.failure(params.getResponsePojo(), e);
		}
	}

	/**
	 * Writes one part: the boundary line, the Content-Disposition header, a blank line, the body,
	 * then CRLF.
	 */
	private static void part(OutputStream out, String boundary, String disposition, byte[] body) throws IOException {
		out.write(("--" + boundary + "\r\nContent-Disposition: form-data; " + disposition + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
		out.write(body);
		out.write("\r\n".getBytes(StandardCharsets.UTF_8));
	}
}
