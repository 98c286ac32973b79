/*
 * Carries an analytics parent category from one screen to the next through Intent extras. A caller
 * builds a Bundle with Builder and attaches it with addToIntent under a fixed extra key. The
 * receiving screen then constructs AnalyticsContext from its extras to read the category back.
 * Both sides must use these same two keys, or the value is lost.
 */
package com.pelmebex.activities.utils.analytic;

import android.content.Intent;
import android.os.Bundle;

import com.pelmebex.core.analytic.AnalyticCategorySource;

/**
 * analytics context for passing across the Intent
 */
@Deprecated
public class AnalyticsContext {

    private static final String EXTRA_CONTEXT_VARS = "EXTRA_CONTEXT_VARS";

    private static final String KEY_ANALYTIC_PARENT_CATEGORY = "com.pelmebex.KEY_ANALYTIC_PARENT_CATEGORY";

    private String mParentAnalyticCategory = null;

    /**
     * A missing level (null extras, absent key or null nested bundle) leaves the category null
     * instead of failing.
     */
    public AnalyticsContext(Bundle extras) {

        if (extras != null) {

            if (extras.containsKey(EXTRA_CONTEXT_VARS)) {

                Bundle call = extras.getBundle(EXTRA_CONTEXT_VARS);

                if (call != null) {
                    mParentAnalyticCategory = call.getString(KEY_ANALYTIC_PARENT_CATEGORY);
                }
            }
        }
    }

    public static void addToIntent(Intent intent, Bundle bundle) {
        intent.putExtra(EXTRA_CONTEXT_VARS, bundle);
    }


    public String getParentAnalyticCategory() {
        return mParentAnalyticCategory;
    }

    public static class Builder {

        private final Bundle call = new Bundle();

        /**
         * Stores the category string produced by the source, so calling this again replaces the
         * earlier value.
         */
        public Builder setParentCategory(AnalyticCategorySource source) {
            call.putString(KEY_ANALYTIC_PARENT_CATEGORY, source.getEventCategory());
            return this;
        }

        public Bundle build() {
            return call;
        }
    }


}
