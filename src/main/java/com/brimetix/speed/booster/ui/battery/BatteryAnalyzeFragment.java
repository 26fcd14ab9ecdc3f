package com.brimetix.speed.booster.ui.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.FragmentBatteryAnalyzeBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.SizedAppItem;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;
import com.brimetix.speed.booster.util.AccessibilityHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the battery level with the time it is estimated to last, and lists the running apps as
 * the scan finds them. "Optimize" stops the selected apps through the accessibility service when
 * it is on; otherwise it kills them, plays BatteryOptimizeFragment and opens the result screen.
 * A tap on the running-apps row shows each app's share of the CPU time.
 */
public class BatteryAnalyzeFragment extends BaseFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private BatteryViewModel viewModel;
    private FragmentBatteryAnalyzeBinding binding;
    private RunningAppAdapter adapter;

    /**
     * The sticky battery broadcast gives the level at once and again on every change.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            if (level >= 0 && scale > 0) {
                viewModel.updatePercent(level * 100 / scale);
            }
        }
    };

    public static BatteryAnalyzeFragment newInstance() {
        return new BatteryAnalyzeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBatteryAnalyzeBinding.inflate(inflater, container, false);
        binding.setPresenter(new AnalyzeActionListener() {
            @Override
            public void onBackClick() {
                finishHostActivity();
            }

            @Override
            public void onSubtitleClick() {
                optimize();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BatteryViewModel.class);

        adapter = new RunningAppAdapter(item -> viewModel.recordSelection(item));
        binding.recyclerView.setAdapter(adapter);
        binding.lyRunningAppNum.setOnClickListener(v -> BatteryUsageDialog.showUsages(getChildFragmentManager(), adapter.getApps()));
        // "Optimize" is offered once the scan has finished.
        binding.tvSubtitle.setVisibility(View.GONE);

        viewModel.getPercent().observe(getViewLifecycleOwner(), percent -> {
            binding.tvPercent.setText(getString(R.string.battery_percent_format, percent));
            binding.progressBar.setProgress(percent);
        });
        viewModel.getRemainingTime().observe(getViewLifecycleOwner(), minutes ->
                binding.tvTimeLeft.setText(getString(R.string.battery_time_left_format, minutes / 60, minutes % 60)));
        viewModel.getCurrentApp().observe(getViewLifecycleOwner(), app -> {
            adapter.addItem(app);
            showAppsNum();
        });
        viewModel.getFinished().observe(getViewLifecycleOwner(), finished ->
                binding.tvSubtitle.setVisibility(finished ? View.VISIBLE : View.GONE));
        viewModel.getApps().observe(getViewLifecycleOwner(), this::showOptimizeAnimation);
        viewModel.startScan();
    }

    @Override
    public void onStart() {
        super.onStart();
        requireContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onStop() {
        requireContext().unregisterReceiver(batteryReceiver);
        super.onStop();
    }

    private void showAppsNum() {
        binding.tvAppsNum.setText(getString(R.string.running_apps_num_format, adapter.getItemCount()));
    }

    private void optimize() {
        viewModel.saveSelection();
        if (AccessibilityHelper.isAppServiceEnabled(getContext())) {
            viewModel.stopAppsAndReport();
            finishHostActivity();
        } else {
            viewModel.computeResults();
        }
    }

    /**
     * The stopped apps pass by one by one; at the end the result screen replaces this screen.
     */
    private void showOptimizeAnimation(List<SizedAppItem> apps) {
        FragmentActivity activity = requireActivity();
        String tool = getString(R.string.icon_battery_saver);
        String title = viewModel.getSearchKey();
        String result = viewModel.getSortOrder();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, BatteryOptimizeFragment.newInstance(() -> {
                    OptimzeResultActivity.start(activity, tool, title, result);
                    activity.finish();
                }, apps))
                .commitAllowingStateLoss();
    }

    public interface AnalyzeActionListener {
        void onBackClick();

        void onSubtitleClick();
    }
}
