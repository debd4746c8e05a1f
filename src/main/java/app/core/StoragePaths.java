/*
 * Storage helpers for reading files. One checks the read permission and requests it when missing;
 * the other lists external directories that exist. storageDirectories collects the public
 * Downloads and Documents directories. On API 29 and above it adds the app-specific ones; below 29
 * it adds the storage root instead. Each directory is added only when it exists, and a
 * LinkedHashSet drops duplicates and keeps the order of addition. An exception is logged, and the
 * directories found so far are still returned.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import bg.varnalan.tv.R;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;

import studio.daldefen.ottnavigator.OttApp;
import ui.MessageHelper;
import util.AppConstants;

public final class StoragePaths {
    /**
     * Returns true only if every permission in the array is granted. Otherwise it shows an error
     * message, requests the permission with request code 1001 and returns false.
     */
    public static boolean ensureReadPermission(Activity activity) {
        String[] strArr = {Manifest.permission.READ_EXTERNAL_STORAGE};
        int length = strArr.length;
        int index = 0;
        boolean granted;
        // The loop stops at the first permission that is not granted.
        while (true) {
            if (index >= length) {
                granted = true;
                break;
            }
            if (activity.checkSelfPermission(strArr[index]) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
            index++;
        }
        if (granted) {
            return true;
        }
        MessageHelper.showMessage(R.string.error_require_file_permission_grant_and_try_again, activity, null);
        // A permission result handler sees request code 1001 for this request.
        activity.requestPermissions(strArr, 1001);
        return false;
    }

    public static List storageDirectories() {
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        try {
            Context context = OttApp.Companion.context();
            addIfExists(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), linkedHashSet);
            addIfExists(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), linkedHashSet);
            int sdk = Build.VERSION.SDK_INT;
            // On API 29 and above the app-specific Downloads and Documents directories are added.
            if (sdk >= Build.VERSION_CODES.Q) {
                addIfExists(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), linkedHashSet);
            }
            if (sdk >= Build.VERSION_CODES.Q) {
                addIfExists(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), linkedHashSet);
            }
            // The external storage root is added only below API 29.
            if (sdk < Build.VERSION_CODES.Q) {
                addIfExists(Environment.getExternalStorageDirectory(), linkedHashSet);
            }
        } catch (Exception e) {
            AppConstants.logException(null, e);
        }
        return ga.l_2.t0(linkedHashSet);
    }

    /**
     * A null file is ignored. An exception from exists is swallowed, so one bad path does not stop
     * the others.
     */
    public static void addIfExists(File file, LinkedHashSet linkedHashSet) {
        if (file == null) {
            return;
        }
        try {
            if (file.exists()) {
                linkedHashSet.add(file);
            }
        } catch (Exception e) {
            // Inaccessible paths are skipped.
        }
    }
}
