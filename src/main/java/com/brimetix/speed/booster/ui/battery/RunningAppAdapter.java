/*
 * Lists running apps as selectable rows. Each row shows a name, a Glide-loaded icon and a checked
 * or unchecked mark. A tap flips the item's selection, rebinds that row and forwards the item to
 * the listener. addItem appends rows one by one, and the selection helpers scan the current items
 * to count or collect the ones that are selected.
 */
package com.brimetix.speed.booster.ui.battery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.ItemRunningAppBinding;
import com.brimetix.speed.booster.model.RunningAppItem;
import com.brimetix.speed.booster.model.SizedAppItem;
import com.brimetix.speed.booster.ui.common.DataBindingAdapter;
import com.brimetix.speed.booster.ui.common.OnItemClickListener;
import com.brimetix.speed.booster.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class RunningAppAdapter extends DataBindingAdapter<SizedAppItem, ItemRunningAppBinding> {


    /**
     * May be null; clicks then only toggle selection.
     */
    private OnItemClickListener<SizedAppItem> listener;


    public RunningAppAdapter(OnItemClickListener<SizedAppItem> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ItemRunningAppBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ItemRunningAppBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_running_app, parent, false);
        // The click handler is attached once per created binding and reads the model at click
        // time, so a reused row reports the item it currently shows.
        binding.getRoot().setOnClickListener(v -> handleItemClick(binding, v));

        return binding;
    }

    private void handleItemClick(ItemRunningAppBinding binding, View v){

        // The model is set in bindItem to a SizedAppItem, which is why the casts below hold; it is
        // null only before the first bind.
        RunningAppItem clickItem = binding.getModel();
        if (clickItem != null){
            clickItem.switchSelect();
            // Rebinding the row swaps the mark between checked and check to match the new state.
            notifyItemChanged(positionOf((SizedAppItem) clickItem));
        }
        if (listener != null && clickItem != null){
            // The listener runs after the selection has flipped, so it sees the item's new state.
            listener.onItemClicked((SizedAppItem) clickItem);
        }
    }



    public void addItem(SizedAppItem item) {
        // Creates the list on the first add, so items can be appended before any setItems call.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
        // Only the new last position is announced, for example position 4 when the list grows to
        // five.
        notifyItemInserted(items.size() - 1);

    }

    @Override
    protected void bindItem(ItemRunningAppBinding binding, SizedAppItem appInfo) {
        binding.setModel(appInfo);
        binding.tvAppName.setText(appInfo.getAppName());
        Glide.with(binding.getRoot().getContext()).load(appInfo.getAppInfo()).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);
        binding.imgTag.setImageResource(appInfo.isSelected() ? R.drawable.checked : R.drawable.check);
    }

    @Override
    protected boolean areItemsTheSame(SizedAppItem first, SizedAppItem second) {
        return ObjectUtils.areEqual(first, second);
    }

    @Override
    protected boolean areContentsTheSame(SizedAppItem oldItem, SizedAppItem newItem) {
        return false;
    }


    public List<SizedAppItem> getApps() {
        // Returns the live list, not a copy, and may be null if nothing was ever added or set.
        return items;
    }

    /**
     * Counts selected items with a fresh scan on each call; a null list gives 0.
     */
    int getSelectedCount(){
        if (items == null){
            return 0;
        }

        int result  = 0;
        for (SizedAppItem item : items){
            if (item.isSelected()){
                result++;
            }
        }
        return result;
    }

    /**
     * Builds a new list on each call, keeping list order; when there are no items it returns an
     * empty list, not null.
     */
    public List<SizedAppItem> getSelectedApps() {
        List<SizedAppItem> result = new ArrayList<>();
        if (items == null){
            return result;
        }

        for (SizedAppItem item : items){
            if (item.isSelected()){
                result.add(item);
            }
        }
        return result;
    }
}
