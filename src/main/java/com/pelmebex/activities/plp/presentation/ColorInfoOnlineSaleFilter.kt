/*
 * A color predicate that ignores the color it is given: it passes every color when hasOnlineSale
 * is false and no color otherwise.
 */
package com.pelmebex.activities.plp.presentation

import com.pelmebex.product.domain.model.ColorInfo

private class ColorInfoOnlineSaleFilter(private val hasOnlineSale: Boolean) :
    (ColorInfo) -> Boolean {
    override fun invoke(colorInfo: ColorInfo): Boolean {
        return !hasOnlineSale
    }

}
