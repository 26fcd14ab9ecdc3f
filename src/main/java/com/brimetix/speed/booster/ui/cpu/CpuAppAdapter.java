package com.brimetix.speed.booster.ui.cpu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.ItemCpuRunningAppBinding;
import com.brimetix.speed.booster.model.RunningAppItem;
import com.brimetix.speed.booster.ui.common.DataBindingAdapter;
import com.brimetix.speed.booster.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The running apps heating the CPU; a tap on a row flips whether the app is stopped.
 */
public class CpuAppAdapter extends DataBindingAdapter<RunningAppItem, ItemCpuRunningAppBinding> {

    @NonNull
    @Override
    protected ItemCpuRunningAppBinding createBinding(ViewGroup parent) {
        ItemCpuRunningAppBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_cpu_running_app, parent, false);
        binding.getRoot().setOnClickListener(v -> {
            RunningAppItem item = binding.getApp();
            if (item != null) {
                item.switchSelect();
                notifyItemChanged(positionOf(item));
            }
        });
        return binding;
    }

    @Override
    protected void bindItem(ItemCpuRunningAppBinding binding, RunningAppItem item) {
        binding.setApp(item);
        binding.appName.setText(item.getAppName());
        Glide.with(binding.getRoot().getContext())
                .load(item.getAppInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.icon);
        binding.tag.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
    }

    @Override
    protected boolean areItemsTheSame(RunningAppItem oldItem, RunningAppItem newItem) {
        return ObjectUtils.areEqual(oldItem.getPackageName(), newItem.getPackageName());
    }

    @Override
    protected boolean areContentsTheSame(RunningAppItem oldItem, RunningAppItem newItem) {
        return oldItem.isSelected() == newItem.isSelected();
    }

    /**
     * The packages of the selected apps, in list order; empty when there are none.
     */
    List<String> getSelectedPackages() {
        List<String> result = new ArrayList<>();
        if (items != null) {
            for (RunningAppItem item : items) {
                if (item.isSelected()) {
                    result.add(item.getPackageName());
                }
            }
        }
        return result;
    }
}
