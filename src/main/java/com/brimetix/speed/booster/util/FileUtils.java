package com.brimetix.speed.booster.util;

import java.io.File;

/**
 * File name and size helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The text after the last dot of the file name, or "" when the name has no dot; never null.
     */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * The size in bytes of a file, or of everything below a directory; 0 when it does not exist.
     */
    public static long getFileSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * True when the file exists and the folder holding it lets it be removed.
     */
    public static boolean isDeletable(File file) {
        File parent = file.getParentFile();
        return file.exists() && parent != null && parent.canWrite();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
