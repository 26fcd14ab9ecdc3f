/*
 * Binds the main screen layout. The constructor collects the root, three clickable
 * RelativeLayouts, the view pager and the views named in sViewsWithIds into an 18-slot array, then
 * passes the pager and the id'd views to ActivityMainBinding. The RelativeLayouts get
 * PositionClickListener instances with positions 1 to 3, and the pager gets a
 * PositionProgressAdapter with id 4. All four call back into this object, which forwards each
 * event to the HomeActivity.Handler in mHandler. Listeners are attached in executeBindings only
 * under flag 0x2.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.binding.ViewPagerBindingAdapter;
import com.brimetix.speed.booster.ui.main.HomeActivity;

public class HomeActivityBindingImpl extends ActivityMainBinding implements com.brimetix.speed.booster.listener.impl.PositionClickListener.ClickCallback, com.brimetix.speed.booster.listener.impl.PositionProgressAdapter.ProgressCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 5 through 17. Slots 0 to 4 hold the root, the three RelativeLayouts and
        // the view pager, which have no entries here, so mapBindings needs 18 slots.
        sViewsWithIds.put(R.id.drawer_layout, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_gift, 8);
        sViewsWithIds.put(R.id.btn_remove_ad, 9);
        sViewsWithIds.put(R.id.navigation_view, 10);
        sViewsWithIds.put(R.id.imgBottomNav0, 11);
        sViewsWithIds.put(R.id.imgBottomNav1, 12);
        sViewsWithIds.put(R.id.imgBottomNav2, 13);
        sViewsWithIds.put(R.id.ly_red_view, 14);
        sViewsWithIds.put(R.id.bottom_bar_shadow, 15);
        sViewsWithIds.put(R.id.drawer, 16);
        sViewsWithIds.put(R.id.splash_container, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView1;
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView2;
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView3;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final com.brimetix.speed.booster.binding.ViewPagerBindingAdapter.PageSelectedListener mCallback4;

    public HomeActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // bottom_bar_shadow is slot 15 but comes first, and the view pager is slot 4 but comes
        // last.
        super(bindingComponent, root, 0
            , (View) bindings[15]
            , (ImageView) bindings[8]
            , (com.brimetix.speed.booster.view.AnimatedImageView) bindings[9]
            , (FrameLayout) bindings[16]
            , (DrawerLayout) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (FrameLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (FrameLayout) bindings[17]
            , (Toolbar) bindings[6]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[7]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Tags on the collected views are cleared, then setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 1);
        mCallback3 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 3);
        mCallback2 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 2);
        // Id 4 comes back as the first argument of onProgressChanged.
        mCallback4 = new com.brimetix.speed.booster.listener.impl.PositionProgressAdapter(this, 4);
        // Runs after all four listeners are created, so any rebind it triggers finds them
        // non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that makes executeBindings attach the listeners. Assigning it
                // replaces the flags, so any pending 0x1 from setHandler is dropped.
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
        // Variable id 2 is the handler. Any other id is rejected by returning false.
        if (2 == variableId) {
            setHandler((HomeActivity.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable HomeActivity.Handler Handler) {
        // The handler is stored before the dirty bit is raised, so a rebind triggered by this call
        // sees the new value.
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0x1 marks the handler as changed. The listeners read mHandler each time they
            // fire, so a new handler takes effect without reattaching them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, the same id setVariable accepts for the handler.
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
            // Flags are copied and cleared under the lock, so a setHandler during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimetix.speed.booster.ui.main.HomeActivity.Handler handler = mHandler;
        // Only the 0x2 bit set by invalidateAll touches views; a pass with just 0x1 from
        // setHandler changes nothing here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            // Keeps two pages on each side of the current page in memory.
            this.viewPager.setOffscreenPageLimit(2);
            // Only the page-selected callback is registered. The scroll listener, the scroll-state
            // listener and the inverse binding listener are passed as null.
            ViewPagerBindingAdapter.bindPageListeners(this.viewPager, (ViewPagerBindingAdapter.PageScrolledListener) null, mCallback4, (ViewPagerBindingAdapter.PageScrollStateListener) null, (androidx.databinding.InverseBindingListener) null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.brimetix.speed.booster.ui.main.HomeActivity.Handler handler = mHandler;



        // Positions come from the PositionClickListener constructors, so only 1, 2 and 3 arrive;
        // any other value does nothing. Each case skips a null handler, so clicks before
        // setHandler are ignored.
        switch(position) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectHome();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectWidgets();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectDocs();
                }
                break;
            }
        }
    }
    @Override
    public final void onProgressChanged(int ViewId, int position) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.brimetix.speed.booster.ui.main.HomeActivity.Handler handler = mHandler;


        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // Forwards the selected page position to the handler; while no handler is set, the event
        // is dropped.
        if (handlerJavaLangObjectNull) {
            handler.onTabChanged(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
