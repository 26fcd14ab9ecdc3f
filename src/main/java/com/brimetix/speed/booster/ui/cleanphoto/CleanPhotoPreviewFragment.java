package com.brimetix.speed.booster.ui.cleanphoto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.GridPhotoBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.map.MediaInfoModel;
import com.brimetix.speed.booster.ui.cleanphoto.adapter.PhotoAdapter;
import com.brimetix.speed.booster.ui.cleanphoto.adapter.PhotoAdapterListener;
import com.brimetix.speed.booster.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * All photos of the similar groups in one grid, sharing their selection with the group page: the
 * check icon and its label select or clear them all, the button deletes the selected ones, a tap
 * opens the photo in the browser.
 */
public class CleanPhotoPreviewFragment extends BaseFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private GridPhotoBinding binding;
    private PhotoAdapter adapter;

    public static CleanPhotoPreviewFragment newInstance() {
        return new CleanPhotoPreviewFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid_photo, container, false);
        adapter = new PhotoAdapter(new PhotoAdapterListener() {
            @Override
            public void onSelectionChanged() {
                showCheckAll();
            }

            @Override
            public void onPhotoOpened(MediaInfoModel photo, View sharedView) {
                PhotoBrowerActivity.start(getActivity(), sharedView, adapter.getPhotos(),
                        adapter.getPhotos().indexOf(photo));
            }

            @Override
            public void onItemClicked(MediaInfoModel photo) {
                // The adapter reports taps through onPhotoOpened.
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.setListener(new PhotoActionListener() {
            @Override
            public void onPrimaryClick() {
                toggleAll();
            }

            @Override
            public void onSecondaryClick() {
                toggleAll();
            }

            @Override
            public void onTertiaryClick() {
                if (adapter.isNoneSelected()) {
                    Toast.makeText(getContext(), R.string.at_least_one_photo, Toast.LENGTH_SHORT).show();
                    return;
                }
                DeletePhotoDialog.show(getFragmentManager(), adapter.getSelectedPhotos());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelProviders.of(getActivity(), viewModelFactory).get(PhotoCleanViewModel.class)
                .getSimilarGroups().observe(this, this::showPhotos);
    }

    private void showPhotos(List<List<MediaInfoModel>> groups) {
        List<MediaInfoModel> photos = new ArrayList<>();
        for (List<MediaInfoModel> group : groups) {
            photos.addAll(group);
        }
        binding.loadingIndicator.setVisibility(View.GONE);
        binding.checkAllLayout.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setItems(photos);
        showCheckAll();
    }

    private void toggleAll() {
        if (adapter.isAllSelected()) {
            adapter.deselectAll();
        } else {
            adapter.selectAll();
        }
        showCheckAll();
    }

    private void showCheckAll() {
        binding.iconImage.setImageResource(adapter.isAllSelected() ? R.drawable.checked : R.drawable.check);
    }

    public interface PhotoActionListener {
        void onPrimaryClick();

        void onSecondaryClick();

        void onTertiaryClick();
    }
}
