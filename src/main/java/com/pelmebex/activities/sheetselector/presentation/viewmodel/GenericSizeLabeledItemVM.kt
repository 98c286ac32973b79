/*
 * Pairs a size bottom-sheet item with a label taken from a string resource, for display as a row
 * in the bottom sheet list.
 */
package com.pelmebex.activities.sheetselector.presentation.viewmodel

import androidx.annotation.StringRes
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple.ResourceString
import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem

class GenericSizeLabeledItemVM(@StringRes textResourceId: Int,
                               item: SizeBottomSheetItem) :
        BottomSheetItemVM<SizeBottomSheetItem>(item) {

    val itemLabel: ResourceString = ResourceString(textResourceId)

    /**
     * The layout resource id also serves as this item's view type.
     */
    override fun getItemType(): Int = R.layout.item_generic_size_labelitem
}
