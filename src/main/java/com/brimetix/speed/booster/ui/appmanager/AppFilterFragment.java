/*
 * Dialog that shows one backup APK entry with its name, path, date and icon, and offers open,
 * install or replace, delete and cancel actions. show() hands the entry and the listener to a new
 * instance through fields rather than arguments, and onViewCreated binds them to the layout.
 * Install and delete are forwarded to the BackupApkListener, and every action except open then
 * dismisses the dialog.
 */
package com.brimetix.speed.booster.ui.appmanager;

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
import com.brimetix.speed.booster.databinding.DialogBackupApkInfoBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.BackupEntry;
import com.brimetix.speed.booster.ui.common.BaseDialogFragment;
import com.brimetix.speed.booster.util.DensityUtil;
import com.brimetix.speed.booster.util.TimeUtils;

public class AppFilterFragment extends BaseDialogFragment implements Injectable {
    private BackupEntry item;
    private BackupApkListener listener;
    private DialogBackupApkInfoBinding binding;

    /**
     * A null entry shows nothing. Any exception from showing the dialog is logged and reported
     * instead of crashing the caller.
     */
    public static void show(FragmentManager fragmentManager, BackupEntry item, BackupApkListener listener) {
        if (item == null) {
            return;
        }

        AppFilterFragment sheet = new AppFilterFragment();
        sheet.item = item;
        sheet.listener = listener;
        try {
            sheet.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_backup_apk_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Recreated by the framework without show(), so there is no entry to display.
        if (item == null) {
            dismissAllowingStateLoss();
            return;
        }

        // The listener is optional: without one, install and delete just close the dialog. Open
        // launches the package named by the entry's mimeType field.
        binding.setData(new BackupApkActionListener() {
            @Override
            public void onOpenClick() {
                DensityUtil.launchApp(getContext(), item.mimeType);
            }

            @Override
            public void onInstallClick() {
                if (listener != null) {
                    listener.onInstall(item);
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onDeleteClick() {
                if (listener != null) {
                    listener.onDelete(item);
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {
                dismissAllowingStateLoss();
            }
        });
        binding.nameText.setText(item.name);
        // A pinned entry matches an installed package, so the button reads replace instead of
        // install.
        binding.installButton.setText(item.isPinned() ? R.string.replace : R.string.install);
        binding.pathText.setText(getString(R.string.format_path, item.path));
        // The timestamp is formatted with the pattern "MMM dd,yyyy" before it is placed into the
        // date string.
        binding.dateText.setText(getString(R.string.format_time_date, TimeUtils.formatTime(item.timestamp, "MMM dd,yyyy")));

        // Glide loads the entry's label field as the image source, and the default app icon shows
        // until that load finishes.
        Glide.with(this).load(item.label).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.iconImage);
    }

    /**
     * Implemented by the caller to receive install and delete requests for the shown entry.
     */
    public interface BackupApkListener {
        void onInstall(BackupEntry item);

        void onDelete(BackupEntry item);
    }

    /**
     * Click handlers bound to the layout through binding.setData.
     */
    public interface BackupApkActionListener {
        void onOpenClick();

        void onInstallClick();

        void onDeleteClick();

        void onCancelClick();
    }
}
