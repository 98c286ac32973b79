/*
 * Declares the DSL receiver that supplies colour items and an optional selection.
 */
package com.pelmebex.activities.sheetselector.domain.model

@SelectorDsl
interface ColorOptionsBuilder {
    fun setColors(items: List<ColorBottomSheetItem>)
    fun setSelected(item: ColorBottomSheetItem?)
}
