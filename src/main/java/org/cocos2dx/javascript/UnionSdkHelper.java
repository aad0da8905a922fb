/*
 * Runs a vivo payment for a cost key and reports the outcome to the game script as a payResult
 * event. payAfterLogin pays at once once a login has succeeded. Otherwise it parks the key,
 * registers the account callback on first use and starts a login. The login callback then either
 * pays the parked key or, when the tries run out, reports it unpaid. pay reads the public cpOrder
 * fields as they stand when it runs.
 */
package org.cocos2dx.javascript;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.tools.DFLog;
import org.cocos2dx.javascript.util.OrderBean;
import org.cocos2dx.javascript.util.VivoSign;
import org.cocos2dx.lib.Cocos2dxJavascriptJSBridge;

import java.util.UUID;

// vivo 联运：登录后支付，结果交给游戏脚本
public class UnionSdkHelper {
	public String cpOrderAmount = "";
	public String cpOrderTitle = "";
	public String cpOrderDes = "";

	private boolean isLogin = false;
	private boolean isCallbackRegistered = false;
	private String openId = "";
	private String userName = "";
	private int loginTimesLeft = 0;
	/**
	 * Holds one parked key at most: a second payAfterLogin before the login answers replaces it
	 * and restarts the count.
	 */
	private String waitingCostKey;

	private final VivoAccountCallback accountCallback = new VivoAccountCallback() {
		@Override
		public void onVivoAccountLogin(String name, String id, String authToken) {
			isLogin = true;
			userName = name;
			openId = id;
			if (waitingCostKey != null) {
				pay(waitingCostKey);
				waitingCostKey = null;
			}
		}

		@Override
		public void onVivoAccountLoginCancel() {
			if (loginTimesLeft > 0) {
				login();
			} else if (waitingCostKey != null) {
				sendPayResult(false, waitingCostKey);
				waitingCostKey = null;
			}
		}
	};

	// 已登录时直接支付，否则先登录；登录被取消时最多共试 loginTimes 次
	public void payAfterLogin(int loginTimes, String costKey) {
		if (isLogin) {
			pay(costKey);
			return;
		}
		waitingCostKey = costKey;
		// Example: loginTimes 2 sets 2, login leaves 1, a cancel retries and leaves 0, and a
		// second cancel reports false; loginTimes 0 still makes one try.
		loginTimesLeft = loginTimes;
		if (!isCallbackRegistered) {
			VivoUnionSDK.registerAccountCallback(AppActivity.Instance, accountCallback);
			isCallbackRegistered = true;
		}
		login();
	}

	private void login() {
		loginTimesLeft--;
		VivoUnionSDK.login(AppActivity.Instance);
	}

	private void pay(String costKey) {
		// The order number is a random UUID without its dashes, 32 hex characters. The cost key
		// travels as extInfo, and the role carries the logged-in openId and userName.
		OrderBean orderBean = new OrderBean(UUID.randomUUID().toString().replace("-", ""), costKey, "",
				cpOrderAmount, cpOrderTitle, cpOrderDes,
				new OrderBean.RoleInfoBean("0", "0", "1", "", openId, userName, ""));
		VivoPayInfo payInfo = VivoSign.createPayInfo(userName, orderBean);
		// Any result code other than CALLBACK_CODE_SUCCESS is reported as unpaid.
		VivoUnionSDK.payV2(AppActivity.Instance, payInfo,
				resultCode -> sendPayResult(resultCode == VivoPayCallback.CALLBACK_CODE_SUCCESS, costKey));
	}

	private void sendPayResult(boolean paid, String costKey) {
		DFLog.logInfo("支付结果: " + paid + " " + costKey);
		final String script = "cc.game.emit('payResult', " + paid + ", '" + costKey + "')";
		AppActivity.Instance.runOnGLThread(() -> Cocos2dxJavascriptJSBridge.evalString(script));
	}
}
