/*
 * Wires four click targets in the backup APK info dialog to the bound BackupApkActionListener. The
 * constructor locates the views through mapBindings, builds one PositionClickListener per target
 * with this object as callback, and ends with invalidateAll. executeBindings then attaches those
 * listeners once. Each click comes back through onItemClick, which switches on the source id and
 * calls the matching method on whatever mData holds at that moment. The setters and
 * executeBindings share mDirtyFlags, guarded by synchronized(this).
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.listener.impl.PositionClickListener;
import com.brimetix.speed.booster.listener.impl.PositionClickListener.ClickCallback;
import com.brimetix.speed.booster.ui.appmanager.AppFilterFragment.BackupApkActionListener;
import com.brimetix.speed.booster.view.CustomTextView;

public class DialogBackupApkInfoBindingImpl extends DialogBackupApkInfoBinding implements ClickCallback {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression get slots 5 to 9. Slots 0 to 4 hold the root
    // and the four click targets, which are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_icon, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_date, 7);
    sViewsWithIds.put(R.id.tv_apk_path, 8);
    sViewsWithIds.put(R.id.tv_install, 9);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout lyRoot;
  @androidx.annotation.NonNull
  private final LinearLayout lyOpenApp;
  @androidx.annotation.NonNull
  private final CustomTextView tvSizeValue;
  @androidx.annotation.NonNull
  private final CustomTextView tvPackage;
  // variables
  private long mDirtyFlags = -1L;

  public DialogBackupApkInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // The ten slots are 0 to 4 found by tag and 5 to 9 from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogBackupApkInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[1]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[6]
        );
    // Clears the tag that mapBindings read on each tagged view, so the tag no longer holds binding
    // data.
    this.lyContainer.setTag(null);
    this.lyRoot = (LinearLayout) bindings[0];
    this.lyRoot.setTag(null);
    this.lyOpenApp = (LinearLayout) bindings[2];
    this.lyOpenApp.setTag(null);
    this.tvSizeValue = (CustomTextView) bindings[3];
    this.tvSizeValue.setTag(null);
    this.tvPackage = (CustomTextView) bindings[4];
    this.tvPackage.setTag(null);
    setRootTag(root);
    // Source ids map to listener methods in onClick: 1 install (container), 2 open app, 3 cancel (size view), 4 delete (package view).
    // The field names do not follow that order, so change both together.
    mCallbackFirst = new PositionClickListener(this, 3);
    mCallbackSecond = new PositionClickListener(this, 1);
    mCallbackThird = new PositionClickListener(this, 4);
    mCallbackFourth = new PositionClickListener(this, 2);
    // Runs last so the four listener fields are already assigned when executeBindings first reads
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind and bit 0x1 means mData changed. Assigning rather than
        // OR-ing drops any pending 0x1, which executeBindings ignores anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from any setData or invalidateAll until executeBindings takes and clears the
      // flags.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    switch(variableId) {
      // Id 2 is the same id setData passes to notifyPropertyChanged. Any other id returns false,
      // telling the caller the variable does not belong to this layout.
      case 2: {
        setData((BackupApkActionListener) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public void setData(@androidx.annotation.Nullable BackupApkActionListener Data) {
    this.mData = Data;
    synchronized(this) {
      // Only bit 0x1 is set, and executeBindings never tests it, so a new listener installs no new
      // click handlers. The new listener still takes effect because onItemClick reads mData on
      // every click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setData that races with this pass
    // either lands in the snapshot or stays set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BackupApkActionListener Data = this.mData;


    // Only a full invalidate attaches the click listeners; for example, flags of 0x1 alone skip
    // this block entirely.
    if ((dirtyFlags & 0x2L) != 0) {
      this.lyContainer.setOnClickListener(mCallbackSecond);
      this.lyOpenApp.setOnClickListener(mCallbackFourth);
      this.tvSizeValue.setOnClickListener(mCallbackFirst);
      this.tvPackage.setOnClickListener(mCallbackThird);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // Example: a tap on lyOpenApp arrives as source id 2 and calls onOpenClick, while a tap on
    // tvPackage arrives as 4 and calls onDeleteClick.
    switch(sourceId) {
      case 2: {
        BackupApkActionListener Data = mData;
        // Data != null
        boolean DataJavaLangObjectNull = false;



        // With no listener bound, the tap is dropped silently.
        DataJavaLangObjectNull = (Data) != (null);
        if (DataJavaLangObjectNull) {



          Data.onOpenClick();
        }
        break;
      }
      case 1: {
        BackupApkActionListener Data = mData;
        // Data != null
        boolean DataJavaLangObjectNull = false;



        DataJavaLangObjectNull = (Data) != (null);
        if (DataJavaLangObjectNull) {



          Data.onInstallClick();
        }
        break;
      }
      case 4: {
        BackupApkActionListener Data = mData;
        // Data != null
        boolean DataJavaLangObjectNull = false;



        DataJavaLangObjectNull = (Data) != (null);
        if (DataJavaLangObjectNull) {



          Data.onDeleteClick();
        }
        break;
      }
      case 3: {
        BackupApkActionListener Data = mData;
        // Data != null
        boolean DataJavaLangObjectNull = false;



        DataJavaLangObjectNull = (Data) != (null);
        if (DataJavaLangObjectNull) {



          Data.onCancelClick();
        }
        break;
      }
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the constructor passes a local field count of 0.
    return false;
  }
  // listener classes
      @androidx.annotation.Nullable
      private final android.view.View.OnClickListener mCallbackFirst;
      @androidx.annotation.Nullable
      private final android.view.View.OnClickListener mCallbackSecond;
      @androidx.annotation.Nullable
      private final android.view.View.OnClickListener mCallbackThird;
      @androidx.annotation.Nullable
      private final android.view.View.OnClickListener mCallbackFourth;

}
