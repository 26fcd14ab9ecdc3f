package com.brimetix.speed.booster.ui.notificationclean.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.ItemNotificationAppBinding;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.ui.common.DataBindingAdapter;
import com.brimetix.speed.booster.ui.common.OnItemClickListener;
import com.brimetix.speed.booster.util.ObjectUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * The apps to choose for the notification cleaner; a tap on a row flips its tick and tells the
 * listener.
 */
public class NotificationAppAdapter extends DataBindingAdapter<AppDataModel, ItemNotificationAppBinding> {

    private final OnItemClickListener<AppDataModel> listener;

    public NotificationAppAdapter(OnItemClickListener<AppDataModel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ItemNotificationAppBinding createBinding(ViewGroup parent) {
        ItemNotificationAppBinding binding = ItemNotificationAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(v -> {
            AppDataModel item = binding.getModel();
            if (item != null) {
                item.setSelected(!item.isSelected());
                notifyItemChanged(positionOf(item));
                listener.onItemClicked(item);
            }
        });
        return binding;
    }

    @Override
    protected void bindItem(ItemNotificationAppBinding binding, AppDataModel item) {
        binding.setModel(item);
        binding.tvAppName.setText(item.getAppName());
        Glide.with(binding.getRoot().getContext())
                .load(item.getAppInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);
        binding.imgSwitchTag.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
    }

    @Override
    protected boolean areItemsTheSame(AppDataModel oldItem, AppDataModel newItem) {
        return ObjectUtils.areEqual(oldItem.getPackageName(), newItem.getPackageName());
    }

    @Override
    protected boolean areContentsTheSame(AppDataModel oldItem, AppDataModel newItem) {
        return oldItem.isSelected() == newItem.isSelected();
    }

    /**
     * The packages of the ticked apps.
     */
    public Set<String> getSelectedPackages() {
        Set<String> result = new HashSet<>();
        if (items != null) {
            for (AppDataModel item : items) {
                if (item.isSelected()) {
                    result.add(item.getPackageName());
                }
            }
        }
        return result;
    }
}
