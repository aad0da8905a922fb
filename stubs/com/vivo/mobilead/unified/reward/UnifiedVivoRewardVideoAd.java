// Stand-in for vivo's ad SDK: a reward video ad, shown as a purple full-screen placeholder;
// closing it gives the reward, then the close.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStandIn;

public class UnifiedVivoRewardVideoAd extends AdStandIn {
	private final UnifiedVivoRewardVideoAdListener listener;

	/**
	 * params is ignored here, unlike in the real SDK.
	 */
	public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
		super(activity, listener);
		this.listener = listener;
	}

	public void showAd(Activity activity) {
		show(Color.rgb(106, 27, 154), "激励视频广告", ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}

	@Override
	protected void closed() {
		listener.onRewardVerify();
		super.closed();
	}
}
