/*
 * Lists installed apps from the activity-scoped ApkFilesViewModel, with search, sort and
 * multi-select actions. Each list the ViewModel publishes is sorted in place with the comparator
 * chosen by the stored sort preference and then handed to AppListAdapter. The spinner changes that
 * preference and re-sorts the adapter, and the search field filters it. Selection actions either
 * uninstall each selected package or, once storage permission is granted, open
 * BackUpDialogFragment. A receiver registered in onCreate and unregistered in onDestroy removes
 * uninstalled packages from the adapter.
 */
package com.brimetix.speed.booster.ui.appmanager;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.FragmentAppManagerBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.util.DensityUtil;
import com.brimetix.speed.booster.util.SystemUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class AppListFragment extends BaseFragment implements Injectable {

    /**
     * Held as shared constants, so currentComparator always returns one of these three instances.
     */
    private static final Comparator<AppDataModel> sizeComparator = (left, right) -> compareBySize(left, right);
    private static final Comparator<AppDataModel> dateComparator = (left, right) -> compareByDate(left, right);
    private static final Comparator<AppDataModel> nameComparator = (left, right) -> compareByName(left, right);

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ApkFilesViewModel viewModel;

    private FragmentAppManagerBinding binding;

    private AppListAdapter adapter;

    private PackageChangeReceiver receiver = new PackageChangeReceiver();

    public static AppListFragment newInstance() {
        return new AppListFragment();
    }

    /**
     * Right is compared with left, giving descending order: an app with 5 MB of data comes before
     * one with 2 MB.
     */
    private static int compareBySize(AppDataModel left, AppDataModel right) {
        return Long.compare(right.getDataSize(), left.getDataSize());
    }

    /**
     * Descending by cache size, with the same argument swap as the size order.
     */
    private static int compareByDate(AppDataModel left, AppDataModel right) {
        return Long.compare(right.getCacheSize(), left.getCacheSize());
    }

    /**
     * Plain String.compareTo, so the order is case-sensitive: "Zoom" sorts before "apple". A null
     * name sorts before any non-null name.
     */
    private static int compareByName(AppDataModel left, AppDataModel right) {
        if (left.getName() == null || right.getName() == null) {
            // When both names are null, both flags are false and the result is 0, so two unnamed
            // apps compare equal.
            return Boolean.compare(left.getName() != null, right.getName() != null);
        }
        return (left.getName().compareTo(right.getName()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration needs the host activity, which is attached by onCreate; the receiver is
        // unregistered in onDestroy.
        receiver.register();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_manager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tapping an app opens its detail dialog; the selection actions below read the adapter's
        // selected apps.
        adapter = new AppListAdapter(app -> showDetailDialog(app));
        binding.setPresenter(new AppManagerPresenter() {
            @Override
            public void onLaunchSelected() {
                // Each selected package gets its own uninstall request; an empty selection only
                // shows a toast.
                List<AppDataModel> apps = adapter.getSelectedApps();
                if (apps.isEmpty()) {
                    Toast.makeText(getContext(), R.string.at_least_one_app, Toast.LENGTH_SHORT).show();
                } else {
                    for (AppDataModel app : apps) {
                        SystemUtils.uninstallPackage(getContext(), app.getPackageName());
                    }
                }
            }

            @Override
            public void onDeleteSelected() {
                List<AppDataModel> apps = adapter.getSelectedApps();
                if (apps.isEmpty()) {
                    Toast.makeText(getContext(), R.string.at_least_one_app, Toast.LENGTH_SHORT).show();
                } else {
                    // Deletion waits for storage permission; the dialog opens only in the granted
                    // branch of requestStoragePermission.
                    requestStoragePermission(apps);
                }
            }

            @Override
            public void onSearchOpened() {
                binding.titleLayout.setVisibility(View.GONE);
                binding.searchLayout.setVisibility(View.VISIBLE);
                // Scrolling to the top first means the filtered results start in view once the
                // query is typed.
                binding.recyclerView.scrollToPosition(0);
                binding.searchEdit.requestFocus();
                adapter.setSearchEnabled(true);
                DensityUtil.showKeyboard(getContext(), binding.searchEdit);
            }

            @Override
            public void onSearchClosed() {
                binding.titleLayout.setVisibility(View.VISIBLE);
                binding.searchLayout.setVisibility(View.GONE);
                adapter.setSearchEnabled(false);
                // Clearing the text fires afterTextChanged, so the adapter filter runs again with
                // an empty query after search is disabled.
                binding.searchEdit.setText("");
                DensityUtil.hideKeyboard(getContext(), binding.searchEdit);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Nothing to do
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Nothing to do
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-runs the adapter's filter with the whole current text.
                adapter.getFilter().filter(s);
            }
        });
        // Spinner positions follow the app_sorting array and map to comparators in
        // currentComparator: 0 is data size, 1 is cache size, 2 is name.
        binding.sortSpinner.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, android.R.id.text1,
                getResources().getStringArray(R.array.app_sorting)));
        // The stored position is selected before the listener is attached; when the spinner later
        // reports that same position, the check below ignores it.
        binding.sortSpinner.setSelection(AppPrefs.getAppSortType());
        binding.sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a real change is saved, re-sorts the adapter and scrolls to the top.
                if (position != AppPrefs.getAppSortType()) {
                    AppPrefs.setAppSortType(position);
                    adapter.sortApps(currentComparator());
                    binding.recyclerView.scrollToPosition(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //Nothing to do
            }
        });
    }

    /**
     * Chain of dialogs: the detail dialog's callback opens BackUpDialogFragment for that single
     * app.
     */
    private void showDetailDialog(AppDataModel app) {
        AppInfoDialog.show(getFragmentManager(), app, appData -> showDeleteDialog(appData));
    }

    private void showDeleteDialog(AppDataModel app) {
        BackUpDialogFragment.show(getFragmentManager(), Arrays.asList(app));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment is reported hidden while search is open, the keyboard is closed so it
        // does not stay over another page.
        if (binding != null && binding.searchLayout.getVisibility() == View.VISIBLE && !isVisibleToUser) {
            DensityUtil.hideKeyboard(getContext(), binding.searchEdit);
        }
    }

    public Comparator<AppDataModel> currentComparator() {
        // Any stored value other than 0, 1 or 2 falls back to the size order.
        switch (AppPrefs.getAppSortType()) {
            case 0:
                return sizeComparator;
            case 1:
                return dateComparator;
            case 2:
                return nameComparator;
        }
        return sizeComparator;
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission(final List<AppDataModel> apps) {
        new RxPermissions(getActivity()).requestEach(WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                BackUpDialogFragment.show(getFragmentManager(), apps);
            } else if (permission.shouldShowRequestPermissionRationale) {
                Snackbar.make(binding.getRoot(), R.string.please_turn_on_file_permission, Snackbar.LENGTH_LONG).setAction(android.R.string.ok, view ->
                        retryPermissionRequest(apps, view)).show();
            } else {
                Snackbar.make(binding.getRoot(), R.string.please_turn_on_file_permission, Snackbar.LENGTH_LONG).setAction(android.R.string.ok, view ->
                        openAppSettings(view)).show();
            }
        }, error -> ignoreError(error));
    }

    private void retryPermissionRequest(List<AppDataModel> apps, View view) {
        requestStoragePermission(apps);
    }

    private void openAppSettings(View view) {
        DensityUtil.openAppDetails(getContext(), getContext().getPackageName());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the instance outlives this fragment's view and is the one any
        // fragment of that activity gets for this class.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ApkFilesViewModel.class);
        viewModel.getApps().observe(this, apps -> showApps(apps));
        // The observer is registered before loading starts, so the first list published is
        // delivered to showApps.
        viewModel.loadApps();
    }

    private void showApps(List<AppDataModel> list) {
        binding.loadingView.setVisibility(View.GONE);
        // Collections.sort reorders the list object received from the LiveData in place before the
        // adapter gets it.
        Collections.sort(list, currentComparator());
        adapter.setItems(list);
    }

    @Override
    public void onDestroy() {
        // Unregister failures are logged and reported so they cannot stop super.onDestroy from
        // running.
        try {
            if (receiver != null) {
                receiver.unregister();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        super.onDestroy();
    }

    /**
     * Listens for package added, removed and replaced, but only a full removal changes the list.
     */
    private class PackageChangeReceiver extends BroadcastReceiver {

        public IntentFilter createFilter() {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            // Package broadcasts carry a package: data URI, so the filter needs this scheme to
            // match them.
            filter.addDataScheme("package");
            return filter;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent != null ? intent.getAction() : null;
            if (action == null) {
                return;
            }
            switch (action) {
                case Intent.ACTION_PACKAGE_REMOVED:
                    // The data URI has the form package:<name>, so its scheme-specific part is the
                    // package name.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                    // Removal during an update arrives with EXTRA_REPLACING set, so the app stays
                    // listed.
                    if (replacing) {
                        // do nothing
                    } else if (adapter != null) {
                        adapter.removeApp(packageName);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * A failed registration is logged and reported instead of crashing onCreate.
         */
        public void register() {
            try {
                getActivity().registerReceiver(this, createFilter());
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        /**
         * Unregistering a receiver that was never registered throws; that is logged and reported
         * as well.
         */
        public void unregister() {
            try {
                getActivity().unregisterReceiver(this);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Bound to the layout as its presenter; the fragment implements it inline in onViewCreated.
     */
    public interface AppManagerPresenter {
        void onLaunchSelected();

        void onDeleteSelected();

        void onSearchOpened();

        void onSearchClosed();
    }

    /**
     * Error handler for the permission request; errors are dropped.
     */
    private static void ignoreError(Throwable error) throws Exception {
        // Ignore
    }
}
