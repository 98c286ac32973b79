/*
 * Selectable filter value whose observable selection state flips on toggle.
 */
package com.pelmebex.activities.presentation.filters

import androidx.databinding.ObservableBoolean

interface FilterValueVM : FilterVM {
    val selected: ObservableBoolean
    fun toggle()
}
