package com.brimetix.speed.booster.ui.notificationclean.adapter;

import android.os.Build;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.ItemAppNotificationInfoBinding;
import com.brimetix.speed.booster.model.NotificationModel;
import com.brimetix.speed.booster.ui.common.DataBindingAdapter;
import com.brimetix.speed.booster.ui.common.OnItemClickListener;

/**
 * The hidden notifications, newest first. A tap is passed to the listener as the row's item, a
 * swipe (NotificationTouchCallback) as onItemSwiped. The placeholder entry shows the cleaner's
 * tip.
 */
public class NotificationAdapter extends DataBindingAdapter<NotificationModel, ItemAppNotificationInfoBinding> {

    public interface NotificationListener extends OnItemClickListener<Object> {
        void onItemSwiped(NotificationModel item);
    }

    private final NotificationListener listener;

    public NotificationAdapter(NotificationListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ItemAppNotificationInfoBinding createBinding(ViewGroup parent) {
        ItemAppNotificationInfoBinding binding = ItemAppNotificationInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(v -> {
            if (binding.getInfo() != null) {
                listener.onItemClicked(binding.getInfo());
            }
        });
        return binding;
    }

    @Override
    protected void bindItem(ItemAppNotificationInfoBinding binding, NotificationModel item) {
        binding.setInfo(item);
        // The view model's placeholder entry, marked by its Integer.MAX_VALUE id.
        if (item.getNotificationId() == Integer.MAX_VALUE) {
            binding.title.setText(R.string.notifyclean_tip_title);
            binding.desc.setText(R.string.notifyclean_tip_desc);
        } else {
            binding.title.setText(item.getTitle());
            binding.desc.setText(item.getText());
        }
        binding.postTime.setText(DateUtils.formatDateTime(binding.getRoot().getContext(), item.getTimestamp(), DateUtils.FORMAT_SHOW_TIME));
        if (item.getIcon() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.icon.setImageIcon(item.getIcon());
        } else {
            binding.icon.setImageResource(R.drawable.ic_quiet_notification_statusbar);
        }
    }

    /**
     * Called by NotificationTouchCallback with the swiped row's position.
     */
    void onItemSwiped(int position) {
        if (items != null && position >= 0 && position < items.size()) {
            listener.onItemSwiped(items.get(position));
        }
    }

    @Override
    protected boolean areItemsTheSame(NotificationModel oldItem, NotificationModel newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(NotificationModel oldItem, NotificationModel newItem) {
        return oldItem.isSameContent(newItem);
    }
}
