/*
 * Finds the upgrade dialog's views by id or by binding tag and creates two position-numbered click
 * listeners that route back to this object. The first rebind attaches them to the close image and
 * the action button. Clicks land in onItemClick, which reads the current info at that moment:
 * position 1 calls onUpgradeCancelled, position 2 calls onUpgradeConfirmed, and nothing happens
 * when info is null. A dirty-flag word, guarded by the object's lock, records whether info changed
 * or the listeners still need attaching.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

public class DialogUpgradeInfoBindingImpl extends DialogUpgradeInfoBinding implements com.brimetix.speed.booster.listener.impl.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.bg_top, 4);
        sViewsWithIds.put(R.id.bg_bottom, 5);
        sViewsWithIds.put(R.id.img_title, 6);
        sViewsWithIds.put(R.id.text_first, 7);
        sViewsWithIds.put(R.id.text_second, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstListener;
    @Nullable
    private final android.view.View.OnClickListener secondListener;

    public DialogUpgradeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogUpgradeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the binding tags on the close image and the action button now that mapBindings
        // has read them.
        this.actionButton.setTag(null);
        this.imgClose.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.firstListener = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 1);
        this.secondListener = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, so the pass after construction attaches the click
                // listeners; the info bit is left for setInfo.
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
        if (2 == variableId) {
            setInfo((com.brimetix.speed.booster.ui.main.UpgradeInfoDialog.UpgradeDialogListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.brimetix.speed.booster.ui.main.UpgradeInfoDialog.UpgradeDialogListener Info) {
        this.info = Info;
        synchronized(this) {
            // Setting bit 0x1 alone does not rerun the listener attachment in executeBindings. The
            // new value still takes effect because onItemClick reads info on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimetix.speed.booster.ui.main.UpgradeInfoDialog.UpgradeDialogListener Info = info;
        // Runs on the first pass or after invalidateAll. For example, flags of 0x3 after
        // construction plus setInfo still attach once, while a later setInfo alone (0x1) skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(secondListener);
            this.imgClose.setOnClickListener(firstListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        switch (position) {
        case 1: {
            com.brimetix.speed.booster.ui.main.UpgradeInfoDialog.UpgradeDialogListener Info = info;
            // info != null
            boolean InfoJavaLangObjectNull = false;



            // A click before setInfo, or after setInfo(null), finds info null and is ignored.
            InfoJavaLangObjectNull = (Info) != (null);
            if (InfoJavaLangObjectNull) {



                Info.onUpgradeCancelled();
            }
            break;
        }
        case 2: {
            com.brimetix.speed.booster.ui.main.UpgradeInfoDialog.UpgradeDialogListener Info = info;
            // info != null
            boolean InfoJavaLangObjectNull = false;



            InfoJavaLangObjectNull = (Info) != (null);
            if (InfoJavaLangObjectNull) {



                Info.onUpgradeConfirmed();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
