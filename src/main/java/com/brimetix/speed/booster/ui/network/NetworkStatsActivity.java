package com.brimetix.speed.booster.ui.network;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.ai;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.NetworkStatsBinding;
import com.brimetix.speed.booster.ui.common.BaseActivity;
import com.brimetix.speed.booster.util.AnalyticsLogger;

import dagger.android.o;
import dagger.android.support.j;

public class NetworkStatsActivity extends BaseActivity implements j {

    @javax.a.a_2
    o<Fragment> fragmentInjector;
    private NetworkStatsBinding binding;

    /**
     * Start failures are logged and reported instead of crashing the caller.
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
    protected void onCreate(@ai Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsLogger.logEvent2("功能界面总展示");
        // The toolbar from the inflated layout becomes the action bar before the fragment is
        // added.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_network_stats);
        b(binding.toolBar);
        // Adds a new fragment on each create, including after recreation.
        n().a()
                .b(R.id.container, NetworkStatusFragment.newInstance())
                .j();
    }

    /**
     * Supplies the injector that child fragments use for member injection.
     */
    @Override
    public dagger.android.d_2<Fragment> p() {
        return fragmentInjector;
    }
}
