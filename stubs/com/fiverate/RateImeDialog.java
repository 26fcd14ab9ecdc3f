/*
 * Stand-in for com.fiverate.RateImeDialog, the rating dialog of the "fiverate" library (not
 * served). Written from RateDialogFragment's calls: create(Context, RateCallback) and the five
 * outcomes of its callback. It shows the app's rate_feedback_dialog layout: the user picks 1 to 5
 * stars; 1-4 stars offer feedback, 5 stars offer the store; the close image closes it.
 */
package com.fiverate;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.RateFeedbackDialogBinding;

public class RateImeDialog extends Dialog {

    /** What the user chose; the dialog itself stays open until the caller dismisses it. */
    public interface RateCallback {
        void onLowRatingFeedback(int rating);

        void onLowRatingNoFeedback();

        void onHighRatingGoToStore();

        void onHighRatingNoStore();

        void onCloseClicked();
    }

    private final RateFeedbackDialogBinding binding;
    private final RateCallback callback;
    private int rating;

    public static RateImeDialog create(Context context, RateCallback callback) {
        return new RateImeDialog(context, callback);
    }

    private RateImeDialog(Context context, RateCallback callback) {
        super(context);
        this.callback = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = RateFeedbackDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        TextView[] stars = {binding.rateDialogStar1, binding.rateDialogStar2, binding.rateDialogStar3,
                binding.rateDialogStar4, binding.rateDialogStar5};
        for (int i = 0; i < stars.length; i++) {
            int value = i + 1;
            stars[i].setOnClickListener(v -> pick(stars, value));
        }
        binding.rateClose.setOnClickListener(v -> callback.onCloseClicked());
        binding.feedbackOk.setOnClickListener(v -> callback.onLowRatingFeedback(rating));
        binding.feedbackCancel.setOnClickListener(v -> callback.onLowRatingNoFeedback());
        binding.fiveOk.setOnClickListener(v -> callback.onHighRatingGoToStore());
        binding.fiveCancel.setOnClickListener(v -> callback.onHighRatingNoStore());
    }

    /** Lights the stars up to the one picked and offers the next step for that rating. */
    private void pick(TextView[] stars, int value) {
        rating = value;
        for (int i = 0; i < stars.length; i++) {
            stars[i].setTextColor(ContextCompat.getColor(getContext(), i < value ? R.color.colorPrimary : R.color.checkOff));
        }
        binding.rateResult.setText(getContext().getString(R.string.rate_result, value));
        binding.otherActions.setVisibility(value < 5 ? View.VISIBLE : View.GONE);
        binding.rateToStore.setVisibility(value == 5 ? View.VISIBLE : View.GONE);
    }
}
