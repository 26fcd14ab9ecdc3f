package com.brimetix.speed.booster.ui.gamebox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.common.BaseActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Shows the boost animation for one game ({@link GameBoostFragment}), which then launches it.
 */
public class GameBoosterActivity extends BaseActivity implements HasSupportFragmentInjector {

    private static final String EXTRA_PACKAGE = "extra_package";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context ctx, String pkg) {
        try {
            ctx.startActivity(new Intent(ctx, GameBoosterActivity.class).putExtra(EXTRA_PACKAGE, pkg));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gamebox);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, GameBoostFragment.newInstance(getIntent().getStringExtra(EXTRA_PACKAGE)))
                    .commit();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
