/*
 * Keeps a value tied to a host fragment's view: once that view is destroyed, the holder clears the
 * value, and getValue returns null from then on.
 */
package com.brimetix.speed.booster.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentHolder<T> {
    private T value;

    public FragmentHolder(Fragment hostFragment, T value) {
        // The host must already be attached, because the callback is registered on its fragment
        // manager. The false flag means fragments nested inside child fragments are not reported.
        FragmentManager fragmentManager = hostFragment.getFragmentManager();
        // Drops the held value and unregisters itself once the lifecycle callback fires for the host fragment
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewDestroyed(FragmentManager manager, Fragment fragment) {
                super.onFragmentViewDestroyed(manager, fragment);
                // Compared by identity, so other fragments in the same manager do not clear the
                // value.
                if (hostFragment == fragment) {
                    FragmentHolder.this.value = null;
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        }, false);
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
