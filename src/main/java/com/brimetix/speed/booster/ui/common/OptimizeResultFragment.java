/*
 * Shows the optimization result below a toolbar and embeds a BigAdFragment in ad_container. The
 * title, headline and summary are restored from the arguments in onViewCreated. Once the activity
 * exists, the toolbar is set up and the top info block zooms in. When the zoom ends, the ad is
 * loaded and its container slides up into view, after which the ad card is shown.
 */
package com.brimetix.speed.booster.ui.common;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.FragmentOptimizeResultBinding;
import com.brimetix.speed.booster.ui.main.RateDialogFragment;

public class OptimizeResultFragment extends BaseFragment {


    private String headline, summary;
    private String title;
    private BigAdFragment adFragment;
    /**
     * Package-visible and read by the animation and layout listeners.
     */
    FragmentOptimizeResultBinding binding;

    public static OptimizeResultFragment newInstance(String title, String headline, String summary) {
        Bundle args = new Bundle();

        OptimizeResultFragment fragment = new OptimizeResultFragment();
        // Fields are filled directly as well, although onViewCreated replaces them with the
        // argument values whenever arguments exist.
        fragment.title = title;
        fragment.headline = headline;
        fragment.summary = summary;
        // Title, headline and summary are also kept in args so they survive re-creation.
        args.putString("title", title);
        args.putString("headline", headline);
        args.putString("summary", summary);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_optimize_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Argument values replace the fields, which are empty after the system re-creates the
        // fragment.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            headline = args.getString("headline");
            summary = args.getString("summary");
        }

        binding.resultTitle.setText(headline);
        binding.resultDesc.setText(summary);

        // Tapping the like image opens the feedback dialog; any failure is logged and recorded
        // instead of crashing.
        binding.imgLike.setOnClickListener(this::onBackClicked);
        try {
            // If creation or the transaction throws, adFragment may stay null or never be
            // attached; later uses check for null.
            adFragment = BigAdFragment.newInstance();
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.ad_container, adFragment)
                    .commit();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    private void onBackClicked(View view) {
        try {
            RateDialogFragment.showFeedbackDialog(getFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar is configured before the zoom-in starts.
        setupToolbar();
        playZoomIn();
    }


    private void setupToolbar() {
        try {
            // The toolbar's own title is blanked so only the separate title TextView shows text.
            binding.toolBar.setTitle("");
            binding.toolBarTitle.setText(title);
            getAppCompatActivity().setSupportActionBar(binding.toolBar);
            getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    private void playZoomIn() {
        Animation zoomInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.top_zoom_in);
        zoomInAnim.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                revealContent();
            }
        });

        binding.topInfo.startAnimation(zoomInAnim);
    }


    private void revealContent() {
        // The ad starts loading before its container becomes visible.
        if (adFragment != null) {
            adFragment.loadAd();
        }
        binding.adContainer.setVisibility(View.VISIBLE);
        // Waits for the next layout so the container's height is known.
        binding.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Skips the slide if the fragment was detached before the layout pass.
                if (isDetached()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Removed on the first call so the slide runs once.
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // The container starts one full height below its place and rises to 0; e.g. a 600
                // px container starts 600 px down and slides up over 1000 ms.
                binding.adContainer.setTranslationY(binding.adContainer.getHeight());
                ViewCompat.animate(binding.adContainer)
                        .translationY(0)
                        .setDuration(1000)
                        .withEndAction(() -> showAdCard())
                        .start();
            }

            private void showAdCard() {
                if (adFragment != null) {
                    adFragment.showAdCard();
                }
            }
        });
    }

}
