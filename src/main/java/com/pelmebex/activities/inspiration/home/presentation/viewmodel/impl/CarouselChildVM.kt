/*
 * A carousel item view model that must accept an effects provider from its parent.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.inqbarna.adapters.TypeMarker

interface CarouselChildVM<ItemType> : TypeMarker {
    fun setupEventUpstream(upstream: CarouselChildEffectsProvider<ItemType>)
}
