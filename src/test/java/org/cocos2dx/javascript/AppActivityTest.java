/*
 * Robolectric tests that drive AppActivity through its entry points and check what lands on
 * screen, in the log and in dialogs. AdStandIn answers ad loads by posting to the main looper, so
 * each call is followed by idle to run those answers. Ads are found by the word each placeholder
 * shows. Tests without SWITCH_CLOSED expect the time switch open.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.DatabaseUtils;
import android.database.sqlite.*;
import android.os.SystemClock;
import android.view.*;

import com.dreamfly.tymxj.vivo.R;
import com.vivo.mobilead.unified.base.AdStandIn;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.ad.AdShowingType;
import org.cocos2dx.javascript.util.OrderBean;
import org.cocos2dx.javascript.util.VivoSign;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/** GameApp then reads Robolectric's clock, which starts near 1970: the switch is closed. */
	static final String SWITCH_CLOSED = "org.cocos2dx.javascript.GameApp";
	/**
	 * Each word is the text a placeholder ad carries, which find matches.
	 */
	static final String BANNER = "横幅广告", REWARD = "激励视频广告", INTERSTITIAL = "插屏广告", NATIVE = "原生模板广告", ICON = "图标广告";
	private ActivityController<AppActivity> controller;
	private AppActivity activity;

	@Before
	public void launch() {
		// Static fields can outlive a test in a shared sandbox, so the loop flag and the ad and
		// pay switches are reset before each launch.
		AppActivity.loopAdState = false;
		AdStandIn.noFill = null;
		VivoUnionSDK.paid = false;
		VivoUnionSDK.loginCancelled = false;
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
		// Runs the answers posted while the activity was being set up.
		idle(0);
	}

	private static void idle(int seconds) {
		// Advances the main looper's clock by this many seconds and runs every task due by then,
		// including the 30-second reshow loop.
		ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
	}

	private static ArrayList<View> find(Activity page, String word) {
		ArrayList<View> found = new ArrayList<>();
		// FIND_VIEWS_WITH_TEXT matches views whose text contains the word, ignoring case.
		page.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		return found;
	}

	private int shown(String... ads) {
		// Counts the kinds that have at least one matching view, not the views themselves: two
		// banners still count as 1.
		return (int) Arrays.stream(ads).filter(ad -> !find(activity, ad).isEmpty()).count();
	}

	private void close(String ad) {
		((ViewGroup) find(activity, ad).get(0).getParent()).getChildAt(1).performClick();
		idle(0);
	}

	private static boolean scriptGot(String script) {
		// Returns true when any message logged under the Cocos2dxJS tag contains the script.
		return ShadowLog.getLogsForTag("Cocos2dxJS").stream().anyMatch(item -> item.msg.contains(script));
	}

	private void pressBack() {
		// Sends a key-up alone, which the tests expect to open the exit dialog.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void startsThroughGameApp() {
		assertSame(GameApp.instance, RuntimeEnvironment.getApplication());
		assertSame(activity, AppActivity.Instance);
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	@Config(instrumentedPackages = SWITCH_CLOSED)
	public void switchIsClosedBeforeItsTimeAndOpenFromIt() {
		assertEquals("0", AppActivity.GetAppType());
		// The switch opens at SWITCH_OPEN_TIME itself, since getAllow compares with >=.
		SystemClock.setCurrentTimeMillis(org.cocos2dx.javascript.util.Config.SWITCH_OPEN_TIME);
		assertEquals("1", AppActivity.GetAppType());
		// A false default is expected to stay false after the switch opens.
		assertFalse(AppActivity.allowShowNativeAd(false));
	}

	@Test
	public void analysisReachesUmengOnPause() throws InterruptedException {
		activity.analysis("level_start", "level", "3");
		// The test expects pausing to make Umeng store the event.
		controller.pause();
		// Umeng writes its events to its own database from a thread of its own
		String db = activity.getDatabasePath("ua.db").getPath();
		long stored = 0;
		// Polls up to 50 times at 200 ms, about 10 seconds; a SQLiteException means the database
		// is not written yet, and the loop retries.
		for (int i = 0; i < 50 && stored == 0; i++) {
			Thread.sleep(200);
			try (SQLiteDatabase umeng = SQLiteDatabase.openDatabase(db, null, SQLiteDatabase.OPEN_READONLY)) {
				stored = DatabaseUtils.queryNumEntries(umeng, "__et", "__e = 'level_start'");
			} catch (SQLiteException notYetWritten) {
			}
		}
		assertEquals(1, stored);
	}

	@Test
	public void bannerShowsHidesAndComesBackEvery30sWhileLoopIsOn() {
		AppActivity.showBannerAd(true);
		idle(0);
		assertEquals(1, shown(BANNER));
		// With the loop off, 30 seconds pass and the banner stays hidden.
		AppActivity.hideBannerAd("true");
		idle(30);
		assertEquals(0, shown(BANNER));
		AppActivity.setLoopAdState(true);
		// No further show call is made: the running 30-second loop is expected to bring the banner
		// back.
		idle(30);
		assertEquals(1, shown(BANNER));
	}

	@Test
	public void rewardHandsItsArgsToTheScriptAndShowsOnResumeWhileANativeAdShows() {
		AppActivity.showRewardedVideoAd("coins:100");
		idle(0);
		// Closing is expected to grant the reward, so the arguments reach the script.
		close(REWARD);
		assertEquals(0, shown(REWARD));
		assertTrue(scriptGot("coins:100"));
		AppActivity.showNativeAd(true, false);
		idle(0);
		// A native ad on screen when the activity resumes is expected to bring up a rewarded
		// video.
		controller.pause().resume();
		idle(0);
		assertEquals(1, shown(REWARD));
	}

	@Test
	public void interstitialShowsOrWithNoFillTheNativeTemplateThenTheIconAfterTheClose() {
		AppActivity.showInterstitialAd(true);
		idle(0);
		assertEquals(1, shown(INTERSTITIAL));
		close(INTERSTITIAL);
		assertEquals(0, shown(INTERSTITIAL));
		assertEquals(1, shown(ICON));
		close(ICON);
		// Makes the interstitial load fail, so InterstitialAdHandler passes the slot to the native
		// template.
		AdStandIn.noFill = UnifiedVivoInterstitialAd.class;
		AppActivity.showInterstitialAd(true);
		idle(0);
		assertEquals(1, shown(NATIVE));
		close(NATIVE);
		// NativeTemplateAdMgr.hide resets adShowingType when the template closes.
		assertEquals(AdShowingType.None, activity.adShowingType);
		assertEquals(1, shown(ICON));
	}

	@Test
	public void nativeTemplateShowsWithItsBannerHidesAndComesEvery50s() {
		AppActivity.showNativeAd(true, true);
		idle(0);
		assertEquals(2, shown(NATIVE, BANNER));
		assertEquals(AdShowingType.Native, activity.adShowingType);
		AppActivity.hideNativeAd(true);
		assertEquals(0, shown(NATIVE));
		assertEquals(AdShowingType.None, activity.adShowingType);
		idle(50);
		// After 50 seconds, exactly one of these kinds is expected on screen.
		assertEquals(1, shown(NATIVE, INTERSTITIAL, REWARD));
	}

	@Test
	public void nativeIconShowsAndComesBackEvery30sWhileLoopIsOn() {
		activity.showNativeIconAd(true);
		idle(0);
		close(ICON);
		assertEquals(0, shown(ICON));
		AppActivity.setLoopAdState(true);
		idle(30);
		assertEquals(1, shown(ICON));
	}

	@Test
	@Config(instrumentedPackages = SWITCH_CLOSED)
	public void closedSwitchShowsNoAd() {
		AppActivity.showBannerAd(true);
		AppActivity.showInterstitialAd(true);
		AppActivity.showNativeAd(true, true);
		activity.showNativeIconAd(true);
		idle(0);
		assertEquals(0, shown(BANNER, INTERSTITIAL, NATIVE, ICON));
	}

	@Test
	public void payReportsACancelledLoginThenLogsInAndReportsUnpaidThenPaid() {
		VivoUnionSDK.loginCancelled = true;
		// The login is cancelled, its tries run out, and the parked key is reported unpaid.
		AppActivity.Pay(600, "gem", "gems", "60 gems");
		idle(0);
		assertTrue(scriptGot("'payResult', false, 'gem'"));
		VivoUnionSDK.loginCancelled = false;
		// This time the login succeeds but the payment is not made, so key2 is reported false.
		AppActivity.Pay(600, "key2", "gems", "60 gems");
		idle(0);
		assertTrue(scriptGot("'payResult', false, 'key2'"));
		VivoUnionSDK.paid = true;
		// Already logged in, key3 goes straight to pay, which reports true.
		AppActivity.Pay(600, "key3", "gems", "60 gems");
		idle(0);
		assertTrue(scriptGot("'payResult', true, 'key3'"));
	}

	@Test
	public void orderSignatureFollowsVivosRule() {
		OrderBean order = new OrderBean("42", "gem", "", "600", "gems", "60 gems",
				new OrderBean.RoleInfoBean("0", "0", "1", "", "u1", "player", ""));
		// Pins the signature of one fixed order, so any change in how orders are signed fails
		// here.
		assertEquals("c260bc43fca9be82ab1eec30b2239cd6", VivoSign.getSignature(order));
	}

	@Test
	public void backKeyAsksInTheAppsDialogWhileTheSwitchIsOpen() {
		pressBack();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.button_decline).performClick();
		// Declining must close the dialog and leave the activity running.
		assertFalse(dialog.isShowing() || activity.isFinishing());
		pressBack();
		ShadowDialog.getLatestDialog().findViewById(R.id.button_accept).performClick();
		assertTrue(activity.isFinishing());
		AppActivity.setLoopAdState(true);
		controller.destroy();
		// After destroy, 50 seconds with the loop on must bring no ad back.
		idle(50);
		assertEquals(0, shown(BANNER, REWARD, INTERSTITIAL, NATIVE, ICON));
	}

	@Test
	@Config(instrumentedPackages = SWITCH_CLOSED)
	public void backKeyAsksVivoWhileTheSwitchIsClosed() {
		pressBack();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertFalse(activity.isFinishing());
		pressBack();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void privacyPagesOpenByTheirWord() throws ClassNotFoundException {
		// Pairs each word with the string its page must show once.
		String[] words = {"sdk", "privacy", "personal"};
		int[] texts = {R.string.third_share_text, R.string.privacy_text, R.string.personal_info_text};
		for (int i = 0; i < 3; i++) {
			AppActivity.showPrivacy(words[i]);
			Intent started = shadowOf(activity).getNextStartedActivity();
			Class<? extends Activity> opened = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
			// Builds the started page from its intent so its text can be read.
			Activity page = Robolectric.buildActivity(opened, started).setup().get();
			assertEquals(1, find(page, activity.getString(texts[i])).size());
		}
		AppActivity.showPrivacy("other");
		// An unknown word starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void contactAndToastsShowTheirText() {
		AppActivity.callService("");
		assertEquals(activity.getString(R.string.contact), ShadowToast.getTextOfLatestToast());
		AppActivity.showToast("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		activity.makeToast("bye");
		assertEquals("bye", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backToFrontStartsTheAppsTopActivity() {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = activity.getComponentName();
		// Fakes a running task whose top activity is this one; BackToFront is expected to start it
		// again.
		shadowOf(activity.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
		activity.BackToFront();
		assertEquals(task.topActivity, shadowOf(activity).getNextStartedActivity().getComponent());
	}
}
