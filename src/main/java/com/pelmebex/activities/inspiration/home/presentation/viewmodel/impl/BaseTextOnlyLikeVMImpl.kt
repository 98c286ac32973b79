/*
 * A text-only home tile: it shows the content's display name with the simple text-line layout and
 * passes every click to the dispatcher supplied by the caller.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.home.domain.model.SimpleContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TextOnlyLikeVM

class BaseTextOnlyLikeVMImpl(
    simpleContent: SimpleContent,
    private val clickDispatcher: (View) -> Unit
) : TextOnlyLikeVM {
    override val displayName: String = simpleContent.displayName

    override fun getItemType(): Int = R.layout.tile_simple_textline

    override fun performClick(view: View) {
        clickDispatcher(view)
    }
}
