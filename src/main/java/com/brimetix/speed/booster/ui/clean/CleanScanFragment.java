/*
 * Builds the junk-cleaning screen around an activity-scoped CleanViewModel and a CleanItemAdapter
 * of four headers. onViewCreated creates the headers and adapter with the list disabled.
 * onActivityCreated then attaches LiveData observers and requests storage permission, and the
 * permission result starts the installed-app scan. Each scan result fills one header's sub items,
 * and the finish event enables the list, refreshes the sizes and reveals the clean button.
 * Pressing that button hands the selected paths to the view model and picks a cache-cleaning route
 * by whether the app's accessibility service is on.
 */
package com.brimetix.speed.booster.ui.clean;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.databinding.FragmentScanCleanBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.ClearType;
import com.brimetix.speed.booster.model.junk.JunkItem;
import com.brimetix.speed.booster.ui.clean.junk.CleanHeaderItem;
import com.brimetix.speed.booster.ui.clean.junk.CleanSubItem;
import com.brimetix.speed.booster.ui.common.BackPressHandler;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.util.AccessibilityHelper;
import com.brimetix.speed.booster.util.DensityUtil;
import com.brimetix.speed.booster.util.FragmentHolder;
import com.brimetix.speed.booster.util.RandomDelay;
import com.brimetix.speed.booster.util.ThreadUtil;
import com.brimetix.speed.booster.window.OverlayManager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Drives the junk scan screen: four fixed categories, a clean button whose label shows the selected
 * size, and an optional banner asking the user to enable the app's accessibility
 * service.
 */
public class CleanScanFragment extends BaseFragment implements Injectable, BackPressHandler, FlexibleAdapter.OnItemClickListener {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private static final String TAG = "CleanScanFragment--->call:  %s";
    private CleanViewModel viewModel;
    private FragmentScanCleanBinding binding;
    /**
     * CleanItemAdapter keeps this same list instance, so its totals see the sub items bound here
     * and the residual override set in initCleanItems.
     */
    private List<CleanHeaderItem> items = new ArrayList<>();
    /**
     * A megabyte count, not bytes; the residual files header carries it in bytes, so the adapter's
     * totals already hold it.
     */
    private long cacheSizeMb;
    private FragmentHolder<CleanItemAdapter> adapterProvider;

    /**
     * The arguments bundle is empty; nothing is passed in.
     */
    public   static CleanScanFragment newInstance() {

        Bundle args = new Bundle();
        CleanScanFragment fragment = new CleanScanFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Set when the accessibility settings are opened and cleared in onResume once the service is
     * on, so the banner fades only after that round trip.
     */
    private  boolean waitingForUsageAccess = false;

    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_clean, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        setupToolbar();
        // Must run before initCleanItems, which multiplies this value into the residual files
        // header; assigned any later, that header would carry zero.
        cacheSizeMb = RandomDelay.getRandomDelay(AppPrefs.getJunkFilesSize());

        initCleanItems();

        adapterProvider = new FragmentHolder<>(this, new CleanItemAdapter(items, this));
        // Any selection change reported by a header rewrites the clean button's label with the new
        // selected size.
        adapterProvider.getValue().setSelectionListener(()->{
            updateJunkSizeText();
        });
        adapterProvider.getValue().expandItemsAtStartUp()
                .setAutoScrollOnExpand(true);
        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapterProvider.getValue());
        binding.recyclerView.setHasFixedSize(true);
        // The list stays disabled until onAppScanFinished enables it.
        binding.recyclerView.setEnabled(false);
        adapterProvider.getValue().setStickyHeaders(true, binding.stickyContainer);

        // The banner appears only when a grant is needed and the service is not already enabled.
        if (AccessibilityHelper.needsAccessibilityGrant() && !AccessibilityHelper.isAppServiceEnabled(getContext())) {
            binding.accessibilityEnableLayout.setVisibility(View.VISIBLE);
            binding.enableAccessibilityButton.setOnClickListener((viewClick -> {
                openUsageAccessSettings(viewClick);
            }));
        }

        binding.setViewModel(()->{
            startCleaning();
        });
        binding.tagImage.setOnClickListener(v1 -> {
            toggleNotification(v1);
        });

