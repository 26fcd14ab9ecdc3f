/*
 * Concrete binding for the battery-analyze layout. It finds thirteen views once, wires two
 * numbered click listeners on the first full rebind, and routes each click to whatever listener is
 * stored at that moment. setPresenter and invalidateAll mark work in a dirty mask guarded by this
 * object's lock. executeBindings takes and clears the mask in one step and touches views only when
 * the full-rebind bit is set.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.listener.impl.PositionClickListener;

public class FragmentBatteryAnalyzeBindingImpl extends FragmentBatteryAnalyzeBinding implements PositionClickListener.ClickCallback {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 3 to 12 are found by view id. Slots 0 to 2 are absent because mapBindings fills them
    // from the views' binding tags. Slot 6 (circle_progress_bar) becomes progressBar.
    sViewsWithIds.put(R.id.tool_bar, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.ly_header, 5);
    sViewsWithIds.put(R.id.circle_progress_bar, 6);
    sViewsWithIds.put(R.id.tv_percent, 7);
    sViewsWithIds.put(R.id.tv_time_left, 8);
    sViewsWithIds.put(R.id.view_divide, 9);
    sViewsWithIds.put(R.id.ly_running_app_num, 10);
    sViewsWithIds.put(R.id.tv_apps_num, 11);
    sViewsWithIds.put(R.id.recycler_view, 12);
  }

  // views
  @androidx.annotation.NonNull
  private final RelativeLayout rlRoot;
  // listeners
  @androidx.annotation.Nullable
  private final View.OnClickListener clickListener2;
  @androidx.annotation.Nullable
  private final View.OnClickListener clickListener1;

  public FragmentBatteryAnalyzeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // 13 slots cover indices 0 through 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentBatteryAnalyzeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.brimetix.speed.booster.view.CustomTextView) bindings[2]
        , (com.dinuscxj.progressbar.CircleProgressBar) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (com.brimetix.speed.booster.view.CustomTextView) bindings[11]
        , (com.brimetix.speed.booster.view.CustomTextView) bindings[7]
        , (com.brimetix.speed.booster.view.CustomTextView) bindings[8]
        , (com.brimetix.speed.booster.view.CustomTextView) bindings[4]
        , (android.view.View) bindings[9]
        );
    // The binding tags were needed only to find these views, so they are cleared now that the
    // references are held.
    this.ivBack.setTag(null);
    this.tvSubtitle.setTag(null);
    this.rlRoot = (android.widget.RelativeLayout) bindings[0];
    this.rlRoot.setTag(null);
    setRootTag(root);
    // listeners
    clickListener2 = new PositionClickListener(this, 2);
    clickListener1 = new PositionClickListener(this, 1);
    // Replaces the all-ones initial mask with 0x2 and schedules the pass that attaches the
    // listeners.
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
    // Only id 2, the presenter, is accepted. Any other id is ignored and reported with false.
    if (2 == variableId) {
      setPresenter((com.brimetix.speed.booster.ui.battery.BatteryAnalyzeFragment.AnalyzeActionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@androidx.annotation.Nullable com.brimetix.speed.booster.ui.battery.BatteryAnalyzeFragment.AnalyzeActionListener Presenter) {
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setPresenter arriving during the pass sets a new bit for
      // the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.brimetix.speed.booster.ui.battery.BatteryAnalyzeFragment.AnalyzeActionListener Presenter = this.presenter;
    // A mask of 0x1 alone, as left by a later setPresenter, skips this block: the listeners are
    // already attached and read the presenter at click time. Example: construction leaves 0x2 and
    // setPresenter makes it 0x3, so one pass wires both listeners. Another setPresenter then gives
    // 0x1, and nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivBack.setOnClickListener(clickListener1);
      this.tvSubtitle.setOnClickListener(clickListener2);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View view) {
    // localize variables for thread safety
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    com.brimetix.speed.booster.ui.battery.BatteryAnalyzeFragment.AnalyzeActionListener presenter = this.presenter;

    presenterJavaLangObjectNull = (presenter) != (null);
    // With a null listener every click is dropped. An unknown sourceId falls through the switch
    // without a call.
    if (presenterJavaLangObjectNull) {

      switch(sourceId) {
        case 2: {
          presenter.onSubtitleClick();
          break;
        }
        case 1: {
          presenter.onBackClick();
          break;
        }
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is watched, so field changes never ask for a rebind.
    return false;
  }

  // dirty flags: 0x1 presenter set, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
