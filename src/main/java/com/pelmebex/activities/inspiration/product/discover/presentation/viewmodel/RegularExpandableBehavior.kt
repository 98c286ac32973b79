/*
 * Default expandable behavior: an observable flag that starts collapsed, which layouts bind and
 * callers set.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel

import androidx.databinding.ObservableBoolean

class RegularExpandableBehavior : ExpandableMenuItemVM {
    override val isExpanded = ObservableBoolean(false)

    override fun setExpanded(expanded: Boolean) {
        isExpanded.set(expanded)
    }
}
