/*
 * Supplies the FragmentImageBindingAdapter instance that a binding needs for its non-static
 * adapter methods. Image loads in that binding then follow the given fragment's lifecycle.
 */
package com.brimetix.speed.booster.binding;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

public class FragmentBindingComponent implements DataBindingComponent {

    private final FragmentImageBindingAdapter adapter;

    public FragmentBindingComponent(Fragment fragment) {
        this.adapter = new FragmentImageBindingAdapter(fragment);
    }

    @Override
    public FragmentImageBindingAdapter getFragmentImageBindingAdapter() {
        return adapter;
    }


}
