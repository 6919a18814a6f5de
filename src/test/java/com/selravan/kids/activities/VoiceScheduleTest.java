/*
 * Covers the voice schedule screens. Speech on the hold button opens the commit screen with the
 * recognized text and the current watch, and a sent schedule appears in a fresh list screen. Empty
 * content is refused and the screen stays open.
 */
package com.selravan.kids.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;

import com.selravan.kids.bean.VoiceSchedule;
import com.selravan.kids.AppTest;
import com.selravan.kids.bmsw.R;
import com.selravan.kids.network.socket.response.TerminallistResult;
import com.selravan.kids.view.HoldSpeakButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class VoiceScheduleTest extends AppTest {
	@Test
	public void spokenTextOpensANewScheduleAtTheNextFullHour() {
		signIn("dan");
		VoiceScheduleActivity_ screen = Robolectric.setupActivity(VoiceScheduleActivity_.class);
		HoldSpeakButton button = screen.addVoiceScheduleBtn;
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(screen.getString(R.string.listening), button.getText().toString());
		// The up event only stops listening; the result is then fired by hand through
		// Robolectric's shadow recognizer.
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		Bundle results = new Bundle();
		results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("feed the cat")));
		shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
		// Drains the main looper so any work posted after the result finishes before the started
		// intent is read.
		shadowOf(Looper.getMainLooper()).idle();

		Intent next = shadowOf(screen).getNextStartedActivity();
		VoiceSchedule schedule = next.getParcelableExtra("voiceSchedule");
		assertEquals("feed the cat", schedule.content);
		// Only the minutes are checked: ending in :00 means a full hour, whatever hour the clock
		// gives.
		assertTrue(schedule.datetime.endsWith(":00"));
		assertEquals(app().terminal.terminalid, next.<TerminallistResult.Terminal>getParcelableExtra("terminal").terminalid);
	}

	@Test
	public void aSentScheduleShowsInTheList() throws Exception {
		signIn("eli");
		Intent intent = new Intent().putExtra("terminal", app().terminal)
				.putExtra("voiceSchedule", new VoiceSchedule("school bag", "2026-12-17 07:00"));
		// The commit screen is built from an intent carrying the watch and the schedule under the
		// same keys the list screen uses.
		VoiceScheduleCommitActivity_ commit = Robolectric.buildActivity(VoiceScheduleCommitActivity_.class, intent).setup().get();
		assertEquals("eli's watch", commit.titleBarTerminalNameTv.getText().toString());
		commit.sendToWatchBtn.performClick();
		// isFinishing turns true once the send reply is handled and the screen closes itself.
		until(commit::isFinishing);

		VoiceScheduleActivity_ list = Robolectric.setupActivity(VoiceScheduleActivity_.class);
		// A new list screen asks the stub again; exactly one item means this user's new watch
		// holds just the schedule sent above.
		until(() -> list.recyclerView.getAdapter().getItemCount() == 1);
		// The test expects bgIv to be hidden once the list has an item.
		assertEquals(View.GONE, list.bgIv.getVisibility());
	}

	@Test
	public void emptyContentIsRefused() {
		signIn("fin");
		Intent intent = new Intent().putExtra("terminal", app().terminal)
				.putExtra("voiceSchedule", new VoiceSchedule("", "2026-12-17 07:00"));
		VoiceScheduleCommitActivity_ commit = Robolectric.buildActivity(VoiceScheduleCommitActivity_.class, intent).setup().get();
		commit.sendToWatchBtn.performClick();
		assertEquals(commit.getString(R.string.content_empty), ShadowToast.getTextOfLatestToast());
		// The screen staying open shows the send went no further.
		assertFalse(commit.isFinishing());
	}
}
