/*
 * Sets up the app process: it records itself in the static instance and creates the one UmaHelper
 * and one UnionSdkHelper that the getters hand out. It then starts the vivo union SDK and Umeng's
 * pre-init, and it answers the ISwitch time switch.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.switch_df.ISwitch;
import org.cocos2dx.javascript.util.Config;

public class GameApp extends Application implements ISwitch {
	public static GameApp instance;
	private UmaHelper umaHelper;
	private UnionSdkHelper unionSdkHelper;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		umaHelper = new UmaHelper(this);
		unionSdkHelper = new UnionSdkHelper();

		VivoUnionSDK.initSdk(this, Config.APP_ID, false);
		UMConfigure.preInit(this, Config.UMENG_APP_KEY, UmaHelper.CHANNEL);
	}

	public UmaHelper getUmaHelper() {
		return umaHelper;
	}

	public UnionSdkHelper getUnionSdkHelper() {
		return unionSdkHelper;
	}

	// 时间开关：打开前一律为 false，之后为 defaultRet
	@Override
	public boolean getAllow(boolean defaultRet) {
		// The boundary is inclusive: at exactly SWITCH_OPEN_TIME, getAllow(true) already gives
		// true.
		return System.currentTimeMillis() >= Config.SWITCH_OPEN_TIME && defaultRet;
	}
}
