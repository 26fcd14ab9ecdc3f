/*
 * Checked exception, optionally wrapping another Throwable as its cause.
 */
package com.brimetix.speed.booster.result.impl;

public class AppException extends Exception {
	public AppException() {
		super();
	}

	public AppException(Throwable throwable) {
		super(throwable);
	}
}
