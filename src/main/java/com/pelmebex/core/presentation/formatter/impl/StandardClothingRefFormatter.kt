/*
 * Builds the display text for a clothing reference by putting its reference value into a string
 * resource template and letting the injected text formatter resolve it.
 */
package com.pelmebex.core.presentation.formatter.impl

import android.content.Context
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.presentation.formatter.ClothingRefFormatter
import com.pelmebex.core.presentation.formatter.TextFormatter
import javax.inject.Inject

class StandardClothingRefFormatter @Inject constructor(
        private val textFormatter: TextFormatter
) : ClothingRefFormatter {

    override fun formatReference(reference: ClothingRef, context: Context): String {
        // The reference value is the only format argument given to the template.
        val definition = Simple.ResourceString(R.string.favoritos_FavoriteItemRef, reference.reference)
        return textFormatter.format(definition).toString()
    }
}
