// Stand-in for vivo's ad SDK: listeners of the ads that it shows itself.
package com.vivo.mobilead.unified.base;

public interface AdListener {
	void onAdReady();
	void onAdFailed(VivoAdError error);
	void onAdShow();
	void onAdClose();
}
