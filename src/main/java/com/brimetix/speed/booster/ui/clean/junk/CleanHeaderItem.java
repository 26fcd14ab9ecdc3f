/*
 * Models one expandable category header in the junk-clean list, which owns its sub items and
 * derives its size and select state from them. When sizeOverride is positive, the header stands
 * alone: its size is that value and its selection is the single allSelected flag, and sub items
 * are ignored. bindHeader draws the row in one of two looks: a scanning look with a progress bar,
 * or a finished look with the size and a select toggle. Tapping the toggle selects or clears
 * everything, refreshes the whole adapter and notifies the SelectionListener. setSelectionListener
 * also pushes that listener down to each sub item.
 */
package com.brimetix.speed.booster.ui.clean.junk;

import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CleanHeaderItem extends BaseCleanItem
        implements IExpandable, IHeader {

    private boolean expanded = false;
    /**
     * Starts true, so a header shows the scanning layout until setScanning(false) is called.
     */
    private boolean scanning = true;
    /**
     * Only read when sizeOverride is positive; otherwise the select state comes from the sub
     * items.
     */
    private boolean allSelected = true;
    @DrawableRes
    private int iconRes;
    /**
     * A positive value replaces the summed sub item sizes and switches selection to the
     * allSelected flag. Zero or a negative value means sizes come from the sub items.
     */
    private long sizeOverride;
    private SelectionListener selectionListener;
    private List<CleanSubItem> subItems;

    public void setSizeOverride(long sizeOverride) {
        this.sizeOverride = sizeOverride;
    }

    public void setIconRes(@DrawableRes int resId) {
        iconRes = resId;
    }

    /**
     * Stores the listener and hands it to any sub items already present. Items added later get it
     * in addSubItem or insertSubItem, so the order of these calls does not matter.
     */
    public void setSelectionListener(SelectionListener l) {
        this.selectionListener = l;
        if (subItems != null) {
            for (CleanSubItem subItem : subItems) {
                subItem.setSelectionListener(l);
            }
        }
    }

    public CleanHeaderItem(String itemId, @DrawableRes int iconRes) {
        super(itemId);
        // The title starts equal to the id until setTitle replaces it.
        title = itemId;
        this.iconRes = iconRes;
        // Makes the header fixed, visible, collapsed and not selectable through the adapter's own
        // selection. Selection here goes through the custom toggle instead.
        setDraggable(false);
        setHidden(false);
        setExpanded(false);
        setSelectable(false);
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    @Override
    public List<CleanSubItem> getSubItems() {
        return subItems;
    }

    public final boolean hasSubItems() {
        return subItems != null && subItems.size() > 0;
    }

    public boolean removeSubItem(CleanSubItem subItem) {
        return subItem != null && subItems != null && subItems.remove(subItem);
    }

    /**
     * A missing list or an out-of-range index returns false instead of throwing. The removed item
     * loses its listener, so its later taps no longer report here.
     */
    public boolean removeSubItemAt(int index) {
        if (subItems == null || index < 0 || index >= subItems.size()) {
            return false;
        }
        CleanSubItem removed = subItems.remove(index);
        removed.setSelectionListener(null);
        return true;
    }

    /**
     * Example: sub items of 100 and 250 bytes give 350. With sizeOverride set to 500, the result
     * is 500 whatever the sub items hold.
     */
    public long getTotalSize() {
        if (sizeOverride > 0) return sizeOverride;
        if (subItems == null || subItems.isEmpty()) return 0L;
        long total = 0;
        for (CleanSubItem item : subItems) {
            total += item.getSize();
        }
        return total;
    }

    /**
     * Counts only selected sub items: 100 (selected) and 250 (not selected) give 100. With an
     * override, the size counts in full or not at all.
     */
    public long getSelectedSize() {
        if (sizeOverride > 0) return allSelected ? sizeOverride : 0L;
        if (subItems == null || subItems.isEmpty()) return 0L;
        long total = 0;
        for (CleanSubItem item : subItems) {
            if (item.isSelected()) {
                total += item.getSize();
            }
        }
        return total;
    }

    public void addSubItem(CleanSubItem subItem) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(subItem);
        subItem.setSelectionListener(selectionListener);
    }

    /**
     * A missing list or an invalid index, including one equal to the size, falls back to appending
     * at the end.
     */
    public void insertSubItem(int index, CleanSubItem subItem) {
        if (subItems == null || index < 0 || index >= subItems.size()) {
            addSubItem(subItem);
        } else {
            subItems.add(index, subItem);
        }
        subItem.setSelectionListener(selectionListener);
    }

    public void clearSubItems() {
        if (subItems != null) {
            subItems.clear();
        }
    }

    /**
     * An empty header without an override reports not-all-selected. A tap then calls selectAll,
     * which changes nothing on an empty list.
     */
    public boolean isAllSelected() {
        if (sizeOverride > 0) return allSelected;
        if (subItems == null || subItems.isEmpty()) return false;
        return getSelectState() == SelectState.ALL_SELECT;
    }

    public SelectState getSelectState() {
        if (sizeOverride > 0) return allSelected ? SelectState.ALL_SELECT : SelectState.NO_SELECT;
        if (subItems == null || subItems.isEmpty()) return SelectState.NO_SELECT;
        // These locals shadow the field of the same name; the field is read only in the override
        // branch above.
        boolean allSelected = true;
        boolean allDeselected = true;
        // Example: three sub items with two selected leave both flags false, giving PART_SELECT.
        // If every item is selected, allSelected stays true.
        for (CleanSubItem subItem : subItems) {
            if (subItem.isSelected()) {
                allDeselected = false;
            } else {
                allSelected = false;
            }
        }
        return allSelected ? SelectState.ALL_SELECT
                : (allDeselected ? SelectState.NO_SELECT : SelectState.PART_SELECT);
    }

    /**
     * notifyDataSetChanged redraws every row, so the sub item check marks match the header after
     * the bulk change.
     */
    private void selectAll(FlexibleAdapter adapter) {
        if (sizeOverride > 0) {
            this.allSelected = true;
        }else if (subItems != null && !subItems.isEmpty()) {
            for (CleanSubItem subItem : subItems) {
                subItem.setSelected(true);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void deselectAll(FlexibleAdapter adapter) {
        if (sizeOverride > 0) {
            this.allSelected = false;
        }else if (subItems != null && !subItems.isEmpty()) {
            for (CleanSubItem subItem : subItems) {
                subItem.setSelected(false);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public CleanHeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CleanHeaderViewHolder(view, adapter);
    }

    public void bindHeader(FlexibleAdapter adapter, CleanHeaderViewHolder holder, int position, List payloads) {

        // With an override there is no list to expand, so the collapse button shows the category
        // icon instead of an arrow.
        if (sizeOverride > 0) {
            holder.collapseView.setImageResource(iconRes);
        } else {
            holder.collapseView.setImageResource(expanded
                    ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
        }
        holder.iconView.setImageResource(iconRes);
        holder.titleView.setText(title);
        // While scanning, the progress bar and icon show and the toggle and size are hidden; once
        // scanning ends, the reverse.
        if (scanning) {
            holder.collapseView.setVisibility(View.INVISIBLE);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.progressView.setVisibility(View.VISIBLE);
            holder.selectView.setVisibility(View.GONE);
            holder.sizeView.setVisibility(View.GONE);
        } else {
            holder.collapseView.setVisibility(View.VISIBLE);
            holder.iconView.setVisibility(View.GONE);
            holder.progressView.setVisibility(View.GONE);
            holder.selectView.setVisibility(View.VISIBLE);
            holder.sizeView.setVisibility(View.VISIBLE);
        }
        // Ties click-to-expand to the end of scanning, through isViewExpandableOnClick.
        holder.setSwipeEnabled(!scanning);
        // The size text is set even while hidden, so it is already current when scanning ends.
        holder.sizeView.setText(Formatter.formatFileSize(holder.itemView.getContext(), getTotalSize()));
        // The click listener is rebound on every bind, so it captures the adapter passed to this
        // bind.
        holder.selectView.setOnClickListener(view -> toggleSelection(adapter, view));
        updateSelectIcon(holder);
    }

    /**
     * A fully selected header clears everything, while a partial or empty selection selects
     * everything. The listener fires after the adapter refresh.
     */
    private void toggleSelection(FlexibleAdapter adapter, View view) {
        if (isAllSelected()) {
            deselectAll(adapter);
        } else {
            selectAll(adapter);
        }
        if (selectionListener != null) {
            selectionListener.onSelectedChanged();
        }
    }

    /**
     * Maps the three-way state to the unchecked, checked or partly checked drawable.
     */
    private void updateSelectIcon(CleanHeaderViewHolder holder) {
        switch (getSelectState()) {
            case NO_SELECT:
                holder.selectView.setImageResource(R.drawable.check);
                break;
            case ALL_SELECT:
                holder.selectView.setImageResource(R.drawable.checked);
                break;
            case PART_SELECT:
                holder.selectView.setImageResource(R.drawable.check_other);
                break;
        }
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindHeader(adapter, (CleanHeaderViewHolder) holder, position, payloads);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.section_header_junk_clean;
    }

    @Override
    public int getSpanSize(int originalPosition, int currentPosition) {
        return originalPosition;
    }

    @Override
    public int getExpansionLevel() {
        return 0;
    }

    public enum SelectState {
        ALL_SELECT,
        PART_SELECT,
        NO_SELECT
    }

    static class CleanHeaderViewHolder extends ExpandableViewHolder {
        TextView titleView;
        ImageView collapseView;
        TextView sizeView;
        ImageView selectView;
        ProgressBar progressView;
        ImageView iconView;
        private boolean swipeEnabled;

        CleanHeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            titleView = view.findViewById(R.id.tv_title);
            collapseView = view.findViewById(R.id.btn_collapse);
            sizeView = view.findViewById(R.id.tv_size);
            selectView = view.findViewById(R.id.img_tag);
            progressView = view.findViewById(R.id.progress_bar);
            iconView = view.findViewById(R.id.img_icon);
        }

        /**
         * Click expansion is allowed only when bindHeader last enabled it, that is, once the
         * header is no longer scanning. Collapse on click or long click is always allowed.
         */
        @Override
        protected boolean isViewExpandableOnClick() {
            return swipeEnabled;
        }

        void setSwipeEnabled(boolean swipeEnabled) {
            this.swipeEnabled = swipeEnabled;
        }

        @Override
        protected boolean isViewCollapsibleOnClick() {
            return true;
        }

        @Override
        protected boolean isViewCollapsibleOnLongClick() {
            return true;
        }

        @Override
        protected void toggleExpansion() {
            super.toggleExpansion();
        }

        @Override
        protected void expandView(int startPosition) {
            super.expandView(startPosition);
        }

        @Override
        protected void collapseView(int startPosition) {
            super.collapseView(startPosition);
        }
    }

    @Override
    public String toString() {
        return "CleanHeaderItem[" + super.toString() + "//SubItems" + subItems + "]";
    }
}
