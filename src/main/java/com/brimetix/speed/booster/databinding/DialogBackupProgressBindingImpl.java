/*
 * Binds the backup progress dialog layout to an OkListener and fills in the backup folder path.
 * The constructor maps ten views, passes eight of them in order to BackUpBinding, keeps the root
 * and the path view itself, and creates one PositionClickListener. On a full rebind,
 * executeBindings attaches that listener to titleView and writes the path text. Clicks return
 * through onItemClick to whichever listener is stored when the click happens. Bit 0x2 marks a full
 * rebind and bit 0x1 a new listener, and both are read and cleared under synchronized(this).
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.listener.impl.PositionClickListener;
import com.brimetix.speed.booster.listener.impl.PositionClickListener.ClickCallback;
import com.brimetix.speed.booster.ui.appmanager.BackUpDialogFragment.OkListener;
import com.brimetix.speed.booster.view.CustomTextView;

public class DialogBackupProgressBindingImpl extends BackUpBinding implements ClickCallback {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-only views take slots 3 to 9. Slots 0 to 2 hold the root, the path view and the view
    // handed to the base as its first argument, all found by tag.
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.ly_back_up_progress, 4);
    sViewsWithIds.put(R.id.tv_pkg, 5);
    sViewsWithIds.put(R.id.tv_progress, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.ly_completed, 8);
    sViewsWithIds.put(R.id.tv_result, 9);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout lyRoot;
  @androidx.annotation.NonNull
  private final CustomTextView tvPath;
  // variables
  private long mDirtyFlags = -1L;

  public DialogBackupProgressBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogBackupProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These eight arguments must match BackUpBinding's constructor order exactly, because each
    // cast checks only the view type, not which view it is.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[2]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[8]
        , (ProgressBar) bindings[7]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[3]
        );
    this.titleView.setTag(null);
    this.lyRoot = (LinearLayout) bindings[0];
    this.lyRoot.setTag(null);
    this.tvPath = (CustomTextView) bindings[1];
    this.tvPath.setTag(null);
    setRootTag(root);
    // Source id 1 is the only one, and onItemClick never inspects it.
    mCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        setBackUpListener((OkListener) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public void setBackUpListener(@androidx.annotation.Nullable OkListener BackUpListener) {
    this.backUpListener = BackUpListener;
    synchronized(this) {
      // Bit 0x1 alone redoes neither the path text nor the click listener; only invalidateAll sets
      // 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OkListener backUpListener = this.backUpListener;
    String BackUpListenerTvPathResourcesGetStringRRStringFormatPathBackupPath = null;

    if ((dirtyFlags & 0x2L) != 0) {
      // The backup directory is read from AppPrefs only during a full rebind, so a later change to
      // it is not shown until invalidateAll runs again.
      String backupPath = AppPrefs.getBackupDirectory();
      // A "/" is always appended after formatting; for example, a directory value of /x/Backup is
      // inserted into the format_path text, and "/" follows the result.
      BackUpListenerTvPathResourcesGetStringRRStringFormatPathBackupPath = this.tvPath.getResources().getString(R.string.format_path, backupPath) + "/";
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.titleView.setOnClickListener(mCallback);
      // TextViewBindingAdapter.setText leaves the view untouched when the new text equals the
      // current one.
      TextViewBindingAdapter.setText(this.tvPath, BackUpListenerTvPathResourcesGetStringRRStringFormatPathBackupPath);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // Every click, whatever its source id, goes to onOkBtnClicked, and a null listener turns it
    // into a no-op.
    OkListener BackUpListener = this.backUpListener;
    // BackUpListener != null
    boolean BackUpListenerJavaLangObjectNull = false;



    BackUpListenerJavaLangObjectNull = (BackUpListener) != (null);
    if (BackUpListenerJavaLangObjectNull) {




      BackUpListener.onOkBtnClicked();
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so field changes never trigger a rebind.
    return false;
  }
  // listener classes
  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback;

}
