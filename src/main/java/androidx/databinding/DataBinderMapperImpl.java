package androidx.databinding;

import android.view.View;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.AccessibilityTipBindingImpl;
import com.brimetix.speed.booster.databinding.ActivityAppManagerBindingImpl;
import com.brimetix.speed.booster.databinding.AdCollageItemBindingImpl;
import com.brimetix.speed.booster.databinding.AddGameBindingImpl;
import com.brimetix.speed.booster.databinding.AppInfoBindingImpl;
import com.brimetix.speed.booster.databinding.AppMemoryItemBindingImpl;
import com.brimetix.speed.booster.databinding.CircleIconBindingImpl;
import com.brimetix.speed.booster.databinding.CleanOptimizeBindingImpl;
import com.brimetix.speed.booster.databinding.CoolerOptimizeBindingImpl;
import com.brimetix.speed.booster.databinding.CpuInfoBinding;
import com.brimetix.speed.booster.databinding.DashboardBindingImpl;
import com.brimetix.speed.booster.databinding.DeviceHomeBinding;
import com.brimetix.speed.booster.databinding.DeviceInfoBinding;
import com.brimetix.speed.booster.databinding.DeviceOverviewBinding;
import com.brimetix.speed.booster.databinding.DialogBackupApkInfoBindingImpl;
import com.brimetix.speed.booster.databinding.DialogBackupProgressBindingImpl;
import com.brimetix.speed.booster.databinding.DialogBatteryUsageBindingImpl;
import com.brimetix.speed.booster.databinding.DialogDeletePhotoBindingImpl;
import com.brimetix.speed.booster.databinding.DialogGameboxTutorialBindingImpl;
import com.brimetix.speed.booster.databinding.DialogNotificationCleanConfirmBindingImpl;
import com.brimetix.speed.booster.databinding.DialogUpgradeInfoBindingImpl;
import com.brimetix.speed.booster.databinding.FragmentApkFilesBindingImpl;
import com.brimetix.speed.booster.databinding.FragmentAppManagerBindingImpl;
import com.brimetix.speed.booster.databinding.FragmentBatteryAnalyzeBindingImpl;
import com.brimetix.speed.booster.databinding.FragmentBatteryInfoBindingImpl;
import com.brimetix.speed.booster.databinding.FragmentDeviceStatusBindingImpl;
import com.brimetix.speed.booster.databinding.FragmentHomeBindingImpl;
import com.brimetix.speed.booster.databinding.FragmentInstallApkCleanBindingImpl;
import com.brimetix.speed.booster.databinding.FragmentNetworkStatusBindingImpl;
import com.brimetix.speed.booster.databinding.FragmentNotificationApplistBindingImpl;
import com.brimetix.speed.booster.databinding.FragmentOptimizeResultBindingImpl;
import com.brimetix.speed.booster.databinding.FragmentPhotoBrowserBindingImpl;
import com.brimetix.speed.booster.databinding.FragmentScanCleanBindingImpl;
import com.brimetix.speed.booster.databinding.FragmentScanCpuBindingImpl;
import com.brimetix.speed.booster.databinding.FragmentScanMemoryBindingImpl;
import com.brimetix.speed.booster.databinding.FragmentScanningBindingImpl;
import com.brimetix.speed.booster.databinding.GameBoxBindingImpl;
import com.brimetix.speed.booster.databinding.GpuInfoBindingImpl;
import com.brimetix.speed.booster.databinding.GridPhotoBindingImpl;
import com.brimetix.speed.booster.databinding.HomeActivityBindingImpl;
import com.brimetix.speed.booster.databinding.HomeAdPagerBindingImpl;
import com.brimetix.speed.booster.databinding.ItemAppNotificationInfoBindingImpl;
import com.brimetix.speed.booster.databinding.ItemBackUpApkBindingImpl;
import com.brimetix.speed.booster.databinding.ItemBatteryUsageBindingImpl;
import com.brimetix.speed.booster.databinding.ItemCpuRunningAppBindingImpl;
import com.brimetix.speed.booster.databinding.ItemDeviceInfoBindingImpl;
import com.brimetix.speed.booster.databinding.ItemGameEditBindingImpl;
import com.brimetix.speed.booster.databinding.ItemGridPhotoBindingImpl;
import com.brimetix.speed.booster.databinding.ItemInstalledApkBindingImpl;
import com.brimetix.speed.booster.databinding.ItemInstalledAppInfoBindingImpl;
import com.brimetix.speed.booster.databinding.ItemNameIconBindingImpl;
import com.brimetix.speed.booster.databinding.ItemNetworkAppBindingImpl;
import com.brimetix.speed.booster.databinding.ItemNotificationAppBindingImpl;
import com.brimetix.speed.booster.databinding.ItemPhotoImageBindingImpl;
import com.brimetix.speed.booster.databinding.ItemRunningAppBindingImpl;
import com.brimetix.speed.booster.databinding.ItemSpeedBindingImpl;
import com.brimetix.speed.booster.databinding.NativeAdBinding;
import com.brimetix.speed.booster.databinding.NetworkStatsBindingImpl;
import com.brimetix.speed.booster.databinding.NotificationAppBindingImpl;
import com.brimetix.speed.booster.databinding.NotificationCleanAnimationBindingImpl;
import com.brimetix.speed.booster.databinding.NotificationCleanMainBindingImpl;
import com.brimetix.speed.booster.databinding.OneTapBoostBindingImpl;
import com.brimetix.speed.booster.databinding.OpenPermissionTipBindingImpl;
import com.brimetix.speed.booster.databinding.OptimizeFinishBindingImpl;
import com.brimetix.speed.booster.databinding.RateFeedbackDialogBindingImpl;
import com.brimetix.speed.booster.databinding.SettingBinding;
import com.brimetix.speed.booster.databinding.SimilarPhotoBindingImpl;
import com.brimetix.speed.booster.databinding.SplashBindingImpl;
import com.brimetix.speed.booster.databinding.TabsBindingImpl;
import com.brimetix.speed.booster.databinding.ToolbarTabsBinding;
import com.brimetix.speed.booster.databinding.UninstallAppBindingImpl;
import com.brimetix.speed.booster.databinding.ViewAccessibilityTipBindingImpl;
import com.brimetix.speed.booster.databinding.ViewBatteryOptimizeBindingImpl;
import com.brimetix.speed.booster.databinding.ViewBoostOptimizeBindingImpl;

