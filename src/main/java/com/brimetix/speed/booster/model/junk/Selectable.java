/*
 * A selection flag that can be read, set directly or toggled.
 */
package com.brimetix.speed.booster.model.junk;

public interface Selectable {
    boolean isSelected();

    void switchSelect();

    void setSelected(boolean isSelected);
}
