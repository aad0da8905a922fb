// Stand-in for vivo's union SDK.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
	int CALLBACK_CODE_SUCCESS = 0;
	int CALLBACK_CODE_FAILED = -1;
	void onVivoPayResult(int resultCode);
}
