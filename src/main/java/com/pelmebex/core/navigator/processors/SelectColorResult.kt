/*
 * The outcome of a color selection, parcelable so that ColorBottomSheetResult can write it.
 */
package com.pelmebex.core.navigator.processors

import android.os.Parcelable
import com.pelmebex.activities.sheetselector.domain.model.ColorBottomSheetItem
import kotlinx.parcelize.Parcelize

sealed class SelectColorResult : Parcelable {
    @Parcelize
    data class Selected(val color: ColorBottomSheetItem) : SelectColorResult()
    
    /**
     * A single shared instance that carries no item.
     */
    @Parcelize
    object Canceled : SelectColorResult()
}
