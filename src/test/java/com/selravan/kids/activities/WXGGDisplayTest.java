/*
 * Opens the official-account screen without signing in, since querychannelconfig needs no userkey.
 * It waits for the notice and for the QR image request, then checks that the back arrow closes the
 * screen.
 */
package com.selravan.kids.activities;

import static org.junit.Assert.assertTrue;

import com.selravan.kids.AppTest;
import com.selravan.kids.bmsw.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WXGGDisplayTest extends AppTest {
	@Test
	public void showsTheNoticeAndAsksForTheQrPicture() throws Exception {
		WXGGDisplayActivity_ screen = Robolectric.setupActivity(WXGGDisplayActivity_.class);
		until(() -> screen.scanQrNoticeTv.getText().toString().contains("official account"));
		until(() -> stub.httpPaths.contains("/qr.png"));
		screen.findViewById(R.id.title_bar_left_iv).performClick();
		assertTrue(screen.isFinishing());
	}
}
