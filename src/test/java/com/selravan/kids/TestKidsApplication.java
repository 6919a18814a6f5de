/*
 * Order matters: test mode has to be set before super.onCreate() runs the app's own start.
 */
package com.selravan.kids;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric's host uses this in place of KidsApplication: SoLoader can't load native libraries
 * there, so it is put in test mode; the app's own start runs unchanged.
 */
public class TestKidsApplication extends KidsApplication {
	@Override
	public void onCreate() {
		SoLoader.setInTestMode();
		super.onCreate();
	}
}
