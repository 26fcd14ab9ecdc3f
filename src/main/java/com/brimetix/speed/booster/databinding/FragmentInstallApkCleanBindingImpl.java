/*
 * Connects the install-APK-clean dialog's checkbox and two text buttons to the presenter.
 * mapBindings fills an eleven-slot array: slot 0 is the root FrameLayout, slots 1 to 3 hold the
 * checkbox and the negative and positive buttons, which have no entry in sViewsWithIds, and slots
 * 4 to 10 are the id-mapped views. The constructor builds three listeners tagged with positions 1
 * to 3 that call back into onChecked or onItemClick. Those callbacks read the presenter field at
 * event time, so swapping the presenter never needs the listeners reattached. executeBindings
 * attaches the listeners only when the 0x2 bit set by invalidateAll is dirty.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.listener.impl.PositionCheckedListener;
import com.brimetix.speed.booster.listener.impl.PositionClickListener;
import com.brimetix.speed.booster.ui.main.ApkCleanFragment;
import com.brimetix.speed.booster.view.CustomTextView;

public class FragmentInstallApkCleanBindingImpl extends FragmentInstallApkCleanBinding implements PositionCheckedListener.CheckedCallback, PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 4 because slots 1 to 3 are taken by the checkbox and the two
        // buttons.
        sViewsWithIds.put(R.id.ly_dialog, 4);
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ly_desc, 7);
        sViewsWithIds.put(R.id.img_apk_icon, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.ly_buttons, 10);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final CustomTextView tvNegativeButton;
    @NonNull
    private final CustomTextView tvPositiveButton;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener checkedListener;
    @Nullable
    private final android.view.View.OnClickListener negativeListener;
    @Nullable
    private final android.view.View.OnClickListener positiveListener;

    public FragmentInstallApkCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, three bound views and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInstallApkCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[6]
            );
        this.checkbox.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNegativeButton = (CustomTextView) bindings[2];
        this.tvNegativeButton.setTag(null);
        this.tvPositiveButton = (CustomTextView) bindings[3];
        this.tvPositiveButton.setTag(null);
        setRootTag(root);
        // listeners
        this.checkedListener = new PositionCheckedListener(this, 1);
        this.positiveListener = new PositionClickListener(this, 3);
        this.negativeListener = new PositionClickListener(this, 2);
        // Runs after the listeners exist, because the first executeBindings it triggers attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that makes executeBindings attach listeners; 0x1 belongs to
                // setPresenter.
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
        // Only variable id 2 is accepted: setVariable(2, listener) stores it and returns true,
        // while setVariable(5, x) returns false and changes nothing. A non-listener object under
        // id 2 throws ClassCastException.
        if (2 == variableId) {
            setPresenter((ApkCleanFragment.ApkCleanListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ApkCleanFragment.ApkCleanListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll; this bit alone makes executeBindings
            // touch no view.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable accepts, so observers of that property hear of the
        // change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApkCleanFragment.ApkCleanListener presenter = this.presenter;
        // After only setPresenter, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so the listeners are left
        // alone; after invalidateAll it is 0x2 and they are attached.
        if ((dirtyFlags & 0x2L) != 0) {
            // A null InverseBindingListener means the checked state is not written back to any
            // bound value.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, checkedListener, (InverseBindingListener)null);
            this.tvNegativeButton.setOnClickListener(negativeListener);
            this.tvPositiveButton.setOnClickListener(positiveListener);
        }
    }
    // callback impls
    @Override
    public final void onChecked(int position, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // presenter
        ApkCleanFragment.ApkCleanListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // The position is ignored because only the checkbox uses this callback.
        if (presenterJavaLangObjectNull) {




            presenter.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // Positions come from the constructor; any other value matches no case and nothing
        // happens.
        switch(position) {
            case 2: {
                // presenter
                ApkCleanFragment.ApkCleanListener presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // A null presenter makes the click a no-op rather than a crash.
                    presenter.onDismiss();
                }
                break;
            }
            case 3: {
                // presenter
                ApkCleanFragment.ApkCleanListener presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClean();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
