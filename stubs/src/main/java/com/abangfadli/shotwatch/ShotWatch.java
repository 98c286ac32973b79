// Stand-in for ShotWatch (com.abangfadli:shotwatch), which no registry here serves: while registered
// it watches the media store for new images and tells its listener when one is a screenshot (its
// name or path says so).
package com.abangfadli.shotwatch;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

public class ShotWatch {

    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    private final ContentResolver contentResolver;
    private final Listener listener;
    private final ContentObserver observer;
    private long lastReportedId = -1;

    public ShotWatch(ContentResolver contentResolver, Listener listener) {
        this.contentResolver = contentResolver;
        this.listener = listener;
        this.observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                checkLatestImage();
            }
        };
    }

    public void register() {
        contentResolver.registerContentObserver(IMAGES, true, observer);
    }

    public void unregister() {
        contentResolver.unregisterContentObserver(observer);
    }

    @SuppressWarnings("deprecation")
    private void checkLatestImage() {
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA};
        try (Cursor cursor = contentResolver.query(IMAGES, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            long id = cursor.getLong(0);
            String fileName = cursor.getString(1);
            String path = cursor.getString(2);
            String text = ((fileName == null ? "" : fileName) + " " + (path == null ? "" : path)).toLowerCase(Locale.ROOT);
            if (id != lastReportedId && text.contains("screenshot")) {
                lastReportedId = id;
                listener.onScreenShotTaken(new ScreenshotData(id, fileName, path));
            }
        } catch (SecurityException noPermission) {
            // Without permission to read images no screenshot can be seen.
        }
    }

    public interface Listener {
        void onScreenShotTaken(ScreenshotData screenshotData);
    }
}