/**
 * What the data-binding compiler would generate for the app: the binding implementation of each
 * layout, created for a view inflated from it (its root tagged "layout/<name>_0").
 */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        String name = view.getResources().getResourceEntryName(layoutId);
        if (!tag.equals("layout/" + name + "_0")) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        switch (layoutId) {
            case R.layout.activity_app_manager:
                return new ActivityAppManagerBindingImpl(bindingComponent, view);
            case R.layout.activity_clean_photo:
                return new TabsBindingImpl(bindingComponent, view);
            case R.layout.activity_main:
                return new HomeActivityBindingImpl(bindingComponent, view);
            case R.layout.activity_network_stats:
                return new NetworkStatsBindingImpl(bindingComponent, view);
            case R.layout.activity_open_permission_tip:
                return new OpenPermissionTipBindingImpl(bindingComponent, view);
            case R.layout.clean_photo_activity:
                return new ToolbarTabsBinding(bindingComponent, view);
            case R.layout.dialog_accessibility_tip:
                return new AccessibilityTipBindingImpl(bindingComponent, view);
            case R.layout.dialog_add_game:
                return new AddGameBindingImpl(bindingComponent, view);
            case R.layout.dialog_app_info:
                return new AppInfoBindingImpl(bindingComponent, view);
            case R.layout.dialog_back_up:
                return new DialogBackupProgressBindingImpl(bindingComponent, view);
            case R.layout.dialog_backup_apk_info:
                return new DialogBackupApkInfoBindingImpl(bindingComponent, view);
            case R.layout.dialog_battery_usage:
                return new DialogBatteryUsageBindingImpl(bindingComponent, view);
            case R.layout.dialog_delete_photo:
                return new DialogDeletePhotoBindingImpl(bindingComponent, view);
            case R.layout.dialog_gamebox_tutorial:
                return new DialogGameboxTutorialBindingImpl(bindingComponent, view);
            case R.layout.dialog_notification_clean_confirm:
                return new DialogNotificationCleanConfirmBindingImpl(bindingComponent, view);
            case R.layout.dialog_upgrade_info:
                return new DialogUpgradeInfoBindingImpl(bindingComponent, view);
            case R.layout.fragment_apk_files:
                return new FragmentApkFilesBindingImpl(bindingComponent, view);
            case R.layout.fragment_app_manager:
                return new FragmentAppManagerBindingImpl(bindingComponent, view);
            case R.layout.fragment_battery_analyze:
                return new FragmentBatteryAnalyzeBindingImpl(bindingComponent, view);
            case R.layout.fragment_battery_info:
                return new FragmentBatteryInfoBindingImpl(bindingComponent, view);
            case R.layout.fragment_big_ad:
                return new NativeAdBinding(bindingComponent, view);
            case R.layout.fragment_cpu_info:
                return new CpuInfoBinding(bindingComponent, view);
            case R.layout.fragment_device_home:
                return new DeviceHomeBinding(bindingComponent, view);
            case R.layout.fragment_device_info:
                return new DeviceInfoBinding(bindingComponent, view);
            case R.layout.fragment_device_overview:
                return new DeviceOverviewBinding(bindingComponent, view);
            case R.layout.fragment_device_status:
                return new FragmentDeviceStatusBindingImpl(bindingComponent, view);
            case R.layout.fragment_game_boost_animation:
                return new CircleIconBindingImpl(bindingComponent, view);
            case R.layout.fragment_gamebox:
                return new GameBoxBindingImpl(bindingComponent, view);
            case R.layout.fragment_gpu_info:
                return new GpuInfoBindingImpl(bindingComponent, view);
            case R.layout.fragment_grid_photo:
                return new GridPhotoBindingImpl(bindingComponent, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(bindingComponent, view);
            case R.layout.fragment_home_ad_pager:
                return new HomeAdPagerBindingImpl(bindingComponent, view);
            case R.layout.fragment_install_apk_clean:
                return new FragmentInstallApkCleanBindingImpl(bindingComponent, view);
            case R.layout.fragment_network_status:
                return new FragmentNetworkStatusBindingImpl(bindingComponent, view);
            case R.layout.fragment_notification_applist:
                return new FragmentNotificationApplistBindingImpl(bindingComponent, view);
            case R.layout.fragment_notification_clean_animation:
                return new NotificationCleanAnimationBindingImpl(bindingComponent, view);
            case R.layout.fragment_notification_clean_main:
                return new NotificationCleanMainBindingImpl(bindingComponent, view);
            case R.layout.fragment_one_tap_boost:
                return new OneTapBoostBindingImpl(bindingComponent, view);
            case R.layout.fragment_optimize_finish:
                return new OptimizeFinishBindingImpl(bindingComponent, view);
            case R.layout.fragment_optimize_result:
                return new FragmentOptimizeResultBindingImpl(bindingComponent, view);
            case R.layout.fragment_photo_browser:
                return new FragmentPhotoBrowserBindingImpl(bindingComponent, view);
            case R.layout.fragment_scan_clean:
                return new FragmentScanCleanBindingImpl(bindingComponent, view);
            case R.layout.fragment_scan_cpu:
                return new FragmentScanCpuBindingImpl(bindingComponent, view);
            case R.layout.fragment_scan_memory:
                return new FragmentScanMemoryBindingImpl(bindingComponent, view);
            case R.layout.fragment_scanning:
                return new FragmentScanningBindingImpl(bindingComponent, view);
            case R.layout.fragment_setting:
                return new SettingBinding(bindingComponent, view);
            case R.layout.fragment_similar_photo:
                return new SimilarPhotoBindingImpl(bindingComponent, view);
            case R.layout.fragment_splash:
                return new SplashBindingImpl(bindingComponent, view);
            case R.layout.fragment_storage_capacity:
                return new DashboardBindingImpl(bindingComponent, view);
            case R.layout.fragment_uninstall_app:
                return new UninstallAppBindingImpl(bindingComponent, view);
            case R.layout.item_ad_collage:
                return new AdCollageItemBindingImpl(bindingComponent, view);
            case R.layout.item_app_memory_info:
                return new AppMemoryItemBindingImpl(bindingComponent, view);
            case R.layout.item_app_notification_info:
                return new ItemAppNotificationInfoBindingImpl(bindingComponent, view);
            case R.layout.item_back_up_apk:
                return new ItemBackUpApkBindingImpl(bindingComponent, view);
            case R.layout.item_battery_usage:
                return new ItemBatteryUsageBindingImpl(bindingComponent, view);
            case R.layout.item_cpu_running_app:
                return new ItemCpuRunningAppBindingImpl(bindingComponent, view);
            case R.layout.item_device_info:
                return new ItemDeviceInfoBindingImpl(bindingComponent, view);
            case R.layout.item_game_app:
                return new ItemNameIconBindingImpl(bindingComponent, view);
            case R.layout.item_game_edit:
                return new ItemGameEditBindingImpl(bindingComponent, view);
            case R.layout.item_grid_photo:
                return new ItemGridPhotoBindingImpl(bindingComponent, view);
            case R.layout.item_installed_apk:
                return new ItemInstalledApkBindingImpl(bindingComponent, view);
            case R.layout.item_installed_app_info:
                return new ItemInstalledAppInfoBindingImpl(bindingComponent, view);
            case R.layout.item_main_function:
                return new ItemSpeedBindingImpl(bindingComponent, view);
            case R.layout.item_network_app:
                return new ItemNetworkAppBindingImpl(bindingComponent, view);
            case R.layout.item_notification_app:
                return new ItemNotificationAppBindingImpl(bindingComponent, view);
            case R.layout.item_photo_image:
                return new ItemPhotoImageBindingImpl(bindingComponent, view);
            case R.layout.item_running_app:
                return new ItemRunningAppBindingImpl(bindingComponent, view);
            case R.layout.notification_app:
                return new NotificationAppBindingImpl(bindingComponent, view);
            case R.layout.rate_feedback_dialog:
                return new RateFeedbackDialogBindingImpl(bindingComponent, view);
            case R.layout.view_accessibility_tip:
                return new ViewAccessibilityTipBindingImpl(bindingComponent, view);
            case R.layout.view_battery_optimize:
                return new ViewBatteryOptimizeBindingImpl(bindingComponent, view);
            case R.layout.view_boost_optimize:
                return new ViewBoostOptimizeBindingImpl(bindingComponent, view);
            case R.layout.view_clean_optimize:
                return new CleanOptimizeBindingImpl(bindingComponent, view);
            case R.layout.view_cooler_optimize:
                return new CoolerOptimizeBindingImpl(bindingComponent, view);
            default:
                return null;
        }
    }
}
