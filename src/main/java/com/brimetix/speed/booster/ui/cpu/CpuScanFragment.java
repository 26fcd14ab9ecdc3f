package com.brimetix.speed.booster.ui.cpu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.core.TempType;
import com.brimetix.speed.booster.databinding.FragmentScanCpuBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.RunningAppItem;
import com.brimetix.speed.booster.scan.RunningAppsLoader;
import com.brimetix.speed.booster.service.AppAccessibilityService;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;
import com.brimetix.speed.booster.util.AccessibilityHelper;
import com.brimetix.speed.booster.util.SystemUtils;
import com.brimetix.speed.booster.util.TemperatureUtils;
import com.brimetix.speed.booster.util.ThreadUtil;
import com.brimetix.speed.booster.window.OverlayManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

/**
 * The CPU cooler's page: the CPU temperature in the user's unit and the running apps to stop.
 * "Cool down" stops the selected apps through the accessibility service when it is on, else
 * kills their background processes, and ends on the result screen.
 */
public class CpuScanFragment extends BaseFragment implements Injectable {

    /**
     * The scanning page stays at least this long (its sweep).
     */
    private static final long MIN_SCAN_MILLIS = 2000L;

    @Inject
    RunningAppsLoader loader;
    private FragmentScanCpuBinding binding;
    private CpuAppAdapter adapter;
    private final List<RunningAppItem> apps = new ArrayList<>();
    private long scanStartTime;

    public interface OptimizeButtonListener {
        void onOptimizeBtnClicked();
    }

    public static CpuScanFragment newInstance() {
        return new CpuScanFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_cpu, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        binding.titleText.setText(R.string.icon_cpu_cooler);
        showTemperature(TemperatureUtils.getCpuTemperature(getContext()));
        adapter = new CpuAppAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.setViewModel(this::optimize);
        loadApps();
    }

    private void setupToolbar() {
        try {
            binding.toolBar.setTitle("");
            getAppCompatActivity().setSupportActionBar(binding.toolBar);
            getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void showTemperature(float celsius) {
        if (AppSettings.getTempType(getContext()) == TempType.FAHRENHEIT) {
            binding.tempText.setText(String.format(Locale.getDefault(), "%d", Math.round(TemperatureUtils.celsiusToFahrenheit(celsius))));
            binding.tempUnitText.setText("°F");
        } else {
            binding.tempText.setText(String.format(Locale.getDefault(), "%d", Math.round(celsius)));
            binding.tempUnitText.setText("°C");
        }
    }

    private void loadApps() {
        loader.execute(new DisposableObserver<RunningAppItem>() {
            @Override
            protected void onStart() {
                scanStartTime = System.currentTimeMillis();
                apps.clear();
            }

            @Override
            public void onNext(RunningAppItem item) {
                apps.add(item);
            }

            @Override
            public void onError(Throwable e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                onComplete();
            }

            @Override
            public void onComplete() {
                long delay = Math.max(MIN_SCAN_MILLIS - (System.currentTimeMillis() - scanStartTime), 0L);
                ThreadUtil.postDelayed(CpuScanFragment.this::showApps, delay);
            }
        }, null);
    }

    private void showApps() {
        if (getView() == null) {
            return;
        }
        adapter.setItems(apps);
        binding.tempNoteText.setText(getString(R.string.cpu_temp_note, apps.size()));
        ((CpuOptizedActivity) getActivity()).onScanFinished(this);
    }

    private void optimize() {
        List<String> packages = adapter.getSelectedPackages();
        String title = getString(R.string.cpu_cooled_title);
        String result = getString(R.string.cpu_cooled_desc, packages.size());
        if (!packages.isEmpty() && AccessibilityHelper.isAppServiceEnabled(getContext())) {
            // The service force-stops them in Settings, then opens the result screen.
            AppAccessibilityService.startOptimize(getContext(), OverlayManager.OptimizeType.CPU, title, result, packages);
        } else {
            ThreadUtil.execute(() -> SystemUtils.killBackgroundProcesses(App.getInstance(), packages));
            AppPrefs.markItemOptimized("cpu_cooler");
            OptimzeResultActivity.start(getContext(), getString(R.string.icon_cpu_cooler), title, result);
        }
        finishHostActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loader.cancel();
    }
}
