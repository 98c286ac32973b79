/*
 * Creates a paginated binding adapter whose items are viewmodels that carry a TypeMarker.
 */
package com.pelmebex.activities.presentation.di

import com.inqbarna.adapters.RxPaginatedBindingAdapter
import com.inqbarna.adapters.TypeMarker

interface PagedAdapterFactory<Adapter : RxPaginatedBindingAdapter<ViewModelType>, ViewModelType : TypeMarker> {
    fun create(): Adapter
}
