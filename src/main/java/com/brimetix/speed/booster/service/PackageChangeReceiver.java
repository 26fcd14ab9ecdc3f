package com.brimetix.speed.booster.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.scan.ApkScanner;
import com.brimetix.speed.booster.ui.main.CleanPromptActivity;
import com.brimetix.speed.booster.util.AppPackageCache;
import com.brimetix.speed.booster.util.FileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * After an install, offers to delete the installed app's APK file found on external storage (while
 * AppPrefs asks for it); after an uninstall, offers to delete the folder the app left there.
 */
public class PackageChangeReceiver extends BroadcastReceiver {

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.registerReceiver(new PackageChangeReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        String packageName = intent.getData().getSchemeSpecificPart();
        Context app = context.getApplicationContext();
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            if (AppPrefs.isInstallCleanAskNeeded()) {
                ApkScanner.scanApks()
                        .filter(apk -> apk.applicationInfo != null
                                && packageName.equals(apk.applicationInfo.packageName))
                        .firstElement()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(apk -> {
                            apk.setPackageName(packageName);
                            CleanPromptActivity.showApkClean(app, apk);
                        }, Throwable::printStackTrace);
            }
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            String appName = AppPackageCache.readStoredString(packageName);
            ApkScanner.findDirectories(appName)
                    .firstElement()
                    .filter(dir -> FileUtils.getFileSize(dir) > 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dir -> CleanPromptActivity.showUninstall(app, appName, dir.getPath(),
                            FileUtils.getFileSize(dir)), Throwable::printStackTrace);
        }
    }
}
