package com.brimetix.speed.booster.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.ApkInfoModel;
import com.brimetix.speed.booster.ui.common.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Dialog-style screen that hosts the prompt after an install (ApkCleanFragment) or an uninstall
 * (UninstallFragment); the package receivers start it.
 */
public class CleanPromptActivity extends BaseActivity {

    private static final String KEY_APK_INFO = "KEY_APK_INFO";
    private static final String KEY_APP_NAME = "KEY_APP_NAME";
    private static final String KEY_RESIDUAL_PATH = "KEY_RESIDUAL_PATH";
    private static final String KEY_RESIDUAL_SIZE = "KEY_RESIDUAL_SIZE";

    public static void showApkClean(Context ctx, ApkInfoModel apkInfo) {
        start(ctx, new Intent(ctx, CleanPromptActivity.class).putExtra(KEY_APK_INFO, apkInfo));
    }

    public static void showUninstall(Context ctx, String appName, String residualPath, long residualSize) {
        start(ctx, new Intent(ctx, CleanPromptActivity.class)
                .putExtra(KEY_APP_NAME, appName)
                .putExtra(KEY_RESIDUAL_PATH, residualPath)
                .putExtra(KEY_RESIDUAL_SIZE, residualSize));
    }

    private static void start(Context ctx, Intent intent) {
        try {
            ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_prompt);
        // The APK prompt keeps its state in fields only, so a recreated screen shows neither prompt.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        Intent intent = getIntent();
        ApkInfoModel apkInfo = intent.getParcelableExtra(KEY_APK_INFO);
        Fragment prompt = apkInfo != null
                ? ApkCleanFragment.newInstance(apkInfo, true)
                : UninstallFragment.newInstance(intent.getStringExtra(KEY_APP_NAME),
                intent.getStringExtra(KEY_RESIDUAL_PATH), intent.getLongExtra(KEY_RESIDUAL_SIZE, 0));
        getSupportFragmentManager().beginTransaction().add(R.id.container, prompt).commit();
    }
}
