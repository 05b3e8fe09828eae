package com.drametor.edutohomeapp.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * The image cache that the settings page shows and clears: Glide's disk cache in the app's
 * cache folder, and its memory cache.
 */
public class CacheUtil {

    private static CacheUtil cacheUtil = new CacheUtil();

    private CacheUtil() {
    }

    public static CacheUtil getInstance() {
        return cacheUtil;
    }

    /**
     * Size in megabytes with two decimals, e.g. "1.50M"; an empty cache gives "0.00M".
     */
    public String getCacheSize(Context context) {
        // getPhotoCacheDir gives null when there is no cache folder, which counts as 0 bytes.
        long bytes = sizeOf(Glide.getPhotoCacheDir(context));
        // Locale.US keeps the decimal point whatever the device locale; 1572864 bytes gives
        // "1.50M".
        return String.format(Locale.US, "%.2fM", bytes / 1024f / 1024f);
    }

    /**
     * Memory is cleared at once (main thread); the disk cache on a worker thread, as Glide needs.
     */
    public void clearImageAllCache(Context context) {
        Glide glide = Glide.get(context);
        glide.clearMemory();
        // A size read right after this may still count files the thread has not deleted yet.
        new Thread(glide::clearDiskCache).start();
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        // listFiles gives null for a plain file, so its length is counted; folders are summed
        // recursively.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
