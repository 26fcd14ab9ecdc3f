package com.brimetix.speed.booster.ui.cleanphoto;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.model.ViewMode;
import com.brimetix.speed.booster.model.map.MediaInfoModel;
import com.brimetix.speed.booster.util.ThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Finds groups of similar photos among the images in the MediaStore and deletes the ones chosen.
 * Each photo gets a fingerprint from its pixels: the picture shrunk to 8x8 grey pixels, one bit
 * per pixel set where it is at least as bright as the mean (sourceHashCode), and that mean as a
 * percentage of white (avgPixsProportion). Photos whose bits differ in a few places and whose
 * brightness is close are one group.
 */
public class PhotoCleanViewModel extends AndroidViewModel {

    private static final int HASH_SIDE = 8;
    private static final int MAX_HASH_DISTANCE = 5;
    private static final int MAX_BRIGHTNESS_GAP = 10;

    private final MutableLiveData<List<List<MediaInfoModel>>> similarGroups = new MutableLiveData<>();
    private final MutableLiveData<List<MediaInfoModel>> deletedPhotos = new MutableLiveData<>();
    private boolean scanStarted;

    @Inject
    PhotoCleanViewModel(App app) {
        super(app);
    }

    /**
     * The first call starts the scan; the groups arrive when it ends (an empty list when there are
     * none), newest photo first in each group.
     */
    public LiveData<List<List<MediaInfoModel>>> getSimilarGroups() {
        if (!scanStarted) {
            scanStarted = true;
            ThreadUtil.execute(() -> similarGroups.postValue(groupSimilar(loadPhotos())));
        }
        return similarGroups;
    }

    /**
     * The photos each deletePhotos call removed.
     */
    LiveData<List<MediaInfoModel>> getDeletedPhotos() {
        return deletedPhotos;
    }

    /**
     * Deletes the files and their MediaStore rows, then drops them from the groups; a group left
     * with one photo is no longer a group. A file already gone counts as deleted.
     */
    public void deletePhotos(List<MediaInfoModel> photos) {
        List<MediaInfoModel> toDelete = new ArrayList<>(photos);
        ThreadUtil.execute(() -> {
            ContentResolver resolver = getApplication().getContentResolver();
            List<MediaInfoModel> deleted = new ArrayList<>();
            for (MediaInfoModel photo : toDelete) {
                File file = new File(photo.path);
                if (file.delete() || !file.exists()) {
                    resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media._ID + "=?", new String[]{String.valueOf(photo.id)});
                    deleted.add(photo);
                }
            }
            List<List<MediaInfoModel>> groups = similarGroups.getValue();
            if (groups != null) {
                List<List<MediaInfoModel>> left = new ArrayList<>();
                for (List<MediaInfoModel> group : groups) {
                    List<MediaInfoModel> rest = new ArrayList<>(group);
                    rest.removeAll(deleted);
                    if (rest.size() > 1) {
                        left.add(rest);
                    }
                }
                similarGroups.postValue(left);
            }
            deletedPhotos.postValue(deleted);
        });
    }

    private List<MediaInfoModel> loadPhotos() {
        List<MediaInfoModel> photos = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.MIME_TYPE};
        try (Cursor cursor = getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // MediaStore dates are in seconds.
                MediaInfoModel photo = new MediaInfoModel(ViewMode.VIEW_MODE_GRID, cursor.getLong(0),
                        cursor.getString(1), cursor.getLong(2), cursor.getLong(3) * 1000,
                        cursor.getLong(4) * 1000, cursor.getString(5));
                if (photo.path != null && fingerprint(photo)) {
                    photos.add(photo);
                }
            }
        } catch (Exception e) {
            // Without the storage permission the query throws: no photos.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return photos;
    }

    /**
     * Sets sourceHashCode and avgPixsProportion from the decoded picture; false when it cannot be
     * decoded.
     */
    private static boolean fingerprint(MediaInfoModel photo) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.path, options);
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / (HASH_SIDE * 8));
        options.inJustDecodeBounds = false;
        Bitmap source = BitmapFactory.decodeFile(photo.path, options);
        if (source == null) {
            return false;
        }
        Bitmap small = Bitmap.createScaledBitmap(source, HASH_SIDE, HASH_SIDE, true);
        int[] grey = new int[HASH_SIDE * HASH_SIDE];
        int sum = 0;
        for (int i = 0; i < grey.length; i++) {
            int color = small.getPixel(i % HASH_SIDE, i / HASH_SIDE);
            grey[i] = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
            sum += grey[i];
        }
        small.recycle();
        if (source != small) {
            source.recycle();
        }
        int mean = sum / grey.length;
        StringBuilder hash = new StringBuilder(grey.length);
        for (int value : grey) {
            hash.append(value >= mean ? '1' : '0');
        }
        photo.setSourceHashCode(hash.toString());
        photo.setAvgPixsProportion(mean * 100 / 255);
        return true;
    }

    /**
     * Each photo not yet grouped starts a group and takes in every later photo similar to it;
     * groups of one are left out.
     */
    private static List<List<MediaInfoModel>> groupSimilar(List<MediaInfoModel> photos) {
        List<List<MediaInfoModel>> groups = new ArrayList<>();
        List<MediaInfoModel> rest = new ArrayList<>(photos);
        while (!rest.isEmpty()) {
            MediaInfoModel first = rest.remove(0);
            List<MediaInfoModel> group = new ArrayList<>();
            group.add(first);
            for (Iterator<MediaInfoModel> it = rest.iterator(); it.hasNext(); ) {
                MediaInfoModel photo = it.next();
                if (isSimilar(first, photo)) {
                    group.add(photo);
                    it.remove();
                }
            }
            if (group.size() > 1) {
                groups.add(group);
            }
        }
        return groups;
    }

    private static boolean isSimilar(MediaInfoModel a, MediaInfoModel b) {
        if (Math.abs(a.getAvgPixsProportion() - b.getAvgPixsProportion()) > MAX_BRIGHTNESS_GAP) {
            return false;
        }
        String hashA = a.getSourceHashCode();
        String hashB = b.getSourceHashCode();
        int distance = 0;
        for (int i = 0; i < hashA.length(); i++) {
            if (hashA.charAt(i) != hashB.charAt(i)) {
                distance++;
            }
        }
        return distance <= MAX_HASH_DISTANCE;
    }
}
