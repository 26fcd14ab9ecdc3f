/*
 * Shows the GPU renderer and vendor strings, reading them from OpenGL only when the view model
 * does not already hold both. In that case a 1x1 GLSurfaceView is added to the layout. Its
 * renderer reads the strings on the GL thread when the surface is created, hands them to the view
 * model, then removes the surface on the main thread. The fragment observes the two LiveData
 * values, writes them into text views, and forwards onResume and onPause to the surface while it
 * exists.
 */
package com.brimetix.speed.booster.ui.device;

import android.opengl.GLSurfaceView;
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
import com.brimetix.speed.booster.databinding.GpuInfoBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.util.ThreadUtil;

import javax.inject.Inject;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GpuInfoFragment extends BaseFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Non-null only between createGlSurfaceView and removeGlSurfaceView, and onResume and onPause
     * use it to decide whether to forward.
     */
    private GLSurfaceView glSurfaceView;
    private GpuInfoBinding binding;
    private GpuInfoViewModel viewModel;


    public static GpuInfoFragment newInstance() {
        
        Bundle args = new Bundle();
        
        GpuInfoFragment fragment = new GpuInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gpu_info,container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetched here, before onActivityCreated subscribes to it, so viewModelFactory must
        // already be injected.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GpuInfoViewModel.class);
        if (!viewModel.isLoaded()) {
            // Skipped when both strings are already present, so no GL context is created then.
            ThreadUtil.runOnMainThread(this::createGlSurfaceView);
        }
    }

    private void createGlSurfaceView() {
        glSurfaceView = new GLSurfaceView(getContext());
        // Requests 8 bits each for red, green, blue and alpha, a 16-bit depth buffer and no
        // stencil buffer.
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        glSurfaceView.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                // Runs on the GL thread, which is why the view model's setters post their values
                // instead of setting them.
                viewModel.setRenderer(gl.glGetString(GL10.GL_RENDERER));
                viewModel.setVendor(gl.glGetString(GL10.GL_VENDOR));
                // Views may only be changed on the main thread, so the removal is posted there
                // after the strings are read.
                ThreadUtil.runOnMainThread(this::removeGlSurfaceView);
            }

            private void removeGlSurfaceView() {
                glSurfaceView.setVisibility(View.GONE);
                binding.rootLayout.removeView(glSurfaceView);
                // Clearing the field stops onResume and onPause from forwarding to the removed
                // surface.
                glSurfaceView = null;
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {

            }

            @Override
            public void onDrawFrame(GL10 gl) {

            }
        });
        // A 1x1 surface is enough to get a GL context for reading the GPU strings
        binding.rootLayout.addView(glSurfaceView, 1, 1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Values loaded from preferences appear at once, because the view model sets them when it
        // is constructed.
        viewModel.getRenderer().observe(this, this::showModel);
        viewModel.getVendor().observe(this, this::showVendor);
    }

    private void showModel(String model){
        binding.modelText.setText(model);
    }

    private void showVendor(String vendor){
        binding.vendorText.setText(vendor);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (glSurfaceView != null){
            // GLSurfaceView needs the host's onResume and onPause forwarded to start and stop its
            // rendering thread.
            glSurfaceView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (glSurfaceView != null){
            glSurfaceView.onPause();
        }
    }
}
