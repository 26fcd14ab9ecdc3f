/*
 * Shows a full-screen gift dialog that can't be cancelled, streams confetti and waits for a native
 * ad of the gift slot. onViewCreated wires the views, starts the confetti and forwards ad-show
 * events from the event bus to the inner GiftTimingController. onActivityCreated starts the
 * controller's timers, and onDestroyView disposes every subscription. The ad container appears no
 * earlier than 3 s and only after an ad has shown. If no ad has shown by 5 s, the confetti fades
 * and the dialog closes. Ad shows after that first reveal end a refresh started by the refresh
 * button.
 */
package com.brimetix.speed.booster.ui.main;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.util.AnalyticsLogger;
import com.brimetix.speed.booster.util.SystemUtils;
import com.vellaria.ad.event.AdInflateEvent;
import com.vellaria.ad.view.NativeView;
import com.vellaria.rx.bus.EventBus;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class GiftShowDialogFragment extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    /**
     * Used both to show the dialog and to look it up again, so a second visible copy is not
     * stacked on the first.
     */
    private static final String TAG_NAME = "GiftShowFragment";
    private KonfettiView confettiView;
    private View refreshButton;
    private NativeView nativeAd;
    private View adContainer;
    private View adRoot;
    private GiftTimingController timingController;
    /**
     * Guards fadeOutConfetti so the fade, and the dismiss that follows it, start at most once.
     */
    private boolean fadeOutStarted = false;

    public GiftShowDialogFragment() {
    }

    /**
     * A fragment found under the tag blocks a new one only while it is visible. Failures from
     * show, such as a call after the host saved its state, are printed and sent to Crashlytics
     * instead of crashing.
     */
    public static void showGiftDialog(androidx.fragment.app.FragmentManager fragmentManager) {
        try {
            Fragment fragmentByTag = fragmentManager.findFragmentByTag(TAG_NAME);
            if (fragmentByTag != null && fragmentByTag.isVisible()) {
                return;
            }
            new GiftShowDialogFragment().show(fragmentManager, TAG_NAME);
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.timingController = new GiftTimingController();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_git_show, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        AnalyticsLogger.logSingleEvent("打开礼物界面");
        // Back presses and outside touches don't close the dialog; it closes through the close
        // button or the timeout path.
        setCancelable(false);
        confettiView = view.findViewById(R.id.konfetti_view);
        view.findViewById(R.id.btn_close).setOnClickListener(this);
        refreshButton = view.findViewById(R.id.btn_refresh);
        adContainer = view.findViewById(R.id.ly_ad_container);
        adRoot = view.findViewById(R.id.ly_ad_root);
        refreshButton.setOnClickListener(this);
        confettiView.build()
                .addColors(new int[]{
                        Color.parseColor("#fe951c"),
                        Color.parseColor("#32be1e"),
                        Color.parseColor("#6888e7"),
                        Color.parseColor("#2ac8b2")})
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(new Shape[]
                        {Shape.RECT, Shape.CIRCLE})
                .addSizes(new Size(12, 5f))
                .setPosition(-50f, SystemUtils.getScreenWidthPixels(getContext()) + 50f, -50f, -50f)
                .streamFor(100, 4000L);

        nativeAd = view.findViewById(R.id.native_view);
        // Forwards every ad show of the gift's slot, including ones after a refresh, to the
        // controller, which tells first show and refresh apart.
        timingController.addDisposable(EventBus.getInstance().toObservable(AdInflateEvent.class)
                .filter(event -> ObjectsCompat.equals(event.slotId, getString(R.string.slot_gift)))
                .subscribe(event -> timingController.onAdLoaded(), throwable -> { }));

    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Both timers are measured from this call, not from view creation.
        timingController.start();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroyView() {

        // Disposing here stops both timers and the event-bus subscription, so their callbacks
        // can't reach destroyed views.
        if (timingController != null) {
            timingController.stop();
            timingController = null;
        }
        try {
            nativeAd.setCallback(null);
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        super.onDestroyView();
    }

    @Override
    public void setupDialog(Dialog dialog, int i) {
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.dimAmount = 0f;
                window.setAttributes(layoutParams);
                window.setGravity(Gravity.CENTER);
            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_refresh:
                // Disabled until the next ad of the gift's slot is shown and calls onRefreshDone;
                // if no ad loads, the button stays disabled and spinning.
                refreshButton.setEnabled(false);
                spinRefreshIcon();
                nativeAd.requestForce();
                break;
        }
    }

    // Keeps rotating the refresh button until the animation is cancelled
    private void spinRefreshIcon() {
        // Ends the loop once the fragment has lost its context or is detached, so no new turn
        // starts on a dead view.
        if (getContext() == null || isDetached()) {
            return;
        }
        // Each 700 ms linear 360° turn starts the next from its end action. cancel() in
        // stopRefreshSpin stops the end action from running, which ends the loop.
        ViewCompat.animate(refreshButton).rotationBy(360f).setInterpolator(new LinearInterpolator()).setDuration(700L).withEndAction(new Runnable() {
            @Override
            public void run() {
                spinRefreshIcon();
            }
        }).start();
    }

    /**
     * rotationBy accumulates, so the rotation is reset to 0 to leave the icon upright wherever the
     * cancelled turn stopped.
     */
    private void stopRefreshSpin() {
        ViewCompat.animate(refreshButton).cancel();
        refreshButton.setRotation(0f);
    }

    private void showAdContainer() {
        adRoot.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.VISIBLE);
        adContainer.setScaleX(0f);
        adContainer.setScaleY(0f);
        ViewCompat.animate(adContainer).scaleX(1f).scaleY(1f).setDuration(300L).start();
    }

    /**
     * Reached only for ad shows after the first reveal, re-enabling the button that a refresh
     * click disabled.
     */
    private void onRefreshDone() {
        refreshButton.setEnabled(true);
        stopRefreshSpin();
    }

    private void fadeOutConfetti() {
        if (fadeOutStarted) {
            return;
        }
        fadeOutStarted = true;
        // When the 500 ms fade to transparent ends, the dialog is closed through dismissSafely.
        ViewCompat.animate(confettiView)
                .alpha(0f)
                .setDuration(500L)
                .withEndAction(() -> dismissSafely());
    }

    private void dismissSafely() {
        try {
            dismissAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Tracks whether an ad has shown and whether the container was revealed; both timers emit on
     * the Android main thread.
     */
    private class GiftTimingController {
        private CompositeDisposable disposables = new CompositeDisposable();
        private boolean adLoaded = false;
        /**
         * True until the container is revealed; after that, every ad show is treated as the result
         * of a refresh.
         */
        private boolean firstShow = true;

        public PublishSubject<Boolean> resultSubject = PublishSubject.create();

        private void start() {
            subscribeTimers();
        }

        private void onAdLoaded() {
            adLoaded = true;
            resultSubject.onNext(true);
            if (!firstShow) {
                GiftShowDialogFragment.this.onRefreshDone();
            }
        }

        // Shows the ad container once both the ad has loaded and 3 s have passed;
        // dismisses the dialog if no ad has loaded after 5 s
        private void subscribeTimers() {
            GiftTimingController controller= this;
            // zip pairs the first ad signal with the single timer tick, so the reveal comes at the
            // later of the two. An ad at 1.2 s reveals at 3 s; an ad at 4 s reveals at 4 s. The
            // timer then completes, so the zip ends and later ad signals never reach showAdOnce.
            addDisposable(
                    resultSubject.zipWith(
                            Observable.timer(3000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()),
                            (b, time)->combineTimerResults(b,time))
                            .subscribe(adLoaded -> controller.showAdOnce(adLoaded), throwable -> ignoreSubscribeError(throwable)));

            // With no ad by 5 s, the confetti fades for 500 ms and the dialog closes at about 5.5
            // s. An ad at 4 s sets adLoaded, and this tick then does nothing.
            addDisposable(
                    Observable.timer(5000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe(result -> controller.onTimeout(result), throwable -> ignoreTimerError(throwable)));
        }

        /**
         * Both inputs are ignored; the pair only signals that both conditions are met.
         */
        private Boolean combineTimerResults(Boolean ad, Long time) throws Exception {
            return true;
        }

        private void showAdOnce(Object t) throws Exception {
            if (firstShow) {
                GiftShowDialogFragment.this.showAdContainer();
                firstShow = false;
            }
        }

        private void onTimeout(Long aLong) throws Exception {
            if (!adLoaded) {
                GiftShowDialogFragment.this.fadeOutConfetti();
            }
        }

        /**
         * Errors from either stream are swallowed, so that stream ends without any action.
         */
        private void ignoreTimerError(Throwable throwable) throws Exception {
        }

        private void ignoreSubscribeError(Throwable throwable) throws Exception {
        }

        private void stop() {
            disposeAll();
        }

        private void addDisposable(Disposable disposable) {
            disposables.add(disposable);
        }

        /**
         * Once disposed, the CompositeDisposable disposes anything added later right away.
         */
        private void disposeAll() {
            if(disposables!=null) {
                disposables.dispose();
            }
        }
    }
}
