package com.pelmebex.activities.presentation.filters

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

interface FilterGroupVM : FilterVM {
    val dotVisibility: ObservableInt
    val arrowDrawable: ObservableField<Drawable>
    val arrowVisibility: Int

    var opened: Boolean

    fun onClickGroup()

    interface FilterGroupCallbacks {
        // The adapter compares this against top-level node data; a value matching no node is
        // ignored.
        fun toggleGroupOpenState(who: FilterGroupVM /*must be one of the data object for the group items*/)
    }
}
