/*
 * Shows a scanning animation with a picture and message passed in the arguments, and starts
 * loading ads for the upcoming result screen. After the first global layout, the scan bar starts
 * moving and an interstitial is requested while a native ad for the result slot is preloaded.
 * rotateForward and rotateBackward call each other through animator end actions. They move
 * viewScan between 0 and the root's height, turning it to 0 or 180 degrees for each leg.
 */
package com.brimetix.speed.booster.ui.common;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.FragmentScanningBinding;
import com.brimetix.speed.booster.util.FragmentHolder;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.NativeAdManager;

/**
 * Scanning screen that sweeps a scan bar up and down until its view is destroyed; back press
 * is always consumed.
 */
public class ScanningFragment extends BaseFragment implements BackPressHandler {

    /**
     * Set in newInstance and restored from the arguments in onViewCreated.
     */
    @DrawableRes
    private int imageRes;
    private String message;
    private FragmentHolder<FragmentScanningBinding> bindingHolder;

    private static final String ARG_IMAGE_RES = "image_res";
    private static final String ARG_MESSAGE = "message";

    public static ScanningFragment newInstance(@DrawableRes int imgRes, String message) {
        ScanningFragment fragment = new ScanningFragment();

        fragment.imageRes = imgRes;
        fragment.message = message;
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGE_RES, imgRes);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingHolder = new FragmentHolder<>(this, DataBindingUtil
                .inflate(inflater, R.layout.fragment_scanning, container, false)
        );
        return bindingHolder.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The current field values serve as defaults when a key is missing from the arguments.
            imageRes = args.getInt(ARG_IMAGE_RES, imageRes);
            message = args.getString(ARG_MESSAGE, message);
        }
        bindingHolder.getValue().imageScanning.setImageResource(imageRes);
        bindingHolder.getValue().descText.setText(message);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Waits for layout so the root's height, used as the sweep distance, is non-zero.
        bindingHolder.getValue().getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Stops if the binding is no longer held when layout completes.
                if (bindingHolder.getValue() == null) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Removed on the first call so the sweep and ad requests start only once.
                    bindingHolder.getValue().getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    bindingHolder.getValue().getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                ScanningFragment.this.onLayoutReady();

                try {
                    // Ad failures are logged and recorded so they do not stop the scan screen.
                    InterstitialAdManager.getInstance().requestInterstitialAd();
                    NativeAdManager.getInstance(getString(R.string.slot_result), getString(R.string.admob_result), getString(R.string.facebook_result)).preloadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the sweep loop, which would otherwise keep restarting itself through its end
        // actions; the binding is still held here, not after the view is gone.
        ViewCompat.animate(bindingHolder.getValue().viewScan).cancel();
    }

    private void onLayoutReady() {
        rotateForward();
    }


    private void rotateForward() {
        if (bindingHolder.getValue() == null) {
            return;
        }
        // Downward leg: for a root 1200 px tall, the bar moves from 0 to 1200 px in 1000 ms at a
        // constant rate.
        bindingHolder.getValue().viewScan.setRotation(0);
        // ViewPropertyAnimator starts on its own on the next frame, so no start() call is needed.
        ViewCompat.animate(bindingHolder.getValue().viewScan)
                .setDuration(1000)
                .setInterpolator(new LinearInterpolator())
                .translationY(bindingHolder.getValue().getRoot().getHeight())
                .withEndAction(() -> rotateBackward());
    }

    private void rotateBackward() {
        if (bindingHolder.getValue() == null) {
            return;
        }
        // Return leg: the bar is turned 180 degrees and moves back to 0 over the same 1000 ms.
        bindingHolder.getValue().viewScan.setRotation(180);
        ViewCompat.animate(bindingHolder.getValue().viewScan)
                .setDuration(1000)
                .setInterpolator(new LinearInterpolator())
                .translationY(0)
                .withEndAction(() -> rotateForward());
    }

    @Override
    public boolean consumeBackPress() {
        // Back presses are swallowed for as long as this screen is shown.
        return true;
    }
}
