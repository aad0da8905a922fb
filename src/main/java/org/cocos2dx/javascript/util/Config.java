/*
 * Holds fixed constants for the app: platform ids and keys used when building and signing
 * payments, and arrays of ad placement ids, one array per ad type.
 */
package org.cocos2dx.javascript.util;

/**
 * Every member is static final, so the class is used only through its fields; its String constants
 * are inlined into the classes that read them.
 */
public class Config {
    /*app配置信息*/

    //vivo开放平台分配的appId
    public static final String APP_ID = "YOUR_APP_ID";
    //vivo开放平台分配的appKey
    public static final String APP_KEY = "YOUR_APP_KEY";
    //vivo开放平台分配的cpId
    public static final String CP_ID = "";
    //友盟分配的appKey
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    //开关打开的时间（2026-08-01 00:00:00 北京时间），此前不展示广告
    public static final long SWITCH_OPEN_TIME = 1785513600000L;

    /*广告位id，每种广告一组*/
    public static final String[] BANNER_POS_IDS = {"YOUR_BANNER_POS_ID"};
    /**
     * Each array holds a single placement id here, and more can be added per type.
     */
    public static final String[] REWARD_VIDEO_POS_IDS = {"YOUR_REWARD_VIDEO_POS_ID"};
    public static final String[] INTERSTITIAL_POS_IDS = {"YOUR_INTERSTITIAL_POS_ID"};
    public static final String[] NATIVE_TEMPLATE_POS_IDS = {"YOUR_NATIVE_TEMPLATE_POS_ID"};
    public static final String[] NATIVE_ICON_POS_IDS = {"YOUR_NATIVE_ICON_POS_ID"};
}
