/*
 * Maps the fragment_gamebox views into the fields of GameBoxBinding and applies the one expression
 * shown in executeBindings, a custom font on the app-name text. mapBindings fills a sixteen-slot
 * array, using the id table and the binding tag on the app-name view. The private constructor
 * passes the slots to the superclass, clears the tags it no longer needs and calls invalidateAll
 * to set the single dirty bit. executeBindings then swaps the flags out under the lock. When that
 * bit is set, it applies the font through CommonBindingAdapters.setCustomFont.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.binding.CommonBindingAdapters;
import com.brimetix.speed.booster.view.CustomTextView;
import com.vellaria.ad.view.NativeView;

public class GameBoxBindingImpl extends GameBoxBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 has no entry here. The app-name text carries a binding expression, so mapBindings
        // finds it by its binding tag instead of by id.
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_one_tap, 4);
        sViewsWithIds.put(R.id.ly_most_play, 5);
        sViewsWithIds.put(R.id.img_most_game, 6);
        sViewsWithIds.put(R.id.tv_most_game_name, 7);
        sViewsWithIds.put(R.id.ly_last_game, 8);
        sViewsWithIds.put(R.id.img_last_game, 9);
        sViewsWithIds.put(R.id.tv_last_game_name, 10);
        sViewsWithIds.put(R.id.ly_last_add, 11);
        sViewsWithIds.put(R.id.img_last_add, 12);
        sViewsWithIds.put(R.id.tv_last_add, 13);
        sViewsWithIds.put(R.id.native_view, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public GameBoxBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 16 covers slots 0 through 15, where slot 15 is recycler_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GameBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of GameBoxBinding, not the slot order. For
        // example, oneTapButton takes slot 4 and lastAddIcon takes slot 12, so both lists must
        // change together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (NativeView) bindings[14]
            , (RecyclerView) bindings[15]
            , (Toolbar) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (CustomTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag was needed only to locate this view during mapping. Clearing it leaves the tag
        // free for other code.
        this.appNameText.setTag(null);
        setRootTag(root);
        // This call sets bit 0 so that the font is applied on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here, so the flags are assigned directly.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a concurrent invalidateAll sets the bit again for the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0, and the initial all-ones value also contains it. The font
        // is therefore applied after construction and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // The font name is read from R.string.digital through the view's own Resources on
            // every pass, so it follows the current configuration.
            CommonBindingAdapters.setCustomFont(this.appNameText, this.appNameText.getResources().getString(R.string.digital));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
