/*
 * Shows three colour-coded gauges fed by LiveData from a DeviceStatusViewModel shared with the
 * host activity: temperature drives storageProgress, the secondary MemoryUsage drives
 * usedProgress, and the primary MemoryUsage drives freeProgress. Each turns green below 34 %,
 * yellow below 80 % and red otherwise. The clean, memory and CPU actions open their screens
 * directly below API 26; from API 26 on they first need usage-stats access, sending the user to
 * the system settings plus a tip screen and opening the screen from onActivityResult once access
 * is granted. Pending flags raised in onStart make the first update after each start animate its
 * gauge.
 */
package com.brimetix.speed.booster.ui.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.databinding.StorageCapacityBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.MemoryUsage;
import com.brimetix.speed.booster.ui.clean.CleanActivity;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.ui.cpu.CpuOptizedActivity;
import com.brimetix.speed.booster.ui.memory.CleanMemoryActivity;
import com.brimetix.speed.booster.util.FragmentHolder;
import com.brimetix.speed.booster.util.PermissionUtils;
import com.brimetix.speed.booster.util.SystemUtils;
import com.brimetix.speed.booster.util.TemperatureUtils;
import com.brimetix.speed.booster.util.VersionUtils;

import java.util.Locale;

import javax.inject.Inject;

public class StorageFragment extends BaseFragment implements Injectable {

    /**
     * Request codes let onActivityResult know which screen to open after the settings screen
     * returns.
     */
    private static final int REQUEST_USAGE_CLEAN = 1;
    private static final int REQUEST_USAGE_MEMORY = 2;
    private static final int REQUEST_USAGE_CPU = 3;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private DeviceStatusViewModel viewModel;

    /**
     * The show methods return early when getValue yields null.
     */
    private FragmentHolder<StorageCapacityBinding> bindingHolder;

    /**
     * Raised in onStart and cleared by the first temperature update that follows, so only that
     * update animates.
     */
    private boolean cpuPending = false;

    /**
     * Consumed by secondary-status updates, which draw usedProgress.
     */
    private boolean memoryPending = false;

    /**
     * Consumed by primary-status updates, which draw freeProgress.
     */
    private boolean storagePending = false;

