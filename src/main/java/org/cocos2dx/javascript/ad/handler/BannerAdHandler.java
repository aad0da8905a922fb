/*
 * Shows a full-width banner pinned to the bottom of the activity. Each load first destroys the
 * previous banner, keeps the view the SDK hands back, and adds it only when show was asked.
 * Closing destroys the banner. startLoopShow reloads and shows it every 30 seconds while
 * AppActivity.loopAdState is set.
 */
package org.cocos2dx.javascript.ad.handler;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.util.Config;

// 横幅，屏幕底部，全宽
public class BannerAdHandler extends BaseAdHandler {
	private UnifiedVivoBannerAd bannerAd;
	private View bannerView;

	public BannerAdHandler(AppActivity activity) {
		super(activity, Config.BANNER_POS_IDS);
	}

	@Override
	public void load(boolean show) {
		hide(true);
		bannerAd = new UnifiedVivoBannerAd(activity, adParams, new UnifiedVivoBannerAdListener() {
			@Override
			public void onAdReady(View adView) {
				bannerView = adView;
				if (show) {
					addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
				}
			}

			@Override
			public void onAdFailed(VivoAdError error) {
				logFailed(error);
			}

			@Override
			public void onAdClose() {
				hide(true);
			}
		});
		bannerAd.loadAd();
	}

	@Override
	public void hide(boolean destroy) {
		// When destroy is false, this only takes the view off screen and keeps the ad and the
		// view.
		removeView(bannerView);
		if (destroy && bannerAd != null) {
			bannerAd.destroy();
			bannerAd = null;
			bannerView = null;
		}
	}

	public void startLoopShow() {
		loopShowEvery30s();
	}
}
