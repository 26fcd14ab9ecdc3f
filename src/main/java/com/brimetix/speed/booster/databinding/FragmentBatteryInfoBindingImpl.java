/*
 * Concrete binding for the battery-info layout. It maps five views once and attaches a single
 * click listener to tvTitle on the first full rebind. Every click from that listener goes to the
 * current listener's onGotoBatteryBtnClicked. A dirty mask guarded by this object's lock carries
 * requests from invalidateAll and setPresenter to executeBindings, which reads and clears the mask
 * at once.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.listener.impl.PositionClickListener;

public class FragmentBatteryInfoBindingImpl extends FragmentBatteryInfoBinding implements PositionClickListener.ClickCallback {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 2 is the view with id tv_title, which the base class stores as tvBody. The base's
    // tvTitle is slot 1, which mapBindings fills from a binding tag, as it does slot 0.
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.img_icon, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  // views
  @androidx.annotation.NonNull
  private final RelativeLayout rlRoot;
  // listeners
  @androidx.annotation.Nullable
  private final View.OnClickListener clickListener1;

  public FragmentBatteryInfoBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Five slots cover indices 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentBatteryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.brimetix.speed.booster.view.CustomTextView) bindings[2]
        );
    // The tags only served mapBindings, so they are cleared once the views are held.
    this.tvTitle.setTag(null);
    this.rlRoot = (android.widget.RelativeLayout) bindings[0];
    this.rlRoot.setTag(null);
    setRootTag(root);
    // listeners
    clickListener1 = new PositionClickListener(this, 1);
    // Overwrites the all-ones start value with 0x2 so that the first pass attaches the listener.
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the presenter. Any other id returns false and changes nothing.
    if (2 == variableId) {
      setPresenter((com.brimetix.speed.booster.ui.device.BatteryInfoFragment.OnGotoBatteryClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@androidx.annotation.Nullable com.brimetix.speed.booster.ui.device.BatteryInfoFragment.OnGotoBatteryClickListener Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock keeps the bit of a concurrent setPresenter for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brimetix.speed.booster.ui.device.BatteryInfoFragment.OnGotoBatteryClickListener Presenter = this.presenter;
    // Only 0x2 wires the listener. A later setPresenter leaves 0x1 and skips this block, since the
    // listener reads the presenter on each click.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvTitle.setOnClickListener(clickListener1);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View view) {
    // localize variables for thread safety
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    com.brimetix.speed.booster.ui.device.BatteryInfoFragment.OnGotoBatteryClickListener presenter = this.presenter;

    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {

      // There is no switch on sourceId. Any callback reaching here makes the same call, because
      // only one listener exists.
      presenter.onGotoBatteryBtnClicked();
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never causes a rebind.
    return false;
  }

  // dirty flags: 0x1 presenter set, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
