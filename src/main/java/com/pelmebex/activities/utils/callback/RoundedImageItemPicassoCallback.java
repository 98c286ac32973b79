/*
 * Turns a successfully loaded image into a circular drawable before the inherited success handling
 * hides the progress bar and the error view.
 */
package com.pelmebex.activities.utils.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class RoundedImageItemPicassoCallback extends ImageItemPicassoProgressCallback {

    private final ImageView mImageView;

    public RoundedImageItemPicassoCallback(ProgressBar progressBar, View errorView, ImageView imageView) {
        super(progressBar, errorView);
        mImageView = imageView;
    }

    /**
     * Expects the ImageView to hold a BitmapDrawable at this point; the cast only works for that
     * drawable type.
     */
    @Override
    public void onSuccess() {
        //noinspection DataFlowIssue
        Bitmap imageBitmap = ((BitmapDrawable) mImageView.getDrawable()).getBitmap();
        RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(mImageView.getResources(), imageBitmap);
        imageDrawable.setCircular(true);
        // The radius is half the larger side, so a 200x120 bitmap gives 100f. Rounding happens
        // before super.onSuccess, so the bar and error view change only after the rounded drawable
        // is in place.
        imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
        mImageView.setImageDrawable(imageDrawable);

        super.onSuccess();
    }
}
