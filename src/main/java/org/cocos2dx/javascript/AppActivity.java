/*
 * Hosts the Cocos2d-x game as its one Android activity: it forwards every lifecycle callback to
 * SDKWrapper and to the analytics helper, and it exposes static entry points that the game calls
 * to show or hide banner, rewarded video, interstitial, native template and native icon ads. Each
 * static entry point goes through the static Instance, checks isAdSdkInit and, for most ad types,
 * the allowShowNativeAd switch. It then posts the handler call to the UI thread. The ad handlers
 * report back through the onXxxShow/onXxxClose methods, which hide or reload the competing ads.
 * The isTimeEnable switch also picks the exit flow and decides whether ads are hidden when the
 * activity is paused or stopped.
 */
package org.cocos2dx.javascript;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dreamfly.tymxj.vivo.R;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.ad.AdShowingType;
import org.cocos2dx.javascript.ad.handler.BannerAdHandler;
import org.cocos2dx.javascript.ad.handler.InterstitialAdHandler;
import org.cocos2dx.javascript.ad.handler.NativeIconAdHandler;
import org.cocos2dx.javascript.ad.handler.RewardVideoAdHandler;
import org.cocos2dx.javascript.ad.manager.NativeTemplateAdMgr;
import org.cocos2dx.javascript.switch_df.ISwitch;
import org.cocos2dx.javascript.tools.DFLog;
import org.cocos2dx.javascript.tools.RandomTools;
import org.cocos2dx.javascript.ui.activity.ListPersonalInfoActivity;
import org.cocos2dx.javascript.ui.activity.ListThirdShareActivity;
import org.cocos2dx.javascript.ui.activity.PrivacyPolicyActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/****
 * AppActivity.java 中方便看的一些常用功能列表
 * Instance.logInfo() =>> 打印 日志
 * Instance.makeToast() =>> 屏幕下方弹出的气泡消息
 * Instance.initAds() =>> 初始化 广告相关
 * Instance.warningInfo() =>> 打印 警告日志
 * Instance.onBackPressed() =>> 关闭程序
 * Instance.BackToFront() =>> 切换到前台
 *
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Becomes true only at the end of initAds; every ad method returns early while it is false, so
     * no handler is touched before it is constructed and initialised.
     */
    private boolean isAdSdkInit = false;
    /**
     * 横幅
     */
    public BannerAdHandler bannerAdHandler;
    /**
     * 激励 广告
     */
    public RewardVideoAdHandler rewardVideoAdHandler;
    /**
     * 原生模版广告
     */
    public NativeTemplateAdMgr nativeAdManager;
    /**
     * 原生icon广告
     */
    public NativeIconAdHandler nativeIconAdHandler;
    /**
     * 插屏广告
     */
    public InterstitialAdHandler interstitialAdHandler;

    /**
     * Static, so it outlives any single activity; it is written only through setLoopAdState.
     */
    public static boolean loopAdState = false;
    /**
     * Created when the activity is constructed on the main thread, so the runnables posted by
     * loopNativeAd run on the UI thread; onDestroy clears every message on it, which ends the
     * loop.
     */
    public final Handler loopHandler = new Handler();

    /**
     * Starts as None; onResume acts only when this equals Native.
     */
    public AdShowingType adShowingType = AdShowingType.None;


    /**
     * 当前实例
     */
    @SuppressLint("StaticFieldLeak")
    public static AppActivity Instance;
    private static ISwitch m_Switch;
    /**
     * Same object as Instance once onCreate runs; used as the Context for toasts and for system
     * services in BackToFront.
     */
    private AppActivity mActivity;

    private String mUid = "";

    /**
     * Always returns false.
     */
    public static boolean moreWonderfulAllowed() {
        return false;
    }

    /**
     * Gives the same answer as isTimeEnable, since both ask allowShowNativeAd with a default of
     * true.
     */
    public static boolean sEnable() {
        return allowShowNativeAd(true);
    }

    /**
     * The main switch in this class: when true, ads loop, stay visible on pause and stop, and the
     * exit uses the in-game dialog; when false, ads are hidden and the exit goes through the Vivo
     * SDK.
     */
    public static boolean isTimeEnable() {
        return allowShowNativeAd(true);
    }

    /**
     * Delegates to GameApp.instance.getAllow and passes defaultRet through, so callers such as
     * showBannerAd forward their own boolean argument.
     */
    public static boolean allowShowNativeAd(boolean defaultRet) {
        return GameApp.instance.getAllow(defaultRet);
    }

    /**
     * Encodes the switch as a string for the game side: "1" when allowed, otherwise "0".
     */
    public static String GetAppType() {
        return (isTimeEnable() ? "1" : "0");
    }

    /**
     * Maps "sdk", "privacy" and "personal" to the matching info activity; any other string starts
     * nothing. args must be non-null, because a switch on a null String throws.
     */
    public static void showPrivacy(String args) {
        if (Instance == null) {
            DFLog.logWarn("隐私-showPrivacy-" + "AppActivity‘s Instance is null");
            return;
        }

        DFLog.logInfo("showPrivacy-" + args);

        Intent privacyIntent = null;
        switch (args) {
            case "sdk":
                privacyIntent = new Intent(Instance, ListThirdShareActivity.class);
                break;
            case "privacy":
                privacyIntent = new Intent(Instance, PrivacyPolicyActivity.class);
                break;
            case "personal":
                privacyIntent = new Intent(Instance, ListPersonalInfoActivity.class);
                break;
        }

        if (privacyIntent != null) {
            Instance.startActivity(privacyIntent);
        }
    }

    /**
     * value is ignored. Instance is checked again inside the runnable because the runnable runs
     * later, on the UI thread.
     */
    public static void callService(String value) {
        if (Instance == null) {
            DFLog.logWarn("联系客服" + "-callService" + "——" + "AppActivity‘s Instance is null");
            return;
        }

        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Instance == null) {
                    DFLog.logWarn("callService" + "-" + "AppActivity‘s Instance is null");
                    return;
                }
                Toast.makeText(Instance.mActivity, Instance.mActivity.getString(R.string.contact), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only logs the argument.
     */
    public static void moreGame(String value) {
        DFLog.logInfo("moreGame" + "-args -" + value);
    }

    /**
     * Wraps the single key/value pair in a map and sends it as one event through the analytics
     * helper.
     */
    public void analysis(String eventName, String key, String value) {
        Map<String, Object> params = new HashMap<>();

        params.put(key, value);

        GameApp.instance.getUmaHelper().umaEvent(eventName, params);
    }

    /**
     * Fills the order fields on the union SDK helper before payAfterLogin is called, so they are
     * set when payment starts; for example, cost 600 becomes the amount string "600", and
     * productId is used as the title.
     */
    public static void Pay(int cost, String costKey, String productId, String productName) {
        GameApp.instance.getUnionSdkHelper().cpOrderAmount = cost + "";
        GameApp.instance.getUnionSdkHelper().cpOrderTitle = productId;
        GameApp.instance.getUnionSdkHelper().cpOrderDes = productName;
        GameApp.instance.getUnionSdkHelper().payAfterLogin(2, costKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Instance must be set before initAds, because the ad loop and the static show methods
        // reach the handlers only through Instance.
        super.onCreate(savedInstanceState);
        SDKWrapper.getInstance().init(this);

        Instance = this;
        mActivity = this;

        DFLog.logInfo("AppActivity onCreate");
        // The result is discarded; the call only queries the switch once at startup.
        isTimeEnable();
        // 友盟
        GameApp.instance.getUmaHelper().initUma();
        initAds();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // 必须要设置模版
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
        return glSurfaceView;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Both the down and the up event of the back key are consumed, so the system never handles
        // back itself; onBackPressed runs only on the up event, giving exactly one call per press.
        int keyCode = event.getKeyCode();

        //拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                this.onBackPressed();
            }

            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // When the switch is off, ads are hidden first so they do not cover the Vivo exit prompt;
        // cancelling that prompt does nothing, and confirming it runs onExitGame.
        if (!isTimeEnable()) {
            hideAllAd();
            VivoUnionSDK.exit(AppActivity.this, new VivoExitCallback() {
                @Override
                public void onExitCancel() {
                }

                @Override
                public void onExitConfirm() {
                    logInfo("确认退出游戏");
                    onExitGame();
                }
            });
        } else {
            showExitDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending runnable, which stops the 50-second loop started by
        // loopAds.
        loopHandler.removeCallbacksAndMessages(null);
        //销毁所有广告
        destroyAllAd();

        //不是任务根时直接返回
        if (!isTaskRoot())
            return;

        // SDKWrapper is torn down only when this activity is the task root; ads were already
        // destroyed above in either case.
        SDKWrapper.getInstance().onDestroy();
    }

    /**
     * Returns quietly if initAds has not finished, because the handler fields would still be null.
     */
    public void destroyAllAd() {
        if (!isAdSdkInit) {
            return;
        }
        nativeAdManager.destroy();
        nativeIconAdHandler.destroy();
        bannerAdHandler.destroy();
    }

    /**
     * Called from initAds before isAdSdkInit is set; the first looped native/interstitial/reward
     * show waits 50 seconds, and by then the flag is true.
     */
    public void loopAds() {
        loopNativeAd();
        bannerAdHandler.startLoopShow();
        nativeIconAdHandler.loopShow();
    }

    private void loopNativeAd() {
        DFLog.logInfo("df start lp nvd");

        // Each run draws i from RandomTools.rangeInt(1, 100): for example i = 30 shows a native ad
        // with a banner, i = 60 an interstitial and i = 90 a rewarded video. The runnable
        // reschedules itself whether or not the switch allowed a show, so the chain runs until
        // onDestroy clears the handler.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // start actual task
                DFLog.logInfo("lp nvd");
                if (isTimeEnable()) {
                    int i = RandomTools.rangeInt(1, 100);
                    if (i < 50) {
                        showNativeAd(true, true);
                    } else if (i < 85) {
                        showInterstitialAd(true);
                    } else {
                        showRewardedVideoAd("");
                    }
                }
                loopNativeAd();
            }
        };
        // 50 * 1000 ms, so one run every 50 seconds.
        loopHandler.postDelayed(runnable, 50 * 1000);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    protected void onResume() {
        // The analytics helper is resumed before SDKWrapper.
        super.onResume();

        GameApp.instance.getUmaHelper().onUmaResume(this);
        SDKWrapper.getInstance().onResume();


        if (isTimeEnable() && adShowingType == AdShowingType.Native) {
            //D重新拉起/切换时，出激励
            showRewardedVideoAd("useless");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Ads are hidden only when the switch is off; in that case hideAllAd passes true to every
        // hide call.
        if (!isTimeEnable()) {
            hideAllAd();
        }
        GameApp.instance.getUmaHelper().onUmaPause(this);

        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (!isTimeEnable()) {
            hideAllAd();
        }

        SDKWrapper.getInstance().onStop();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    /**
     * Each handler gets !isTimeEnable(); from onPause, onStop and onBackPressed this is reached
     * only when the switch is off, so those callers always pass true.
     */
    public void hideAllAd() {
        if (!isAdSdkInit) {
            return;
        }
        nativeAdManager.hide(!isTimeEnable());
        nativeIconAdHandler.hide(!isTimeEnable());
        bannerAdHandler.hide(!isTimeEnable());
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle bundle) {
        // Save, restore and configuration changes reach SDKWrapper before the base class, while
        // onActivityResult reaches it after.
        SDKWrapper.getInstance().onSaveInstanceState(bundle);
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle bundle) {
        SDKWrapper.getInstance().onRestoreInstanceState(bundle);
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration config) {
        SDKWrapper.getInstance().onConfigurationChanged(config);
        super.onConfigurationChanged(config);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public static void setLoopAdState(boolean value) {
        DFLog.logInfo("设置LoopState为：" + value);
        // Only stores the flag and logs it.
        AppActivity.loopAdState = value;
    }

    /**
     * 横幅
     */
    public static void showBannerAd(boolean args) {
        if (Instance == null) {
            DFLog.logInfo("横幅广告" + "-" + "showBannerAd-AppActivity‘s Instance is null");
            return;
        }

        DFLog.logInfo("横幅广告" + "-showBannerAd" + "-args -" + args);

        // args is passed as the default to allowShowNativeAd. Instance, the switch and the init
        // flag are checked in that order, and load(true) is then posted to the UI thread.
        if (!allowShowNativeAd(args)) {
            DFLog.logWarn("横幅广告-受限.");
            return;
        }

        if (!Instance.isAdSdkInit) {
            DFLog.logWarn("showBannerAd-adSdk not init.");
            return;
        }

        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Instance.bannerAdHandler.load(true);
            }
        });
    }

    /**
     * 隐藏横幅
     */
    public static void hideBannerAd(String value) {
        if (Instance == null) {
            DFLog.logInfo("横幅广告" + "-" + "hideBannerAd-AppActivity‘s Instance is null");
            return;
        }

        if (!Instance.isAdSdkInit) {
            DFLog.logWarn("hideBannerAd-adSdk not init.");
            return;
        }

        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the exact string "true" hides the banner, so "TRUE" or "1" count as false,
                // and a null value throws inside the runnable. When the switch is on, hidden is
                // forced to false.
                boolean hidden = value.equals("true");
                if (isTimeEnable()) {
                    hidden = false;
                }
                Instance.bannerAdHandler.hide(hidden);
            }
        });
    }

    public static void showFullScreenAd(String args) {
        // Only logs the argument.
        DFLog.logInfo("全屏视频广告" + "-" + "showFullScreenAd-" + "args：" + args);
    }

    /**
     * 激励
     */
    public static void showRewardedVideoAd(String args) {
        // Unlike banner and interstitial, this method does not check allowShowNativeAd; only
        // Instance and the init flag gate it.
        if (Instance == null) {
            DFLog.logInfo("激励视频广告" + "-" + "ShowRewardedVideoAd" + "——" + "AppActivity‘s Instance is null");
            return;
        }

        if (!Instance.isAdSdkInit) {
            DFLog.logWarn("showRewardedVideoAd-adSdk not init.");
            return;
        }

        DFLog.logInfo("激励视频广告" + "-" + "ShowRewardedVideoAd:" + args);

        // The reward arguments are stored on the calling thread before load is posted, so they are
        // already set when load runs on the UI thread.
        Instance.rewardVideoAdHandler.setRewardArgs(args);

        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Instance.rewardVideoAdHandler.load(true);
            }
        });
    }

    /**
     * 插屏
     */
    public static void showInterstitialAd(boolean args) {
        if (Instance == null) {
            DFLog.logInfo("插屏广告" + "-" + "showInterstitialAd-AppActivity‘s Instance is null");
            return;
        }

        if (!allowShowNativeAd(args)) {
            // Logs through warningInfo with the GameLog tag, not through DFLog.
            Instance.warningInfo("插屏广告-受限.");
            return;
        }

        if (!Instance.isAdSdkInit) {
            DFLog.logWarn("showInterstitialAd-adSdk not init.");
            return;
        }

        DFLog.logInfo("插屏广告" + "-" + "showInterstitialAd" + "-args -" + args);

        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Instance.interstitialAdHandler.load(true);
            }
        });
    }

    /**
     * 原生模板插屏
     * 在适当时候
     */
    public static void showNativeAd(boolean args, boolean showBanner) {
        if (Instance == null) {
            DFLog.logWarn("原生模版广告" + "-" + "showInterstitialAd-AppActivity‘s Instance is null");
            return;
        }
        DFLog.logInfo("原生模版广告" + "-" + "showNativeAd-" + "args:" + args + "-" + showBanner);

        if (!Instance.isAdSdkInit) {
            DFLog.logWarn("showNativeAd-adSdk not init.");
            return;
        }
        if (allowShowNativeAd(args)) {
            // showBanner calls showBannerAd(true), which runs its own checks again and is allowed
            // by default.
            if (showBanner) {
                showBannerAd(true);
            }

            Instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Instance.nativeAdManager.show();
                }
            });
        } else {
            DFLog.logInfo("原生模版广告" + "-" + "not allowed nativeAdShow");
        }
    }

    /**
     * 隐藏原生模版广告
     */
    public static void hideNativeAd(boolean args) {
        DFLog.logInfo("hideNativeAd:" + args);

        if (Instance == null) {
            DFLog.logWarn("原生模版广告" + "-" + "hideNativeAd-AppActivity‘s Instance is null");
            return;
        }

        if (!Instance.isAdSdkInit) {
            DFLog.logWarn("hideNativeAd-adSdk not init.");
            return;
        }

        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the switch is on, the ad is always hidden with false; otherwise the
                // caller's args is passed through.
                if (isTimeEnable()) {
                    Instance.nativeAdManager.hide(false);
                } else {
                    Instance.nativeAdManager.hide(args);
                }
            }
        });
    }

    /**
     * 原生icon
     * 在适当时候
     */
    public void showNativeIconAd(boolean args) {
        // An instance method that still checks the static Instance; it logs before the switch
        // check and shows nothing when the switch is off.
        if (Instance == null) {
            DFLog.logWarn("原生icon-showNativeIconAd-AppActivity‘s Instance is null");
            return;
        }

        if (!Instance.isAdSdkInit) {
            DFLog.logWarn("showNativeIconAd-adSdk not init.");
            return;
        }

        DFLog.logInfo("ShowNativeIconAd");

        if (!isTimeEnable()) {
            return;
        }

        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                nativeIconAdHandler.load(true);
            }
        });
    }




    /******************************************************************************************************************/
    /******************************************************************************************************************/
    /******************************************************************************************************************/
    //内调用
    public void onRewardVideoAdShow() {
        // A rewarded video takes the screen: every other ad type is hidden with false.
        if (!isAdSdkInit) {
            return;
        }
        bannerAdHandler.hide(false);
        nativeIconAdHandler.hide(false);
        nativeAdManager.hide(false);
        interstitialAdHandler.hide(false);
    }

    public void onNativeIconAd2BannerAdShow() {
        if (!isAdSdkInit) {
            return;
        }
        // The native template is hidden with true and the interstitial with false; the banner and
        // icon are left as they are.
        nativeAdManager.hide(true);
        interstitialAdHandler.hide(false);
    }

    public void onNativeAdShow() {
        if (!isAdSdkInit) {
            return;
        }
        // A native ad hides the icon and interstitial ads but keeps the banner.
        nativeIconAdHandler.hide(false);
        interstitialAdHandler.hide(false);
    }

    public void onNativeAdClose() {
        if (!isAdSdkInit) {
            return;
        }
        // Closing a native ad reloads the icon ad, as the interstitial and native template close
        // handlers below also do.
        nativeIconAdHandler.load(true);
    }

    public void onInterstitialAdShow() {
        if (!isAdSdkInit) {
            return;
        }
        // An interstitial hides the icon and native template ads.
        nativeIconAdHandler.hide(false);
        nativeAdManager.hide(false);
    }

    public void onInterstitialAdClose() {
        if (!isAdSdkInit) {
            return;
        }
        nativeIconAdHandler.load(true);
    }

    public void onNativeTemplateAdShow() {
        if (!isAdSdkInit) {
            return;
        }
        // Only the icon ad is hidden.
        nativeIconAdHandler.hide(false);
    }

    public void onNativeTemplateAdClose() {
        if (!isAdSdkInit) {
            return;
        }
        // Reloads the icon ad once the native template closes.
        nativeIconAdHandler.load(true);
    }
    /******************************************************************************************************************/
    /******************************************************************************************************************/
    /******************************************************************************************************************/

    /**
     * 显示Toast
     *
     * @param msg
     */
    public static void showToast(String msg) {
        // Logs with the GameLog tag, not DFLog. Instance is checked again inside the runnable
        // because the toast is shown later, on the UI thread.
        if (Instance == null) {
            Log.d("GameLog", "callService" + "-" + "AppActivity‘s Instance is null");
            return;
        }
        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Instance == null) {
                    Log.d("GameLog", "callService" + "-" + "AppActivity‘s Instance is null");
                    return;
                }
                Toast.makeText(Instance.mActivity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 初始化 广告
     */
    public void initAds() {
        // All handlers are built before any init call, and the interstitial handler is linked to
        // the native manager before either is initialised. The loop starts next, and isAdSdkInit
        // is set last, so the entry points open only after every handler exists.
        bannerAdHandler = new BannerAdHandler(this);
        rewardVideoAdHandler = new RewardVideoAdHandler(this);
        nativeAdManager = new NativeTemplateAdMgr(this);
        interstitialAdHandler = new InterstitialAdHandler(this);
        interstitialAdHandler.setManager(nativeAdManager);
        nativeIconAdHandler = new NativeIconAdHandler(this);

        bannerAdHandler.init(0);
        rewardVideoAdHandler.init(0);
        nativeAdManager.init(0);
        interstitialAdHandler.init(0);
        nativeIconAdHandler.init(0);

        loopAds();

        isAdSdkInit = true;
    }

    private void showExitDialog() {
        // The dialog is shown before its window is adjusted. The y offset is minus one sixteenth
        // of the display height (1920 px gives -120), which moves the centred dialog up; the
        // background dims by 0.2, and the window background is transparent so only the inflated
        // layout shows.
        final Dialog dialog = new Dialog(this);

        //填充对话框的布局
        View exitDialogView = getLayoutInflater().inflate(R.layout.dialog_exit, null);

        //初始化控件
        dialog.addContentView(exitDialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();

        Window dialogWindow = dialog.getWindow();

        if (dialogWindow != null) {
            int statusHeight = getWindowManager().getDefaultDisplay().getHeight() / 16;
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.getAttributes().y = -statusHeight;
            dialogWindow.getAttributes().dimAmount = 0.2f;
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }

        //绑定事件
        Button decline = exitDialogView.findViewById(R.id.button_decline);
        // Declining only closes the dialog, so the game keeps running.
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button accept = exitDialogView.findViewById(R.id.button_accept);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onExitGame finishes the activity.
                dialog.dismiss();
                onExitGame();
            }
        });
    }

    /**
     * Ads are destroyed and the analytics helper is told the process is ending before finish;
     * onDestroy then runs as well.
     */
    private void onExitGame() {
        destroyAllAd();
        GameApp.instance.getUmaHelper().onUmaKillProcess();
        finish();
    }

    public void logInfo(String msg) {
        // Both log helpers write under the GameLog tag, at debug and warning level.
        Log.d("GameLog", msg);
    }

    public void warningInfo(String msg) {
        Log.w("GameLog", msg);
    }

    public void makeToast(String msg) {
        // Must be called on the UI thread; unlike showToast, it does not post to it itself.
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    //切换到前台
    public void BackToFront() {
        // Checks up to 100 running tasks and relaunches the top activity of the first one that
        // belongs to this package, using a MAIN intent; if none matches, nothing happens.
        ActivityManager manager = (ActivityManager) mActivity.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = manager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : taskList) {
            if (info.topActivity.getPackageName().equals(mActivity.getPackageName())) {
                Intent activity = new Intent("android.intent.action.MAIN");
                activity.setComponent(new ComponentName(mActivity.getPackageName(), info.topActivity.getClassName()));
                startActivity(activity);
                DFLog.logInfo( "回到前台成功");
                break;
            }
        }
    }

    private void checkPerm() {
        //动态获取 marshmallow 权限
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 1);
            }
        }
    }
}
