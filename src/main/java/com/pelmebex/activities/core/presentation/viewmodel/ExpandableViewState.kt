/*
 * Observable state that an expandable section's layout binds to; implementations change these
 * values and the bound views follow without a manual refresh.
 */
package com.pelmebex.activities.core.presentation.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelmebex.activities.core.bindingadapter.TextDefinition
import com.pelmebex.activities.core.util.ObservableData

interface ExpandableViewState {
    val titleHeader: ObservableData<TextDefinition>
    val topMarginSeparator: ObservableInt
    val isExpanded: ObservableBoolean
    val icon: ObservableInt
    val visibilityContent: ObservableInt
}
