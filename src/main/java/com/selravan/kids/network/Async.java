/*
 * Lets screens call the blocking clients without freezing the UI and react only to a successful
 * reply.
 */
package com.selravan.kids.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Runs a call to the server off the UI thread and hands its reply back on the UI thread: a reply
 * with a non-zero code shows its message, a done one goes to the callback.
 */
public final class Async {
	/**
	 * A cached pool adds a thread per concurrent call and reuses idle ones.
	 */
	private static final ExecutorService POOL = Executors.newCachedThreadPool();

	public interface Callback<T> {
		void done(T result);
	}

	private Async() {
	}

	public static <T extends BasicResult> void call(Context context, Supplier<T> call, Callback<T> onDone) {
		POOL.execute(() -> {
			T result = call.get();
			// Posting to the main looper lets the callback touch views.
			new Handler(Looper.getMainLooper()).post(() -> {
				// The clients turn IO errors into code -1 via BasicResult.failure. This one check
				// therefore covers both server errors and network errors.
				if (result.code != 0) {
					Toast.makeText(context, result.msg, Toast.LENGTH_LONG).show();
				} else {
					onDone.done(result);
				}
			});
		});
	}
}
