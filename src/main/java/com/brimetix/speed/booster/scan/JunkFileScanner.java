/*
 * Walks external storage recursively and reports junk in two ways. APK archives are emitted the
 * moment they are found, as ApkInfoModel items. Log, temporary, thumbnail and empty-directory
 * paths are gathered into four instance lists during the walk, and after the walk each non-empty
 * list is emitted as one JunkItemModel group before the stream completes. toMultimap then groups
 * every emitted JunkItem by clearType into the single Map the subscriber receives. scanFile and
 * scanThumbnailDir call each other and share the emitter and the four lists, and the whole walk
 * runs synchronously inside subscribe.
 */
package com.brimetix.speed.booster.scan;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.ApkInfoModel;
import com.brimetix.speed.booster.model.JunkItemModel;
import com.brimetix.speed.booster.model.junk.JunkItem;
import com.brimetix.speed.booster.util.AppPackageCache;
import com.brimetix.speed.booster.util.FileUtils;
import com.brimetix.speed.booster.util.ThumbnailUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class JunkFileScanner extends BaseUseCase<Map<Integer, Collection<JunkItem>>, Void> {

    private final App app;
    private final AppPackageCache appInfoCache;
    private final PackageManager packageManager;

    /**
     * Filled only by scanFile and scanThumbnailDir during a walk, and read after it to build the
     * grouped items.
     */
    private List<String> logPaths = new ArrayList<>();
    private List<String> tempPaths = new ArrayList<>();
    private List<String> thumbnailPaths = new ArrayList<>();
    private List<String> emptyPaths = new ArrayList<>();

    @javax.inject.Inject
    JunkFileScanner(App app,
                    AppPackageCache appInfoCache,
                    TaskExecutor taskExecutor,
                    SchedulerProvider schedulerProvider) {
        super(taskExecutor, schedulerProvider);
        this.app = app;
        this.appInfoCache = appInfoCache;
        // Kept in a field because getPackageArchiveInfo is called once for every APK met during
        // the walk.
        this.packageManager = app.getPackageManager();
    }

    @Override
    Observable<Map<Integer, Collection<JunkItem>>> buildObservable(Void unBoxing) {
        // APKs are emitted during the walk and the path groups after it. Grouping happens
        // downstream in toMultimap, so emission order shows only as the order of items inside each
        // clearType collection.
        return Observable.create(new ObservableOnSubscribe<JunkItem>() {
            @Override
            public void subscribe(ObservableEmitter<JunkItem> emitter) {

                File sdcardRoot = Environment.getExternalStorageDirectory();
                // Starts the recursion at the storage root; the grouped emissions below rely on it
                // having finished.
                scanFile(emitter, sdcardRoot);

                // A category with no paths emits no group item at all, rather than an item with an
                // empty list.
                if (!logPaths.isEmpty()) {
                    JunkItemModel junkItemModel = new JunkItemModel("Log Files", logPaths);
                    emitter.onNext(junkItemModel);
                }

                if (!tempPaths.isEmpty()) {
                    JunkItemModel junkItemModel = new JunkItemModel("Temporary files", tempPaths);
                    emitter.onNext(junkItemModel);
                }

                if (!thumbnailPaths.isEmpty()) {
                    JunkItemModel junkItemModel = new JunkItemModel("Thumbnail files", thumbnailPaths);
                    emitter.onNext(junkItemModel);
                }

                if (!emptyPaths.isEmpty()) {
                    JunkItemModel junkItemModel = new JunkItemModel("Empty files", emptyPaths);
                    emitter.onNext(junkItemModel);
                }

                emitter.onComplete();
            }

            // The directory name is checked first. A directory named as a log, cache or tempdata
            // folder is recorded whole and not descended into. A name containing "thumb" goes to
            // scanThumbnailDir, and any other directory is recursed into.
            private void scanFile(ObservableEmitter<JunkItem> emitter, File file) {
                if (file == null) {
                    return;
                }
                if (file.isDirectory()) {
                    // Lowercased once, so the equals and contains checks below all ignore case;
                    // for example "Cache" and "ThumbNails" both match.
                    String filename = file.getName().toLowerCase();

                    if (".log".equalsIgnoreCase(filename) || "log".equalsIgnoreCase(filename) ||
                            "logs".equalsIgnoreCase(filename) || ".logs".equalsIgnoreCase(filename)) {
                        logPaths.add(file.getPath());
                    } else if ("cache".equals(filename) || ".cache".equals(filename)) {
                        tempPaths.add(file.getPath());
                    } else if (filename.contains("tempdata")) {
                        tempPaths.add(file.getPath());
                    } else if (filename.contains("thumb")) {
                        scanThumbnailDir(emitter, file);
                    } else {
                        // listFiles returns null when the directory cannot be read. That case,
                        // like a directory with no children, lands in emptyPaths.
                        File[] fileList = file.listFiles();
                        if (fileList != null && fileList.length > 0) {
                            for (File innerFile : fileList) {
                                scanFile(emitter, innerFile);
                            }
                        } else {
                            // add empty dir to be removed
                            emptyPaths.add(file.getPath());
                        }
                    }
                } else {
                    // Plain files are sorted by their lowercased extension. Any extension not
                    // named in the switch falls through without a case, so the file is ignored.
                    String extension = FileUtils.getExtension(file).toLowerCase();
                    switch (extension) {
                        case "apk":
                            try {
                                // If the archive cannot be parsed, getPackageArchiveInfo returns
                                // null and reading applicationInfo throws. The catch logs it,
                                // records it with Crashlytics and lets the walk carry on with the
                                // next file.
                                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(file.getPath(), PackageManager.GET_ACTIVITIES);
                                emitter.onNext(new ApkInfoModel(file.getPath(), packageInfo.applicationInfo));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(ex);
                            }
                            break;
                        case "temp":
                        case "cache":
                        case "tempdata":
                        case "tmp":
                            tempPaths.add(file.getPath());
                            break;
                        case "log":
                            logPaths.add(file.getPath());
                            break;
                    }
                }
            }

            // Inside a thumbnail directory, each child whose path ThumbnailUtils.isThumbnailPath
            // accepts is recorded directly, whether it is a file or a folder. Every other child
            // goes back through scanFile under its usual rules.
            private void scanThumbnailDir(ObservableEmitter<JunkItem> emitter, File file) {
                if (!file.exists()) {
                    return;
                }

                if (file.isDirectory()) {
                    File[] fileList = file.listFiles();
                    // As in scanFile, an unreadable or childless thumbnail directory is recorded
                    // as empty.
                    if (fileList != null && fileList.length > 0) {
                        for (File innerFile : fileList) {
                            if (ThumbnailUtils.isThumbnailPath(innerFile.getPath())) {
                                thumbnailPaths.add(innerFile.getPath());
                            } else {
                                scanFile(emitter, innerFile);
                            }
                        }
                    } else {
                        // add empty dir to be removed
                        emptyPaths.add(file.getPath());
                    }
                } else {
                    if (ThumbnailUtils.isThumbnailPath(file.getPath())) {
                        thumbnailPaths.add(file.getPath());
                    }
                }
            }

        })
                .toMultimap(JunkItem::clearType)
                .toObservable();
    }
}
