// Stand-in for vivo's union SDK (sign-in, billing, exit): login answers with a local player, pay
// answers unpaid, exit asks to confirm or cancel. loginCancelled and paid are for tests to set.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class VivoUnionSDK {
	/**
	 * A new openId on each process start, unlike a real account's lasting one.
	 */
	private static final String PLAYER_OPEN_ID = UUID.randomUUID().toString();
	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static VivoAccountCallback accountCallback;
	public static boolean loginCancelled = false;
	public static boolean paid = false;

	/**
	 * Does nothing here, while the real SDK sets itself up from this app id.
	 */
	public static void initSdk(Context context, String appId, boolean isDebug) {
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
		accountCallback = callback;
	}

	public static void login(Activity activity) {
		handler.post(() -> {
			if (loginCancelled) {
				accountCallback.onVivoAccountLoginCancel();
			} else {
				accountCallback.onVivoAccountLogin("player", PLAYER_OPEN_ID, UUID.randomUUID().toString());
			}
		});
	}

	public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
		handler.post(() -> callback.onVivoPayResult(paid ? VivoPayCallback.CALLBACK_CODE_SUCCESS : VivoPayCallback.CALLBACK_CODE_FAILED));
	}

	public static void exit(Activity activity, VivoExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("确定退出游戏？")
				.setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
				.setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
				.show();
	}
}
