// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.AdListener;

public interface UnifiedVivoInterstitialAdListener extends AdListener {}
