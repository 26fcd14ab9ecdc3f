/*
 * Base for reusable view animations. A subclass supplies buildAnimators, applyTo resets the view's
 * transform properties before calling it, and start plays the shared AnimatorSet. Duration and
 * repeat settings are kept in fields and copied onto the set and its ValueAnimator children only
 * when startAnimations runs. Start delay, interpolator and listeners go straight onto the set.
 */
package com.brimetix.speed.booster.util.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

public abstract class AnimatorBuilder {

    public  static final long DEFAULT_DURATION = 1_000;

    private long duration = DEFAULT_DURATION;
    private int repeatCount = 0;
    private int repeatMode = ValueAnimator.RESTART;
    private AnimatorSet animatorSet = new AnimatorSet();

    public AnimatorBuilder applyTo(View view) {
        // Resetting first means the animation begins from neutral alpha, scale, translation and
        // rotation rather than from where a previous run left the view.
        resetView(view);
        buildAnimators(view);
        return this;
    }

    public void start() {
        startAnimations();
    }

    public void restart(){
        // The set is replaced by a clone and the clone is started; cancel, isRunning and the other
        // calls then reach only the clone.
        animatorSet = animatorSet.clone();
        startAnimations();
    }

    protected abstract void buildAnimators(View view);

    public void resetView(View view){
        ViewCompat.setAlpha(view, 1);
        ViewCompat.setScaleX(view, 1);
        ViewCompat.setScaleY(view, 1);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setTranslationY(view, 0);
        ViewCompat.setRotation(view, 0);
        ViewCompat.setRotationY(view, 0);
        ViewCompat.setRotationX(view, 0);
    }

    public void startAnimations() {
        // Repeat count and mode are set on each ValueAnimator child because the set itself has no
        // repeat setting; children of other types are left as they are.
        for (Animator animator: animatorSet.getChildAnimations()){
            if (animator instanceof ValueAnimator) {
                ValueAnimator valueAnimator = (ValueAnimator) animator;
                valueAnimator.setRepeatCount(repeatCount);
                valueAnimator.setRepeatMode(repeatMode);
            }
        }
        // The set's duration overrides the duration of every child.
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public AnimatorBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimatorBuilder setStartDelay(long startDelay) {
        // Unlike setDuration, this writes to the current set at once rather than waiting for the
        // next start.
        getAnimatorSet().setStartDelay(startDelay);
        return this;
    }

    public long getStartDelay(){
        return getAnimatorSet().getStartDelay();
    }

    public AnimatorBuilder addListener(Animator.AnimatorListener listener) {
        animatorSet.addListener(listener);
        return this;
    }

    public void cancel() {
        animatorSet.cancel();
    }

    public boolean isRunning() {
        return animatorSet.isRunning();
    }

    public boolean isStarted() {
        return animatorSet.isStarted();
    }

    public void removeListener(Animator.AnimatorListener listener) {
        animatorSet.removeListener(listener);
    }

    public void removeAllListeners() {
        animatorSet.removeAllListeners();
    }

    public AnimatorBuilder setInterpolator(Interpolator interpolator) {
        animatorSet.setInterpolator(interpolator);
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    public AnimatorBuilder setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public AnimatorBuilder setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }
}
