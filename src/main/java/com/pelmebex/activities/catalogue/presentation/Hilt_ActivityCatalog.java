/*
 * Base class for ActivityCatalog that injects its dependencies when its context becomes available,
 * by treating itself as a component holder and calling the catalog injector.
 */
package com.pelmebex.activities.catalogue.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.ActivityBase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ActivityCatalog extends ActivityBase {

    /**
     * Guards against injecting twice, since inject() may be called both by the context listener
     * and directly.
     */
    private boolean injected = false;

    Hilt_ActivityCatalog() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is deferred until the context-available callback, so fields are not usable in
        // the constructor.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ActivityCatalog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
                    .unsafeCast(this)).generatedComponent()).injectActivityCatalog((ActivityCatalog) UnsafeCasts.unsafeCast(this));
        }
    }
}
