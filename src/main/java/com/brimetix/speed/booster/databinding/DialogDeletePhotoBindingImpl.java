/*
 * Connects the cancel and delete buttons of the photo deletion dialog to the bound
 * DeleteDialogListener. The constructor maps five views, keeps the root and both buttons, and
 * creates two PositionClickListeners with this binding as callback. A full rebind attaches them
 * once. Each tap returns through onItemClick, which picks onCancel or onConfirm by source id and
 * calls it on the listener held at that moment.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.listener.impl.PositionClickListener;
import com.brimetix.speed.booster.listener.impl.PositionClickListener.ClickCallback;
import com.brimetix.speed.booster.ui.cleanphoto.DeletePhotoDialog.DeleteDialogListener;
import com.brimetix.speed.booster.view.CustomTextView;

public class DialogDeletePhotoBindingImpl extends DialogDeletePhotoBinding implements ClickCallback {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title and the list take slots 3 and 4 by id. Slots 0 to 2 hold the root and the two
    // buttons, found by tag.
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout lyRoot;
  @androidx.annotation.NonNull
  private final CustomTextView tvCancel;
  @androidx.annotation.NonNull
  private final CustomTextView tvDelete;
  // variables
  private long mDirtyFlags = -1L;

  public DialogDeletePhotoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogDeletePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (CustomTextView) bindings[3]
        );
    this.lyRoot = (LinearLayout) bindings[0];
    this.lyRoot.setTag(null);
    this.tvCancel = (CustomTextView) bindings[1];
    this.tvCancel.setTag(null);
    this.tvDelete = (CustomTextView) bindings[2];
    this.tvDelete.setTag(null);
    setRootTag(root);
    // The field names do not follow the source ids. First carries 2 and goes to tvDelete for
    // onConfirm; Second carries 1 and goes to tvCancel for onCancel.
    mCallbackFirst = new PositionClickListener(this, 2);
    mCallbackSecond = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind and bit 0x1 a new listener; assigning 0x2 drops any pending
        // 0x1.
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
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    switch(variableId) {
      case 2: {
        setData((DeleteDialogListener) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public void setData(@androidx.annotation.Nullable DeleteDialogListener Data) {
    this.mData = Data;
    synchronized(this) {
      // Setting only 0x1 leaves the button listeners as they are. The new listener is used anyway,
      // because onItemClick reads mData on each tap.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so a concurrent setData is either
    // captured here or kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeleteDialogListener Data = this.mData;


    // Runs only after invalidateAll, which the constructor calls once.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvCancel.setOnClickListener(mCallbackSecond);
      this.tvDelete.setOnClickListener(mCallbackFirst);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // Example: a tap on tvCancel arrives as source id 1 and calls onCancel; with mData null,
    // neither case does anything.
    switch(sourceId) {
      case 1: {
        DeleteDialogListener Data = mData;
        // Data != null
        boolean DataJavaLangObjectNull = false;



        DataJavaLangObjectNull = (Data) != (null);
        if (DataJavaLangObjectNull) {



          Data.onCancel();
        }
        break;
      }
      case 2: {
        DeleteDialogListener Data = mData;
        // Data != null
        boolean DataJavaLangObjectNull = false;



        DataJavaLangObjectNull = (Data) != (null);
        if (DataJavaLangObjectNull) {



          Data.onConfirm();
        }
        break;
      }
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    switch (localFieldId) {
      default : return false;
    }
  }
  // listener classes
      @androidx.annotation.Nullable
      private final android.view.View.OnClickListener mCallbackFirst;
      @androidx.annotation.Nullable
      private final android.view.View.OnClickListener mCallbackSecond;
}
