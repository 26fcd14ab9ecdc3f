/*
 * Hosts the network status screen. It sets up the layout and toolbar, adds NetworkStatusFragment
 * into the container, and supplies Dagger's fragment injector so that fragment can be injected.
 */
package com.brimetix.speed.booster.ui.network;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.NetworkStatsBinding;
import com.brimetix.speed.booster.ui.common.BaseActivity;
import com.brimetix.speed.booster.util.AnalyticsLogger;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class NetworkStatsActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    private NetworkStatsBinding binding;

    /**
     * Any failure to start the activity is printed and reported to Crashlytics instead of being
     * thrown to the caller.
     */
    public static void start(Context ctx) {
        try {
            ctx.startActivity(new Intent(ctx, NetworkStatsActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs a fixed analytics event each time the activity is created, including after
        // recreation.
        AnalyticsLogger.logSingleEvent("功能界面总展示");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_network_stats);
        setSupportActionBar(binding.toolBar);
        // Adds the fragment on first create only; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, NetworkStatusFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
