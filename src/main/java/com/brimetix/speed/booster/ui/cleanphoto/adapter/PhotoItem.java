/*
 * Grid item for one photo in a similar-photo group. It keeps a reference to the group's header,
 * which links it to its section and to adapter lookups by group. Selection lives on the wrapped
 * MediaInfoModel, so isSelected, setSelected and the adapter's selection queries all read and
 * write the same flag. Binding sets the check icon, loads the thumbnail and attaches tap handlers.
 */
package com.brimetix.speed.booster.ui.cleanphoto.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.map.MediaInfoModel;
import com.brimetix.speed.booster.ui.clean.junk.BaseCleanItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.util.List;

public class PhotoItem extends BaseCleanItem<PhotoItem.PhotoViewHolder>
        implements ISectionable<PhotoItem.PhotoViewHolder, GroupHeaderItem>, Serializable {

    private MediaInfoModel photo;
    private GroupHeaderItem header;
    private ClickListener clickListener;

    /**
     * The constructor overwrites the photo's existing selection with the given flag. The item id
     * passed up is the photo's id as text, and dragging is turned off.
     */
    public PhotoItem(MediaInfoModel photo, GroupHeaderItem header, boolean selected) {
        super(String.valueOf(photo.id));
        this.header = header;
        this.photo = photo;
        this.photo.setSelected(selected);
        setDraggable(false);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_photo;
    }

    @Override
    public PhotoViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new PhotoViewHolder(view, adapter);
    }

    /**
     * The check icon follows the model's flag on every bind, so a rebind after a selection change
     * shows the current state.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, PhotoViewHolder holder, int position, List<Object> payloads) {
        holder.checkView.setImageResource(this.photo.isSelected() ?
                R.drawable.checked : R.drawable.check);

        Glide.with(holder.itemView)
                .load(photo.path)
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .into(holder.photoView);

        holder.checkView.setOnClickListener(view -> onCheckClicked(holder, view));
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
    }

    /**
     * Toggles the model and swaps the icon in place without notifying the adapter. Queries that
     * read the models still see the change at once.
     */
    private void onCheckClicked(PhotoViewHolder holder, View view) {
        photo.switchSelect();
        holder.checkView.setImageResource(this.photo.isSelected() ?
                R.drawable.checked : R.drawable.check);
    }

    /**
     * Taps do nothing until setClickListener is called. The photo view goes along as the shared
     * element.
     */
    private void onItemClicked(PhotoViewHolder holder, View view) {
        if (clickListener != null) {
            clickListener.onItemClickedListener(this, holder.photoView);
        }
    }

    public MediaInfoModel getPhoto() {
        return photo;
    }

    public boolean isSelected() {
        return photo.isSelected();
    }

    public void setSelected(boolean selected) {
        photo.setSelected(selected);
    }

    /**
     * Throws if the item was built with a null header.
     */
    public String getHeaderId() {
        return header.getId();
    }

    public GroupHeaderItem getHeader() {
        return header;
    }

    public void setHeader(GroupHeaderItem header) {
        this.header = header;
    }

    static final class PhotoViewHolder extends FlexibleViewHolder {

        private ImageView photoView;
        private ImageView checkView;

        public PhotoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            photoView = view.findViewById(R.id.img_photo);
            checkView = view.findViewById(R.id.btn_selected);
        }
    }

    public interface ClickListener {
        void onItemClickedListener(PhotoItem item, View sharedView);
    }
}
