/*
 * Builds dialogs on the fly and hands the user's answer to a callback on the UI thread. Cancelling
 * a dialog never calls the callback.
 */
package com.selravan.kids.activities;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.EditText;

import com.selravan.kids.network.Async;

import java.util.Locale;

/**
 * The small input dialogs the screens share.
 */
final class Dialogs {
	private Dialogs() {
	}

	/**
	 * Asks a line of text, starting from the given one; OK hands on the trimmed text.
	 */
	static void askText(Context context, int title, String text, Async.Callback<String> then) {
		EditText input = new EditText(context);
		input.setText(text);
		// Cancel has no listener, so the callback runs only on OK. An empty trimmed text is still
		// passed on, and each caller decides whether to accept it.
		new AlertDialog.Builder(context).setTitle(title).setView(input)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> then.done(input.getText().toString().trim()))
				.setNegativeButton(android.R.string.cancel, null).show();
	}

	/**
	 * Asks a time of day and hands it on as "HH:mm".
	 */
	static void askTime(Context context, int title, Async.Callback<String> then) {
		// The picker opens at 08:00 in 24-hour mode. Hour 9 and minute 5 come out as "09:05", and
		// Locale.US keeps the digits ASCII.
		TimePickerDialog dialog = new TimePickerDialog(context,
				(view, hour, minute) -> then.done(String.format(Locale.US, "%02d:%02d", hour, minute)), 8, 0, true);
		dialog.setTitle(title);
		dialog.show();
	}
}
