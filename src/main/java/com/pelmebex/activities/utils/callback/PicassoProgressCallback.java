/*
 * Picasso load callback that hides a progress bar when an image request finishes, whether it
 * succeeded or failed, and logs the exception on failure.
 */
package com.pelmebex.activities.utils.callback;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class PicassoProgressCallback implements Callback {

    /**
     * A weak reference, so the callback does not retain the bar; hideProgress does nothing once
     * the bar has been cleared.
     */
    private final WeakReference<ProgressBar> mProgressBar;

    public PicassoProgressCallback(ProgressBar progressBar) {
        mProgressBar = new WeakReference<>(progressBar);
    }

    @Override
    public void onSuccess() {
        hideProgress();
    }

    @Override
    public void onError(Exception e) {
        Timber.e(e, "Error loading image from picasso");
        hideProgress();
    }

    private void hideProgress() {
        ProgressBar pBar = mProgressBar.get();
        if (pBar != null) {
            pBar.setVisibility(View.GONE);
        }
    }
}
