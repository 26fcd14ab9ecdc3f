/*
 * Binds battery usage rows: each app's name, its icon loaded through Glide, and its share of a
 * total usage value shown as a bar and a percentage. The dialog sets that total through
 * setTotalUsage, which rebinds every row.
 */
package com.brimetix.speed.booster.ui.battery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.ItemBatteryUsageBinding;
import com.brimetix.speed.booster.model.SizedAppItem;
import com.brimetix.speed.booster.ui.common.DataBindingAdapter;
import com.brimetix.speed.booster.util.ObjectUtils;

public class BatteryUsageAdapter extends DataBindingAdapter<SizedAppItem, ItemBatteryUsageBinding> {

    /**
     * Stays 0 until setTotalUsage is called; while it is 0, bindItem leaves the bar and percent
     * text as they are.
     */
    private float totalUsage = 0;

    @NonNull
    @Override
    protected ItemBatteryUsageBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(inflater, R.layout.item_battery_usage, parent, false);

    }

    @Override
    protected void bindItem(ItemBatteryUsageBinding binding, SizedAppItem item) {

        Context context = binding.getRoot().getContext();
        binding.name.setText(item.getAppName());
        Glide.with(context).load(item.getAppInfo()).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.icon);

        if (totalUsage > 0) {
            // For size 50 and total 300, the percent is 16.666…, which rounds to 16.67 on the next
            // line.
            float percent = (float) ((double) item.getSize() * 100 / totalUsage);
            //四舍五入保留2位小数
            float fixedPercent = Math.round(percent * 100F) / 100F;
            // Any share under 1 is shown as 0.1; for size 3 and total 400, 0.75 becomes 0.1%.
            if (fixedPercent < 1) {
                fixedPercent = 0.1F;
            }
            binding.progressBar.setProgress(fixedPercent);
            binding.percent.setText(fixedPercent + "%");
        }
    }

    @Override
    protected boolean areItemsTheSame(SizedAppItem oldItem, SizedAppItem newItem) {
        // Rows are matched by package name, so two entries for the same package count as the same
        // item.
        return ObjectUtils.areEqual((Object) oldItem.getPackageName(), (Object) newItem.getPackageName());
    }

    @Override
    protected boolean areContentsTheSame(SizedAppItem oldItem, SizedAppItem newItem) {
        // No pair of items is ever reported as having equal contents.
        return false;
    }

    public void setTotalUsage(float totalUsage) {
        this.totalUsage = totalUsage;
        // Every row depends on the total, so all rows are rebound rather than a single position.
        notifyDataSetChanged();
    }
}
