/*
 * Holds the picker screen's state; items are rebuilt on every read by filtering the list with the
 * query and grouping by letter.
 */
package com.pelmebex.activities.client.choosecountry.presentation.state

import com.pelmebex.activities.client.choosecountry.presentation.Item

data class CountrySelectorUiState(
    private val query: String = "",
    private val list: List<Item> = listOf(),
    val showError: Boolean = false,
    val isLoading: Boolean = true,
    val configurationResult: SaveConfigurationResult? = null
) {
    val showHeaders get() = query.isEmpty()
    val items get() = list.matches(query).getGroupedByLetter()
}
