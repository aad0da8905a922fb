/*
 * Shows a centred native template ad, either on request through show or through
 * showInsteadOfInterstitial when an interstitial gets no fill. The flag set by the entry point
 * picks which activity callbacks fire on show and on close. While the view is on screen,
 * adShowingType is Native; every hide resets it to None. Each load first destroys the previous
 * view.
 */
package org.cocos2dx.javascript.ad.manager;

import android.view.Gravity;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ad.AdShowingType;
import org.cocos2dx.javascript.ad.handler.BaseAdHandler;
import org.cocos2dx.javascript.util.Config;

// 原生模版，居中；也代替没有填充的插屏
public class NativeTemplateAdMgr extends BaseAdHandler {
	private VivoNativeExpressView nativeView;
	/**
	 * Set by the two entry points before they load; a direct load(...) call keeps whatever value
	 * was last set.
	 */
	private boolean insteadOfInterstitial = false;

	public NativeTemplateAdMgr(AppActivity activity) {
		super(activity, Config.NATIVE_TEMPLATE_POS_IDS);
	}

	public void show() {
		insteadOfInterstitial = false;
		load(true);
	}

	public void showInsteadOfInterstitial() {
		insteadOfInterstitial = true;
		load(true);
	}

	@Override
	public void load(boolean show) {
		hide(true);
		new UnifiedVivoNativeExpressAd(activity, adParams, new UnifiedVivoNativeExpressAdListener() {
			@Override
			public void onAdReady(VivoNativeExpressView view) {
				nativeView = view;
				// A load without show keeps the view but leaves adShowingType and the activity
				// untouched.
				if (!show) {
					return;
				}
				addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
				activity.adShowingType = AdShowingType.Native;
				if (insteadOfInterstitial) {
					activity.onNativeTemplateAdShow();
				} else {
					activity.onNativeAdShow();
				}
			}

			@Override
			public void onAdFailed(VivoAdError error) {
				logFailed(error);
			}

			@Override
			public void onAdClose(VivoNativeExpressView view) {
				hide(true);
				if (insteadOfInterstitial) {
					activity.onNativeTemplateAdClose();
				} else {
					activity.onNativeAdClose();
				}
			}
		}).loadAd();
	}

	@Override
	public void hide(boolean destroy) {
		removeView(nativeView);
		// This reset also runs in the hide that each load starts with.
		activity.adShowingType = AdShowingType.None;
		if (destroy && nativeView != null) {
			nativeView.destroy();
			nativeView = null;
		}
	}
}
