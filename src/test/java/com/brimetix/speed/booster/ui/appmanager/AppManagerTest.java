package com.brimetix.speed.booster.ui.appmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.util.SystemUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    private App app;
    private ActivityController<AppManagerActivity> controller;
    private AppManagerActivity activity;

    @Test
    public void installedAppsAreListedSortedAndSearched() throws Exception {
        start();
        RecyclerView list = page(0).findViewById(R.id.recycler_view);
        // Sort 0 (stored default): APK size, largest first.
        assertEquals(Arrays.asList("Zoom", "Mail", "apple"), names(list));
        AdapterView<?> spinner = page(0).findViewById(R.id.spinner);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        assertEquals(Arrays.asList("apple", "Mail", "Zoom"), names(list));
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 2, 2);
        assertEquals(Arrays.asList("Mail", "Zoom", "apple"), names(list));

        ((ViewGroup) page(0).findViewById(R.id.ly_spinner)).getChildAt(1).performClick();
        ((EditText) page(0).findViewById(R.id.edit_view)).setText("AP");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("apple"), names(list));
        ((ViewGroup) page(0).findViewById(R.id.ly_search)).getChildAt(0).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.ly_spinner).getVisibility());
    }

    @Test
    public void selectedAppIsUninstalledAndBackedUp() throws Exception {
        start();
        RecyclerView list = page(0).findViewById(R.id.recycler_view);
        View bar = (View) page(0).findViewById(R.id.recycler_view).getParent();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) bar).getChildAt(3);

        row(list, "Mail").findViewById(R.id.img_tag).performClick();
        buttons.getChildAt(0).performClick();
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.mail", uninstall.getDataString());
        assertEquals(3, list.getAdapter().getItemCount());
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.mail")));
        idle();
        assertEquals(Arrays.asList("Zoom", "apple"), names(list));

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(list, "Zoom").findViewById(R.id.img_tag).performClick();
        buttons.getChildAt(1).performClick();
        File copy = new File(Environment.getExternalStorageDirectory(), "BoosterBackUp/com.example.zoom-1.0.apk");
        waitFor(() -> dialog(BackUpDialogFragment.class) != null && dialog(BackUpDialogFragment.class).findViewById(R.id.ly_completed).getVisibility() == View.VISIBLE);
        assertArrayEquals(Files.readAllBytes(new File(app.getFilesDir(), "zoom.apk").toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals("1 apps backed up", text(dialog(BackUpDialogFragment.class).findViewById(R.id.tv_result)));
    }

    @Test
    public void anOpenAppInfoDialogClosesWhenTheScreenIsRecreated() throws Exception {
        start();
        row(page(0).findViewById(R.id.recycler_view), "Mail").performClick();
        idle();
        assertEquals("Mail", text(dialog(AppInfoDialog.class).findViewById(R.id.tv_title)));
        activity = controller.recreate().get();
        idle();
        assertNull(dialog(AppInfoDialog.class));
    }

    @Test
    public void aRemovedAppLeavesTheListAfterThePageViewIsRecreated() throws Exception {
        start();
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.mail")));
        idle();
        assertEquals(Arrays.asList("Zoom", "apple"), names(list));
    }

    @Test
    public void apkFilesAreListedWithTheirStateAndDeleted() throws Exception {
        // The build's own resource package is a real APK of this (installed) app.
        Properties config = new Properties();
        config.load(getClass().getResourceAsStream("/com/android/tools/test_config.properties"));
        File apk = new File(config.getProperty("android_resource_apk"));
        File root = Environment.getExternalStorageDirectory();
        File download = copy(apk, new File(root, "Download/booster.apk"));
        File backup = copy(apk, new File(root, "BoosterBackUp/booster.apk"));
        start();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView list = page(1).findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        List<String> states = new ArrayList<>();
        for (View row : rows(list)) {
            states.add(text(row.findViewById(R.id.tv_size)));
        }
        String size = SystemUtils.formatSize(apk.length());
        assertTrue(states.toString(), states.containsAll(Arrays.asList(size + " \u00b7 Installed", size + " \u00b7 Installed, backup")));

        // The installed package offers Replace, which hands the file to the system installer.
        rows(list).get(0).performClick();
        idle();
        TextView install = dialog(AppFilterFragment.class).findViewById(R.id.tv_install);
        assertEquals("Replace", text(install));
        ((View) install.getParent()).performClick();
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content", installer.getData().getScheme());

        ViewGroup header = (ViewGroup) ((ViewGroup) page(1)).getChildAt(0);
        header.getChildAt(2).performClick();
        ((ViewGroup) page(1)).getChildAt(2).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(download.exists() || backup.exists());
        assertEquals(SystemUtils.formatSize(2 * apk.length()) + " freed", ShadowToast.getTextOfLatestToast());
    }

    /** Three user apps whose size, date and name orders all differ, then the screen. */
    private void start() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        install("com.example.zoom", "Zoom", 300, 1000);
        install("com.example.apple", "apple", 100, 3000);
        install("com.example.mail", "Mail", 200, 2000);
        controller = Robolectric.buildActivity(AppManagerActivity.class, new Intent(app, AppManagerActivity.class)).setup();
        activity = controller.get();
        waitFor(() -> ((RecyclerView) page(0).findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 3);
    }

    private void install(String packageName, String label, int apkBytes, long updated) throws Exception {
        File apk = new File(app.getFilesDir(), label.toLowerCase() + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[apkBytes]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = updated / 1000 + ".0";
        info.lastUpdateTime = updated;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private View page(int index) {
        return activity.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private View dialog(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static File copy(File from, File to) throws Exception {
        to.getParentFile().mkdirs();
        try (FileInputStream in = new FileInputStream(from); FileOutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return to;
    }

    private static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (View row : rows(list)) {
            names.add(text(row.findViewById(R.id.tv_app_name)));
        }
        return names;
    }

    private static View row(RecyclerView list, String name) {
        for (View row : rows(list)) {
            if (name.equals(text(row.findViewById(R.id.tv_app_name)))) {
                return row;
            }
        }
        throw new AssertionError(name);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the loaders' worker threads and the main looper run until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        idle();
    }
}
