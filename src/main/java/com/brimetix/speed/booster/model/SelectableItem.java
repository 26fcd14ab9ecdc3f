/*
 * Adds a selection flag to app items that starts selected, implementing Selectable: switchSelect
 * flips it and setSelected sets it directly.
 */
package com.brimetix.speed.booster.model;

import com.brimetix.speed.booster.model.junk.Selectable;

public class SelectableItem extends BaseAppItem implements Selectable{

    private boolean selected = true;


    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void switchSelect() {
        selected = !selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public SelectableItem(String packageName, String appName) {
        super(packageName, appName);
    }



}
