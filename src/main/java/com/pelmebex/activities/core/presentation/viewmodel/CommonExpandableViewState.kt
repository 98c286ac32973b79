/*
 * Default expandable state that starts collapsed, with the small separator margin, the down icon
 * and hidden content, the same values ExpandableVMImpl writes when collapsing.
 */
package com.pelmebex.activities.core.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelmebex.activities.R
import com.pelmebex.activities.core.bindingadapter.TextDefinition
import com.pelmebex.activities.core.util.ObservableData

class CommonExpandableViewState: ExpandableViewState {
    override val titleHeader = ObservableData<TextDefinition>()
    override val topMarginSeparator = ObservableInt(SMALL_LINE_MARGIN)
    override val isExpanded = ObservableBoolean(false)
    override val icon = ObservableInt(R.drawable.ic_down)
    override val visibilityContent = ObservableInt(View.GONE)

    /**
     * Separator top margins for the collapsed and expanded states respectively.
     */
    companion object {
        const val SMALL_LINE_MARGIN = 16
        const val BIG_LINE_MARGIN = 24
    }
}
