/*
 * Builds paths inside the app's private files directory, creating an optional subfolder on demand.
 * It also reads a string from the application's manifest meta-data and caches it for later calls.
 */
package com.pelmebex.activities.domain.helpers;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

import timber.log.Timber;

public class FileHelper {


    /**
     * Key of the manifest meta-data entry whose string value getAuthority returns.
     */
    private static final String META_KEY = "com.pelmebex.activities.helpers.FILE-AUTH";
    /**
     * Cached result of the first successful lookup in getAuthority; shared by all callers.
     */
    private static String sAuthority;

    private FileHelper() {
    }

    /**
     * With a null folder the file sits directly in getFilesDir(). Null is returned only when the
     * subfolder is missing and cannot be created.
     */
    public static File getFile(Context context, String folder, String nameFile) {
        File path = context.getFilesDir();
        if (folder != null) {
            path = new File(path, folder);
            if (!path.exists() && !path.mkdirs()) {
                Timber.e("Failed to create folder: %s", path);
                return null;
            }
        }
        return new File(path, nameFile);
    }

    /**
     * Synchronized so concurrent first calls do a single lookup; a missing package surfaces as an
     * unchecked RuntimeException.
     */
    public static synchronized String getAuthority(Context context) {
        if (sAuthority == null) {
            try {
                sAuthority = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(META_KEY);
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return sAuthority;
    }


}
