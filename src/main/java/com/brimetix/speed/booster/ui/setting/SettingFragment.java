package com.brimetix.speed.booster.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.core.TempType;
import com.brimetix.speed.booster.databinding.FragmentSettingBinding;
import com.brimetix.speed.booster.service.NotificationService;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.ui.main.RateDialogFragment;
import com.brimetix.speed.booster.ui.main.UpgradeInfoDialog;
import com.brimetix.speed.booster.ui.notificationclean.NotificationCleanActivity;
import com.brimetix.speed.booster.util.DensityUtil;

/**
 * The settings page: temperature unit, the toggle notification, the notification cleaner, rating,
 * the privacy policy and the guide.
 */
public class SettingFragment extends BaseFragment {

    /**
     * The rows' clicks; onThemeSelected takes a {@link TempType}.
     */
    public interface SettingListener {
        void onNotificationSwitched();

        void onThemeSelected(int tempType);

        void onRateAppClicked();

        void onCleanRequested();

        void openPrivacyPolicy();

        void showGuideDialog();
    }

    private FragmentSettingBinding binding;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        binding.setViewModel(new SettingListener() {
            @Override
            public void onNotificationSwitched() {
                Context context = getContext();
                if (AppSettings.toggleNotification(context)) {
                    NotificationService.startIfEnabled(context);
                } else {
                    NotificationService.stopNotificationService(context);
                }
                showSettings();
            }

            @Override
            public void onThemeSelected(int tempType) {
                AppSettings.setTempType(getContext(), tempType);
                showSettings();
            }

            @Override
            public void onRateAppClicked() {
                RateDialogFragment.showFeedbackDialog(getChildFragmentManager());
            }

            @Override
            public void onCleanRequested() {
                startActivity(new Intent(getContext(), NotificationCleanActivity.class));
            }

            @Override
            public void openPrivacyPolicy() {
                DensityUtil.openUrl(getContext(), getString(R.string.privacy_policy_url));
            }

            @Override
            public void showGuideDialog() {
                UpgradeInfoDialog.show(getChildFragmentManager());
            }
        });
        binding.aboutText.setText(R.string.app_name);
        try {
            String version = getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).versionName;
            binding.rateText.setText(getString(R.string.setting_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        showSettings();
        return binding.getRoot();
    }

    private void showSettings() {
        int tempType = AppSettings.getTempType(getContext());
        binding.privacyText.setSelected(tempType == TempType.CELSIUS);
        binding.privateLayout.setSelected(tempType == TempType.FAHRENHEIT);
        boolean notificationOn = AppSettings.isNotificationToggleOn(getContext());
        binding.startupText.setSelected(notificationOn);
        binding.startupText.setText(notificationOn ? R.string.setting_on : R.string.setting_off);
    }
}
