/*
 * Immutable multi-select state: each push toggles one item in or out of the selection and returns
 * a new instance, while selectedData joins labels and is null when nothing is selected.
 */
package com.pelmebex.activities.filters.domain.entity

import com.pelmebex.activities.filters.domain.entity.ChoiceType.FilterItem

data class MultipleChoice(private val selection: List<FilterItem> = emptyList()) : ChoiceMode {

    private val ids = selection.map { it.id }
    val amountOfChoices = selection.size
    override fun FilterItem.isChecked(): Boolean = selection.contains(this)
    override fun matches(id: String): Boolean = id in ids
    override val hasAppliedFilters: Boolean = selection.isNotEmpty()
    override val selectedData: String? = if (hasAppliedFilters) selection.joinToString { it.label } else null
    override fun push(item: FilterItem): MultipleChoice = MultipleChoice(newSelection(item))
    override fun clear(): MultipleChoice = MultipleChoice()

    /**
     * Uses FilterItem equality, so pushing the same item twice restores the original selection.
     */
    private fun newSelection(item: FilterItem) =
        if (item.isChecked()) selection.minus(item) else selection.plus(item)
}
