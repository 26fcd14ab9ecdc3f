/*
 * Binds a fixed position to a CompoundButton checked-change listener, forwarding each change to a
 * CheckedCallback together with that position, so one callback can serve many positions.
 */
package com.brimetix.speed.booster.listener.impl;

import android.widget.CompoundButton;

public final class PositionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedCallback callback;
    final int position;

    public PositionCheckedListener(CheckedCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.onChecked(position, buttonView, isChecked);
    }

    public interface CheckedCallback {
        void onChecked(int position, CompoundButton buttonView, boolean isChecked);
    }
}
