/*
 * Shows a finishing animation after an optimization step, then hands off to either an interstitial
 * or the embedded result screen. For non-VIP users, onActivityCreated embeds an
 * OptimizeResultFragment in result_container, then starts a chain of animations where each
 * listener starts the next one. The chain runs: light sweep, icon rotation with content fade-in,
 * twinkle, twinkle fade-out, and finally an interstitial or fadeOutResultLayout. The
 * pendingInterstitial flag carries that last step across onResume. The skipped flag decides when
 * consumeBackPress stops swallowing back presses.
 */
package com.brimetix.speed.booster.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.databinding.OptimizeFinishBinding;
import com.brimetix.speed.booster.util.DensityUtil;
import com.brimetix.speed.booster.util.FragmentHolder;
import com.brimetix.speed.booster.util.ThreadUtil;
import com.vellaria.ad.manager.InterstitialAdManager;

public class OptimizeFinishFragment extends BaseFragment implements BackPressHandler {


    /**
     * Set when an interstitial is scheduled; the next onResume clears it and runs
     * fadeOutResultLayout once.
     */
    private boolean pendingInterstitial = false;
    private String subtitle, description;
    private String title;
    /**
     * Once true, consumeBackPress returns false; it is set 4 s after onViewCreated or 1 s after
     * the result container appears, whichever happens first, and is never reset.
     */
    private boolean skipped = false;
    /**
     * Animation listeners test getValue() for null before touching views, since they can fire
     * after the view is gone.
     */
    private FragmentHolder<OptimizeFinishBinding> bindingHolder;

    public static OptimizeFinishFragment newInstance(String title, String subtitle, String description) {
        OptimizeFinishFragment fragment = new OptimizeFinishFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("subtitle", subtitle);
        args.putString("description", description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            subtitle = args.getString("subtitle");
            description = args.getString("description");
        }
        bindingHolder = new FragmentHolder<>(this, DataBindingUtil
                .inflate(inflater, R.layout.fragment_optimize_finish, container, false)
        );


        return bindingHolder.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindingHolder.getValue().tvTitle.setText(subtitle);
        bindingHolder.getValue().tvDesc.setText(description);
        // The close button routes through the activity's back handling.
        bindingHolder.getValue().btnClose.setOnClickListener(this::onCloseClicked);

        // Releases back presses after 4 s even if the animation chain has not finished.
        ThreadUtil.postDelayed(() -> markSkipped(), 4000);
    }

    private void onCloseClicked(View view) {
        getActivity().onBackPressed();
    }

    private void markSkipped() {
        skipped = true;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // VIP users get no embedded result; fadeOutResultLayout later shows only the close button
        // for them.
        if (!AppSettings.isVip(getContext())) {
            showResultAd();
        }
        // Starts the animation chain; the first step is the sweep of the light view.
        slideOutTop();

    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // The flag is cleared before fading, so a later resume does not repeat the step.
            if (pendingInterstitial) {
                pendingInterstitial = false;
                fadeOutResultLayout();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void showResultAd() {
        try {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.result_container, OptimizeResultFragment.newInstance(title, subtitle, description))
                    .commit();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void slideOutTop() {
        if (getContext() == null) {
            return;
        }
        // After a 200 ms offset the light moves up 208 dp over 500 ms, and the single REVERSE
        // repeat brings it back down before onAnimationEnd fires.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, DensityUtil.dpToPx(getContext(), 208) * -1);
        translateAnimation.setDuration(500);
        translateAnimation.setRepeatCount(1);
        translateAnimation.setStartOffset(200);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (OptimizeFinishFragment.this.bindingHolder.getValue() == null) {
                    return;
                }

                // Once the sweep ends, the icon rotation and the content fade-in run together.
                bindingHolder.getValue().viewTranslateLight.setVisibility(View.GONE);
                rotateIcon();
                fadeInContent();
            }
        });

        bindingHolder.getValue().viewTranslateLight.setVisibility(View.VISIBLE);
        bindingHolder.getValue().viewTranslateLight.startAnimation(translateAnimation);
    }

