// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
	void onAdReady(VivoNativeExpressView view);
	void onAdFailed(VivoAdError error);
	void onAdClose(VivoNativeExpressView view);
}
