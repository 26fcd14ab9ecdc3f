package com.brimetix.speed.booster.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.FragmentBigAdBinding;

/**
 * The result page's ad card: a native ad of the result slot, loaded when asked and shown as a card
 * that its close image hides.
 */
public class BigAdFragment extends BaseFragment {

    private FragmentBigAdBinding binding;

    public static BigAdFragment newInstance() {
        return new BigAdFragment();
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBigAdBinding.inflate(inflater, container, false);
        binding.ivAdClose.setOnClickListener(v -> binding.lyAdContainer.setVisibility(View.GONE));
        return binding.getRoot();
    }

    /**
     * Fetches the result slot's ad; the native view fills itself when it arrives.
     */
    public void loadAd() {
        if (binding != null) {
            binding.nativeAdView.fetchAd();
        }
    }

    public void showAdCard() {
        if (binding == null || getContext() == null) {
            return;
        }
        binding.lyAdContainer.setVisibility(View.VISIBLE);
        binding.lyAdContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
    }
}
