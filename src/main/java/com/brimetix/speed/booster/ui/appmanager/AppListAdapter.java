package com.brimetix.speed.booster.ui.appmanager;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.ItemInstalledApkBinding;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.ui.common.DataBindingAdapter;
import com.brimetix.speed.booster.ui.common.OnItemClickListener;
import com.brimetix.speed.booster.util.SystemUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Installed apps with APK size and update date (the date comes from cacheSize, as
 * AppDetailsLoader stores it). A tap on the row opens its details, a tap on the tag toggles
 * the selection. While search is on, the filter shows the apps whose name holds the query.
 */
public class AppListAdapter extends DataBindingAdapter<AppDataModel, ItemInstalledApkBinding> implements Filterable {

    private final OnItemClickListener<AppDataModel> clickListener;
    private List<AppDataModel> allApps = new ArrayList<>();
    private boolean searchEnabled;

    AppListAdapter(OnItemClickListener<AppDataModel> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setItems(List<AppDataModel> items) {
        allApps = new ArrayList<>(items);
        super.setItems(new ArrayList<>(items));
    }

    List<AppDataModel> getSelectedApps() {
        List<AppDataModel> selected = new ArrayList<>();
        for (AppDataModel app : allApps) {
            if (app.isSelected()) {
                selected.add(app);
            }
        }
        return selected;
    }

    void setSearchEnabled(boolean enabled) {
        searchEnabled = enabled;
    }

    void sortApps(Comparator<AppDataModel> comparator) {
        Collections.sort(allApps, comparator);
        if (items != null) {
            Collections.sort(items, comparator);
        }
        notifyDataSetChanged();
    }

    void removeApp(String packageName) {
        for (int i = allApps.size() - 1; i >= 0; i--) {
            if (allApps.get(i).getPackageName().equals(packageName)) {
                allApps.remove(i);
            }
        }
        for (int i = items == null ? -1 : items.size() - 1; i >= 0; i--) {
            if (items.get(i).getPackageName().equals(packageName)) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<AppDataModel> found = new ArrayList<>();
                String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
                for (AppDataModel app : new ArrayList<>(allApps)) {
                    if (!searchEnabled || app.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                        found.add(app);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // allApps is kept in the current sort order, so the found apps are too.
                AppListAdapter.super.setItems((List<AppDataModel>) results.values);
            }
        };
    }

    @NonNull
    @Override
    protected ItemInstalledApkBinding createBinding(ViewGroup parent) {
        ItemInstalledApkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_installed_apk, parent, false);
        binding.getRoot().setOnClickListener(view -> {
            if (binding.getModel() != null) {
                clickListener.onItemClicked(binding.getModel());
            }
        });
        binding.imgTag.setOnClickListener(view -> {
            AppDataModel app = binding.getModel();
            if (app != null) {
                app.switchSelect();
                binding.imgTag.setImageResource(app.isSelected() ? R.drawable.checked : R.drawable.check);
            }
        });
        return binding;
    }

    @Override
    protected void bindItem(ItemInstalledApkBinding binding, AppDataModel item) {
        binding.setModel(item);
        binding.tvAppName.setText(item.getName());
        // dataSize holds the APK size.
        binding.tvSize.setText(SystemUtils.formatSize(item.getDataSize()));
        binding.imgTag.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
        Glide.with(binding.getRoot().getContext())
                .load(item.getAppInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);
    }

    @Override
    protected boolean areItemsTheSame(AppDataModel oldItem, AppDataModel newItem) {
        return oldItem.getPackageName().equals(newItem.getPackageName());
    }

    @Override
    protected boolean areContentsTheSame(AppDataModel oldItem, AppDataModel newItem) {
        return oldItem.isSelected() == newItem.isSelected() && oldItem.getDataSize() == newItem.getDataSize();
    }
}
