package com.brimetix.speed.booster.ui.cleanphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.cleanphoto.adapter.PhotoItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * The similar-photo clean from CleanPhotoActivity's intent over images in the media store: three
 * near-identical pictures, one with the same brightness but another pattern, one darker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleanPhotoTest {

    private final App app = (App) RuntimeEnvironment.getApplication();
    private File original;
    private File noisy;
    private File brighter;
    private File checker;
    private File stripes;
    private CleanPhotoActivity activity;
    private RecyclerView list;

    @Before
    public void fillMediaStore() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        // Left half dark, right half light; then a copy with specks, a brighter copy.
        original = photo(new File(dir, "a.png"), 100, (x, y) -> x < 32 ? 40 : 220);
        noisy = photo(new File(dir, "b.png"), 200, (x, y) -> (x * 7 + y * 13) % 50 == 0 ? 130 : x < 32 ? 40 : 220);
        brighter = photo(new File(dir, "c.png"), 300, (x, y) -> x < 32 ? 52 : 232);
        checker = photo(new File(dir, "d.png"), 400, (x, y) -> (x / 16 + y / 16) % 2 == 0 ? 40 : 220);
        stripes = photo(new File(dir, "e.png"), 500, (x, y) -> y < 32 ? 10 : 120);
    }

    @Test
    public void showsTheNearIdenticalPhotosAsOneGroupAndDeletesTheSelected() throws Exception {
        openAndScan();
        List<?> items = ((FlexibleAdapter<?>) list.getAdapter()).getCurrentItems();
        // One header, then the photos newest first; all but the last start selected.
        assertEquals(4, items.size());
        List<String> photos = new ArrayList<>();
        for (Object item : items.subList(1, 4)) {
            PhotoItem photo = (PhotoItem) item;
            photos.add(photo.getPhoto().path + " " + photo.isSelected());
        }
        assertEquals(Arrays.asList(brighter + " true", noisy + " true", original + " false"), photos);

        activity.findViewById(R.id.tv_delete_selected).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DeletePhotoDialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DeletePhotoDialog) {
                dialog = (DeletePhotoDialog) fragment;
            }
        }
        assertEquals("Delete 2 photos?", ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.getView()).getChildAt(2);
        buttons.getChildAt(1).performClick();
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() > 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(brighter.exists() || noisy.exists());
        assertTrue(original.exists() && checker.exists() && stripes.exists());
        assertEquals(Arrays.asList(stripes.getPath(), checker.getPath(), original.getPath()), mediaStorePaths());
        // The one photo left is no group: the page offers the junk clean instead.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingAPhotoOpensTheBrowserAtThatPhoto() throws Exception {
        openAndScan();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent browse = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PhotoBrowerActivity.class.getName(), browse.getComponent().getClassName());
        PhotoBrowerActivity browser = Robolectric.buildActivity(PhotoBrowerActivity.class, browse).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) browser.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("2/3", ((TextView) browser.findViewById(R.id.tv_index)).getText().toString());
        assertEquals(Formatter.formatFileSize(app, noisy.length()),
                ((TextView) browser.findViewById(R.id.tv_photo_size)).getText().toString());
    }

    private void openAndScan() throws Exception {
        activity = Robolectric.buildActivity(CleanPhotoActivity.class, new Intent(app, CleanPhotoActivity.class))
                .setup().get();
        list = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.tv_delete_selected).getParent())
                .findViewById(R.id.recycler_view);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private List<String> mediaStorePaths() {
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        return paths;
    }

    private interface Grey {
        int at(int x, int y);
    }

    /** Writes a 64x64 grey PNG and inserts its row into the media store. */
    private File photo(File file, long modified, Grey grey) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                int value = grey.at(x, y);
                bitmap.setPixel(x, y, Color.rgb(value, value, value));
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.SIZE, file.length());
        values.put(MediaStore.Images.Media.DATE_ADDED, modified);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /** The media store's image table (Robolectric has no media provider). */
    public static class MediaProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                    + " _size INTEGER, date_added INTEGER, date_modified INTEGER, mime_type TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query("images", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("images", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
