/*
 * Holds the GPU renderer and vendor strings as LiveData and saves them through AppPrefs. The
 * constructor seeds both LiveData values from stored preferences, and isLoaded tells the fragment
 * whether it still needs to query OpenGL. The setters save new values and post them, so they can
 * be called from any thread.
 */
package com.brimetix.speed.booster.ui.device;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.AppPrefs;

import javax.inject.Inject;

public class GpuInfoViewModel extends ViewModel {

    private App app;
    private MutableLiveData<String> renderer = new MutableLiveData<>();
    private MutableLiveData<String> vendor = new MutableLiveData<>();
    private String gpuModel;
    private String gpuVendor;

    @Inject
    GpuInfoViewModel(App app) {
        this.app = app;
        gpuModel = AppPrefs.getGpuModel();
        gpuVendor = AppPrefs.getGpuVendor();
        // A null stored value leaves that LiveData unset, so isLoaded stays false.
        if (gpuModel != null) {
            renderer.setValue(gpuModel);
        }
        if (gpuVendor != null) {
            vendor.setValue(gpuVendor);
        }
    }

    public boolean isLoaded() {
        // Both strings must be non-empty, so a single missing value is enough to make the fragment
        // query the GPU again.
        return ! TextUtils.isEmpty(renderer.getValue())
                && ! TextUtils.isEmpty(vendor.getValue());
    }

    public void setRenderer(String renderer) {
        AppPrefs.setGpuModel(renderer);
        this.renderer.postValue(renderer);
    }

    public void setVendor(String vendor) {
        AppPrefs.setGpuVendor(vendor);
        this.vendor.postValue(vendor);
    }

    public LiveData<String> getRenderer() {
        return renderer;
    }

    public LiveData<String> getVendor() {
        return vendor;
    }
}
