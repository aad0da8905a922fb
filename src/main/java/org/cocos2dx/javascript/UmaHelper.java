/*
 * Wraps Umeng analytics for the vivo channel. initUma finishes the SDK start that GameApp only
 * pre-inits, umaEvent sends one named event with its parameters, and the other methods pass
 * lifecycle points to MobclickAgent.
 */
package org.cocos2dx.javascript;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.javascript.util.Config;

import java.util.Map;

// 友盟统计
public class UmaHelper {
	public static final String CHANNEL = "vivo";
	private final Context context;

	public UmaHelper(Context context) {
		this.context = context;
	}

	public void initUma() {
		UMConfigure.init(context, Config.UMENG_APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
	}

	public void umaEvent(String eventName, Map<String, Object> params) {
		MobclickAgent.onEventObject(context, eventName, params);
	}

	/**
	 * Uses the context passed in rather than the stored one, so the resumed page itself is
	 * reported.
	 */
	public void onUmaResume(Context context) {
		MobclickAgent.onResume(context);
	}

	public void onUmaPause(Context context) {
		MobclickAgent.onPause(context);
	}

	public void onUmaKillProcess() {
		MobclickAgent.onKillProcess(context);
	}
}
