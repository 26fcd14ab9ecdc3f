package com.brimetix.speed.booster.ui.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.accessibility.AccessibilityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.scan.InstalledAppLoadersTest;
import com.brimetix.speed.booster.service.AppAccessibilityService;
import com.brimetix.speed.booster.service.NotificationService;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;
import com.brimetix.speed.booster.util.RandomDelay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * The junk clean from CleanActivity's intent: the four groups show what the scanners found, the
 * clean button deletes the selected paths only and opens the result screen with the freed size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstalledAppLoadersTest.CacheStatsShadow.class)
public class CleanActivityTest {

    private static final long RESIDUAL = 5L * 1024 * 1024;

    private final App app = (App) RuntimeEnvironment.getApplication();
    private File apk;
    private File log;
    private File tmp;
    private File appCache;
    private File appFiles;
    private CleanActivity activity;
    private TextView cleanButton;

    @Before
    public void makeJunk() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        install("com.zeta.tool", "Zeta", 10301, 40_000);
        install("com.alpha.game", "Alpha", 10302, 90_000);
        File root = Environment.getExternalStorageDirectory();
        apk = new File(root, "Download/old.apk");
        apk.getParentFile().mkdirs();
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath());
        log = write(new File(root, "game/debug.log"), 200);
        tmp = write(new File(root, "game/session.tmp"), 400);
        appCache = write(new File(root, "Android/data/com.zeta.tool/cache/c.bin"), 1000);
        appFiles = write(new File(root, "Android/data/com.zeta.tool/files/keep.bin"), 500);
        // The residual group's size: 5 MB, given to the screen in bytes.
        ReflectionHelpers.setStaticField(RandomDelay.class, "cachedDelay", 5L);
        ReflectionHelpers.setStaticField(RandomDelay.class, "lastUpdateTime", System.currentTimeMillis());
    }

    @Test
    public void listsJunkThenCleansTheSelectedPaths() throws Exception {
        openAndScan();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ((FlexibleAdapter<?>) list.getAdapter()).expandAll();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_title) != null ? row.findViewById(R.id.tv_title)
                    : row.findViewById(R.id.tv_app_name);
            rows.add(name.getText() + " " + ((TextView) row.findViewById(R.id.tv_size)).getText());
        }
        List<String> expected = new ArrayList<>();
        expected.add("Cache junk " + size(130_000));
        expected.add("Alpha " + size(90_000));
        expected.add("Zeta " + size(40_000));
        expected.add("Obsolete APK " + size(apk.length()));
        expected.add("old.apk " + size(apk.length()));
        expected.add("Ad cache " + size(1600));
        expected.add("Log Files " + size(200));
        expected.add("Temporary files " + size(1400));
        expected.add("Residual files " + size(RESIDUAL));
        assertEquals(expected, rows);
        // Whole megabytes, the residual group's included once.
        assertEquals(String.valueOf((130_000 + apk.length() + 1600 + RESIDUAL) / 1024 / 1024),
                ((TextView) activity.findViewById(R.id.tv_sum_size)).getText().toString());
        assertEquals("Clean 5 MB", cleanButton.getText().toString());

        // APKs start unselected; the cache junk of an app is its cache folder, not its data.
        cleanButton.performClick();
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("Junk cleaned", result.getStringExtra("extra_subtitle"));
        assertEquals(size(130_000 + 1600 + RESIDUAL), result.getStringExtra("extra_description"));
        for (int i = 0; i < 100 && (log.exists() || tmp.exists() || appCache.getParentFile().exists()); i++) {
            Thread.sleep(20);
        }
        assertFalse(log.exists() || tmp.exists() || appCache.getParentFile().exists());
        assertTrue(apk.exists() && appFiles.exists());
    }

    @Test
    public void withTheAccessibilityServiceOnTheServiceClearsTheSelectedAppsCaches() throws Exception {
        ResolveInfo declared = app.getPackageManager().queryIntentServices(
                new Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.getPackageName()),
                PackageManager.GET_META_DATA).get(0);
        shadowOf((AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE))
                .setEnabledAccessibilityServiceList(Collections.singletonList(new AccessibilityServiceInfo(declared, app)));
        openAndScan();

        cleanButton.performClick();
        // The notification bar row was checked: its service starts first.
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent clear = shadowOf(app).getNextStartedService();
        assertEquals(AppAccessibilityService.ACTION_CLEAR_CACHE, clear.getAction());
        assertEquals(Arrays.asList("com.alpha.game", "com.zeta.tool"),
                clear.getStringArrayListExtra(AppAccessibilityService.EXTRA_PACKAGES));
        assertEquals(size(130_000 + 1600 + RESIDUAL), clear.getStringExtra(AppAccessibilityService.EXTRA_OPTIMIZE_RESULT));
        // The service opens the result screen when it is done; until then back stays on this screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutTheStoragePermissionTheScanAsksAndGoesOnWithTheAnswer() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(CleanActivity.class, new Intent(app, CleanActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        scan();
        assertEquals("Clean 5 MB", cleanButton.getText().toString());
    }

    private void openAndScan() throws Exception {
        activity = Robolectric.buildActivity(CleanActivity.class,
                new Intent(app, CleanActivity.class).putExtra(CleanActivity.KEY_FROM_NOTIFICATION, true))
                .setup().get();
        scan();
    }

    private void scan() throws Exception {
        for (int i = 0; i < 200 && (cleanButton == null || cleanButton.getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            cleanButton = findCleanButton(activity);
        }
    }

    /** The clean button is the last view of the screen's column, under the list. */
    private static TextView findCleanButton(CleanActivity activity) {
        ViewGroup column = (ViewGroup) activity.findViewById(R.id.recycler_view).getParent().getParent();
        return (TextView) column.getChildAt(column.getChildCount() - 1);
    }

    private String size(long bytes) {
        return Formatter.formatFileSize(app, bytes);
    }

    private static File write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private void install(String pkg, String label, int uid, long cacheBytes) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = pkg;
        info.nonLocalizedLabel = label;
        info.uid = uid;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = pkg;
        packageInfo.applicationInfo = info;
        shadowOf(app.getPackageManager()).installPackage(packageInfo);
        InstalledAppLoadersTest.CACHE_BYTES.put(uid, cacheBytes);
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = new ActivityInfo();
        resolveInfo.activityInfo.packageName = pkg;
        resolveInfo.activityInfo.name = pkg + ".Main";
        resolveInfo.activityInfo.applicationInfo = info;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER), resolveInfo);
    }
}
