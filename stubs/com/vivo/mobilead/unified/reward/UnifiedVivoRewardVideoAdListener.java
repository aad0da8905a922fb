// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.AdListener;

public interface UnifiedVivoRewardVideoAdListener extends AdListener {
	void onRewardVerify();
}
