/*
 * Adds an error view to the progress-hiding image callback: the view is hidden once the image
 * loads and shown when loading fails. In both cases the parent has already hidden the progress
 * bar.
 */
package com.pelmebex.activities.utils.callback;

import android.view.View;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

public class ImageItemPicassoProgressCallback extends PicassoProgressCallback {

    /**
     * Held weakly so a pending load does not keep the view alive; once the view has been
     * collected, the visibility change is skipped.
     */
    private final WeakReference<View> mErrorView;

    public ImageItemPicassoProgressCallback(ProgressBar progressBar, View errorView) {
        super(progressBar);
        mErrorView = new WeakReference<>(errorView);
    }

    @Override
    public void onSuccess() {
        super.onSuccess();

        View view = mErrorView.get();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);

        View view = mErrorView.get();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
