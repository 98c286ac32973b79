/*
 * Abstract AnalyticHelper base that keeps the MangoTracker passed to its constructor and returns
 * it from getTracker for every subclass.
 */
package com.pelmebex.activities.presentation.bag;

import com.pelmebex.core.analytic.AnalyticHelper;
import com.pelmebex.core.analytic.MangoTracker;

public abstract class AnalyticsHelper implements AnalyticHelper {

    private final MangoTracker mTracker;

    protected AnalyticsHelper(MangoTracker tracker) {
        mTracker = tracker;
    }

    @Override
    public MangoTracker getTracker() {
        return mTracker;
    }
}
