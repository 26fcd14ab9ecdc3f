/*
 * Asks whether to remove files an uninstalled app left behind, showing the app name and formatted
 * size. newInstance stores the values in fields and in the arguments Bundle, and onViewCreated
 * reloads them from the Bundle so a recreated fragment still has them. Cancel closes the host.
 * Confirm hands the deletion to a background executor, opens the result screen with the size, logs
 * an analytics event and closes the host without waiting for the deletion to finish.
 */
package com.brimetix.speed.booster.ui.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.UninstallAppBinding;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;
import com.brimetix.speed.booster.util.AnalyticsLogger;
import com.brimetix.speed.booster.util.FileUtils;
import com.brimetix.speed.booster.util.ThreadUtil;

import java.io.File;

public class UninstallFragment extends BaseFragment {

    private String appName;

    private String residualPath;

    /**
     * Fallback size, used when no size reaches the fragment through newInstance or the arguments.
     */
    private long sizeBytes = 4096L;

    private UninstallAppBinding binding;

    private static final String ARG_APP_NAME = "app_name";

    private static final String ARG_RESIDUAL_PATH = "residual_path";

    private static final String ARG_SIZE_BYTES = "size_bytes";

    public static UninstallFragment newInstance(String appName, String residualPath, long residualSize) {
        UninstallFragment fragment = new UninstallFragment();
        fragment.appName = appName;
        fragment.residualPath = residualPath;
        fragment.sizeBytes = residualSize;
        Bundle args = new Bundle();
        args.putString(ARG_APP_NAME, appName);
        args.putString(ARG_RESIDUAL_PATH, residualPath);
        args.putLong(ARG_SIZE_BYTES, residualSize);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uninstall_app, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            appName = args.getString(ARG_APP_NAME);
            residualPath = args.getString(ARG_RESIDUAL_PATH);
            // The current field value is the default, so a missing key keeps whatever size is
            // already set, 4096 if none was.
            sizeBytes = args.getLong(ARG_SIZE_BYTES, sizeBytes);
        }
        // The string resource takes the app name and a human-readable size and is parsed as HTML,
        // so it may carry markup.
        binding.descText.setText(Html.fromHtml(getString(R.string.dialog_residual_uninstall_title_message, appName, Formatter.formatFileSize(getContext(), sizeBytes))));
        binding.setViewModel(new UninstallListener() {
            @Override
            public void onCancel() {
                finishHostActivity();
            }

            @Override
            public void onConfirm() {
                // finishHostActivity runs last, so any earlier failure is recorded and leaves the
                // dialog open.
                try {
                    deleteResidualInBackground();
                    // The reported size is the one passed in, not a measurement of what was
                    // deleted, since the deletion may still be running.
                    String displaySize = Formatter.formatFileSize(getContext(), sizeBytes);
                    OptimzeResultActivity.start(getContext(), getString(R.string.icon_junk_files), getString(R.string.clean_optimized_desc), displaySize);
                    AnalyticsLogger.logSingleEvent("清除卸载残余，展示广告");
                    finishHostActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void deleteResidualInBackground() {
        // The deletion runs off the main thread and is not awaited.
        ThreadUtil.execute(() -> deleteResidualFile());
    }

    private void deleteResidualFile() {
        // A null path deletes nothing, and a file is removed only when FileUtils.isDeletable
        // accepts it.
        if (residualPath != null) {
            File file = new File(residualPath);
            if (FileUtils.isDeletable(file)) {
                // A failed delete is not reported.
                FileUtils.delete(file);
            }
        }
    }

    /**
     * Bound into the layout through setViewModel.
     */
    public interface UninstallListener {
        void onCancel();
        void onConfirm();
    }
}
