package com.brimetix.speed.booster.ui.common;

/**
 * Receives the item of a clicked list row.
 */
public interface OnItemClickListener<T> {

    void onItemClicked(T item);
}
