/*
 * Privacy page that shows the third-party sharing list text.
 */
package org.cocos2dx.javascript.ui.activity;

import com.dreamfly.tymxj.vivo.R;

public class ListThirdShareActivity extends PrivacyPolicyActivity {
	public ListThirdShareActivity() {
		super(R.string.third_share_text);
	}
}
