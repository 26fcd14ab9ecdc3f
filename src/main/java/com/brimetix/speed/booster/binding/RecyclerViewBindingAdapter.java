/*
 * Only maps the android:nestedScrollingEnabled layout attribute to
 * RecyclerView.setNestedScrollingEnabled for data binding; the class has no methods of its own.
 */
package com.brimetix.speed.booster.binding;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.recyclerview.widget.RecyclerView;

@BindingMethods(value = {
        @BindingMethod(type = RecyclerView.class,
                attribute = "android:nestedScrollingEnabled",
                method = "setNestedScrollingEnabled")
})
public class RecyclerViewBindingAdapter {

}
