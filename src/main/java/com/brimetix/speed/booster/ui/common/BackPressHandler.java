package com.brimetix.speed.booster.ui.common;

/**
 * A fragment that may handle the back press of its activity.
 */
public interface BackPressHandler {

    /**
     * @return true when the back press is handled here and the activity must not go back
     */
    boolean consumeBackPress();
}
