/*
 * Google Maps LocationSource that requests a single position as soon as it is constructed. The
 * position is cached in mLastLocation and pushed to the listener given by the map. A listener that
 * arrives after the fix is served from the cache immediately. A listener that arrives while the
 * request is pending is stored and notified from onSuccess. deactivate() only forgets the listener
 * and leaves the request running.
 */
package com.pelmebex.activities.utils;

import android.location.Location;

import com.google.android.gms.maps.LocationSource;
import com.inqbarna.iqlocation.LocationHelper;
import com.inqbarna.iqlocation.util.ReactiveLocation;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.observers.ResourceSingleObserver;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class OneShotLocationSource implements LocationSource{

    private final ResourceSingleObserver<Location> mLocationObserver = new ResourceSingleObserver<Location>() {
        @Override public void onError(Throwable e) {
            // Failures, including the 25 second timeout, are only logged. mLastLocation stays
            // null, and no listener is told.
            Timber.e(e, "Error getting location for OneShotLocationSource");
        }

        @Override public void onSuccess(Location item) {
            mLastLocation = item;
            Timber.d("Got new position... %s", mLastLocation);
            if (mAfterLocation != null) {
                mAfterLocation.onLocationChanged(mLastLocation);
            } else {
                Timber.d("... But nobody was listening");
            }
        }
    };
    private Disposable mSubscription;
    private Location mLastLocation;
    private LocationSource.OnLocationChangedListener mAfterLocation;


    public OneShotLocationSource(LocationHelper helper) {
        doSingleRequest(helper);
    }

    private void doSingleRequest(LocationHelper helper) {
        // The action runs when the observer is disposed, clearing the pending subscription and any
        // waiting listener.
        mLocationObserver.add(Disposables.fromAction(() -> {
            mSubscription = null;
            mAfterLocation = null;
        }));
        // firstOrError turns the location stream into a single fix. A stream that ends with no fix
        // raises an error, and timeout raises one if 25 seconds pass between events.
        mSubscription = Flowable.fromPublisher(ReactiveLocation.publishLocations(helper))
                .timeout(25, TimeUnit.SECONDS)
                .firstOrError()
                .subscribeWith(mLocationObserver);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        Timber.d("Activating, subscription: %s, lastLocation = %s", mSubscription, mLastLocation);
        if (mLastLocation != null) {
            onLocationChangedListener.onLocationChanged(mLastLocation);
        } else {
            // A listener is remembered only while a request is still pending (mSubscription
            // non-null).
            if (mSubscription != null) {
                mAfterLocation = onLocationChangedListener;
            }
        }
    }

    @Override
    public void deactivate() {
        Timber.d("Deactivating");
        mAfterLocation = null;
    }
}
