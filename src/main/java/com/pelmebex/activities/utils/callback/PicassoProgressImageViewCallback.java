/*
 * Picasso load callback that switches views: on success it hides the progress bar and shows the
 * image; on error it logs the exception and only hides the progress bar, leaving the image view's
 * visibility unchanged.
 */
package com.pelmebex.activities.utils.callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

import timber.log.Timber;

public class PicassoProgressImageViewCallback implements Callback {
    private final ProgressBar progressBar;
    private final ImageView imageView;

    public PicassoProgressImageViewCallback(ProgressBar progressBar, ImageView imageView) {
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess()
    {
        hideProgress();
        showImageView();
    }

    @Override
    public void onError(Exception e)
    {
        Timber.e(e, "error loading @picasso");
        hideProgress();
    }

    private void showImageView() {
        imageView.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        // progressBar may be null, so the callback works without a progress indicator; imageView,
        // by contrast, must be non-null.
        if (progressBar != null)
        {
            progressBar.setVisibility(View.GONE);
        }
    }
}
