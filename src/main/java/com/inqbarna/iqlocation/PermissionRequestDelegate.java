// Stand-in for the InQBarna location library (com.inqbarna.util:rxlocation): PermissionRequestDelegate,
// written from the app's callers (core.navigator / activities.core.navigator RoutedPermissionsDelegate).
// It lives beside the library's classes that the tree holds because it takes the tree's
// PermissionDelegateCallbacks.
package com.inqbarna.iqlocation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the user for runtime permissions on behalf of an activity and reports the outcome through
 * {@link PermissionDelegateCallbacks}. When Android says an explanation is due, the callbacks show
 * it first, and the request is made only if the user accepts. The permissions being asked survive
 * recreation through {@link #onSaveState(Bundle)}.
 */
public class PermissionRequestDelegate {

    public static final int DEFAULT_REQUEST_CODE = 0x5e7;
    private static final String PENDING_PERMISSIONS_STATE = "com.inqbarna.iqlocation.permissions.pending";

    private final Activity activity;
    @Nullable
    private PermissionDelegateCallbacks callbacks;
    private final Options options;
    @Nullable
    private String[] pendingPermissions;

    public PermissionRequestDelegate(@NonNull Activity activity, @Nullable PermissionDelegateCallbacks callbacks,
                                     @Nullable Bundle state, @NonNull Options options) {
        this.activity = activity;
        this.callbacks = callbacks;
        this.options = options;
        this.pendingPermissions = state != null ? state.getStringArray(PENDING_PERMISSIONS_STATE) : null;
    }

    @Nullable
    protected PermissionDelegateCallbacks getCallbacks() {
        return callbacks;
    }

    protected void setCallbacks(@Nullable PermissionDelegateCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @NonNull
    protected Activity getActivity() {
        return activity;
    }

    @NonNull
    protected Options getOptions() {
        return options;
    }

    /**
     * Grants at once (alreadyGranted = true) when every permission is held; otherwise asks for all
     * of them, after the explanation dialog when Android says one is due.
     */
    public void checkPermissionsAll(@NonNull String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onPermissionsGranted(true);
            return;
        }

        final String[] requested = permissions.clone();
        pendingPermissions = requested;
        boolean explain = false;
        for (String permission : missing) {
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        PermissionDelegateCallbacks current = callbacks;
        if (explain && current != null) {
            current.showRequestPermissionsDialog(
                    (dialog, which) -> requestPermissions(requested),
                    (dialog, which) -> {
                        pendingPermissions = null;
                        onPermissionsDenied();
                    });
        } else {
            requestPermissions(requested);
        }
    }

    private void requestPermissions(String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, options.getRequestCode());
    }

    /**
     * @return true when the response belongs to the request made by this delegate
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != options.getRequestCode() || pendingPermissions == null) {
            return false;
        }
        pendingPermissions = null;

        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onPermissionsGranted(false);
        } else {
            onPermissionsDenied();
        }
        return true;
    }

    /**
     * @return true when the result belongs to a request made by this delegate; this one starts no
     * activity for a result.
     */
    public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        return false;
    }

    public void onSaveState(@NonNull Bundle state) {
        state.putStringArray(PENDING_PERMISSIONS_STATE, pendingPermissions);
    }

    /** Every asked permission is held; subclasses may do more before reporting it. */
    protected void onPermissionsGranted(boolean alreadyGranted) {
        PermissionDelegateCallbacks current = callbacks;
        if (current != null) {
            current.onPermissionGranted(alreadyGranted);
        }
    }

    protected void onPermissionsDenied() {
        PermissionDelegateCallbacks current = callbacks;
        if (current != null) {
            current.onPermissionDenied();
        }
    }

    public static class Options {
        private final int requestCode;

        protected Options(int requestCode) {
            this.requestCode = requestCode;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public static class Builder {
            protected int requestCode = DEFAULT_REQUEST_CODE;

            public Builder setRequestCode(int requestCode) {
                this.requestCode = requestCode;
                return this;
            }

            public Options build() {
                return new Options(requestCode);
            }
        }
    }
}
