/*
 * Wraps one flag. isFailure is always the negation of isSuccess, so callers may test either.
 */
package com.velvivan.music.drums.billing;

/** The outcome of a call to the store. */
public class BillingResult {
	private final boolean success;

	public BillingResult(final boolean success) {
		this.success = success;
	}

	public boolean isSuccess() {
		return success;
	}

	public boolean isFailure() {
		return !success;
	}
}
