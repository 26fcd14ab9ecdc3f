/*
 * Hosts the device overview screen by inflating the overview layout and placing four child
 * fragments for device, CPU, battery and GPU details into their containers. It also fades in the
 * toolbar shadow as the page scrolls. The binding is kept in a FragmentHolder tied to this
 * fragment, and the scroll listener reads it through that holder on each scroll event.
 */
package com.brimetix.speed.booster.ui.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.DeviceOverviewBindingBase;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.util.DensityUtil;
import com.brimetix.speed.booster.util.FragmentHolder;

public class DeviceOverviewFragment extends BaseFragment implements Injectable {

    public static DeviceOverviewFragment newInstance() {
        return new DeviceOverviewFragment();
    }

    private FragmentHolder<DeviceOverviewBindingBase> binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentHolder<>(this,
                DataBindingUtil.inflate(inflater, R.layout.fragment_device_overview, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added once: the child fragment manager keeps them when the view is created again.
        if (getChildFragmentManager().findFragmentById(R.id.container_device_info) == null) {
            // Only the device info container is checked, because the four fragments are added
            // together in one commit, so its presence stands for all of them.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container_device_info, DeviceInfoFragment.newInstance())
                    .add(R.id.container_cpu_info, CpuInfoFragment.newInstance())
                    .add(R.id.container_battery_info, BatteryInfoFragment.newInstance())
                    .add(R.id.container_gpu_info, GpuInfoFragment.newInstance())
                    .commit();
        }


        binding.getValue().scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // Converts 20 dp to pixels once, when the listener is created, and the shadow reaches
            // full opacity at this scroll distance.
            int scrollThreshold = DensityUtil.dpToPx(getContext(), 20f);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: if the threshold comes to 40 px, scrollY 10 gives alpha 0.25, and
                // scrollY 80 gives 2, which is clamped to 1.
                float progress = (float) scrollY / scrollThreshold;
                if (binding.getValue() != null) {
                    binding.getValue().toolbarShadow.setAlpha(MathUtils.clamp(progress, 0f, 1f));
                }
            }
        });
    }
}
