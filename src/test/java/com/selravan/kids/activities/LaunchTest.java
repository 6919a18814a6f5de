/*
 * Drives the sign-in screen with real text entry and clicks against the stub, then opens each top
 * screen from its menu button. A second test checks that a blank password is refused before
 * anything is sent.
 */
package com.selravan.kids.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.selravan.kids.AppTest;
import com.selravan.kids.bmsw.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends AppTest {
	@Test
	public void signsInAndOpensEachTopScreen() throws Exception {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		((EditText) login.findViewById(R.id.username_et)).setText("ann");
		((EditText) login.findViewById(R.id.password_et)).setText("secret");
		login.findViewById(R.id.login_btn).performClick();
		// The menu shows only after the background sign-in reply is handled, so the test polls
		// here instead of asserting at once.
		until(() -> login.findViewById(R.id.menu).getVisibility() == View.VISIBLE);
		// The stub names a new user's watch after the username, so this shows that the app stored
		// the first watch of the list.
		assertEquals("ann's watch", app().terminal.terminalname);
		open(login, R.id.terminal_setting_btn, TerminalSettingActivity_.class);
		open(login, R.id.user_info_btn, UserInfoActivity_.class);
		open(login, R.id.wxgg_btn, WXGGDisplayActivity_.class);
	}

	/**
	 * Checks that the click started the expected screen, then builds that screen from that very
	 * intent to show it can start with what it was given.
	 */
	private static void open(Activity from, int button, Class<? extends Activity> screen) {
		from.findViewById(button).performClick();
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		Robolectric.buildActivity(screen, next).setup();
	}

	@Test
	public void anEmptyPasswordSendsNothing() {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		((EditText) login.findViewById(R.id.username_et)).setText("ann");
		login.findViewById(R.id.login_btn).performClick();
		assertEquals(login.getString(R.string.login_empty), ShadowToast.getTextOfLatestToast());
		// A null userid shows the sign-in never completed.
		assertNull(app().userid);
	}
}
