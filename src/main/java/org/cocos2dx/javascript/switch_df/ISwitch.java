package org.cocos2dx.javascript.switch_df;

/**
 * Decides whether something is allowed, given its default answer.
 */
public interface ISwitch {
	boolean getAllow(boolean defaultRet);
}
