/*
 * Turns a ViewPagerBindingAdapter page-selected event into a ProgressCallback call that also
 * carries the position fixed at construction; the selected page index is passed as the progress
 * value.
 */
package com.brimetix.speed.booster.listener.impl;

import com.brimetix.speed.booster.binding.ViewPagerBindingAdapter;

public final class PositionProgressAdapter implements ViewPagerBindingAdapter.PageSelectedListener {
    final ProgressCallback callback;
    final int position;

    public PositionProgressAdapter(ProgressCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onPageSelected(int pageIndex) {
        callback.onProgressChanged(position, pageIndex);
    }

    public interface ProgressCallback {
        void onProgressChanged(int position, int progress);
    }
}
