/*
 * Turns a ClothingRef into display text, using a Context for resources.
 */
package com.pelmebex.core.presentation.formatter

import android.content.Context

import com.pelmebex.core.domain.model.garment.ClothingRef

interface ClothingRefFormatter {

    fun formatReference(reference: ClothingRef, context: Context): String
}
