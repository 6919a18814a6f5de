/*
 * Opens the watch settings screen after signing in. The tests check that only the rows the watch
 * model supports are shown, that a chosen volume reaches the stub's record of the watch, and that
 * a cancelled confirmation sends nothing. The last test checks that a model the server does not
 * know brings up the server's own message as a toast.
 */
package com.selravan.kids.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.selravan.kids.AppTest;
import com.selravan.kids.bmsw.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class TerminalSettingTest extends AppTest {
	@Test
	public void showsTheWatchWithOnlyItsRowsAndSendsASetting() throws Exception {
		signIn("ben");
		TerminalSettingActivity_ screen = Robolectric.setupActivity(TerminalSettingActivity_.class);
		assertEquals("ben's watch", screen.nameTv.getText().toString());
		// the new user's watch is a model without the alarm, bill and reboot rows
		until(() -> screen.alarmRl.getVisibility() == View.GONE);
		assertEquals(View.GONE, screen.checkbillBtn.getVisibility());
		assertEquals(View.GONE, screen.powerResetRl.getVisibility());
		assertEquals(View.VISIBLE, screen.volumeRl.getVisibility());
		assertEquals(View.VISIBLE, screen.searchRl.getVisibility());

		screen.volumeRl.performClick();
		// Index 2, the third item of the volume list, is expected to be the one labelled High.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		until(() -> "High".contentEquals(screen.manageVolumeTv.getText()));
		// The stub stores each terminalcommand value under its command name, so this reads back
		// what the app sent.
		assertEquals("High", stub.watch(app().terminal.terminalid).settings.get("volume"));
	}

	@Test
	public void aCancelledConfirmSendsNothing() throws Exception {
		signIn("cal");
		TerminalSettingActivity_ screen = Robolectric.setupActivity(TerminalSettingActivity_.class);
		Map<String, String> settings = stub.watch(app().terminal.terminalid).settings;
		screen.findViewById(R.id.shutdown_rl).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// A second, confirmed command marks a point after which the first command would have
		// arrived, because waiting for something that never comes cannot end.
		screen.findViewById(R.id.pop_endcall_rl).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		until(() -> settings.containsKey("endcall"));
		assertFalse(settings.containsKey("shutdown"));
	}

	@Test
	public void anUnknownModelShowsTheServersMessage() throws Exception {
		// Changing cid after sign-in makes the screen ask about a model the stub lacks; the stub
		// answers with code 4 and this message.
		signIn("dee").terminal.cid = "X9";
		Robolectric.setupActivity(TerminalSettingActivity_.class);
		until(() -> "unknown watch model X9".equals(ShadowToast.getTextOfLatestToast()));
	}
}
