package com.brimetix.speed.booster.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.AppCacheItem;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.model.map.CacheItemMapper_Factory;
import com.brimetix.speed.booster.util.AppPackageCache;
import com.brimetix.speed.booster.util.AppPackageCacheFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.schedulers.Schedulers;

/**
 * The loaders over installed apps, on packages the test installs: system apps, this app and the
 * excluded packages are left out, and each list comes in its order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstalledAppLoadersTest.CacheStatsShadow.class)
public class InstalledAppLoadersTest {

    private static final String OWN = "com.brimetix.speed.booster";
    public static final Map<Integer, Long> CACHE_BYTES = new HashMap<>();

    private final TaskExecutor direct = Runnable::run;
    private final SchedulerProvider sameThread = Schedulers::trampoline;
    private App app;
    private AppPackageCache cache;
    private File apk;
    private int nextUid = 10100;

    @Before
    public void installPackages() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        cache = AppPackageCacheFactory.provideForApp(app);
        apk = new File(app.getCacheDir(), "base.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[3000]);
        }
        CACHE_BYTES.clear();
        install("com.zeta.tool", "Zeta", 0, false, 40_000);
        install("com.alpha.game", "Alpha", ApplicationInfo.FLAG_IS_GAME, false, 90_000);
        install("com.beta.play", "Beta", 0, true, 10_000);
        install("com.whatsapp", "WhatsApp", 0, false, 0);
        install("com.android.mms", "Messages", 0, false, 0);
        install("com.android.providers.contacts", "Contacts", 0, false, 0);
        install("com.sys.clock", "Clock", ApplicationInfo.FLAG_SYSTEM, false, 500_000);
        addLauncher(app.getPackageManager().getApplicationInfo(OWN, 0));
    }

    @Test
    public void userAppLoadersSkipSystemAndOwnAppAndPickGames() throws Exception {
        List<AppDataModel> details = new AppDetailsLoader(app, cache,
                CacheItemMapper_Factory.newInstance(), direct, sameThread).buildObservable(null).blockingFirst();
        assertEquals(new HashSet<>(Arrays.asList("com.zeta.tool", "com.alpha.game", "com.beta.play",
                "com.whatsapp", "com.android.mms", "com.android.providers.contacts")), packagesOf(details));
        assertEquals(3000, details.get(0).getDataSize());
        assertEquals("1.0", details.get(0).getExtraPath());

        List<AppDataModel> selectable = new SelectableAppLoader(app, cache, direct, sameThread)
                .buildObservable(null).blockingFirst();
        assertEquals(Arrays.asList("com.alpha.game", "com.beta.play", "com.android.providers.contacts",
                "com.android.mms", "com.whatsapp", "com.zeta.tool"), orderOf(selectable));
        assertTrue(selectable.get(0).isSelected() && selectable.get(1).isSelected());
        assertFalse(selectable.get(5).isSelected());

        AppSettings.GameBoostStore.addToBoostList(app, "com.zeta.tool");
        AppSettings.GameBoostStore.addToRemoveList(app, "com.beta.play");
        List<AppDataModel> games = new UserAppLoader(app, cache, direct, sameThread)
                .buildObservable(null).blockingFirst();
        assertEquals(Arrays.asList("com.alpha.game", "com.zeta.tool"), orderOf(games));
    }

    @Test
    public void launcherLoadersSkipExcludedPackagesAndSelectByDefaults() {
        InstalledAppsLoader installed = new InstalledAppsLoader(app, CacheItemMapper_Factory.newInstance(),
                direct, sameThread, cache, AppSettings.getInstance());
        List<AppDataModel> apps = installed.buildObservable(null).blockingFirst();
        // Selected apps first, each part by package name; messaging and system apps unselected.
        assertEquals(Arrays.asList("com.alpha.game", "com.beta.play", "com.zeta.tool",
                "com.sys.clock", "com.whatsapp"), orderOf(apps));
        assertTrue(apps.get(2).isSelected());
        assertFalse(apps.get(3).isSelected() || apps.get(4).isSelected());
        assertEquals(new HashSet<>(Arrays.asList("com.alpha.game", "com.beta.play", "com.zeta.tool")),
                AppSettings.getInstance().getCleanApps());
        // The choice is also posted to AppSettings' LiveData: a post left pending when the test
        // ends blocks that (process-wide) LiveData for every later test.
        shadowOf(Looper.getMainLooper()).idle();

        List<AppCacheItem> network = new AppLoader(app, cache, CacheItemMapper_Factory.newInstance(),
                direct, sameThread).buildObservable(null).toList().blockingGet();
        assertEquals(new HashSet<>(Arrays.asList("com.zeta.tool", "com.alpha.game", "com.beta.play",
                "com.whatsapp", "com.android.mms", "com.android.providers.contacts")), packagesOf(network));
    }

    @Test
    public void cacheLoaderKeepsUserCachesFrom17KbLargestFirst() {
        List<AppDataModel> caches = new CacheLoader(app, cache, CacheItemMapper_Factory.newInstance(),
                direct, sameThread).buildObservable(null).blockingFirst();
        assertEquals(Arrays.asList("com.alpha.game", "com.zeta.tool"), orderOf(caches));
        assertEquals(90_000, caches.get(0).getSize());
        assertEquals(40_000, caches.get(1).getSize());
    }

    private void install(String pkg, String label, int flags, boolean gamesMetaData, long cacheBytes) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = pkg;
        info.flags = flags;
        info.nonLocalizedLabel = label;
        info.sourceDir = apk.getPath();
        info.uid = nextUid++;
        if (gamesMetaData) {
            info.metaData = new Bundle();
            info.metaData.putString("com.google.android.gms.games.APP_ID", "1");
        }
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = pkg;
        packageInfo.versionName = "1.0";
        packageInfo.applicationInfo = info;
        shadowOf(app.getPackageManager()).installPackage(packageInfo);
        CACHE_BYTES.put(info.uid, cacheBytes);
        addLauncher(info);
    }

    private void addLauncher(ApplicationInfo info) {
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = new ActivityInfo();
        resolveInfo.activityInfo.packageName = info.packageName;
        resolveInfo.activityInfo.name = info.packageName + ".Main";
        resolveInfo.activityInfo.applicationInfo = info;
        Intent launcher = new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, resolveInfo);
    }

    private static HashSet<String> packagesOf(List<? extends AppDataModel> models) {
        return new HashSet<>(orderOf(models));
    }

    private static List<String> orderOf(List<? extends AppDataModel> models) {
        List<String> packages = new ArrayList<>();
        for (AppDataModel model : models) {
            packages.add(model.getPackageName());
        }
        return packages;
    }

    /**
     * Answers the storage stats query with the cache size the test gave each app's uid.
     */
    @Implements(StorageStatsManager.class)
    public static class CacheStatsShadow {
        @Implementation
        protected StorageStats queryStatsForUid(UUID storageUuid, int uid) {
            StorageStats stats = new StorageStats();
            stats.cacheBytes = CACHE_BYTES.containsKey(uid) ? CACHE_BYTES.get(uid) : 0;
            return stats;
        }
    }
}
