package com.brimetix.speed.booster.ui.clean.junk;

import android.animation.Animator;
import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ah;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f_2;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.junk.JunkItem;
import com.brimetix.speed.booster.util.DensityUtil;

import eu.davidea.flexibleadapter.b.h;
import eu.davidea.flexibleadapter.b.i;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * One junk entry under a header; its selection and size live in the wrapped JunkItem, so toggling
 * here changes that model directly.
 */
public class CleanSubItem extends BaseCleanItem implements eu.davidea.flexibleadapter.b.g {

    i header;
    /**
     * Held weakly so a sub item does not keep its listener alive.
     */
    private WeakReference<SelectionListener> listenerRef;
    private JunkItem junkInfo;

    public CleanSubItem(String itemId, JunkItem junkModel) {
        super(itemId);
        this.junkInfo = junkModel;
        f(false);
    }

    @Override
    public void a(eu.davidea.flexibleadapter.c_2 adapter, RecyclerView.x holder, int position, List payloads) {
        bindSubItem(adapter, (CleanSubItemViewHolder) holder, position, payloads);
    }

    @Override
    public boolean a(Serializable serializable) {
        // The caller must pass a String; any other Serializable throws ClassCastException.
        return matchesQuery((String) serializable);
    }

    public CleanSubItemViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.c_2 adapter) {
        return new CleanSubItemViewHolder(view, adapter);
    }

    @Override
    public int n() {
        return R.layout.item_junk_clean;
    }

    @Override
    public boolean a(h newItem) {
        CleanSubItem item = (CleanSubItem) newItem;
        // Returns true when the titles differ, so only a title change counts as a content update.
        // A null title on this item throws.
        return !(title.equals(item.getTitle()));
    }

    public void setSelectionListener(SelectionListener l) {
        if (l != null) {
            this.listenerRef = new WeakReference<>(l);
        } else {
            this.listenerRef = null;
        }
    }

    @Override
    public RecyclerView.x b(View view, eu.davidea.flexibleadapter.c_2 adapter) {
        return createViewHolder(view, adapter);
    }

    public void bindSubItem(final eu.davidea.flexibleadapter.c_2<h> adapter, CleanSubItemViewHolder holder, int position,
                            List<Object> payloads) {
        Context context = holder.itemView.getContext();
        holder.appNameView.setText(junkInfo.getName());
        holder.sizeView.setText(Formatter.formatFileSize(context, junkInfo.size()));
        holder.tagView.setImageResource(isSelected() ? R.drawable.checked : R.drawable.check);
        if (junkInfo.applicationInfo() != null){
            f_2.c(context)
                    .b(junkInfo.applicationInfo())
                    .a(com.bumptech.glide.e.g.a(android.R.drawable.sym_def_app_icon))
                    .a(holder.iconView);
        } else {
            holder.iconView.setImageResource(junkInfo.getIconDrawable());
        }
        // Clear type 1 is labelled as a backup; every other value shows the standard clean advice.
        if (junkInfo.clearType() == 1) {
            holder.descView.setText(String.format("[%s]", context.getString(R.string.backup)));
        } else {
            holder.descView.setText(R.string.advice_clean);
        }
        // Tapping the checkbox flips the model itself, then redraws the whole list so the header
        // icon also follows.
        holder.tagView.setOnClickListener(view -> toggleSelection(adapter, view));
    }

    private void toggleSelection(eu.davidea.flexibleadapter.c_2 adapter, View view) {
        junkInfo.switchSelect();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The listener may already be gone because it is held weakly, so the referent is checked
        // before use.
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

    public boolean matchesQuery(String query) {
        // Only the title is lowercased and trimmed, so the query must already be lowercase to
        // match; an untitled item never matches.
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

    static final class CleanSubItemViewHolder extends eu.davidea.a.d_2 {
        public final ImageView iconView;
        public final TextView appNameView;
        public final TextView descView;
        public final TextView sizeView;
        public final ImageView tagView;

        public CleanSubItemViewHolder(View view, eu.davidea.flexibleadapter.c_2 adapter) {
            super(view, adapter);
            iconView = view.findViewById(R.id.img_icon);
            appNameView = view.findViewById(R.id.tv_app_name);
            descView = view.findViewById(R.id.tv_desc);
            sizeView = view.findViewById(R.id.tv_size);
            tagView = view.findViewById(R.id.img_tag);
        }

        @Override
        public void a(@ah List<Animator> list, int position, boolean forward) {

        }

        @Override
        public float a() {
            // Elevation of 4dp, converted to pixels for the current screen density.
            return DensityUtil.dpToPx(itemView.getContext(), 4f);
        }
    }

    @Override
    public String toString() {
        return "CleanSubItem[" + super.toString() + "]";
    }

}
