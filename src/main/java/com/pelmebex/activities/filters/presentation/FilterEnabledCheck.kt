/*
 * Exposes a Success state's isEnabled member extension as a plain predicate on filter items.
 */
package com.pelmebex.activities.filters.presentation

import com.pelmebex.activities.filters.domain.entity.ChoiceType

internal class FilterEnabledCheck(
    private val success: FiltersUiState.Success,
) : (ChoiceType.FilterItem) -> Boolean {
    override fun invoke(item: ChoiceType.FilterItem): Boolean = with(success) { item.isEnabled() }
}
