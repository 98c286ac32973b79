/*
 * Base for choice filters that hand selection to a ChoiceMode and build analytics text from the
 * checked options.
 */
package com.pelmebex.activities.filters.domain.entity

sealed class ChoiceType(private val mode: ChoiceMode) : FilterCategory,
    ChoiceMode by mode {

    abstract fun apply(item: FilterItem): ChoiceType
    abstract val options: List<FilterItem>
    val multipleChoice: Boolean = mode is MultipleChoice
    /**
     * Only a MultipleChoice mode reports its choice count, so any other mode gives 0, overriding
     * the FilterCategory default.
     */
    override val amountOfAppliedFilters: Int = (mode as? MultipleChoice)?.amountOfChoices ?: 0
    open val analyticTransformer: (FilterItem) -> String = { it.id }

    data class FilterItem(val id: String, val label: String)

    /**
     * Joins the checked options in list order with commas. For example, checked ids 2 and 5 give
     * "2,5" with the default transformer.
     */
    override val analyticInfo
        get() = options
            .asSequence()
            .filter { it.isChecked() }
            .joinToString(
                separator = ",",
                transform = analyticTransformer
            )
}
