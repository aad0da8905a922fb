// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class VivoNativeExpressView extends FrameLayout {
	public VivoNativeExpressView(Context context) {
		super(context);
	}

	public void destroy() {
		removeAllViews();
	}
}
