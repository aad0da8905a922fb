package org.cocos2dx.javascript.tools;

import android.util.Log;

/**
 * Logs game messages under one tag, with info at debug level and warnings at warn level.
 */
public class DFLog {
	private static final String TAG = "GameLog";

	public static void logInfo(String msg) {
		Log.d(TAG, msg);
	}

	public static void logWarn(String msg) {
		Log.w(TAG, msg);
	}
}
