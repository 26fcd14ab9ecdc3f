package com.brimetix.speed.booster.ui.memory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.common.BaseActivity;
import com.brimetix.speed.booster.ui.common.ScanningFragment;
import com.brimetix.speed.booster.util.AnalyticsLogger;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The memory boost ("phone booster"): the scanning page covers {@link MemoryScanFragment} until
 * the running apps are loaded.
 */
public class CleanMemoryActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Set (true) by the notification bar when it opens this screen.
     */
    public static final String KEY_FROM_NOTIFICATION = "KEY_FROM_NOTIFICATION";
    private static final String TAG_SCANNING = "scanning";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Start failures are logged and reported instead of crashing the caller.
     */
    public static void start(Context ctx) {
        try {
            ctx.startActivity(new Intent(ctx, CleanMemoryActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsLogger.logEventWithParam("phone_booster", "from_notification",
                getIntent().getBooleanExtra(KEY_FROM_NOTIFICATION, false));
        if (savedInstanceState == null) {
            MemoryScanFragment scanFragment = MemoryScanFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, scanFragment)
                    .hide(scanFragment)
                    .add(android.R.id.content, ScanningFragment.newInstance(R.drawable.ic_memory_scan,
                            getString(R.string.memory_scanning)), TAG_SCANNING)
                    .commit();
        }
    }

    /**
     * The scan is done: the scanning page gives way to the list.
     */
    void onScanFinished(MemoryScanFragment scanFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().show(scanFragment);
        Fragment scanning = getSupportFragmentManager().findFragmentByTag(TAG_SCANNING);
        if (scanning != null) {
            transaction.remove(scanning);
        }
        transaction.commitAllowingStateLoss();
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
