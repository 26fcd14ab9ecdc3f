/*
 * Finds folders and APK files on the device's primary external storage and exposes them as RxJava
 * streams. findDirectories looks only at the top-level entries of that storage and yields at most
 * the first folder whose name matches, ignoring case. scanApks walks the tree depth-first when
 * subscribed, emits one ApkInfoModel per readable .apk file and then completes, even when the walk
 * throws.
 */
package com.brimetix.speed.booster.scan;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.model.ApkInfoModel;
import com.brimetix.speed.booster.util.FileUtils;

import java.io.File;

public final class ApkScanner {
    /**
     * The listing is read when this method is called, not on subscribe. A null listing or a null
     * name gives an empty stream rather than an error.
     */
    public static Observable<File> findDirectories(final String directoryName) {
        File root = Environment.getExternalStorageDirectory();
        File[] labelFiles = root.listFiles();
        if ((labelFiles == null) || (directoryName == null)) {
            return Observable.empty();
        }

        return Observable.fromArray(labelFiles)
                .filter((Predicate<File>) file -> matchesDirectory(directoryName, file))
                .take(1L);
    }

    /**
     * All three conditions must hold, and the name test ignores case, so a folder named "Download"
     * matches a request for "download".
     */
    private static boolean matchesDirectory(String directoryName, File file) throws Exception {
        return file.exists() &&
                (directoryName.equalsIgnoreCase(file.getName())) &&
                file.isDirectory();
    }

    public static Observable<ApkInfoModel> scanApks() {
        return Observable.create(new ObservableOnSubscribe<ApkInfoModel>() {
            @Override
            public void subscribe(ObservableEmitter<ApkInfoModel> emitter) {
                try {
                    scanDirectory(emitter, Environment.getExternalStorageDirectory().getAbsolutePath(), 0);
                } catch (Exception ignored) {}
                emitter.onComplete();
            }

            // Level is 0 for the storage root and grows by one per folder. Folders are entered
            // only while level is below 3, so files are examined at most three folders deep. Any
            // path containing "Android/data" is skipped along with its whole subtree.
            private void scanDirectory(ObservableEmitter<ApkInfoModel> emitter, String filename, int level) {
                File directory = new File(filename);
                File[] files = directory.listFiles();
                if (files == null || files.length <= 0) {
                    return;
                }

                for (File file : files) {
                    if (file.isDirectory()) {
                        if ((!file.getPath().contains("Android/data")) && (level < 3)) {
                            scanDirectory(emitter, file.getPath(), level + 1);
                        }
                    } else {
                        if ("apk".equalsIgnoreCase(FileUtils.getExtension(file))) {
                            try {
                                PackageManager pm = App.getInstance().getPackageManager();
                                // If the archive cannot be parsed the result can be null, so
                                // reading applicationInfo throws. The catch logs it and moves on
                                // to the next file.
                                PackageInfo packageInfo = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_ACTIVITIES);
                                emitter.onNext(new ApkInfoModel(file.getPath(), packageInfo.applicationInfo));
                            }catch (Exception ex){
                                ex.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                        }
                    }
                }
            }
        });
    }
}
