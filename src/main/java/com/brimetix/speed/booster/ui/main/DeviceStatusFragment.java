package com.brimetix.speed.booster.ui.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.databinding.FragmentDeviceStatusBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.MemoryUsage;
import com.brimetix.speed.booster.ui.clean.CleanActivity;
import com.brimetix.speed.booster.ui.cleanphoto.CleanPhotoActivity;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.ui.cpu.CpuOptizedActivity;
import com.brimetix.speed.booster.ui.gamebox.GameBoxActivity;
import com.brimetix.speed.booster.ui.memory.CleanMemoryActivity;
import com.brimetix.speed.booster.ui.network.NetworkStatsActivity;
import com.brimetix.speed.booster.ui.notificationclean.NotificationCleanActivity;
import com.brimetix.speed.booster.util.PermissionUtils;
import com.brimetix.speed.booster.util.SystemUtils;
import com.brimetix.speed.booster.util.TemperatureUtils;
import com.brimetix.speed.booster.util.VersionUtils;
import com.brimetix.speed.booster.view.RoundCornerProgressBar;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The device-status tab: the feature rows (notification cleaner, game box, similar photos,
 * network monitor, memory, junk, CPU), the live traffic speed and the RAM, storage and
 * temperature bars from the activity's DeviceStatusViewModel. Memory, junk and CPU need usage
 * access from Android O on; without it the settings open with the tip on top.
 */
public class DeviceStatusFragment extends BaseFragment implements Injectable {

    private static final int REQUEST_CLEAN = 1;
    private static final int REQUEST_MEMORY = 2;
    private static final int REQUEST_CPU = 3;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentDeviceStatusBinding binding;
    private DeviceStatusViewModel viewModel;

    public static DeviceStatusFragment newInstance() {
        return new DeviceStatusFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_status, container, false);
        binding.setListener(new FeatureClickListener() {
            @Override
            public void onNotificationCleanClick() {
                startActivity(new Intent(getContext(), NotificationCleanActivity.class));
            }

            @Override
            public void onGameBoxClick() {
                startActivity(new Intent(getContext(), GameBoxActivity.class));
            }

            @Override
            public void onCleanPhotoClick() {
                CleanPhotoActivity.start(getContext());
            }

            @Override
            public void onNetworkClick() {
                NetworkStatsActivity.start(getContext());
            }

            @Override
            public void onMemoryClick() {
                openWithUsageAccess(REQUEST_MEMORY);
            }

            @Override
            public void onCleanClick() {
                openWithUsageAccess(REQUEST_CLEAN);
            }

            @Override
            public void onCpuClick() {
                openWithUsageAccess(REQUEST_CPU);
            }

            @Override
            public void onDismissPermissionTip() {
                AppPrefs.markPageTipShown();
                binding.lyRecommend.setVisibility(View.GONE);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DeviceStatusViewModel.class);
        viewModel.getProgress().observe(this, this::showTemperature);
        viewModel.getSecondaryStatus().observe(this, memory -> showUsage(memory, binding.progressRam, binding.tvRam));
        viewModel.getPrimaryStatus().observe(this, storage -> showUsage(storage, binding.progressStorage, binding.tvStorage));
        viewModel.getMemoryUsage().observe(this, speed -> {
            // The pair is upload, then download.
            binding.tvTxSpeed.setText(SystemUtils.formatSpeed(speed.first));
            binding.tvRxSpeed.setText(SystemUtils.formatSpeed(speed.second));
        });
        viewModel.getAppList().observe(this, items -> binding.tvNotificationCleaner.setText(
                getString(R.string.home_notifications_held, items == null ? 0 : items.size())));
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.startListening();
        binding.lyRecommend.setVisibility(needsUsageAccess() && AppPrefs.shouldShowPageTip()
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.stopListening();
    }

    private void showTemperature(Float temperature) {
        binding.progressTemp.setProgress(temperature);
        if (AppSettings.getTempType(getContext()) == 0) {
            binding.tvTemp.setText(String.format(Locale.getDefault(), "%d°C", Math.round(temperature)));
        } else {
            binding.tvTemp.setText(String.format(Locale.getDefault(), "%d°F", Math.round(TemperatureUtils.celsiusToFahrenheit(temperature))));
        }
    }

    private static void showUsage(MemoryUsage usage, RoundCornerProgressBar bar, TextView text) {
        bar.setProgress(usage.getUsed() / (float) usage.total * 100);
        text.setText(SystemUtils.formatSize(usage.getUsed()) + "/" + SystemUtils.formatSize(usage.total));
    }

    private boolean needsUsageAccess() {
        return VersionUtils.isAtLeast(Build.VERSION_CODES.O) && !PermissionUtils.hasUsageStatsPermission(getActivity());
    }

    private void openWithUsageAccess(int request) {
        if (needsUsageAccess()) {
            startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), request);
            PermissionOpenTipActivity.start(getContext());
        } else {
            openTool(request);
        }
    }

    private void openTool(int request) {
        switch (request) {
            case REQUEST_CLEAN:
                CleanActivity.start(getContext());
                break;
            case REQUEST_MEMORY:
                CleanMemoryActivity.start(getContext());
                break;
            case REQUEST_CPU:
                CpuOptizedActivity.start(getContext());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the usage-access settings: the tool opens only if access is now granted.
        if (!needsUsageAccess()) {
            openTool(requestCode);
        }
    }

    public interface FeatureClickListener {
        void onNotificationCleanClick();

        void onGameBoxClick();

        void onCleanPhotoClick();

        void onNetworkClick();

        void onMemoryClick();

        void onCleanClick();

        void onCpuClick();

        void onDismissPermissionTip();
    }
}
