package com.brimetix.speed.booster.di;

/**
 * Marks a fragment whose members are injected when it is created.
 */
public interface Injectable {
}
