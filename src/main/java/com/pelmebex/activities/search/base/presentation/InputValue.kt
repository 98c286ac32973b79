/*
 * Wraps a string as a TextFieldValue with a collapsed selection at its end, so "abc" puts the
 * cursor at 3.
 */
package com.pelmebex.activities.search.base.presentation

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal fun inputValue(text: String): TextFieldValue = TextFieldValue(
    text = text,
    selection = TextRange(text.length)
)
