package com.brimetix.speed.booster.ui.clean;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.model.ApkInfoModel;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.model.ClearType;
import com.brimetix.speed.booster.model.junk.JunkItem;
import com.brimetix.speed.booster.rx.event.Event;
import com.brimetix.speed.booster.scan.CacheLoader;
import com.brimetix.speed.booster.scan.JunkFileScanner;
import com.brimetix.speed.booster.service.AppAccessibilityService;
import com.brimetix.speed.booster.service.NotificationService;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;
import com.brimetix.speed.booster.util.FileUtils;
import com.brimetix.speed.booster.util.ThreadUtil;
import com.brimetix.speed.booster.util.VersionUtils;
import com.vellaria.rx.bus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

/**
 * The junk scan and clean: app caches from CacheLoader, APK and junk files from JunkFileScanner,
 * then deleting the selected paths and ending on the result screen (through the accessibility
 * service when it is on).
 */
public class CleanViewModel extends AndroidViewModel {

    private final CacheLoader cacheLoader;
    private final JunkFileScanner junkFileScanner;
    private final MutableLiveData<List<AppDataModel>> installedLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<ApkInfoModel>> apkLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<JunkItem>> adCacheLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> appScanFinishLiveData = new MutableLiveData<>();
    /**
     * Scans still running; the finish flag is set when both have ended.
     */
    private int pendingScans;
    private String resultTitle;
    private String resultDesc;

    @Inject
    CleanViewModel(App app, CacheLoader cacheLoader, JunkFileScanner junkFileScanner) {
        super(app);
        this.cacheLoader = cacheLoader;
        this.junkFileScanner = junkFileScanner;
    }

    LiveData<List<AppDataModel>> getInstalledLiveData() {
        return installedLiveData;
    }

    LiveData<List<ApkInfoModel>> getApkLiveData() {
        return apkLiveData;
    }

    LiveData<List<JunkItem>> getAdCacheLiveData() {
        return adCacheLiveData;
    }

    LiveData<Boolean> getAppScanFinishLiveData() {
        return appScanFinishLiveData;
    }

    /**
     * Runs the app cache scan and the storage walk side by side; results arrive on the main thread.
     */
    void executeIntalledAppScan() {
        pendingScans = 2;
        cacheLoader.execute(new ScanObserver<List<AppDataModel>>() {
            @Override
            public void onNext(List<AppDataModel> apps) {
                installedLiveData.setValue(apps);
            }
        }, null);
        junkFileScanner.execute(new ScanObserver<Map<Integer, Collection<JunkItem>>>() {
            @Override
            public void onNext(Map<Integer, Collection<JunkItem>> found) {
                apkLiveData.setValue(CleanViewModel.<ApkInfoModel>itemsOf(found, ClearType.TYPE_APK));
                adCacheLiveData.setValue(itemsOf(found, ClearType.TYPE_JUNK));
            }
        }, null);
    }

    /**
     * A scan that ends, normally or with an error, counts towards the finish flag.
     */
    private abstract class ScanObserver<T> extends DisposableObserver<T> {
        @Override
        public void onError(Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            onComplete();
        }

        @Override
        public void onComplete() {
            if (--pendingScans == 0) {
                appScanFinishLiveData.setValue(true);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends JunkItem> List<T> itemsOf(Map<Integer, Collection<JunkItem>> found, int type) {
        List<T> items = new ArrayList<>();
        Collection<JunkItem> group = found.get(type);
        if (group != null) {
            for (JunkItem item : group) {
                items.add((T) item);
            }
        }
        return items;
    }

    void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    /**
     * Turns the notification bar on, as the screen's toggle asks.
     */
    void controlNotification() {
        AppSettings.setNotificationToggle(getApplication(), true);
        EventBus.getInstance().post(Event.create(Event.KIND_FOURTH));
        NotificationService.startIfEnabled(getApplication());
    }

    /**
     * Deletes each path (a folder with everything in it) off the main thread.
     */
    void clearFiles(List<String> paths) {
        ThreadUtil.execute(() -> {
            for (String path : paths) {
                FileUtils.delete(new File(path));
            }
        });
    }

    /**
     * Has the accessibility service clear the cache of each selected app in Settings; the service
     * opens the result screen at the end.
     */
    void cleanAppsCache() {
        AppAccessibilityService.startClearCache(getApplication(), resultTitle, resultDesc, selectedPackages());
    }

    private List<String> selectedPackages() {
        List<String> packages = new ArrayList<>();
        if (installedLiveData.getValue() != null) {
            for (AppDataModel app : installedLiveData.getValue()) {
                if (app.isSelected()) {
                    packages.add(app.getPackageName());
                }
            }
        }
        return packages;
    }

    /**
     * Below Android M an app may free every app's cache through the package manager's hidden
     * freeStorageAndNotify (permission CLEAR_APP_CACHE); later versions keep that to the system.
     */
    void cleanAppsCacheForBelowM() {
        if (VersionUtils.isAtLeast(Build.VERSION_CODES.M)) {
            return;
        }
        try {
            PackageManager packageManager = getApplication().getPackageManager();
            packageManager.getClass().getMethod("freeStorageAndNotify", long.class,
                    android.content.pm.IPackageDataObserver.class)
                    .invoke(packageManager, Long.MAX_VALUE, null);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Ends the clean without the accessibility service: records it like the service does and opens
     * the result screen with the result title and the freed size.
     */
    void startCleanOptimize() {
        AppPrefs.markItemOptimized("junk_files");
        EventBus.getInstance().post(Event.create(Event.KIND_THIRD));
        App app = getApplication();
        OptimzeResultActivity.start(app, app.getString(R.string.icon_junk_files), resultTitle, resultDesc);
    }

    @Override
    protected void onCleared() {
        cacheLoader.cancel();
        junkFileScanner.cancel();
    }
}
