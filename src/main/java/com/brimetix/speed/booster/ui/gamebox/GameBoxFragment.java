/*
 * Shows the game-box screen: a list of game apps that ends in an "add" tile, three highlighted
 * game slots, and a running boost-point total, all filled from LiveData on a GameBoxViewModel.
 * Tapping any game starts GameBoosterActivity for its package, records the boost one second later,
 * and asks the view model to sweep non-system apps. The showAdOnResume flag then makes the next
 * onResume request ads and open the result screen with the bonus points. The view binding and the
 * adapter are kept in FragmentHolder wrappers tied to this fragment. The observers registered in
 * onActivityCreated write into the binding and adapter built in onViewCreated, which the fragment
 * lifecycle runs first.
 */
package com.brimetix.speed.booster.ui.gamebox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.GameBoxBinding;
import com.brimetix.speed.booster.databinding.ItemGameAppBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.ui.common.DebouncedClickListener;
import com.brimetix.speed.booster.ui.common.OnItemClickListener;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;
import com.brimetix.speed.booster.util.AnalyticsLogger;
import com.brimetix.speed.booster.util.FragmentHolder;
import com.brimetix.speed.booster.util.ThreadUtil;
import com.brimetix.speed.booster.util.glide.AppIconLoader;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.NativeAdManager;

import java.util.List;

import javax.inject.Inject;

public class GameBoxFragment extends BaseFragment implements Injectable {
    /**
     * Assigned by GameBoxFragmentMembersInjector writing the field directly, which is why it is
     * not private; it must be set before onActivityCreated asks ViewModelProviders for the view
     * model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private FragmentHolder<GameBoxBinding> binding;
    private FragmentHolder<AppListAdapter> listAdapter;
    private GameBoxViewModel viewModel;
    /**
     * Set by boostGame and cleared by the next onResume, so the result screen appears once, after
     * the user comes back from a launched game.
     */
    private boolean showAdOnResume = false;

    public static GameBoxFragment newInstance() {
        return new GameBoxFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentHolder<>(this, GameBoxBinding.inflate(inflater, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();
        // Item taps go to boostGame, and the trailing add tile opens GameSelectDialog.
        listAdapter = new FragmentHolder<>(this, new AppListAdapter(new AppListAdapter.AppListListener() {

            @Override
            public void onItemClicked(AppDataModel appDataModel) {
                boostGame(appDataModel);
            }

            @Override
            public void onAddClicked() {
                GameSelectDialog.showDialog(getFragmentManager());
            }
        }));
        binding.getValue().recyclerView.setNestedScrollingEnabled(false);
        binding.getValue().recyclerView.setAdapter(listAdapter.getValue());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the host activity, so anything else in that activity that
        // fetches GameBoxViewModel with the same factory gets this same instance and its state.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(GameBoxViewModel.class);
        viewModel.getInstalledApps().observe(this, this::updateApps);
        // Loading after the observers are attached means the list reaches updateApps; the load
        // also drives findCurrentGame and the usage ranking that fill the three slots.
        viewModel.loadInstalledApps();

        viewModel.getMostUsedApp().observe(this, this::bindFirstGame);
        viewModel.getLongestUsedApp().observe(this, this::bindSecondGame);
        viewModel.getCurrentGameApp().observe(this, this::bindThirdGame);
        // Receives the cumulative total from addBoostPoints, not a count of boosts, and shows it
        // in appNameText.
        viewModel.getBoostCount().observe(this, this::showBoostCount);
        binding.getValue().oneTapButton.setOnClickListener(this::onCreateShortcutClicked);
    }

    private void updateApps(List<AppDataModel> apps) {
        listAdapter.getValue().setApps(apps);
    }

    private void showBoostCount(Integer integer) {
        binding.getValue().appNameText.setText(String.valueOf(integer));
    }

    private void onCreateShortcutClicked(View view) {
        ShortcutTipDialog.createShortcut(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-ranks on every resume so returning from a game refreshes the first two slots; the
        // view model does nothing here until the installed-app list is non-empty.
        viewModel.updateUsageRanking();
        if (showAdOnResume) {
            // Cleared before showing so a later resume does not open the result screen again.
            showAdOnResume = false;
            showResultAds();
        }
    }

    private void showResultAds() {
        // repopulate boost ads
        InterstitialAdManager.getInstance().requestInterstitialAd();
        // Both ad requests are made before the result activity starts, so ads can load while it
        // opens.
        NativeAdManager.getInstance(getString(R.string.slot_result),
                getString(R.string.admob_result),
                getString(R.string.facebook_result)).preloadAd();
        // The last argument comes from getBonusPoints, for example a last boost of 26 points gives
        // "8".
        OptimzeResultActivity.start(getContext()
                , getString(R.string.tutorial_page1_title)
                , getString(R.string.gameboost)
                , getString(R.string.gameboosted, String.valueOf(viewModel.getBonusPoints())));
    }

    private void boostGame(AppDataModel appDataModel) {
        AnalyticsLogger.logSingleEvent("加速游戏次数");
        // Recording is delayed 1000 ms and skipped if by then the binding or the context is gone,
        // so a fragment torn down in the meantime records nothing.
        ThreadUtil.postDelayed(() -> {
            if (binding.getValue() == null || getContext() == null) {
                return;
            }
            viewModel.recordBoost(appDataModel);
        }, 1000);
        // The game activity starts at once, before the delayed recordBoost runs.
        GameBoosterActivity.start(getContext(), appDataModel.getPackageName());
        showAdOnResume = true;
        // Lists non-system packages and passes them to the view model's background-process kill.
        viewModel.loadNonSystemApps();
    }

    /**
     * Fills the first slot with the app that has the highest launcher time; a null value clears
     * the name, shows the default icon and removes the click listener so the slot does nothing.
     */
    private void bindFirstGame(@Nullable AppDataModel appDataModel) {
        if (appDataModel == null) {
            binding.getValue().mostGameNameText.setText("");
            binding.getValue().mostGameIcon.setImageResource(R.drawable.ic_others);
            binding.getValue().mostPlayLayout.setOnClickListener(null);
        } else {
            binding.getValue().mostGameNameText.setText(appDataModel.getName());
            AppIconLoader.getRequestManager(this)
                    .load(appDataModel.applicationInfo())
                    .placeholder(R.drawable.ic_others)
                    .into(binding.getValue().mostGameIcon);
            binding.getValue().mostPlayLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    boostGame(appDataModel);
                }
            });
        }
    }

