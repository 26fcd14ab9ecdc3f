/*
 * Shows the current notification list, lets the user swipe or tap entries, and clears everything
 * with a result screen. The list comes from a view model scoped to the activity and observed from
 * onActivityCreated. Each update refills the adapter and toggles the empty text and the clean-all
 * button. Clean-all takes the item count first, then either shows the confirmation dialog or
 * clears at once. Every clean path ends in showResult, which preloads ads and opens the result
 * activity. With the tip flag set, the first non-empty list triggers one automatic clean.
 */
package com.brimetix.speed.booster.ui.notificationclean;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.databinding.NotificationCleanMainBinding;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;
import com.brimetix.speed.booster.ui.notificationclean.adapter.NotificationAdapter;
import com.brimetix.speed.booster.ui.notificationclean.adapter.NotificationTouchCallback;
import com.brimetix.speed.booster.util.AnalyticsLogger;
import com.brimetix.speed.booster.util.DensityUtil;
import com.brimetix.speed.booster.util.FragmentHolder;
import com.brimetix.speed.booster.util.ThreadUtil;
import com.brimetix.speed.booster.model.NotificationModel;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.NativeAdManager;

import java.util.List;

import javax.inject.Inject;

public class NotificationCleanFragment extends BaseFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentHolder<NotificationCleanMainBinding> binding;
    private FragmentHolder<NotificationAdapter> adapter;

    private NotificationCleanViewModel viewModel;

    /**
     * Set only by newInstance and not stored in the arguments bundle. The observer sets it back to
     * false once it has started a clean, so the automatic clean runs at most once per instance.
     */
    private boolean showCleanTip = false;


    /**
     * The arguments bundle stays empty and showTip lives only on the instance. A fragment rebuilt
     * by the system through its no-argument constructor therefore starts with the flag false.
     */
    public static NotificationCleanFragment newInstance(boolean showTip) {

        Bundle args = new Bundle();

        NotificationCleanFragment fragment = new NotificationCleanFragment();
        fragment.showCleanTip = showTip;
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs an analytics event only when the fragment was opened with the tip flag.
        if (showCleanTip) {
            AnalyticsLogger.logSingleEvent("\u70b9\u51fb\u901a\u77e5\u680f\u6e05\u7406");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentHolder<>(this, NotificationCleanMainBinding.inflate(inflater, container,false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();

        binding.getValue().btnSetting.setOnClickListener(this::openNotificationApps);

        // Swiping hands the entry to the view model and opens the result screen with a count of 1.
        // Tapping opens the guide for the placeholder entry, or else fires the notification's
        // intent and removes it.
        adapter = new FragmentHolder<>(this, new NotificationAdapter(new NotificationAdapter.NotificationListener() {
            @Override
            public void onItemSwiped(NotificationModel item) {
                viewModel.handleNotificationClick(item);
                showResult(1);
            }

            @Override
            public void onItemClicked(Object item) {
                processClick((NotificationModel) item);
            }


            public void processClick(NotificationModel item) {

                // The app's own placeholder entry opens the guide instead of a notification
                if (ObjectsCompat.equals(item.getChannelId(), "com.example.speed.booster") || item.getNotificationId() == Integer.MAX_VALUE) {
                    showTipFragment();
                } else {
                    viewModel.dismissNotification(item);
                }
            }
        }));


        binding.getValue().recyclerView.setAdapter(adapter.getValue());
        // Puts 12 dp of space below every item and nothing above or at the sides. The pixel value
        // is computed once, when the decoration is created.
        binding.getValue().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            int spacing = DensityUtil.dpToPx(getContext(), 12.0F);
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                outRect.set(0, 0, 0, spacing);
            }
        });

        NotificationTouchCallback callback = new NotificationTouchCallback(adapter.getValue());
        new ItemTouchHelper(callback).attachToRecyclerView(binding.getValue().recyclerView);

        binding.getValue().btnCleanAll.setOnClickListener(this::onCleanClick);

    }

    private void openNotificationApps(View view) {
        NotificationAppsActivity.start(getContext());
    }

    private void onCleanClick(View view) {
        cleanNotifications();
    }


    /**
     * replace swaps out whatever is already in the tip container, so repeated taps show one guide
     * rather than stacking several.
     */
    private void showTipFragment() {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container_show_tip, NotificationGuideFragment.newInstance())
                .commit();
    }

    private void cleanNotifications() {
        AnalyticsLogger.logSingleEvent("\u901a\u77e5\u680f\u6e05\u7406\u6b21\u6570");
        // Read before any clearing, so the count shown is the list size at tap time, less the
        // placeholder entry if present.
        int count = adapter.getValue().getItemCount() - (viewModel.isSelfEntryNeeded() ? 1 : 0);

        // For example, five list items including the placeholder give a count of 4. When settings
        // say removal should still be asked about, cleaning waits for Confirm in the dialog and
        // Cancel cleans nothing. Otherwise everything is cleared immediately.
        if (viewModel.isAccessGranted()) {
            NotificationCleanConfirmDialog.show(getChildFragmentManager(), isAccess -> NotificationCleanFragment.this.cleanAndShowResult(count, isAccess));
        } else {
            viewModel.clearAll();
            showResult(count);
        }

    }

    /**
     * A checked box turns the removal prompt off in settings before clearing. Later clean-all taps
     * then skip the dialog and clear at once.
     */
    private void cleanAndShowResult(int count, boolean isAccess) {
        if (isAccess) {
            viewModel.requestAccess();
        }

        viewModel.clearAll();

        showResult(count);
    }

    /**
     * Requests an interstitial and preloads the native ad for the result slot before starting the
     * result activity. That activity's tip text is formatted with count.
     */
    private void showResult(int count) {
        InterstitialAdManager.getInstance().requestInterstitialAd();
        NativeAdManager.getInstance(getString(R.string.slot_result), getString(R.string.admob_result), getString(R.string.facebook_result)).preloadAd();

        OptimzeResultActivity.start(getContext(), getString(R.string.clean_notification_title), getString(R.string.boost_result_title), getString(R.string.clean_notification_bar_tips, count));
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to the activity, so the instance outlives this fragment's view.
        // The click handlers use viewModel, which is only set from this point on.
        viewModel = ViewModelProviders.of(getAppCompatActivity(), viewModelFactory).get(NotificationCleanViewModel.class);

        observeNotifications();

    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void observeNotifications() {
        // getNotifications builds a new mapped LiveData on each call, so it is called and observed
        // once here with the fragment as lifecycle owner.
        viewModel.getNotifications().observe(this, new Observer<List<NotificationModel>>() {
            @Override
            public void onChanged(@Nullable List<NotificationModel> notificationModels) {
                updateList(notificationModels);
            }

            public void updateList(@Nullable List<NotificationModel> notificationModels) {

                adapter.getValue().setItems(notificationModels);

                if (notificationModels.isEmpty()) {
                    binding.getValue().tvEmpty.setVisibility(View.VISIBLE);
                    binding.getValue().btnCleanAll.setVisibility(View.GONE);
                } else {
                    binding.getValue().tvEmpty.setVisibility(View.GONE);
                    binding.getValue().btnCleanAll.setVisibility(View.VISIBLE);
                }

                // Opened from the notification bar: clean once as soon as the list arrives
                if (NotificationCleanFragment.this.showCleanTip && !notificationModels.isEmpty()) {
                    // The flag is cleared before the clean is scheduled. Later list updates,
                    // including the one the clean itself causes, therefore do not start another
                    // clean.
                    NotificationCleanFragment.this.showCleanTip = false;

                    ThreadUtil.runOnMainThread(NotificationCleanFragment.this::cleanNotifications);

                }

            }
        });

    }


    /**
     * Blanks the title, installs the toolbar as the support action bar and enables up navigation.
     * Any failure is recorded to Crashlytics and the screen carries on without it.
     */
    private void setupToolbar() {
        try {
            binding.getValue().toolBar.setTitle("");
            getAppCompatActivity().setSupportActionBar(binding.getValue().toolBar);
            getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

}
