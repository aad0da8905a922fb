package org.cocos2dx.javascript.util;

public class Config {
    /*app配置信息*/

    //vivo开放平台分配的appId
    public static final String APP_ID = "YOUR_APP_ID";
    //vivo开放平台分配的appKey
    public static final String APP_KEY = "YOUR_APP_KEY";
    //vivo开放平台分配的cpId
    public static final String CP_ID = "";
}
