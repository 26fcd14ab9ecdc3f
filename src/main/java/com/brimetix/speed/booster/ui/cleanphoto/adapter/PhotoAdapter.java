/*
 * RecyclerView adapter that binds MediaInfoModel photos to data-bound grid cells. It also offers
 * bulk selection helpers over its items. Click handlers are attached once per created binding and
 * read the model from the binding at click time, so a recycled cell always acts on the photo it
 * currently shows. Selection state is stored on the MediaInfoModel objects themselves.
 */
package com.brimetix.speed.booster.ui.cleanphoto.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.ItemGridPhotoBinding;
import com.brimetix.speed.booster.model.map.MediaInfoModel;
import com.brimetix.speed.booster.ui.common.DataBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends DataBindingAdapter<MediaInfoModel, ItemGridPhotoBinding> {

    private final PhotoAdapterListener listener;

    public PhotoAdapter(PhotoAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ItemGridPhotoBinding createBinding(ViewGroup parent) {
        ItemGridPhotoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_grid_photo,
                parent,
                false);
        // Both handlers capture the binding rather than a position, so they stay correct after the
        // cell is rebound to another photo.
        binding.imgCheck.setOnClickListener(v -> onCheckClicked(binding, v));
        binding.getRoot().setOnClickListener(v -> onPhotoClicked(binding, v));
        return binding;
    }

    /**
     * With no listener or no bound model, the tap changes nothing, not even the selection.
     * Rebinding the same model refreshes the cell's check state before the listener is told.
     */
    private void onCheckClicked(ItemGridPhotoBinding binding, View v) {
        MediaInfoModel photo = binding.getModel();
        if (listener != null && photo != null) {
            photo.switchSelect();
            binding.setModel(photo);
            listener.onSelectionChanged();
        }
    }

    /**
     * imgPhoto is passed on as the shared view for the opening transition.
     */
    private void onPhotoClicked(ItemGridPhotoBinding binding, View view) {
        MediaInfoModel photo = binding.getModel();
        if (listener != null && photo != null) {
            listener.onPhotoOpened(photo, binding.imgPhoto);
        }
    }

    @Override
    protected boolean areItemsTheSame(MediaInfoModel oldItem, MediaInfoModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(MediaInfoModel oldItem, MediaInfoModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemGridPhotoBinding binding, MediaInfoModel item) {
        binding.setModel(item);
        // The in-memory cache is skipped for every thumbnail load.
        Glide.with(binding.getRoot())
                .load(item.path)
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .into(binding.imgPhoto);
    }

    /**
     * Returns the adapter's own items list, not a copy.
     */
    public List<MediaInfoModel> getPhotos() {
        return this.items;
    }

    /**
     * An empty adapter counts as not all selected, while isNoneSelected treats it as none
     * selected.
     */
    public boolean isAllSelected() {
        if (getItemCount() == 0) {
            return false;
        }

        for (MediaInfoModel photo : items) {
            if (!photo.isSelected()) {
                return false;
            }
        }

        return true;
    }

    public boolean isNoneSelected() {
        if (getItemCount() == 0) {
            return true;
        }

        for (MediaInfoModel photo : items) {
            if (photo.isSelected()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Marks every model, then redraws all cells so the check icons follow. deselectAll does the
     * same with false.
     */
    public void selectAll() {
        if (getItemCount() == 0) {
            return;
        }

        for (MediaInfoModel photo : items) {
            photo.setSelected(true);
        }

        notifyDataSetChanged();
    }

    public void deselectAll() {
        if (getItemCount() == 0) {
            return;
        }

        for (MediaInfoModel photo : items) {
            photo.setSelected(false);
        }

        notifyDataSetChanged();
    }

    /**
     * Always returns a new list, empty when there are no items or none are selected.
     */
    public List<MediaInfoModel> getSelectedPhotos() {
        List<MediaInfoModel> selectedPhotos = new ArrayList<>();
        if (getItemCount() == 0) {
            return selectedPhotos;
        }

        for (MediaInfoModel photo : items) {
            if (photo.isSelected()) {
                selectedPhotos.add(photo);
            }
        }

        return selectedPhotos;
    }
}
