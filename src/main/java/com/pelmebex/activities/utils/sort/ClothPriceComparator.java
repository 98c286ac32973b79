package com.pelmebex.activities.utils.sort;

import com.pelmebex.core.domain.model.garment.ExtendedGarment;

import java.util.Comparator;

import timber.log.Timber;

/**
 * A Comparator that will compare {@link ExtendedGarment}s
 * and sort them by their price
 */

class ClothPriceComparator
        implements Comparator<ExtendedGarment> {

    /**
     * When true, the order is reversed so the highest price comes first.
     */
    private final boolean mDescending;

    ClothPriceComparator(boolean descending) {mDescending = descending;}

    @Override
    public int compare(ExtendedGarment o1, ExtendedGarment o2) {
        int cmp = 0;
        try {
            // Example: 19.99 vs 29.99 gives a negative result, which the descending flag turns
            // positive.
            cmp = Double.compare(priceOf(o1), priceOf(o2));

            if (mDescending) {
                cmp *= -1;
            }
        }catch (NullPointerException e)
        {
            Timber.e(e, "Error happens sorting garments by price");
        }
        return cmp;
    }

    /**
     * Returns the actual price of the selected colour, or NaN when it is missing,
     * so that such garments are ordered consistently by {@link Double#compare}.
     */
    private static double priceOf(ExtendedGarment garment) {
        try {
            return garment.getSelectedColor().getPrice().getActualPrice();
        } catch (NullPointerException e) {
            Timber.e(e, "Error happens sorting garments by price");
            return Double.NaN;
        }
    }
}
