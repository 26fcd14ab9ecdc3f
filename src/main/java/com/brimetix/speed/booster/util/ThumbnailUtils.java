package com.brimetix.speed.booster.util;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Tells cached thumbnail files (as found in thumbnail folders) from other files.
 */
public final class ThumbnailUtils {

    private static final List<String> IMAGE_EXTENSIONS =
            Arrays.asList("jpg", "jpeg", "png", "webp", "bmp", "gif");

    private ThumbnailUtils() {
    }

    /**
     * True for a file that is a thumbnail image or a thumbnail data file (".thumbdata..."); false
     * for folders and other files.
     */
    public static boolean isThumbnailPath(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return false;
        }
        return file.getName().toLowerCase(Locale.US).startsWith(".thumbdata")
                || IMAGE_EXTENSIONS.contains(FileUtils.getExtension(file).toLowerCase(Locale.US));
    }
}
