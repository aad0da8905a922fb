/*
 * Plays a full-screen rewarded video through vivo's SDK. Once the reward is verified, it sends the
 * stored reward arguments to the game script as a rewardVideoAdReward event. setRewardArgs must
 * run before that point, because the field is read only then.
 */
package org.cocos2dx.javascript.ad.handler;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.util.Config;
import org.cocos2dx.lib.Cocos2dxJavascriptJSBridge;

// 激励视频，全屏；发放奖励时把参数交给游戏脚本
public class RewardVideoAdHandler extends BaseAdHandler {
	private UnifiedVivoRewardVideoAd rewardVideoAd;
	/**
	 * The value is kept across loads, so a reward with no setRewardArgs call since then sends the
	 * previous arguments, or an empty string at first.
	 */
	private String rewardArgs = "";

	public RewardVideoAdHandler(AppActivity activity) {
		super(activity, Config.REWARD_VIDEO_POS_IDS);
	}

	public void setRewardArgs(String args) {
		rewardArgs = args;
	}

	@Override
	public void load(boolean show) {
		hide(true);
		rewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, new UnifiedVivoRewardVideoAdListener() {
			@Override
			public void onAdReady() {
				if (show && rewardVideoAd != null) {
					rewardVideoAd.showAd(activity);
				}
			}

			@Override
			public void onAdFailed(VivoAdError error) {
				logFailed(error);
			}

			@Override
			public void onAdShow() {
				activity.onRewardVideoAdShow();
			}

			@Override
			public void onAdClose() {
				hide(true);
			}

			@Override
			public void onRewardVerify() {
				final String script = "cc.game.emit('rewardVideoAdReward', '" + rewardArgs + "')";
				// Script evaluation is posted to the GL thread instead of running in the SDK
				// callback.
				activity.runOnGLThread(() -> Cocos2dxJavascriptJSBridge.evalString(script));
			}
		});
		rewardVideoAd.loadAd();
	}

	@Override
	public void hide(boolean destroy) {
		if (rewardVideoAd != null) {
			rewardVideoAd.destroy();
			rewardVideoAd = null;
		}
	}
}
