/*
 * Registers an injector factory for NetworkStatusFragment: its nested subcomponent performs the
 * injection, and the Binds method puts the subcomponent's builder into the class-keyed map.
 */
package com.brimetix.speed.booster.di.module;

import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.network.NetworkStatusFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NetworkStatusFragmentModule.NetworkStatusFragmentSubcomponent.class)
public abstract class NetworkStatusFragmentModule {

    private NetworkStatusFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(NetworkStatusFragment.class)
    abstract AndroidInjector.Factory<?> bindNetworkStatusFragmentInjectorFactory(
            NetworkStatusFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NetworkStatusFragmentSubcomponent extends AndroidInjector<NetworkStatusFragment> {
        /**
         * AndroidInjector.Builder's create seeds the fragment first and then builds, so the
         * fragment instance is itself bindable inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NetworkStatusFragment> {
        }
    }
}
