/*
 * Shows the device details list and manages the camera permission that the camera rows depend on.
 * The view model's mapped LiveData is observed once the activity is created, and each emitted list
 * replaces the RecyclerView adapter. A data-bound handler on the permission button starts the
 * runtime request. A grant hides the button and reloads the data, while a permanent denial offers
 * a Snackbar that leads to the app's settings.
 */
package com.brimetix.speed.booster.ui.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.DeviceInfoBindingBase;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.util.DensityUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

public class DeviceInfoFragment extends BaseFragment implements Injectable {

    public static DeviceInfoFragment newInstance() {
        return new DeviceInfoFragment();
    }

    /**
     * Set by DeviceInfoMembersInjector, and it must be in place before onActivityCreated builds
     * the view model from it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private DeviceInfoViewModel viewModel;
    private DeviceInfoBindingBase binding;

    public interface OnCameraPermissionListener {
         void onGetCamPermissionBtnClicked();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_info,container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nested scrolling is turned off so the list does not scroll separately from its parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
        // turned back on in the next step.
        binding.permissionButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.permissionButton.getPaint().setAntiAlias(true);

        // The button stays visible only while the camera permission is missing.
        if (ActivityCompat.checkSelfPermission(getContext(),Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED ) {
            binding.permissionButton.setVisibility(View.GONE);
        }

        // A click on the button goes through this handler into the runtime permission request.
        binding.setHandler(this::requestCameraPermission);
    }

    @SuppressLint("CheckResult")
    private void requestCameraPermission(){
        // requestEach emits one Permission result per requested name, here just CAMERA. The
        // returned subscription is not kept, hence the suppressed CheckResult warning.
        new RxPermissions(getActivity()).requestEach(Manifest.permission.CAMERA)
                .subscribe(this::handlePermissionResult, DeviceInfoFragment::onPermissionError);
    }

    private void handlePermissionResult(Permission permission) throws Exception{
        if (permission.granted){
            binding.permissionButton.setVisibility(View.GONE);
            // Reloads the device data after the grant so the rows are built again with the
            // permission in place.
            viewModel.refresh();
        } else {
            // Only point to the settings when the user can no longer be asked again
            if (!permission.shouldShowRequestPermissionRationale){
                Snackbar.make(binding.getRoot(),
                        R.string.please_turn_on_camera_permission,Snackbar.LENGTH_SHORT)
                        .setAction(android.R.string.ok, this::openAppSettings)
                        .show();
            }
        }
    }

    private void openAppSettings(View view){
        // Passes the app's own package name to DensityUtil.openAppDetails, called from the
        // Snackbar's OK action.
        DensityUtil.openAppDetails(getContext(), getContext().getPackageName());
    }

    private static void onPermissionError(Throwable throwable) throws Exception{
        
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is fetched here, after onViewCreated, so viewModelFactory must already be
        // injected. ViewModelProviders keeps the same instance for this fragment across
        // configuration changes.
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(DeviceInfoViewModel.class);
        // A raw Observer is used, so onChanged casts the emitted value back to the list type.
        viewModel.getDeviceInfo().observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object o) {
                    showDeviceInfo((List<Pair<String, String>>) o);
                }
            public void showDeviceInfo(@Nullable List<Pair<String, String>> info) {
                DeviceInfoFragment self = DeviceInfoFragment.this;
                // Each emission builds a fresh adapter instead of updating the current one.
                self.binding.recyclerView.setAdapter(new DeviceInfoAdapter(info));
            }
        });
        // Starts the first load, and refresh disposes any earlier load itself.
        viewModel.refresh();
    }
}
