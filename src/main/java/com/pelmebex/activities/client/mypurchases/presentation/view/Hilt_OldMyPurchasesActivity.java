/*
 * Injects an OldMyPurchasesActivity's dependencies once the activity gets a context. The
 * constructor adds a context listener whose only job is to call inject(). inject() reaches the
 * component through the activity itself and hands the activity to
 * OldMyPurchasesActivity_GeneratedInjector.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OldMyPurchasesActivity extends BaseActivity {
    /**
     * Set on the first inject() so later calls, from the listener or elsewhere, leave the injected
     * fields untouched.
     */
    private boolean injected = false;

    Hilt_OldMyPurchasesActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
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
            // The flag is raised before injecting, so re-entry does nothing. A component that is
            // not an OldMyPurchasesActivity_GeneratedInjector fails the checked cast with
            // ClassCastException.
            injected = true;
            ((OldMyPurchasesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOldMyPurchasesActivity(UnsafeCasts.<OldMyPurchasesActivity>unsafeCast(this));
        }
    }
}
