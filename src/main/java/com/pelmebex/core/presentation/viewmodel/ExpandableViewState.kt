/*
 * Observable fields an expandable layout binds to: title, separator top margin, expanded flag,
 * arrow icon resource and content visibility.
 */
package com.pelmebex.core.presentation.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData

interface ExpandableViewState {
    val titleHeader: ObservableData<TextDefinition>
    val topMarginSeparator: ObservableInt
    val isExpanded: ObservableBoolean
    val icon: ObservableInt
    val visibilityContent: ObservableInt
}
