// Stand-in for vivo's ad SDK: an interstitial ad, shown as a green placeholder in the centre.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStandIn;

public class UnifiedVivoInterstitialAd extends AdStandIn {
	/**
	 * params is ignored here, unlike in the real SDK.
	 */
	public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
		super(activity, listener);
	}

	public void showAd() {
		show(Color.rgb(46, 125, 50), "插屏广告", ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
	}
}
