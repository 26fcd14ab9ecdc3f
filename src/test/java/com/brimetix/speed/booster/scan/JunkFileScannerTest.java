package com.brimetix.speed.booster.scan;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.model.ApkInfoModel;
import com.brimetix.speed.booster.model.ClearType;
import com.brimetix.speed.booster.model.JunkItemModel;
import com.brimetix.speed.booster.model.junk.JunkItem;
import com.brimetix.speed.booster.util.AppPackageCacheFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class JunkFileScannerTest {

    @Test
    public void groupsApksAndJunkFoundUnderExternalStorage() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // An APK the package manager can read: the app's own resource package.
        File apk = new File(root, "Download/app.apk");
        apk.getParentFile().mkdirs();
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath());
        write(new File(root, "game/logs/run.txt"), 100);
        write(new File(root, "game/debug.log"), 200);
        write(new File(root, "game/.cache/blob"), 300);
        write(new File(root, "game/session.tmp"), 400);
        write(new File(root, "DCIM/.thumbnails/1.jpg"), 500);
        new File(root, "game/empty").mkdirs();

        App app = (App) RuntimeEnvironment.getApplication();
        Map<Integer, Collection<JunkItem>> found = new JunkFileScanner(app,
                AppPackageCacheFactory.provideForApp(app), Runnable::run, Schedulers::trampoline)
                .buildObservable(null).blockingFirst();

        ApkInfoModel apkItem = (ApkInfoModel) found.get(ClearType.TYPE_APK).iterator().next();
        assertEquals(apk.getPath(), apkItem.apkPath);
        Map<String, Long> junk = new HashMap<>();
        for (JunkItem item : found.get(ClearType.TYPE_JUNK)) {
            junk.put(((JunkItemModel) item).name, item.size());
        }
        Map<String, Long> expected = new HashMap<>();
        expected.put("Log Files", 300L);
        expected.put("Temporary files", 700L);
        expected.put("Thumbnail files", 500L);
        expected.put("Empty files", 0L);
        assertEquals(expected, junk);
        assertEquals(2, found.size());
    }

    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
