/*
 * Once the views are set, fetches the channel config over the socket. It then shows the config's
 * QR picture URL through Fresco and its notice text. The request carries no session keys.
 */
package com.selravan.kids.activities;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selravan.kids.KidsApplication;
import com.selravan.kids.bmsw.R;
import com.selravan.kids.network.Async;
import com.selravan.kids.network.socket.request.QueryChannelConfigParams;
import com.selravan.kids.network.socket.response.QueryChannelConfigResult;

/**
 * The official account's QR picture and notice, as the channel config gives them.
 */
public class WXGGDisplayBaseActivity extends Activity {
	SimpleDraweeView qrImageView;
	TextView titleBarTitleTv;
	TextView scanQrNoticeTv;

	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}

	void afterViews() {
		KidsApplication app = (KidsApplication) getApplication();
		titleBarTitleTv.setText(R.string.official_account);
		// On a non-zero code Async shows the server's message and neither view is filled.
		Async.call(this, () -> app.socket.send(new QueryChannelConfigParams()), (QueryChannelConfigResult config) -> {
			qrImageView.setImageURI(config.qrurl);
			scanQrNoticeTv.setText(config.notice);
		});
	}

	void onBackClick() {
		finish();
	}
}
