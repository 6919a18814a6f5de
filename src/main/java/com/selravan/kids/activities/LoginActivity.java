/*
 * Checks both fields, then signs in over the socket. A second call, nested because it needs the
 * returned keys, fetches the watch list. Both replies reach the UI thread through Async. The
 * session fields are stored on KidsApplication for the other screens. The menu is shown only after
 * a current watch has been set.
 */
package com.selravan.kids.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.selravan.kids.KidsApplication;
import com.selravan.kids.bmsw.R;
import com.selravan.kids.network.Async;
import com.selravan.kids.network.socket.request.LoginParams;
import com.selravan.kids.network.socket.request.TerminalListParams;
import com.selravan.kids.network.socket.response.LoginResult;
import com.selravan.kids.network.socket.response.TerminallistResult;

/**
 * The start: signs in, makes the first watch current, then opens the top screens.
 */
public class LoginActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		findViewById(R.id.login_btn).setOnClickListener(view -> login());
		open(R.id.terminal_setting_btn, TerminalSettingActivity_.class);
		open(R.id.user_info_btn, UserInfoActivity_.class);
		open(R.id.wxgg_btn, WXGGDisplayActivity_.class);
	}

	private void open(int button, Class<? extends Activity> screen) {
		findViewById(button).setOnClickListener(view -> startActivity(new Intent(this, screen)));
	}

	private void login() {
		String username = ((EditText) findViewById(R.id.username_et)).getText().toString().trim();
		String password = ((EditText) findViewById(R.id.password_et)).getText().toString();
		// The username is trimmed but the password is not, so spaces count in a password. A
		// password of only spaces passes this check.
		if (username.isEmpty() || password.isEmpty()) {
			Toast.makeText(this, R.string.login_empty, Toast.LENGTH_SHORT).show();
			return;
		}
		KidsApplication app = (KidsApplication) getApplication();
		Async.call(this, () -> app.socket.send(new LoginParams(username, password, getString(R.string.country))), (LoginResult login) -> {
			app.userid = login.userid;
			app.userkey = login.userkey;
			// The list request needs the key and id just returned, so it is sent only inside the
			// login callback. A failed login shows its message and stops before this point.
			Async.call(this, () -> app.socket.send(new TerminalListParams(login.userkey, login.userid)), (TerminallistResult list) -> {
				// The first watch in the list becomes the current one.
				app.terminal = list.terminals.get(0);
				findViewById(R.id.menu).setVisibility(View.VISIBLE);
			});
		});
	}
}
