package com.brimetix.speed.booster.ui.device;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.CpuInfoBindingBase;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.CpuInfo;
import com.brimetix.speed.booster.ui.common.BaseFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * The CPU section of the device tab: the processor, its core count and its clock range.
 */
public class CpuInfoFragment extends BaseFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private CpuInfoBindingBase binding;

    public static CpuInfoFragment newInstance() {
        return new CpuInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cpu_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.tvCpuModel.setText(Build.HARDWARE);
        CpuViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(CpuViewModel.class);
        viewModel.getCpuInfo().observe(getViewLifecycleOwner(), this::showCores);
        viewModel.refresh();
    }

    /**
     * The range runs from the lowest minimum to the highest maximum of all cores.
     */
    private void showCores(List<CpuInfo> cores) {
        binding.tvCores.setText(String.valueOf(cores.size()));
        if (cores.isEmpty()) {
            return;
        }
        CpuInfo min = cores.get(0);
        CpuInfo max = cores.get(0);
        for (CpuInfo core : cores) {
            if (core.getMinFreq() < min.getMinFreq()) {
                min = core;
            }
            if (core.getMaxFreq() > max.getMaxFreq()) {
                max = core;
            }
        }
        binding.tvClockRange.setText(getString(R.string.format_clock_range,
                min.getMinFreqLabel(), max.getMaxFreqLabel()));
    }
}
