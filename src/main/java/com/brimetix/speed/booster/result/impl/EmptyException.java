/*
 * Checked exception with no message or cause, meaningful only by its type.
 */
package com.brimetix.speed.booster.result.impl;

public class EmptyException extends Exception {

    public EmptyException() {
    }
}
