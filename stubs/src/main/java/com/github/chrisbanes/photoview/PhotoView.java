// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry here serves: an
// ImageView that zooms its image between a minimum and a maximum scale by pinching, and by double
// tap between the minimum and the medium scale.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private static final float MINIMUM_SCALE = 1f;
    /**
     * The medium scale is fixed at 2 here; PhotoView defaults to 1.75 and lets setMediumScale
     * change it.
     */
    private static final float MEDIUM_SCALE = 2f;
    private static final float MAXIMUM_SCALE = 3f;

    private float scale = MINIMUM_SCALE;
    private float focusX;
    private float focusY;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (scale == MINIMUM_SCALE) {
                    focusX = detector.getFocusX();
                    focusY = detector.getFocusY();
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(scale * detector.getScaleFactor(), focusX, focusY);
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap only toggles between minimum and medium here; PhotoView steps
                // minimum, medium, maximum, then back to minimum.
                setZoom(scale > MINIMUM_SCALE ? MINIMUM_SCALE : MEDIUM_SCALE, e.getX(), e.getY());
                return true;
            }
        });
    }

    public float getScale() {
        return scale;
    }

    public float getMinimumScale() {
        return MINIMUM_SCALE;
    }

    public float getMediumScale() {
        return MEDIUM_SCALE;
    }

    public float getMaximumScale() {
        return MAXIMUM_SCALE;
    }

    private void setZoom(float newScale, float x, float y) {
        scale = Math.max(MINIMUM_SCALE, Math.min(MAXIMUM_SCALE, newScale));
        focusX = x;
        focusY = y;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= tapDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || handled || isEnabled();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saved = canvas.save();
        // The zoomed image can't be dragged here, unlike PhotoView, which pans it.
        canvas.scale(scale, scale, focusX, focusY);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
