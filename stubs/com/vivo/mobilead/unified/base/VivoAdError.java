// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
	private final String msg;

	VivoAdError(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}
}
