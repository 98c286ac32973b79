/*
 * Contract for expandable menu rows: a bindable expanded flag plus its setter.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel

import androidx.databinding.ObservableBoolean

interface ExpandableMenuItemVM {
    val isExpanded: ObservableBoolean
    fun setExpanded(expanded: Boolean)
}
