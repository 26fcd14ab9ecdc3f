package com.brimetix.speed.booster.ui.clean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.ui.common.BaseActivity;
import com.brimetix.speed.booster.util.AnalyticsLogger;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The junk clean screen: hosts CleanScanFragment, which sets its own toolbar.
 */
public class CleanActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Set (true) by the notification bar and the notification listener when they open this screen.
     */
    public static final String KEY_FROM_NOTIFICATION = "KEY_FROM_NOTIFICATION";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Start failures are logged and reported instead of crashing the caller.
     */
    public static void start(Context ctx) {
        try {
            ctx.startActivity(new Intent(ctx, CleanActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsLogger.logEventWithParam("junk_clean", "from_notification",
                getIntent().getBooleanExtra(KEY_FROM_NOTIFICATION, false));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, CleanScanFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
