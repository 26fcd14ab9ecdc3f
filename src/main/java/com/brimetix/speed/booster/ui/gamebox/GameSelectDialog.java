package com.brimetix.speed.booster.ui.gamebox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.AddGameBinding;
import com.brimetix.speed.booster.databinding.ItemGameEditBinding;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.ui.common.BaseDialogFragment;
import com.brimetix.speed.booster.ui.common.DataBindingAdapter;

import java.util.List;

/**
 * Lists the user's apps with the games ticked; a tap ticks or unticks an app (the last one ticked
 * becomes the "last added" game), OK saves the choice and the game box reloads its list.
 */
public class GameSelectDialog extends BaseDialogFragment {

    private AddGameBinding binding;
    private GameBoxViewModel viewModel;
    private final AppAdapter adapter = new AppAdapter();

    public static void showDialog(FragmentManager fm) {
        try {
            new GameSelectDialog().show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AddGameBinding.inflate(inflater, container, false);
        binding.recyclerView.setAdapter(adapter);
        binding.btnOk.setOnClickListener(v -> {
            viewModel.saveSelectedApps(adapter.getApps());
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The game box fragment made the activity's view model; this dialog shares it.
        viewModel = ViewModelProviders.of(getActivity()).get(GameBoxViewModel.class);
        viewModel.getSuggestedApps().observe(this, adapter::setItems);
        viewModel.loadSuggestedApps();
    }

    private void onAppClicked(AppDataModel app) {
        app.setSelected(!app.isSelected());
        if (app.isSelected()) {
            viewModel.setPendingApp(app);
        }
        adapter.notifyItemChanged(adapter.positionOf(app));
    }

    private class AppAdapter extends DataBindingAdapter<AppDataModel, ItemGameEditBinding> {

        List<AppDataModel> getApps() {
            return items;
        }

        @Override
        protected boolean areItemsTheSame(AppDataModel oldItem, AppDataModel newItem) {
            return oldItem.getPackageName().equals(newItem.getPackageName());
        }

        @Override
        protected boolean areContentsTheSame(AppDataModel oldItem, AppDataModel newItem) {
            return oldItem.isSelected() == newItem.isSelected();
        }

        @Override
        protected ItemGameEditBinding createBinding(ViewGroup parent) {
            return ItemGameEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void bindItem(ItemGameEditBinding binding, AppDataModel item) {
            binding.setModel(item);
            binding.tvName.setText(item.getAppName());
            binding.imgTag.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
            Glide.with(binding.getRoot().getContext())
                    .load(item.getAppInfo())
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_others))
                    .into(binding.imgIcon);
            binding.getRoot().setOnClickListener(v -> onAppClicked(item));
        }
    }
}
