/*
 * Binds fragment_device_info and forwards taps on its permission button to a
 * DeviceInfoFragment.OnCameraPermissionListener handler. The handler arrives through setVariable
 * or setHandler and is stored in the base field. A PositionClickListener created once in the
 * constructor calls onItemClick, which reads the handler at tap time. mDirtyFlags uses bit 1 for a
 * handler change and bit 2 for a full invalidation, and executeBindings attaches the click
 * listener only on passes where bit 2 is set.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.listener.impl.PositionClickListener;
import com.brimetix.speed.booster.ui.device.DeviceInfoFragment;
import com.brimetix.speed.booster.view.CustomTextView;

public class DeviceInfoBinding extends DeviceInfoBindingBase implements PositionClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        // Slot 1 has no entry here because the permission button is found through its binding tag
        // rather than through this id table. Slots 2 and 3 are found by id.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    private final LinearLayout mRootView;
    /**
     * Created once in the constructor and reused. It is attached to permissionButton during the
     * first full binding pass.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public DeviceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[3], (CustomTextView) bindings[2]
        );
        // Clears the binding tag that mapBindings used to locate the button.
        this.permissionButton.setTag(null);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the listener already exists when the queued pass attaches
        // it. 1 is the id the listener is created with.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, and bit 1 is left for handler changes. Example:
            // invalidateAll sets 2, and a setHandler before the pass runs ORs in 1, giving 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the handler's variable id, the same id setHandler reports through
        // notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
        // taken.
        if (2 == variableId) {
            setHandler((DeviceInfoFragment.OnCameraPermissionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable DeviceInfoFragment.OnCameraPermissionListener Handler) {
        // Stored before the flag is raised, so the pass and onItemClick both see the new handler.
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies observers of property 2, then queues a pass. If only bit 1 is set, that pass
        // leaves the button alone.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceInfoFragment.OnCameraPermissionListener handler = this.handler;

        // Only a full invalidation (bit 2) attaches the listener. A handler change alone (bit 1)
        // needs no view update because onItemClick reads the field on each tap.
        if ((dirtyFlags & 2) != 0) {
            this.permissionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {

        // Copies the field to a local so that a setHandler(null) between the check and the call
        // cannot cause a null dereference. The position and view arguments are ignored, and a null
        // handler makes the tap a no-op.
        DeviceInfoFragment.OnCameraPermissionListener handler = this.handler;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onGetCamPermissionBtnClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
