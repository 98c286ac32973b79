// Stand-in for the InQBarna location library (com.inqbarna.util:rxlocation): LocationPermissionRequestDelegate,
// written from the app's callers (core.util / activities.core.util LocationCoroutinesPermissionCheck,
// LocationPermissionCheckModule, PermissionForwarderResponse). It lives beside the library's classes
// that the tree holds because it takes the tree's PermissionDelegateCallbacks.
package com.inqbarna.iqlocation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks for the location permissions and then, when the options name location requests to satisfy,
 * makes sure the device's location settings can serve them: Google Play services offers the user to
 * turn location on, and the answer comes back through {@link #onActivityResult}. The callbacks hear
 * "granted" only when both the permission and the settings are in place.
 */
public class LocationPermissionRequestDelegate extends PermissionRequestDelegate {

    private static final String RESOLVING_STATE = "com.inqbarna.iqlocation.location.resolving";
    private static final String ALREADY_GRANTED_STATE = "com.inqbarna.iqlocation.location.alreadyGranted";

    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private final Options locationOptions;
    /** A settings resolution was started and its activity result is awaited. */
    private boolean resolving;
    /** Whether the permission was held before this check, reported once the settings are in place. */
    private boolean alreadyGranted;

    public LocationPermissionRequestDelegate(@NonNull Activity activity, @Nullable PermissionDelegateCallbacks callbacks,
                                             @Nullable Bundle state, @NonNull Options options) {
        super(activity, callbacks, state, options);
        this.locationOptions = options;
        if (state != null) {
            resolving = state.getBoolean(RESOLVING_STATE, false);
            alreadyGranted = state.getBoolean(ALREADY_GRANTED_STATE, false);
        }
    }

    public void checkLocationPermission() {
        checkPermissionsAll(LOCATION_PERMISSIONS);
    }

    @Override
    protected void onPermissionsGranted(boolean alreadyGranted) {
        List<LocationRequest> requests = locationOptions.getRequests();
        if (requests.isEmpty()) {
            super.onPermissionsGranted(alreadyGranted);
            return;
        }
        this.alreadyGranted = alreadyGranted;
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addAllLocationRequests(requests)
                .build();
        LocationServices.getSettingsClient(getActivity())
                .checkLocationSettings(settingsRequest)
                .addOnSuccessListener(response -> super.onPermissionsGranted(alreadyGranted))
                .addOnFailureListener(error -> {
                    if (error instanceof ResolvableApiException) {
                        try {
                            resolving = true;
                            ((ResolvableApiException) error).startResolutionForResult(getActivity(), locationOptions.getSettingsRequestCode());
                            return;
                        } catch (IntentSender.SendIntentException sendError) {
                            resolving = false;
                        }
                    }
                    // The settings cannot serve the requests: no location can be had.
                    onPermissionsDenied();
                });
    }

    /**
     * @return true when the result answers the location settings resolution started here
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != locationOptions.getSettingsRequestCode() || !resolving) {
            return super.onActivityResult(requestCode, resultCode, data);
        }
        resolving = false;
        if (resultCode == Activity.RESULT_OK) {
            super.onPermissionsGranted(alreadyGranted);
        } else {
            onPermissionsDenied();
        }
        return true;
    }

    @Override
    public void onSaveState(@NonNull Bundle state) {
        super.onSaveState(state);
        state.putBoolean(RESOLVING_STATE, resolving);
        state.putBoolean(ALREADY_GRANTED_STATE, alreadyGranted);
    }

    public static class Options extends PermissionRequestDelegate.Options {
        private final List<LocationRequest> requests;

        protected Options(int requestCode, List<LocationRequest> requests) {
            super(requestCode);
            this.requests = requests;
        }

        /** The location requests the device settings must be able to serve. */
        @NonNull
        public List<LocationRequest> getRequests() {
            return requests;
        }

        /** Request code of the settings resolution; the one after the permission request's. */
        public int getSettingsRequestCode() {
            return getRequestCode() + 1;
        }

        public static class Builder extends PermissionRequestDelegate.Options.Builder {
            private final List<LocationRequest> requests = new ArrayList<>();

            @Override
            public Builder setRequestCode(int requestCode) {
                super.setRequestCode(requestCode);
                return this;
            }

            public Builder satisfyRequests(@NonNull List<LocationRequest> requests) {
                this.requests.addAll(requests);
                return this;
            }

            @Override
            public Options build() {
                return new Options(requestCode, Collections.unmodifiableList(new ArrayList<>(requests)));
            }
        }
    }
}
