/*
 * Holds the observable fields an expandable section binds to, starting collapsed: flag false, down
 * arrow, content gone and the small separator margin. The two margin constants are the collapsed
 * and expanded separator top margins applied by ExpandableVMImpl.
 */
package com.pelmebex.core.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData

class CommonExpandableViewState : ExpandableViewState {
    override val titleHeader = ObservableData<TextDefinition>()
    override val topMarginSeparator = ObservableInt(SMALL_LINE_MARGIN)
    override val isExpanded = ObservableBoolean(false)
    override val icon = ObservableInt(R.drawable.ic_arrow_down)
    override val visibilityContent = ObservableInt(View.GONE)


    companion object {
        const val SMALL_LINE_MARGIN = 16
        const val BIG_LINE_MARGIN = 24
    }


}
