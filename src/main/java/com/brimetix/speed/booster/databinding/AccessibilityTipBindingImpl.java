/*
 * Connects the accessibility tip layout to its listener. The constructor maps six view slots,
 * hands the image and two text views to the base class, and keeps the views in slots 1 and 2 for
 * itself. Each of those two views gets a PositionClickListener numbered 1 or 2 and built around
 * this object. onItemClick turns those numbers into onConfirm or onCancel on whatever tip listener
 * is set when the click happens. A long of dirty bits drives rebinding: bit 2 means a full rebind,
 * bit 1 means only the listener changed, and executeBindings clears both before it acts.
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
import com.brimetix.speed.booster.ui.common.AccessibilityTipDialog;
import com.brimetix.speed.booster.view.CustomTextView;

public class AccessibilityTipBindingImpl extends AccessibilityTipBinding implements PositionClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids go into slots 3 to 5 of the bindings array. Slot 0 is the root, and slots
        // 1 and 2 hold the two views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_img, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final CustomTextView titleView;
    @NonNull
    private final CustomTextView descView;

    @Nullable
    private final View.OnClickListener firstClickListener;

    @Nullable
    private final View.OnClickListener secondClickListener;

    private long mDirtyFlags;

    public AccessibilityTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count, covering indices 0 to 5, so it has to grow if the id map above
        // gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AccessibilityTipBindingImpl(DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // The order matters: slot 5 becomes descText and slot 4 becomes titleText, matching
        // tv_desc and tv_title in the id map.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (CustomTextView) bindings[5], (CustomTextView) bindings[4]);
        // This -1 is overwritten with 2 by invalidateAll before the constructor returns.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (CustomTextView) bindings[1];
        this.titleView.setTag(null);
        this.descView = (CustomTextView) bindings[2];
        this.descView.setTag(null);
        setRootTag(root);

        // Created once here, so every full rebind sets these same instances instead of making new
        // ones.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);;

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending bit 1 is folded into the full rebind.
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
        // Id 2 is the id that setTipListener passes to notifyPropertyChanged. Any other id returns
        // false, meaning the variable was not handled.
        if (2 == variableId) {
            setTipListener((AccessibilityTipDialog.TipClickListener)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTipListener(@Nullable AccessibilityTipDialog.TipClickListener tipListener) {
        super.tipListener = tipListener;
        synchronized (this) {
            // Bit 1 alone fails the bit 2 test in executeBindings (1 & 2 = 0), so no view is
            // touched. The new listener still takes effect because onItemClick reads the field on
            // every click.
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AccessibilityTipDialog.TipClickListener tipListener = super.tipListener;
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 2L) != 0L) {
            this.titleView.setOnClickListener(firstClickListener);
            this.descView.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View target) {
        // Any number other than 1 or 2 matches no case and does nothing.
        switch (position) {
            case 1:
            {
                AccessibilityTipDialog.TipClickListener tipListener = super.tipListener;
                // With a null listener the click is a no-op.
                boolean tipListenerJavaLangObjectNull = (tipListener) != null;
                if (tipListenerJavaLangObjectNull) {
                    tipListener.onConfirm();
                }
                break;
            }
            case 2:
            {
                AccessibilityTipDialog.TipClickListener tipListener = super.tipListener;
                boolean tipListenerJavaLangObjectNull = (tipListener) != null;
                if (tipListenerJavaLangObjectNull) {
                    tipListener.onCancel();
                }
                break;
            }
        }
    }
}
