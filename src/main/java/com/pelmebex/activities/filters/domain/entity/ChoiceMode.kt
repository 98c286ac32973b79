/*
 * Defines the selection state that a choice filter delegates to: pushing or clearing items and
 * reporting which items are checked.
 */
package com.pelmebex.activities.filters.domain.entity

sealed interface ChoiceMode {
    fun clear(): ChoiceMode
    fun push(item: ChoiceType.FilterItem): ChoiceMode
    fun ChoiceType.FilterItem.isChecked(): Boolean
    fun matches(id: String): Boolean
    val hasAppliedFilters: Boolean
    val selectedData: String?
}
