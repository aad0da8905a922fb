/*
 * Base for the ad handlers: it holds the activity and the position ids each subclass passes in,
 * and builds request parameters for one chosen id. It also gives shared helpers for logging
 * failures, for adding and removing views, and for the 30-second reshow loop.
 */
package org.cocos2dx.javascript.ad.handler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.tools.DFLog;

// 各广告位共用
public abstract class BaseAdHandler {
	protected final AppActivity activity;
	private final String[] posIds;
	protected AdParams adParams;

	protected BaseAdHandler(AppActivity activity, String[] posIds) {
		this.activity = activity;
		this.posIds = posIds;
	}

	public void init(int index) {
		// Subclasses pass adParams to the SDK on load, so init runs first; an index outside posIds
		// throws ArrayIndexOutOfBoundsException.
		adParams = new AdParams.Builder(posIds[index]).build();
	}

	// 加载新广告，show 时加载好就展示
	public abstract void load(boolean show);

	// 从屏幕上拿掉，destroy 时一并销毁
	public abstract void hide(boolean destroy);

	public void destroy() {
		hide(true);
	}

	protected void logFailed(VivoAdError error) {
		DFLog.logWarn(getClass().getSimpleName() + " 加载失败: " + error.getMsg());
	}

	// loopAdState 为 true 时每 30 秒重新展示
	protected void loopShowEvery30s() {
		// The task reposts itself whatever loopAdState is, so setting the flag again resumes
		// showing within 30 seconds; each call starts a further chain.
		activity.loopHandler.postDelayed(() -> {
			if (AppActivity.loopAdState) {
				load(true);
			}
			loopShowEvery30s();
		}, 30 * 1000);
	}

	protected void addView(View view, int width, int gravity) {
		activity.addContentView(view, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
	}

	protected static void removeView(View view) {
		if (view != null && view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
