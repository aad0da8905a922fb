/*
 * Shows one string resource as scrollable text. The no-argument constructor, which Android uses,
 * shows the privacy text, and the subclasses pass their own text id.
 */
package org.cocos2dx.javascript.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dreamfly.tymxj.vivo.R;

// 隐私政策，两份清单同样显示一段文字
public class PrivacyPolicyActivity extends Activity {
	private final int textId;

	public PrivacyPolicyActivity() {
		this(R.string.privacy_text);
	}

	protected PrivacyPolicyActivity(int textId) {
		this.textId = textId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(textId);
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(text);
		setContentView(scrollView);
	}
}
