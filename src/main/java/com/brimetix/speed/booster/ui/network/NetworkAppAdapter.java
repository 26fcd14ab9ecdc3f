/*
 * Binds AppCacheItem rows for the network screen: app name, upload and download speeds, an icon,
 * and a stop button whose click reports the row's item to the given listener. Rows named System
 * get the default icon and a disabled button, and other rows load their icon with Glide. The diff
 * callbacks match rows by uid and treat them as unchanged while both byte counts are equal.
 */
package com.brimetix.speed.booster.ui.network;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.ItemNetworkAppBinding;
import com.brimetix.speed.booster.model.AppCacheItem;
import com.brimetix.speed.booster.ui.common.DataBindingAdapter;
import com.brimetix.speed.booster.ui.common.OnItemClickListener;
import com.brimetix.speed.booster.util.ObjectUtils;
import com.brimetix.speed.booster.util.SystemUtils;

import java.util.Locale;

public class NetworkAppAdapter extends DataBindingAdapter<AppCacheItem, ItemNetworkAppBinding> {

    private final OnItemClickListener<AppCacheItem> clickListener;

    NetworkAppAdapter(OnItemClickListener<AppCacheItem> clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected ItemNetworkAppBinding createBinding(ViewGroup parent) {
        ItemNetworkAppBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_network_app, parent, false);
        // The click reads the model from the binding at click time, so a recycled view reports the
        // item it currently shows.
        binding.buttonStop.setOnClickListener(view -> onItemClick(binding, view));
        return binding;
    }

    private void onItemClick(ItemNetworkAppBinding binding, View view) {
        AppCacheItem item = binding.getModel();
        // Nothing happens if no listener was given or the view has not been bound yet.
        if (null != clickListener && item != null) {
            clickListener.onItemClicked(item);
        }
    }

    @Override
    protected void bindItem(ItemNetworkAppBinding binding, AppCacheItem item) {
        binding.setModel(item);
        binding.tvAppName.setText(item.getAppName());
        // Cache bytes hold tx and code bytes hold rx in this screen, as the view model sets them.
        binding.tvTxSpeed.setText(String.format(Locale.getDefault(), "\u2191 %s",
                SystemUtils.formatSpeed(item.getCacheBytes())));
        binding.tvRxSpeed.setText(String.format(Locale.getDefault(), "\u2193 %s",
                SystemUtils.formatSpeed(item.getCodeBytes())));

        // Matching is on the exact name System, which is the name NetworkViewModel gives its
        // total-speed row.
        if (item.getAppName().equals("System")) {
            binding.imgIcon.setImageResource(android.R.drawable.sym_def_app_icon);
            binding.buttonStop.setEnabled(false);
        } else {
            binding.buttonStop.setEnabled(true);
            Object tag = binding.imgIcon.getTag(R.id.app_icon_id);
            // The view tag remembers which package's icon was requested, so rebinding the same
            // package skips a new Glide request; a different package overwrites the tag and
            // reloads.
            if (tag == null || !ObjectUtils.areEqual(tag, item.getPackageName())) {
                binding.imgIcon.setTag(R.id.app_icon_id, item.getPackageName());
                Glide.with(binding.getRoot().getContext())
                        .load(item.getAppInfo())
                        .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                        .into(binding.imgIcon);
            }
        }
    }

    @Override
    protected boolean areItemsTheSame(AppCacheItem oldItem, AppCacheItem newItem) {
        // Rows are the same app when their uids match, whatever their names.
        return ObjectUtils.areEqual(oldItem.getUid(), newItem.getUid());
    }

    @Override
    protected boolean areContentsTheSame(AppCacheItem oldItem, AppCacheItem newItem) {
        // Only the two speeds are compared, so a row whose name changed but whose speeds match is
        // not rebound.
        return oldItem.getCacheBytes() == newItem.getCacheBytes()
                && oldItem.getCodeBytes() == newItem.getCodeBytes();
    }
}
