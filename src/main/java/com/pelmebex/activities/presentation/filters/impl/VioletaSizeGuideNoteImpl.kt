/*
 * Puts a fixed, childless note into the filter list; its text is the size-guide link string.
 * Tapping the note builds a size-guide destination through the entry points' helper and navigates
 * to it with the view's navigator.
 */
package com.pelmebex.activities.presentation.filters.impl

import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.activities.presentation.filters.FilterNoteVM
import com.pelmebex.activities.presentation.filters.FilterVM
import com.pelmebex.activities.presentation.filters.FiltersEntryPoints
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.navigator

class VioletaSizeGuideNoteImpl(private val filtersEntryPoints: FiltersEntryPoints) : FilterNoteVM {
    override fun children(): List<FilterVM> = emptyList()
    override fun onClickNote(view: View) {
        // The lambda supplies the size-guide destination that destinationsToProduct wraps.
        val destination = destinationsToProduct {
            filtersEntryPoints.targetDestinationHelper.createOpenSizeGuideDestination()
        }
        view.navigator.navigateTo(destination)
    }

    override val description: String = ""
    override fun getItemType(): Int = R.layout.item_filter_note
    /**
     * The key is constant, so every instance counts as the same list item.
     */
    override fun getKey(): Any = "size_guide_note_element"
    override val noteText = Simple.ResourceString(R.string.product_woman_sizeGuide_link)
    /**
     * No resources are held, so there is nothing to release.
     */
    override fun recycle() {
    }

}
