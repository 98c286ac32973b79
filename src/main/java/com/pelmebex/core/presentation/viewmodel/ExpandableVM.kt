/*
 * Contract for a view model exposing expandable state and a click handler.
 */
package com.pelmebex.core.presentation.viewmodel

import android.view.View

interface ExpandableVM {
    val expandableviewState: ExpandableViewState

    fun performClick(view: View)
}
