/*
 * Event describing a zoom change on a PhotoView. The scale factor and focus point are captured
 * when the event is built. The scale, minimum, medium and maximum getters read the live PhotoView
 * on each call, so they report its state when read, not when the event was posted.
 */
package com.pelmebex.activities.domain.events;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.github.chrisbanes.photoview.PhotoView;

public class EventZoomChanged {
    private final PhotoView photoView;
    private final float mScaleFactor;
    private final float mFocusX;
    private final float mFocusY;

    public EventZoomChanged(final PhotoView photoView, float scaleFactor, float focusX, float focusY) {
        mScaleFactor = scaleFactor;
        mFocusX = focusX;
        mFocusY = focusY;
        this.photoView = photoView;
    }

    @SuppressLint("DefaultLocale")
    @NonNull
    @Override
    public String toString() {
        return "EventZoomChanged{"
                + "mScaleFactor=" + mScaleFactor
                + ", scale=" + getScale()
                + ", minScale=" + getMinimumScale()
                + '}';
    }

    /**
     * Reads the view at call time, as toString does through this getter and getMinimumScale.
     */
    public float getScale() {
        return photoView.getScale();
    }

    public float getMinimumScale() {
        return photoView.getMinimumScale();
    }

    public float getMediumScale() {
        return photoView.getMediumScale();
    }

    public float getMaximumScale() {
        return photoView.getMaximumScale();
    }

    public float getScaleFactor() {
        return mScaleFactor;
    }

    float getFocusX() {
        return mFocusX;
    }

    float getFocusY() {
        return mFocusY;
    }
}
