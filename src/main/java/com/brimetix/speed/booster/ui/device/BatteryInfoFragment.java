package com.brimetix.speed.booster.ui.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.core.TempType;
import com.brimetix.speed.booster.databinding.FragmentBatteryInfoBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.util.TemperatureUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The battery section of the device tab: level, state and health from the battery broadcast, and
 * a link to the battery saver.
 */
public class BatteryInfoFragment extends BaseFragment implements Injectable {

    /**
     * Click on the battery saver link.
     */
    public interface OnGotoBatteryClickListener {
        void onGotoBatteryBtnClicked();
    }

    private FragmentBatteryInfoBinding binding;
    private final DeviceInfoAdapter adapter = new DeviceInfoAdapter();

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            adapter.submitList(buildRows(intent));
        }
    };

    public static BatteryInfoFragment newInstance() {
        return new BatteryInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battery_info, container, false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.setPresenter(() -> BatteryAnalyzeActivity.start(getContext()));
        return binding.getRoot();
    }

    /**
     * The battery broadcast is sticky: registering delivers the current state at once.
     */
    @Override
    public void onStart() {
        super.onStart();
        getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onStop() {
        super.onStop();
        getContext().unregisterReceiver(batteryReceiver);
    }

    private List<Pair<String, String>> buildRows(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        float celsius = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        int millivolts = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        String[] statusNames = getResources().getStringArray(R.array.battery_status);
        String[] healthNames = getResources().getStringArray(R.array.battery_health);

        List<Pair<String, String>> rows = new ArrayList<>();
        rows.add(new Pair<>(getString(R.string.battery_level), Math.round(level * 100f / scale) + "%"));
        rows.add(new Pair<>(getString(R.string.battery_status),
                statusNames[status < statusNames.length ? status : BatteryManager.BATTERY_STATUS_UNKNOWN]));
        rows.add(new Pair<>(getString(R.string.battery_health),
                healthNames[health < healthNames.length ? health : BatteryManager.BATTERY_HEALTH_UNKNOWN]));
        if (AppSettings.getTempType(getContext()) == TempType.FAHRENHEIT) {
            rows.add(new Pair<>(getString(R.string.battery_temperature),
                    String.format(Locale.getDefault(), "%.1f°F", TemperatureUtils.celsiusToFahrenheit(celsius))));
        } else {
            rows.add(new Pair<>(getString(R.string.battery_temperature),
                    String.format(Locale.getDefault(), "%.1f°C", celsius)));
        }
        rows.add(new Pair<>(getString(R.string.battery_voltage),
                String.format(Locale.getDefault(), "%.2fV", millivolts / 1000f)));
        rows.add(new Pair<>(getString(R.string.battery_technology),
                String.valueOf(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY))));
        return rows;
    }
}
