// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Lacks vivo's onAdShow and onAdClick callbacks.
 */
public interface UnifiedVivoBannerAdListener {
	void onAdReady(View adView);
	void onAdFailed(VivoAdError error);
	void onAdClose();
}
