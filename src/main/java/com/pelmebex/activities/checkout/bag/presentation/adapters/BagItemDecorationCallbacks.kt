/*
 * Lets the bag list decide, for each adapter position, which divider lines BagItemDecoration draws
 * and how much space goes below each row. The path methods return null when no line should be
 * drawn, and the decoration replaces any Y values they set.
 */
package com.pelmebex.activities.checkout.bag.presentation.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.core.util.LazyDebugLogger
import com.pelmebex.core.util.LevelLoggerOutput

interface BagItemDecorationCallbacks {

    fun getTopDecorationPath(pos: Int, parentView: RecyclerView, childView: View, variables: BagItemDecorationVariables): BagItemDecoration.ItemDecoratorPath?
    fun getBottomDecorationPath(pos: Int, parentView: RecyclerView, childView: View, variables: BagItemDecorationVariables): BagItemDecoration.ItemDecoratorPath?

    fun getSectionBottomSpacing(position: Int, logger: LazyDebugLogger<LevelLoggerOutput>): SectionSpacing
    fun isEndOfDecoratedSection(position: Int): Boolean

    /**
     * None clears the offset, Medium uses defaultSectionSpace and Big uses lastSectionSpace.
     */
    enum class SectionSpacing {
        None,
        Medium,
        Big
    }
}
