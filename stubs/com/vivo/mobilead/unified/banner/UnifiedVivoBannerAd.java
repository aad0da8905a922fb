// Stand-in for vivo's ad SDK: a banner ad, handed to the app as a blue placeholder view.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStandIn;

public class UnifiedVivoBannerAd extends AdStandIn {
	private final UnifiedVivoBannerAdListener listener;

	public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
		super(activity, null);
		this.listener = listener;
	}

	/**
	 * Answers with a local placeholder, not an ad fetched from vivo.
	 */
	public void loadAd() {
		answer(() -> listener.onAdReady(placeholder(Color.rgb(21, 101, 192), "横幅广告", listener::onAdClose)), listener::onAdFailed);
	}
}
