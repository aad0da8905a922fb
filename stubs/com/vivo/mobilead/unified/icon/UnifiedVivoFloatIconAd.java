// Stand-in for vivo's ad SDK: a float icon ad, shown as a red placeholder in a corner.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStandIn;

public class UnifiedVivoFloatIconAd extends AdStandIn {
	/**
	 * params is ignored here, unlike in the real SDK.
	 */
	public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
		super(activity, listener);
	}

	public void showAd(Activity activity) {
		show(Color.rgb(198, 40, 40), "图标广告", ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
	}
}
