/*
 * Shows per-app network speeds and the total upload and download speed, plus the Wi-Fi name when
 * Wi-Fi is connected. The view model is obtained in onActivityCreated, and its two LiveData
 * streams drive the list and the header. Polling runs only between onStart, which calls loadApps,
 * and onStop, which calls clearStats, so coming back to the screen starts a fresh load with reset
 * counters. Tapping a row's stop button opens that app's details page.
 */
package com.brimetix.speed.booster.ui.network;

import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.FragmentNetworkStatusBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.AppCacheItem;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.util.DensityUtil;
import com.brimetix.speed.booster.util.SystemUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class NetworkStatusFragment extends BaseFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private NetworkAppAdapter adapter;
    private NetworkViewModel viewModel;
    private FragmentNetworkStatusBinding binding;

    public static NetworkStatusFragment newInstance() {
        Bundle args = new Bundle();
        NetworkStatusFragment fragment = new NetworkStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_network_status, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter exists before onActivityCreated registers observers, so showApps can hand it
        // data as soon as it arrives.
        adapter = new NetworkAppAdapter(this::onAppClicked);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onAppClicked(AppCacheItem item) {
        DensityUtil.openAppDetails(getContext(), item.getPackageName());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModelFactory must already be injected when this runs; the view model survives
        // configuration changes while the fragment is recreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NetworkViewModel.class);
        viewModel.getAppsData().observe(this, this::showApps);
        viewModel.getTrafficData().observe(this, NetworkStatusFragment::onTrafficLoaded);
        viewModel.getTrafficData().observe(this, this::showTraffic);

        // If Wi-Fi is not connected, the name view keeps the visibility set in the layout.
        if (SystemUtils.isWifiConnected(getContext())) {
            binding.tvWifiName.setVisibility(View.VISIBLE);
            binding.tvWifiName.setText(SystemUtils.getWifiSsid(getContext()));
        }
    }

    private static void onTrafficLoaded(Pair<Long, Long> data) {
    }

    private void showApps(List<AppCacheItem> data) {
        // The loading indicator is hidden on the first list delivered and stays hidden on later
        // ticks.
        binding.loadingView.setVisibility(View.GONE);
        adapter.setItems(data);
    }

    private void showTraffic(Pair<Long, Long> data) {
        // data.first is shown with the up arrow and data.second with the down arrow.
        binding.tvTxSpeed.setText(String.format(Locale.getDefault(), "\u2191 %s",
                SystemUtils.formatSpeed(data.first)));
        binding.tvRxSpeed.setText(String.format(Locale.getDefault(), "\u2193 %s",
                SystemUtils.formatSpeed(data.second)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on viewModel having been set in onActivityCreated, which runs before onStart.
        viewModel.loadApps();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Stops the polling and total-speed streams while the screen is hidden and forgets the
        // previous counters.
        viewModel.clearStats();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
