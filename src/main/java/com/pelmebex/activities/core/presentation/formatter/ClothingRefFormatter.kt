/*
 * Contract turning a clothing reference into display text, given an Android context.
 */
package com.pelmebex.activities.core.presentation.formatter

import android.content.Context
import com.pelmebex.activities.core.domain.model.garment.ClothingRef

interface ClothingRefFormatter {

    fun formatReference(reference: ClothingRef, context: Context): String

}
