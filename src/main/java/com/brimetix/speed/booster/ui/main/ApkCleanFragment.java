/*
 * Shows a prompt that offers to delete a leftover APK file, with the app's label, icon and file
 * size, and lets the user clean it or dismiss it. newInstance writes the model and flag straight
 * into fields. Both onCreate and onViewCreated close the host activity when there is no app info
 * to show. onViewCreated then binds a presenter whose callbacks drive the rest of the screen.
 * Cleaning starts the file deletion on a background thread, opens the result screen with the
 * formatted size, logs an analytics event and finishes the host, while the checkbox only writes a
 * preference.
 */
package com.brimetix.speed.booster.ui.main;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.FragmentInstallApkCleanBinding;
import com.brimetix.speed.booster.model.ApkInfoModel;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;
import com.brimetix.speed.booster.util.AnalyticsLogger;
import com.brimetix.speed.booster.util.ThreadUtil;

import java.io.File;

public class ApkCleanFragment extends BaseFragment {

    private FragmentInstallApkCleanBinding binding;

    /**
     * Set only by newInstance and not kept in fragment arguments, so an instance the system
     * recreates with the empty constructor has this as null and closes its host in onCreate.
     */
    private ApkInfoModel apkInfo;
    private boolean deleteOnFinish;

    public static ApkCleanFragment newInstance(ApkInfoModel apkInfoModel, boolean deleteOnFinish) {
        ApkCleanFragment fragment = new ApkCleanFragment();
        fragment.apkInfo = apkInfoModel;
        fragment.deleteOnFinish = deleteOnFinish;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no model there is nothing to show; onViewCreated checks again because the view
        // lifecycle can still run after the host is asked to finish.
        if (apkInfo == null) {
            finishHostActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_install_apk_clean, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (apkInfo == null) {
            return;
        }
        PackageManager pm = getActivity().getPackageManager();
        ApplicationInfo appInfo = null;
        try {
            // The installed package is tried first; if it is not installed, the catch records the
            // exception and the model's own applicationInfo is used instead.
            appInfo = getActivity().getPackageManager().getApplicationInfo(
                    apkInfo.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (appInfo == null) {
            appInfo = apkInfo.applicationInfo;
        }
        // Neither source gave an ApplicationInfo, so there is no label or icon to show and the
        // screen is closed.
        if (appInfo == null) {
            finishHostActivity();
            return;
        }
        // The message resource is filled with the app label and the byte count as short
        // human-readable text, then parsed as HTML so markup inside the resource takes effect.
        binding.tvDesc.setText(Html.fromHtml(getString(R.string.install_apk_clean_message,
                appInfo.loadLabel(pm), Formatter.formatFileSize(getContext(), apkInfo.apkSize))));
        // Glide loads the icon from the ApplicationInfo itself and shows the platform's default
        // app icon until it is ready.
        Glide.with(this).load(appInfo).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgApkIcon);
        binding.setPresenter(new ApkCleanListener(){
            @Override
            public void onDismiss() {
                finishHostActivity();
            }

            @Override
            public void onClean() {
                // Deletion is only scheduled here; the result screen opens at once with the same
                // size text and does not wait for the file to be removed.
                deleteApkAsync();
                String junkSize = Formatter.formatFileSize(getContext(), apkInfo.apkSize);
                OptimzeResultActivity.start(getContext(), getString(R.string.icon_junk_files), getString(R.string.clean_optimized_desc), junkSize);
                AnalyticsLogger.logSingleEvent("清除安装残余，展示广告");
                finishHostActivity();
            }
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The checkbox state goes straight to AppPrefs and changes nothing else on this
                // screen.
                AppPrefs.setInstallCleanTime(checked);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void deleteApkAsync() {
        try {
            // Only a failure to schedule the task is caught and sent to Crashlytics; an exception
            // inside deleteApkFile is not caught here.
            ThreadUtil.execute(this::deleteApkFile);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void deleteApkFile() {
        // Runs on the worker thread and reads apkInfo.apkPath, which must not be null because the
        // File constructor throws on a null path.
        new File(apkInfo.apkPath).delete();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Presenter that the layout's data binding calls for the dismiss button, the checkbox toggle
     * and the clean button.
     */
    public interface ApkCleanListener {

        void onDismiss();

        void onCheckedChanged(CompoundButton checkBox, boolean checked);

        void onClean();
    }
}
