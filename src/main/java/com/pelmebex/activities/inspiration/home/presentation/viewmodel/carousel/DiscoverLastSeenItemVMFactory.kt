/*
 * Builds DiscoverLastSeenItemVM instances for SimpleGarment items, always with
 * LastSeenType.SEARCH.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.domain.model.garment.SimpleGarment
import dagger.Lazy
import javax.inject.Inject

class DiscoverLastSeenItemVMFactory @Inject constructor(private val trackerLazy: Lazy<MangoTracker>): BaseItemViewModelFactory<SimpleGarment, DiscoverLastSeenItemVM>() {
  override fun createInternal(item: SimpleGarment): DiscoverLastSeenItemVM {
    // Dagger's Lazy creates the tracker on its first get and returns that same instance on every
    // later call.
    val tracker = trackerLazy.get()
    val type = LastSeenType.SEARCH
    return DiscoverLastSeenItemVM(item, tracker, type)
  }
}
