package com.brimetix.speed.booster.ui.cleanphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.model.map.MediaInfoModel;
import com.brimetix.speed.booster.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Shows photos full screen, one page each, starting at the given one (CleanPhotoFragment). The
 * photos deleted here go back to the caller as the result.
 */
public class PhotoBrowerActivity extends BaseActivity implements HasSupportFragmentInjector {

    public static final int REQUEST_BROWSE = 12;
    static final String EXTRA_PHOTOS = "extra_photos";
    static final String EXTRA_POSITION = "extra_position";
    private static final String SHARED_PHOTO = "photo";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * The tapped photo's view grows into the page; the caller gets the deleted photos in
     * onActivityResult (REQUEST_BROWSE).
     */
    public static void start(Activity activity, View sharedView, List<MediaInfoModel> photos, int position) {
        Intent intent = new Intent(activity, PhotoBrowerActivity.class)
                .putParcelableArrayListExtra(EXTRA_PHOTOS, new ArrayList<>(photos))
                .putExtra(EXTRA_POSITION, position);
        try {
            ViewCompat.setTransitionName(sharedView, SHARED_PHOTO);
            ActivityCompat.startActivityForResult(activity, intent, REQUEST_BROWSE,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, SHARED_PHOTO).toBundle());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    static List<MediaInfoModel> getDeletedPhotos(Intent result) {
        return result.getParcelableArrayListExtra(EXTRA_PHOTOS);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, CleanPhotoFragment.newInstance(getIntent().getExtras()))
                    .commit();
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