    public static StorageFragment newInstance() {
        return new StorageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bindingHolder = new FragmentHolder<>(this, DataBindingUtil.inflate(inflater,
                R.layout.fragment_storage_capacity, container, false));
        return bindingHolder.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindingHolder.getValue().setPresenter(new StorageActionListener() {

            @Override
            public void onCleanClick() {
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    requestCleanPermission();
                } else {
                    CleanActivity.start(getContext());
                }
            }

            @Override
            public void onMemoryClick() {
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    requestMemoryPermission();
                } else {
                    CleanMemoryActivity.start(getContext());
                }
            }

            @Override
            public void onCpuClick() {
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    requestCpuPermission();
                } else {
                    CpuOptizedActivity.start(getContext());
                }
            }
        });
    }

    @RequiresApi(26)
    private void requestCleanPermission() {
        if (PermissionUtils.hasUsageStatsPermission(getActivity())) {
            CleanActivity.start(getContext());
        } else {
            // NO_HISTORY keeps the settings screen off the back stack once the user leaves it; the
            // tip screen is started right after it.
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivityForResult(intent, REQUEST_USAGE_CLEAN);
            PermissionOpenTipActivity.start(getContext());
        }
    }

    @RequiresApi(26)
    private void requestMemoryPermission() {
        if (PermissionUtils.hasUsageStatsPermission(getActivity())) {
            CleanMemoryActivity.start(getContext());
        } else {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivityForResult(intent, REQUEST_USAGE_MEMORY);
            PermissionOpenTipActivity.start(getContext());
        }
    }

    @RequiresApi(26)
    private void requestCpuPermission() {
        if (PermissionUtils.hasUsageStatsPermission(getActivity())) {
            CpuOptizedActivity.start(getContext());
        } else {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivityForResult(intent, REQUEST_USAGE_CPU);
            PermissionOpenTipActivity.start(getContext());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoping to the activity shares the view model with anything else using the same activity
        // and keeps it across fragment recreation.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(DeviceStatusViewModel.class);

        observeViewModel();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case re-checks the API level and access, so returning without granting access opens
        // nothing; resultCode is not consulted.
        switch (requestCode) {
            case REQUEST_USAGE_CLEAN:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    if (PermissionUtils.hasUsageStatsPermission(getActivity())) {
                        CleanActivity.start(getContext());
                    }
                }
                break;
            case REQUEST_USAGE_MEMORY:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    if (PermissionUtils.hasUsageStatsPermission(getActivity())) {
                        CleanMemoryActivity.start(getContext());
                    }
                }
                break;
            case REQUEST_USAGE_CPU:
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
                    if (PermissionUtils.hasUsageStatsPermission(getActivity())) {
                        CpuOptizedActivity.start(getContext());
                    }
                }
                break;
            default:
                break;
        }
    }

    private void observeViewModel() {
        // Observers are bound to the fragment's own lifecycle, so updates arrive only while it is
        // at least started.
        viewModel.getProgress().observe(this, temperature -> {
            onTemperatureChanged(temperature);
        });
        viewModel.getSecondaryStatus().observe(this, storageUsage -> {
            onStorageChanged(storageUsage);
        });
        viewModel.getPrimaryStatus().observe(this, memoryUsage -> {
            onMemoryChanged(memoryUsage);
        });
        viewModel.getScanFinished().observe(this, done -> {
            onTemperatureReady(done);
        });
    }

    private void onTemperatureChanged(@NonNull Float temperature) {
        showTemperature(cpuPending, temperature);
        cpuPending = false;
    }

    private void onStorageChanged(@NonNull MemoryUsage memoryUsage) {
        showMemory(memoryPending, memoryUsage);
        memoryPending = false;
    }

    private void onMemoryChanged(@NonNull MemoryUsage usage) {
        showStorage(storagePending, usage);
        storagePending = false;
    }

    private void onTemperatureReady(Boolean done) {
        // A finished scan redraws the latest temperature, if there is one, without animation.
        if (viewModel.getProgress().getValue() != null) {
            showTemperature(false, viewModel.getProgress().getValue());
        }
    }

    private void showTemperature(boolean animated, float temperature) {
        if (bindingHolder.getValue() == null) {
            return;
        }
        // temperature / 100 * 100 is the temperature itself, rounded: 42.6 gives 43 and a yellow
        // gauge, 85 gives red.
        int progress = Math.round(temperature / 100f * 100);
        if (progress < 34) {
            bindingHolder.getValue().storageProgress.setFinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
        } else if (progress < 80) {
            bindingHolder.getValue().storageProgress.setFinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.colorYellow));
        } else {
            bindingHolder.getValue().storageProgress.setFinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.colorRed));
        }
        bindingHolder.getValue().storageProgress.setProgress(progress);

        // Temperature type 0 shows Celsius; any other value converts to Fahrenheit before
        // rounding.
        if (AppSettings.getTempType(getContext()) == 0) {
            bindingHolder.getValue().totalText.setText(String.format(Locale.getDefault(), "%d°C", Math.round(temperature)));
        } else {
            bindingHolder.getValue().totalText.setText(String.format(Locale.getDefault(), "%d°F", Math.round(TemperatureUtils.celsiusToFahrenheit(temperature))));
        }

        if (animated) {
            bindingHolder.getValue().storageProgress.animateProgress();
        }
    }

    private void showMemory(boolean animated, MemoryUsage usage) {
        if (bindingHolder.getValue() == null) {
            return;
        }
        // Used over total as a rounded percentage: 3 GB used of 4 GB gives 75, yellow. A zero
        // total makes the float division NaN or Infinity, which Math.round turns into 0 or
        // Integer.MAX_VALUE.
        int progress = Math.round(usage.getUsed() / (float) usage.total * 100);
        if (progress < 34) {
            bindingHolder.getValue().usedProgress.setFinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
        } else if (progress < 80) {
            bindingHolder.getValue().usedProgress.setFinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.colorYellow));
        } else {
            bindingHolder.getValue().usedProgress.setFinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.colorRed));
        }
        bindingHolder.getValue().freeText.setText(String.format(Locale.getDefault(), "%d%%", progress));
        // The used size is highlighted in front of the total, both formatted by
        // SystemUtils.formatSize.
        bindingHolder.getValue().usedText.setText(Html.fromHtml(String.format(Locale.getDefault(), "<font color='#6082e6'>%s</font>/%s", SystemUtils.formatSize(usage.getUsed()), SystemUtils.formatSize(usage.total))));
        bindingHolder.getValue().usedProgress.setProgress(progress);

        if (animated) {
            bindingHolder.getValue().usedProgress.animateProgress();
        }
    }

    private void showStorage(boolean animated, MemoryUsage usage) {
        if (bindingHolder.getValue() == null) {
            return;
        }
        int progress = Math.round(usage.getUsed() / (float) usage.total * 100);
        if (progress < 34) {
            bindingHolder.getValue().freeProgress.setFinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
        } else if (progress < 80) {
            bindingHolder.getValue().freeProgress.setFinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.colorYellow));
        } else {
            bindingHolder.getValue().freeProgress.setFinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.colorRed));
        }
        bindingHolder.getValue().unitText.setText(String.format(Locale.getDefault(), "%d%%", progress));
        bindingHolder.getValue().percentText.setText(Html.fromHtml(String.format(Locale.getDefault(), "<font color='#6082e6'>%s</font>/%s", SystemUtils.formatSize(usage.getUsed()), SystemUtils.formatSize(usage.total))));
        // Only this gauge gets a start angle of -50.
        bindingHolder.getValue().freeProgress.setStartAngle(-50);
        bindingHolder.getValue().freeProgress.setProgress(progress);

        if (animated) {
            bindingHolder.getValue().freeProgress.animateProgress();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // LiveData redelivers its latest value when the fragment becomes started, so that
        // redelivered value is the one that animates.
        cpuPending = true;
        memoryPending = true;
        storagePending = true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bound into the layout through setPresenter.
     */
    public interface StorageActionListener {
        void onCleanClick();

        void onMemoryClick();

        void onCpuClick();
    }
}
