/*
 * Holding the button starts the platform speech recognizer, and letting go asks it to stop; the
 * outcome then arrives through the RecognitionListener callbacks. The recognizer field doubles as
 * the state: it is non-null from the press until onResults or onError, when stop() destroys it and
 * clears it. On a press the label changes to the listening text, and it is restored from idleText
 * both on release and when the recognizer finishes.
 */
package com.selravan.kids.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import com.selravan.kids.bmsw.R;

import java.util.List;

/**
 * A button that listens while it is held, through the platform's speech recognizer, and hands the
 * first text recognised to its listener.
 */
public class HoldSpeakButton extends Button implements RecognitionListener {
	public interface OnSpeechListener {
		void onSpeech(String text);
	}

	private OnSpeechListener listener;
	private SpeechRecognizer recognizer;
	/**
	 * The label from before the press, so it can be put back. Only a press that actually starts a
	 * new recognizer overwrites it.
	 */
	private CharSequence idleText;

	public HoldSpeakButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnSpeechListener(OnSpeechListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The base handler still runs for its pressed state and click handling, but its result is
		// ignored; returning true keeps the up and cancel events of the gesture coming to this
		// view.
		super.onTouchEvent(event);
		// A second press while an earlier recognizer still waits for its result starts nothing, so
		// two recognizers never run at once.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN && recognizer == null) {
			idleText = getText();
			setText(R.string.listening);
			recognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
			recognizer.setRecognitionListener(this);
			recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
					.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
		} else if ((event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)
				&& recognizer != null) {
			// stopListening only ends the recording; the recognizer stays alive until onResults or
			// onError calls stop().
			recognizer.stopListening();
			setText(idleText);
		}
		return true;
	}

	private void stop() {
		recognizer.destroy();
		recognizer = null;
		setText(idleText);
	}

	@Override
	public void onResults(Bundle results) {
		// stop() runs before the listener is called, so the button is ready for a new press even
		// if the listener throws.
		stop();
		List<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
		if (texts != null && !texts.isEmpty() && listener != null) {
			listener.onSpeech(texts.get(0));
		}
	}

	@Override
	public void onError(int error) {
		stop();
		// The numeric error code is put into the string resource as its format argument.
		Toast.makeText(getContext(), getContext().getString(R.string.speech_error, error), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onReadyForSpeech(Bundle params) {
	}

	@Override
	public void onBeginningOfSpeech() {
	}

	@Override
	public void onRmsChanged(float rmsdB) {
	}

	@Override
	public void onBufferReceived(byte[] buffer) {
	}

	@Override
	public void onEndOfSpeech() {
	}

	@Override
	public void onPartialResults(Bundle partialResults) {
	}

	@Override
	public void onEvent(int eventType, Bundle params) {
	}
}
