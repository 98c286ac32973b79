/*
 * Declares DSL calls that configure size options: sizes, selection, disclaimer and size guide.
 */
package com.pelmebex.activities.sheetselector.domain.model

@SelectorDsl
interface SizeOptionsBuilder {

    fun setSizes(sizes: List<SizeBottomSheetItem>)
    fun setSelected(size: SizeBottomSheetItem)
    fun setDisclaimer(text: String)
    fun enableSizeGuide()
}
