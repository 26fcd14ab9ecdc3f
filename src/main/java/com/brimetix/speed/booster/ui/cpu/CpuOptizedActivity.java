package com.brimetix.speed.booster.ui.cpu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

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
 * The CPU cooler: the scanning page covers {@link CpuScanFragment} until the running apps are
 * loaded; the fragment then shows the CPU temperature and the apps to stop.
 */
public class CpuOptizedActivity extends BaseActivity implements HasSupportFragmentInjector {

    private static final String TAG_SCANNING = "scanning";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Start failures are logged and reported instead of crashing the caller.
     */
    public static void start(Context ctx) {
        try {
            ctx.startActivity(new Intent(ctx, CpuOptizedActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsLogger.logSingleEvent("功能界面总展示");
        setContentView(R.layout.activity_cpu_optimize);
        if (savedInstanceState == null) {
            // The scan page loads the apps behind the scanning page, hidden until they are in.
            CpuScanFragment scanFragment = CpuScanFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, scanFragment)
                    .hide(scanFragment)
                    .add(R.id.container, ScanningFragment.newInstance(R.drawable.ic_cpu_scan,
                            getString(R.string.cpu_scanning)), TAG_SCANNING)
                    .commit();
        }
    }

    /**
     * The scan is done: the scanning page gives way to the scan page.
     */
    void onScanFinished(CpuScanFragment scanFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().show(scanFragment);
        Fragment scanning = getSupportFragmentManager().findFragmentByTag(TAG_SCANNING);
        if (scanning != null) {
            transaction.remove(scanning);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Supplies the injector that child fragments use for member injection.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
