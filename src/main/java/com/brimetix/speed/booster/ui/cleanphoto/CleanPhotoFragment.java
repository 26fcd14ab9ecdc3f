package com.brimetix.speed.booster.ui.cleanphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.FragmentPhotoBrowserBinding;
import com.brimetix.speed.booster.databinding.ItemPhotoImageBinding;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.model.map.MediaInfoModel;
import com.brimetix.speed.booster.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The photo browser's page: one photo per page with its number and size; Delete asks through
 * DeletePhotoDialog and takes the deleted photo out of the pages (the last one closes the screen).
 */
public class CleanPhotoFragment extends BaseFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentPhotoBrowserBinding binding;
    private List<MediaInfoModel> photos;
    private final ArrayList<MediaInfoModel> deletedPhotos = new ArrayList<>();

    static CleanPhotoFragment newInstance(Bundle args) {
        CleanPhotoFragment fragment = new CleanPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_browser, container, false);
        photos = getArguments().getParcelableArrayList(PhotoBrowerActivity.EXTRA_PHOTOS);
        getAppCompatActivity().setSupportActionBar(binding.toolBar);
        getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getAppCompatActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.viewPager.setAdapter(new PhotoPagerAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPhotoInfo();
            }
        });
        binding.viewPager.setCurrentItem(getArguments().getInt(PhotoBrowerActivity.EXTRA_POSITION), false);
        showPhotoInfo();
        binding.setViewModel(() -> DeletePhotoDialog.show(getFragmentManager(),
                Collections.singletonList(photos.get(binding.viewPager.getCurrentItem()))));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelProviders.of(getActivity(), viewModelFactory).get(PhotoCleanViewModel.class)
                .getDeletedPhotos().observe(this, this::onPhotosDeleted);
    }

    private void onPhotosDeleted(List<MediaInfoModel> deleted) {
        photos.removeAll(deleted);
        deletedPhotos.addAll(deleted);
        getActivity().setResult(Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PhotoBrowerActivity.EXTRA_PHOTOS, deletedPhotos));
        if (photos.isEmpty()) {
            finishHostActivity();
            return;
        }
        binding.viewPager.getAdapter().notifyDataSetChanged();
        showPhotoInfo();
    }

    private void showPhotoInfo() {
        int position = binding.viewPager.getCurrentItem();
        binding.tvIndex.setText(getString(R.string.photo_index_format, position + 1, photos.size()));
        binding.tvPhotoSize.setText(Formatter.formatFileSize(getContext(), photos.get(position).size));
    }

    /**
     * Pages are rebuilt after a deletion, so every page is reported as changed.
     */
    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ItemPhotoImageBinding page = ItemPhotoImageBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            Glide.with(page.imgPhoto).load(photos.get(position).path).into(page.imgPhoto);
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    public interface CleanPhotoViewModel {
        void onDeleteBtnClicked();
    }
}
