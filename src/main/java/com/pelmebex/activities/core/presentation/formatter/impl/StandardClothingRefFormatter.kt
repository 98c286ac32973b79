/*
 * Formats a clothing reference by putting its reference value into a resource string through the
 * injected TextFormatter, and returns the result as plain text.
 */
package com.pelmebex.activities.core.presentation.formatter.impl

import android.content.Context
import com.pelmebex.activities.R
import com.pelmebex.activities.core.bindingadapter.Simple
import com.pelmebex.activities.core.domain.model.garment.ClothingRef
import com.pelmebex.activities.core.presentation.formatter.ClothingRefFormatter
import com.pelmebex.activities.core.presentation.formatter.TextFormatter
import javax.inject.Inject

/**
 * Standard clothing ref formatter
 */
class StandardClothingRefFormatter @Inject constructor(
  private val textFormatter: TextFormatter
) : ClothingRefFormatter {

  /**
   * The resource is resolved inside textFormatter; toString turns its CharSequence result into a
   * plain String and drops any spans.
   */
  override fun formatReference(reference: ClothingRef, context: Context): String {
    return textFormatter.format(
      Simple.ResourceString(
        R.string.favoritos_FavoriteItemRef,
        reference.reference
      )
    ).toString()
  }
}
