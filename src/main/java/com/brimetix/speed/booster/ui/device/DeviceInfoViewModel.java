/*
 * Gathers device details through an Rx chain and exposes them as title/value rows for the device
 * info screen. refresh() runs loadDeviceInfo inside Observable.create and zips its builder with
 * the hardware field from CpuInfoObservable. The result is a DeviceInfo stored in
 * deviceInfoLiveData, which getDeviceInfo maps into localized rows with rounded sizes. The single
 * disposable is shared by refresh and onCleared, so at most one load is subscribed at a time and
 * none outlives the view model.
 */
package com.brimetix.speed.booster.ui.device;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.DeviceInfo;
import com.brimetix.speed.booster.model.MemoryUsage;
import com.brimetix.speed.booster.rx.SchedulerTransforms;
import com.brimetix.speed.booster.rx.transformer.SchedulerTransformer;
import com.brimetix.speed.booster.scan.CpuInfoObservable;
import com.brimetix.speed.booster.util.CameraUtils;
import com.brimetix.speed.booster.util.DensityUtil;
import com.brimetix.speed.booster.util.SystemUtils;
import com.brimetix.speed.booster.util.VersionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DeviceInfoViewModel extends ViewModel {

  private App app;
  /**
   * Holds the latest built DeviceInfo and is written only through setValue in storeDeviceInfo.
   */
  private MutableLiveData<DeviceInfo> deviceInfoLiveData = new MutableLiveData<>();
  /**
   * Subscription of the load started by the last refresh, null before the first one.
   */
  private Disposable disposable;

  @Inject
  DeviceInfoViewModel(App app) {
    this.app = app;
  }

  void refresh() {
    // A load still running is dropped so its result cannot overwrite the newer one.
    if (disposable != null && ! disposable.isDisposed()) {
      disposable.dispose();
    }
    // loadDeviceInfo emits one builder and completes, so the zip yields at most one DeviceInfo. A
    // failure at any step is reported to Crashlytics and leaves the LiveData unchanged.
    disposable = Observable.create(this::loadDeviceInfo)
        .zipWith(CpuInfoObservable.observeField("hardware"), DeviceInfoViewModel::buildWithHardware)
        .compose(SchedulerTransforms.computationToMain())
        .compose(SchedulerTransformer.getInstance())
        .subscribe(info -> storeDeviceInfo(info),
            throwable -> FirebaseCrashlytics.getInstance().recordException(throwable));
  }

  private void loadDeviceInfo(ObservableEmitter<DeviceInfo.DeviceInfoBuilder> emitter) throws Exception {
    DeviceInfo.DeviceInfoBuilder builder = new DeviceInfo.DeviceInfoBuilder();

    MemoryUsage externalUsage = SystemUtils.getExternalStorageInfo();
    MemoryUsage internalUsage = SystemUtils.getInternalStorageInfo(app);
    if (externalUsage != null) {
      // Skipped when external storage info is null, and the storage row shows an external part
      // only when getStorageUsed() is above zero.
      builder.withStorageUsed(externalUsage.total);
    }
    // The internal storage total is stored through withAvailRam, and getAvailRam() is what the
    // storage row later reads as the internal size.
    builder.withAvailRam(internalUsage.total);
    builder.withTotalRam(SystemUtils.getTotalMemory(app));

    Pair<Integer, Integer> sizePair = getScreenSize();
    // A null means the real size could not be read, so DensityUtil's screen width and height are
    // used instead.
    if (sizePair == null) {
      sizePair = new Pair<>(DensityUtil.getScreenWidth(app), DensityUtil.getScreenHeight(app));
    }
    // Width goes to withStorageTotal and height to withStorageFree. The screen size in inches is
    // computed from the same pair and stored through withCpuLoad.
    builder.withStorageTotal(sizePair.first);
    builder.withStorageFree(sizePair.second);
    builder.withCpuLoad(DensityUtil.getScreenInches(app, sizePair.first, sizePair.second));

    List<Pair<Integer, Long>> cameraValues = CameraUtils.getCameraAreas(app);
    for (Pair<Integer, Long> value : cameraValues) {
      // Only keys 0 and 1 are kept, going to withCpuTemp and withBatteryTemp, and entries with any
      // other key are ignored.
      switch (value.first) {
        case 0:
          builder.withCpuTemp(value.second);
          break;
        case 1:
          builder.withBatteryTemp(value.second);
          break;
      }
    }

    emitter.onNext(builder);
    emitter.onComplete();
  }

  /**
   * Takes the second element of the pair from CpuInfoObservable as the hardware string and
   * finishes the builder.
   */
  private static DeviceInfo buildWithHardware(DeviceInfo.DeviceInfoBuilder builder, Pair pair) throws Exception {
    return builder.withHardware((String) pair.second).build();
  }

  private void storeDeviceInfo(DeviceInfo info) throws Exception {
    // setValue must run on the main thread, so the subscription has to deliver its result there.
    deviceInfoLiveData.setValue(info);
  }

  /**
   * Returns the full display size in pixels without subtracting system decorations, or null when
   * the reflection lookup on older versions fails.
   */
  private Pair<Integer, Integer> getScreenSize() {
    DisplayMetrics metrics = new DisplayMetrics();
    WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
    Display display = windowManager.getDefaultDisplay();
    if (VersionUtils.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
      display.getRealMetrics(metrics);
      return new Pair<>(metrics.widthPixels, metrics.heightPixels);
    } else {
      try {
        // getRealMetrics does not exist before API 17, so getRawHeight and getRawWidth are looked
        // up by reflection instead. Any failure falls through to return null.
        Method realHeight = Display.class.getMethod("getRawHeight");
        Method realWidth = Display.class.getMethod("getRawWidth");
        int realHeightValue = (int) realHeight.invoke(display);
        int realWidthValue = (int) realWidth.invoke(display);
        return new Pair<>(realWidthValue, realHeightValue);
      } catch (Exception e) {
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
      }
    }
    return null;
  }

  public LiveData<List<Pair<String, String>>> getDeviceInfo() {
    // Each call returns a new mapped LiveData, and the mapping runs on the main thread whenever
    // deviceInfoLiveData changes while the result is observed.
    return Transformations.map(deviceInfoLiveData, new Function<DeviceInfo, List<Pair<String, String>>>() {

      @Override
      public List<Pair<String, String>> apply(DeviceInfo input) {
        Context context = app;
        List<Pair<String, String>> data = new ArrayList<>();
        data.add(new Pair<>(context.getString(R.string.model), input.getDeviceName()));
        data.add(new Pair<>(context.getString(R.string.cpu), input.getHardware()));
        // The inch value from getCpuUsage() is rounded to one decimal: 5.47 becomes round(54.7) =
        // 55, then 55 / 10 = 5.5.
        data.add(new Pair<>(context.getString(R.string.screen_size),
            context.getString(R.string.format_inch, (float) Math.round(input.getCpuUsage() * 10) / 10)));
        // Converts bytes to whole gibibytes: 3,900,000,000 / 1,073,741,824 = 3.63, rounded to 4
        // and shown as 4GB.
        data.add(new Pair<>(context.getString(R.string.ram),
            String.format(Locale.getDefault(), "%dGB", Math.round(input.getTotalRam() / (1024f * 1024 * 1024)))));
        StringBuilder sb = new StringBuilder();
        if (input.getStorageUsed() > 0) {
          sb.append(context.getString(R.string.external)).append(" ")
              .append(String.format(Locale.getDefault(), "%dGB", Math.round(input.getStorageUsed() / (1024f * 1024 * 1024)))).append(" + ");
        }
        // The internal size is first rounded to whole GB and then raised to a common size, so 54
        // shows as 64GB.
        sb.append(context.getString(R.string.internal)).append(" ")
            .append(String.format(Locale.getDefault(), "%dGB", roundStorageGb(Math.round(input.getAvailRam() / (1024f * 1024 * 1024)))));
        data.add(new Pair<>(context.getString(R.string.storage), sb.toString()));
        // Prints getStorageFree() first and getStorageTotal() second, matching the height and
        // width that loadDeviceInfo passes to withStorageFree and withStorageTotal.
        data.add(new Pair<>(context.getString(R.string.resoulution),
            String.format(Locale.getDefault(), "%1$dx%2$d", input.getStorageFree(), input.getStorageTotal())));
        data.add(new Pair<>(context.getString(R.string.android_version), input.getOsVersion()));
        // Converts to decimal megapixels with one decimal place: a value of 12,192,768 / 1,000,000
        // = 12.19, then round(121.9) = 122 and 122 / 10 = 12.2. Each camera row is added only when
        // its value is above zero.
        float MEGA = 1000f * 1000;
        if (input.getBatteryTemp() > 0) {
          data.add(new Pair<>(context.getString(R.string.front_camera),
              context.getString(R.string.format_mega_pixels, (float) Math.round(input.getBatteryTemp() / MEGA * 10) / 10)));
        }
        if (input.getCpuTemp() > 0) {
          data.add(new Pair<>(context.getString(R.string.rear_camera),
              context.getString(R.string.format_mega_pixels, (float) Math.round(input.getCpuTemp() / MEGA * 10) / 10)));
        }
        return data;
      }

      // Rounds up to the next common storage size
      private int roundStorageGb(int memoryGb) {
        if (memoryGb < 8) {
          return 8;
        } else if (memoryGb <= 16) {
          return 16;
        } else if (memoryGb <= 32) {
          return 32;
        } else if (memoryGb <= 64) {
          return 64;
        } else if (memoryGb <= 128) {
          return 128;
        } else if (memoryGb <= 256) {
          return 256;
        } else if (memoryGb <= 512) {
          return 512;
        } else {
          return 1024;
        }
      }
    });
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    if (disposable != null && ! disposable.isDisposed()) {
      disposable.dispose();
    }
  }
}
