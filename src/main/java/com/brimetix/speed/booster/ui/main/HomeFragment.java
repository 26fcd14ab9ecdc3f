/*
 * Drives the home screen: a two-page pager with a storage page and an ad page, plus a three-column
 * grid of tool shortcuts that each open a tool screen. On Android O and later, the tools other
 * than the app manager first check usage-stats access. Without that access, the fragment opens the
 * usage access settings for a result plus a tip screen, and onActivityResult opens the tool if
 * access was granted in the meantime. For non-VIP users it listens for ad-inflate events on the
 * event bus; a wall-slot ad unlocks pager scrolling, shows the indicator and moves to page 1 after
 * 1.5 s. The activity-scoped HomeViewModel's selected tab is observed so that VIP users are locked
 * back onto page 0.
 */
package com.brimetix.speed.booster.ui.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.databinding.FragmentHomeBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.AppSpeedInfo;
import com.brimetix.speed.booster.ui.appmanager.AppManagerActivity;
import com.brimetix.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.brimetix.speed.booster.ui.clean.CleanActivity;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.ui.cpu.CpuOptizedActivity;
import com.brimetix.speed.booster.ui.memory.CleanMemoryActivity;
import com.brimetix.speed.booster.util.AnalyticsLogger;
import com.brimetix.speed.booster.util.FragmentHolder;
import com.brimetix.speed.booster.util.PermissionUtils;
import com.brimetix.speed.booster.util.ThreadUtil;
import com.brimetix.speed.booster.util.VersionUtils;
import com.vellaria.ad.event.AdInflateEvent;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.util.RateLimiter;
import com.vellaria.rx.bus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class HomeFragment extends BaseFragment implements Injectable {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult, one per tool
     * that needs usage access.
     */
    private static final int REQUEST_CLEAN = 1;
    private static final int REQUEST_MEMORY = 2;
    private static final int REQUEST_CPU = 3;
    private static final int REQUEST_BATTERY = 4;
    /**
     * Filled in by injection and first read in onActivityCreated, so injection must happen before
     * that call.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Views are reached through the holder's getValue(), which the setup and ad callbacks
     * null-check before they touch the binding.
     */
    private FragmentHolder<FragmentHomeBinding> bindingHolder;
    private MainFunctionAdapter itemAdapter;
    private HomePagerAdapter pagerAdapter;
    /**
     * Holds the ad-event subscription and is disposed in onDestroy; a disposed CompositeDisposable
     * disposes anything added to it later right away.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static HomeFragment newInstance() {

        // The arguments bundle is empty; the fragment needs no input.
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingHolder = new FragmentHolder<>(this, DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false));
        return bindingHolder.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager is set up before the grid; both bail out if the binding is missing.
        setupViewPager();
        setupItemList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to the activity, so the selected tab is shared with the other
        // screens in it; the observer is tied to this fragment's lifecycle.
        ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class).getSelectedTab().observe(this, this::onScanStateChanged);
        // The VIP status is read once here, so a user who becomes VIP later keeps the ad
        // subscription until onDestroy.
        if (!AppSettings.isVip(getContext())) {
            subscribeAdEvents();
        }
    }

    private void onScanStateChanged(Integer state) {
        // The emitted tab value itself is not used; each emission only re-checks the VIP flag, and
        // for non-VIP users nothing changes.
        if (AppSettings.isVip(getContext())) {
            bindingHolder.getValue().viewPager.setCurrentItem(0, false);
            bindingHolder.getValue().viewPager.setScanScroll(false);
            bindingHolder.getValue().indicator.setVisibility(View.GONE);
            if (itemAdapter != null) {
                // Asks the adapter to drop its flagged items; in buildItems only the
                // recommendation entry is built with the flag set to true.
                itemAdapter.removeFlaggedItems(true);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // An icon-slot native ad is requested only while the fragment is visible;
        // setUserVisibleHint makes the same request when the fragment becomes visible later.
        if (getUserVisibleHint()) {
            NativeAdManager.getInstance(getString(R.string.slot_icon), getString(R.string.admob_icon), null, false, new RateLimiter<>(1, TimeUnit.MINUTES)).fetchAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposal happens in onDestroy rather than onDestroyView, so ad callbacks can still
        // arrive without a view, which is why onAdInflated checks the binding.
        disposeAdEvents();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A parent pager can call this before onCreateView, so nothing is done until the binding
        // exists; setupViewPager then passes the current hint to the adapter itself.
        if (bindingHolder != null) {
            if (pagerAdapter != null) {
                pagerAdapter.setUserVisible(isVisibleToUser);
            }
            if (isVisibleToUser) {
                NativeAdManager.getInstance(getString(R.string.slot_icon), getString(R.string.admob_icon), null, false, new RateLimiter<>(1, TimeUnit.MINUTES)).fetchAd();
            }
        }
    }

    // Back from the usage access settings: open the tool if access is now granted
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not read; the outcome rests only on the version check and a
        // fresh access check, so coming back without granting access opens nothing.
        switch (requestCode) {
            case REQUEST_CLEAN:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O) && PermissionUtils.hasUsageStatsPermission(getActivity())) {
                    CleanActivity.start(getContext());
                }
                break;
            case REQUEST_MEMORY:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O) && PermissionUtils.hasUsageStatsPermission(getActivity())) {
                    CleanMemoryActivity.start(getContext());
                }
                break;
            case REQUEST_CPU:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O) && PermissionUtils.hasUsageStatsPermission(getActivity())) {
                    CpuOptizedActivity.start(getContext());
                }
                break;
            case REQUEST_BATTERY:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O) && PermissionUtils.hasUsageStatsPermission(getActivity())) {
                    BatteryAnalyzeActivity.start(getContext());
                }
                break;
        }
    }


    private void subscribeAdEvents() {
        // retry() sits before the filter, so only errors from the bus itself cause a
        // resubscription; an exception thrown by isWallAd or onAdInflated ends the subscription
        // through onAdError.
        disposables.add(EventBus.getInstance().toObservable(AdInflateEvent.class).observeOn(AndroidSchedulers.mainThread()).retry()
                .filter(this::isWallAd)
                .subscribe(this::onAdInflated, HomeFragment::onAdError));
    }

    private boolean isWallAd(AdInflateEvent event) throws Exception {
        // ObjectsCompat.equals also accepts a null slotId, which simply fails the match.
        return ObjectsCompat.equals(event.slotId, getString(R.string.slot_wall));
    }

    private void onAdInflated(AdInflateEvent event) throws Exception {
        AnalyticsLogger.logSingleEvent("展示首页广告");
        // The subscription can outlive the view, so the binding is checked before scrolling is
        // unlocked and the indicator is shown.
        if (bindingHolder.getValue() != null) {
            bindingHolder.getValue().viewPager.setScanScroll(true);
            bindingHolder.getValue().indicator.setVisibility(View.VISIBLE);
            // Page 1 opens 1500 ms after the unlock, through showScanPage.
            ThreadUtil.postDelayed(this::showScanPage, 1500L);
        }
    }

    /**
     * Runs 1.5 s after the ad inflates; the delayed task is not cancelled, so it still runs if the
     * view is already gone, and then does nothing.
     */
    private void showScanPage() {
        if (bindingHolder.getValue() == null) return;
        bindingHolder.getValue().viewPager.setCurrentItem(1);
    }

    private static void onAdError(Throwable e) throws Exception {
    }

    private void disposeAdEvents() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    private void setupViewPager() {
        if (bindingHolder.getValue() == null) return;
        // The child fragment manager nests the two pages under this fragment, so their lifecycle
        // follows it.
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        bindingHolder.getValue().viewPager.setAdapter(pagerAdapter);
        bindingHolder.getValue().viewPager.setCurrentItem(0);
        bindingHolder.getValue().indicator.setViewPager(bindingHolder.getValue().viewPager);
        // Swiping stays locked until a wall ad inflates or, for VIP users, for good.
        bindingHolder.getValue().viewPager.setScanScroll(false);
        // The visibility hint may have arrived before the adapter existed, so its current value is
        // handed over here.
        pagerAdapter.setUserVisible(getUserVisibleHint());
    }

    private void setupItemList() {
        if (bindingHolder.getValue() == null) return;
        // With three columns, the six non-VIP items fill two rows; the five VIP items leave two in
        // the second row.
        bindingHolder.getValue().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        itemAdapter = new MainFunctionAdapter(this::onItemClick);
        bindingHolder.getValue().recyclerView.setAdapter(itemAdapter);
        itemAdapter.setItems(buildItems());
    }

    private void onItemClick(AppSpeedInfo item) {
        // The type codes are 0 for junk, 1 for booster, 2 for CPU cooler, 3 for battery and 4 for
        // the app manager; type 5, the recommendation, has no case, so clicking it does nothing
        // here. The analytics event is logged whether or not the tool opened.
        switch (item.type) {
            case 0:
                // Below Android O the tool opens without any usage-access check.
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    cleanJunkWithPermission();
                } else {
                    CleanActivity.start(getContext());
                }
                AnalyticsLogger.logEventWithParam("home_action", "optimize", "junk_files");
                break;
            case 4:
                AppManagerActivity.start(getContext());
                AnalyticsLogger.logEventWithParam("home_action", "click", "app_manager");
                break;
            case 3:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    batteryWithPermission();
                } else {
                    BatteryAnalyzeActivity.start(getContext());
                }
                AnalyticsLogger.logEventWithParam("home_action", "optimize", "battery_saver");
                break;
            case 2:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    cpuCoolWithPermission();
                } else {
                    CpuOptizedActivity.start(getContext());
                }
                AnalyticsLogger.logEventWithParam("home_action", "optimize", "cpu_cooler");
                break;
            case 1:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    cleanMemoryWithPermission();
                } else {
                    CleanMemoryActivity.start(getContext());
                }
                AnalyticsLogger.logEventWithParam("home_action", "optimize", "phone_booster");
                break;

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void cleanJunkWithPermission() {
        if (PermissionUtils.hasUsageStatsPermission(getActivity())) {
            CleanActivity.start(getContext());
        } else {
            // The settings screen is started for a result so that onActivityResult can retry; the
            // tip screen is started right after it.
            startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CLEAN);
            PermissionOpenTipActivity.start(getContext());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void cleanMemoryWithPermission() {
        if (PermissionUtils.hasUsageStatsPermission(getActivity())) {
            CleanMemoryActivity.start(getContext());
        } else {
            startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_MEMORY);
            PermissionOpenTipActivity.start(getContext());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void cpuCoolWithPermission() {
        if (PermissionUtils.hasUsageStatsPermission(getActivity())) {
            CpuOptizedActivity.start(getContext());
        } else {
            startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CPU);
            PermissionOpenTipActivity.start(getContext());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void batteryWithPermission() {
        if (PermissionUtils.hasUsageStatsPermission(getActivity())) {
            BatteryAnalyzeActivity.start(getContext());
        } else {
            startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_BATTERY);
            PermissionOpenTipActivity.start(getContext());
        }
    }

    /**
     * The grid order differs from the type codes: position 0 holds type 1, the booster. The sixth
     * entry is added only for non-VIP users and is the only one with the flag set to true.
     */
    private List<AppSpeedInfo> buildItems() {
        List<AppSpeedInfo> items = new ArrayList<>();
        items.add(new AppSpeedInfo(1, R.drawable.ico_booster,
                R.string.icon_phone_booster, R.drawable.circle_icon_1, false));
        items.add(new AppSpeedInfo(0, R.drawable.ico_clean,
                R.string.icon_junk_files, R.drawable.circle_icon_2, false));
        items.add(new AppSpeedInfo(3, R.drawable.ico_battery,
                R.string.icon_battery_saver, R.drawable.circle_icon_3, false));
        items.add(new AppSpeedInfo(2, R.drawable.ico_cooler,
                R.string.icon_cpu_cooler, R.drawable.circle_icon_4, false));
        items.add(new AppSpeedInfo(4, R.drawable.ico_app_manager,
                R.string.app_manager, R.drawable.circle_icon_5, false));
        if (!AppSettings.isVip(getContext())) {
            items.add(new AppSpeedInfo(5, R.drawable.solitarie_anim,
                    R.string.recommend_solitaire, R.drawable.circle_icon_6, true));
        }
        return items;
    }

    private static class HomePagerAdapter extends FragmentPagerAdapter {
        private boolean userVisible;
        /**
         * userVisible remembers the latest hint for a page-1 fragment created later, and
         * scanFragment lets later changes reach the one already created.
         */
        private HomeAdPagerFragment scanFragment;

        private HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return StorageFragment.newInstance();
                case 1:
                    // The stored flag is applied when the page is built, which covers hints that
                    // arrived before page 1 existed.
                    scanFragment = HomeAdPagerFragment.newInstance();
                    scanFragment.setUserVisible(userVisible);
                    return scanFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            // The page count is fixed at two, so getItem is only asked for positions 0 and 1.
            return 2;
        }

        public void setUserVisible(boolean userVisible) {
            this.userVisible = userVisible;
            if (scanFragment != null) {
                scanFragment.setUserVisible(userVisible);
            }
        }
    }

}
