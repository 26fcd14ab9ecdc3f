package com.brimetix.speed.booster.ui.cleanphoto;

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
import com.brimetix.speed.booster.databinding.DialogDeletePhotoBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.map.MediaInfoModel;
import com.brimetix.speed.booster.ui.cleanphoto.adapter.PhotoAdapter;
import com.brimetix.speed.booster.ui.common.BaseDialogFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Asks before deleting the given photos, shown as a grid; Delete hands them to the activity's
 * PhotoCleanViewModel, which deletes the files and their MediaStore rows.
 */
public class DeletePhotoDialog extends BaseDialogFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private List<MediaInfoModel> photos;

    public static void show(FragmentManager fragmentManager, List<MediaInfoModel> photos) {
        DeletePhotoDialog dialog = new DeletePhotoDialog();
        dialog.photos = photos;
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
        if (photos == null) {
            // Recreated by the system without its photo list; nothing to show.
            dismissAllowingStateLoss();
            return null;
        }
        DialogDeletePhotoBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_photo, container, false);
        binding.tvTitle.setText(getString(R.string.photo_delete_format, photos.size()));
        // Without a listener the grid only shows the photos; taps change nothing.
        PhotoAdapter adapter = new PhotoAdapter(null);
        adapter.setItems(photos);
        binding.rvList.setAdapter(adapter);
        binding.setData(new DeleteDialogListener() {
            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                ViewModelProviders.of(getActivity(), viewModelFactory).get(PhotoCleanViewModel.class)
                        .deletePhotos(photos);
                dismissAllowingStateLoss();
            }
        });
        return binding.getRoot();
    }

    public interface DeleteDialogListener {
        void onCancel();

        void onConfirm();
    }
}
