/*
 * Turns a display mode constant into two flags: whether to show the bag and whether to show the
 * clear-suggestions action. setDisplayModeOptions sets the flags, both from the constructors and
 * from later calls. equals and hashCode look only at those two flags, so different modes that map
 * to the same flags give equal objects.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DisplayModeOptions {

    private boolean showBag;
    private boolean showClearSuggestions;

    /**
     * Same value as DISPLAY_BRAND_NAVIGATION, so the no-argument constructor leaves both flags
     * false.
     */
    public static final int DISPLAY_MODE_DEFAULT = 1;
    public static final int DISPLAY_BRAND_NAVIGATION = 1;
    public static final int DISPLAY_SUGGESTION = 2;
    public static final int DISPLAY_RESULTS = 3;
    public static final int DISPLAY_REQUEST_ERROR = 4;

    public DisplayModeOptions() {
        setDisplayModeOptions(DISPLAY_MODE_DEFAULT);
    }

    public DisplayModeOptions(@DisplayMode int displayMode) {
        setDisplayModeOptions(displayMode);
    }

    public void setDisplayModeOptions(@DisplayMode int displayMode) {
        // There is no default branch. A value outside 1 to 4 leaves both flags as they were, which
        // for a new object means both false.
        switch (displayMode) {
            // Brand navigation and request error share a branch, so their options objects compare
            // equal.
            case DISPLAY_BRAND_NAVIGATION:
            case DISPLAY_REQUEST_ERROR:
                showBag = false;
                showClearSuggestions = false;
                break;
            case DISPLAY_SUGGESTION:
                showBag = false;
                showClearSuggestions = true;
                break;
            case DISPLAY_RESULTS:
                showBag = true;
                showClearSuggestions = false;
                break;
        }
    }

    /**
     * SOURCE retention drops the annotation from class files, so it has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayMode {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DisplayModeOptions that = (DisplayModeOptions) o;

        if (showBag != that.showBag) return false;
        return showClearSuggestions == that.showClearSuggestions;
    }

    @Override
    public int hashCode() {
        // Example: results gives 31*1+0 = 31, suggestion gives 31*0+1 = 1, and brand navigation or
        // error give 0.
        int result = (showBag ? 1 : 0);
        result = 31 * result + (showClearSuggestions ? 1 : 0);
        return result;
    }

    public boolean showBag() {
        return showBag;
    }

    public boolean showClearSuggestions() {
        return showClearSuggestions;
    }
}
