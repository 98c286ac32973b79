/*
 * A size filter that turns each size string into an option, passing it as both FilterItem
 * arguments. Applying or resetting returns a copy whose multiple-choice mode is updated.
 */
package com.pelmebex.activities.filters.domain.entity

import com.pelmebex.activities.filters.domain.entity.ChoiceType.FilterItem

internal data class SizesFilter(
    private val sizes: List<String>,
    private val mode: MultipleChoice = MultipleChoice(),
) : ChoiceType(mode) {

    override val name = "size"
    override val options = sizes.map { FilterItem(it, it) }

    override fun apply(item: FilterItem) = copy(mode = mode.push(item))
    override fun reset() = copy(mode = mode.clear())
}
