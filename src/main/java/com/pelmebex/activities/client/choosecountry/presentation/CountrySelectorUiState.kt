/*
 * Country selector screen state whose private query and list are exposed only through the derived
 * properties below.
 */
package com.pelmebex.activities.client.choosecountry.presentation

import com.pelmebex.settings.domain.Settings

data class CountrySelectorUiState(
    private val query: String = "",
    private val list: List<CountryItem> = emptyList(),

    val error: Boolean = false,
    val isLoading: Boolean = true,

    val currentSelectedId: Settings.Id? = null,
    val configurationSaved: Boolean = false,
) {
    val showHeaders: Boolean
        get() = query.isEmpty()

    /**
     * Recomputed on each read: filter by query, then group by first letter.
     */
    val items: Map<Char, List<CountryItem>>
        get() = getGroupedByLetter(list.matches(query))
}
