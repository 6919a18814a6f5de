/*
 * Lists the current watch's voice schedules and starts new ones. onResume refetches the list each
 * time the screen shows, so a schedule added in the commit screen appears on return. A new
 * schedule gets a date-time at the next full hour. It is passed with the current terminal as
 * Intent extras to the commit screen, which sends it.
 */
package com.selravan.kids.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selravan.kids.KidsApplication;
import com.selravan.kids.bean.VoiceSchedule;
import com.selravan.kids.network.Async;
import com.selravan.kids.network.socket.request.VoiceScheduleListParams;
import com.selravan.kids.network.socket.response.VoiceScheduleListResult;
import com.selravan.kids.view.HoldSpeakButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The current watch's voice schedules. Speaking while the button is held, or the title bar's right
 * button, opens a new schedule in the commit screen.
 */
public class VoiceScheduleBaseActivity extends Activity {
	HoldSpeakButton addVoiceScheduleBtn;
	View bgIv;
	ImageView titleBarRightIv;
	View rootView;
	RecyclerView recyclerView;

	private KidsApplication app;
	/**
	 * Cleared and refilled on the UI thread before notifyDataSetChanged, so the adapter always
	 * reads a complete list.
	 */
	private final List<VoiceSchedule> schedules = new ArrayList<>();
	private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			TextView row = new TextView(parent.getContext());
			// Each row is a plain TextView with the date-time on one line and the content below
			// it.
			row.setPadding(32, 24, 32, 24);
			row.setTextSize(16);
			return new RecyclerView.ViewHolder(row) {
			};
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			VoiceSchedule schedule = schedules.get(position);
			((TextView) holder.itemView).setText(schedule.datetime + "\n" + schedule.content);
		}

		@Override
		public int getItemCount() {
			return schedules.size();
		}
	};

	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}

	void afterViews() {
		app = (KidsApplication) getApplication();
		// Asks for RECORD_AUDIO without waiting for the answer. The list is set up either way.
		if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0);
		}
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
		addVoiceScheduleBtn.setOnSpeechListener(text -> openCommit(new VoiceSchedule(text, nextFullHour())));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only the first, so the list is current after returning from
		// the commit screen.
		Async.call(this, () -> app.socket.send(new VoiceScheduleListParams(app.userkey, app.userid, app.terminal.terminalid)),
				(VoiceScheduleListResult list) -> {
					schedules.clear();
					schedules.addAll(list.schedules);
					adapter.notifyDataSetChanged();
					// The background picture shows only when there are no schedules.
					bgIv.setVisibility(schedules.isEmpty() ? View.VISIBLE : View.GONE);
				});
	}

	void onBackClick() {
		finish();
	}

	void onTitleBarRightClick() {
		openCommit(new VoiceSchedule("", nextFullHour()));
	}

	private void openCommit(VoiceSchedule schedule) {
		// The extra keys match the commit screen's field names, terminal and voiceSchedule.
		// VoiceSchedule travels as a Parcelable.
		startActivity(new Intent(this, VoiceScheduleCommitActivity_.class)
				.putExtra("terminal", app.terminal).putExtra("voiceSchedule", schedule));
	}

	/**
	 * Adds one hour and zeroes the minutes. At 14:37 this gives "yyyy-MM-dd 15:00" filled with
	 * today's date. At 23:20 Calendar rolls into the next day at 00:00. Seconds are dropped by the
	 * format.
	 */
	private static String nextFullHour() {
		Calendar time = Calendar.getInstance();
		time.add(Calendar.HOUR_OF_DAY, 1);
		time.set(Calendar.MINUTE, 0);
		return new SimpleDateFormat(VoiceSchedule.DATETIME_FORMAT, Locale.US).format(time.getTime());
	}
}
