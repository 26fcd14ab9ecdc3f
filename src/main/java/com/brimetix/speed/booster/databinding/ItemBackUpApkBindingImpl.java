/*
 * Locates the backup row's views and keeps the title text in step with the bound BackupEntry.
 * setApp stores the entry, sets its dirty bit, notifies observers of property 1 and asks for a
 * rebind. executeBindings later takes and clears the flags under the instance lock. When the app
 * bit or the refresh bit was set, it formats the entry's checksum into a string resource and
 * writes it to the title. The other views are exposed for callers to fill themselves.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.BackupEntry;
import com.brimetix.speed.booster.view.CustomTextView;

public class ItemBackUpApkBindingImpl extends ItemBackUpApkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.img_tag, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    public ItemBackUpApkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is not argument order: tag comes from slot 5, appName from 3, title from 1 and
     * size from 4.
     */
    private ItemBackUpApkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[4]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // title was found by its tag, so the tag is cleared once the reference is held.
        this.title.setTag(null);
        setRootTag(root);
        // This runs after the field initializer set every flag bit, and leaves only the refresh
        // bit, so the first pass fills the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the refresh bit. It matches the 0x3 mask in executeBindings, so a full pass
            // rewrites the title even when no entry is set.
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
        // Id 1 routes to setApp, the same id notifyPropertyChanged uses; any other id returns
        // false and changes nothing.
        if (1 == variableId) {
            setApp((BackupEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApp(@Nullable BackupEntry App) {
        this.app = App;
        synchronized(this) {
            // OR keeps any bit already pending. For example, right after construction the flags
            // are 0x2, and setApp turns them into 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 1, the id mapped to app in setVariable, that the value
        // changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it, so several setApp calls before the next
        // pass lead to a single title update.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setApp from another thread
            // during this pass is not lost: its bit stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appAppChecksum = null;
        java.lang.String appTitleJavaLangObjectJavaLangObjectAppChecksumJavaLangObject = null;
        // A local copy gives the whole pass a single entry, even if setApp replaces the field
        // meanwhile.
        com.brimetix.speed.booster.model.BackupEntry app = this.app;

        // The mask 0x3 covers both the app bit and the refresh bit, so either a new entry or
        // invalidateAll leads here; with flags at 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // read app.checksum
                appAppChecksum = (app != null) ? app.checksum : null;


                // read @string/format_back_up
                appTitleJavaLangObjectJavaLangObjectAppChecksumJavaLangObject = title.getResources().getString(R.string.format_back_up, appAppChecksum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes the formatted string to the title, with a null checksum argument when no
            // entry is set. Example: setApp(entry) on an idle binding leaves flags at 0x1, 0x1 &
            // 0x3 is 1, so the title is rebuilt from entry.checksum.
            TextViewBindingAdapter.setText(this.title, appTitleJavaLangObjectJavaLangObjectAppChecksumJavaLangObject);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): app
        flag 1 (0x2L): null
    flag mapping end*/
}
