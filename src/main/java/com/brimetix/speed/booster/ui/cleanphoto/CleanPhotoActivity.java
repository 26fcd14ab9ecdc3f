package com.brimetix.speed.booster.ui.cleanphoto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.databinding.ActivityCleanPhotoBinding;
import com.brimetix.speed.booster.ui.common.BaseActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The similar-photo clean: a page of the similar groups (SimilarPhotoFragment) and a page of all
 * their photos in one grid (CleanPhotoPreviewFragment), sharing the activity's PhotoCleanViewModel.
 */
public class CleanPhotoActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Start failures are logged and reported instead of crashing the caller.
     */
    public static void start(Context ctx) {
        try {
            ctx.startActivity(new Intent(ctx, CleanPhotoActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCleanPhotoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_clean_photo);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.titleText.setText(R.string.photo_similar_photos);
        final int[] titles = {R.string.photo_tab_groups, R.string.photo_tab_all};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? SimilarPhotoFragment.newInstance() : CleanPhotoPreviewFragment.newInstance();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Photos deleted in the browser leave the groups too (their files are gone already).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PhotoBrowerActivity.REQUEST_BROWSE && resultCode == RESULT_OK && data != null) {
            ViewModelProviders.of(this, viewModelFactory).get(PhotoCleanViewModel.class)
                    .deletePhotos(PhotoBrowerActivity.getDeletedPhotos(data));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
