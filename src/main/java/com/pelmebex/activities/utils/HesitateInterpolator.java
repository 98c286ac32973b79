package com.pelmebex.activities.utils;

import android.view.animation.Interpolator;

/**
 * Interpolator that follows a cubic curve centred at the middle of the animation: it moves fast at the start,
 * slows down around the middle and speeds up again towards the end.
 */
public class HesitateInterpolator implements Interpolator {
    /**
     * Example: an input of 0.25 becomes -0.5, giving 0.5*(-0.125+1) = 0.4375, already ahead of
     * linear.
     */
    @Override
    public float getInterpolation(float t) {
        t = t*2.0f - 1.0f; // progress in the [-1, 1] range
        return 0.5f*(t*t*t + 1.0f); // the result is 0 at -1, 0.5 at 0 and 1 at 1
    }
}
