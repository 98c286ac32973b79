/*
 * Static helpers shared by screens: quiet resource closing, an email check, a tablet flag read
 * from resources, builders for the camera and location permission dialogs, capitalization, and
 * show or hide calls routed through the shared ProgressDialogHelper instance. The dialog builders
 * only set texts and buttons. Callers still call show and supply the click listeners.
 */
package com.pelmebex.activities.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.pelmebex.activities.R;
import com.pelmebex.activities.domain.helpers.ProgressDialogHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import java.io.Closeable;
import java.io.IOException;

import timber.log.Timber;

public class BaseUtils {

    /** Closes the resource, if any; a failure to close is only logged. */
    public static void safeClose(@Nullable Closeable closeable) {
        // Null is accepted, so callers can close in a finally block without checking first.
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            Timber.e(e, "Failed to close %s", closeable);
        }
    }

    /** True when the text is a well-formed email address (the older forms' email check). */
    public static boolean checkEmailField(@Nullable CharSequence email) {
        return email != null && StringExitKt.isValidEmail(email);
    }

    public static boolean isTabletEnabled(Context context) {
        // The value comes from a boolean resource, so it follows whichever resource qualifiers
        // define R.bool.is_tablet for the current configuration.
        return context.getResources().getBoolean(R.bool.is_tablet);
    }

    public static AlertDialog.Builder defaultCameraPermissionBuilder(Context context,
                                                        DialogInterface.OnClickListener onPositiveCallback,
                                                        DialogInterface.OnClickListener onNegativeCallback) {

        TextFormatter formatter = new TextFormatter(context);
        // Returns the builder without showing it. The two listeners go straight to the OK and
        // cancel buttons, and AlertDialog accepts null for either.
        return new AlertDialog.Builder(context)
                .setTitle(formatter.getString(R.string.common_androidPermissionsCamaraTitulo))
                .setMessage(formatter.getString(R.string.common_androidPermissionsCamaraContent))
                .setPositiveButton(formatter.getString(R.string.common_ok), onPositiveCallback)
                .setNegativeButton(formatter.getString(R.string.common_cancel), onNegativeCallback);
    }

    /** The soft location-permission dialog: accept asks the system, cancel denies. */
    public static AlertDialog.Builder defaultLocationPermissionsBuilder(Context context,
                                                        DialogInterface.OnClickListener onPositiveCallback,
                                                        DialogInterface.OnClickListener onNegativeCallback) {
        TextFormatter formatter = new TextFormatter(context);
        return new AlertDialog.Builder(context)
                .setTitle(formatter.getString(R.string.common_androidPermissionsLocalizacionTitulo))
                .setMessage(formatter.getString(R.string.common_androidPermissionsLocalizacionContent))
                .setPositiveButton(formatter.getString(R.string.common_ok), onPositiveCallback)
                .setNegativeButton(formatter.getString(R.string.common_cancel), onNegativeCallback);
    }

    public static String capitalize(@NonNull CharSequence instance) {
        // Uppercases the first char and lowercases the rest with the default locale, e.g. "hELLO
        // wORLD" becomes "Hello world". An empty input gives "".
        return instance.length() != 0 ? Character.toUpperCase(instance.charAt(0)) + instance.subSequence(1, instance.length()).toString().toLowerCase() : "";
    }


    public static void showProgressDialog(Context context, boolean cancellable,
                                          boolean darkBackgroundEnabled) {

        // Hides the current dialog before showing the new one, choosing the dark-background
        // variant when asked. With no helper instance, nothing is shown.
        ProgressDialogHelper helper = ProgressDialogHelper.getInstance();
        if (helper != null) {
            helper.hideProgressDialog();
            if (darkBackgroundEnabled) {
                helper.showProgressDialogWithDarkBackground(context, cancellable);
            } else {
                helper.showProgressDialog(context, cancellable);
            }
        }

    }

    public static void hideProgressDialog() {
        // Does nothing when no helper instance exists.
        ProgressDialogHelper helper = ProgressDialogHelper.getInstance();
        if (helper != null)
            helper.hideProgressDialog();
    }
}
