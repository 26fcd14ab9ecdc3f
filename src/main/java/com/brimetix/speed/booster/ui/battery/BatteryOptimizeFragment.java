/*
 * Shows an animated optimizing pass over a list of apps, one app at a time. newInstance stores the
 * listener and list, onCreateView finds the views, and onActivityCreated builds a 0 to 100
 * progress animator before it calls showNextApp. For each app, showNextApp loads the icon and
 * plays three animations in a chain: trans_in (which restarts the progress ring), then reduce,
 * then trans_out. It then hides the icon, advances currentIndex and calls itself again. When the
 * index passes the end of the list, the listener is told the run is over.
 */
package com.brimetix.speed.booster.ui.battery;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.RunningAppItem;
import com.brimetix.speed.booster.model.SizedAppItem;
import com.brimetix.speed.booster.ui.common.BackPressHandler;
import com.brimetix.speed.booster.util.glide.ImageTransformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BatteryOptimizeFragment extends Fragment implements BackPressHandler {

    private View rootView;
    private CircleProgressBar progressBar;
    private TextView totalNumText, currentNumText;
    private ImageView appIcon;

    /**
     * Created once in onActivityCreated and started again for each app, so the ring runs from 0 to
     * 100 anew per app.
     */
    private ValueAnimator progressAnimator;
    private OnOptimizeEndListener listener;

    private List<SizedAppItem> apps;
    /**
     * Position of the app being animated; it advances only when trans_out ends, so it equals
     * apps.size() once the run is over.
     */
    private int currentIndex = 0;

    /**
     * The listener and list are kept in fields, not in the arguments Bundle, so a fragment the
     * system recreates has neither; a null list becomes an empty one, which sends showNextApp
     * straight to its end branch.
     */
    public static BatteryOptimizeFragment newInstance(OnOptimizeEndListener listener, List<SizedAppItem> apps) {
        BatteryOptimizeFragment fragment = new BatteryOptimizeFragment();
        fragment.listener = listener;
        fragment.apps = apps;
        if (fragment.apps == null) {
            fragment.apps = new ArrayList<>();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_battery_optimize, group, false);

        progressBar = rootView.findViewById(R.id.circleProgressBar);
        appIcon = rootView.findViewById(R.id.imgIcon);
        currentNumText = rootView.findViewById(R.id.txtCurrentNum);
        totalNumText = rootView.findViewById(R.id.txtTotalNum);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Covers a fragment that was not built through newInstance, such as one the system
        // recreated, so the size call below cannot fail on null.
        if (apps == null) {
            apps = Collections.emptyList();
        }

        // The total is shown as "/N", for example "/5" for five apps, next to the current number.
        totalNumText.setText("/" + apps.size());
        // The animator must exist before showNextApp, because the first trans_in start calls
        // progressAnimator.start().
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.addUpdateListener(this::updateProgress);
        progressAnimator.setDuration(1200);
        showNextApp();
    }

    /**
     * Receives each animated int from 0 to 100 across the 1200 ms run and sets it on the ring.
     */
    private void updateProgress(ValueAnimator animator) {
        int animatedValue = (int) animator.getAnimatedValue();
        progressBar.setProgress(animatedValue);
    }


    /**
     * Animates the icon of the current app in, shrinks it and moves it out, then continues with the next app.
     * When all apps are done, the listener is notified.
     */
    private void showNextApp() {
        // For three apps, indices 0, 1 and 2 are animated and index 3 falls to the else branch.
        if (apps.size() > 0 && currentIndex < apps.size()) {
            RunningAppItem app = apps.get(currentIndex);
            // noAnimation shows the plain icon with no Glide fade while trans_in plays.
            Glide.with(this).load(app.getAppInfo()).apply(RequestOptions.noAnimation()).into(appIcon);
            // The count is shown one-based, so index 0 reads "1" against the "/N" total.
            currentNumText.setText(String.format(Locale.getDefault(), "%d", currentIndex + 1));
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.trans_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    progressAnimator.start();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Animation reduceAnim = AnimationUtils.loadAnimation(getContext(), R.anim.reduce);
                    // Waits 200 ms after trans_in ends before the icon shrinks.
                    reduceAnim.setStartOffset(200);
                    reduceAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            Animation transOut = AnimationUtils.loadAnimation(getContext(), R.anim.trans_out);
                            transOut.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // The icon is hidden before the next step so it is not seen
                                    // between trans_out and the next trans_in; showNextApp makes
                                    // it visible again.
                                    appIcon.setVisibility(View.GONE);
                                    currentIndex++;
                                    // Recursing through animation callbacks keeps the apps
                                    // strictly one at a time, since each step starts only after
                                    // the previous trans_out ends.
                                    showNextApp();

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            // The transformed icon uses the current drawable as its placeholder,
                            // so the old image stays on screen while the load finishes and
                            // trans_out is already running.
                            Glide.with(BatteryOptimizeFragment.this).load(app.getAppInfo()).apply(RequestOptions.placeholderOf(appIcon.getDrawable()))
                                    .apply(RequestOptions.bitmapTransform(new ImageTransformation())).into(appIcon);
                            appIcon.startAnimation(transOut);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    appIcon.startAnimation(reduceAnim);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            appIcon.setVisibility(View.VISIBLE);
            appIcon.startAnimation(animation);
        } else {
            // Reached when the list is empty or every app has been shown; the listener is null in
            // a recreated fragment, so nothing is notified then.
            if (listener != null) {
                listener.onOptimizeEnd();
            }
        }
    }

    @Override
    public boolean consumeBackPress() {
        // Back is consumed while a run is under way, so it cannot be left with back until it ends.
        return listener != null || (apps != null && !apps.isEmpty());
    }

    /**
     * Called from showNextApp's end branch, either after the last app's trans_out or at once when
     * there are no apps.
     */
    public interface OnOptimizeEndListener {
        void onOptimizeEnd();
    }
}
