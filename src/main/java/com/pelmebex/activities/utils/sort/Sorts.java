/*
 * Static entry points for ordering garments by price; each method returns a new
 * ClothPriceComparator, and its descending flag selects high-to-low or low-to-high.
 */
package com.pelmebex.activities.utils.sort;

import com.pelmebex.activities.presentation.brandsearch.SortMode;
import com.pelmebex.core.domain.model.garment.ExtendedGarment;

import java.util.Comparator;

public class Sorts {

    private Sorts(){}

    /**
     * Returns a sorting {@link Comparator} to show items with higher price first
     */
    public static Comparator<? super ExtendedGarment> higherPrice(){
        return new ClothPriceComparator(true);
    }

    public static Comparator<? super ExtendedGarment> lowerPrice(){
        return new ClothPriceComparator(false);
    }

    public static Comparator<? super ExtendedGarment> createPriceComparator(SortMode sortMode) {
        // A null sortMode throws a NullPointerException at this switch instead of reaching the
        // default branch.
        switch (sortMode) {
            case HIGHER_PRICE_FIRST:
                return higherPrice();
            case LOWER_PRICE_FIRST:
                return lowerPrice();
            // Any SortMode other than the two price modes yields null, so callers must check
            // before sorting with the result.
            default:
                return null;
        }
    }
}
