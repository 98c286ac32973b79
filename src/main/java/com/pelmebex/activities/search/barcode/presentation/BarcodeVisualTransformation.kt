/*
 * Formats barcode text for display by spacing out the characters and supplies the offset mapping
 * Compose needs to move the cursor between raw and spaced text.
 */
package com.pelmebex.activities.search.barcode.presentation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class BarcodeVisualTransformation : VisualTransformation {

  override fun filter(text: AnnotatedString): TransformedText {
    val builder = StringBuilder()
    var counter = 0
    text.text.forEach {
      // There is a four-space gap after the first and seventh characters and one space elsewhere,
      // so "12345678" becomes "1    2 3 4 5 6 7    8".
      when (counter++) {
        0 -> builder.append(it)
        1, 7 -> builder.append("    $it")
        else -> builder.append(" $it")
      }
    }
    val finalString = builder.toString()

    // Holds one entry per raw offset, from 0 to length. For "123", shown as "1    2 3", it is [0,
    // 1, 6, 8], so raw offset 2 maps to 6.
    val originalToTransformedOffsetList = (listOf(0) +
      finalString.indices
        .filter { !isSeparator(finalString[it]) }
        .map { it + 1 })

    val transformedToOriginalOffsetList = finalString.indices
      .filter { isSeparator(finalString[it]) }

    val offsetTranslator = object : OffsetMapping {
      override fun originalToTransformed(offset: Int): Int {
        return originalToTransformedOffsetList[offset]
      }

      override fun transformedToOriginal(offset: Int): Int {
        // Subtracts the spaces that come before the offset. For example, shown offset 6 in "1    2
        // 3" has four spaces before it, so it maps back to 2.
        return offset - transformedToOriginalOffsetList.count { it < offset }
      }
    }

    return TransformedText(AnnotatedString(finalString), offsetTranslator)
  }

  private fun isSeparator(c: Char) = c == ' '
}
