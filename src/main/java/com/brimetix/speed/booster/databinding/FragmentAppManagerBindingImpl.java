/*
 * Concrete binding for the app-manager layout. It locates eleven views once, attaches four
 * numbered click listeners on the first full rebind, and forwards each click to the current
 * presenter. A 64-bit dirty mask, guarded by this object's lock, connects setPresenter and
 * invalidateAll to executeBindings, which reads and clears the mask in one step. Clicks look up
 * the presenter at the moment they happen, so replacing the presenter needs no listener rewiring.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.listener.impl.PositionClickListener;

public class FragmentAppManagerBindingImpl extends FragmentAppManagerBinding implements PositionClickListener.ClickCallback {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These are the slot numbers, in the array built by mapBindings, for views found by id. Slots
    // 0 to 4 are absent because mapBindings fills them from the views' binding tags. Slot 6
    // (ly_spinner) is the view the base class stores as titleLayout.
    sViewsWithIds.put(R.id.loading_view, 5);
    sViewsWithIds.put(R.id.ly_spinner, 6);
    sViewsWithIds.put(R.id.spinner, 7);
    sViewsWithIds.put(R.id.ly_search, 8);
    sViewsWithIds.put(R.id.edit_view, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
  }

  // views
  @androidx.annotation.NonNull
  private final FrameLayout flRoot;

  @androidx.annotation.NonNull
  private final ImageView ivBack;

  @androidx.annotation.NonNull
  private final ImageView ivMenu;
  // listeners
  @androidx.annotation.Nullable
  private final View.OnClickListener clickListener3;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickListener2;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickListener4;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickListener1;

  public FragmentAppManagerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 11 is the slot count, one more than the highest index (10) used in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentAppManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.brimetix.speed.booster.view.CustomTextView) bindings[3]
        , (com.brimetix.speed.booster.view.CustomTextView) bindings[4]
        , (android.widget.EditText) bindings[9]
        , (com.wang.avi.AVLoadingIndicatorView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
        );
    // The tags were only needed to locate these views during mapBindings, so they are cleared once
    // the references are held.
    this.tvLeft.setTag(null);
    this.tvRight.setTag(null);
    this.flRoot = (android.widget.FrameLayout) bindings[0];
    this.flRoot.setTag(null);
    this.ivBack = (android.widget.ImageView) bindings[1];
    this.ivBack.setTag(null);
    this.ivMenu = (android.widget.ImageView) bindings[2];
    this.ivMenu.setTag(null);
    setRootTag(root);
    // listeners
    clickListener3 = new PositionClickListener(this, 3);
    clickListener2 = new PositionClickListener(this, 2);
    clickListener4 = new PositionClickListener(this, 4);
    clickListener1 = new PositionClickListener(this, 1);
    // Replaces the all-ones initial mask with 0x2 and schedules the first pass, which attaches
    // these listeners.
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
    // Only id 2, the presenter, is accepted. For example, setVariable(2, p) stores p and returns
    // true, while any other id changes nothing and returns false.
    if (2 == variableId) {
      setPresenter((com.brimetix.speed.booster.ui.appmanager.AppListFragment.AppManagerPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@androidx.annotation.Nullable com.brimetix.speed.booster.ui.appmanager.AppListFragment.AppManagerPresenter Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 2 is the same id that setVariable accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the mask is copied and cleared under the lock, a setPresenter arriving during this
      // pass sets a fresh bit for the next pass instead of being wiped.
      mDirtyFlags = 0;
    }
    com.brimetix.speed.booster.ui.appmanager.AppListFragment.AppManagerPresenter Presenter = this.presenter;
    // Only the full-rebind bit attaches listeners. Example: construction leaves 0x2 and
    // setPresenter makes it 0x3. This pass sees 0x3 & 0x2 = 0x2 and wires all four listeners. A
    // later setPresenter leaves 0x1, so nothing is rewired.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvLeft.setOnClickListener(clickListener3);
      this.tvRight.setOnClickListener(clickListener4);
      this.ivBack.setOnClickListener(clickListener1);
      this.ivMenu.setOnClickListener(clickListener2);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View view) {
    // localize variables for thread safety
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    com.brimetix.speed.booster.ui.appmanager.AppListFragment.AppManagerPresenter presenter = this.presenter;

    presenterJavaLangObjectNull = (presenter) != (null);
    // With a null presenter every click does nothing. A sourceId outside 1 to 4 also falls through
    // the switch without a call.
    if (presenterJavaLangObjectNull) {

      switch(sourceId) {
        case 3: {
          presenter.onLaunchSelected();
          break;
        }
        case 2: {
          presenter.onSearchOpened();
          break;
        }
        case 4: {
          presenter.onDeleteSelected();
          break;
        }
        case 1: {
          presenter.onSearchClosed();
          break;
        }
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a field change never asks for a rebind.
    return false;
  }

  // dirty flags: 0x1 presenter set, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
