/*
 * Filter category with a fixed list of options. Its selection state lives in an immutable
 * ChoiceMode, and apply and reset return copies that carry the updated mode.
 */
package com.pelmebex.activities.filters.domain.entity

import com.pelmebex.activities.filters.domain.entity.ChoiceType.FilterItem

data class GenericFilter(
    val categoryId: String,
    val label: String,
    private val mode: ChoiceMode,
    override val options: List<FilterItem>
) : ChoiceType(mode) {
    override val name: String = categoryId
    override fun apply(item: FilterItem): GenericFilter =
        copy(mode = mode.push(item))

    override fun reset(): GenericFilter = copy(mode = mode.clear())
}
