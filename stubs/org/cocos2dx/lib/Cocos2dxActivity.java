// Stand-in for the Cocos2d-x engine's activity: the view from onCreateView() is the content;
// with no GL thread, runOnGLThread runs on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Loads no native library, unlike the engine's own onCreate.
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();

	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}
}
