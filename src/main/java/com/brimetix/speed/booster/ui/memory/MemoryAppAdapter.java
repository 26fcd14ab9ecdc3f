package com.brimetix.speed.booster.ui.memory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.AppMemoryItemBinding;
import com.brimetix.speed.booster.model.RunningAppItem;
import com.brimetix.speed.booster.ui.common.DataBindingAdapter;
import com.brimetix.speed.booster.ui.common.OnItemClickListener;
import com.brimetix.speed.booster.util.ObjectUtils;
import com.brimetix.speed.booster.util.SystemUtils;

/**
 * The running apps with the memory each holds; a tap on a row flips whether the app is boosted
 * and tells the listener.
 */
public class MemoryAppAdapter extends DataBindingAdapter<RunningAppItem, AppMemoryItemBinding> {

    private final OnItemClickListener<RunningAppItem> listener;

    MemoryAppAdapter(OnItemClickListener<RunningAppItem> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected AppMemoryItemBinding createBinding(ViewGroup parent) {
        AppMemoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_app_memory_info, parent, false);
        binding.getRoot().setOnClickListener(v -> {
            RunningAppItem item = binding.getItem();
            if (item != null) {
                item.switchSelect();
                notifyItemChanged(positionOf(item));
                listener.onItemClicked(item);
            }
        });
        return binding;
    }

    @Override
    protected void bindItem(AppMemoryItemBinding binding, RunningAppItem item) {
        binding.setItem(item);
        binding.appNameText.setText(item.getAppName());
        binding.sizeText.setText(SystemUtils.formatSize(item.getMemoryBytes()));
        Glide.with(binding.getRoot().getContext())
                .load(item.getAppInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.iconImage);
        binding.tagImage.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
    }

    @Override
    protected boolean areItemsTheSame(RunningAppItem oldItem, RunningAppItem newItem) {
        return ObjectUtils.areEqual(oldItem.getPackageName(), newItem.getPackageName());
    }

    @Override
    protected boolean areContentsTheSame(RunningAppItem oldItem, RunningAppItem newItem) {
        return oldItem.isSelected() == newItem.isSelected();
    }
}
