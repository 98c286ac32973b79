/*
 * Extends a garment item with pager state: page count and current position as observables, button
 * texts, a loading-pages flag and a replaceable PagerAdapter, plus a setter for the current page.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.PagerAdapter
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData

interface CarouselGalleryVM : GalleryClothItemVM {
    val numPages: ObservableInt
    val currentPagePosition: ObservableInt
    val colourButtonText : TextDefinition
    val addButtonText : ObservableData<TextDefinition>
    val loadingPages : ObservableBoolean
    val pagerAdapter : ObservableData<PagerAdapter>
    fun setCurrentPagePosition(current: Int)
}
