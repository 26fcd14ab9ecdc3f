/*
 * Decides when the splash screen ends. VIP users skip ads: after a second the title and slogan
 * animate into place and the splash ends. Others get a native ad with a three-second countdown if
 * one shows. Control moves through delayed posts and animation end actions, from fadeOutLogo
 * through onLogoFaded, fadeOutCountdown, checkAdAndFinish and finishOrWaitAd, or jumps to
 * showCountdown once an ad is up. The adShown flag, set by the ad callback, is read at each branch
 * point, and endSplash reports to the listener at most once.
 */
package com.brimetix.speed.booster.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.databinding.SplashBinding;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.util.ThreadUtil;
import com.vellaria.ad.view.NativeView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class SplashFragment extends BaseFragment {

    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Set only by newInstance and cleared after its first call, so the end is reported once.
     */
    private SplashEndListener listener;

    private SplashBinding binding;

    private boolean adShown = false;

    public static SplashFragment newInstance(SplashEndListener listener) {
        SplashFragment splashFragment = new SplashFragment();
        splashFragment.listener = listener;
        return splashFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (AppSettings.isVip(getContext())) {
            ThreadUtil.postDelayed(() -> fadeOutLogo(), 1000);
        } else {
            // A click on the ad ends the splash with timeout false, letting the listener tell a
            // click from a normal end.
            binding.nativeView.setCallback(new NativeView.Callback() {
                @Override
                public void onClickedAd() {
                    endSplash(false);
                }

                @Override
                public void onFirstShowAd() {
                    adShown = true;
                }
            });
            if (binding.nativeView.hasLoaded()) {
                showCountdown();
            } else {
                // wait a short time for the ad to be loaded
                ThreadUtil.postDelayed(() -> onSplashReady(), 1000);
            }
        }
    }

    private void onSplashReady() {
        // After the wait, the countdown runs only if an ad actually appeared; otherwise the title
        // animation chain runs and ends the splash itself.
        if (adShown) {
            showCountdown();
        } else {
            fadeOutLogo();
        }
    }

    @Override
    public void onDestroyView() {
        // ViewPropertyAnimator skips a withEndAction runnable when the animation is cancelled, so
        // cancelling here stops the end actions from reaching a destroyed view.
        if (binding != null) {
            ViewCompat.animate(binding.titleText).cancel();
            ViewCompat.animate(binding.sloganText).cancel();
        }
        stopCountdown();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing binding is what the null checks in showCountdown, fadeOutLogo and
        // fadeOutCountdown detect.
        listener = null;
        binding = null;
    }

    private void showCountdown() {
        if (AppSettings.isVip(getContext())) {
            return;
        }
        if (binding == null) {
            // the view is destroyed
            return;
        }
        binding.logoDescLayout.setVisibility(View.GONE);
        binding.adContainer.setVisibility(View.VISIBLE);
        // Cancelling the text animations also drops their end actions, so checkAdAndFinish cannot
        // end the splash while the countdown is running.
        ViewCompat.animate(binding.titleText).cancel();
        ViewCompat.animate(binding.sloganText).cancel();
        startCountdown();
    }

    private void startCountdown() {
        // Emits ticks 0 to 30 on the main thread, one every 100 ms after a 1000 ms delay, then
        // completes; the subscription is held in disposable so stopCountdown can cancel it.
        disposable.add(Observable.intervalRange(0L, 31L, 1000L, 100L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(
        tick -> {
            updateCountdown(tick);
        },
        error -> {
            ignoreError(error);
        },
        () -> {
            onCountdownFinished();
        }));
    }

    private void updateCountdown(Long tick) throws Exception {
        // Progress runs from 0 to 1 as tick goes from 0 to 30; the label is ceil(3 - tick/10):
        // tick 0 and 5 show 3, tick 10 shows 2, tick 29 shows 1, tick 30 shows 0.
        binding.timerProgress.setProgress(tick / 30f);
        binding.timeText.setText(String.valueOf((int)Math.ceil(3 - tick / 10f)));
    }

    private void onCountdownFinished() throws Exception {
        endSplash(true);
    }

    private void fadeOutLogo() {
        if (binding == null) {
            return;
        }
        // Moves the title to zero offset and full opacity over one second, then chains to the
        // slogan.
        ViewCompat.animate(binding.titleText)
                .translationY(0f)
                .alpha(1f)
                .setDuration(1000)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(() -> {
                    onLogoFaded();
                })
                .start();
    }

    private void onLogoFaded() {
        ThreadUtil.runOnMainThread(() -> {
            fadeOutCountdown();
        });
    }

    private void fadeOutCountdown() {
        if (binding == null) {
            return;
        }
        ViewCompat.animate(binding.sloganText)
                .translationY(0f)
                .alpha(1f)
                .setDuration(1000)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(() -> {
                    checkAdAndFinish();
                })
                .start();
    }

    private void checkAdAndFinish() {
        // A detached fragment stops the chain here; otherwise the decision waits 200 ms.
        if (isDetached()) {
            return;
        }
        ThreadUtil.postDelayed(() -> finishOrWaitAd(), 200);
    }

    private void finishOrWaitAd() {
        // An ad that appeared during the animations gets the countdown; otherwise the splash ends
        // with timeout true.
        if (adShown && !AppSettings.isVip(getContext())){
            showCountdown();
        } else {
            endSplash(true);
        }
    }

    /**
     * Supplying an error handler keeps RxJava from treating an interval error as unhandled; no end
     * is reported in that case.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    private void stopCountdown() {
        try {
            // A disposed CompositeDisposable disposes anything added later at once, so a countdown
            // started after this never ticks.
            disposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void endSplash(boolean timeout) {
        if (listener != null) {
            listener.onSplashEnd(timeout);
            listener = null;
        }

    }

    /**
     * timeout is true when the countdown or animation chain finishes, false when the ad is
     * clicked.
     */
    public interface SplashEndListener {
        void onSplashEnd(boolean timeout);
    }
}
