// Stand-in for vivo's ad SDK: a load is answered with a placeholder (a colour for each kind, a word
// naming it, a close button) or, for the kind a test names in noFill, an error.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public class AdStandIn {
	public static Class<?> noFill;
	protected final Activity activity;
	private final AdListener listener;
	private View view;

	protected AdStandIn(Activity activity, AdListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	protected void answer(Runnable ready, Consumer<VivoAdError> failed) {
		new Handler(Looper.getMainLooper()).post(() -> {
			// Never contacts a server: a load fails only when noFill names this exact class,
			// whereas vivo's SDK fails when its server has no ad.
			if (getClass() == noFill) {
				failed.accept(new VivoAdError("no ad to fill"));
			} else {
				ready.run();
			}
		});
	}

	protected View placeholder(int color, String word, Runnable onClose) {
		LinearLayout ad = new LinearLayout(activity);
		ad.setOrientation(LinearLayout.VERTICAL);
		ad.setBackgroundColor(color);
		TextView text = new TextView(activity);
		text.setText(word);
		text.setTextColor(Color.WHITE);
		ad.addView(text);
		Button close = new Button(activity);
		close.setText("关闭");
		close.setOnClickListener(v -> onClose.run());
		ad.addView(close);
		return ad;
	}

	public void loadAd() {
		answer(listener::onAdReady, listener::onAdFailed);
	}

	protected void show(int color, String word, int size, int gravity) {
		view = placeholder(color, word, () -> {
			destroy();
			closed();
		});
		activity.addContentView(view, new FrameLayout.LayoutParams(size, size, gravity));
		listener.onAdShow();
	}

	protected void closed() {
		listener.onAdClose();
	}

	public void destroy() {
		if (view != null && view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
