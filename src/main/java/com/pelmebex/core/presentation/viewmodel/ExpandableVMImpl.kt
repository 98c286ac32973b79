/*
 * Drives the shared expandable state: a click flips between expanded and collapsed, while
 * toggleExpandedState forces a given state. Each transition writes all four observable fields
 * together, so the flag, separator margin, arrow icon and content visibility never disagree.
 */
package com.pelmebex.core.presentation.viewmodel

import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.core.presentation.viewmodel.CommonExpandableViewState.Companion.BIG_LINE_MARGIN
import com.pelmebex.core.presentation.viewmodel.CommonExpandableViewState.Companion.SMALL_LINE_MARGIN

abstract class ExpandableVMImpl : ExpandableVM {
    /**
     * Each instance owns its own state, which starts collapsed.
     */
    override val expandableviewState: ExpandableViewState = CommonExpandableViewState()

    /**
     * Chooses from the current isExpanded flag, so a click while expanded collapses the section.
     */
    override fun performClick(view: View) {
        if (expandableviewState.isExpanded.get()) {
            showCollapsedState()
        } else {
            showExpandedState()
        }
    }

    /**
     * Applies the requested state whatever the current one is; repeating the same value just
     * rewrites identical fields.
     */
    fun toggleExpandedState(isExpanded: Boolean) {
        if (isExpanded) {
            showExpandedState()
        } else {
            showCollapsedState()
        }
    }

    private fun showCollapsedState() {
        expandableviewState.isExpanded.set(false)
        expandableviewState.topMarginSeparator.set(SMALL_LINE_MARGIN)
        expandableviewState.icon.set(R.drawable.ic_arrow_down)
        expandableviewState.visibilityContent.set(View.GONE)

    }

    private fun showExpandedState() {
        expandableviewState.isExpanded.set(true)
        expandableviewState.topMarginSeparator.set(BIG_LINE_MARGIN)
        expandableviewState.icon.set(R.drawable.ic_arrow_up)
        expandableviewState.visibilityContent.set(View.VISIBLE)
    }
}
