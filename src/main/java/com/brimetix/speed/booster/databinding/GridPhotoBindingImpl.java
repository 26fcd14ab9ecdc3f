/*
 * Connects the icon, title and content views of fragment_grid_photo to the PhotoActionListener
 * variable through shared click objects. The constructor builds three PositionClickListener
 * instances, each given this object as callback and a number from 1 to 3 that onItemClick switches
 * on. executeBindings attaches them to the views when the full-invalidation bit 0x2 is set.
 * onItemClick reads the current listener at click time, so replacing the listener needs no
 * reattachment. setListener and invalidateAll both write mDirtyFlags under the object's monitor
 * before requesting a rebind.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.listener.impl.PositionClickListener;
import com.brimetix.speed.booster.ui.cleanphoto.CleanPhotoPreviewFragment;
import com.brimetix.speed.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public class GridPhotoBindingImpl extends GridPhotoBinding implements PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only three views are found by id. Slots 1 to 3, the icon, title and content layout,
        // carry click bindings and are located through their binding tags.
        sViewsWithIds.put(R.id.ly_check_all, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.indicator, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final View.OnClickListener tertiaryClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener primaryClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener secondaryClickListener;

    public GridPhotoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 7 covers slots 0 to 6, where slot 6 is the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GridPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            , (AVLoadingIndicatorView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[5]
            );
        // These three tags were only needed to map the clickable views. Clearing them leaves the
        // tags free for other code.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        tertiaryClickListener = new PositionClickListener(this, 3);
        primaryClickListener = new PositionClickListener(this, 1);
        secondaryClickListener = new PositionClickListener(this, 2);
        // Runs after the listeners exist, so the first pass has non-null objects to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and executeBindings tests only this bit before
                // attaching the click listeners.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id used for listener, both here and in notifyPropertyChanged. Any
        // other id returns false, which tells the caller the value was not accepted.
        if (2 == variableId) {
            setListener((CleanPhotoPreviewFragment.PhotoActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable CleanPhotoPreviewFragment.PhotoActionListener Listener) {
        // The field is stored before the flag is set, so any pass that sees the flag also sees the
        // new listener.
        this.listener = Listener;
        synchronized(this) {
            // Bit 0 is ORed in so that a pending 0x2 is kept. For example, calling setListener
            // before the first pass leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks under the same id 2 that setVariable accepts.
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
        CleanPhotoPreviewFragment.PhotoActionListener listener = this.listener;
        // Listeners are attached only on a full invalidation, such as the first pass after
        // construction, when the flags hold 0x2 or 0x3. A later setListener alone leaves the flags
        // at 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(primaryClickListener);
            this.titleText.setOnClickListener(secondaryClickListener);
            this.contentLayout.setOnClickListener(tertiaryClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // The case number is the one given to each PositionClickListener in the constructor: 1 for
        // the icon, 2 for the title and 3 for the content layout.
        switch (callbackArg_0) {
            case 1: {
                // Each case reads the field once into a local and then null-checks it, so a click
                // made before any listener is set does nothing.
                CleanPhotoPreviewFragment.PhotoActionListener listener = this.listener;
                if (listener != null) {
                    listener.onPrimaryClick();
                }
                break;
            }
            case 2: {
                CleanPhotoPreviewFragment.PhotoActionListener listener = this.listener;
                if (listener != null) {
                    listener.onSecondaryClick();
                }
                break;
            }
            case 3: {
                CleanPhotoPreviewFragment.PhotoActionListener listener = this.listener;
                if (listener != null) {
                    listener.onTertiaryClick();
                }
                break;
            }
            // Numbers outside 1 to 3 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
