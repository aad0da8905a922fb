// Stand-in for vivo's ad SDK: a native template ad, handed to the app as an orange placeholder view.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStandIn;

public class UnifiedVivoNativeExpressAd extends AdStandIn {
	private final UnifiedVivoNativeExpressAdListener listener;

	/**
	 * params is ignored here, unlike in the real SDK.
	 */
	public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
		super(activity, null);
		this.listener = listener;
	}

	public void loadAd() {
		answer(() -> {
			VivoNativeExpressView view = new VivoNativeExpressView(activity);
			view.addView(placeholder(Color.rgb(230, 81, 0), "原生模板广告", () -> listener.onAdClose(view)));
			listener.onAdReady(view);
		}, listener::onAdFailed);
	}
}
