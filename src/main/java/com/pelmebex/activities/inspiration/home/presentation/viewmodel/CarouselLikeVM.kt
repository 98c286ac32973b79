/*
 * Describes what a carousel-like section exposes to its views: title and subtitle texts, a
 * LiveData list of items that itemFactory turns into item view models, an adapter key, and scroll
 * state with its listener and layout manager provider. It extends TypeMarker, so the whole
 * carousel can itself be an entry in a typed list. Implementers supply every member except
 * adapterCreateCallback, which has a default. resetScrollPosition lets callers clear the kept
 * scroll state.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import androidx.lifecycle.LiveData

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.CarouselAdapter
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.core.bindingadapter.AdapterCreateCallback
import com.pelmebex.core.bindingadapter.LayoutManagerProvider
import com.pelmebex.core.bindingadapter.RecyclerViewScroll
import com.pelmebex.core.bindingadapter.ScrollListener
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.EphemeralObservableField

interface CarouselLikeVM<ItemType : Any> : TypeMarker {
    val title: TextDefinition
    val subtitle: TextDefinition
    val itemFactory: ItemViewModelFactory<ItemType, TypeMarker>

    val items: LiveData<List<ItemType>>

    val adapterKey: String

    val scrollPosition: EphemeralObservableField<RecyclerViewScroll>

    val scrollListener: ScrollListener

    fun resetScrollPosition()

    val layoutManagerProvider: LayoutManagerProvider

    // By default nothing is done when the adapter is created
    val adapterCreateCallback: AdapterCreateCallback<CarouselAdapter<ItemType, TypeMarker>>
        get() = object : AdapterCreateCallback<CarouselAdapter<ItemType, TypeMarker>> {
            override fun onAdapterCreated(adapter: CarouselAdapter<ItemType, TypeMarker>) {
            }
        }

    val carouselItemType: CarouselItemType.HomeCarouselItemType
}
