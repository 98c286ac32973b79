/*
 * Wraps each BrandContent in a new NestedBrandCarouselItemVM and does no other setup, so
 * setupEventUpstream is still left for the carousel to call.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import com.pelmebex.activities.inspiration.home.domain.model.BrandContent
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import javax.inject.Inject

/**
 * ViewModel factory for the brand items in carousels
 */
class NestedBrandCarouselItemVMFactory @Inject constructor() : BaseItemViewModelFactory<BrandContent, NestedBrandCarouselItemVM>() {
  override fun createInternal(item: BrandContent) = NestedBrandCarouselItemVM(item)
}
