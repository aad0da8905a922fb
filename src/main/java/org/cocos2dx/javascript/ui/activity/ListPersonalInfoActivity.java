/*
 * Privacy page that shows the personal information list text.
 */
package org.cocos2dx.javascript.ui.activity;

import com.dreamfly.tymxj.vivo.R;

public class ListPersonalInfoActivity extends PrivacyPolicyActivity {
	public ListPersonalInfoActivity() {
		super(R.string.personal_info_text);
	}
}
