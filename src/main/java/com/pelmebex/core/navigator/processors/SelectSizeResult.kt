/*
 * Parcelable outcomes of the size selector: a chosen item, cancellation, or a request for the size
 * guide. Being Parcelable lets them travel inside the result intent.
 */
package com.pelmebex.core.navigator.processors

import android.os.Parcelable

import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem

import kotlinx.parcelize.Parcelize

sealed class SelectSizeResult : Parcelable {
    @Parcelize
    data class Selected(
        val size: SizeBottomSheetItem,
    ) : SelectSizeResult()

    @Parcelize
    object Canceled : SelectSizeResult()

    @Parcelize
    object SizeGuide : SelectSizeResult()
}
