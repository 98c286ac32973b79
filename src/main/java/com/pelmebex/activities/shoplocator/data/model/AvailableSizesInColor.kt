/*
 * Pairs a colour string with the sizes available in that colour.
 */
package com.pelmebex.activities.shoplocator.data.model

class AvailableSizesInColor (val color: String, val availableSizes: List<AvailableSize>)
