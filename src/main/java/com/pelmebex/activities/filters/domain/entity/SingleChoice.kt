/*
 * An immutable mode holding at most one chosen item. Pushing an item returns a new instance that
 * replaces the selection, and clearing returns an empty one.
 */
package com.pelmebex.activities.filters.domain.entity

import com.pelmebex.activities.filters.domain.entity.ChoiceType.FilterItem

data class SingleChoice(
    private val selection: FilterItem? = null,
) : ChoiceMode {
    override val hasAppliedFilters: Boolean = selection != null
    override val selectedData = selection?.label
    override fun FilterItem.isChecked() = this == selection
    /**
     * With nothing selected, the right side is null, so no id matches.
     */
    override fun matches(id: String) = id == selection?.id
    override fun clear() = SingleChoice()
    override fun push(item: FilterItem) = SingleChoice(item)
}
