/*
 * Binds the settings screen layout: it finds its views once, gives them click listeners that
 * report back through one numbered dispatcher, and forwards each tap to whatever view model is
 * held at that moment. Each PositionClickListener is built with this binding and a number, and
 * onItemClick switches on that number to choose the view model method. Pending work is kept in a
 * dirty-flag word guarded by the binding's own lock. invalidateAll and setViewModel set bits and
 * request a rebind; executeBindings later takes and clears the bits, and attaches the listeners
 * when the invalidate-all bit was set.
 */
package com.brimetix.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimetix.speed.booster.R;

/**
 * Implements the callback that the numbered click listeners report to, so one method serves all
 * seven of them.
 */
public class SettingBinding extends FragmentSettingBinding implements com.brimetix.speed.booster.listener.impl.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.btn_switch_notification, 9);
        sViewsWithIds.put(R.id.ly_temp_unit, 10);
        sViewsWithIds.put(R.id.tv_version, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Each callback is final and set once in the constructor; the digit in its name is the number
     * it is built with, e.g. mCallback4 is built with 4 and ends in viewModel.onRateAppClicked().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;


    // listeners
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brimetix.speed.booster.ui.setting.SettingFragment.SettingListener viewModel = this.viewModel;
        // viewModel was copied into a local above, so the null check and the call see the same
        // object even if setViewModel runs in between; with a null view model every tap does
        // nothing.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // Source ids map to actions as 1 notification switch, 2 theme 1, 3 theme 0, 4 rate app, 5
        // clean, 6 privacy policy and 7 guide dialog; any other id matches no case and does
        // nothing.
        switch (sourceId) {
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel != null
                    viewModel.onRateAppClicked();
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel != null
                    viewModel.openPrivacyPolicy();
                }
                break;
            }
            case 7: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel != null
                    viewModel.showGuideDialog();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel != null
                    viewModel.onCleanRequested();
                }
                break;
            }
            case 1: {
                // Cases 1 and 3 recompute the same null test into their own local, which always
                // equals the shared flag computed above.
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    // viewModel != null
                    viewModel.onNotificationSwitched();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel != null
                    viewModel.onThemeSelected(1);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    // viewModel != null
                    viewModel.onThemeSelected(0);
                }
                break;
            }
        }
    }

    /**
     * mapBindings walks the inflated tree once and returns 12 slots, which the private constructor
     * casts into the typed fields.
     */
    public SettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count; with no observable fields registered, onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[6]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[7]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[5]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[9]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[3]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[2]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[8]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[11]
            );
        // Once mapBindings has located the bound views, their tags are reset to null so the tag is
        // free for other use.
        this.optimizeSettingText.setTag(null);
        this.newIntentText.setTag(null);
        this.rateAppText.setTag(null);
        this.notificationText.setTag(null);
        this.darkText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyText.setTag(null);
        this.privateLayout.setTag(null);
        // Stores this binding on the root so a later lookup from the root view returns this same
        // binding.
        setRootTag(root);
        // listeners
        mCallback4 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 4);
        mCallback5 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 5);
        mCallback2 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 2);
        mCallback3 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 3);
        mCallback1 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 1);
        mCallback6 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 6);
        mCallback7 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped; nothing changes, since
                // executeBindings acts only on bit 1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as work still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is recognised; it is routed through setViewModel with a cast that
        // throws ClassCastException for an object of another type. Other ids change nothing and
        // return false.
        if (2 == variableId) {
            setViewModel((com.brimetix.speed.booster.ui.setting.SettingFragment.SettingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimetix.speed.booster.ui.setting.SettingFragment.SettingListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the view model dirty, but executeBindings acts only on bit 1, so a new
            // view model alone does not re-attach listeners; clicks read viewModel at click time
            // anyway.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 2 changed, then schedules a rebind pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock hands each change to one pass; a setter
            // that runs after this point sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.brimetix.speed.booster.ui.setting.SettingFragment.SettingListener viewModel = this.viewModel;
        // Only a full invalidation attaches listeners; darkText and startupText both get
        // mCallback1, so a tap on either reaches onNotificationSwitched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.optimizeSettingText.setOnClickListener(mCallback6);
            this.newIntentText.setOnClickListener(mCallback7);
            this.rateAppText.setOnClickListener(mCallback5);
            this.notificationText.setOnClickListener(mCallback4);
            this.darkText.setOnClickListener(mCallback1);
            this.startupText.setOnClickListener(mCallback1);
            this.privacyText.setOnClickListener(mCallback3);
            this.privateLayout.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: viewModel
        1: invalidateAll
    flag mapping end*/
}
