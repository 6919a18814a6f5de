/*
 * Shows and edits the current watch's settings. afterViews fills the header from the session's
 * terminal and fetches the model's config on a new thread. postponedInit then hides the rows the
 * model lacks. Every action ends in send, which posts a command name and value for the current
 * watch through Async. On success send shows a done toast and runs an optional follow-up that
 * updates the row's label. Picking another watch in the title bar swaps the session terminal and
 * reruns afterViews.
 */
package com.selravan.kids.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selravan.kids.KidsApplication;
import com.selravan.kids.bmsw.R;
import com.selravan.kids.network.Async;
import com.selravan.kids.network.socket.request.GetAllTerminalConfig;
import com.selravan.kids.network.socket.request.TerminalCommandParams;
import com.selravan.kids.network.socket.request.TerminalListParams;
import com.selravan.kids.network.socket.response.AllTerminalConfig;
import com.selravan.kids.network.socket.response.TerminallistResult;

/**
 * The current watch's settings: the rows its model supports, each sending its setting to the
 * watch through the server.
 */
public class TerminalSettingBaseActivity extends Activity {
	/**
	 * None of these view fields are assigned in this class. afterViews and the click methods
	 * expect them to be set before they run.
	 */
	ImageView iconIv;
	Button fencingBtn;
	TextView numberTv2;
	TextView manageBillTv;
	RelativeLayout locationModeRl;
	Button checkbillBtn;
	View powerResetTrackDivide;
	ImageView titleBarTerminalIconIv;
	TextView manageRemoteOffTv;
	RelativeLayout checkBillRl;
	TextView manageVolumeTv;
	TextView titleBarTerminalNameTv;
	RelativeLayout volumeRl;
	RelativeLayout alarmRl;
	View searchLocLine;
	ImageView setTitleBarRightIv;
	View powerResetRl;
	View locWatchLine;
	TextView nameTv;
	TextView alarmNameTv;
	TextView manageTrackTv;
	TextView numberTv;
	TextView titleBarTitleTv;
	Button silenceBtn;
	View poweroffTrackDevideView;
	RelativeLayout searchRl;
	TextView manageRemoteRebootTv;
	Button remindBtn;
	TextView manageLocationModeTv;
	View alarmVolumeView;
	View alarmBtn;

