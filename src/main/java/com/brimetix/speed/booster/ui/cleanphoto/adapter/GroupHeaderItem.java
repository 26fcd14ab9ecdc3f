/*
 * Full-width header for one group of similar photos. It shows the group title and a delete button
 * whose taps go to an optional HeaderDeleteListener. PhotoItems of a group all point to one
 * instance, and adapter lookups match them to it by id.
 */
package com.brimetix.speed.booster.ui.cleanphoto.adapter;

import android.view.View;
import android.widget.TextView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class GroupHeaderItem extends AbstractHeaderItem<GroupHeaderItem.GroupHeaderViewHolder> {

    private String id;
    private String title;
    private HeaderDeleteListener listener;

    public GroupHeaderItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public void setListener(HeaderDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Headers compare by id only, so a header rebuilt for the same first photo equals the old one.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof GroupHeaderItem) {
            GroupHeaderItem that = (GroupHeaderItem) o;
            return ObjectUtils.areEqual(this.id, that.id);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "HeaderItem[id=" + id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Always takes every span, so the header fills its own row in the grid.
     */
    @Override
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.section_header_group_photo;
    }

    @Override
    public GroupHeaderViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new GroupHeaderViewHolder(view, adapter);
    }

    /**
     * Title and click handler are set on every bind, so a recycled holder always acts for the
     * header it currently shows.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, GroupHeaderViewHolder holder, int position, List<Object> payloads) {
        holder.titleView.setText(title);
        holder.deleteButton.setOnClickListener(this::onDeleteClicked);
    }

    /**
     * Taps before a listener is set are ignored.
     */
    private void onDeleteClicked(View view) {
        if (listener != null) {
            listener.onDeleteGroupBtnClicked(this);
        }
    }

    static class GroupHeaderViewHolder extends FlexibleViewHolder {

        private TextView titleView;
        private TextView deleteButton;

        public GroupHeaderViewHolder(View view, FlexibleAdapter adapter) {
            // The true argument marks the holder as usable for a sticky header. The fragment turns
            // sticky headers off, however.
            super(view, adapter, true);
            titleView = view.findViewById(R.id.tv_title);
            deleteButton = view.findViewById(R.id.btn_clean_group);
        }
    }

    public interface HeaderDeleteListener {
        void onDeleteGroupBtnClicked(GroupHeaderItem groupHeader);
    }
}
