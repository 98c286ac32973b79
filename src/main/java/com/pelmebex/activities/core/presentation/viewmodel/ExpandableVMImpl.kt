/*
 * Opens and closes a collapsible section by writing the observable fields of one state object
 * together, so bound views change margin, icon and content visibility at once.
 */
package com.pelmebex.activities.core.presentation.viewmodel

import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.activities.core.presentation.viewmodel.CommonExpandableViewState.Companion.BIG_LINE_MARGIN
import com.pelmebex.activities.core.presentation.viewmodel.CommonExpandableViewState.Companion.SMALL_LINE_MARGIN

abstract class ExpandableVMImpl : ExpandableVM {

    override val expandableviewState: ExpandableViewState = CommonExpandableViewState()

    /**
     * Flips the current isExpanded flag, so an expanded section collapses and a collapsed one
     * expands.
     */
    override fun performClick(view: View) {
        if (expandableviewState.isExpanded.get()) {
            showCollapsedState()
        } else {
            showExpandedState()
        }
    }

    /**
     * Sets the state explicitly; calling it with the current value rewrites the same values.
     */
    fun toggleExpandedState(isExpanded: Boolean) {
        if (isExpanded) {
            showExpandedState()
        } else {
            showCollapsedState()
        }
    }

    /**
     * Each show method writes all four layout fields so they never disagree; titleHeader is left
     * alone.
     */
    private fun showCollapsedState() {
        expandableviewState.isExpanded.set(false)
        expandableviewState.topMarginSeparator.set(SMALL_LINE_MARGIN)
        expandableviewState.icon.set(R.drawable.ic_down)
        expandableviewState.visibilityContent.set(View.GONE)
    }

    private fun showExpandedState() {
        expandableviewState.isExpanded.set(true)
        expandableviewState.topMarginSeparator.set(BIG_LINE_MARGIN)
        expandableviewState.icon.set(R.drawable.ic_up)
        expandableviewState.visibilityContent.set(View.VISIBLE)
    }
}
