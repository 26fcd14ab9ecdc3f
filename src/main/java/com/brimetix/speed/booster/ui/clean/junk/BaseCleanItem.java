/*
 * Base list item for the junk-clean screen whose identity rests only on its string id: equals and
 * hashCode use itemId alone, so the adapter treats two items with the same id as the same entry.
 * It also holds a display title and a refresh counter.
 */
package com.brimetix.speed.booster.ui.clean.junk;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public abstract class BaseCleanItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> {

    protected String itemId;
    protected String title;
    protected int refreshCount;

    public BaseCleanItem(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public boolean equals(Object obj) {
        // Any BaseCleanItem subclass can match, so a header and a sub item that share an id
        // compare equal.
        if (!(obj instanceof BaseCleanItem)) {
            return false;
        }
        BaseCleanItem targetItem = (BaseCleanItem) obj;
        return itemId.equals(targetItem.itemId);
    }

    @Override
    public int hashCode() {
        return itemId.hashCode();
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRefreshCount() {
        return refreshCount;
    }

    public void incrementRefreshCount() {
        refreshCount++;
    }

    @Override
    public String toString() {
        return "id=" + itemId + ", title=" + title;
    }
}
