/*
 * Concrete binding for rate_feedback_dialog. It maps the sixteen id'd views plus the root
 * RelativeLayout into an array and passes them to the base constructor. There are no variables and
 * no bound expressions. The only state is a dirty-flag word: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings tests it, all three under the object's lock.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

public class RateFeedbackDialogBindingImpl extends RateFeedbackDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root. For example, rate_close maps to 16, and the constructor casts slot 16 to ImageView for
     * rateClose.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rate_first, 1);
        sViewsWithIds.put(R.id.rate_title, 2);
        sViewsWithIds.put(R.id.rate_result, 3);
        sViewsWithIds.put(R.id.rate_dialog_star_layout, 4);
        sViewsWithIds.put(R.id.rate_dialog_star_1, 5);
        sViewsWithIds.put(R.id.rate_dialog_star_2, 6);
        sViewsWithIds.put(R.id.rate_dialog_star_3, 7);
        sViewsWithIds.put(R.id.rate_dialog_star_4, 8);
        sViewsWithIds.put(R.id.rate_dialog_star_5, 9);
        sViewsWithIds.put(R.id.other_actions, 10);
        sViewsWithIds.put(R.id.feedback_cancel, 11);
        sViewsWithIds.put(R.id.feedback_ok, 12);
        sViewsWithIds.put(R.id.rate_to_store, 13);
        sViewsWithIds.put(R.id.five_cancel, 14);
        sViewsWithIds.put(R.id.five_ok, 15);
        sViewsWithIds.put(R.id.rate_close, 16);
    }
    /**
     * All bits set at first, so the binding reads as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;

    public RateFeedbackDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for 17 slots: the root at 0 plus the sixteen ids numbered 1 to 16 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RateFeedbackDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters. Slot 11
        // (feedback_cancel) goes first and slot 13 (rate_to_store) goes last. A wrong index here
        // passes the wrong view, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[13]
            );
        // The root is not in the id table, so it is kept in a private field rather than exposed.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything, since this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. With localFieldCount 0, no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
