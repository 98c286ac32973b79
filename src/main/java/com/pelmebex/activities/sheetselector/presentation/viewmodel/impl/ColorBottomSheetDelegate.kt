/*
 * Adapts the shared selector delegate to colour picking. The base class reports outcomes through
 * the two create hooks: a dismissal becomes a Canceled ColorBottomSheetResult, and a chosen item
 * becomes a Selected one.
 */
package com.pelmebex.activities.sheetselector.presentation.viewmodel.impl

import com.pelmebex.activities.sheetselector.domain.model.BaseSelectorDelegate
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetItem
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetOptions
import com.pelmebex.activities.sheetselector.domain.model.ColorBottomSheetItem
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.navigator.processors.ColorBottomSheetResult
import com.pelmebex.core.navigator.processors.SelectColorResult

import javax.inject.Inject

class ColorBottomSheetDelegate @Inject constructor(
    bottomSheetOptions: BottomSheetOptions
) : BaseSelectorDelegate<ColorBottomSheetResult>(bottomSheetOptions) {

    /**
     * Fixed to false for this delegate, whatever the base default is.
     */
    override val cardVisibility: Boolean = false

    override fun createCustomDismissResult() = ColorBottomSheetResult(SelectColorResult.Canceled)

    /**
     * The cast requires every item reaching this delegate to be a ColorBottomSheetItem; any other
     * BottomSheetItem throws ClassCastException here.
     */
    override fun createCustomSelectedResult(item: BottomSheetItem) =
        ColorBottomSheetResult(SelectColorResult.Selected(item as ColorBottomSheetItem))

    override fun generateTextDefinition(): TextDefinition = Simple.ConstantText("")

}
