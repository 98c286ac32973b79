/*
 * Self-typed target whose color and size selectors return the same type T.
 */
package com.pelmebex.activities.domain.model

interface SizeAndColorTarget<T : SizeAndColorTarget<T>> {
    val selectedColorId: String?
    val selectedSizeId: Int

    fun selectColor(colorId: String): T
    fun selectSize(sizeId: Int): T
}
