/*
 * Holds the app-manager state as LiveData and runs its background jobs with RxJava. These jobs
 * load the installed-app list through the injected loader, turn app entries into backup entries,
 * scan external storage for APK files, and delete backup files. The size and scan jobs keep their
 * Disposable in a field, so a new request cancels the previous run and onCleared cancels both; the
 * delete job is not tracked. AppPackageCache is shared by these steps: size computation saves
 * entries, scanning reads entries and labels, and deletion removes entries.
 */
package com.brimetix.speed.booster.ui.appmanager;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.model.BackupEntry;
import com.brimetix.speed.booster.rx.SchedulerTransforms;
import com.brimetix.speed.booster.scan.AppDetailsLoader;
import com.brimetix.speed.booster.util.AppPackageCache;
import com.brimetix.speed.booster.util.FileUtils;
import com.brimetix.speed.booster.util.SystemUtils;
import com.brimetix.speed.booster.util.ThreadUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ApkFilesViewModel extends ViewModel {
    /**
     * Source of the installed-app list; execute drives loadApps and cancel is called from
     * onCleared.
     */
    private AppDetailsLoader repository;
    /**
     * Last list delivered by the loader in loadApps.
     */
    private MutableLiveData<List<AppDataModel>> appsLiveData = new MutableLiveData<>();
    /**
     * Carries each backup entry as computeAppSizes produces it, and is set to null before a run
     * and again after it completes.
     */
    private MutableLiveData<BackupEntry> selectedItemLiveData = new MutableLiveData<>();
    /**
     * Loading state of computeAppSizes: null when a run starts, true when it completes, then false
     * after 100 ms; an error sets false directly.
     */
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * Result of the latest successful scanApkFiles run, as one list.
     */
    private MutableLiveData<List<BackupEntry>> backupsLiveData = new MutableLiveData<>();
    /**
     * Sum of the sizes returned for the entries in the latest deleteBackups call.
     */
    private MutableLiveData<Long> totalSizeLiveData = new MutableLiveData<>();
    /**
     * Handles of the running size and scan jobs, kept so a repeated request or onCleared can stop
     * them.
     */
    private Disposable listDisposable, scanDisposable;
    private App app;
    private AppPackageCache cache;

    @Inject
    ApkFilesViewModel(App app, AppDetailsLoader repository, AppPackageCache cache) {
        this.app = app;
        this.repository = repository;
        this.cache = cache;
    }

    /**
     * Errors and completion are ignored, so a failed load leaves appsLiveData with whatever it
     * held before; each onNext replaces the whole list.
     */
    void loadApps() {
        repository.execute(new DisposableObserver<List<AppDataModel>>() {
            @Override
            public void onNext(List<AppDataModel> value) {
                appsLiveData.setValue(value);
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onComplete() {
            }
        }, null);
    }

    /**
     * Single-entry form of computeAppSizes; the run resets and reports state exactly as for a list
     * of one.
     */
    public void computeAppSize(AppDataModel appData) {
        computeAppSizes(Arrays.asList(appData));
    }

    public void computeAppSizes(List<AppDataModel> appDatas) {
        // Both values are cleared before the new run starts, so observers can tell a fresh run
        // from the end of the previous one.
        loadingLiveData.setValue(null);
        selectedItemLiveData.setValue(null);

        // Disposing the earlier run stops its results from interleaving with this one's on
        // selectedItemLiveData.
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }

        // Each entry is mapped through SystemUtils.backupApp in order; an empty list completes at
        // once, so loading still goes true and then false with no item emitted.
        listDisposable = Observable.fromIterable(appDatas)
                .map(app -> {
                    return SystemUtils.backupApp(app);
                })
                .compose(SchedulerTransforms.computationToMain())
                .subscribe(item -> onSizeComputed(item), error -> onSizeError(error), () -> onSizesComplete());
    }

    /**
     * Publishes one finished entry and stores it in the cache that scanning and deletion also use.
     */
    private void onSizeComputed(BackupEntry item) throws Exception {
        selectedItemLiveData.setValue(item);
        cache.saveBackup(item);
    }

    /**
     * An error skips the true step, so loading goes straight to false and selectedItemLiveData
     * keeps the last entry emitted.
     */
    private void onSizeError(Throwable error) throws Exception {
        loadingLiveData.setValue(false);
    }

    /**
     * True marks the end of a run; the delayed reset returns the loading flag to false and clears
     * the selected entry 100 ms later.
     */
    private void onSizesComplete() throws Exception {
        loadingLiveData.setValue(true);
        ThreadUtil.postDelayed(() -> resetLoading(), 100);
    }

    private void resetLoading() {
        loadingLiveData.setValue(false);
        selectedItemLiveData.setValue(null);
    }

    /**
     * Scans one directory level below external storage: top-level directories other than one named
     * android, then their direct children that are non-empty .apk files. Files directly in the
     * root are dropped by the directory filter. All matches are collected into one list and
     * published together.
     */
    public void scanApkFiles() {
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }

        // Listing the root runs on the calling thread, before the Rx chain starts.
        File dir = Environment.getExternalStorageDirectory();
        File[] files = dir.listFiles();
        // File.listFiles returns null when the path is not a readable directory; the scan then
        // stops, leaving backupsLiveData unchanged and any earlier scan already disposed.
        if (files == null) {
            return;
        }

        final PackageManager pm = app.getPackageManager();
        scanDisposable = Observable.fromArray(files)
                .filter(file -> isNotAndroidDir(file))
                .filter(f -> isNonEmptyDir(f))
                .flatMap(dir1 -> listChildFiles(dir1))
                .filter(f -> isApkFile(f))
                .map(file -> toBackupItem(pm, file))
                .filter(BackupEntry::isValid)
                .compose(SchedulerTransforms.computationToMain())
                .toList()
                .subscribe(list -> publishBackups(list), error -> ignoreDeleteError(error));
    }

    /**
     * The comparison ignores case, so both "Android" and "ANDROID" are skipped.
     */
    private static boolean isNotAndroidDir(File file) throws Exception {
        return !"android".equalsIgnoreCase(file.getName());
    }

    /**
     * A directory qualifies only if its listing is non-null and has at least one entry.
     */
    private static boolean isNonEmptyDir(File file) throws Exception {
        return (file.exists() && file.isDirectory() && file.listFiles() != null && file.listFiles().length > 0);
    }

    private static ObservableSource<File> listChildFiles(File file) throws Exception {
        return Observable.fromArray(file.listFiles());
    }

    /**
     * A file named "Game.APK" with a length of 1024 passes; a zero-length file or one with another
     * extension does not.
     */
    private static boolean isApkFile(File file) throws Exception {
        return file.isFile() && file.length() > 0 && "apk".equalsIgnoreCase(FileUtils.getExtension(file));
    }

    /**
     * Builds the entry for one APK. A cached entry for the same path is reused; otherwise the
     * archive is parsed and its label is cached under the package name, so later scans skip
     * loadLabel. The pinned flag comes from the installed-package lookup below, and the locked
     * flag comes from the parent folder name.
     */
    private BackupEntry toBackupItem(PackageManager pm, File file) throws Exception {
        BackupEntry item = cache.getBackup(file.getPath());
        if (item == null) {
            try {
                // getPackageArchiveInfo returns null for a file it cannot parse; the resulting
                // exception is caught below, logged and reported.
                PackageInfo packageInfo = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_META_DATA);
                String label = cache.getStoredString(packageInfo.packageName);
                if (label == null) {
                    label = packageInfo.applicationInfo.loadLabel(pm).toString();
                    cache.putStoredString(packageInfo.packageName, label);
                }

                item = new BackupEntry(
                        label,
                        file.getPath(),
                        null,
                        packageInfo.packageName,
                        packageInfo.versionName,
                        file.length(),
                        packageInfo.lastUpdateTime);

                item.setAppInfo(packageInfo.applicationInfo);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // When both the cache and parsing produce nothing, an empty entry still goes through the
        // steps below, and the isValid filter in scanApkFiles decides whether it is kept.
        if (item == null) {
            item = new BackupEntry();
        }

        // The entry's mimeType is passed as a package name; the entry is pinned when the package
        // manager finds an installed package by that name and unpinned on NameNotFoundException.
        try {
            pm.getPackageInfo(item.mimeType, PackageManager.GET_META_DATA);
            item.setPinned(true);
        } catch (PackageManager.NameNotFoundException e) {
            item.setPinned(false);
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Files found inside a folder named like "backup" are flagged
        item.setLocked(file.getParentFile().getName().toLowerCase().contains("backup"));
        return item;
    }

    private void publishBackups(List<BackupEntry> list) throws Exception {
        backupsLiveData.setValue(list);
    }

    void deleteBackup(BackupEntry backup) {
        deleteBackups(Arrays.asList(backup));
    }

    /**
     * Deletes the entries on the computation scheduler and posts the summed sizes once all are
     * done. Null or empty input posts nothing. With sizes 100 and 250 the total is 350, and an
     * entry whose deletion throws adds 0. The returned Disposable is not kept, which is what the
     * lint suppression covers.
     */
    @SuppressLint("CheckResult")
    void deleteBackups(List<BackupEntry> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        Observable.fromIterable(list)
                .map(file -> deleteBackupFiles(file))
                .compose(SchedulerTransforms.computationToMain())
                .reduce(0l, (a, b) -> sumSizes(a, b))
                .subscribe(value -> postTotalSize(value), error -> ignoreError(error));
    }

    /**
     * Deletes the file at the entry's path, then the file named by its label if that is non-null,
     * then removes the entry from the cache. Only an exception inside the try block makes the
     * result 0; otherwise the entry's size is returned.
     */
    private Long deleteBackupFiles(BackupEntry backup) throws Exception {
        File file = new File(backup.path);
        try {
            if (file.exists()) {
                file.delete();
            }

            if (backup.label != null) {
                file = new File(backup.label);
                if (file.exists()) {
                    file.delete();
                }
            }

            cache.removeBackup(backup);
        } catch (Exception e) {
            return 0l;
        }

        return backup.size;
    }

    /**
     * Accumulator for the reduce in deleteBackups, which starts from 0.
     */
    private static Long sumSizes(Long sum, Long item) throws Exception {
        return sum + item;
    }

    /**
     * Runs only when the reduce succeeds, so a failed delete run posts no total.
     */
    private void postTotalSize(Long totalSize) throws Exception {
        totalSizeLiveData.setValue(totalSize);
    }

    /**
     * Getters expose the mutable fields typed as LiveData, so observers can read the values but
     * have no setValue.
     */
    LiveData<List<AppDataModel>> getApps() {
        return appsLiveData;
    }

    LiveData<BackupEntry> getSelectedItem() {
        return selectedItemLiveData;
    }

    LiveData<List<BackupEntry>> getBackups() {
        return backupsLiveData;
    }

    LiveData<Boolean> getLoading() {
        return loadingLiveData;
    }

    LiveData<Long> getTotalSize() {
        return totalSizeLiveData;
    }

    /**
     * Stops the loader and both tracked jobs when the ViewModel is discarded; a delete run still
     * in flight is not stopped.
     */
    @Override
    protected void onCleared() {
        repository.cancel();
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
    }

    /**
     * Error handler for deleteBackups; on error no total is posted.
     */
    private static void ignoreError(Throwable error) throws Exception {
        // Ignore
    }


    /**
     * Error handler for the scan in scanApkFiles; a failed scan leaves backupsLiveData unchanged.
     */
    private static void ignoreDeleteError(Throwable error) throws Exception {
        // Ignore
    }
}
