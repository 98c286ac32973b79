/*
 * Contract for an expandable view model: observable state plus a click handler.
 */
package com.pelmebex.activities.core.presentation.viewmodel

import android.view.View

interface ExpandableVM {
    val expandableviewState: ExpandableViewState

    fun performClick(view: View)
}
