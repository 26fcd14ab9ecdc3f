/*
 * Declares the view handles and the listener slot for the device-status fragment layout, along
 * with static helpers that inflate that layout or bind a view already inflated from it. A concrete
 * subclass fills every final field from the views it finds in the hierarchy and implements
 * setListener. Callers reach views through the public fields and pass click handling in through
 * setListener. Each inflate and bind overload that takes no component falls back to
 * DataBindingUtil's default component. Every overload uses R.layout.fragment_device_status, which
 * is why its result can be cast to this type.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.main.DeviceStatusFragment.FeatureClickListener;
import com.brimetix.speed.booster.view.CustomTextView;
import com.brimetix.speed.booster.view.RatioImageView;
import com.brimetix.speed.booster.view.RoundCornerProgressBar;

public abstract class FragmentDeviceStatusBinding extends ViewDataBinding {

    /**
     * The subclass reads this field when a tap arrives, not when it binds views, so a new value
     * takes effect on the next tap without rewiring any view. While it is null, taps do nothing.
     */
    @Bindable
    protected FeatureClickListener listener;

    @NonNull
    public final CustomTextView btnBoost;

    @NonNull
    public final CustomTextView btnClean;

    @NonNull
    public final CustomTextView btnCoolDown;

    @NonNull
    public final CustomTextView btnDetail;

    @NonNull
    public final CustomTextView btnGameBoost;

    @NonNull
    public final CustomTextView btnNotificationCleaner;

    @NonNull
    public final CustomTextView btnPhotoCleaner;

    @NonNull
    public final ImageView gameBoostTip;

    @NonNull
    public final ImageView imgGameBoost;

    @NonNull
    public final ImageView imgNetwork;

    @NonNull
    public final ImageView imgNotificationCleaner;

    @NonNull
    public final ImageView imgPhotoCleaner;

    @NonNull
    public final ImageView imgRam;

    @NonNull
    public final RatioImageView imgRecommend;

    @NonNull
    public final ImageView imgStorage;

    @NonNull
    public final ImageView imgTemp;

    /**
     * FragmentDeviceStatusBindingImpl gives this row the click listener that carries position 2,
     * which dispatches to onGameBoxClick.
     */
    @NonNull
    public final RelativeLayout gameBoxRow;

    @NonNull
    public final LinearLayout lyGameBoostContainer;

    /**
     * The subclass gives this row the click listener that carries position 1, which dispatches to
     * onNotificationCleanClick.
     */
    @NonNull
    public final RelativeLayout notificationCleanRow;

    @NonNull
    public final LinearLayout lyNotificationContainer;

    @NonNull
    public final RelativeLayout lyRecommend;

    @NonNull
    public final ImageView notificationTip;

    @NonNull
    public final RoundCornerProgressBar progressRam;

    @NonNull
    public final RoundCornerProgressBar progressStorage;

    @NonNull
    public final RoundCornerProgressBar progressTemp;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View toolbarShadow;

    @NonNull
    public final CustomTextView tvGameBoost;

    @NonNull
    public final CustomTextView tvGameBoostTitle;

    @NonNull
    public final CustomTextView tvNetworkTitle;

    @NonNull
    public final CustomTextView tvNotificationCleanTitle;

    @NonNull
    public final CustomTextView tvNotificationCleaner;

    @NonNull
    public final CustomTextView tvPhotoCleaner;

    @NonNull
    public final CustomTextView tvPhotoCleanerTitle;

    @NonNull
    public final CustomTextView tvRam;

    @NonNull
    public final CustomTextView tvRamTitle;

    @NonNull
    public final CustomTextView tvRxSpeed;

    @NonNull
    public final CustomTextView tvStorage;

    @NonNull
    public final CustomTextView tvStorageTitle;

    @NonNull
    public final CustomTextView tvTemp;

    @NonNull
    public final CustomTextView tvTempTitle;

    @NonNull
    public final CustomTextView tvTxSpeed;

    @NonNull
    public final CustomTextView txtRecommend;

    protected FragmentDeviceStatusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomTextView btnBoost
        , CustomTextView btnClean
        , CustomTextView btnCoolDown
        , CustomTextView btnDetail
        , CustomTextView btnGameBoost
        , CustomTextView btnNotificationCleaner
        , CustomTextView btnPhotoCleaner
        , ImageView gameBoostTip
        , ImageView imgGameBoost
        , ImageView imgNetwork
        , ImageView imgNotificationCleaner
        , ImageView imgPhotoCleaner
        , ImageView imgRam
        , RatioImageView imgRecommend
        , ImageView imgStorage
        , ImageView imgTemp
        , RelativeLayout gameBoxRow
        , LinearLayout lyGameBoostContainer
        , RelativeLayout notificationCleanRow
        , LinearLayout lyNotificationContainer
        , RelativeLayout lyRecommend
        , ImageView notificationTip
        , RoundCornerProgressBar progressRam
        , RoundCornerProgressBar progressStorage
        , RoundCornerProgressBar progressTemp
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        , View toolbarShadow
        , CustomTextView tvGameBoost
        , CustomTextView tvGameBoostTitle
        , CustomTextView tvNetworkTitle
        , CustomTextView tvNotificationCleanTitle
        , CustomTextView tvNotificationCleaner
        , CustomTextView tvPhotoCleaner
        , CustomTextView tvPhotoCleanerTitle
        , CustomTextView tvRam
        , CustomTextView tvRamTitle
        , CustomTextView tvRxSpeed
        , CustomTextView tvStorage
        , CustomTextView tvStorageTitle
        , CustomTextView tvTemp
        , CustomTextView tvTempTitle
        , CustomTextView tvTxSpeed
        , CustomTextView txtRecommend
        ) {
        // _localFieldCount sizes the base class's tracking of observable fields;
        // FragmentDeviceStatusBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBoost = btnBoost;
        this.btnClean = btnClean;
        this.btnCoolDown = btnCoolDown;
        this.btnDetail = btnDetail;
        this.btnGameBoost = btnGameBoost;
        this.btnNotificationCleaner = btnNotificationCleaner;
        this.btnPhotoCleaner = btnPhotoCleaner;
        this.gameBoostTip = gameBoostTip;
        this.imgGameBoost = imgGameBoost;
        this.imgNetwork = imgNetwork;
        this.imgNotificationCleaner = imgNotificationCleaner;
        this.imgPhotoCleaner = imgPhotoCleaner;
        this.imgRam = imgRam;
        this.imgRecommend = imgRecommend;
        this.imgStorage = imgStorage;
        this.imgTemp = imgTemp;
        this.gameBoxRow = gameBoxRow;
        this.lyGameBoostContainer = lyGameBoostContainer;
        this.notificationCleanRow = notificationCleanRow;
        this.lyNotificationContainer = lyNotificationContainer;
        this.lyRecommend = lyRecommend;
        this.notificationTip = notificationTip;
        this.progressRam = progressRam;
        this.progressStorage = progressStorage;
        this.progressTemp = progressTemp;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbarShadow = toolbarShadow;
        this.tvGameBoost = tvGameBoost;
        this.tvGameBoostTitle = tvGameBoostTitle;
        this.tvNetworkTitle = tvNetworkTitle;
        this.tvNotificationCleanTitle = tvNotificationCleanTitle;
        this.tvNotificationCleaner = tvNotificationCleaner;
        this.tvPhotoCleaner = tvPhotoCleaner;
        this.tvPhotoCleanerTitle = tvPhotoCleanerTitle;
        this.tvRam = tvRam;
        this.tvRamTitle = tvRamTitle;
        this.tvRxSpeed = tvRxSpeed;
        this.tvStorage = tvStorage;
        this.tvStorageTitle = tvStorageTitle;
        this.tvTemp = tvTemp;
        this.tvTempTitle = tvTempTitle;
        this.tvTxSpeed = tvTxSpeed;
        this.txtRecommend = txtRecommend;
    }

    /**
     * The shown implementation stores the listener, sets dirty bit 0x1, notifies property id 2 and
     * requests a rebind.
     */
    public abstract void setListener(@Nullable FeatureClickListener listener);

    @Nullable
    public FeatureClickListener getListener() {
        return listener;
    }

    @NonNull
    public static FragmentDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns a root view that has not been attached, so
        // the caller must add it to a container.
        return (FragmentDeviceStatusBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_device_status, null, false, component);
    }

    @NonNull
    public static FragmentDeviceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated root is added to root, yet the value returned is
        // still the binding for the inflated layout, not the parent.
        return (FragmentDeviceStatusBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_device_status, root, attachToRoot, component);
    }

    public static FragmentDeviceStatusBinding bind(@NonNull View view) {
        // Uses the default component; view should be the root of a hierarchy inflated from
        // fragment_device_status.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from R.layout.fragment_device_status,
        // the layout id passed here.
        return (FragmentDeviceStatusBinding)bind(component, view, R.layout.fragment_device_status);
    }
}