    /**
     * Fills the second slot with the app whose last-used time is latest, despite the LiveData
     * name; null is handled as in bindFirstGame.
     */
    private void bindSecondGame(@Nullable AppDataModel appDataModel) {
        if (appDataModel == null) {
            binding.getValue().lastGameNameText.setText("");
            binding.getValue().lastGameIcon.setImageResource(R.drawable.ic_others);
            binding.getValue().lastGameLayout.setOnClickListener(null);
        } else {
            binding.getValue().lastGameNameText.setText(appDataModel.getName());
            AppIconLoader.getRequestManager(this)
                    .load(appDataModel.applicationInfo())
                    .placeholder(R.drawable.ic_others)
                    .into(binding.getValue().lastGameIcon);
            binding.getValue().lastGameLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    boostGame(appDataModel);
                }
            });
        }
    }

    /**
     * Fills the third slot with the app saved as latest added in AppSettings; null appears when
     * nothing was saved or the saved package is not in the loaded list.
     */
    private void bindThirdGame(@Nullable AppDataModel appDataModel) {
        if (appDataModel == null) {
            binding.getValue().lastAddText.setText("");
            binding.getValue().lastAddIcon.setImageResource(R.drawable.ic_others);
            binding.getValue().lastAddLayout.setOnClickListener(null);
        } else {
            binding.getValue().lastAddText.setText(appDataModel.getName());
            AppIconLoader.getRequestManager(this)
                    .load(appDataModel.applicationInfo())
                    .placeholder(R.drawable.ic_others)
                    .into(binding.getValue().lastAddIcon);
            binding.getValue().lastAddLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    boostGame(appDataModel);
                }
            });
        }
    }

    private void setupToolbar() {
        // Any failure in toolbar setup, such as a missing host activity or action bar, is printed
        // and sent to Crashlytics, leaving the toolbar unconfigured instead of crashing.
        try {
            binding.getValue().toolBar.setTitle("");
            getAppCompatActivity().setSupportActionBar(binding.getValue().toolBar);
            getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    static class AppItemViewHolder extends RecyclerView.ViewHolder {
        private ItemGameAppBinding binding;

        AppItemViewHolder(ItemGameAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Shows every app in apps followed by one extra "add" tile at the last position.
     */
    static class AppListAdapter extends RecyclerView.Adapter<AppItemViewHolder> {
        private final AppListListener listener;
        private List<AppDataModel> apps;

        private AppListAdapter(AppListListener listener) {
            this.listener = listener;
        }

        void setApps(List<AppDataModel> apps) {
            // Keeps the caller's list rather than a copy and rebinds every row.
            this.apps = apps;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public AppItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AppItemViewHolder(ItemGameAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AppItemViewHolder holder, int position) {
            // With 3 apps there are 4 items and position 3 is the add tile; with apps null the
            // only item is position 0, this branch, so apps is never read while null.
            if (getItemCount() - 1 == position) {
                // Holders are reused, so each branch sets the click listener, icon and text again
                // to overwrite whatever a previous row left.
                holder.itemView.setOnClickListener(this::onAddClicked);
                holder.binding.icon.setImageResource(R.drawable.icon_add_main);
                holder.binding.name.setText(R.string.game_add_tips);
            } else {
                final AppDataModel model = this.apps.get(position);
                holder.itemView.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (listener != null) {
                            listener.onItemClicked(model);
                        }
                    }
                });

                holder.binding.name.setText(model.getAppName());
                Glide.with(holder.binding.getRoot().getContext())
                        .load(model.getAppInfo())
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_others))
                        .into(holder.binding.icon);
            }
        }

        private void onAddClicked(View v) {
            if (listener != null) {
                listener.onAddClicked();
            }
        }

        @Override
        public int getItemCount() {
            // The +1 reserves room for the add tile, so the count is never below 1.
            return apps != null ? apps.size() + 1 : 1;
        }

        interface AppListListener extends OnItemClickListener<AppDataModel> {
            void onAddClicked();
        }
    }
}
