/*
 * Lets layouts set a BottomNavigationView's item-selected listener through the
 * onNavigationItemSelected attribute, passing it straight to the view and replacing any earlier
 * listener.
 */
package com.brimetix.speed.booster.binding;

import androidx.databinding.BindingAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavBindingAdapter {

    @BindingAdapter(value = "onNavigationItemSelected")
    public static void setNavigationItemListener(BottomNavigationView bottomNavigationView, BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener) {
        bottomNavigationView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
    }
}
