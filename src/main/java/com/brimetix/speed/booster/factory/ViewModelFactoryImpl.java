package com.brimetix.speed.booster.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brimetix.speed.booster.di.component.AppComponent;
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

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Creates each view model through the view-model component.
 */
public class ViewModelFactoryImpl implements ViewModelProvider.Factory {

    private final Map<Class<?>, Callable<? extends ViewModel>> creators = new HashMap<>();

    public ViewModelFactoryImpl(AppComponent component) {
        creators.put(NetworkViewModel.class, component::networkViewModel);
        creators.put(ApkFilesViewModel.class, component::apkFilesViewModel);
        creators.put(BatteryViewModel.class, component::batteryViewModel);
        creators.put(GameBoxViewModel.class, component::gameBoxViewModel);
        creators.put(CleanViewModel.class, component::cleanViewModel);
        creators.put(PhotoCleanViewModel.class, component::photoCleanViewModel);
        creators.put(MemoryViewModel.class, component::memoryViewModel);
        creators.put(DeviceInfoViewModel.class, component::deviceInfoViewModel);
        creators.put(GpuInfoViewModel.class, component::gpuInfoViewModel);
        creators.put(CpuViewModel.class, component::cpuViewModel);
        creators.put(HomeViewModel.class, component::homeViewModel);
        creators.put(DeviceStatusViewModel.class, component::deviceStatusViewModel);
        creators.put(NotificationCleanViewModel.class, component::notificationCleanViewModel);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Callable<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<?>, Callable<? extends ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            return (T) creator.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
