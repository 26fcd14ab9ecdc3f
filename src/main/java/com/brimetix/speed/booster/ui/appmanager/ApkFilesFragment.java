package com.brimetix.speed.booster.ui.appmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.FragmentApkFilesBinding;
import com.brimetix.speed.booster.databinding.ItemBackUpApkBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.BackupEntry;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.ui.common.DataBindingAdapter;
import com.brimetix.speed.booster.util.SystemUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The APK files found on external storage, each with its size and state (installed, in a backup
 * folder). A tap opens AppFilterFragment (open, install or replace, delete); the selected files
 * can be deleted together, and the freed size is shown.
 */
public class ApkFilesFragment extends BaseFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ApkFilesViewModel viewModel;
    private FragmentApkFilesBinding binding;
    private final ApkAdapter adapter = new ApkAdapter();

    public static ApkFilesFragment newInstance() {
        return new ApkFilesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apk_files, container, false);
        binding.recyclerView.setAdapter(adapter);
        binding.setListener(new ApkFilesActionListener() {
            @Override
            public void onToggleAll() {
                boolean select = !allSelected();
                for (BackupEntry entry : adapter.entries()) {
                    entry.setEnabled(select);
                }
                adapter.notifyDataSetChanged();
                showSize();
            }

            @Override
            public void onCleanClick() {
                List<BackupEntry> selected = new ArrayList<>();
                for (BackupEntry entry : adapter.entries()) {
                    if (entry.isEnabled()) {
                        selected.add(entry);
                    }
                }
                viewModel.deleteBackups(selected);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity's instance, shared with AppListFragment and the dialogs.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ApkFilesViewModel.class);
        viewModel.getBackups().observe(this, list -> {
            adapter.setItems(list);
            showSize();
        });
        viewModel.getTotalSize().observe(this, freed -> {
            Toast.makeText(getContext(), getString(R.string.am_format_freed, SystemUtils.formatSize(freed)), Toast.LENGTH_SHORT).show();
            viewModel.scanApkFiles();
        });
        viewModel.scanApkFiles();
    }

    private boolean allSelected() {
        for (BackupEntry entry : adapter.entries()) {
            if (!entry.isEnabled()) {
                return false;
            }
        }
        return !adapter.entries().isEmpty();
    }

    /** The size of the selected files, or of all when none is selected. */
    private void showSize() {
        long all = 0;
        long selected = 0;
        for (BackupEntry entry : adapter.entries()) {
            all += entry.size;
            selected += entry.isEnabled() ? entry.size : 0;
        }
        binding.textSize.setText(getString(R.string.am_format_apk_size, SystemUtils.formatSize(selected > 0 ? selected : all)));
        binding.imageFirst.setImageResource(allSelected() ? R.drawable.checked : R.drawable.check);
    }

    private void showDetails(BackupEntry entry) {
        AppFilterFragment.show(getFragmentManager(), entry, new AppFilterFragment.BackupApkListener() {
            @Override
            public void onInstall(BackupEntry item) {
                install(item);
            }

            @Override
            public void onDelete(BackupEntry item) {
                viewModel.deleteBackup(item);
            }
        });
    }

    /** Hands the APK to the system installer, which installs it or replaces the installed one. */
    private void install(BackupEntry item) {
        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", new File(item.path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public interface ApkFilesActionListener {
        void onToggleAll();

        void onCleanClick();
    }

    private class ApkAdapter extends DataBindingAdapter<BackupEntry, ItemBackUpApkBinding> {

        List<BackupEntry> entries() {
            return items == null ? new ArrayList<>() : items;
        }

        @NonNull
        @Override
        protected ItemBackUpApkBinding createBinding(ViewGroup parent) {
            ItemBackUpApkBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_back_up_apk, parent, false);
            row.getRoot().setOnClickListener(view -> showDetails(row.getApp()));
            row.tag.setOnClickListener(view -> {
                BackupEntry entry = row.getApp();
                entry.setEnabled(!entry.isEnabled());
                row.tag.setImageResource(entry.isEnabled() ? R.drawable.checked : R.drawable.check);
                showSize();
            });
            return row;
        }

        @Override
        protected void bindItem(ItemBackUpApkBinding row, BackupEntry item) {
            row.setApp(item);
            row.appName.setText(item.name);
            // pinned: a package of that name is installed; locked: the file lies in a backup folder.
            String state = getString(item.isPinned() ? R.string.am_installed : R.string.am_not_installed);
            if (item.isLocked()) {
                state += ", " + getString(R.string.am_in_backup);
            }
            row.size.setText(SystemUtils.formatSize(item.size) + " \u00b7 " + state);
            row.tag.setImageResource(item.isEnabled() ? R.drawable.checked : R.drawable.check);
            Glide.with(ApkFilesFragment.this).load(item.getAppInfo())
                    .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(row.icon);
        }

        @Override
        protected boolean areItemsTheSame(BackupEntry oldItem, BackupEntry newItem) {
            return oldItem.path.equals(newItem.path);
        }

        @Override
        protected boolean areContentsTheSame(BackupEntry oldItem, BackupEntry newItem) {
            return oldItem.size == newItem.size && oldItem.isPinned() == newItem.isPinned();
        }
    }
}
