/*
 * Runs a one-tap boost screen: an icon grows in over the spot the launching view occupied (or in
 * the centre), its fan spins while an injected loader gathers running apps, and when spinning
 * stops the freed memory is shown and background processes are killed off the main thread. The
 * animations chain through end actions: showBoostIcon, spinRotation repeated by onSpinFinished,
 * then hideBoostIcon and showBoostDone, which reveals the result panel and fetches a native ad.
 * The shared state read when spinning stops is the apps list filled by the loader and the
 * dataLoaded and boosted flags.
 */
package com.brimetix.speed.booster.ui.main;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.OneTapBoostBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.RunningAppItem;
import com.brimetix.speed.booster.scan.MemoryLoader;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.util.DensityUtil;
import com.brimetix.speed.booster.util.SystemUtils;
import com.vellaria.ad.view.NativeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

public class BoostFragment extends BaseFragment implements Injectable {

    private Animation boostAnimation;
    private Animation rotateAnimation;
    private Animation fadeAnimation;
    private OneTapBoostBinding binding;

    private boolean boosted = false;
    private boolean dataLoaded = false;
    /**
     * Counts completed full turns of the fan; at 1000 ms per turn and a minimum of four turns, the
     * spin lasts at least four seconds.
     */
    private int rotationCount = 0;

    /**
     * Every batch the loader emits is appended here; showResult sums it and shows its size as the
     * app count.
     */
    private List<RunningAppItem> apps = new ArrayList<>();

    /**
     * Assigned by BoostFragmentMembersInjector, which writes the field directly.
     */
    @Inject
    MemoryLoader presenter;

