package androidx.databinding;

import com.brimetix.speed.booster.binding.FragmentImageBindingAdapter;

/**
 * What the data-binding compiler would generate for the app: the instance binding adapters a
 * component supplies to the bindings it is passed to.
 */
public interface DataBindingComponent {
    FragmentImageBindingAdapter getFragmentImageBindingAdapter();
}
