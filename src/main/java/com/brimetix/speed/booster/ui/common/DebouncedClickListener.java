/*
 * Lets one click through, then ignores further clicks until a runnable posted on the clicked view
 * re-enables them 300 ms later.
 */
package com.brimetix.speed.booster.ui.common;

import android.view.View;

/**
 * A boilerplate to debounce the click action.
 *
 *
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final int DEBOUNCE_MS = 300;
    private boolean clickable = true;

    private final Runnable reenableRunnable = () -> enableClick();

    @Override
    public final void onClick(View v) {
        if (clickable) {
            clickable = false;
            // Posted before the callback runs, so clicks are re-enabled even if onDebouncedClick
            // throws.
            v.postDelayed(reenableRunnable, DEBOUNCE_MS);
            onDebouncedClick(v);
        }
    }

    private void enableClick() {
        clickable = true;
    }

    public abstract void onDebouncedClick(View v);
}
