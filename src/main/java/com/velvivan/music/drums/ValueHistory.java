/*
 * Keeps the last three pushed values, and each push returns the one that drops out, starting with
 * zeros.
 */
package com.velvivan.music.drums;

public class ValueHistory {

	private int oldest = 0;
	private int previous = 0;
	private int latest = 0;
	
	public int push(int value) {
		int oldestValue = oldest;
		oldest = previous;
		previous = latest;
		latest = value;
		// Pushing 5, 6, 7, 8 returns 0, 0, 0, 5.
		return oldestValue;
	}
}
