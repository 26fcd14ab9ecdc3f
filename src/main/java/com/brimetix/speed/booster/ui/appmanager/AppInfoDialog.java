package com.brimetix.speed.booster.ui.appmanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.AppInfoBinding;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.ui.common.BaseDialogFragment;
import com.brimetix.speed.booster.ui.common.OnItemClickListener;
import com.brimetix.speed.booster.util.DensityUtil;
import com.brimetix.speed.booster.util.SystemUtils;
import com.brimetix.speed.booster.util.TimeUtils;

/**
 * Details of one installed app (name, package, version, update date, APK size) with back up,
 * app settings, uninstall, share and close. Back up goes to the listener given to show().
 */
public class AppInfoDialog extends BaseDialogFragment {
    private AppDataModel app;
    private OnItemClickListener<AppDataModel> backupListener;
    private AppInfoBinding binding;

    public static void show(FragmentManager fragmentManager, AppDataModel app, OnItemClickListener<AppDataModel> backupListener) {
        AppInfoDialog dialog = new AppInfoDialog();
        dialog.app = app;
        dialog.backupListener = backupListener;
        try {
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (app == null || backupListener == null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.setAppInfoListener(new AppInfoActions() {
            @Override
            public void onBackup() {
                backupListener.onItemClicked(app);
                dismissAllowingStateLoss();
            }

            @Override
            public void openAppSettings() {
                DensityUtil.openAppDetails(getContext(), app.getPackageName());
            }

            @Override
            public void uninstall() {
                SystemUtils.uninstallPackage(getContext(), app.getPackageName());
                dismissAllowingStateLoss();
            }

            @Override
            public void close() {
                dismissAllowingStateLoss();
            }

            @Override
            public void shareApp() {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, app.getName() + " https://play.google.com/store/apps/details?id=" + app.getPackageName());
                startActivity(Intent.createChooser(intent, getString(R.string.am_share)));
            }
        });
        binding.titleText.setText(app.getName());
        binding.packageText.setText(app.getPackageName());
        // extraPath holds the version name, cacheSize the update time and dataSize the APK size.
        binding.versionText.setText(getString(R.string.am_format_version, app.getExtraPath()));
        binding.dateText.setText(getString(R.string.format_time_date, TimeUtils.formatTime(app.getCacheSize(), "MMM dd,yyyy")));
        binding.sizeText.setText(getString(R.string.am_format_size, SystemUtils.formatSize(app.getDataSize())));
        Glide.with(this).load(app.getAppInfo()).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.iconView);
    }

    public interface AppInfoActions {
        void onBackup();

        void openAppSettings();

        void uninstall();

        void close();

        void shareApp();
    }
}
