package com.brimetix.speed.booster.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.databinding.DialogUpgradeInfoBinding;
import com.brimetix.speed.booster.ui.common.BaseDialogFragment;

/**
 * Tells what the version brings; the close image and the action button dismiss it and are passed
 * on to a host activity that listens. It counts as shown once created.
 */
public class UpgradeInfoDialog extends BaseDialogFragment {

    public interface UpgradeDialogListener {
        void onUpgradeCancelled();

        void onUpgradeConfirmed();
    }

    public static void show(FragmentManager fragmentManager) {
        new UpgradeInfoDialog().show(fragmentManager, "upgrade");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings.UpgradeShownTracker.markShown(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogUpgradeInfoBinding binding = DialogUpgradeInfoBinding.inflate(inflater, container, false);
        binding.setInfo(new UpgradeDialogListener() {
            @Override
            public void onUpgradeCancelled() {
                if (getActivity() instanceof UpgradeDialogListener) {
                    ((UpgradeDialogListener) getActivity()).onUpgradeCancelled();
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onUpgradeConfirmed() {
                if (getActivity() instanceof UpgradeDialogListener) {
                    ((UpgradeDialogListener) getActivity()).onUpgradeConfirmed();
                }
                dismissAllowingStateLoss();
            }
        });
        return binding.getRoot();
    }
}
