package com.brimetix.speed.booster.ui.appmanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.BackUpBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.model.BackupEntry;
import com.brimetix.speed.booster.ui.common.BaseDialogFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Backs up the given apps to the backup folder through the activity's ApkFilesViewModel, showing
 * the app being copied and the progress, then how many were backed up. OK closes it.
 */
public class BackUpDialogFragment extends BaseDialogFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private List<AppDataModel> apps;
    private BackUpBinding binding;
    private int done;

    public static void show(FragmentManager fragmentManager, List<AppDataModel> apps) {
        BackUpDialogFragment dialog = new BackUpDialogFragment();
        dialog.apps = apps;
        dialog.setCancelable(false);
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
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_back_up, container, false);
        binding.setBackUpListener(() -> dismissAllowingStateLoss());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (apps == null) {
            // Recreated by the framework without its app list; nothing can be backed up or shown.
            dismissAllowingStateLoss();
            return;
        }
        ApkFilesViewModel viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ApkFilesViewModel.class);
        viewModel.getSelectedItem().observe(this, entry -> showProgress(entry));
        viewModel.getLoading().observe(this, finished -> {
            // null when a run starts, true once every app is copied, false on an error or reset.
            if (Boolean.TRUE.equals(finished)) {
                showResult();
            }
        });
        viewModel.computeAppSizes(apps);
    }

    private void showProgress(BackupEntry entry) {
        if (entry == null) {
            return;
        }
        done++;
        binding.statusText.setText(entry.name);
        binding.sizeText.setText(done + "/" + apps.size());
        binding.progressBar.setProgress(done * 100 / apps.size());
    }

    private void showResult() {
        binding.backUpRow.setVisibility(View.GONE);
        binding.restoreRow.setVisibility(View.VISIBLE);
        binding.percentText.setText(getString(R.string.am_format_backed_up, done));
    }

    public interface OkListener {
        void onOkBtnClicked();
    }
}
