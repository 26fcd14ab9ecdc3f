/*
 * Asks the user to confirm clearing notifications, with a check box whose state is passed back to
 * the caller. The static show method builds the dialog, stores the caller's listener on the
 * instance and shows it. Cancel only dismisses. Confirm reports the check box to the listener and
 * then dismisses. The listener is dropped in onDestroy, so no callback runs after the dialog is
 * destroyed.
 */
package com.brimetix.speed.booster.ui.notificationclean;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.databinding.DialogNotificationCleanConfirmBinding;
import com.brimetix.speed.booster.ui.common.BaseDialogFragment;
import com.brimetix.speed.booster.util.FragmentHolder;

public class NotificationCleanConfirmDialog extends BaseDialogFragment {

    private FragmentHolder<DialogNotificationCleanConfirmBinding> binding;

    private ConfirmListener listener;


    /**
     * Any exception from showing is printed and sent to Crashlytics, and the dialog is then simply
     * not shown. One example is the fragment manager having already saved its state. The caller is
     * never told of the failure.
     */
    public static void show(FragmentManager fragmentManager, ConfirmListener listener) {
        NotificationCleanConfirmDialog dialog = new NotificationCleanConfirmDialog();
        dialog.listener = listener;

        try {
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentHolder<>(this, DialogNotificationCleanConfirmBinding.inflate(inflater, container,false));

        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.getValue().btnCancel.setOnClickListener(this::onCancelClick);
        binding.getValue().btnConfirm.setOnClickListener(this::onConfirmClick);
    }


    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * The listener is called before dismissing, so the check box is read while the view still
     * exists. With no listener, the dialog just closes.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.confirm(binding.getValue().checkBox.isChecked());
        }

        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        listener = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public interface ConfirmListener {
        void confirm(boolean isAccess);
    }


}
