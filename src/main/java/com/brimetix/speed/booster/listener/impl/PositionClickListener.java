/*
 * Binds a fixed position to a click listener and forwards each click, with that position and the
 * clicked view, to one ClickCallback.
 */
package com.brimetix.speed.booster.listener.impl;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {
        void onItemClick(int position, View v);
    }
}
