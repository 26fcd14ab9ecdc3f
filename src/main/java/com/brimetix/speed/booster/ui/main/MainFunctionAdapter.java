/*
 * Adapts a list of AppSpeedInfo items for a RecyclerView, mixing plain function tiles with flagged
 * items that carry their own view type. getItemViewType picks the type. onCreateViewHolder builds
 * a function holder for type 0 and hands other types to createAdViewHolder. onBindViewHolder fills
 * in only function tiles. The latest ad holder is kept so its ad can be destroyed when the
 * RecyclerView leaves the window. removeFlaggedItems can strip the flagged entries.
 */
package com.brimetix.speed.booster.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.AdCollageItemBinding;
import com.brimetix.speed.booster.databinding.ItemMainFunctionBinding;
import com.brimetix.speed.booster.model.AppSpeedInfo;
import com.brimetix.speed.booster.ui.common.OnItemClickListener;
import com.brimetix.speed.booster.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MainFunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_FUNCTION = 0;
    private final OnItemClickListener<AppSpeedInfo> clickListener;
    private List<AppSpeedInfo> items;
    /**
     * Holds only the most recently created ad holder; earlier ones are no longer referenced here.
     */
    private AdViewHolder adViewHolder;

    MainFunctionAdapter(OnItemClickListener<AppSpeedInfo> clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    protected FunctionViewHolder createFunctionViewHolder(ViewGroup viewGroup) {
        final ItemMainFunctionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_main_function, viewGroup, false);
        // The model is read from the binding at click time, so a recycled holder reports whatever
        // item it is bound to now.
        binding.getRoot().setOnClickListener(view -> onFunctionClicked(binding, view));

        return new FunctionViewHolder(binding);
    }

    private void onFunctionClicked(ItemMainFunctionBinding binding, View view) {
        // Clicks on a holder with no model bound yet, or with no listener, are ignored.
        if (binding.getModel() != null && clickListener != null) {
            clickListener.onItemClicked(binding.getModel());
        }
    }

    public void setItems(List<AppSpeedInfo> items) {
        // The list is stored by reference, not copied, so removeFlaggedItems also changes the
        // caller's list.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FUNCTION) {
            return createFunctionViewHolder(parent);
        } else {
            return createAdViewHolder(parent, viewType);
        }

    }

    public RecyclerView.ViewHolder createAdViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 5:   //广告
                // Only view type 5 builds a holder here, and that holder is also remembered in
                // adViewHolder.
                return adViewHolder = new AdViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ad_collage, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder x, int position) {
        // Flagged items get no data binding and stay as inflated.
        if (getItemViewType(position) == VIEW_TYPE_FUNCTION) {
            AppSpeedInfo model = items.get(position);
            FunctionViewHolder holder = (FunctionViewHolder) x;
            holder.binding.setModel(model);
            holder.binding.imgIcon.setImageResource(model.iconRes);
            holder.binding.container.setBackgroundResource(model.backgroundRes);
        }
    }

    public void removeFlaggedItems(boolean load) {
        if (items == null) {
            return;
        }

        // When load is false the list is left alone. When load is true every flagged item is
        // removed: five items with two flagged leave three and cause one full refresh.
        if (!load) return;

        List<AppSpeedInfo> toRemove = new ArrayList<>();
        for (AppSpeedInfo info : items) {
            if (info.flagged) {
                toRemove.add(info);
            }
        }

        items.removeAll(toRemove);
        // Skips the refresh when nothing was flagged.
        if (!toRemove.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A flagged item's own viewType is used. If that is 0, the item is built and bound as a
        // function tile.
        if (items.get(position).flagged) {
            return items.get(position).viewType;
        }

        return VIEW_TYPE_FUNCTION;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        recyclerView.clearOnChildAttachStateChangeListeners();
        // Only detaching from the window acts: it destroys the ad of the latest ad holder.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (adViewHolder != null) {
                    adViewHolder.destroyAd();
                }
            }
        });
    }

    private static class FunctionViewHolder extends RecyclerView.ViewHolder {
        public final ItemMainFunctionBinding binding;

        FunctionViewHolder(ItemMainFunctionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class AdViewHolder extends RecyclerView.ViewHolder {
        public final AdCollageItemBinding binding;

        AdViewHolder(AdCollageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Tapping the details area opens a fixed store link through DensityUtil.openUrl.
            binding.detailsLayout.setOnClickListener(view -> openAppStore(binding, view));
        }

        private static void openAppStore(AdCollageItemBinding binding, View view) {
            String fixStoreLink = "market://details?id=com.example.partnerapp&referrer=utm_source%3Dnew_booster_icon";
            DensityUtil.openUrl(binding.getRoot().getContext(), fixStoreLink);
        }

        private void destroyAd() {
            if (binding != null) {
                binding.nativeAdView.destory();
            }
        }
    }

}