    private void rotateIcon() {
        if (getContext() == null) {
            return;
        }
        // Turns 45 degrees about the view's centre; setFillAfter keeps it at 45 once finished.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 45, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (OptimizeFinishFragment.this.bindingHolder.getValue() == null) {
                    return;
                }
                playTwinkle();
            }
        });
        bindingHolder.getValue().viewRotationLight.setVisibility(View.VISIBLE);
        bindingHolder.getValue().viewRotationLight.startAnimation(rotateAnimation);
    }

    private void fadeInContent() {
        if (getContext() == null) {
            return;
        }
        Animation fadeInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        fadeInAnim.setDuration(500);

        // The container is made visible first so the fade-in is drawn.
        bindingHolder.getValue().lyResultContainer.setVisibility(View.VISIBLE);
        bindingHolder.getValue().lyResultContainer.startAnimation(fadeInAnim);

    }

    private void playTwinkle() {
        if (getContext() == null) {
            return;
        }
        Animation twinkleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.twinkle);
        twinkleAnim.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (OptimizeFinishFragment.this.bindingHolder.getValue() == null) {
                    return;
                }
                fadeOutHeader();
            }
        });

        bindingHolder.getValue().viewTwinkle.setVisibility(View.VISIBLE);
        bindingHolder.getValue().viewTwinkle.startAnimation(twinkleAnim);
    }

    private void fadeOutHeader() {
        if (getContext() == null) {
            return;
        }
        Animation fadeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        fadeOutAnim.setDuration(300);
        // setFillAfter keeps the twinkle view transparent until the listener hides it.
        fadeOutAnim.setFillAfter(true);
        fadeOutAnim.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (bindingHolder.getValue() == null) {
                    return;
                }

                bindingHolder.getValue().viewTwinkle.setVisibility(View.GONE);
                showInterstitialThenClose();
            }
        });
        bindingHolder.getValue().viewTwinkle.startAnimation(fadeOutAnim);
    }

    private void showInterstitialThenClose() {
        // If the ad manager allows it, the ad is shown 300 ms later and onResume continues the
        // chain; otherwise the result layout fades 100 ms later.
        if (InterstitialAdManager.getInstance().canShowWithoutLimiter()) {
            ThreadUtil.postDelayed(() -> showInterstitial(), 300);
            pendingInterstitial = true;
        } else {
            bindingHolder.getValue().getRoot().postDelayed(() -> fadeOutResultLayout(), 100);
        }
    }

    private static void showInterstitial() {
        InterstitialAdManager.getInstance().showInterstitialAdWithoutLimiter();
    }

    private void fadeOutResultLayout() {
        if (getContext() == null) {
            return;
        }

        // VIP path: only the close button appears; the animation page stays and skipped is not
        // needed, because consumeBackPress already returns false for VIP users.
        if (AppSettings.isVip(getContext())) {
            bindingHolder.getValue().btnClose.setVisibility(View.VISIBLE);
            return;
        }

        Animation fadeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        fadeOutAnim.setDuration(300);
        fadeOutAnim.setFillAfter(true);
        fadeOutAnim.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (bindingHolder.getValue() == null) {
                    return;
                }
                // Swaps the animation page for the embedded result screen.
                bindingHolder.getValue().resultAnimationPage.setVisibility(View.GONE);
                bindingHolder.getValue().resultContainer.setVisibility(View.VISIBLE);

                // Gives the result screen a 1 s grace period before back presses go through.
                ThreadUtil.postDelayed(() -> markSkipped(), 1000);
            }

            private void markSkipped() {
                skipped = true;
            }
        });
        bindingHolder.getValue().resultAnimationPage.startAnimation(fadeOutAnim);

    }

    @Override
    public boolean consumeBackPress() {
        // Back presses are consumed only for non-VIP users before skipped is set.
        return !AppSettings.isVip(getContext()) && !skipped;
    }
}
