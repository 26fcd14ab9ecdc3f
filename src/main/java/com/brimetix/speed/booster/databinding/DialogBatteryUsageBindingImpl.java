/*
 * Concrete binding for the battery usage dialog, which has no variables or binding expressions.
 * The constructor maps three views, hands the header and the list to the base class, and clears
 * the root's tag. executeBindings only resets the dirty flags, so after the first pass
 * hasPendingBindings reports false until invalidateAll runs again.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;

public class DialogBatteryUsageBindingImpl extends DialogBatteryUsageBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, found by tag; the header and the list are found by id in slots 1 and 2.
    sViewsWithIds.put(R.id.tv_header, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout lyRoot;
  // variables
  private long mDirtyFlags = -1L;

  public DialogBatteryUsageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogBatteryUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.lyRoot = (LinearLayout) bindings[0];
    this.lyRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Accepts every id and stores nothing, since this binding has no variable fields.
    return true;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, because nothing here depends on a variable.
    synchronized(this) {
        long dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so changes never request a rebind.
    switch (localFieldId) {
      default : return false;
    }
  }

}
