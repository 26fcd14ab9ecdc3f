/*
 * Data binding for ViewPager. Offscreen page limit, adapter and current page map directly to
 * setters. android:currentPage is also two-way: it is read back through getCurrentPage whenever
 * onPageSelected fires the currentPageAttrChanged event. The three page callbacks and that event
 * are merged into one OnPageChangeListener, which is tracked on the view so each rebind swaps out
 * the old one. The class holds only static members and cannot be instantiated.
 */
package com.brimetix.speed.booster.binding;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.viewpager.widget.ViewPager;

import com.brimetix.speed.booster.R;

@BindingMethods(value = {
        @BindingMethod(type = ViewPager.class, attribute = "android:offscreenPageLimit", method = "setOffscreenPageLimit"),
        @BindingMethod(type = ViewPager.class, attribute = "android:adapter", method = "setAdapter"),
        @BindingMethod(type = ViewPager.class, attribute = "android:currentPage", method = "setCurrentItem")
})
public final class ViewPagerBindingAdapter {

    @InverseBindingAdapter(attribute = "android:currentPage", event = "android:currentPageAttrChanged")
    public static int getCurrentPage(@NonNull ViewPager view) {
        return view.getCurrentItem();
    }

    @BindingAdapter(value = {"android:onPageScrolled", "android:onPageSelected", "android:onPageScrollStateChanged", "android:currentPageAttrChanged"}, requireAll = false)
    public static void bindPageListeners(@NonNull
                                         final ViewPager view,
                                         final PageScrolledListener scrolledListener,
                                         final PageSelectedListener selectedListener,
                                         final PageScrollStateListener scrollStateListener,
                                         final InverseBindingListener pageChange) {
        // Stays null when nothing is bound, so a rebind with all four attributes empty only
        // removes the earlier listener.
        ViewPager.OnPageChangeListener newValue = null;
        if (scrolledListener != null || selectedListener != null || scrollStateListener != null || pageChange != null) {
            newValue = new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (scrolledListener != null) {
                        scrolledListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    if (selectedListener != null) {
                        selectedListener.onPageSelected(position);
                    }
                    // Fires after the app's callback, and the binding then writes getCurrentPage
                    // into the model. Example: a swipe from page 0 to 1 calls onPageSelected(1),
                    // and the model's current page becomes 1.
                    if (pageChange != null) {
                        pageChange.onChange();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (scrollStateListener != null) {
                        scrollStateListener.onPageScrollStateChanged(state);
                    }
                }
            };
        }
        // ViewPager keeps a list of page change listeners. The previous one, stored under
        // R.id.page_change_listener, must be removed here; otherwise each rebind would add another
        // and callbacks would repeat.
        ViewPager.OnPageChangeListener oldValue = ListenerUtil.trackListener(view, newValue, R.id.page_change_listener);
        if (oldValue != null) {
            view.removeOnPageChangeListener(oldValue);
        }
        if (newValue != null) {
            view.addOnPageChangeListener(newValue);
        }
    }

    public interface PageScrolledListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    public interface PageSelectedListener {
        void onPageSelected(int position);
    }

    public interface PageScrollStateListener {
        void onPageScrollStateChanged(int state);
    }

    // Throws, so that not even reflection can create an instance of this static-only class.
    private ViewPagerBindingAdapter() {
        throw new UnsupportedOperationException();
    }
}
