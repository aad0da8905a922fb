/*
 * Computes vivo's MD5 order signature from a parameter map and the app key.
 */
package org.cocos2dx.javascript.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class VivoSignUtils {

	// key 升序、去掉空值，key=value& 相连，接上 appKey 的 MD5，再整体取 MD5
	public static String getVivoSign(Map<String, String> params, String appKey) {
		StringBuilder content = new StringBuilder();
		for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
			if (entry.getValue() != null && !entry.getValue().isEmpty()) {
				content.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
			}
		}
		// Example: {b=2, a=1, c=} gives md5("a=1&b=2&" + md5(appKey)); the trailing & stays in
		// front of the key hash.
		return md5(content + md5(appKey));
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			// %032x keeps leading zeros, so the result is always 32 lowercase hex digits.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