	private KidsApplication app;
	private AllTerminalConfig config;

	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}

	/**
	 * Also rerun after a different watch is picked, so it rereads app.terminal each time.
	 */
	void afterViews() {
		app = (KidsApplication) getApplication();
		TerminallistResult.Terminal terminal = app.terminal;
		titleBarTitleTv.setText(R.string.terminal_setting);
		titleBarTerminalNameTv.setText(terminal.terminalname);
		nameTv.setText(terminal.terminalname);
		numberTv.setText(terminal.mobile);
		numberTv2.setText(terminal.mobile2);
		// The config request blocks on the socket, so it runs on its own thread rather than the UI
		// thread.
		new Thread(() -> {
			config = app.socket.send(new GetAllTerminalConfig(terminal.cid));
			postponedInit();
		}).start();
	}

	/**
	 * Shows only the rows the watch's model supports, once its config has come.
	 */
	void postponedInit() {
		// A non-zero code means a failure reply, for example code -1 from a socket error. The rows
		// keep their current visibility and the message is shown instead.
		if (config.code != 0) {
			Toast.makeText(this, config.msg, Toast.LENGTH_LONG).show();
			return;
		}
		// Each flag toggles a row together with its divider lines. For example, powerreset false
		// hides three views so no stray separator is left.
		show(config.alarm, alarmRl, alarmVolumeView);
		show(config.volume, volumeRl);
		show(config.locationmode, locationModeRl, locWatchLine);
		show(config.checkbill, checkBillRl, checkbillBtn);
		show(config.search, searchRl, searchLocLine);
		show(config.powerreset, powerResetRl, powerResetTrackDivide, poweroffTrackDevideView);
	}

	private static void show(boolean shown, View... views) {
		for (View view : views) {
			view.setVisibility(shown ? View.VISIBLE : View.GONE);
		}
	}

	void onBackClick() {
		finish();
	}

	void onRemindClick() {
		startActivity(new Intent(this, VoiceScheduleActivity_.class));
	}

	void onSearchClick() {
		send("search", "", null);
	}

	void onCheckBillClick() {
		send("checkbill", "", null);
	}

	/**
	 * Commands that shut down or reset the watch or end its call go through a confirm dialog
	 * first. Search and checkbill above are sent at once.
	 */
	void onShutdownClick() {
		confirm(R.string.shutdown, "shutdown");
	}

	void onPowerResetClick() {
		confirm(R.string.power_reset, "powerreset");
	}

	void onResetClick() {
		confirm(R.string.factory_reset, "factoryreset");
	}

	void onEndCallClick() {
		confirm(R.string.end_call, "endcall");
	}

	void onVolumeClick() {
		choose(R.string.volume, R.array.volumes, "volume", manageVolumeTv);
	}

	void onLocationModeClick() {
		choose(R.string.location_mode, R.array.location_modes, "locationmode", manageLocationModeTv);
	}

	void onFencingClick() {
		// The fencing radius has no label to update, so null is passed and choose skips the text.
		choose(R.string.fencing_radius, R.array.fencing_radii, "fencing", null);
	}

	void onAlarmClick() {
		// The label changes only after the server accepts the time, such as "07:30".
		Dialogs.askTime(this, R.string.alarm, time -> send("alarm", time, () -> alarmNameTv.setText(time)));
	}

	void onSilenceClick() {
		// Asks for the start time, then the end time, and joins them into one value such as
		// "22:00-07:00". Cancelling either step sends nothing.
		Dialogs.askTime(this, R.string.silence_start, start ->
				Dialogs.askTime(this, R.string.silence_end, end -> send("silence", start + "-" + end, null)));
	}

	void onTerminalInfoClick() {
		TerminallistResult.Terminal terminal = app.terminal;
		new AlertDialog.Builder(this).setTitle(R.string.terminal_info)
				.setMessage(getString(R.string.terminal_info_text, terminal.terminalname, terminal.imei, terminal.mobile, terminal.mobile2))
				.setPositiveButton(android.R.string.ok, null).show();
	}

	/**
	 * Lists the user's watches; the picked one becomes current and the screen shows it.
	 */
	void onTitleBarRightClick() {
		// The list is fetched fresh on each click. Picking row `which` makes that watch current,
		// and afterViews refetches its config and shows its rows.
		Async.call(this, () -> app.socket.send(new TerminalListParams(app.userkey, app.userid)), (TerminallistResult list) -> {
			String[] names = new String[list.terminals.size()];
			for (int i = 0; i < names.length; i++) {
				names[i] = list.terminals.get(i).terminalname;
			}
			new AlertDialog.Builder(this).setTitle(R.string.watches).setItems(names, (dialog, which) -> {
				app.terminal = list.terminals.get(which);
				afterViews();
			}).show();
		});
	}

	/**
	 * Sends the command with an empty value only after OK.
	 */
	private void confirm(int action, String command) {
		new AlertDialog.Builder(this).setTitle(action).setMessage(R.string.confirm)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> send(command, "", null))
				.setNegativeButton(android.R.string.cancel, null).show();
	}

	/**
	 * Offers the choices; the picked one is sent and, once done, shown in the given view.
	 */
	private void choose(int title, int choicesId, String command, TextView shownIn) {
		String[] choices = getResources().getStringArray(choicesId);
		// `which` indexes the same array for both uses, so the value sent and the label shown are
		// the same string.
		new AlertDialog.Builder(this).setTitle(title).setItems(choices, (dialog, which) -> send(command, choices[which], () -> {
			if (shownIn != null) {
				shownIn.setText(choices[which]);
			}
		})).show();
	}

	private void send(String command, String value, Runnable then) {
		// The id is read at click time, so the command goes to the watch that was current then,
		// even if it changes before the background call runs.
		String terminalid = app.terminal.terminalid;
		// On a failure reply Async shows its message, and neither the toast nor `then` runs.
		Async.call(this, () -> app.socket.send(new TerminalCommandParams(app.userkey, app.userid, terminalid, command, value)), result -> {
			Toast.makeText(this, R.string.done, Toast.LENGTH_SHORT).show();
			if (then != null) {
				then.run();
			}
		});
	}
}
