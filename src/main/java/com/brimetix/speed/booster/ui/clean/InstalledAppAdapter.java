/*
 * Shows installed apps as selectable rows with name, formatted size, check mark and icon, built on
 * DataBindingAdapter. Tapping a row flips that app's selection, redraws the row and then notifies
 * the optional listener. Selected and total byte sums are computed over the base class's items
 * list.
 */
package com.brimetix.speed.booster.ui.clean;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.ItemInstalledAppInfoBinding;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.ui.common.DataBindingAdapter;
import com.brimetix.speed.booster.ui.common.OnItemClickListener;
import com.brimetix.speed.booster.util.ObjectUtils;

import java.util.ArrayList;

public class InstalledAppAdapter extends DataBindingAdapter<AppDataModel, ItemInstalledAppInfoBinding> {

    private OnItemClickListener<AppDataModel> clickListener;

    InstalledAppAdapter(OnItemClickListener<AppDataModel> listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    protected ItemInstalledAppInfoBinding createBinding(ViewGroup parent) {
        ItemInstalledAppInfoBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_installed_app_info, parent, false);
        // The listener is attached once per binding and reads whatever model is bound when the row
        // is tapped, so a recycled row acts on its current app.
        b.getRoot().setOnClickListener((v)->handleItemClick(b, v));
        return b;
    }

    private void handleItemClick(ItemInstalledAppInfoBinding b, View v) {
        AppDataModel model = b.getModel();
        // A row with no model bound ignores the tap and does not call the listener.
        if (model != null) {
            model.switchSelect();
            // positionOf finds the model in items, so only that row rebinds and its check mark
            // updates.
            notifyItemChanged(positionOf(model));
        }
        if (clickListener != null && model != null)
        clickListener.onItemClicked(model);
    }

    @Override
    protected void bindItem(ItemInstalledAppInfoBinding binding, AppDataModel item) {
        // This call must stay, because handleItemClick reads the model back from the binding.
        binding.setModel(item);
        Context context = binding.getRoot().getContext();
        binding.tvAppName.setText(item.getAppName());
        binding.tvSize.setText(Formatter.formatFileSize(context, item.getSize()));
        binding.imgTag.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
        // Glide loads the icon from the app info and shows the system default app icon until it
        // arrives.
        Glide
                .with(context)
                .load(item.getAppInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);
    }

    @Override
    protected boolean areContentsTheSame(AppDataModel oldItem, AppDataModel newItem) {
        // Only size and selection are compared, so a change to the app name alone counts as the
        // same content.
        return oldItem.getSize() == newItem.getSize()
                && oldItem.isSelected() == newItem.isSelected();
    }

    @Override
    protected boolean areItemsTheSame(AppDataModel oldItem, AppDataModel newItem) {
        return ObjectUtils.areEqual(oldItem, newItem);
    }

    /**
     * Creates the list on first use. With three items present, the new one lands at index 3 and
     * that position is notified.
     */
    void addItem(AppDataModel item) {
        if (items == null)
            items = new ArrayList<>();
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Returns 0 for a null list and sums only selected items; for example, selected sizes of 2,000
     * and 500 give 2,500 bytes.
     */
    public long getSelectedSize() {
        if (items == null) return 0;
        long total = 0;
        for (AppDataModel i : items) {
            if (i.isSelected()) total += i.getSize();
        }
        return total;
    }

    /**
     * Sums every item whether selected or not, and returns 0 for a null list.
     */
    public long getTotalSize() {
        if (items == null) return 0;
        long total = 0;
        for (AppDataModel i : items) {
            total += i.getSize();
        }
        return total;
    }


}
