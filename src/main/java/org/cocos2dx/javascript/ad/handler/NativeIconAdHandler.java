/*
 * Shows a floating icon ad through vivo's SDK and tells the activity when it appears. Closing
 * destroys the icon, and loopShow reloads and shows it every 30 seconds while
 * AppActivity.loopAdState is set.
 */
package org.cocos2dx.javascript.ad.handler;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.util.Config;

// 原生icon，屏幕一角
public class NativeIconAdHandler extends BaseAdHandler {
	private UnifiedVivoFloatIconAd iconAd;

	public NativeIconAdHandler(AppActivity activity) {
		super(activity, Config.NATIVE_ICON_POS_IDS);
	}

	@Override
	public void load(boolean show) {
		// Destroying first keeps one icon alive at a time, so a loop reload replaces the icon
		// rather than stacking another.
		hide(true);
		iconAd = new UnifiedVivoFloatIconAd(activity, adParams, new UnifiedVivoFloatIconAdListener() {
			@Override
			public void onAdReady() {
				if (show && iconAd != null) {
					iconAd.showAd(activity);
				}
			}

			@Override
			public void onAdFailed(VivoAdError error) {
				logFailed(error);
			}

			@Override
			public void onAdShow() {
				activity.onNativeIconAd2BannerAdShow();
			}

			@Override
			public void onAdClose() {
				hide(true);
			}
		});
		iconAd.loadAd();
	}

	@Override
	public void hide(boolean destroy) {
		if (iconAd != null) {
			iconAd.destroy();
			iconAd = null;
		}
	}

	public void loopShow() {
		loopShowEvery30s();
	}
}
