/*
 * Base flexible item keyed by a string id, with a title and a counter. Equality and hash codes use
 * only the id, so two items with the same id are equal whatever their title or count. id must be
 * non-null for equals and hashCode to work.
 */
package com.brimetix.speed.booster.ui.cleanphoto.adapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public abstract class AbstractGroupItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> {
    protected String id;
    protected String title;
    protected int count;

    public AbstractGroupItem(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AbstractGroupItem) {
            AbstractGroupItem item = (AbstractGroupItem) o;
            return this.id.equals(item.id);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    /**
     * Count starts at 0 and can only grow; nothing here resets it.
     */
    public void incrementCount() {
        count++;
    }

    @Override
    public String toString() {
        return "id=" + id + ", title=" + title;
    }
}
