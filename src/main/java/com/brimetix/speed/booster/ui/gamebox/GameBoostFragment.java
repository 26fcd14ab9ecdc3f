package com.brimetix.speed.booster.ui.gamebox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.FragmentGameBoostAnimationBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.util.DensityUtil;
import com.brimetix.speed.booster.util.glide.AppIconLoader;

/**
 * The boost animation for one game: its icon and name in the middle while four rings spread out
 * one after another; when the last ring is gone the game is launched and the screen closes. The
 * background apps are killed by the game box when it starts this screen.
 */
public class GameBoostFragment extends BaseFragment implements Injectable {

    private static final String ARG_PACKAGE = "arg_package";
    private static final long RING_DURATION = 600L;
    private static final long RING_DELAY = 300L;

    private FragmentGameBoostAnimationBinding binding;
    private AnimatorSet animator;

    public static GameBoostFragment newInstance(String pkg) {
        GameBoostFragment fragment = new GameBoostFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PACKAGE, pkg);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGameBoostAnimationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String pkg = getArguments().getString(ARG_PACKAGE);
        try {
            PackageManager pm = getContext().getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
            binding.tvAnimation.setText(info.loadLabel(pm));
            AppIconLoader.getRequestManager(this)
                    .load(info)
                    .placeholder(R.drawable.ic_others)
                    .into(binding.imgAnimationFifth);
        } catch (PackageManager.NameNotFoundException e) {
            binding.imgAnimationFifth.setImageResource(R.drawable.ic_others);
        }

        View[] rings = {binding.imgAnimationFirst, binding.imgAnimationSecond,
                binding.imgAnimationThird, binding.imgAnimationFourth};
        AnimatorSet set = new AnimatorSet();
        AnimatorSet.Builder builder = null;
        for (int i = 0; i < rings.length; i++) {
            AnimatorSet ring = new AnimatorSet();
            ring.playTogether(ObjectAnimator.ofFloat(rings[i], View.SCALE_X, 1f, 2f),
                    ObjectAnimator.ofFloat(rings[i], View.SCALE_Y, 1f, 2f),
                    ObjectAnimator.ofFloat(rings[i], View.ALPHA, 1f, 0f));
            ring.setDuration(RING_DURATION);
            ring.setStartDelay(i * RING_DELAY);
            builder = builder == null ? set.play(ring) : builder.with(ring);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Left before the end (back key): the game is not launched.
                if (getContext() == null || animator == null) {
                    return;
                }
                DensityUtil.launchApp(getContext(), pkg);
                finishHostActivity();
            }
        });
        animator = set;
        set.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AnimatorSet set = animator;
        animator = null;
        set.cancel();
    }
}
