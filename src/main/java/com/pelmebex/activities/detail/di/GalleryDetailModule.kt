/*
 * Adds four item view-model factories to a multibound map of ItemViewModelFactory, each keyed by
 * its own class through @ItemFactoryKey. Code that injects the map can then look up the detail
 * sheet, complete look, similar item or recommended item factory by class.
 */
package com.pelmebex.activities.detail.di

import com.pelmebex.activities.completelook.presentation.viewmodel.CompleteLookItemVMFactory
import com.pelmebex.activities.detail.presentation.viewmodels.ReferenceToDetailSheetVMFactory
import com.pelmebex.activities.presentation.di.ItemFactoryKey
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.activities.recommendations.presentation.viewmodel.RecommendedItemVMFactory
import com.pelmebex.activities.similaritems.presentation.viewmodel.SimilarItemVMFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class GalleryDetailModule {

	/**
	 * Each key must be unique across every module contributing to this map, because a second entry
	 * with the same class key makes Dagger fail at build time.
	 */
	@Binds
	@IntoMap
	@ItemFactoryKey(ReferenceToDetailSheetVMFactory::class)
	abstract fun bindItemFactory(impl: ReferenceToDetailSheetVMFactory): ItemViewModelFactory<*, *>
	
	@Binds
	@IntoMap
	@ItemFactoryKey(CompleteLookItemVMFactory::class)
	abstract fun bindCompleteLookFactory(impl: CompleteLookItemVMFactory): ItemViewModelFactory<*, *>
	
	@Binds
	@IntoMap
	@ItemFactoryKey(SimilarItemVMFactory::class)
	abstract fun bindSimilarItemFactory(impl: SimilarItemVMFactory): ItemViewModelFactory<*, *>
	
	@Binds
	@IntoMap
	@ItemFactoryKey(RecommendedItemVMFactory::class)
	abstract fun bindRecommendedItemFactory(impl: RecommendedItemVMFactory): ItemViewModelFactory<*, *>
}
