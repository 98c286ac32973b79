/*
 * Registers the bottom sheet item factory in the item-factory map under its own class key, and
 * binds the tracker coordinator interface to SimpleTrackerCoordinator.
 */
package com.pelmebex.activities.sheetselector.di

import com.pelmebex.activities.presentation.di.ItemFactoryKey
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.activities.sheetselector.domain.analytic.MangoTrackerCoordinator
import com.pelmebex.activities.sheetselector.domain.analytic.SimpleTrackerCoordinator
import com.pelmebex.activities.sheetselector.presentation.BottomSheetItemFactory
import dagger.Binds
import dagger.Module
import dagger.Reusable
import dagger.multibindings.IntoMap

@Module
interface BottomsSheetItemFactoryModule {

  @Binds
  @IntoMap
  @ItemFactoryKey(BottomSheetItemFactory::class)
  fun bindItemFactory(impl: BottomSheetItemFactory): ItemViewModelFactory<*, *>

  /**
   * Reusable lets Dagger cache a coordinator but does not promise a single instance, so consumers
   * may not share the 100 ms throttle state.
   */
  @Binds
  @Reusable
  fun bindItemAnalyticCooridnator(
    impl: SimpleTrackerCoordinator,
  ): MangoTrackerCoordinator
}
