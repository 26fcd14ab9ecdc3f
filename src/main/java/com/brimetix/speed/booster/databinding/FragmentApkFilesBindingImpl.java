/*
 * Collects the fragment's views into an index array and builds two position-numbered click
 * listeners that call back into this object. The first rebind attaches them to imageFirst and
 * textFirst. onItemClick reads the current listener at click time, so replacing it through
 * setListener needs no reattachment. Position 1 calls onToggleAll, position 2 calls onCleanClick,
 * and a null listener makes the click do nothing. mDirtyFlags holds two bits, one for the variable
 * and one for attaching the listeners, and they are read and cleared under the object's lock.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

public class FragmentApkFilesBindingImpl extends FragmentApkFilesBinding implements com.brimetix.speed.booster.listener.impl.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;

    public FragmentApkFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two tagged views and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentApkFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[4]
            );
        // The binding tags on the two clickable views are cleared once mapBindings has used them.
        this.imageFirst.setTag(null);
        this.textFirst.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 2);
        this.firstClickListener = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setListener((com.brimetix.speed.booster.ui.appmanager.ApkFilesFragment.ApkFilesActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.brimetix.speed.booster.ui.appmanager.ApkFilesFragment.ApkFilesActionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Sets only the variable bit; executeBindings acts on bit 0x2, so this rebind attaches
            // nothing new.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimetix.speed.booster.ui.appmanager.ApkFilesFragment.ApkFilesActionListener Listener = listener;
        // True after construction or invalidateAll. For example, 0x2 attaches both listeners,
        // while 0x1 from setListener alone does not.
        if ((dirtyFlags & 0x2L) != 0) {

            // imageFirst gets position 1 (onToggleAll) and textFirst gets position 2
            // (onCleanClick).
            this.imageFirst.setOnClickListener(firstClickListener);
            this.textFirst.setOnClickListener(secondClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        switch (position) {
        case 1: {
            com.brimetix.speed.booster.ui.appmanager.ApkFilesFragment.ApkFilesActionListener Listener = listener;
            // listener != null
            boolean ListenerJavaLangObjectNull = false;



            // The listener is null until setListener runs, and in that case this click is ignored.
            ListenerJavaLangObjectNull = (Listener) != (null);
            if (ListenerJavaLangObjectNull) {



                Listener.onToggleAll();
            }
            break;
        }
        case 2: {
            com.brimetix.speed.booster.ui.appmanager.ApkFilesFragment.ApkFilesActionListener Listener = listener;
            // listener != null
            boolean ListenerJavaLangObjectNull = false;



            ListenerJavaLangObjectNull = (Listener) != (null);
            if (ListenerJavaLangObjectNull) {



                Listener.onCleanClick();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
