/*
 * Draws random integers from one shared Random.
 */
package org.cocos2dx.javascript.tools;

import java.util.Random;

public class RandomTools {
	private static final Random random = new Random();

	// [min, max] 之间的随机整数，含两端
	public static int rangeInt(int min, int max) {
		// rangeInt(3, 5) gives 3, 4 or 5; a max below min makes nextInt throw.
		return min + random.nextInt(max - min + 1);
	}
}
