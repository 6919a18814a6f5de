/*
 * Shows and edits the signed-in user's profile over HTTP. load fetches the profile and keeps it in
 * info. Each edit copies info through edit, changes one field, then send posts it and reloads. The
 * screen therefore shows what the server holds after every change. The click handlers read info,
 * so a load must have finished first. Binding a phone goes over the socket instead.
 */
package com.selravan.kids.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selravan.kids.KidsApplication;
import com.selravan.kids.bmsw.R;
import com.selravan.kids.network.Async;
import com.selravan.kids.network.http.request.GetUserInfoParams;
import com.selravan.kids.network.http.request.UpdateUserInfoParams;
import com.selravan.kids.network.http.response.GetUserInfoResult;
import com.selravan.kids.network.socket.request.BindUserRelationSetParams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The signed-in user's profile. Each edit sends the whole profile with the change, then shows it
 * as reloaded.
 */
public class UserInfoBaseActivity extends Activity {
	/**
	 * Request code that matches the picker's result in onActivityResult.
	 */
	private static final int PICK_HEAD = 1;

	ImageView nickArrow;
	TextView userAgeTv;
	RelativeLayout phoneNumberRl;
	View userNameRl;
	TextView userAccountTv;
	TextView userGenderTv;
	ImageView phoneArrow;
	RelativeLayout userHeaderRl;
	TextView userCityTv;
	TextView userNameTv;
	ImageView headArrow;
	SimpleDraweeView userHeaderIv;

	private KidsApplication app;
	/**
	 * The last loaded profile. It stays null until the first load returns.
	 */
	private GetUserInfoResult info;

	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}

	void afterViews() {
		app = (KidsApplication) getApplication();
		load();
	}

	private void load() {
		// Async calls this on the UI thread only for a zero code, so views are set directly.
		Async.call(this, () -> app.http.post(new GetUserInfoParams(app.userid, app.userkey)), (GetUserInfoResult loaded) -> {
			info = loaded;
			userNameTv.setText(loaded.name);
			userAccountTv.setText(loaded.account);
			userAgeTv.setText(String.valueOf(loaded.age));
			// sex indexes the genders array: 0 picks its first entry and 1 its second.
			userGenderTv.setText(getResources().getStringArray(R.array.genders)[loaded.sex]);
			userCityTv.setText(loaded.area);
			userHeaderIv.setImageURI(loaded.headurl);
			// The phone arrow shows only when account is empty, the same case in which
			// onPhoneNumberClick acts.
			phoneArrow.setVisibility(TextUtils.isEmpty(loaded.account) ? View.VISIBLE : View.GONE);
		});
	}

	/**
	 * The profile as loaded, with the given head picture file, for the caller to change a field.
	 */
	private UpdateUserInfoParams edit(String filename) {
		// Every field comes from info, so an edit posts the unchanged fields back too. Callers
		// pass null as the file except when setting a new head picture.
		return new UpdateUserInfoParams(app.userid, app.userkey, info.name, info.address, info.area, info.description,
				info.sex, info.age, filename);
	}

	private void send(UpdateUserInfoParams params) {
		// Beyond its code the post result is not read. On success the profile is fetched again
		// rather than patched locally.
		Async.call(this, () -> app.http.post(params), result -> load());
	}

	void onUserNameClick() {
		Dialogs.askText(this, R.string.name, info.name, name -> {
			// An empty name is refused here, while the city may be set empty.
			if (name.isEmpty()) {
				Toast.makeText(this, R.string.name_empty, Toast.LENGTH_SHORT).show();
				return;
			}
			UpdateUserInfoParams params = edit(null);
			params.name = name;
			send(params);
		});
	}

	void onUserCityClick() {
		Dialogs.askText(this, R.string.city, info.area, city -> {
			UpdateUserInfoParams params = edit(null);
			params.area = city;
			send(params);
		});
	}

	void onUserAgeClick() {
		NumberPicker picker = new NumberPicker(this);
		// The picker limits age to the range 1 through 100.
		picker.setMinValue(1);
		picker.setMaxValue(100);
		picker.setValue(info.age);
		new AlertDialog.Builder(this).setTitle(R.string.age).setView(picker)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> {
					UpdateUserInfoParams params = edit(null);
					params.age = picker.getValue();
					send(params);
				})
				.setNegativeButton(android.R.string.cancel, null).show();
	}

	void onUserGenderClick() {
		// The entry matching info.sex starts checked. Picking any entry closes the dialog and
		// sends at once.
		new AlertDialog.Builder(this).setTitle(R.string.gender).setSingleChoiceItems(R.array.genders, info.sex, (dialog, which) -> {
			dialog.dismiss();
			UpdateUserInfoParams params = edit(null);
			params.sex = which;
			send(params);
		}).show();
	}

	void onUserHeaderClick() {
		startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_HEAD);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != PICK_HEAD || resultCode != RESULT_OK || data == null) {
			return;
		}
		// The picked image is copied to a fixed cache file, replacing the previous one, because
		// the HTTP client posts from a File.
		File head = new File(getCacheDir(), "head.png");
		try (InputStream in = getContentResolver().openInputStream(data.getData())) {
			Files.copy(in, head.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			// A failed copy shows the error and sends nothing.
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
			return;
		}
		// Only the picture file changes; the other fields are resent from info.
		send(edit(head.getPath()));
	}

	/**
	 * An account without a phone (a third-party sign-in) binds one; one with a phone has nothing to
	 * do here.
	 */
	void onPhoneNumberClick() {
		if (!TextUtils.isEmpty(info.account)) {
			return;
		}
		EditText phone = new EditText(this);
		phone.setHint(R.string.phone);
		phone.setInputType(InputType.TYPE_CLASS_PHONE);
		EditText password = new EditText(this);
		password.setHint(R.string.password);
		password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		LinearLayout form = new LinearLayout(this);
		form.setOrientation(LinearLayout.VERTICAL);
		form.addView(phone);
		form.addView(password);
		// Phone and password go with the country from resources, and the request's third argument
		// is null here. On success the profile reloads, and the arrow hides once account is set.
		new AlertDialog.Builder(this).setTitle(R.string.bind_phone).setView(form)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> Async.call(this,
						() -> app.socket.send(new BindUserRelationSetParams(app.userid, app.userkey, null,
								getString(R.string.country), phone.getText().toString(), password.getText().toString())),
						result -> load()))
				.setNegativeButton(android.R.string.cancel, null).show();
	}
}
