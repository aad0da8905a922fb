// Stand-in for the Cocos2d-x engine's JS bridge: the game's script is not here; it logs what it gets.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJSBridge {
	public static void evalString(String value) {
		Log.d("Cocos2dxJS", value);
	}
}
