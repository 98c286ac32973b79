/*
 * Header row of the gallery that shows the total item count, read from an ItemCountProvider. Each
 * read of itemsCount copies the provider's current total into one shared observable.
 * itemsCountText formats that total into the search results string.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import android.view.View
import androidx.databinding.ObservableInt
import com.pelmebex.activities.R
import com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM
import com.pelmebex.activities.gallery.presentation.viewmodel.ItemCountVM
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData

class HeaderGalleryItemVM(private val itemCountProvider: ItemCountProvider) : GalleryItemVM,
        ItemCountVM {

    private val mapping: ObservableData<Int> = ObservableData()

    override val textVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    override fun getItemType(): Int = R.layout.item_gallery_clothing_count

    /**
     * Returns the same ObservableData instance every time, refreshed from the provider on each
     * read.
     */
    override val itemsCount: ObservableData<Int>
        get() {
            mapping.set(itemCountProvider.numTotalItems)
            return mapping
        }

    override val itemsCountText: ObservableData<TextDefinition>
        get() = ObservableData(Simple.ResourceString(R.string.search_searchResults, itemsCount.get()))

    interface ItemCountProvider {

        val numTotalItems: Int

    }
}
