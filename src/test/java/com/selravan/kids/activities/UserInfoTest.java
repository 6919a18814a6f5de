/*
 * Checks the profile screen against the stub's HTTP side: showing the profile, editing a field
 * through a text dialog, uploading a head picture, and refusing a blank name. open signs in and
 * waits until the account field shows the username, which means the profile reply has been
 * applied.
 */
package com.selravan.kids.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.selravan.kids.AppTest;
import com.selravan.kids.KidsApplication;
import com.selravan.kids.bmsw.R;
import com.selravan.kids.network.http.request.GetUserInfoParams;
import com.selravan.kids.network.http.response.GetUserInfoResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class UserInfoTest extends AppTest {
	private static UserInfoActivity_ open(String username) throws Exception {
		signIn(username);
		UserInfoActivity_ screen = Robolectric.setupActivity(UserInfoActivity_.class);
		until(() -> username.contentEquals(screen.userAccountTv.getText()));
		return screen;
	}

	/**
	 * Fills the text field of the latest dialog, confirms it, then drains the main looper so the
	 * work posted by the click runs.
	 */
	private static void answer(String text) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsTheProfileAndAChangeAfterTheReload() throws Exception {
		UserInfoActivity_ screen = open("gus");
		assertEquals("gus", screen.userNameTv.getText().toString());
		assertEquals(View.GONE, screen.phoneArrow.getVisibility());
		screen.findViewById(R.id.user_city_rl).performClick();
		answer("Lyon");
		// The city shows only after the screen reloads the profile; the name check afterwards
		// shows that the reload kept the other fields.
		until(() -> "Lyon".contentEquals(screen.userCityTv.getText()));
		assertEquals("gus", screen.userNameTv.getText().toString());
	}

	@Test
	public void uploadsAPickedHeadPicture() throws Exception {
		UserInfoActivity_ screen = open("hal");
		screen.userHeaderRl.performClick();
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		File picked = File.createTempFile("head", ".png");
		picked.deleteOnExit();
		// Includes a 0xFF byte and a CR LF pair, so any text decoding or line handling in the
		// upload path would change the bytes read back.
		byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xff, '\r', '\n'};
		Files.write(picked.toPath(), picture);
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

		KidsApplication app = app();
		// The stub serves uploads under paths beginning with /files/, which exist only once an
		// upload is stored, so a request for one means the picture was saved.
		until(() -> stub.httpPaths.stream().anyMatch(path -> path.startsWith("/files/")));
		// Reads the profile over HTTP to get the stored headurl, then fetches that URL and
		// compares it byte for byte with what was picked.
		GetUserInfoResult info = app.http.post(new GetUserInfoParams(app.userid, app.userkey));
		try (InputStream in = new URL(info.headurl).openStream()) {
			assertArrayEquals(picture, in.readAllBytes());
		}
	}

	@Test
	public void anEmptyNameIsRefused() throws Exception {
		UserInfoActivity_ screen = open("ivy");
		screen.userNameRl.performClick();
		// A name of only spaces is expected to be refused as empty, not just a zero-length one.
		answer("  ");
		assertEquals(screen.getString(R.string.name_empty), ShadowToast.getTextOfLatestToast());
	}
}
