/*
 * Builds the network clients once per process and keeps the session fields the screens read and
 * write: login fills userid and userkey, and the watch list sets terminal.
 */
package com.selravan.kids;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.selravan.kids.bmsw.R;
import com.selravan.kids.network.http.HttpClient;
import com.selravan.kids.network.socket.SocketClient;
import com.selravan.kids.network.socket.response.TerminallistResult;

/**
 * Starts Fresco and the clients for the server named in the settings, and holds the session: the
 * signed-in user's keys and the current watch.
 */
public class KidsApplication extends Application {
	public SocketClient socket;
	public HttpClient http;
	public String userid;
	public String userkey;
	public TerminallistResult.Terminal terminal;

	@Override
	public void onCreate() {
		super.onCreate();
		// Fresco has to be set up before any SimpleDraweeView loads a picture, so it runs first.
		Fresco.initialize(this);
		socket = new SocketClient(getString(R.string.server_host), getResources().getInteger(R.integer.server_port));
		http = new HttpClient(getString(R.string.http_base_url));
	}
}
