/*
 * Base class for DeleteAccountActivity that runs field injection the first time the activity's
 * context becomes available. It does this by casting its generated component to
 * DeleteAccountActivity_GeneratedInjector and passing itself in.
 */
package com.pelmebex.activities.client.account.delete;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.webviews.ActivityWebView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeleteAccountActivity extends ActivityWebView {

    private boolean injected = false;

    Hilt_DeleteAccountActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, before the activity has a context, so injection runs as
        // soon as one is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag turns repeated inject() calls into no-ops; because it is set before injecting,
        // a reentrant call during injection also does nothing.
        if (!injected) {
            injected = true;
            DeleteAccountActivity_GeneratedInjector injector = ((DeleteAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            DeleteAccountActivity thisTyped = ((DeleteAccountActivity) UnsafeCasts.unsafeCast(this));
            injector.injectDeleteAccountActivity(thisTyped);
        }
    }
}
