package com.brimetix.speed.booster.ui.memory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.databinding.FragmentScanMemoryBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.RunningAppItem;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;
import com.brimetix.speed.booster.util.AccessibilityHelper;
import com.brimetix.speed.booster.util.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The memory boost page: the running apps with the memory each holds, the selected ones summed in
 * the header. "Boost" stops them through the accessibility service when it is on, else kills their
 * background processes and opens the result screen.
 */
public class MemoryScanFragment extends BaseFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private MemoryViewModel viewModel;
    private FragmentScanMemoryBinding binding;
    private MemoryAppAdapter adapter;
    private List<RunningAppItem> apps = new ArrayList<>();
    /**
     * The notification-bar row starts checked whenever it is shown.
     */
    private boolean notificationEnabled = false;

    public interface BoostClickListener {
        void onBoostBtnClicked();
    }

    public static MemoryScanFragment newInstance() {
        return new MemoryScanFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_memory, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        binding.titleText.setText(R.string.icon_phone_booster);
        adapter = new MemoryAppAdapter(this::onAppClicked);
        binding.recyclerView.setAdapter(adapter);
        binding.setViewModel(this::boost);
        if (AppSettings.shouldShowNotification(getContext())) {
            binding.notificationToggleLayout.setVisibility(View.VISIBLE);
            notificationEnabled = true;
        }
        binding.imageTag.setOnClickListener(v -> {
            notificationEnabled = !notificationEnabled;
            binding.imageTag.setImageResource(notificationEnabled ? R.drawable.checked : R.drawable.check);
        });

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MemoryViewModel.class);
        viewModel.getApps().observe(getViewLifecycleOwner(), this::showApps);
        viewModel.getCompleted().observe(getViewLifecycleOwner(),
                done -> ((CleanMemoryActivity) getActivity()).onScanFinished(this));
        viewModel.getRefreshSignal().observe(getViewLifecycleOwner(), signal -> showResult());
        if (!viewModel.hasApps()) {
            viewModel.loadApps();
        }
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

    private void showApps(List<RunningAppItem> apps) {
        this.apps = apps;
        adapter.setItems(apps);
        binding.appsNumText.setText(getString(R.string.memory_running_apps, apps.size()));
        updateSummary();
    }

    private void onAppClicked(RunningAppItem item) {
        viewModel.rememberSelection(item);
        updateSummary();
    }

    /**
     * The memory of the selected apps, as a number and its unit.
     */
    private void updateSummary() {
        String size = SystemUtils.formatSize(selectedMemory());
        int space = size.lastIndexOf(' ');
        binding.sumMemoryText.setText(size.substring(0, space));
        binding.sumMemoryUnitText.setText(size.substring(space + 1));
    }

    private long selectedMemory() {
        long sum = 0;
        for (RunningAppItem item : apps) {
            if (item.isSelected()) {
                sum += item.getMemoryBytes();
            }
        }
        return sum;
    }

    private int selectedCount() {
        int count = 0;
        for (RunningAppItem item : apps) {
            if (item.isSelected()) {
                count++;
            }
        }
        return count;
    }

    private void boost() {
        int count = selectedCount();
        viewModel.setCategory(getString(R.string.memory_boosted_title));
        viewModel.setKeyword(getString(R.string.memory_boosted_desc, count, SystemUtils.formatSize(selectedMemory())));
        viewModel.saveSelections();
        if (notificationEnabled) {
            viewModel.enableNotificationIfNeeded();
        }
        if (count > 0 && AccessibilityHelper.isAppServiceEnabled(getContext())) {
            // The service force-stops them in Settings, then opens the result screen.
            viewModel.startBoostFromSelection();
            finishHostActivity();
        } else {
            viewModel.refresh();
        }
    }

    /**
     * The selected apps are being killed: the result screen follows.
     */
    private void showResult() {
        AppPrefs.markItemOptimized("phone_booster");
        OptimzeResultActivity.start(getContext(), getString(R.string.icon_phone_booster),
                viewModel.getCategory(), viewModel.getKeyword());
        finishHostActivity();
    }
}
