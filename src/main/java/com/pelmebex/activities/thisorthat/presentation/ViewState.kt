/*
 * Models the screen as loading, error, or showing one step from a list; only Initial reports
 * isLoading as true.
 */
package com.pelmebex.activities.thisorthat.presentation

import com.pelmebex.activities.thisorthat.domain.entity.Step

sealed class ViewState(val isLoading: Boolean) {
    data object Initial : ViewState(isLoading = true)
    data object Error : ViewState(isLoading = false)
    data class ThisOrThat(
        private val index: Int,
        val steps: List<Step>,
    ) : ViewState(isLoading = false) {
        /**
         * Position is one-based: index 0 of 5 steps gives position 1 and total 5.
         */
        val position: Int = index + 1
        val total: Int = steps.size
        /**
         * An index outside the steps range throws here.
         */
        val step: Step = steps[index]
    }
}
