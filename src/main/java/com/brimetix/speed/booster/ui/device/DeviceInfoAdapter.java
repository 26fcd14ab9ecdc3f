/*
 * Renders a list of title/value string pairs as rows, inflating item_device_info through data
 * binding and putting the pair's first element in the title view and its second in the description
 * view. When the list is updated, two rows count as the same item when their titles match, and as
 * unchanged when their values also match. A new value under an existing title therefore updates
 * that row in place.
 */
package com.brimetix.speed.booster.ui.device;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.ItemDeviceInfoBinding;
import com.brimetix.speed.booster.ui.common.DataBindingAdapter;
import com.brimetix.speed.booster.util.ObjectUtils;

import java.util.List;

class DeviceInfoAdapter extends DataBindingAdapter<Pair<String, String>, ItemDeviceInfoBinding> {

  public DeviceInfoAdapter() {
  }

  /**
   * The list may be null and is passed straight to DataBindingAdapter.
   */
  DeviceInfoAdapter(@Nullable List<Pair<String, String>> values) {
    super(values);
  }

  @NonNull
  @Override
  protected ItemDeviceInfoBinding createBinding(ViewGroup parent) {
    // Passing false for attachToRoot leaves attaching the row to the caller, and parent only
    // supplies layout parameters.
    return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.item_device_info, parent, false);
  }

  @Override
  protected void bindItem(ItemDeviceInfoBinding binding, Pair<String, String> item) {
    binding.title.setText(item.first);
    binding.desc.setText(item.second);
  }

  @Override
  protected boolean areItemsTheSame(Pair<String, String> oldItem, Pair<String, String> newItem) {
    return areTitlesEqual(oldItem, newItem);
  }

  @Override
  protected boolean areContentsTheSame(Pair<String, String> oldItem, Pair<String, String> newItem) {
    return areValuesEqual(oldItem, newItem);
  }

  protected boolean areTitlesEqual(Pair<String, String> oldItem, Pair<String, String> newItem) {
    return ObjectUtils.areEqual(oldItem.first, newItem.first);
  }

  protected boolean areValuesEqual(Pair<String, String> oldItem, Pair<String, String> newItem) {
    return ObjectUtils.areEqual(oldItem.second, newItem.second);
  }

}
