/*
 * Top-level DSL scope for sheet options: sets the title and opens either a size block tied to a
 * garment or a colour block.
 */
package com.pelmebex.activities.sheetselector.domain.model

import androidx.annotation.StringRes
import com.pelmebex.core.domain.model.garment.ClothingRef

@SelectorDsl
interface OptionsBuilder {
    fun setTitleRes(@StringRes titleResId: Int)

    fun sizesForGarment(
        garmentRef: ClothingRef,
        block: SizeOptionsBuilder.() -> Unit
    )

    /**
     * Colour settings go only inside this block.
     */
    fun colors(block: ColorOptionsBuilder.() -> Unit)
}
