/*
 * Sort orders for search results, each tied to a string resource for its label. Labels are
 * resolved through a TextFormatter at call time.
 */
package com.pelmebex.activities.presentation.brandsearch;

import com.pelmebex.activities.R;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import java.util.Arrays;
import java.util.List;

public enum SortMode {
    DEFAULT(R.string.search_sortFavourites),
    HIGHER_PRICE_FIRST(R.string.search_sortPriceHighLow),
    LOWER_PRICE_FIRST(R.string.search_sortPriceLowHigh);

    private final int mId;

    SortMode(int id) {
        this.mId = id;
    }

    /**
     * Gives the menu order DEFAULT, LOWER_PRICE_FIRST, HIGHER_PRICE_FIRST, which differs from
     * declaration order. The returned list is fixed-size.
     */
    public static List<SortMode> getAvailableSorts() {
        return Arrays.asList(DEFAULT, LOWER_PRICE_FIRST, HIGHER_PRICE_FIRST);
    }

    public String getLabel(TextFormatter localizer) {
        return localizer.getString(this.mId);
    }
}
