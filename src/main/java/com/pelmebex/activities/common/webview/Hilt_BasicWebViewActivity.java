/*
 * Base for BasicWebViewActivity that runs field injection once the activity's context becomes
 * available. The constructor registers a listener, and its callback calls inject(). inject()
 * fetches the component held by this activity and asks it to inject the subclass.
 */
package com.pelmebex.activities.common.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.webviews.WebViewActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BasicWebViewActivity extends WebViewActivity {
    Hilt_BasicWebViewActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        Hilt_BasicWebViewActivity.this.addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        Hilt_BasicWebViewActivity.this.inject();
                    }

                });
    }

    /**
     * Guards against a second injection if inject() is called again; it is set before injecting,
     * so a throwing injection is not retried.
     */
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BasicWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBasicWebViewActivity(UnsafeCasts.<BasicWebViewActivity>unsafeCast(this));
        }
    }
}
