package com.brimetix.speed.booster.ui.notificationclean;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.databinding.FragmentNotificationApplistBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.scan.InstalledAppsLoader;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.ui.notificationclean.adapter.NotificationAppAdapter;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

/**
 * The launcher apps with a tick each: ticked apps' notifications are hidden by the listener
 * (AppSettings' clean apps). The switch turns the notification cleaner on or off.
 */
public class NotificationAppListFragment extends BaseFragment implements Injectable {

    @Inject
    InstalledAppsLoader appsLoader;

    @Inject
    AppSettings appSettings;

    private FragmentNotificationApplistBinding binding;
    private NotificationAppAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotificationApplistBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        binding.tvTitle.setText(R.string.notifyclean_apps_title);
        showSwitch();
        binding.imgSwitchNotification.setOnClickListener(v -> {
            appSettings.toggleCleanSwitch();
            showSwitch();
        });
        adapter = new NotificationAppAdapter(item -> appSettings.setCleanApps(adapter.getSelectedPackages()));
        binding.recyclerView.setAdapter(adapter);
        binding.loadingView.setVisibility(View.VISIBLE);
        appsLoader.execute(new DisposableObserver<List<AppDataModel>>() {
            @Override
            public void onNext(List<AppDataModel> apps) {
                if (getView() != null) {
                    adapter.setItems(apps);
                }
            }

            @Override
            public void onError(Throwable e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                onComplete();
            }

            @Override
            public void onComplete() {
                if (getView() != null) {
                    binding.loadingView.setVisibility(View.GONE);
                }
            }
        }, null);
    }

    /**
     * The switch image shows whether the cleaner is on.
     */
    private void showSwitch() {
        boolean on = appSettings.isCleanSwitchOn();
        binding.imgSwitchNotification.setImageResource(on ? R.drawable.checked : R.drawable.check);
    }

    private void setupToolbar() {
        try {
            binding.toolBar.setTitle("");
            getAppCompatActivity().setSupportActionBar(binding.toolBar);
            getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appsLoader.cancel();
    }
}
