package com.brimetix.speed.booster.ui.main;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.databinding.ActivityMainBinding;
import com.brimetix.speed.booster.model.MemoryUsage;
import com.brimetix.speed.booster.service.NotificationService;
import com.brimetix.speed.booster.ui.common.BaseActivity;
import com.brimetix.speed.booster.ui.device.DeviceOverviewFragment;
import com.brimetix.speed.booster.ui.setting.SettingFragment;
import com.brimetix.speed.booster.util.AnalyticsLogger;
import com.brimetix.speed.booster.util.ShortcutUtils;
import com.brimetix.speed.booster.util.TemperatureUtils;
import com.brimetix.speed.booster.util.ThreadUtil;
import com.melritia.WeatherPromoteDialog;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The launcher: the splash first, then three bottom tabs in a pager (tools, device status,
 * device overview) with the settings in the drawer. It feeds the shared DeviceStatusViewModel
 * with the CPU temperature, RAM and storage each time it starts. After the splash it shows the
 * upgrade info, once.
 */
public class HomeActivity extends BaseActivity implements HasSupportFragmentInjector,
        SplashFragment.SplashEndListener {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityMainBinding binding;
    private DeviceStatusViewModel statusViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.toolbar, R.string.home_drawer_open, R.string.home_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        Handler handler = new TabHandler();
        binding.setHandler(handler);
        binding.viewPager.setAdapter(new HomeTabsAdapter(getSupportFragmentManager()));
        handler.onTabChanged(0);

        binding.imgBg.setOnClickListener(v -> GiftShowDialogFragment.showGiftDialog(getSupportFragmentManager()));
        // Removing ads is a purchase; nothing here sells it, so VIP stays unpaid.
        binding.animatedImage.setVisibility(AppSettings.isVip(this) ? View.GONE : View.VISIBLE);
        binding.animatedImage.setOnClickListener(v -> Toast.makeText(this, R.string.home_remove_ad_unavailable, Toast.LENGTH_SHORT).show());

        statusViewModel = ViewModelProviders.of(this, viewModelFactory).get(DeviceStatusViewModel.class);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.drawer, SettingFragment.newInstance())
                    .replace(R.id.splash_container, SplashFragment.newInstance(this))
                    .commit();
        } else {
            binding.frameBanner.setVisibility(View.GONE);
        }
        AppSettings.LaunchCounter.increment(this);
        NotificationService.startIfEnabled(this);
        if (!AppPrefs.hasAddBoostShortcut()) {
            ShortcutUtils.createShortcut(this);
            AppPrefs.setAddBoostShortcutAdded();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Context context = getApplicationContext();
        ThreadUtil.execute(() -> {
            float temperature = TemperatureUtils.getCpuTemperature(context);
            MemoryUsage memory = readMemory(context);
            MemoryUsage storage = readStorage();
            ThreadUtil.runOnMainThread(() -> {
                statusViewModel.setProgress(temperature);
                statusViewModel.setSecondaryStatus(memory);
                statusViewModel.setPrimaryStatus(storage);
            });
        });
    }

    private static MemoryUsage readMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return new MemoryUsage(info.totalMem, info.availMem);
    }

    private static MemoryUsage readStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return new MemoryUsage(statFs.getTotalBytes(), statFs.getAvailableBytes());
    }

    @Override
    public void onSplashEnd(boolean timeout) {
        Fragment splash = getSupportFragmentManager().findFragmentById(R.id.splash_container);
        if (splash != null) {
            getSupportFragmentManager().beginTransaction().remove(splash).commitAllowingStateLoss();
        }
        binding.frameBanner.setVisibility(View.GONE);
        if (!AppSettings.UpgradeShownTracker.hasShownUpgrade(this)) {
            UpgradeInfoDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (binding.frameBanner.getVisibility() != View.VISIBLE && WeatherPromoteDialog.shouldShow(this)) {
            WeatherPromoteDialog.showDialog(getSupportFragmentManager(), this, getPackageName());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * The bottom-bar handler of activity_main: its three tabs and the pager's page changes.
     */
    public interface Handler {
        void selectHome();

        void selectWidgets();

        void selectDocs();

        void onTabChanged(int position);
    }

    private class TabHandler implements Handler {
        @Override
        public void selectHome() {
            binding.viewPager.setCurrentItem(0);
        }

        @Override
        public void selectWidgets() {
            binding.viewPager.setCurrentItem(1);
        }

        @Override
        public void selectDocs() {
            binding.viewPager.setCurrentItem(2);
        }

        @Override
        public void onTabChanged(int position) {
            binding.imgTop.setSelected(position == 0);
            binding.imgNav.setSelected(position == 1);
            binding.imgIcon.setSelected(position == 2);
            binding.tvTitle.setText(position == 0 ? R.string.app_name
                    : position == 1 ? R.string.home_tab_status : R.string.home_tab_device);
            AnalyticsLogger.logEventWithParam("home_tab", "position", position);
        }
    }

    private static class HomeTabsAdapter extends FragmentPagerAdapter {

        private HomeTabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return HomeFragment.newInstance();
                case 1:
                    return DeviceStatusFragment.newInstance();
                default:
                    return DeviceOverviewFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
