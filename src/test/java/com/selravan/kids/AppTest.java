/*
 * Base class for the app's Robolectric tests. It starts one stub server per test class before the
 * first test and stops it after the last, so users and watches created by one test stay visible to
 * the next. signIn sets the session fields on the application directly, and until lets background
 * replies reach the UI.
 */
package com.selravan.kids;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selravan.kids.network.socket.request.LoginParams;
import com.selravan.kids.network.socket.request.TerminalListParams;
import com.selravan.kids.network.socket.response.LoginResult;
import com.selravan.kids.network.socket.response.TerminallistResult;
import com.selravan.kids.stub.WatchPlatformStub;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the stand-in server on the ports its settings name.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected static WatchPlatformStub stub;

	@BeforeClass
	public static void startStub() throws IOException {
		stub = new WatchPlatformStub(WatchPlatformStub.SOCKET_PORT, WatchPlatformStub.HTTP_PORT);
	}

	@AfterClass
	public static void stopStub() throws IOException {
		stub.stop();
	}

	protected static KidsApplication app() {
		return (KidsApplication) RuntimeEnvironment.getApplication();
	}

	/**
	 * Signs in through the socket client, as the sign-in screen does, and keeps the session.
	 */
	protected static KidsApplication signIn(String username) {
		KidsApplication app = app();
		// Every user gets the same password, and the stub does not check it.
		LoginResult login = app.socket.send(new LoginParams(username, "secret", "86"));
		app.userid = login.userid;
		app.userkey = login.userkey;
		TerminallistResult list = app.socket.send(new TerminalListParams(app.userkey, app.userid));
		// The first watch is taken; the stub gives each new name one watch at sign-in, so for a
		// fresh name this list is never empty.
		app.terminal = list.terminals.get(0);
		return app;
	}

	/**
	 * Runs the UI thread's queue until the condition holds, while calls finish off the UI thread.
	 */
	protected static void until(BooleanSupplier condition) throws InterruptedException {
		// At most 500 rounds of about 10 ms each, roughly five seconds, before the final assert
		// fails with "timed out".
		for (int i = 0; i < 500; i++) {
			// Runs the tasks queued on the main thread, such as UI updates posted when a reply
			// arrives.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(10);
		}
		assertTrue("timed out", condition.getAsBoolean());
	}
}
