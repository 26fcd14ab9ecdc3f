package com.brimetix.speed.booster.window;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.CleanOptimizeBinding;
import com.brimetix.speed.booster.databinding.CoolerOptimizeBinding;
import com.brimetix.speed.booster.databinding.ViewAccessibilityTipBinding;
import com.brimetix.speed.booster.databinding.ViewBatteryOptimizeBinding;
import com.brimetix.speed.booster.databinding.ViewBoostOptimizeBinding;
import com.brimetix.speed.booster.util.DensityUtil;
import com.brimetix.speed.booster.util.PermissionUtils;

import java.util.Collections;
import java.util.List;

/**
 * The one window the app lays over other apps: the progress view of an accessibility run, which
 * hides the Settings pages the service drives, or the tip shown over the accessibility settings.
 * Nothing is shown without the overlay permission.
 */
public class OverlayManager {

    public @interface OptimizeType {
        int BATTERY = 0;
        int CPU = 1;
        int BOOST = 2;
        int CLEAN = 3;
    }

    /**
     * Type of the tip that tells the user to switch the app's accessibility service on.
     */
    public static final int TYPE_ACCESSIBILITY_TIP = 4;

    private static final OverlayManager INSTANCE = new OverlayManager();

    private Context context;
    private View overlayView;
    private ViewBatteryOptimizeBinding batteryBinding;
    private int packageCount;
    private int packageIndex;

    public static OverlayManager getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the tip overlay (TYPE_ACCESSIBILITY_TIP) or an optimize type's view with no packages.
     */
    public void show(Context context, int type) {
        show(context, type, Collections.<String>emptyList());
    }

    /**
     * Replaces any overlay already up with the view of the given type; packages gives the count
     * the progress is shown against.
     */
    public void show(Context context, int type, List<String> packages) {
        if (!PermissionUtils.canDrawOverlays(context)) {
            return;
        }
        dismiss();
        this.context = context.getApplicationContext();
        packageCount = packages.size();
        packageIndex = 0;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        switch (type) {
            case OptimizeType.BATTERY:
                batteryBinding = ViewBatteryOptimizeBinding.inflate(inflater);
                batteryBinding.txtTotalNum.setText(String.valueOf(packageCount));
                overlayView = batteryBinding.getRoot();
                break;
            case OptimizeType.CPU:
                overlayView = CoolerOptimizeBinding.inflate(inflater).getRoot();
                break;
            case OptimizeType.BOOST:
                overlayView = ViewBoostOptimizeBinding.inflate(inflater).getRoot();
                break;
            case OptimizeType.CLEAN:
                overlayView = CleanOptimizeBinding.inflate(inflater).getRoot();
                break;
            default:
                ViewAccessibilityTipBinding tipBinding = ViewAccessibilityTipBinding.inflate(inflater);
                tipBinding.tvAppName.setText(R.string.app_name);
                tipBinding.tvDesc.setText(this.context.getString(R.string.accessibility_tip_desc,
                        this.context.getString(R.string.app_name)));
                tipBinding.switchCompat.setChecked(true);
                tipBinding.btnOk.setOnClickListener(v -> dismiss());
                overlayView = tipBinding.getRoot();
                break;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        getWindowManager().addView(overlayView, params);
    }

    public boolean isShowing() {
        return overlayView != null;
    }

    public void dismiss() {
        if (overlayView == null) {
            return;
        }
        try {
            getWindowManager().removeView(overlayView);
        } catch (IllegalArgumentException e) {
            // already removed from the window manager
            e.printStackTrace();
        }
        overlayView = null;
        batteryBinding = null;
    }

    /**
     * Moves the progress on to the package and opens its app-details page in Settings, where the
     * accessibility service takes over.
     */
    public void updatePackage(String packageName) {
        if (overlayView == null) {
            return;
        }
        packageIndex++;
        if (batteryBinding != null) {
            batteryBinding.txtCurrentNum.setText(String.valueOf(packageIndex));
            batteryBinding.circleProgressBar.setProgress(packageIndex * 100 / Math.max(packageCount, 1));
            try {
                batteryBinding.imgIcon.setImageDrawable(context.getPackageManager().getApplicationIcon(packageName));
            } catch (PackageManager.NameNotFoundException e) {
                batteryBinding.imgIcon.setImageResource(R.drawable.placeholder);
            }
        }
        DensityUtil.openAppDetails(context, packageName);
    }

    private WindowManager getWindowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
