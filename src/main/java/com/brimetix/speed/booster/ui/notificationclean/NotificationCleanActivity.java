package com.brimetix.speed.booster.ui.notificationclean;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.ui.common.BaseActivity;
import com.brimetix.speed.booster.ui.main.PermissionOpenTipActivity;
import com.brimetix.speed.booster.util.AnalyticsLogger;
import com.brimetix.speed.booster.util.PermissionUtils;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The notification cleaner: hosts NotificationCleanFragment, which sets its own toolbar and shows
 * NotificationGuideFragment over the list. Opened from the listener's summary notification, or
 * by its clear button with KEY_INTENT_CLEAR_IMMEDIATELY, which cleans as soon as the list arrives.
 * Without notification-listener access the settings open over it, the tip on top of them.
 */
public class NotificationCleanActivity extends BaseActivity implements HasSupportFragmentInjector {

    public static final String KEY_INTENT_CLEAR_IMMEDIATELY = "KEY_INTENT_CLEAR_IMMEDIATELY";

    public static final String KEY_FROM_NOTIFICATION = "KEY_FROM_NOTIFICATION";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsLogger.logEventWithParam("notification_clean", "from_notification",
                getIntent().getBooleanExtra(KEY_FROM_NOTIFICATION, false));
        if (savedInstanceState == null) {
            if (!PermissionUtils.areNotificationsEnabled(this)) {
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                PermissionOpenTipActivity.start(this);
            }
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, NotificationCleanFragment.newInstance(
                            getIntent().getBooleanExtra(KEY_INTENT_CLEAR_IMMEDIATELY, false)))
                    .commit();
        }
    }

    /**
     * The listener opens this screen SINGLE_TOP: its clear button reaches an open screen here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getBooleanExtra(KEY_INTENT_CLEAR_IMMEDIATELY, false)) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, NotificationCleanFragment.newInstance(true))
                    .commitAllowingStateLoss();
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
