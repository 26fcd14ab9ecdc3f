package com.brimetix.speed.booster.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.core.TempType;
import com.brimetix.speed.booster.di.module.AppModule;
import com.brimetix.speed.booster.ui.battery.BatteryAnalyzeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The device tab (DeviceOverviewFragment and its four sections) injected the way HomeTabsModule
 * injects them, showing what the test sets: Build fields, RAM, storage, cameras, the battery
 * broadcast and the stored GPU strings.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabsTest {

    @Test
    public void showsDeviceCpuBatteryAndGpuInfo() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Rocket 5");
        ShadowBuild.setVersionRelease("15");
        ReflectionHelpers.setStaticField(Build.class, "HARDWARE", "acme-soc");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) ((60L << 30) / 4096), 0, 0);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305).putExtra(BatteryManager.EXTRA_VOLTAGE, 3850)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        AppSettings.setTempType(app, TempType.CELSIUS);
        AppPrefs.setGpuModel("Mali-G78");
        AppPrefs.setGpuVendor("ARM");

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TabHost()).commitNow();
        View root = activity.findViewById(android.R.id.content);
        View device = root.findViewById(R.id.container_device_info);
        View battery = root.findViewById(R.id.container_battery_info);
        TextView cores = root.findViewById(R.id.tv_cores);
        waitFor(() -> rows(device).size() >= 8 && cores.getText().length() > 0 && rows(battery).size() == 6);

        List<String> deviceRows = rows(device);
        assertTrue(deviceRows.toString(), deviceRows.contains("Model: Acme Rocket 5"));
        assertTrue(deviceRows.toString(), deviceRows.contains("RAM: 4GB"));
        assertTrue(deviceRows.toString(), deviceRows.contains("Storage: Internal 64GB"));
        assertTrue(deviceRows.toString(), deviceRows.contains("Android version: 15"));
        assertTrue(deviceRows.toString(), deviceRows.stream().anyMatch(r -> r.startsWith("Rear camera: ")));
        assertTrue(deviceRows.toString(), deviceRows.stream().anyMatch(r -> r.startsWith("Front camera: ")));

        assertEquals("acme-soc", text(root, R.id.tv_cpu_model));
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), cores.getText().toString());
        // The host's own cpufreq files (where it has them): the range runs from low to high.
        Matcher range = Pattern.compile("(\\d+)MHz - (\\d+)MHz").matcher(text(root, R.id.tv_clock_range));
        assertTrue(range.matches());
        assertTrue(Long.parseLong(range.group(1)) <= Long.parseLong(range.group(2)));

        assertEquals(Arrays.asList("Level: 42%", "Status: Charging", "Health: Good", "Temperature: 30.5°C",
                "Voltage: 3.85V", "Technology: Li-ion"), rows(battery));
        assertEquals("Mali-G78", text(root, R.id.tv_model));
        assertEquals("ARM", text(root, R.id.tv_vendor));

        clickGotoBattery(battery);
        assertEquals(BatteryAnalyzeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void clickGotoBattery(View battery) {
        TextView link = findText(battery, battery.getContext().getString(R.string.goto_battery_saver));
        link.performClick();
    }

    private static TextView findText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The "label: value" rows of a section's list. */
    private static List<String> rows(View section) {
        RecyclerView list = section.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        if (list == null || list.getAdapter() == null) {
            return rows;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.tv_title) + ": " + text(row, R.id.tv_desc));
        }
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Test host standing in for HomeActivity: it gives the device tab's fragments their injectors. */
    public static class TabHost extends Fragment implements HasSupportFragmentInjector {
        private final AndroidInjector<Fragment> injector = DaggerDeviceTabsTest_TabsComponent.builder()
                .application((App) RuntimeEnvironment.getApplication()).build().fragmentInjector();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setId(R.id.container);
            return frame;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container, DeviceOverviewFragment.newInstance()).commit();
        }

        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            return injector;
        }
    }

    @Singleton
    @Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, TabsModule.class})
    interface TabsComponent {
        DispatchingAndroidInjector<Fragment> fragmentInjector();

        @Component.Builder
        interface Builder {
            @BindsInstance
            Builder application(App app);

            TabsComponent build();
        }
    }

    /** The device-tab part of HomeTabsModule. */
    @Module
    abstract static class TabsModule {
        @ContributesAndroidInjector
        abstract DeviceOverviewFragment overview();

        @ContributesAndroidInjector
        abstract DeviceInfoFragment deviceInfo();

        @ContributesAndroidInjector
        abstract CpuInfoFragment cpuInfo();

        @ContributesAndroidInjector
        abstract BatteryInfoFragment batteryInfo();

        @ContributesAndroidInjector
        abstract GpuInfoFragment gpuInfo();
    }
}
