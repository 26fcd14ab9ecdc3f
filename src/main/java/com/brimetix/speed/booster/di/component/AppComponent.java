package com.brimetix.speed.booster.di.component;

import com.brimetix.speed.booster.ui.appmanager.ApkFilesViewModel;
import com.brimetix.speed.booster.ui.battery.BatteryViewModel;
import com.brimetix.speed.booster.ui.gamebox.GameBoxViewModel;
import com.brimetix.speed.booster.ui.clean.CleanViewModel;
import com.brimetix.speed.booster.ui.cleanphoto.PhotoCleanViewModel;
import com.brimetix.speed.booster.ui.main.DeviceStatusViewModel;
import com.brimetix.speed.booster.ui.main.HomeViewModel;
import com.brimetix.speed.booster.ui.memory.MemoryViewModel;
import com.brimetix.speed.booster.ui.device.CpuViewModel;
import com.brimetix.speed.booster.ui.device.DeviceInfoViewModel;
import com.brimetix.speed.booster.ui.device.GpuInfoViewModel;
import com.brimetix.speed.booster.ui.network.NetworkViewModel;
import com.brimetix.speed.booster.ui.notificationclean.NotificationCleanViewModel;

import dagger.Subcomponent;

/**
 * Creates the view models; ViewModelFactoryImpl asks it for each one.
 */
@Subcomponent
public interface AppComponent {

    @Subcomponent.Builder
    interface ViewModelFactoryProvider {
        AppComponent getDependencies();
    }

    NetworkViewModel networkViewModel();

    ApkFilesViewModel apkFilesViewModel();

    BatteryViewModel batteryViewModel();
    GameBoxViewModel gameBoxViewModel();
    CleanViewModel cleanViewModel();
    PhotoCleanViewModel photoCleanViewModel();
    MemoryViewModel memoryViewModel();
    DeviceInfoViewModel deviceInfoViewModel();
    GpuInfoViewModel gpuInfoViewModel();
    CpuViewModel cpuViewModel();
    HomeViewModel homeViewModel();
    DeviceStatusViewModel deviceStatusViewModel();
    NotificationCleanViewModel notificationCleanViewModel();
}
