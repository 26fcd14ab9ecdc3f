/*
 * Callback fired after a header's or sub item's selection is toggled.
 */
package com.brimetix.speed.booster.ui.clean.junk;

public interface SelectionListener {

    void onSelectedChanged();
}
