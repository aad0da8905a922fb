/*
 * Loads and shows a centred interstitial through vivo's SDK and reports show and close to the
 * activity. When a load meant to show fails, it hands the slot to the NativeTemplateAdMgr given
 * through setManager. Each load first destroys any earlier interstitial.
 */
package org.cocos2dx.javascript.ad.handler;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ad.manager.NativeTemplateAdMgr;
import org.cocos2dx.javascript.util.Config;

// 插屏，居中；没有填充时改出原生模版
public class InterstitialAdHandler extends BaseAdHandler {
	private UnifiedVivoInterstitialAd interstitialAd;
	private NativeTemplateAdMgr manager;

	public InterstitialAdHandler(AppActivity activity) {
		super(activity, Config.INTERSTITIAL_POS_IDS);
	}

	public void setManager(NativeTemplateAdMgr manager) {
		this.manager = manager;
	}

	@Override
	public void load(boolean show) {
		hide(true);
		interstitialAd = new UnifiedVivoInterstitialAd(activity, adParams, new UnifiedVivoInterstitialAdListener() {
			@Override
			public void onAdReady() {
				// The field may have been cleared by hide before the SDK answers, hence the null
				// check.
				if (show && interstitialAd != null) {
					interstitialAd.showAd();
				}
			}

			@Override
			public void onAdFailed(VivoAdError error) {
				logFailed(error);
				if (show) {
					// setManager must have run before a showing load fails, or this throws
					// NullPointerException.
					manager.showInsteadOfInterstitial();
				}
			}

			@Override
			public void onAdShow() {
				activity.onInterstitialAdShow();
			}

			@Override
			public void onAdClose() {
				hide(true);
				activity.onInterstitialAdClose();
			}
		});
		interstitialAd.loadAd();
	}

	@Override
	public void hide(boolean destroy) {
		if (interstitialAd != null) {
			interstitialAd.destroy();
			interstitialAd = null;
		}
	}
}
