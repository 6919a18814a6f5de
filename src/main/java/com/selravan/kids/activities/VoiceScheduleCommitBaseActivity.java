/*
 * Edits one voice schedule, held in voiceSchedule, before it goes to the watch in terminal.
 * Content and date-time edits change the object in place and update their labels. Sending posts
 * the current content and date-time for that terminal over the socket and closes the screen on
 * success.
 */
package com.selravan.kids.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.selravan.kids.KidsApplication;
import com.selravan.kids.bean.VoiceSchedule;
import com.selravan.kids.bmsw.R;
import com.selravan.kids.network.Async;
import com.selravan.kids.network.socket.request.AddVoiceScheduleParams;
import com.selravan.kids.network.socket.response.TerminallistResult;

import java.util.Calendar;
import java.util.Locale;

/**
 * One voice schedule before it goes to the watch: its content and date-time can be changed, then
 * it is sent.
 */
public class VoiceScheduleCommitBaseActivity extends Activity {
	/**
	 * This class never assigns terminal or voiceSchedule; both must be set before afterViews runs.
	 */
	TerminallistResult.Terminal terminal;
	VoiceSchedule voiceSchedule;
	TextView dateTimeTv;
	TextView titleBarTerminalNameTv;
	Button sendToWatchBtn;
	TextView contentTv;

	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}

	void afterViews() {
		titleBarTerminalNameTv.setText(terminal.terminalname);
		contentTv.setText(voiceSchedule.content);
		dateTimeTv.setText(voiceSchedule.datetime);
	}

	void onContentClick() {
		// Empty content is accepted here but blocked at send time.
		Dialogs.askText(this, R.string.content, voiceSchedule.content, content -> {
			voiceSchedule.content = content;
			contentTv.setText(content);
		});
	}

	/**
	 * Asks a date, then a time.
	 */
	void onDateTimeClick() {
		Calendar now = Calendar.getInstance();
		// The date picker opens on today. The chosen date then leads to a time dialog, and the two
		// are joined.
		new DatePickerDialog(this, (view, year, month, day) -> Dialogs.askTime(this, R.string.date_time, time -> {
			// DatePicker months count from 0, hence month + 1. Month index 2, day 5 and time
			// "09:30" give "-03-05 09:30" after the year, matching DATETIME_FORMAT.
			voiceSchedule.datetime = String.format(Locale.US, "%04d-%02d-%02d %s", year, month + 1, day, time);
			dateTimeTv.setText(voiceSchedule.datetime);
		}), now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
	}

	void onSendToWatchClick() {
		if (TextUtils.isEmpty(voiceSchedule.content)) {
			Toast.makeText(this, R.string.content_empty, Toast.LENGTH_SHORT).show();
			return;
		}
		KidsApplication app = (KidsApplication) getApplication();
		// Sends to the terminal passed in, not the session's current one. On a failure reply the
		// screen stays open and shows the message.
		Async.call(this, () -> app.socket.send(new AddVoiceScheduleParams(app.userkey, app.userid, terminal.terminalid,
				voiceSchedule.content, voiceSchedule.datetime)), result -> finish());
	}

	void onBackClick() {
		finish();
	}
}
