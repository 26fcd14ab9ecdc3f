/*
 * Shows a rating dialog built by RateImeDialog and routes each outcome to analytics, AppSettings
 * and an action. The fragment is recorded as rated as soon as it is created. After that, a low
 * rating may send a feedback email and five stars may open the store listing. Every outcome, as
 * well as back or cancel, dismisses it with state loss allowed.
 */
package com.brimetix.speed.booster.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fiverate.RateImeDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.util.AnalyticsLogger;
import com.brimetix.speed.booster.util.DensityUtil;

public class RateDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment {
    public static void showFeedbackDialog(androidx.fragment.app.FragmentManager fragmentManager) {
        try {
            RateDialogFragment dialog = new RateDialogFragment();
            // Shown under an empty tag, with no check for an existing copy; failures are recorded
            // rather than thrown.
            dialog.show(fragmentManager, "");
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs on creation, before the user picks anything, so markRated is called even if the
        // dialog is then just closed.
        AppSettings.RateState.markRated(getContext());
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // ColorDrawable(0) is fully transparent. Failures from either call are recorded, and
            // the default window is kept.
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        // Each callback logs one event and dismisses. Only the low-rating feedback path and the
        // five-star store path also update AppSettings.
        RateImeDialog dialog = RateImeDialog.create(getContext(), new RateImeDialog.RateCallback() {
            @Override
            public void onLowRatingFeedback(int rating) {
                AnalyticsLogger.logEventWithParam("新版评价dialog", "1-4星", "应用内反馈");
                sendFeedbackEmail();
                AppSettings.RateState.markFeedbackGiven(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onLowRatingNoFeedback() {
                AnalyticsLogger.logEventWithParam("新版评价dialog", "1-4星", "不反馈");
                dismissAllowingStateLoss();
            }

            @Override
            public void onHighRatingGoToStore() {
                AnalyticsLogger.logEventWithParam("新版评价dialog", "5星", "去商店");
                String storeLink = "market://details?id=com.example.speedbooster";
                DensityUtil.openUrl(getContext(), storeLink);
                // The five-star state is stored only after the store link was opened.
                AppSettings.RateState.markFiveStarRated(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onHighRatingNoStore() {
                AnalyticsLogger.logEventWithParam("新版评价dialog", "5星", "不去商店");
                dismissAllowingStateLoss();
            }

            @Override
            public void onCloseClicked() {
                AnalyticsLogger.logEventWithParam("新版评价dialog", "点击按钮", "直接关闭");
                dismissAllowingStateLoss();
            }
        });
        RateDialogFragment fragment= this;
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> fragment.onDialogKey(dialogInterface, keyCode, event));

        dialog.setOnCancelListener(dialogInterface -> fragment.onDialogCancel(dialogInterface));

        return dialog;
    }

    // Back key released: close the dialog and report it as cancelled
    private boolean onDialogKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i != 4 || keyEvent.getAction() != 1) {
            // Returning false leaves other keys, and the key-down of back, to default handling;
            // only the release is consumed.
            return false;
        }
        dismissAllowingStateLoss();
        // onCancel is called by hand because dismissing doesn't run the cancel path.
        this.onCancel(dialogInterface);
        return true;
    }

    private void onDialogCancel(DialogInterface dialogInterface) {
        // When the dialog is cancelled, the fragment is removed as well, so it isn't left without
        // its dialog.
        this.dismissAllowingStateLoss();
    }

    public void sendFeedbackEmail() {
        try {
            // The message/rfc822 type limits the chooser to apps that handle email; the subject
            // names the app and the body is empty. Any failure is recorded.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
            i.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + getString(R.string.app_name));
            i.putExtra(Intent.EXTRA_TEXT, "");
            i.setType("message/rfc822");
            getContext().startActivity(Intent.createChooser(i, "Choose an Email client :"));
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return super.onCreateView(inflater, viewGroup, bundle);
    }
}
