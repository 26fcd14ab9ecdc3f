/*
 * Leaf row of the junk-clean list that wraps one JunkItem, the source of its name, size, icon,
 * file paths and selected flag. bindSubItem fills the row and wires the check mark. A tap flips
 * the JunkItem's selection and redraws the whole adapter, so the parent header's tri-state icon
 * updates too. It then notifies the SelectionListener, which is held through a weak reference.
 */
package com.brimetix.speed.booster.ui.clean.junk;

import android.animation.Animator;
import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.junk.JunkItem;
import com.brimetix.speed.booster.util.DensityUtil;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

public class CleanSubItem extends BaseCleanItem implements IFilterable {

    IHeader header;
    /**
     * Held weakly, so the item does not keep the listener alive; once the listener is collected,
     * taps skip the callback.
     */
    private WeakReference<SelectionListener> listenerRef;
    /**
     * Selection lives here, and CleanHeaderItem's totals and state read it through isSelected.
     */
    private JunkItem junkInfo;

    public CleanSubItem(String itemId, JunkItem junkModel) {
        super(itemId);
        this.junkInfo = junkModel;
        setDraggable(false);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindSubItem(adapter, (CleanSubItemViewHolder) holder, position, payloads);
    }

    @Override
    public boolean filter(Serializable serializable) {
        return matchesQuery((String) serializable);
    }

    @Override
    public CleanSubItemViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CleanSubItemViewHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_junk_clean;
    }

    /**
     * Compares titles only; a change in size or selection alone does not count as a change here.
     */
    @Override
    public boolean shouldNotifyChange(IFlexible newItem) {
        CleanSubItem item = (CleanSubItem) newItem;
        return !(title.equals(item.getTitle()));
    }

    public void setSelectionListener(SelectionListener l) {
        if (l != null) {
            this.listenerRef = new WeakReference<>(l);
        } else {
            this.listenerRef = null;
        }
    }

    public void bindSubItem(final FlexibleAdapter<IFlexible> adapter, CleanSubItemViewHolder holder, int position,
                            List<Object> payloads) {
        Context context = holder.itemView.getContext();
        holder.appNameView.setText(junkInfo.getName());
        holder.sizeView.setText(Formatter.formatFileSize(context, junkInfo.size()));
        holder.tagView.setImageResource(isSelected() ? R.drawable.checked : R.drawable.check);
        // App junk gets its icon loaded by Glide, with the default app icon as a placeholder.
        // Other junk uses a drawable supplied by JunkItem.
        if (junkInfo.applicationInfo() != null){
            Glide.with(context)
                    .load(junkInfo.applicationInfo())
                    .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                    .into(holder.iconView);
        } else {
            holder.iconView.setImageResource(junkInfo.getIconDrawable());
        }
        // Clear type 1 shows the bracketed backup label; any other value shows the clean advice
        // text.
        if (junkInfo.clearType() == 1) {
            holder.descView.setText(String.format("[%s]", context.getString(R.string.backup)));
        } else {
            holder.descView.setText(R.string.advice_clean);
        }
        holder.tagView.setOnClickListener(view -> toggleSelection(adapter, view));
    }

    private void toggleSelection(FlexibleAdapter adapter, View view) {
        // Flips the selection before the redraw, so the row and header icons reflect the new
        // state.
        junkInfo.switchSelect();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The listener runs after the redraw, so the sizes it reads already include this change.
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onSelectedChanged();
        }
    }

    public void setSelected(boolean select) {
        junkInfo.setSelected(select);
    }

    public List<String> getFilePaths() {
        return junkInfo.filePaths();
    }

    /**
     * The title is lowercased and trimmed but the query is not, so a match needs a lowercase
     * query. A null title never matches.
     */
    public boolean matchesQuery(String query) {
        return (getTitle() != null && getTitle().toLowerCase().trim().contains(query));
    }

    public boolean isSelected() {
        return junkInfo.isSelected();
    }

    /**
     * Returns the size in bytes.
     **/
    public long getSize() {
        return junkInfo.size();
    }

    static final class CleanSubItemViewHolder extends FlexibleViewHolder {
        public final ImageView iconView;
        public final TextView appNameView;
        public final TextView descView;
        public final TextView sizeView;
        public final ImageView tagView;

        public CleanSubItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            iconView = view.findViewById(R.id.img_icon);
            appNameView = view.findViewById(R.id.tv_app_name);
            descView = view.findViewById(R.id.tv_desc);
            sizeView = view.findViewById(R.id.tv_size);
            tagView = view.findViewById(R.id.img_tag);
        }

        /**
         * The empty body turns off scroll animation for these rows.
         */
        @Override
        public void scrollAnimators(@NonNull List<Animator> list, int position, boolean forward) {

        }

        @Override
        public float getActivationElevation() {
            // The elevation when active is 4dp, converted to pixels for the device.
            return DensityUtil.dpToPx(itemView.getContext(), 4f);
        }
    }

    @Override
    public String toString() {
        return "CleanSubItem[" + super.toString() + "]";
    }

}
