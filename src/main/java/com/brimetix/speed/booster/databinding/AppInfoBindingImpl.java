/*
 * Connects the app info layout to an AppInfoActions listener. The constructor maps twelve slots.
 * The six views with ids, in slots 6 to 11, go to the base class, and the five clickable views in
 * slots 1 to 5 stay private. Each of those five gets a PositionClickListener numbered 1 to 5 and
 * built around this object, and these are attached on a full rebind. onItemClick maps the numbers
 * to onBackup, openAppSettings, uninstall, close and shareApp on the listener current at click
 * time. Dirty bit 2 means a full rebind and bit 1 a listener change; executeBindings takes and
 * clears both under the object lock.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.listener.impl.PositionClickListener;
import com.brimetix.speed.booster.ui.appmanager.AppInfoDialog;
import com.brimetix.speed.booster.view.CustomTextView;

public class AppInfoBindingImpl extends AppInfoBinding  implements  PositionClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids take slots 6 to 11 because slot 0 is the root and slots 1 to 5 are the
        // tagged click targets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_package, 8);
        sViewsWithIds.put(R.id.tv_version, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_size, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final LinearLayout rowOne;

    @NonNull
    private final LinearLayout rowTwo;

    @NonNull
    private final LinearLayout rowThree;

    @NonNull
    private final CustomTextView rowFour;

    @NonNull
    private final CustomTextView rowFive;

    @Nullable
    private final View.OnClickListener actionListener5;

    @Nullable
    private final View.OnClickListener actionListener4;

    @Nullable
    private final View.OnClickListener actionListener3;

    @Nullable
    private final View.OnClickListener actionListener2;

    @Nullable
    private final View.OnClickListener actionListener1;

    private long mDirtyFlags;

    public AppInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the array size, covering indices 0 to 11, so adding a mapped view means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AppInfoBindingImpl(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: 6 icon, 10 date, 8
        // package, 11 size, 7 title, 9 version.
        super(bindingComponent, root, 0,
                (ImageView) bindings[6], (CustomTextView) bindings[10],
                (CustomTextView) bindings[8], (CustomTextView) bindings[11],
                (CustomTextView) bindings[7], (CustomTextView) bindings[9]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 to 3 are cast to LinearLayout and slots 4 and 5 to CustomTextView. If the layout
        // changes those view types, these casts throw ClassCastException.
        this.rowOne = (LinearLayout) bindings[1];
        this.rowOne.setTag(null);
        this.rowTwo = (LinearLayout) bindings[2];
        this.rowTwo.setTag(null);
        this.rowThree = (LinearLayout) bindings[3];
        this.rowThree.setTag(null);
        this.rowFour = (CustomTextView) bindings[4];
        this.rowFour.setTag(null);
        this.rowFive = (CustomTextView) bindings[5];
        this.rowFive.setTag(null);
        setRootTag(root);

        // Each number here must match a case in onItemClick. For example, rowFour carries listener
        // 4 and so reaches close().
        this.actionListener5 = new PositionClickListener(this, 5);
        this.actionListener4 = new PositionClickListener(this, 4);
        this.actionListener3 = new PositionClickListener(this, 3);
        this.actionListener2 = new PositionClickListener(this, 2);
        this.actionListener1 = new PositionClickListener(this, 1);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, so the next pass attaches all five click listeners
            // again.
            this.mDirtyFlags = 2L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled; any other variable id makes setVariable return false.
        if (2 == variableId) {
            setAppInfoListener((AppInfoDialog.AppInfoActions)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppInfoListener(@Nullable AppInfoDialog.AppInfoActions appInfoListener) {
        super.appInfoListener = appInfoListener;
        synchronized (this) {
            // After the first pass the flags are 0, so this makes them 1. Since 1 & 2 is 0,
            // executeBindings leaves the click listeners as they are, which is enough because
            // clicks read the field fresh each time.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and zeroing the flags together under the lock means a setter that runs
            // during the pass sets a new bit and gets another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppInfoDialog.AppInfoActions appInfoListener = super.appInfoListener;
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 2L) != 0L) {
            // The same listener objects made in the constructor are set on each full rebind, so
            // repeated invalidateAll calls create no new ones.
            this.rowOne.setOnClickListener(actionListener1);
            this.rowTwo.setOnClickListener(actionListener2);
            this.rowThree.setOnClickListener(actionListener3);
            this.rowFour.setOnClickListener(actionListener4);
            this.rowFive.setOnClickListener(actionListener5);
        }
    }

    @Override
    public final void onItemClick(int position, View target) {
        // Position numbers outside 1 to 5 match no case and are ignored.
        switch (position) {
            case 1:
            {
                AppInfoDialog.AppInfoActions appInfoListener = super.appInfoListener;
                // With no listener set, every case does nothing, so clicks before
                // setAppInfoListener have no effect.
                boolean appInfoListenerJavaLangObjectNull = (appInfoListener) != null;
                if (appInfoListenerJavaLangObjectNull) {
                    appInfoListener.onBackup();
                }
                break;
            }
            case 2:
            {
                AppInfoDialog.AppInfoActions appInfoListener = super.appInfoListener;
                boolean appInfoListenerJavaLangObjectNull = (appInfoListener) != null;
                if (appInfoListenerJavaLangObjectNull) {
                    appInfoListener.openAppSettings();
                }
                break;
            }
            case 3:
            {
                AppInfoDialog.AppInfoActions appInfoListener = super.appInfoListener;
                boolean appInfoListenerJavaLangObjectNull = (appInfoListener) != null;
                if (appInfoListenerJavaLangObjectNull) {
                    appInfoListener.uninstall();
                }
                break;
            }
            case 4:
            {
                AppInfoDialog.AppInfoActions appInfoListener = super.appInfoListener;
                boolean appInfoListenerJavaLangObjectNull = (appInfoListener) != null;
                if (appInfoListenerJavaLangObjectNull) {
                    appInfoListener.close();
                }
                break;
            }
            case 5:
            {
                AppInfoDialog.AppInfoActions appInfoListener = super.appInfoListener;
                boolean appInfoListenerJavaLangObjectNull = (appInfoListener) != null;
                if (appInfoListenerJavaLangObjectNull) {
                    appInfoListener.shareApp();
                }
                break;
            }
        }
    }
}
