/*
 * Holds the search box text as Compose state, seeded once from the saved "query" entry when the
 * view model is built. The screen reads query and can change it only through updateQuery and
 * clearQuery.
 */
package com.pelmebex.activities.search.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelmebex.activities.search.base.presentation.inputValue
import javax.inject.Inject

class SearchVM @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The initializer runs at construction, after savedStateHandle is set; each later assignment
     * recomposes every reader of query.
     */
    var query: TextFieldValue by mutableStateOf(getInitialText())
        private set

    private fun getInitialText(): TextFieldValue {
        // A missing key gives null, which falls back to an empty string below.
        val input = savedStateHandle.get<String>("query")
        return inputValue(input ?: "")
    }

    fun updateQuery(value: TextFieldValue) {
        query = value
    }

    fun clearQuery() {
        query = inputValue("")
    }
}
