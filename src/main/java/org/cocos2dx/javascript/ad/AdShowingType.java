package org.cocos2dx.javascript.ad;

/**
 * Tracks which ad kind is on screen: NativeTemplateAdMgr sets Native when its view shows and None
 * on every hide.
 */
public enum AdShowingType {
	None,
	Native
}