    public static BoostFragment newInstance() {
        return new BoostFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_tap_boost, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Source bounds are the screen rectangle of whatever launched the activity, so the icon
        // starts exactly over it; without them it falls back to a 96 dp square centred in the
        // parent.
        Rect rect = getActivity().getIntent().getSourceBounds();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.cleanView.getLayoutParams();
        if (rect != null) {
            lp.leftMargin = rect.left;
            lp.topMargin = rect.top;
            lp.width = rect.width();
            lp.height = rect.height();
            binding.cleanView.setLayoutParams(lp);
        } else {
            lp.width = DensityUtil.dpToPx(getContext(), 96f);
            lp.height = DensityUtil.dpToPx(getContext(), 96f);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.cleanView.setLayoutParams(lp);
        }
        // The icon is disabled so it takes no input while it animates.
        binding.cleanView.setEnabled(false);

        // The ad container stays hidden until the native view first shows an ad.
        binding.nativeView.setCallback(new NativeView.CallbackAdapter() {
            @Override
            public void onFirstShowAd() {
                binding.nativeAdContainer.setVisibility(View.VISIBLE);
            }
        });
        // Skip and finish both close the host activity.
        binding.setViewModel(new BoostListener() {
            @Override
            public void onSkip() {
                finishHostActivity();
            }

            @Override
            public void onFinish() {
                finishHostActivity();
            }
        });
        // A stored mark means the boost already ran: dataLoaded is preset so the spin stops after
        // four turns without waiting for the scan, and boosted makes showResult do nothing.
        if (AppPrefs.isItemOptimized("phone_booster")) {
            boosted = true;
            dataLoaded = true;
        } else {
            boosted = false;
        }
        showBoostIcon();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.nativeView.preloadAd();
        // The loader fills apps through onNext, and only the completion callback sets dataLoaded and
        // marks the item, so a failed load leaves dataLoaded false.
        presenter.execute(new DisposableObserver<List<RunningAppItem>>() {

            @Override
            public void onNext(List<RunningAppItem> runningAppItems) {
                addProcesses(runningAppItems);
            }

            private void addProcesses(List<RunningAppItem> runningAppItems) {
                // onNext may arrive more than once, so batches are added rather than replacing the
                // list.
                apps.addAll(runningAppItems);
            }

            @Override
            public void onComplete() {
                dataLoaded = true;
                AppPrefs.markItemOptimized("phone_booster");
            }

            @Override
            public void onError(Throwable e) {
            }
        }, null);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Leaving the foreground ends the whole activity, so this screen is never resumed; a
            // failure is recorded to Crashlytics instead of thrown.
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Callback removal, animation clearing and loader cancel share one try, so a failure
            // in any step is recorded rather than thrown.
            binding.nativeView.setCallback(null);
            binding.viewBackground.clearAnimation();
            binding.ivCleanFan.clearAnimation();
            binding.mainLayout.clearAnimation();
            if (boostAnimation != null) {
                boostAnimation.cancel();
                boostAnimation = null;
            }
            if (rotateAnimation != null) {
                rotateAnimation.cancel();
                rotateAnimation = null;
            }
            if (fadeAnimation != null) {
                fadeAnimation.cancel();
                fadeAnimation = null;
            }
            presenter.cancel();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void showBoostIcon() {
        // Starts at zero scale and fully transparent, grows to full size over 500 ms, then
        // spinning begins.
        binding.cleanView.setScaleX(0);
        binding.cleanView.setScaleY(0);
        binding.cleanView.setAlpha(0);
        ViewCompat.animate(binding.cleanView)
                .setDuration(500)
                .scaleX(1)
                .scaleY(1)
                .alpha(1f)
                .withEndAction(() -> {
                    spinRotation();
                })
                .start();
    }

    private void spinRotation() {
        // The target is the current angle plus 360, so repeated turns go 0, 360, 720 and so on and
        // keep moving forward instead of snapping back.
        ViewCompat.animate(binding.ivCleanFan)
                .rotation(binding.ivCleanFan.getRotation() + 360)
                .setDuration(1000)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(() -> {
                    onSpinFinished();
                })
                .start();
    }

    private void onSpinFinished() {
        try {
            rotationCount++;
            // keep spinning until at least four turns are done and the scan has finished
            if (rotationCount >= 4 && dataLoaded) {
                ViewCompat.animate(binding.ivCleanFan).cancel();
                // The result text is set before the icon shrinks, so it is already in place when
                // showBoostDone reveals mainLayout 500 ms later.
                showResult();
                hideBoostIcon();
            } else {
                // Otherwise another 1000 ms turn is queued, so the fan keeps turning until the
                // loader completes.
                spinRotation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void showResult() {
        if (!boosted) {
            // Bytes are summed as a long, then integer-divided to whole MiB: 12,582,912 bytes
            // gives 12, while anything under 6 MiB leaves resultText as the layout set it.
            long totalSize = 0;
            for (RunningAppItem appItem : apps) {
                totalSize += appItem.getMemoryBytes();
            }
            int totalM = (int) (totalSize / 1024L / 1024L);
            if (totalM > 5) {
                binding.resultText.setText(Html.fromHtml(String.format(getResources().getString(R.string.shortcut_result), apps.size(), totalM)));
            }
            // The process kill runs on a plain new thread so the main-thread animations are not
            // held up.
            new Thread(() -> {
                openBoostSettings();
            }).start();
        }
    }

    private void openBoostSettings() {
        try {
            // Any exception from the kill is recorded and swallowed.
            SystemUtils.killAllBackgroundProcesses(getContext());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void hideBoostIcon() {
        // Mirrors showBoostIcon in reverse over 500 ms, then hands off to showBoostDone.
        ViewCompat.animate(binding.cleanView)
                .scaleX(0)
                .scaleY(0)
                .alpha(0f)
                .setDuration(500)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(() -> {
                    showBoostDone();
                })
                .start();
    }

    private void showBoostDone() {
        binding.nativeView.fetchAd();
        binding.cleanView.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.VISIBLE);
        // Scale and alpha are zeroed in the same pass that makes the panel visible, so it grows in
        // from nothing over 500 ms.
        binding.mainLayout.setScaleX(0);
        binding.mainLayout.setScaleY(0);
        binding.mainLayout.setAlpha(0);
        ViewCompat.animate(binding.mainLayout)
                .scaleX(1)
                .scaleY(1)
                .alpha(1f)
                .setDuration(500)
                .setInterpolator(new LinearInterpolator())
                .start();
    }

    /**
     * Bound into the layout through setViewModel.
     */
    public interface BoostListener {
        void onSkip();

        void onFinish();
    }
}