        // When the toggle row is shown it starts enabled, so startCleaning calls
        // controlNotification unless the user taps it off.
        if (AppSettings.shouldShowNotification(getContext())) {
            binding.notificationToggleLayout.setVisibility(View.VISIBLE);
            notificationEnabled = true;
        }
    }

    private void openUsageAccessSettings(View viewClick) {
        waitingForUsageAccess = true;
        DensityUtil.openUsageAccessSettings(getContext());
        OverlayManager.getInstance().show(App.getContext(), 4);
    }

    private void startCleaning() {
        // The result title and formatted size are taken from the current selection before any file
        // is cleared.
        viewModel.setResultTitle(getString(R.string.clean_result_title));
        viewModel.setResultDesc(Formatter.formatFileSize(getContext(), adapterProvider.getValue().getSelectedSize()));
        if (notificationEnabled) {
            viewModel.controlNotification();
        }
        viewModel.clearFiles(adapterProvider.getValue().getSelectedPaths());

        // With the accessibility service on, only cleanAppsCache runs and appCacheCleaned becomes
        // true, so consumeBackPress returns true from then on. Otherwise cleanAppsCacheForBelowM
        // runs, followed by startCleanOptimize.
        if (AccessibilityHelper.isAppServiceEnabled(getContext())) {
            appCacheCleaned = true;
            viewModel.cleanAppsCache();
        } else {
            viewModel.cleanAppsCacheForBelowM();
            viewModel.startCleanOptimize();
        }

    }

    private boolean notificationEnabled = false;
    private void toggleNotification(View v) {
        notificationEnabled = !notificationEnabled;
        binding.tagImage.setImageResource(notificationEnabled ? R.drawable.checked : R.drawable.check);
    }

    private boolean appCacheCleaned = false;
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first so later resumes do not restart the fade. The banner fades to
        // transparent over 500 ms and is then set GONE through a main-thread post.
        if (waitingForUsageAccess && AccessibilityHelper.isAppServiceEnabled(getContext())) {
            waitingForUsageAccess = false;
            ViewCompat.animate(binding.accessibilityEnableLayout)
                    .alpha(0f).setDuration(500)
                    .withEndAction(()->scheduleHideBanner()).start();
        }
    }

    private void scheduleHideBanner() {
        ThreadUtil.runOnMainThread(()->hideBanner());
    }

    private void hideBanner() {
        binding.accessibilityEnableLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onItemClick(View view, int position) {

        // Always returns false; tapping an item triggers no action here.
        return false;
    }

    /**
     * Indexes 0 to 2 line up with the groupIndex values used by the three scan observers. The
     * residual files header at index 3 receives no scan data and shows only its size override. For
     * example, a cacheSizeMb of 5 becomes 5 × 1024 × 1024 = 5,242,880 bytes, computed in long
     * arithmetic.
     */
    private void initCleanItems() {
        items.clear();
        for (int i = 0; i < 4; i++) {
            switch (i) {
                case 0:
                    items.add(createCategory(getString(R.string.cache_junk)));
                    break;
                case 1:
                    items.add(createCategory(getString(R.string.obsolete_apk)));
                    break;
                case 2:
                    items.add(createCategory(getString(R.string.ad_cache)));
                    break;
                case 3:
                    CleanHeaderItem child = createCategory(getString(R.string.residual_files));
                    // the size is kept in MB, the item expects bytes
                    child.setSizeOverride(cacheSizeMb * 1024 * 1024);
                    child.setIconRes(R.drawable.ico_junk_apps);
                    items.add(child);
                    break;
            }
        }
    }

    /**
     * A null or empty result returns early and leaves any earlier sub items in place; otherwise
     * the header's sub items are replaced. With a header id of h and three results, the sub items
     * get ids h, h+1 and h+2. groupIndex must fall within the list, or get throws.
     */
    private <T extends JunkItem> void bindCategoryItems(@ClearType int groupIndex, List<T> mItems) {
        if (items == null || items.isEmpty()) return;
        if (mItems == null || mItems.isEmpty()) return;
        CleanHeaderItem header = items.get(groupIndex);
        header.clearSubItems();
        // sub item ids follow the id of their header
        for (int i = 0; i < mItems.size(); i++) {
            header.addSubItem(new CleanSubItem(header.getItemId() + i, mItems.get(i)));
        }
    }

    /**
     * Called once scanning ends; it clears each header's scanning state through setScanning(false)
     * and changes no selection.
     */
    private void deselectAll() {
        if (items == null || items.isEmpty()) return;
        for (CleanHeaderItem i : items) {
            i.setScanning(false);
        }
    }

    public static CleanHeaderItem createCategory(String title) {
        return new CleanHeaderItem(title, R.drawable.ico_junk_finder);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        prepareActivity();
        // Runs after onViewCreated, so the adapter already exists when the observers deliver
        // results.
        setupViewModel();
    }

    private void prepareActivity() {
    }

    private void setupToolbar() {
        // Any failure while setting up the toolbar, such as a null support action bar, is printed
        // and logged to Crashlytics, and the screen carries on.
        try {
            binding.toolBar.setTitle("");
            getAppCompatActivity().setSupportActionBar(binding.toolBar);
            getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void setupViewModel() {
        // Scoped to the activity, so the view model outlives this fragment and is shared with
        // other fragments of that activity that ask for the same class.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanViewModel.class);
        // Installed apps fill header 0, APK files header 1 and ad cache header 2.
        viewModel.getInstalledLiveData().observe(this, this::onInstalledAppsChanged);
        viewModel.getApkLiveData().observe(this, this::onApkFilesChanged);
        viewModel.getAdCacheLiveData().observe(this, this::onAdCacheChanged);
        viewModel.getAppScanFinishLiveData().observe(this, this::onAppScanFinished);
        requestStoragePermission();
    }

    private void onInstalledAppsChanged(List appInfos) {
        bindCategoryItems(0, appInfos);
    }

    private void onApkFilesChanged(List fileInfos) {
        bindCategoryItems(1, fileInfos);
    }

    private void onAdCacheChanged(List adFileInfos) {
        bindCategoryItems(2, adFileInfos);
    }

    private void onAppScanFinished(Boolean aBoolean) {
        // Runs on the scan-finished event whatever its Boolean value. notifyDataSetChanged redraws
        // the sub items added by the observers before the label and total are refreshed.
        binding.recyclerView.setEnabled(true);
        deselectAll();
        adapterProvider.getValue().notifyDataSetChanged();

        updateJunkSizeText();

        updateCountText();
        binding.enableButton.setVisibility(View.VISIBLE);
        // The button slides in over 800 ms, and the first group expands after the same 800 ms
        // delay.
        ViewCompat.animate(binding.enableButton).translationY(0f).setStartDelay(800).setDuration(800).start();
        ThreadUtil.postDelayed(()->expandFirstGroup(), 800);
    }

    private void expandFirstGroup() {
        // Skips the delayed expansion when the holder yields no adapter.
        if (adapterProvider.getValue() == null) return;
        adapterProvider.getValue().expand(0, true);
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
       RxPermissions rxPermissions = new RxPermissions(getActivity());
       // requestEach emits one Permission per requested permission. The handler starts the
       // installed-app scan on any emission, granted or not, and errors go to ignoreError, which
       // does nothing.
       rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
               .subscribe(this::onStoragePermissionResult, CleanScanFragment::ignoreError);
    }

    private void onStoragePermissionResult(Permission permission) throws Exception {
        viewModel.executeIntalledAppScan();
    }

    private void updateJunkSizeText() {
        // Integer division truncates: 3,500,000 selected bytes becomes 3,417 KB, then 3 MB on the
        // label.
        int junkMb = (int)(adapterProvider.getValue().getSelectedSize() / 1024 / 1024);
        binding.enableButton.setText(getString(R.string.clean_junk_format, junkMb));
    }

    private void updateCountText() {
        // Truncates the same way; the total includes the residual files override.
        int totalSizeMb = (int)(adapterProvider.getValue().getTotalSize() / 1024 / 1024);
        binding.sumSize.setText(String.format(Locale.getDefault(), "%d", totalSizeMb));

    }

    private static void ignoreError(Throwable throwable) throws Exception {
    }


    @Override
    public boolean consumeBackPress() {
        // Stays false until startCleaning takes the accessibility branch.
        return appCacheCleaned;
    }


    public interface CleanButtonListener {
        void onCleanBtnClicked();
    }

}
