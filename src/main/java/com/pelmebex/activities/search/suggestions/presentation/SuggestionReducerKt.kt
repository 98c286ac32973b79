/*
 * Wraps the query text and recent searches into a SuggestionUI without changing them.
 */
@file:JvmName("SuggestionReducerKt")

package com.pelmebex.activities.search.suggestions.presentation

import androidx.compose.ui.text.input.TextFieldValue

fun calculate(query: TextFieldValue, recents: List<String>): SuggestionUI {
    return SuggestionUI(query.text, recents)
}
