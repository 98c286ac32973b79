/*
 * Color filter backed by a MultipleChoice mode. apply and reset return copies holding the mode's
 * pushed or cleared result, and analytics report color names instead of ids.
 */
package com.pelmebex.activities.filters.domain.entity

data class ColorsFilter(
    override val options: List<ChoiceType.FilterItem>,
    private val mode: MultipleChoice = MultipleChoice()
) : ChoiceType(mode) {
    override fun apply(item: FilterItem) = copy(mode = mode.push(item))
    override fun reset() = copy(mode = mode.clear())

    override val name: String = "color"

    // Color ids mapped to the names reported to analytics
    private val translator = mapOf(
        "1" to "black",
        "2" to "green",
        "3" to "brown",
        "4" to "cream",
        "5" to "pink",
        "6" to "yellow",
        "8" to "orange",
        "9" to "purple",
        "10" to "white",
        "11" to "red",
        "12" to "gray",
        "13" to "blue",
        "14" to "beige"
    )

    /**
     * Ids missing from translator are reported unchanged, so checked ids 1 and 99 give "black,99".
     */
    override val analyticTransformer: (FilterItem) -> String = { translator[it.id] ?: it.id }
}
