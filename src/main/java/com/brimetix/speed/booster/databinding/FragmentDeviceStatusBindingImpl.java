/*
 * Wires the device-status fragment's views to a FeatureClickListener. The constructor collects 51
 * views from the inflated hierarchy, keeps seven clickable rows and a dismiss image, and creates
 * one PositionClickListener for each of those eight views. Each listener carries this binding as
 * its callback and a fixed position. On a full invalidation, executeBindings attaches those
 * listeners to their views. A tap then reaches onItemClick, which reads the current listener field
 * and calls the handler chosen by the position. setListener only swaps that field and flags a
 * rebind, so the listeners already on the views never need replacing.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.listener.impl.PositionClickListener;
import com.brimetix.speed.booster.ui.main.DeviceStatusFragment.FeatureClickListener;
import com.brimetix.speed.booster.view.CustomTextView;
import com.brimetix.speed.booster.view.RatioImageView;
import com.brimetix.speed.booster.view.RoundCornerProgressBar;

public class FragmentDeviceStatusBindingImpl extends FragmentDeviceStatusBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 9 to 50, and slot 0 is the root. Slots 1 to 8 hold the clickable rows
        // and the dismiss image; they have no entry in this table, so the mapping locates them
        // through their binding tags instead.
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.tv_notification_clean_title, 10);
        sViewsWithIds.put(R.id.img_notification_cleaner, 11);
        sViewsWithIds.put(R.id.notification_tip, 12);
        sViewsWithIds.put(R.id.ly_notification_container, 13);
        sViewsWithIds.put(R.id.tv_notification_cleaner, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.btn_notification_cleaner, 16);
        sViewsWithIds.put(R.id.tv_game_boost_title, 17);
        sViewsWithIds.put(R.id.img_game_boost, 18);
        sViewsWithIds.put(R.id.game_boost_tip, 19);
        sViewsWithIds.put(R.id.ly_game_boost_container, 20);
        sViewsWithIds.put(R.id.tv_game_boost, 21);
        sViewsWithIds.put(R.id.btn_game_boost, 22);
        sViewsWithIds.put(R.id.tv_photo_cleaner_title, 23);
        sViewsWithIds.put(R.id.img_photo_cleaner, 24);
        sViewsWithIds.put(R.id.tv_photo_cleaner, 25);
        sViewsWithIds.put(R.id.btn_photo_cleaner, 26);
        sViewsWithIds.put(R.id.tv_network_title, 27);
        sViewsWithIds.put(R.id.img_network, 28);
        sViewsWithIds.put(R.id.tv_rx_speed, 29);
        sViewsWithIds.put(R.id.tv_tx_speed, 30);
        sViewsWithIds.put(R.id.btn_detail, 31);
        sViewsWithIds.put(R.id.tv_ram_title, 32);
        sViewsWithIds.put(R.id.img_ram, 33);
        sViewsWithIds.put(R.id.progress_ram, 34);
        sViewsWithIds.put(R.id.tv_ram, 35);
        sViewsWithIds.put(R.id.btn_boost, 36);
        sViewsWithIds.put(R.id.tv_storage_title, 37);
        sViewsWithIds.put(R.id.img_storage, 38);
        sViewsWithIds.put(R.id.progress_storage, 39);
        sViewsWithIds.put(R.id.tv_storage, 40);
        sViewsWithIds.put(R.id.btn_clean, 41);
        sViewsWithIds.put(R.id.tv_temp_title, 42);
        sViewsWithIds.put(R.id.img_temp, 43);
        sViewsWithIds.put(R.id.progress_temp, 44);
        sViewsWithIds.put(R.id.tv_temp, 45);
        sViewsWithIds.put(R.id.btn_cool_down, 46);
        sViewsWithIds.put(R.id.ly_recommend, 47);
        sViewsWithIds.put(R.id.img_recommend, 48);
        sViewsWithIds.put(R.id.txt_recommend, 49);
        sViewsWithIds.put(R.id.toolbar_shadow, 50);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Slots 3 to 7 of the bindings array. Unlike gameBoxRow and notificationCleanRow, these rows
     * have no public field in the base class, and executeBindings sets their click listeners from
     * here.
     */
    @NonNull
    private final RelativeLayout cleanPhotoRow;
    @NonNull
    private final RelativeLayout networkRow;
    @NonNull
    private final RelativeLayout memoryRow;
    @NonNull
    private final RelativeLayout cleanRow;
    @NonNull
    private final RelativeLayout cpuRow;
    /**
     * Slot 8; its listener carries position 8 and ends up in onDismissPermissionTip.
     */
    @NonNull
    private final ImageView dismissImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener memoryClickListener;
    @Nullable
    private final android.view.View.OnClickListener cleanClickListener;
    @Nullable
    private final android.view.View.OnClickListener gameBoxClickListener;
    @Nullable
    private final android.view.View.OnClickListener networkClickListener;
    @Nullable
    private final android.view.View.OnClickListener cleanPhotoClickListener;
    @Nullable
    private final android.view.View.OnClickListener notificationCleanClickListener;
    @Nullable
    private final android.view.View.OnClickListener cpuClickListener;
    @Nullable
    private final android.view.View.OnClickListener dismissClickListener;

    public FragmentDeviceStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is one more than the largest slot index, 50, so every index in the id table and every
        // tagged slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[36]
            , (CustomTextView) bindings[41]
            , (CustomTextView) bindings[46]
            , (CustomTextView) bindings[31]
            , (CustomTextView) bindings[22]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[26]
            , (ImageView) bindings[19]
            , (ImageView) bindings[18]
            , (ImageView) bindings[28]
            , (ImageView) bindings[11]
            , (ImageView) bindings[24]
            , (ImageView) bindings[33]
            , (RatioImageView) bindings[48]
            , (ImageView) bindings[38]
            , (ImageView) bindings[43]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[47]
            , (ImageView) bindings[12]
            , (RoundCornerProgressBar) bindings[34]
            , (RoundCornerProgressBar) bindings[39]
            , (RoundCornerProgressBar) bindings[44]
            , (RecyclerView) bindings[15]
            , (NestedScrollView) bindings[9]
            , (View) bindings[50]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[27]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[25]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[35]
            , (CustomTextView) bindings[32]
            , (CustomTextView) bindings[29]
            , (CustomTextView) bindings[40]
            , (CustomTextView) bindings[37]
            , (CustomTextView) bindings[45]
            , (CustomTextView) bindings[42]
            , (CustomTextView) bindings[30]
            , (CustomTextView) bindings[49]
            );
        // Once these views are mapped, their binding tags are cleared. The two base-class rows are
        // cleared here because super has just assigned them.
        this.gameBoxRow.setTag(null);
        this.notificationCleanRow.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.cleanPhotoRow = (android.widget.RelativeLayout) bindings[3];
        this.cleanPhotoRow.setTag(null);
        this.networkRow = (android.widget.RelativeLayout) bindings[4];
        this.networkRow.setTag(null);
        this.memoryRow = (android.widget.RelativeLayout) bindings[5];
        this.memoryRow.setTag(null);
        this.cleanRow = (android.widget.RelativeLayout) bindings[6];
        this.cleanRow.setTag(null);
        this.cpuRow = (android.widget.RelativeLayout) bindings[7];
        this.cpuRow.setTag(null);
        this.dismissImage = (android.widget.ImageView) bindings[8];
        this.dismissImage.setTag(null);
        setRootTag(root);
        // listeners
        memoryClickListener = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 5);
        cleanClickListener = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 6);
        gameBoxClickListener = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 2);
        networkClickListener = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 4);
        cleanPhotoClickListener = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 3);
        notificationCleanClickListener = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 1);
        cpuClickListener = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 7);
        dismissClickListener = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 8);
        // Leaves only bit 0x2 set, so the first executeBindings attaches all eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. Assigning it replaces the all-ones starting
                // value instead of adding to it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of the listener
        if (2 == variableId) {
            // A value that is not a FeatureClickListener (and not null) throws ClassCastException
            // here.
            setListener((FeatureClickListener) variable);
        }
        else {
            // Any other id leaves the binding unchanged and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable FeatureClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, but executeBindings acts only on 0x2. The
            // next pass therefore just clears the flags, and new taps pick up the listener through
            // onItemClick.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        // The rebind is still requested, but nothing on the views depends on bit 0x1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set during this pass survive for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureClickListener listener = this.listener;
        // Listeners are attached only on a full invalidation. After construction the flags are
        // 0x2, so the first pass attaches all eight. A later setListener leaves the flags at 0x1,
        // and 0x1 & 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.gameBoxRow.setOnClickListener(gameBoxClickListener);
            this.notificationCleanRow.setOnClickListener(notificationCleanClickListener);
            this.cleanPhotoRow.setOnClickListener(cleanPhotoClickListener);
            this.networkRow.setOnClickListener(networkClickListener);
            this.memoryRow.setOnClickListener(memoryClickListener);
            this.cleanRow.setOnClickListener(cleanClickListener);
            this.cpuRow.setOnClickListener(cpuClickListener);
            this.dismissImage.setOnClickListener(dismissClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Reads the field at tap time, so the handler is whichever listener was set most recently.
        // A null listener turns every position into a no-op.
        FeatureClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // For example, a tap on memoryRow arrives with position 5 and calls onMemoryClick. A
        // position outside 1 to 8 matches no case and does nothing.
        switch(position) {
            case 1: {
                if (listenerJavaLangObjectNull) {
                    listener.onNotificationCleanClick();
                }
                break;
            }
            case 2: {
                if (listenerJavaLangObjectNull) {
                    listener.onGameBoxClick();
                }
                break;
            }
            case 3: {
                if (listenerJavaLangObjectNull) {
                    listener.onCleanPhotoClick();
                }
                break;
            }
            case 4: {
                if (listenerJavaLangObjectNull) {
                    listener.onNetworkClick();
                }
                break;
            }
            case 5: {
                if (listenerJavaLangObjectNull) {
                    listener.onMemoryClick();
                }
                break;
            }
            case 6: {
                if (listenerJavaLangObjectNull) {
                    listener.onCleanClick();
                }
                break;
            }
            case 7: {
                if (listenerJavaLangObjectNull) {
                    listener.onCpuClick();
                }
                break;
            }
            case 8: {
                if (listenerJavaLangObjectNull) {
                    // Position 8 comes only from the listener on the dismiss image.
                    listener.onDismissPermissionTip();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
