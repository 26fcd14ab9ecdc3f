package com.brimetix.speed.booster.binding;

import androidx.annotation.ah;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.viewpager.widget.ViewPager;

import com.brimetix.speed.booster.R;

@BindingMethods(a = {
        @BindingMethod(a = ViewPager.class, b = "android:offscreenPageLimit", c = "setOffscreenPageLimit"),
        @BindingMethod(a = ViewPager.class, b = "android:adapter", c = "setAdapter"),
        @BindingMethod(a = ViewPager.class, b = "android:currentPage", c = "setCurrentItem")
})
public final class ViewPagerBindingAdapter {

    // Reads the current page for two-way binding on android:currentPage.
    @InverseBindingAdapter(a = "android:currentPage", b = "android:currentPageAttrChanged")
    public static int getCurrentPage(@ah ViewPager view) {
        return view.getCurrentItem();
    }

    @BindingAdapter(a = {"android:onPageScrolled", "android:onPageSelected", "android:onPageScrollStateChanged", "android:currentPageAttrChanged"}, b = false)
    public static void bindPageListeners(@ah
                                         final ViewPager view,
                                         final PageScrolledListener scrolledListener,
                                         final PageSelectedListener selectedListener,
                                         final PageScrollStateListener scrollStateListener,
                                         final InverseBindingListener pageChange) {
        // Stays null when no attribute is bound, so any old listener is removed and nothing new is
        // added.
        ViewPager.e newValue = null;
        if (scrolledListener != null || selectedListener != null || scrollStateListener != null || pageChange != null) {
            newValue = new ViewPager.e() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (scrolledListener != null) {
                        scrolledListener.onPageScrolled2(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    if (selectedListener != null) {
                        selectedListener.onPageSelected2(position);
                    }
                    // Page selection is the only event that tells two-way binding that currentPage
                    // changed.
                    if (pageChange != null) {
                        pageChange.a();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (scrollStateListener != null) {
                        scrollStateListener.onPageScrollStateChanged2(state);
                    }
                }
            };
        }
        // The tag keeps the last listener that binding added, so rebinding removes that one and
        // leaves listeners added elsewhere alone.
        ViewPager.e oldValue = ListenerUtil.a(view, newValue, R.id.page_change_listener);
        if (oldValue != null) {
            view.b(oldValue);
        }
        if (newValue != null) {
            view.a(newValue);
        }
    }

    public interface PageScrolledListener {
        void onPageScrolled2(int position, float positionOffset, int positionOffsetPixels);
    }

    public interface PageSelectedListener {
        void onPageSelected2(int position);
    }

    public interface PageScrollStateListener {
        void onPageScrollStateChanged2(int state);
    }

    // Static-only holder; creating an instance throws.
    private ViewPagerBindingAdapter() {
        throw new UnsupportedOperationException();
    }
}
